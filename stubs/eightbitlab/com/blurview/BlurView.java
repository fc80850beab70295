// Stand-in for BlurView (com.github.Dimezis:BlurView, a JitPack library not served here): a FrameLayout
// that draws a blurred copy of the root view set with setupWith behind its children. The blur is plain
// down- and up-scaling of a snapshot of the root (the radius is the scale factor).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private float radius = 16f;
    private boolean drawingSnapshot;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // the root is drawn into the snapshot with this view in it: this view skips itself then
        if (drawingSnapshot) return;
        if (rootView != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.max(1f, radius);
            int w = Math.max(1, (int) (getWidth() / scale));
            int h = Math.max(1, (int) (getHeight() / scale));
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas snapshot = new Canvas(small);
            int[] root = new int[2];
            int[] self = new int[2];
            rootView.getLocationInWindow(root);
            getLocationInWindow(self);
            snapshot.scale(1f / scale, 1f / scale);
            snapshot.translate(root[0] - self[0], root[1] - self[1]);
            drawingSnapshot = true;
            try {
                rootView.draw(snapshot);
            } finally {
                drawingSnapshot = false;
            }
            canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            small.recycle();
        }
        super.draw(canvas);
    }
}
