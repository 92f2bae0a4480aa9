/*
 * Gathers stateless helpers that serve several libraries: number coercion and ranges, Java class
 * boxing, Kotlin descriptor and JVM type-descriptor conversion, okio file helpers, JSON stream
 * decoding, coroutine dispatcher/executor bridging and SharedPreferences reads. The object holds
 * no mutable state, so every call is independent and callers need no particular order. It also
 * acts as an okhttp DNS resolver, a metrics client and a Gson object constructor. Several helpers
 * build on each other: maxHypot uses distance, toDescriptorAny uses toDescriptorString,
 * mapKotlinClassType and getClassType build objects through internalNameToType, and
 * deleteRecursively calls itself per subdirectory. The file-level suppressions let this code reach
 * internal members of kotlinx.serialization, kotlinx.coroutines and kotlin-reflect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR")

package app.util.convert

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.yandex.metrica.ModulesFacade
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.VisualProperties
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import org.json.JSONObject
import ru.yandex.genregames.role.R

/**
 * Common helper functions: range coercion, class and type descriptor helpers,
 * file system and serialization helpers, dispatcher conversions and preference accessors.
 */
object CommonUtils : metrica.MetricsClient, okhttp3.Dns, com.google.gson.internal.ObjectConstructor<Any> {

    @JvmField
    val THRESHOLDS = intArrayOf(0, 100, 1000, 5000, 10000)

    /**
     * Equivalent of [Annotation.annotationClass] for java interop
     */
    fun annotationKClass(annotation: Annotation): KClass<out Annotation> {
        // Annotation instances are runtime proxies, so their own class is not useful;
        // annotationType() returns the declared annotation interface, which is then turned into
        // its KClass.
        return (annotation as java.lang.annotation.Annotation).annotationType().kotlin as KClass<out Annotation>
    }

    /**
     * Returns the class captured by the given descriptor, unwrapping nullable wrappers, or `null` if there is none.
     */
    fun getClassifierKClass(e: kotlinx.serialization.descriptors.SerialDescriptor): KClass<*>? {
        return when (e) {
            is kotlinx.serialization.descriptors.ContextDescriptor -> e.kClass
            is kotlinx.serialization.internal.SerialDescriptorForNullable -> getClassifierKClass(e.original)
            else -> null
        }
    }

    /**
     * Returns a java [Class] instance equivalent to the given class.
     */
    fun toJavaClass(d: KClass<*>): Class<*> {
        return d.java
    }

    /**
     * Returns a java [Class] instance corresponding to the given [KClass] instance.
     * In case of primitive types it returns corresponding wrapper classes.
     */
    fun toBoxedJavaClass(d: KClass<*>): Class<*> {
        // For Int::class this is already the primitive int class, which is why the name check
        // below is needed.
        val c = d.java
        if (!c.isPrimitive) {
            return c
        }
        // Matching is by the primitive class name, so Int::class gives java.lang.Integer while a
        // non-primitive class is returned unchanged from the check above.
        return when(c.name) {
            "int" -> java.lang.Integer::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "short" -> java.lang.Short::class.java
            "byte" -> java.lang.Byte::class.java
            "double" -> java.lang.Double::class.java
            "char" -> java.lang.Character::class.java
            "void" -> java.lang.Void::class.java
            else -> c
        }
    }

    /**
     * Returns a java [Class] instance corresponding to the given [KClass] instance.
     * In case of primitive types it returns corresponding primitive types.
     */
    fun toPrimitiveJavaClass(d: KClass<*>): Class<*>? {
        val c = d.java
        if (c.isPrimitive) {
            return c
        }
        // Wrapper names map to their primitive TYPE; any other class, such as String, yields null
        // rather than itself.
        return when(c.name) {
            "java.lang.Integer" -> java.lang.Integer.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            else -> null
        }
    }

