/*
 * Builds dynamic proxies whose calls are forwarded by reflection to an object that may come from
 * another class loader. wrapHandler turns a target into a DelegatingHandler, and createProxy wraps
 * a handler in a proxy of the requested interface. Each returns null for null input, so a null
 * target ends as a null proxy.
 */
package app.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyUtils {

    @Nullable
    public static <T> T createProxy(@NonNull Class<T> interfaceClass,
                                    @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy class is defined in ProxyUtils' own class loader, which must be able to see
        // interfaceClass, or newProxyInstance throws IllegalArgumentException.
        return interfaceClass.cast(Proxy.newProxyInstance(
                ProxyUtils.class.getClassLoader(),
                new Class<?>[]{interfaceClass},
                handler));
    }

    @Nullable
    @RequiresApi(19)
    public static InvocationHandler wrapHandler(@Nullable Object target) {
        if (target == null) {
            return null;
        }
        return new DelegatingHandler(target);
    }

    // Forwards each call to the method of the same name and signature as loaded by the target's class loader.
    @RequiresApi(19)
    public static final class DelegatingHandler implements InvocationHandler {
        public final Object target;

        public DelegatingHandler(@NonNull Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = this.target.getClass().getClassLoader();

            Method targetMethod;
            try {
                String declaringClassName = method.getDeclaringClass().getName();
                // The declaring class is looked up by name in the target's loader and initialized,
                // so that loader must define a class with the same name.
                Class<?> targetClass = Class.forName(declaringClassName, true, classLoader);
                Class<?>[] params = method.getParameterTypes();
                // getDeclaredMethod sees only methods declared on that class itself, and the
                // parameter types come from the caller's loader; a mismatch fails as
                // NoSuchMethodException wrapped in RuntimeException.
                targetMethod = targetClass.getDeclaredMethod(method.getName(), params);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(
                        String.format("Reflection failed for method %s", method),
                        e
                );
            }
            try {
                return targetMethod.invoke(this.target, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target's own exception, so proxy callers see it as they
                // would from a direct call.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(
                        String.format("Reflection failed for method %s", method),
                        e
                );
            }
        }
    }
}
