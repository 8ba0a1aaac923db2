/*
 * Returns a new ResourcesLoader on each call, built with no arguments.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

// Factory for android.content.res.loader.ResourcesLoader
public final class ResourcesLoaderFactory {
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