    /**
     * Takes the first supertype that is not `Any` and whose classifier is of kind 1 or 3,
     * and returns its [LazyJavaStaticClassScope] static scope, walking further up the hierarchy while there is none.
     * @param e class descriptor to start from
     * @return the found scope, or null if no such supertype exists
     */
    fun findSuperClassDescriptor(e: ClassDescriptor): LazyJavaStaticClassScope? {
        var superClass: ClassDescriptor? = null
        for (superType in e.defaultType.constructor.supertypes) {
            // Supertypes that are Any (or Any?) are skipped, so they are never chosen.
            if (KotlinBuiltIns.isAnyOrNullableAny(superType)) continue
            val classifier = superType.constructor.declarationDescriptor
            // Interfaces fail this test and are skipped, so only a class or enum-class supertype
            // can be chosen.
            if (DescriptorUtils.isClassOrEnumClass(classifier)) {
                superClass = classifier as ClassDescriptor
                break
            }
        }
        if (superClass == null) return null
        // If the chosen superclass has no Java static scope of this kind, the search climbs to
        // that superclass's own supertypes, ending with null when no class supertype remains.
        return superClass.staticScope as? LazyJavaStaticClassScope ?: findSuperClassDescriptor(superClass)
    }

    /**
     * Checks whether the unwrapped form of [z] is an [ErrorType], either directly or as the
     * [FlexibleType.delegate] of a [FlexibleType].
     */
    fun isInlineClassType(z: KotlinType): Boolean {
        val d = z.unwrap()
        return d is ErrorType || (d is FlexibleType && d.delegate is ErrorType)
    }

    /**
     * Binary-searches the first `g.size` entries of [h0]'s `h` array for `i1 + 1`.
     * Returns the index of the match, or the insertion point if there is none.
     */
    fun binarySearchIndex(h0: okio.SegmentedByteString, i1: Int): Int {
        val h = h0.directory
        val value = i1 + 1
        var low = 0
        var high = h0.segments.size - 1

        while (low <= high) {
            // Unsigned shift gives the midpoint without overflow even if low + high exceeds
            // Int.MAX_VALUE.
            val mid = (low + high) ushr 1
            val midValue = h[mid]
            when {
                midValue < value -> low = mid + 1
                midValue > value -> high = mid - 1
                else -> return mid
            }
        }
        // When no entry equals the target, low is the insertion point: with entries 3, 7, 10 and
        // i1 = 7 (target 8) the search ends with low = 2.
        return low
    }

    /**
     * Returns the progression from this progression with a step of value [i1] and direction the same as the direction of this progression.
     *
     * @throws IllegalArgumentException if step is not positive.
     */
    fun withStep(g: IntProgression, i1: Int): IntProgression {
        if (i1 <= 0) throw IllegalArgumentException("Step must be positive, was: $i1.")
        // The sign of the new step follows the old one, so 10 downTo 1 with step 3 becomes 10, 7,
        // 4, 1; fromClosedRange adjusts the last element to one the step actually reaches.
        return IntProgression.fromClosedRange(g.first, g.last, if (g.step > 0) i1 else -i1)
    }

    /**
     * Convert individual byte to hex string.
     */
    fun byteToHex(b: Byte): String {
        val cs = CharArray(2) // array of hex characters
        // Masking after the shift drops the sign extension of negative bytes: for b = -1, toInt()
        // is -1, shr 4 stays -1, and and 0xF gives 15, so each index is in 0..15.
        cs[0] = com.yandex.passport.sloth.command.i_2.f.get(b.toInt() shr 4 and 0xF) // store hex char representing high nibble
        cs[1] = com.yandex.passport.sloth.command.i_2.f.get(b.toInt() and 0xF) // store hex char representing low nibble
        return String(cs) // return hex digits
    }

    /**
     * The accessor results are passed positionally, so their order must match the VisualProperties
     * constructor; only the last one goes through ad.j_2.C0 first.
     */
    fun com.yandex.passport.api.f1_2.toVisualProperties() =
        VisualProperties(
            this.y(),
            this.B(),
            this.z(),
            this.u(),
            this.s(),
            this.w(),
            this.v(),
            this.q(),
            this.x(),
            this.A(),
            this.r(),
            ad.j_2.C0(this.t())
        )

