/*
 * Holds direct references to the action bar views: four image views, a TextClock and two text
 * views under a ConstraintLayout root. inflate always inflates detached, adds the root to the
 * parent itself when asked, and then hands the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutActionBarBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnChangeMode;

    @NonNull
    public final ImageView btnDelivery;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final TextView textAmpm;

    @NonNull
    public final TextClock textClock;

    @NonNull
    public final TextView textDate;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private LayoutActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChangeMode,
        @NonNull ImageView btnDelivery, @NonNull ImageView btnSearch, @NonNull ImageView btnSetting,
        @NonNull TextView textAmpm, @NonNull TextClock textClock, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.btnChangeMode = btnChangeMode;
        this.btnDelivery = btnDelivery;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.textAmpm = textAmpm;
        this.textClock = textClock;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root, which bind needs;
        // attaching is then done separately by addView.
        View root = inflater.inflate(R.layout.layout_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActionBarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a view is absent the break leaves id
        // pointing at that view for the error message.
        missingId: {
            id = R.id.btn_change_mode;
            ImageView btnChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeMode == null) {
                break missingId;
            }

            id = R.id.btn_delivery;
            ImageView btnDelivery = ViewBindings.findChildViewById(rootView, id);
            if (btnDelivery == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.text_ampm;
            TextView textAmpm = ViewBindings.findChildViewById(rootView, id);
            if (textAmpm == null) {
                break missingId;
            }

            id = R.id.text_clock;
            TextClock textClock = ViewBindings.findChildViewById(rootView, id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new LayoutActionBarBinding((ConstraintLayout) rootView, btnChangeMode, btnDelivery,
                btnSearch, btnSetting, textAmpm, textClock, textDate);
        }
        // Example: if text_clock is absent, the first five lookups succeed, id holds
        // R.id.text_clock, and the message ends with that resource's full name as reported by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
