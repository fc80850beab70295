/*
 * Stateless click handler, shared as one instance, that opens the phrase font setting through
 * AppSettings when invoked with a View.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class OnFontPhraseClick extends Lambda implements Function1 {
    public static final OnFontPhraseClick INSTANCE = new OnFontPhraseClick();

    public OnFontPhraseClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin's generic invoke receives an Object, and the cast fails for anything that is not
        // a View.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSettings.showPhraseFontSetting();
    }
}
