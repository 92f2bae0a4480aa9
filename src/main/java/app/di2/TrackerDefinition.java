/*
 * Builds a new HostHolder from a BaseUrlFeature on each request within a KoinActivity scope, since
 * AppModuleDefinition declares it a Factory under that qualifier.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import app.core.HostHolder;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import ads.loader.BaseUrlFeature;

public final class TrackerDefinition extends Lambda implements Function2 {

    public TrackerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Taken through a_2.f with the "$this$factory" label, matching the factory kind.
        BaseUrlFeature baseUrlFeature = (BaseUrlFeature) androidx.appcompat.widget.a_2.f((Scope) receiver,
                "$this$factory", (ParametersHolder) parameters, "it", BaseUrlFeature.class, null, null);
        return new HostHolder(baseUrlFeature);
    }
}
