// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): which views
// of a layout show which native-ad assets.
package com.onnuridmc.exelbid.common;

import android.view.View;

/**
 * Builder keeps the root view and six ids, with unset ones left at 0, but only the root, title and
 * call-to-action ids have getters here.
 */
public class NativeViewBinder {
    final View root;
    final int mainImageId, callToActionButtonId, titleTextViewId, textTextViewId, iconImageId, adInfoImageId;

    private NativeViewBinder(Builder b) {
        root = b.root;
        mainImageId = b.mainImageId;
        callToActionButtonId = b.callToActionButtonId;
        titleTextViewId = b.titleTextViewId;
        textTextViewId = b.textTextViewId;
        iconImageId = b.iconImageId;
        adInfoImageId = b.adInfoImageId;
    }

    public View getRoot() {
        return root;
    }

    public int getTitleTextViewId() {
        return titleTextViewId;
    }

    public int getCallToActionButtonId() {
        return callToActionButtonId;
    }

    public static class Builder {
        private final View root;
        private int mainImageId, callToActionButtonId, titleTextViewId, textTextViewId, iconImageId, adInfoImageId;

        public Builder(View root) {
            this.root = root;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder callToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public Builder titleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder textTextViewId(int id) {
            textTextViewId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder adInfoImageId(int id) {
            adInfoImageId = id;
            return this;
        }

        public NativeViewBinder build() {
            return new NativeViewBinder(this);
        }
    }
}
