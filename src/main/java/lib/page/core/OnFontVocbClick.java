/*
 * Stateless single-instance click handler that opens the vocabulary font setting through
 * AppSettings; the generic invoke casts its argument to View and returns Unit.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * 単語フォント設定アイテムのクリックリスナー
 */
public final class OnFontVocbClick extends Lambda implements Function1 {
    public static final OnFontVocbClick INSTANCE = new OnFontVocbClick();

    public OnFontVocbClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // A null view is rejected before the setting is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        AppSettings.showVocabFontSetting();
    }
}