    /**
     * Creates a range from [i1] to the specified [i2] value not
     * including that value.
     *
     * @return an empty range if the end value is less than or equal to the
     *   start value.
     */
    fun rangeUntil(i1: Int, i2: Int): IntRange {
        // With i2 equal to Int.MIN_VALUE, i2 - 1 would wrap to Int.MAX_VALUE and give a huge
        // range, so that case returns empty; otherwise rangeUntil(3, 3) gives 3..2, which is
        // empty.
        if (i2 <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(i1, i2 - 1)
    }

    /**
     * Runs [q] on this collector; if it fails, [cause] is attached to the thrown exception as suppressed.
     */
    suspend inline fun kotlinx.coroutines.flow.FlowCollector<*>.runSuspendCatching(q: suspend kotlinx.coroutines.flow.FlowCollector<*>.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            q(cause)
        } catch (e: Throwable) {
            // The identity check skips a null cause and avoids attaching an exception to itself;
            // the failure is rethrown either way.
            if (cause !== null && cause !== e) {
                gd.b_2.c(e, cause)
            }
            throw e
        }
    }

    /**
     * Resolves Context from the Koin scope with no qualifier and no parameters; the unchecked cast
     * also fails inside the try, so that is reported the same way.
     */
    fun getAppContext(a: org.koin.core.scope.Scope): Context {
     return  try {
           a.get(Context::class, null, null) as Context
        } catch (e: Exception) {
            // Any failure to resolve the context is reported as MissingAndroidContextException, and the original exception
            // is not attached.
            throw org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
    }

    /**
     * A non-null transform wins for every input, including null; otherwise null goes through
     * Appendable's CharSequence overload, which appends the text "null", and Char uses the
     * single-character overload.
     */
    fun appendWithTransform(appendable: Appendable, o: Any?, l: Function1<Any?, CharSequence?>?) {
        if (l != null) {
            appendable.append(l(o))
        } else if (o == null) {
            appendable.append(null as CharSequence?)
        } else if (o is CharSequence) {
            appendable.append(o)
        } else if (o is Char) {
            appendable.append(o)
        } else {
            appendable.append(o.toString())
        }
    }

    fun checkOffsetAndCount(l: Long, l2: Long, l3: Long) {
        // OR-ing offset and count is negative if either one is, and comparing size - offset with
        // count avoids overflow from offset + count: size 10, offset 4, count 7 throws because 6 <
        // 7.
        if ((l2 or l3) < 0 || l2 > l || l - l2 < l3) {
            throw ArrayIndexOutOfBoundsException("size=$l offset=$l2 byteCount=$l3")
        }
    }

    fun coerceIntInRange(i1: Int, f: ClosedRange<Int>): Int {
        return if (f is ClosedFloatingPointRange<Int>) {
            i1.coerceIn(f)
        } else {
            val i = f as IntRange
            if (i.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $f.")
            }
            // For 1..5, a value of 9 gives 5 and -2 gives 1; an empty range such as 5..1 was
            // rejected just above.
            if (i1 < i.start) i.start else if (i1 > i.endInclusive) i.endInclusive else i1
        }
    }

    fun coerceLongInRange(l: Long, l2: Long, l3: Long): Long {
        // An inverted range throws before any comparison; equal bounds are allowed and always
        // return that bound.
        if (l2 > l3) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $l3 is less than minimum $l2.")
        }
        if (l < l2) {
            return l2
        }
        if (l > l3) {
            return l3
        }
        return l
    }

