// Stand-in for an outside SDK's trigger source (not served by any registry): what set a control off.
package events;

public enum TriggerSource {
    BUTTON
}
