/*
 * Adapts an Android Drawable into a Glide Resource; wrapDrawable maps a null drawable to a null
 * resource. The reported size estimates four bytes per intrinsic pixel with a floor of 1, and
 * recycle releases nothing.
 */
package lib.page.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResourceWrapper extends DrawableResource{
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    public static Resource wrapDrawable(Drawable drawable) {
        return drawable != null ? new DrawableResourceWrapper(drawable) : null;
    }

    @Override
    public Class getResourceClass() {
        // Reports the drawable's runtime subclass rather than Drawable itself.
        return this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // A 10 by 20 drawable reports 800, while a width of -1 (no intrinsic size) with a height
        // of 50 gives -200, which is raised to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
