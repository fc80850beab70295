// Stand-in for the standalone scroll bar library (com.hieupt.android:standalone-scrollbar is not
// served here): a thin view that draws a thumb whose length and place follow the vertical scroll of
// the RecyclerView it is attached to (see attachTo in StandaloneScrollBarHelper.kt).
package com.hieupt.android.standalonescrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StandaloneScrollBar extends View {
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView target;

    public StandaloneScrollBar(Context context) {
        this(context, null);
    }

    public StandaloneScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.GRAY);
    }

    void attach(RecyclerView recyclerView) {
        target = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) return;
        int range = target.computeVerticalScrollRange();
        int extent = target.computeVerticalScrollExtent();
        int offset = target.computeVerticalScrollOffset();
        if (range <= extent || range <= 0) return;
        float h = getHeight();
        float thumb = Math.max(h * extent / range, getWidth());
        float top = (h - thumb) * offset / (range - extent);
        canvas.drawRect(0, top, getWidth(), top + thumb, thumbPaint);
    }
}
