package app.ui.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the views of the types the view DSL does not build itself: through a factory registered
 * for the type, or else through the type's view constructor.
 */
object ViewFactoryRegistry {

    @JvmField
    val instance: ViewFactoryRegistry = this

    /**
     * Concurrent maps let registration and lookup happen on different threads. Registering a type
     * again replaces its earlier factory.
     */
    private val factories = ConcurrentHashMap<Class<*>, (Context) -> View>()
    private val styledFactories = ConcurrentHashMap<Class<*>, (Context, Int, Int) -> View>()

    fun <V : View> register(type: Class<V>, factory: (Context) -> V) {
        factories[type] = factory
    }

    fun <V : View> registerStyled(type: Class<V>, factory: (Context, Int, Int) -> V) {
        styledFactories[type] = factory
    }

    /**
     * A view of [type] without a style: the registered factory, or the (Context) constructor.
     */
    fun <V : View> createView(type: Class<V>, context: Context): V {
        val factory = factories[type]
        // A factory that returns another class fails the cast with ClassCastException. Without a
        // factory the type needs a public (Context) constructor. getConstructor finds only public
        // ones, and it throws NoSuchMethodException otherwise.
        return type.cast(factory?.invoke(context) ?: type.getConstructor(Context::class.java).newInstance(context))!!
    }

    /**
     * A view of [type] with a style: the registered factory, or the view constructor that takes
     * the style attribute and resource (or only the attribute, when the type has no such
     * constructor).
     */
    fun <V : View> createView(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V {
        // Styled and unstyled factories are kept apart, so a type registered only through register
        // still goes through reflection here.
        val factory = styledFactories[type]
        if (factory != null) {
            return type.cast(factory(context, defStyleAttr, defStyleRes))!!
        }
        return try {
            // javaPrimitiveType gives int, which matches the View constructor signature. A boxed
            // Integer would not match.
            type.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .newInstance(context, null, defStyleAttr, defStyleRes)
        } catch (e: NoSuchMethodException) {
            // This fallback drops defStyleRes. A type with neither constructor throws
            // NoSuchMethodException from here.
            type.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
                .newInstance(context, null, defStyleAttr)
        }
    }

    // The inlined createView expansions call the two entry points under these names.
    fun <V : View> createDefaultView(type: Class<V>, context: Context): V = createView(type, context)

    fun <V : View> createDefault(type: Class<V>, context: Context): V = createView(type, context)

    fun <V : View> instantiate(type: Class<V>, context: Context): V = createView(type, context)

    fun <V : View> create(type: Class<V>, context: Context): V = createView(type, context)

    /**
     * All these aliases pass straight through, so a change to createView applies to every name.
     */
    fun <V : View> createStyledView(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        createView(type, context, defStyleAttr, defStyleRes)

    fun <V : View> createStyled(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        createView(type, context, defStyleAttr, defStyleRes)

    fun <V : View> createViewWithStyle(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        createView(type, context, defStyleAttr, defStyleRes)

    fun <V : View> createWithStyle(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        createView(type, context, defStyleAttr, defStyleRes)

    fun <V : View> instantiateStyled(type: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        createView(type, context, defStyleAttr, defStyleRes)
}