    /**
     * Builds new parameters for newOwner by pairing entries positionally; index, annotations,
     * name, crossinline/noinline flags and source come from the old parameter, and the original
     * reference is null.
     */
    fun copyValueParameters(
        collection: Collection<ya.h_2>,
        oldValueParameters: Collection<ValueParameterDescriptor>,
        newOwner: CallableDescriptor,
    ): List<ValueParameterDescriptor> {
        // zip stops at the shorter collection, so with assertions disabled a size mismatch
        // silently drops the extra entries.
        assert(collection.size == oldValueParameters.size)
        return collection.zip(oldValueParameters)
            .map { (b, c) ->
                ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    c.index,
                    c.annotations,
                    c.name,
                    b.a,
                    b.b,
                    c.isCrossinline,
                    c.isNoinline,
                    c.varargElementType?.let {
                        // A vararg element type is recomputed only when the old parameter was
                        // vararg, using the built-ins of the new owner's module.
                        DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(b.a)
                    },
                    c.source
                )
            }
    }

    fun ensureExists(l: okio.FileSystem, b0: okio.Path) {
        return run {
            // Only a missing path is touched, so existing contents are never truncated; opening a
            // sink is what creates the empty file.
            if (!l.exists(b0)) {
                t.e_2.a(l.sink(b0))
            }
        }
    }

    fun readFromStream(a: kotlinx.serialization.json.Json, a1: kotlinx.serialization.DeserializationStrategy<*>, stream: InputStream): Any? {
        val m = kotlinx.serialization.json.internal.JavaStreamSerialReader(stream)
        val a3: kotlinx.serialization.json.internal.AbstractJsonLexer = kotlinx.serialization.json.internal.ReaderJsonLexer(m)
        // Decodes a single value at top level in object mode, reading characters straight from the
        // stream.
        val o = kotlinx.serialization.json.internal.StreamingJsonDecoder(a, kotlinx.serialization.json.internal.WriteMode.OBJ, a3, a1.descriptor, null).decodeSerializableValue(a1)
        // Any non-whitespace content after the decoded value makes this throw, so a stream holding
        // two values fails.
        a3.expectEof()
        return o
    }

    /**
     * Deletes every entry under directory, emptying each subdirectory before deleting it; the
     * directory passed in is not itself deleted, and a missing directory returns silently.
     */
    fun deleteRecursively(l: okio.FileSystem, directory: okio.Path) {
        var e: IOException? = null
        val list = try {
            l.list(directory)
        } catch (_: FileNotFoundException) {
            return
        }
        list.forEach { b0: okio.Path ->
            try {
                if (l.metadata(b0).isDirectory) deleteRecursively(l, b0)
                l.delete(b0)
            } catch (recursive2: IOException) {
                // Only the first IOException is kept, so one failing entry does not stop the rest
                // from being processed; it is thrown once the loop ends.
                if (e == null) e = recursive2
            }
        }
        e?.let { throw it }
    }

    /**
     * Measures from point (f, f1) to each corner of the rectangle from (0, 0) to (f2, f3) and
     * returns the largest; at (0, 0) in a 3 by 4 rectangle this is 5.
     */
    fun maxHypot(f: Float, f1: Float, f2: Float, f3: Float): Float {
        var x1 = distance(f, f1, 0f, 0f)
        var x2 = distance(f, f1, f2, 0f)
        var x3 = distance(f, f1, f2, f3)
        var x4 = distance(f, f1, 0f, f3)

        // The comparisons are strict, so on ties a later candidate wins.
        if (x1 > x2 && x1 > x3 && x1 > x4) return x1  // x1 is giving max
        else if (x2 > x3 && x2 > x4) return x2 // x2 is giving max
        else if (x3 > x4) return x3 // x3 is giving max
        else return x4 // x4 is giving max
    }

    /**
     * Produces JVM descriptor text: an array of Object("java/lang/String") gives
     * "[Ljava/lang/String;", and a primitive with no JVM type gives "V".
     */
    fun toDescriptorString(type: JvmType): String = when (type) {
        is JvmType.Array -> "[" + toDescriptorString(type.elementType)
        is JvmType.Primitive -> type.jvmPrimitiveType?.desc ?: "V"
        is JvmType.Object -> "L" + type.internalName + ";"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Replaces a primitive type with the object type of its wrapper class.
     */
    fun mapKotlinClassType(o: Any?): Any? {
        val g = o as JvmType?
        if (g is JvmType.Primitive) {
            // A primitive such as int maps to the internal name of its wrapper, java/lang/Integer;
            // Primitive(null) has no wrapper and is returned unchanged.
            val internalName = g.jvmPrimitiveType?.let { JvmClassName.byFqNameWithoutInnerClasses(it.wrapperFqName).internalName }
            val result = internalName?.let { internalNameToType(it) }
            if (result != null)
                return result
        }
        return g
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // okhttp expects an IOException for failed lookups, so a NullPointerException from the
            // platform resolver is turned into UnknownHostException with the original as its
            // cause.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                .apply { initCause(e) }
        }
    }

    fun parseTypeDescriptor(representation: String): JvmType {
        val firstChar = representation[0]
        // Primitive descriptor letters are tried first, before void, arrays and objects.
        val primitiveType = JvmPrimitiveType.values().firstOrNull { it.desc[0] == firstChar }
        if (primitiveType != null) {
            return JvmType.Primitive(primitiveType)
        }
        return when (firstChar) {
            'V' -> JvmType.Primitive(null)
            '[' -> JvmType.Array(parseTypeDescriptor(representation.substring(1)))
            else -> {
                if (firstChar == 'L') {
                    representation.contains(';')
                }
                // Strips the first and last character, so "Ljava/lang/String;" becomes
                // java/lang/String; an empty string already fails at the first character.
                JvmType.Object(representation.substring(1, representation.length - 1))
            }
        }
    }

    /**
     * The mapping relies on PrimitiveType's declaration order: BOOLEAN, CHAR, BYTE, SHORT, INT,
     * FLOAT, LONG, DOUBLE.
     */
    fun primitiveTypeToJvm(h: PrimitiveType): Any = when (h.ordinal) {
        0 -> JvmType.BOOLEAN
        1 -> JvmType.CHAR
        2 -> JvmType.BYTE
        3 -> JvmType.SHORT
        4 -> JvmType.INT
        5 -> JvmType.FLOAT
        6 -> JvmType.LONG
        7 -> JvmType.DOUBLE
        else -> throw NoWhenBranchMatchedException()
    }

    fun annotationRange(i1: Int, i2: Int): IntProgression {
        // Counts down from i1 to i2 inclusive, so (5, 2) gives 5, 4, 3, 2; if i1 < i2, the
        // progression is empty.
        return IntProgression.fromClosedRange(i1, i2, -1)
    }

    fun putJsonString(json: JSONObject, name: String, value: String) {
        json.put(name, value)
    }

    /**
     * Returns the current value of [i]; [p] is not used.
     */
    fun invokeAndReturn(i: NullableLazyValue<*>, p: kotlin.reflect.KProperty<*>): Any? {
        return i.invoke()
    }

    fun getFormatState(a: kotlinx.serialization.json.Json): kotlinx.serialization.json.internal.DescriptorSchemaCache {
        return a._schemaCache
    }

    fun asDispatcher(executor: Executor): kotlinx.coroutines.CoroutineDispatcher {
        // A DispatcherExecutor made by asExecutor is unwrapped back to its dispatcher instead of
        // being wrapped a second time.
        return (executor as? kotlinx.coroutines.DispatcherExecutor)?.dispatcher ?: kotlinx.coroutines.ExecutorCoroutineDispatcherImpl(executor)
    }

    fun getWidgetSuggestionShownCount(preferences: SharedPreferences): Int {
        // Returns 0 when the key has never been written; getFirstTimeLaunch and getTotalAdTime
        // below likewise default to 0.
        return preferences.getInt("widget_suggestion_shown_count", 0)
    }

    fun isNullOrBlank(s: String?): Boolean {
        return s == null || s.isBlank()
    }

    /**
     * An enum class declared FINAL still counts as not effectively final.
     */
    fun isEffectivelyFinal(e: ClassDescriptor): Boolean =
        e.modality == Modality.FINAL && e.kind != ClassKind.ENUM_CLASS

    fun isNullableType(z: KotlinType): Boolean = TypeUtils.isNullableType(z)

    fun interpolate(f: Float, f1: Float, f2: Float):Float {
        // Linear interpolation from f (at f2 = 0) to f1 (at f2 = 1): f = 10, f1 = 20, f2 = 0.25
        // gives 12.5; f2 outside 0..1 extrapolates.
        return (f * (1 - f2) + f1 * f2)
    }

    fun wrapString(s: String): org.koin.core.qualifier.StringQualifier {
        return org.koin.core.qualifier.StringQualifier(s)
    }

    /**
     * Returns `h.e()` when [i1] is the default-value marker, otherwise [i1].
     */
    fun getSizeOr(h: okio.ByteString, i1: Int): Int {
        // Only this exact value is replaced by the byte string's size; every other value,
        // including negatives, is returned as is.
        return if (i1 == -1234567890) {
            h.size
        } else {
            i1
        }
    }


    fun reverseBytes(i1: Int): Int {
        // Swaps byte order: 0x11223344 becomes 0x44332211; ushr on the top byte keeps the sign bit
        // from spreading.
        return ((i1 and 0xff) shl 24) or
                ((i1 and -0x1000000) ushr 24) or
                ((i1 and 0xff0000) ushr 8) or
                ((i1 and 0xff00) shl 8)
    }

    fun createSuspendLazy(p: Function2<Any?, Any?, Any?>): kotlin.sequences.Sequence<Any?> = kotlin.sequences.sequence(p as suspend kotlin.sequences.SequenceScope<Any?>.() -> Unit)

    fun toUid(z0: com.yandex.passport.api.UidProvider): Uid {
        return Uid.from(z0)
    }

    fun getFirstTimeLaunch(preferences: SharedPreferences): Long {
        return preferences.getLong("FIRST_TIME_LAUNCH", 0)
    }

    fun getTotalAdTime(preferences: SharedPreferences): Long {
        return preferences.getLong("total_ad_time", 0)
    }


    fun setPictureVisibility(view: View, i1: Int) {
        view.findViewById<View>(R.id.widget_picture)?.apply {
            // Only the value 2 hides the picture; any other value shows it, and a layout without
            // widget_picture is left unchanged.
            visibility = if (i1 == 2) View.GONE else View.VISIBLE
        }
    }

    fun regionEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, length: Int): Boolean {
        // A length of 0 returns true without reading either array; ranges outside either array
        // throw ArrayIndexOutOfBoundsException.
        repeat(length) { index ->
            if (a[index + aOffset] != b[index + bOffset]) {
                return false
            }
        }
        return true
    }

    fun asExecutor(z: kotlinx.coroutines.CoroutineDispatcher): Executor {
        return if (z is kotlinx.coroutines.ExecutorCoroutineDispatcher) {
            // A dispatcher backed by an executor gives that executor back; otherwise the
            // dispatcher is wrapped, which asDispatcher can reverse.
            z.executor ?: kotlinx.coroutines.DispatcherExecutor(z)
        } else {
            kotlinx.coroutines.DispatcherExecutor(z)
        }
    }

    fun expectedSizeToCapacity(i1: Int): Int = when {
        i1 < 3 -> i1 + 1
        // Sizes the table so the expected count fits under a 0.75 load factor: 12 gives 12 / 0.75
        // + 1 = 17, and 2 gives 3.
        i1 < (1 shl 30) -> (i1 / 0.75f + 1.0f).toInt()
        // any large value
        else -> Int.MAX_VALUE
    }


    fun coerceFloatInRange(f: Float, f1: Float, f2: Float): Float {
        // An inverted range throws before the value is checked; a NaN value passes both
        // comparisons and is returned unchanged.
        return if (f1 > f2) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $f2 is less than minimum $f1.")
        } else if (f < f1) {
            f1
        } else if (f > f2) {
            f2
        } else f
    }

    fun coerceIntBetween(i1: Int, i2: Int, i3: Int): Int {
        // The range check comes first, so even a value already in range throws when i2 > i3.
        return if (i2 <= i3) {
            if (i1 < i2) {
                i2
            } else if (i1 > i3) {
                i3
            } else {
                i1
            }
        } else {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $i3 is less than minimum $i2.")
        }
    }

    fun distance(f: Float, f1: Float, f2: Float, f3: Float): Float {
        // Math.hypot avoids overflow in the squared terms; from (0, 0) to (3, 4) this returns 5.
        return Math.hypot((f2 - f).toDouble(), (f3 - f1).toDouble()).toFloat()
    }


    fun getClassType(): Any = internalNameToType("java/lang/Class")

    override fun a(context: Context, s: String?) {
    }

    override fun send(bs: ByteArray) {
        // The bytes are stored as a session extra under a fixed key, replacing the previous value
        // on each call.
        ModulesFacade.setSessionExtra("varioqub", bs)
    }

    fun toDescriptorAny(o: Any?): String {
        // The unchecked cast throws ClassCastException for anything that is not a JvmType.
        return toDescriptorString(o as JvmType)
    }

    /**
     * Each call returns a new, empty concurrent map, so constructed objects never share one.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    fun internalNameToType(internalName: String): JvmType.Object =
        JvmType.Object(internalName)
}
