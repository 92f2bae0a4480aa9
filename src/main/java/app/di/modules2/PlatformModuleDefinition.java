/*
 * Koin module body that declares Android platform objects in the root scope. File, Resources,
 * ClipboardManager, ConnectivityManager and AppWidgetManager are factories, run anew on each
 * lookup. SharedPreferences is the one singleton, built on first lookup and then reused.
 * AppModuleDefinition includes this module, so its definitions can serve the factories declared
 * there.
 */
package app.di.modules2;

import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.File;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlatformModuleDefinition extends Lambda implements Function1 {

    public static final PlatformModuleDefinition INSTANCE = new PlatformModuleDefinition();

    public PlatformModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FilesDirProvider filesDirProvider = FilesDirProvider.INSTANCE;
        // One empty secondary-type list shared by all six definitions; none of them gets an extra
        // binding.
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // Factory definitions go straight to indexPrimaryType and, unlike the singleton below,
        // never join the eager set.
        moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(File.class), null, filesDirProvider, org.koin.core.definition.Kind.Factory, emptyTypes)));
        ResourcesProvider resourcesProvider = ResourcesProvider.INSTANCE;
        moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Resources.class), null, resourcesProvider, org.koin.core.definition.Kind.Factory, emptyTypes)));
        ClipboardManagerFactory clipboardManagerProvider = ClipboardManagerFactory.INSTANCE;
        moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, clipboardManagerProvider, org.koin.core.definition.Kind.Factory, emptyTypes)));
        ConnectivityManagerFactory connectivityManagerProvider = ConnectivityManagerFactory.INSTANCE;
        moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityManagerProvider, org.koin.core.definition.Kind.Factory, emptyTypes)));
        SharedPreferencesProvider sharedPreferencesProvider = SharedPreferencesProvider.INSTANCE;
        // SharedPreferences goes through the SingleInstanceFactory holder from a_2.d, so every
        // consumer receives the same preferences object; it is created at start only when the
        // module is flagged created-at-start.
        SingleInstanceFactory singleDefinitionHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesProvider, org.koin.core.definition.Kind.Singleton, emptyTypes), moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            moduleDeclaration.getEagerInstances().add(singleDefinitionHolder);
        }
        AppWidgetManagerProvider appWidgetManagerProvider = AppWidgetManagerProvider.INSTANCE;
        moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppWidgetManager.class), null, appWidgetManagerProvider, org.koin.core.definition.Kind.Factory, emptyTypes)));
        return Unit.INSTANCE;
    }
}
