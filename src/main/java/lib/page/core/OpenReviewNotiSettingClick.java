/*
 * Click handler that launches NotiReviewSettingActivity using the clicked view's Context. One
 * shared instance is enough because it keeps no state; the generic invoke casts its argument to
 * View and returns Unit.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.view.View;

import lib.wordbit.setting.noti.NotiReviewSettingActivity;

/**
 * 複習設定アイテムのクリックリスナー
 */
public final class OpenReviewNotiSettingClick extends Lambda implements Function1 {
    public static final OpenReviewNotiSettingClick INSTANCE = new OpenReviewNotiSettingClick();

    public OpenReviewNotiSettingClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view's own Context both builds the explicit Intent and starts it, so no other
        // Context has to be passed in.
        Intent intent = new Intent(it.getContext(), NotiReviewSettingActivity.class);
        it.getContext().startActivity(intent);
    }
}
