/*
 * Supplies Koin parameters for view model creation and answers a request for SavedStateHandle by
 * building one from the CreationExtras. The constructor seeds the holder with a copy of the values
 * from an optional provider, so lookups of those values still go through the superclass. getOrNull
 * intercepts only the SavedStateHandle type.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.parameter.ParametersHolder;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Parameters holder that answers requests for a SavedStateHandle from the creation extras.
public final class SavedStateHandleFactory extends ParametersHolder {
    /**
     * Kept so that getOrNull can build a SavedStateHandle from these extras on demand.
     */
    public final CreationExtras extras;

    public SavedStateHandleFactory(Function0<? extends ParametersHolder> paramsProvider, CreationExtras extras) {
        // createValues runs inside the super call because Java allows no statement before it;
        // extras is checked for null there, so a null extras throws before construction.
        super(createValues(paramsProvider, extras), null);
        this.extras = extras;
    }

    // Copies the values of the provided parameters, or starts with an empty list.
    private static List createValues(Function0<? extends ParametersHolder> paramsProvider, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        ParametersHolder params;
        List<Object> values;
        List list;
        // A null provider, a null holder or null values all fall back to an empty list;
        // toMutableList copies, so later changes to this holder's list leave the provider's list
        // alone.
        if (paramsProvider != null && (params = paramsProvider.invoke()) != null && (values = params.getValues()) != null) {
            list = CollectionsKt.toMutableList(values);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public final <T> T getOrNull(KClass<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Wraps the superclass lookup as a deferred call, so it is evaluated only when the
        // requested class is not SavedStateHandle.
        final class SuperValueProvider extends Lambda<T> implements Function0<T> {
            public SuperValueProvider() {
                super(0);
            }

            @Override
            public final T invoke() {
                return (T) SavedStateHandleFactory.super.getOrNull(clazz);
            }
        }
        Function0 provider = new SuperValueProvider();
        // The match is exact KClass equality, so a subclass or supertype of SavedStateHandle goes
        // to the superclass; a match gets a new handle from the extras on every call.
        return Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(SavedStateHandle.class))
                ? (T) SavedStateHandleSupport.createSavedStateHandle(this.extras)
                : (T) provider.invoke();
    }
}
