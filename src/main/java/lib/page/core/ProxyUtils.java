package lib.page.core;

import kotlin.jvm.internal.Reflection;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

/**
 * Reflection helpers for proxying interfaces and resolving methods across class loaders.
 */
public abstract class ProxyUtils {

    /**
     * Returns a proxy of the given interface which forwards all calls to the handler.
     * If the handler is null then null is returned.
     */
    public static Object createProxy(Class ifaceClass, InvocationHandler target) {
        // The proxy class is defined in ProxyUtils' own class loader and implements only
        // ifaceClass.
        return target == null ? null : ifaceClass.cast(Proxy.newProxyInstance(
                ProxyUtils.class.getClassLoader(), new Class[] { ifaceClass }, target));

    }

    public static boolean containsFlavor(Collection flavors, String flavor) {
        // Example: "beta" also matches "beta:dev", but only on eng or userdebug builds.
        return flavors.contains(flavor) || (isDebugBuild() && flavors.contains(flavor + ":dev"));
    }

    public static boolean isDebugBuild() {
        // Every other Build.TYPE value, such as "user", counts as not a debug build.
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

    public static InvocationHandler wrapHandler(Object object) {
        return object == null ? null : new ProxyInvocationHandler(object);
    }

    public static Object unwrap(InvocationHandler handler) {
        // Handlers that are not a ProxyInvocationHandler throw ClassCastException.
        return handler == null ? null : ((ProxyInvocationHandler) handler).getTarget();
    }

    public static Method findMethod(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // The declaring class is loaded and initialized by name in the given loader.
        Class<?> loadedClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
        // Matches by name and parameter types. getDeclaredMethod ignores inherited methods, so the
        // method must be declared on that exact class.
        return loadedClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
    }

    /**
     * Invocation handler which forwards calls to the same method on the target's class loader;
     * exceptions thrown by the target are rethrown as-is, reflection failures are wrapped in a runtime exception.
     */
    public static class ProxyInvocationHandler implements InvocationHandler {
        public final Object target;

        public ProxyInvocationHandler(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return this.target;
        }

        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            // The method is looked up again on every call; the result is not cached.
            ClassLoader classLoader = target.getClass().getClassLoader();
            try {
                final Method methodToInvoke = findMethod(method, classLoader);
                return methodToInvoke.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
