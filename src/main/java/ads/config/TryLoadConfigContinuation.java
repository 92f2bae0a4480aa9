/*
 * Holds the suspended state of ConfigRepository.tryLoadConfig, namely the resumed result and the
 * state label, so the call can pick up after its suspension point.
 */
package ads.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ConfigRepository.kt",
        l = {36},
        m = "tryLoadConfig",
        c = "ru.yandex.games.libs.core.config.ConfigRepository"
)
public final class TryLoadConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ConfigRepository repository;
    public final ConfigRepository configRepository;

    public TryLoadConfigContinuation(ConfigRepository configRepository, Continuation<? super TryLoadConfigContinuation> completion) {
        super((Continuation) completion);
        this.configRepository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets tryLoadConfig read label and result and continue
        // where it stopped; it returns either its value or the coroutine suspension marker.
        Object outcome = ConfigRepository.tryLoadConfig(this.configRepository, null, this);
        return outcome;
    }
}
