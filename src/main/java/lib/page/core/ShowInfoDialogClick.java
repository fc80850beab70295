/*
 * Stateless single-instance click handler that opens a NotiColorDialog built on the clicked view's
 * Context; the generic invoke casts its argument to View and returns Unit.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * 通知色アイテムのクリックリスナー
 */
public final class ShowInfoDialogClick extends Lambda implements Function1 {
    public static final ShowInfoDialogClick INSTANCE = new ShowInfoDialogClick();

    public ShowInfoDialogClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new dialog is created for each click; none is kept.
        new NotiColorDialog(it.getContext()).show();
    }
}
