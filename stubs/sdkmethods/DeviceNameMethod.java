// Stand-in for the Vungle SDK's initialization listener (not served by any registry): told when the SDK has started.
package sdkmethods;

public interface DeviceNameMethod {
    void onSuccess();
}
