package androidx.core.view.inputmethod.drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Wraps an {@link android.graphics.drawable.Drawable} in a Glide {@link Resource}.
 *
 * @see androidx.core.view.inputmethod.drawables.DrawableResourceWrapper#wrap(Drawable)
 */
public final class DrawableResourceWrapper extends DrawableResource {

    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    /**
     * Attempt to wrap a {@link android.graphics.drawable.Drawable} in a {@link Resource}.
     *
     * @param drawable {@link android.graphics.drawable.Drawable} to wrap.
     * @return A new resource wrapping the {@link Drawable}, or {@code null} if the drawable
     * is {@code null}.
     */
    public static Resource wrap(Drawable drawable) {
        return (drawable != null) ? new DrawableResourceWrapper(drawable) : null;
    }

    @Override
    public Class getResourceClass() {
        // This is the drawable's runtime subclass, not Drawable itself.
        return drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates four bytes per pixel, so a 10x20 drawable gives 800. Drawables without an
        // intrinsic size report -1, so the product can be 4 or negative. The floor of 1 keeps the
        // result positive.
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }

    /**
     * Releases nothing; the wrapped drawable is left as it is.
     */
    @Override
    public void recycle() {
    }
}
