/*
 * Builds a DelegateLastClassLoader over the given dex path and passes the supplied parent loader
 * to its constructor.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

// Фабрика для DelegateLastClassLoader
public final class DelegateClassLoaderFactory {
    public static DelegateLastClassLoader create(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
