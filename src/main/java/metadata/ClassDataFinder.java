/*
 * Indexes the classes of a proto message by ClassId once, when it is built, then answers lookups
 * from that map. A lookup builds ClassData from the name resolver, the matching proto class, the
 * class source and a descriptor from classFactory. Unknown ids return null without calling the
 * factory.
 */
package metadata;

import com.google.android.play.core.review.SharedHelpers;

import java.util.LinkedHashMap;

import deserialization.ClassSource;
import deserialization.NameResolver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import model.ClassDescriptor;
import names.ClassId;
import proto.ProtoClass;
import proto.ProtoMessage;

public final class ClassDataFinder implements ClassFinder {
    public final ClassSource classSource;
    public final NameResolver nameResolver;
    public final LinkedHashMap<ClassId, ProtoClass> classesById;
    public final Function1<ClassId, ClassDescriptor> classFactory;

    public ClassDataFinder(
            ProtoMessage proto,
            NameResolver nameResolver,
            ClassSource classSource,
            Function1<? super ClassId, ? extends ClassDescriptor> classFactory
    ) {
        this.nameResolver = nameResolver;
        this.classSource = classSource;
        this.classFactory = (Function1<ClassId, ClassDescriptor>) classFactory;
        // The initial capacity is derived from the number of classes and raised to at least 16.
        int capacity = SharedHelpers.mapCapacity(CollectionsKt.collectionSizeOrDefault(proto.classList, 10));
        LinkedHashMap<ClassId, ProtoClass> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ProtoClass protoClass : proto.classList) {
            // If two classes resolve to the same ClassId, the later one replaces the earlier.
            map.put(SharedHelpers.getClassId(nameResolver, protoClass.fqName), protoClass);
        }
        classesById = map;
    }

    @Override
    public final ClassData findClassData(ClassId classId) {
        ProtoClass protoClass = classesById.get(classId);
        if (protoClass == null) {
            return null;
        }
        // classFactory runs on every successful lookup, and each call returns a new ClassData;
        // nothing is cached here.
        return new ClassData(nameResolver, protoClass, classSource, classFactory.invoke(classId));
    }
}
