/*
 * A zero-argument function that creates a new FrameLayout using the stored scroll bar's context.
 */
package lib.page.core;

import kotlin.jvm.internal.Lambda;

import android.widget.FrameLayout;

import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;

public final class ScrollBarHolder extends Lambda implements Invoker0 {
    public final StandaloneScrollBar $scrollBar;

    public ScrollBarHolder(StandaloneScrollBar bar) {
        super(0);
        this.$scrollBar = bar;
    }

    @Override
    public final FrameLayout invoke() {
        // Each call creates a new layout rather than reusing an earlier one.
        return new FrameLayout(this.$scrollBar.getContext());
    }
}
