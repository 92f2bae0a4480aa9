/*
 * Loads a GlideModule by class name through reflection. The class is looked up, its no-argument
 * constructor is invoked, and the new object is checked to be a GlideModule before it is returned.
 * A missing class becomes an IllegalArgumentException. Constructor failures and objects of the
 * wrong type become a RuntimeException.
 */
package app.glide;

import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class GlideModuleLoader {
    /**
     * Never returns normally, and the reflection failure is kept as the cause so its stack trace
     * survives.
     */
    public static void throwInstantiationError(Class<?> clazz, Exception exception) {
        throw new RuntimeException(androidx.appcompat.widget.a_2.h("Unable to instantiate GlideModule implementation for ", clazz), exception);
    }

    public static GlideModule loadModule(String clsName) {
        try {
            // A ClassNotFoundException from this lookup goes to the outer handler, while failures
            // of the constructor call go to the inner handlers.
            Class<?> moduleClass = Class.forName(clsName);
            Object module;
            // throwInstantiationError always throws, so the "throw null" lines are never reached
            try {
                module = moduleClass.getDeclaredConstructor().newInstance();
            } catch (InstantiationException e) {
                throwInstantiationError(moduleClass, e);
                throw null;
            } catch (IllegalAccessException e) {
                throwInstantiationError(moduleClass, e);
                throw null;
            } catch (NoSuchMethodException e) {
                throwInstantiationError(moduleClass, e);
                throw null;
            } catch (InvocationTargetException e) {
                throwInstantiationError(moduleClass, e);
                throw null;
            }
            // A class that loads and constructs but does not implement GlideModule is rejected
            // here instead of failing at the cast below.
            if (!(module instanceof GlideModule)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
            }
            return (GlideModule) module;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }
}
