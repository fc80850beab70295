/*
 * Maps a boxed ColorValue to its blue component: the generic invoke unboxes the argument to an int
 * and hands it to the typed overload.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorBlueMapper extends Lambda implements Function1 {
    public static final ColorBlueMapper INSTANCE = new ColorBlueMapper();

    public ColorBlueMapper() {
        super(1);
    }

    public final Integer invoke(int color) {
        return ColorValue.getBlue(color);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((ColorValue) o).unbox());
    }
}
