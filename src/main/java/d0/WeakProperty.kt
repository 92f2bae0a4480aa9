package d0

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that holds its value weakly: once nothing else keeps the value, it reads null. */
class WeakProperty<T> : ReadWriteProperty<Any?, T?> {
    private var reference: WeakReference<T>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Setting null drops the reference rather than keeping an empty one, and the getter then
        // reads null.
        reference = value?.let { WeakReference(it) }
    }
}
