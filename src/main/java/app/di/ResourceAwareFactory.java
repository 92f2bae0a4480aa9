/*
 * Builds a DeviceInfo from the ContextRepository and Resources resolved without qualifier from the
 * receiving scope. Both lookups run inside invoke, so a missing binding for either type makes this
 * call fail before DeviceInfo is constructed.
 */
package app.di;

import ads.crypto.ContextRepository;
import ads.crypto.DeviceInfo;
import android.content.res.Resources;

public final class ResourceAwareFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ResourceAwareFactory INSTANCE = new ResourceAwareFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$factory");
        z9.k_2.h(definitionParameters, "it");
        return new DeviceInfo((ContextRepository) scope.get(z9.d0_2.a(ContextRepository.class), null, null), (Resources) scope.get(z9.d0_2.a(Resources.class), null, null));
    }

    public ResourceAwareFactory() {
        super(2);
    }
}
