/*
 * Glide request listener for the next item's image preload: it logs the requested URL and timing
 * on success or failure, plus the bitmap's byte count and size, and never consumes the event.
 */
package lib.page.core;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Arrays;

import lib.page.core.util.CLog;

public final class NextPreloadListener implements RequestListener {
    /**
     * Shared with preloadNext; its element holds the URL set before this listener was made.
     */
    public final Ref.ObjectRef holder;

    /**
     * Milliseconds taken in preloadNextAsync before its thread started.
     */
    public final long startTime;

    public NextPreloadListener(Ref.ObjectRef holder, long startTime) {
        this.holder = holder;
        this.startTime = startTime;
    }

    /**
     * Logs the URL and timing, then bitmap details when the drawable wraps a bitmap.
     */
    public boolean logResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        Object str = holder.element;
        long currentTime = startTime - System.currentTimeMillis();
        CLog.d("DEV_GLIDE", "GLIDE LOD READY!! " + str + " :: " + currentTime);
        if (resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();


            // A 512 by 512 ARGB_8888 bitmap uses 4 bytes per pixel and prints as 1,048,576.
            Object[] args = new Object[]{Integer.valueOf(bitmap.getByteCount()), Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight())};
            String format = String.format("bitmap %,d btyes, size: %d x %d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            CLog.d("DEV_GLIDE", format);
        }
        // Returning false lets Glide carry on with its normal handling of the resource.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (e != null) {
            e.printStackTrace();
        }
        CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! " + holder.element);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The Object resource is cast to Drawable before logging.
        return logResourceReady((Drawable) resource, model, target, dataSource,isFirstResource);
    }
}
