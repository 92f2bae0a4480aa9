package app.di.modules2;

import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.File;

import di.definition.BeanDefinition;

import di.instance.FactoryDefinitionHolder;
import di.instance.SingleDefinitionHolder;

import di.modules.ModuleDeclaration;

import di.registry.DefaultQualifier;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers platform services; kind 2 makes a factory, which is rebuilt on each get, and kind 1
 * makes a single.
 */
public final class PlatformModuleDefinition extends Lambda implements Function1 {

    public static final PlatformModuleDefinition INSTANCE = new PlatformModuleDefinition();

    public PlatformModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FilesDirProvider filesDirProvider = FilesDirProvider.INSTANCE;
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // All definitions use the default qualifier, so each type may be registered only once
        // across included modules.
        moduleDeclaration.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(File.class), null, filesDirProvider, 2, emptyTypes)));
        ResourcesProvider resourcesProvider = ResourcesProvider.INSTANCE;
        moduleDeclaration.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(Resources.class), null, resourcesProvider, 2, emptyTypes)));
        ClipboardManagerProvider clipboardManagerProvider = ClipboardManagerProvider.INSTANCE;
        moduleDeclaration.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, clipboardManagerProvider, 2, emptyTypes)));
        ConnectivityManagerProvider connectivityManagerProvider = ConnectivityManagerProvider.INSTANCE;
        moduleDeclaration.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityManagerProvider, 2, emptyTypes)));
        SharedPreferencesProvider sharedPreferencesProvider = SharedPreferencesProvider.INSTANCE;
        // SharedPreferences is the only single here, so every consumer shares one instance.
        SingleDefinitionHolder singleDefinitionHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesProvider, 1, emptyTypes), moduleDeclaration);
        // Root modules also keep this holder in their definitions set, like the other singles.
        if (moduleDeclaration.isRoot) {
            moduleDeclaration.definitions.add(singleDefinitionHolder);
        }
        AppWidgetManagerProvider appWidgetManagerProvider = AppWidgetManagerProvider.INSTANCE;
        moduleDeclaration.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(AppWidgetManager.class), null, appWidgetManagerProvider, 2, emptyTypes)));
        return Unit.INSTANCE;
    }
}
