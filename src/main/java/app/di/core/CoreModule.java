package app.di.core;

import android.app.Application;
import android.content.Context;

import di.definition.BeanDefinition;

import di.instance.BeanDefinitionHolder;

import di.keys.KoinDefinitionUtils;

import di.modules.ModuleDeclaration;

import di.registry.DefaultQualifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * Module body that registers the application as a single and binds it under both Context and
 * Application keys.
 */
public final class CoreModule extends Lambda implements Function1 {

    public final Context context;

    public CoreModule(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ApplicationFactory definition = new ApplicationFactory(context);
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // Kind 1 marks a single; the secondary type list starts empty and is extended below.
        BeanDefinition beanDefinition = new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(Application.class), null, definition, 1, emptyTypes);
        BeanDefinitionHolder singleDefinitionHolder = androidx.appcompat.view.a_2.d(beanDefinition, moduleDeclaration);
        // Root modules also keep the holder in their definitions set, so it is created eagerly
        // with the others there.
        if (moduleDeclaration.isRoot) {
            ((HashSet) moduleDeclaration.definitions).add(singleDefinitionHolder);
        }
        // The application single is also bound to Context and Application
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(Context.class), Reflection.getOrCreateKotlinClass(Application.class)};
        BeanDefinition beanDefinition2 = singleDefinitionHolder.definition;
        Collection typeList = beanDefinition2.secondaryTypes;
        Intrinsics.checkNotNullParameter(typeList, "<this>");
        // Sized for the existing secondary types plus the two added classes, so with none present
        // the capacity is 2.
        ArrayList arrayList = new ArrayList(typeList.size() + kClassArr.length);
        arrayList.addAll(typeList);
        CollectionsKt.addAll(arrayList, kClassArr);
        beanDefinition2.secondaryTypes = arrayList;
        // Each extra type gets its own registry key pointing at the same holder, so lookups by
        // Context or Application share one instance.
        for (KClass kClass : kClassArr) {
            BeanDefinition beanDefinition3 = singleDefinitionHolder.definition;
            moduleDeclaration.putDefinition(KoinDefinitionUtils.createKey(kClass, beanDefinition3.primaryType, beanDefinition3.scope), singleDefinitionHolder);
        }
        return Unit.INSTANCE;
    }

}
