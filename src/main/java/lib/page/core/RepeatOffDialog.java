package lib.page.core;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public class RepeatOffDialog extends BaseDialog {
    public RepeatManager.RepeatListener listener;
    public Button cancelButton, continueButton;

    /**
     * The continue button calls listener without a null check, so it must not be null.
     */
    public RepeatOffDialog(RepeatManager.RepeatListener listener) {
        this.listener = listener;
    }

    public final void enableButtons() {
        ThemeUtil.applyButtonTheme(cancelButton, true);
        ThemeUtil.applyButtonTheme(continueButton, true);
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before repeat is disabled and before the dialog closes.
                listener.onRepeatCountChanged();
                RepeatManager.get().setRunning(false);
                dismiss();
            }
        });
    }

    /**
     * Relies on onCreate having already assigned both buttons; otherwise the theme and
     * click-listener calls would fail.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        enableButtons();
        bindClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_repeat_off);

        cancelButton = findViewById(R.id.button_cancel);
        continueButton = findViewById(R.id.button_continue);
    }
}
