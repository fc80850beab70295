/*
 * Copies sizing from one set of layout params onto another in place. Width and height are always
 * copied, margins and relative start/end margins only when both are margin params, and
 * first/second values only when both are ExtendedLayoutParams.
 */
package lib.page.core;

import android.view.ViewGroup;

public abstract class LayoutParamsUtil {
    /**
     * Gives the same result as mergeLayoutParams: the target object is changed and returned, and
     * no new copy is made.
     */
    public static final ViewGroup.LayoutParams copyLayoutParams(ViewGroup.LayoutParams layoutParams, ViewGroup.LayoutParams other) {
        return mergeLayoutParams(layoutParams, other);
    }

    public static final ViewGroup.LayoutParams mergeLayoutParams(ViewGroup.LayoutParams layoutParams, ViewGroup.LayoutParams other) {
        // A null source leaves the target untouched; a null target with a non-null source fails on
        // the width write.
        if (other == null) {
            return layoutParams;
        }
        layoutParams.width = other.width;
        layoutParams.height = other.height;
        if ((layoutParams instanceof ViewGroup.MarginLayoutParams) && (other instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) other;
            marginLayoutParams.leftMargin = marginLayoutParams2.leftMargin;
            marginLayoutParams.topMargin = marginLayoutParams2.topMargin;
            marginLayoutParams.rightMargin = marginLayoutParams2.rightMargin;
            marginLayoutParams.bottomMargin = marginLayoutParams2.bottomMargin;
            // Start and end are copied only when the source has relative margins set; otherwise
            // the target keeps its own start/end values.
            if (marginLayoutParams2.isMarginRelative()) {
                marginLayoutParams.setMarginStart(marginLayoutParams2.getMarginStart());
                marginLayoutParams.setMarginEnd(marginLayoutParams2.getMarginEnd());
            }
        }
        if ((layoutParams instanceof ExtendedLayoutParams) && (other instanceof ExtendedLayoutParams)) {
            ((ExtendedLayoutParams) layoutParams).setFirst(((ExtendedLayoutParams) other).getFirst());
            ((ExtendedLayoutParams) layoutParams).setSecond(((ExtendedLayoutParams) other).getSecond());
        }
        return layoutParams;
    }
}
