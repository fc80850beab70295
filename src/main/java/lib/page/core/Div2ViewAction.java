/*
 * Declares a single-method action applied to a Div2View, with a shared noOp instance that ignores
 * the view and an empty Companion singleton.
 */
package lib.page.core;

import com.yandex.div.core.view2.Div2View;

public interface Div2ViewAction {

    Companion companion = Companion.INSTANCE;
    Div2ViewAction noOp = new Div2ViewAction() {
        @Override
        public void applyTo(Div2View divView) {
            // does nothing
        }
    };

    public final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    public void applyTo(Div2View divView);
}
