// Stand-in for an outside SDK's button control (not served by any registry); the merged click
// listener d_2 (kind 7, among its ad-SDK branches) reports the button's presses to the owner's listener.
package controls;

import events.TriggerSource;

public class ButtonHandler {
    public final Owner owner;

    public ButtonHandler(Owner owner) {
        this.owner = owner;
    }

    public interface Listener {
        void onTriggered(TriggerSource source);
    }

    public static class Owner {
        public Listener listener;

        public Owner(Listener listener) {
            this.listener = listener;
        }
    }
}
