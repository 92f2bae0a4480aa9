/*
 * Koin module body that registers one root-scope singleton of type Application, produced by
 * ApplicationFactory from the captured Context, and also binds it to Context and Application as
 * secondary types. The definition goes through the SingleInstanceFactory holder returned by a_2.d
 * and joins the eager set only when the module is flagged created-at-start. It is then mapped once
 * per secondary class, so a lookup by either class reaches the same holder and instance.
 */
package app.di.core;

import android.app.Application;
import android.content.Context;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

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

public final class CoreModule extends Lambda implements Function1 {

    public final Context context;

    public CoreModule(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ApplicationFactory definition = new ApplicationFactory(context);
        // The definition starts with no secondary types; they are appended after the holder
        // exists.
        EmptyList emptyTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Application.class), null, definition, org.koin.core.definition.Kind.Singleton, emptyTypes);
        SingleInstanceFactory singleDefinitionHolder = androidx.appcompat.view.a_2.d(beanDefinition, moduleDeclaration);
        if (moduleDeclaration.get_createdAtStart()) {
            ((HashSet) moduleDeclaration.getEagerInstances()).add(singleDefinitionHolder);
        }
        // The application single is also bound to Context and Application
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(Context.class), Reflection.getOrCreateKotlinClass(Application.class)};
        BeanDefinition beanDefinition2 = singleDefinitionHolder.getBeanDefinition();
        Collection typeList = beanDefinition2.getSecondaryTypes();
        Intrinsics.checkNotNullParameter(typeList, "<this>");
        // Sized up front as existing count plus two; for example, an empty list becomes [Context,
        // Application], and any existing entries stay ahead of the new ones.
        ArrayList arrayList = new ArrayList(typeList.size() + kClassArr.length);
        arrayList.addAll(typeList);
        CollectionsKt.addAll(arrayList, kClassArr);
        beanDefinition2.setSecondaryTypes(arrayList);
        // Each class gets an index key built from that class, the definition's qualifier and its
        // root scope qualifier, all pointing at one holder, so Context and Application resolve to
        // a single Application object.
        for (KClass kClass : kClassArr) {
            BeanDefinition beanDefinition3 = singleDefinitionHolder.getBeanDefinition();
            moduleDeclaration.saveMapping(BeanDefinitionKt.indexKey(kClass, beanDefinition3.getQualifier(), beanDefinition3.getScopeQualifier()), singleDefinitionHolder);
        }
        return Unit.INSTANCE;
    }

}
