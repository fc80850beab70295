package lib.wordbit.games;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a GameCategory to its name for joining selected levels into one label.
 */
public final class LabelSelector extends Lambda implements Function1 {
    public static final LabelSelector instance;

    static {
        instance = new LabelSelector();
    }

    public LabelSelector() {
        super(1);
    }

    public final CharSequence getLabel(GameCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }

    @Override
    public Object invoke(Object o) {
        return getLabel((GameCategory) o);
    }
}
