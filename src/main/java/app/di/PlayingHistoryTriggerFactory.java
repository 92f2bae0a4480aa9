/*
 * Koin singleton lambda that builds PlayingHistoryTrigger from the application Context and a list
 * built from MyGamesWidget's playing-history sender.
 */
package app.di;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.yandex.games.libs.core.data.history.PlayingHistoryTrigger;
import ru.yandex.games.mygameswidget.MyGamesWidget;

public final class PlayingHistoryTriggerFactory extends Lambda implements Function2 {
    public static final PlayingHistoryTriggerFactory INSTANCE = new PlayingHistoryTriggerFactory();

    public PlayingHistoryTriggerFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The definition parameters are only null-checked. The Context and the trigger list are
        // the only inputs to the trigger.
        Context appContext = a0.a_2.g(scope);
        MyGamesWidget.Companion companion = MyGamesWidget.Companion;
        // The static field is read once, when the singleton is created, so a later reassignment of
        // the field does not reach this trigger.
        List triggers = com.yandex.passport.sloth.command.i_2.G(MyGamesWidget.playingHistorySender);
        return new PlayingHistoryTrigger(appContext, triggers);
    }
}
