/*
 * Mutable description of a dependency module: registerDefinition files each InstanceFactory in
 * mappings under the key that BeanDefinitionKt.indexKey builds from its primary type, qualifier
 * and scope qualifier, while includes collects other modules into a list. eagerInstances and
 * scopes are plain sets that callers fill. Equality and hashing use id alone, which the
 * constructor sets once, so two declarations with the same definitions are equal only when their
 * ids match.
 */
package app.inject;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDeclaration {

    public final boolean isRoot;
    public final String id;
    public HashSet<SingleInstanceFactory<?>> eagerInstances;
    public final HashMap<String, InstanceFactory<?>> mappings;
    public final HashSet<Qualifier> scopes;
    public final ArrayList includedModules;

    public ModuleDeclaration(boolean isRoot) {
        this.isRoot = isRoot;
        this.id = androidx.appcompat.widget.a_2.g("randomUUID().toString()");
        this.eagerInstances = new HashSet<>();
        this.mappings = new HashMap<>();
        this.scopes = new HashSet<>();
        this.includedModules = new ArrayList<>();
    }

    public ModuleDeclaration() {
        // The no-argument form always builds a non-root declaration.
        this(false);
    }

    public final void registerDefinition(InstanceFactory<?> instanceFactory) {
        Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
        BeanDefinition<?> beanDefinition = instanceFactory.getBeanDefinition();
        String mapping = BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), beanDefinition.getQualifier(), beanDefinition.getScopeQualifier());
        // A second factory with the same type, qualifier and scope qualifier replaces the first,
        // because saveMapping ends in HashMap.put.
        saveMapping(mapping, instanceFactory);
    }

    public final void includes(ModuleDeclaration... modules) {
        // Modules are appended in argument order and duplicates are kept, since includedModules is
        // a list.
        CollectionsKt.addAll(this.includedModules, modules);
    }

    public final void saveMapping(String mapping, InstanceFactory<?> factory) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.mappings.put(mapping, factory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes with getClass rather than instanceof, then decides on id alone.
        if (obj != null && ModuleDeclaration.class == obj.getClass()) {
            return Intrinsics.areEqual(this.id, ((ModuleDeclaration) obj).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only id, matching equals, so the hash stays the same as mappings, scopes and
        // included modules change.
        return this.id.hashCode();
    }
}
