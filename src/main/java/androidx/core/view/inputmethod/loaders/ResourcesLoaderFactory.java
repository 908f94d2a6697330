package androidx.core.view.inputmethod.loaders;

import android.content.res.loader.ResourcesLoader;

/**
 * Factory for {@link ResourcesLoader} instances.
 */
public abstract class ResourcesLoaderFactory {

    /**
     * Create a new, empty {@link ResourcesLoader}.
     */
    public static ResourcesLoader createResourcesLoader() {
        // Each call builds a separate loader; nothing is cached or shared between callers.
        return new ResourcesLoader();
    }
}
