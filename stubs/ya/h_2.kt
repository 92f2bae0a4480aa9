// Stand-in for kotlin-reflect's ValueParameterData (load.java.descriptors; dropped from kotlin-reflect 1.9): a value parameter's new type and whether it declares a default value.
package ya

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class h_2(@JvmField val a: KotlinType, @JvmField val b: Boolean)
