package lib.wordbit.userdelivery;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import lib.page.core.Prefs;
import lib.page.core.UserContent;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.PinchZoomActivity;
import lib.wordbit.R;

public final class MemoCardBinder {
    /**
     * Holds no state; every method is static and acts only on its arguments, the views it is given
     * and Prefs.
     */
    public static final MemoCardBinder INSTANCE = new MemoCardBinder();

    public static final void bindMemo(RelativeLayout view, UserContentViewModel userContentViewModel, UserContent userContent) {
        final FlowAnimationContainer flowAnimationContainer = (FlowAnimationContainer) view.findViewById(R.id.field_flow_anim);
        final TextView textView = (TextView) view.findViewById(R.id.text_content);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_use);
        final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.bg_dim);
        final View ddayView = view.findViewById(R.id.bg_dday);
        // With a null view model nothing on the card is changed or wired, not even the text.
        if (userContentViewModel != null) {
            String type = userContentViewModel.getType();
            switch (type) {
                case "goal":
                    view.setBackgroundResource(R.drawable.bg_user_memo_yellow);
                    ddayView.setBackgroundResource(R.color.bg_color_goal);
                    break;
                case "note":
                    view.setBackgroundResource(R.drawable.bg_user_memo_purple);
                    ddayView.setBackgroundResource(R.color.bg_color_note);
                    linearLayout.setVisibility(View.GONE);
                    textView.setGravity(Gravity.START);
                    // isUse false means done, so the box is checked. A null content counts as in
                    // use and leaves the box unchecked.
                    checkBox.setChecked(!(userContent != null ? userContent.isUse() : true));
                    if (checkBox.isChecked()) {
                        textView.setTextColor(view.getResources().getColor(R.color.memo_text_done, null));
                        // The strike-through flag (16) is added to the existing flags. The other
                        // branch clears every paint flag, not only strike-through.
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        textView.setTextColor(view.getResources().getColor(R.color.memo_text_contiue, null));
                        textView.setPaintFlags(0);
                    }
                    break;
                case "todo":
                    view.setBackgroundResource(R.drawable.bg_user_memo_sky);
                    ddayView.setBackgroundResource(R.color.bg_color_todo);
                    view.findViewById(R.id.text_count).setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    textView.setGravity(Gravity.START);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(!(userContent != null ? userContent.isUse() : true));
                    if (checkBox.isChecked()) {
                        textView.setTextColor(view.getResources().getColor(R.color.memo_text_done, null));
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        textView.setTextColor(view.getResources().getColor(R.color.memo_text_contiue, null));
                        textView.setPaintFlags(0);
                    }
                    break;
                case "wish":
                    view.setBackgroundResource(R.drawable.bg_user_memo_pink);
                    ddayView.setBackgroundResource(R.color.bg_color_wish);
                    break;
                default:
                    break;
            }
            // The handlers capture these views, so they update this same card without looking the
            // views up again.
            flowAnimationContainer.setOnClickListener(v -> onMemoClick(userContent, userContentViewModel,
                    flowAnimationContainer, checkBox, textView, view, v));
            flowAnimationContainer.setOnLongClickListener(v -> onMemoLongClick(userContent, userContentViewModel, v));
            // The expand icon starts hidden, and onTextLaidOut sets its visibility once the text
            // has been measured.
            view.findViewById(R.id.img_text_expand).setVisibility(View.GONE);
            textView.setText(userContent != null ? userContent.getContent() : null);
            // 줄 수는 레이아웃이 끝난 뒤에 알 수 있으므로 post 로 확인한다.
            textView.post(() -> onTextLaidOut(textView, view));
            view.findViewById(R.id.img_text_expand).setOnClickListener(v -> onExpandClick(textView, v));
        }
    }

    public static final void onExpandClick(TextView textView, View it) {
        it.setVisibility(View.GONE);
        // Lifting the line limit shows the full text, and hiding the icon keeps it from being
        // tapped again.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.invalidate();
    }

    public static final void onMemoClick(UserContent userContent, UserContentViewModel userContentViewModel,
            FlowAnimationContainer flowAnimationContainer, CheckBox checkBox, TextView textView,
            RelativeLayout view, View u) {
        // The flag is written on every click, before any null check, even when there is no
        // content.
        Prefs.putBoolean(MemoDeliveryActivity.Companion.getItemClickKey(), true);
        if (userContent != null) {
            userContentViewModel.onItemClick(userContent);
        }
        // areEqual handles null, so a null view model takes the heart path below.
        if (Intrinsics.areEqual(userContentViewModel != null ? userContentViewModel.getType() : null, "todo")) {
            if (userContent != null) {
                checkBox.setChecked(!checkBox.isChecked());
                if (checkBox.isChecked()) {
                    textView.setTextColor(view.getResources().getColor(R.color.memo_text_done, null));
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    textView.setTextColor(view.getResources().getColor(R.color.memo_text_contiue, null));
                    textView.setPaintFlags(0);
                }
                boolean z;
                // The use flag sent is false while the view model is in STATE_DELIVERY and true in
                // every other state, whatever the new check box value is.
                if (userContentViewModel.getUiState() == UserContentViewModel.UiState.STATE_DELIVERY) {
                    z = false;
                } else {
                    z = true;
                }
                userContentViewModel.onUpdateUse(userContent, z);
            }
            return;
        }
        // The event name embeds the content type, for example my_delivery_goal_heart, or the word
        // null when there is no content.
        EventLogger.sendEventLog("my_delivery_" + (userContent != null ? userContent.getType() : null) + "_heart");
        flowAnimationContainer.addLottieItem();
        if (userContent != null) {
            // The count is incremented on the object, saved through the view model and then
            // written to text_count before the animation starts.
            userContent.setCount(userContent.getCount() + 1);
            if (userContentViewModel != null) {
                userContentViewModel.updateUserContent(userContent);
            }
            TextView count = (TextView) view.findViewById(R.id.text_count);
            count.setText(String.valueOf(userContent.getCount()));
            // The count label grows to twice its size while sliding 50 pixels left, both over 500
            // ms, as one combined AnimationSet.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f);
            scaleAnimation.setDuration(500L);
            scaleAnimation.setRepeatMode(2);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -50.0f, 0.0f, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setRepeatMode(2);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(translateAnimation);
            count.startAnimation(animationSet);
        }
    }

    public static final boolean onMemoLongClick(UserContent userContent, UserContentViewModel userContentViewModel, View it) {
        Prefs.putBoolean(MemoDeliveryActivity.Companion.getItemEditKey(), true);
        if (userContent != null && userContentViewModel != null) {
            userContentViewModel.onEditItem(userContent);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    public static final void onTextLaidOut(TextView textView, RelativeLayout view) {
        // Example: a memo that wraps to 5 lines is cut to 3 with the expand icon shown. A memo of
        // 3 lines or fewer keeps all its lines and hides the icon.
        if (textView.getLineCount() > 3) {
            textView.setMaxLines(3);
            view.findViewById(R.id.img_text_expand).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.img_text_expand).setVisibility(View.GONE);
        }
        // The text is made visible only here, after its line count is known.
        textView.setVisibility(View.VISIBLE);
    }

    public static final void bindImage(ImageView view, UserContent userContent, UserContentViewModel userContentViewModel) {
        boolean hasImage = false;
        if (userContent != null) {
            String imageUrl = userContent.getImageUrl();
            if (imageUrl != null) {
                hasImage = !StringsKt.isBlank(imageUrl);
            }
        }
        // A null or blank URL counts as no image. When userContent is null, the view's visibility
        // is left as it was.
        if (hasImage) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view).load(userContent.getImageUrl()).into(view);
            view.setOnClickListener(v -> onImageClick(view, userContent, v));
            view.setOnLongClickListener(v -> onImageLongClick(userContent, userContentViewModel, v));
        } else if (userContent != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static final void onImageClick(ImageView view, UserContent userContent, View v) {
        Intent intent = new Intent(view.getContext(), PinchZoomActivity.class);
        // The zoom screen gets the image URL as an extra under the key that PinchZoomActivity
        // provides.
        intent.putExtra(PinchZoomActivity.Companion.getIMG_URL(), userContent.getImageUrl());
        view.getContext().startActivity(intent);
    }

    public static final boolean onImageLongClick(UserContent userContent, UserContentViewModel userContentViewModel, View u) {
        Prefs.putBoolean(MemoDeliveryActivity.Companion.getItemEditKey(), true);
        if (userContent != null && userContentViewModel != null) {
            userContentViewModel.onEditItem(userContent);
        }
        return false;
    }

    public static final void setContentTitle(TextView view, UserContentViewModel userContentViewModel, UserContent userContent) {
        CLog.e("setContentTitle :: " + userContent);
        if (userContentViewModel != null) {
            if (userContent != null && !userContent.isUse()) {
                if (Intrinsics.areEqual(userContentViewModel.getType(), "todo") || Intrinsics.areEqual(userContentViewModel.getType(), "note")) {
                    view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                view.setTextColor(view.getResources().getColor(R.color.memo_text_done, null));
            } else {
                view.setTextColor(view.getResources().getColor(R.color.memo_text_contiue, null));
            }
        }
    }

    public static final void bindCheckUse(ImageView view, UserContent userContent) {
        if (userContent != null) {
            if (Intrinsics.areEqual(userContent.getType(), "todo") || Intrinsics.areEqual(userContent.getType(), "note")) {
                view.setVisibility(View.GONE);
            } else if (userContent.isUse()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final void bindType(TextView view, UserContentViewModel userContentViewModel) {
        if (userContentViewModel != null) {
            switch (userContentViewModel.getType()) {
                case "goal":
                    view.setVisibility(View.VISIBLE);
                    return;
                case "note":
                    view.setVisibility(View.VISIBLE);
                    return;
                case "todo":
                    view.setVisibility(View.GONE);
                    return;
                case "wish":
                    view.setVisibility(View.VISIBLE);
                    return;
                default:
                    break;
            }
            view.setVisibility(View.VISIBLE);
        }
    }

}
