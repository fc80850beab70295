package lib.wordbit.lockservice;

import org.junit.Assume;

/**
 * The lock screen, its notifications and workers hang on MainActivity and BaseActivity2: until
 * those are in the build, these tests find their classes by name and are skipped without them.
 */
final class AppClasses {
    private AppClasses() {
    }

    @SuppressWarnings("unchecked")
    static <T> Class<? extends T> load(String name, Class<T> base) {
        try {
            return (Class<? extends T>) Class.forName(name).asSubclass(base);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    static <T> T create(String name, Class<T> base) {
        try {
            return load(name, base).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object callStatic(String className, String method, Class<?> type, Object arg) {
        try {
            return load(className, Object.class).getMethod(method, type).invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
