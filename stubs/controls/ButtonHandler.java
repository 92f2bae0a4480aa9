// Stand-in for an outside SDK's button control (not served by any registry); the merged click
// listener d_2 (kind 7, among its ad-SDK branches) reports the button's presses to the owner's listener.
package controls;

import events.TriggerSource;

public class ButtonHandler {
    public Owner owner;

    public interface Listener {
        void onTriggered(TriggerSource source);
    }

    public static class Owner {
        public Listener listener;
    }
}
