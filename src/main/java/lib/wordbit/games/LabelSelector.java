package lib.wordbit.games;

import lib.page.core.Lambda;
import lib.page.core.Function1;
import lib.page.core.Intrinsics;

/**
 * Maps a Level2 to its name for joining selected levels into one label.
 */
public final class LabelSelector extends Lambda implements Function1 {
    public static final LabelSelector instance;

    static {
        instance = new LabelSelector();
    }

    public LabelSelector() {
        super(1);
    }

    public final CharSequence getLabel(Level2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }

    @Override
    public Object invoke(Object o) {
        return getLabel((Level2) o);
    }
}
