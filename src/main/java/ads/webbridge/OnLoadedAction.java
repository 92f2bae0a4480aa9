/*
 * Success action that answerLoad stores as AdInstance.onLoaded: it clears the owner's pending load
 * action and then runs the wrapped callback.
 */
package ads.webbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnLoadedAction extends Lambda implements Function0 {
    public final AdInstance owner;
    public final Function0<Unit> action;

    public OnLoadedAction(AdInstance adInstance, Function0<Unit> action) {
        super(0);
        owner = adInstance;
        this.action = action;
    }

    // Clears the pending load callback before running the action.
    @Override
    public final Object invoke() {
        owner.onLoaded = null;
        action.invoke();
        return Unit.INSTANCE;
    }
}
