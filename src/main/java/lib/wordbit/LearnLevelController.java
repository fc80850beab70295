/*
 * Drives the three learn-level buttons (unknown, uncertain, learned) for one item. It binds to a
 * button layout, shows which level the repository holds for the current item, and toggles that
 * level when a button is clicked. initialize must run first, because nearly every method reads the
 * layout through getBinding, which throws while it is unset. Each click goes through a throttle
 * and a click animation to onUnknownClicked, onUncertainClicked or onLearnedClicked. Those add or
 * remove the level in UserRepository, then call updateSelection to re-read it. Adding a level also
 * shows a toast, logs an event and may open LimitDialog through checkDailyLimit.
 */
package lib.wordbit;

import lib.page.core.AppContext;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lib.page.core.TextJoiner;
import kotlin.Unit;
import lib.page.core.AppSettings;
import lib.page.core.IconToast;
import lib.page.core.ItemStateManager;
import lib.page.core.LimitDialog;
import lib.page.core.UsageCounter;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.LayoutLearnlevelButtonsBinding;

public final class LearnLevelController {
    /**
     * Set only through initialize or setBinding; until then getBinding throws, so no view method
     * may run before initialize.
     */
    public LayoutLearnlevelButtonsBinding binding;
    /**
     * Null until setCategoryItem runs; while null, updateSelection selects nothing and every click
     * handler does nothing.
     */
    public Item3 categoryItem;
    public DataManager dataManager;

    public LearnLevelController() {
    }

    /**
     * If the binding is unset, Intrinsics throws UninitializedPropertyAccessException, so the
     * trailing return null is never reached.
     */
    public final LayoutLearnlevelButtonsBinding getBinding() {
        LayoutLearnlevelButtonsBinding layoutLearnlevelButtonsBinding = this.binding;
        if (layoutLearnlevelButtonsBinding != null) {
            return layoutLearnlevelButtonsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * The binding is stored before the three calls below because updateIcons, refreshState and
     * setupClickListeners all read it through getBinding.
     */
    public final void initialize(LayoutLearnlevelButtonsBinding layoutLearnlevelButtonsBinding) {
        Intrinsics.checkNotNullParameter(layoutLearnlevelButtonsBinding, "binding");
        setBinding(layoutLearnlevelButtonsBinding);
        this.dataManager = DataManager.INSTANCE;
        updateIcons();
        refreshState();
        setupClickListeners();
    }

    public final void setBinding(LayoutLearnlevelButtonsBinding layoutLearnlevelButtonsBinding) {
        Intrinsics.checkNotNullParameter(layoutLearnlevelButtonsBinding, "<set-?>");
        this.binding = layoutLearnlevelButtonsBinding;
    }

    public final void setCategoryItem(Item3 item3) {
        Intrinsics.checkNotNullParameter(item3, "item");
        CLog.e("setCategoryItem : " + item3.getItemData().getMainText());
        this.categoryItem = item3;
        // The item may arrive before initialize; this guard skips the button refresh then, so
        // getBinding does not throw.
        if (this.binding != null) {
            updateSelection();
        }
    }

    /**
     * Clears all three buttons, then selects the one matching the item's highest stored level: 1
     * unknown, 2 uncertain, 3 learned. Any other value selects none, and 0 is returned when no
     * item is set. For example, maxLevel 2 leaves only buttonUncertain selected and returns 2.
     */
    public final int updateSelection() {
        getBinding().buttonUnknown.setSelected(false);
        getBinding().buttonUncertain.setSelected(false);
        getBinding().buttonLearned.setSelected(false);
        int i = 0;
        Item3 item3 = this.categoryItem;
        if (item3 != null) {
            i = UserRepository.instance.maxLevel(item3.getItemId());
            if (i == 1) {
                getBinding().buttonUnknown.setSelected(true);
            } else if (i == 2) {
                getBinding().buttonUncertain.setSelected(true);
            } else if (i == 3) {
                getBinding().buttonLearned.setSelected(true);
            }
        }
        return i;
    }

    /**
     * Has a side effect: while getCount is under 15 it increments the counter and returns true.
     * Once getCount reports 15 or more, it returns false and stops incrementing, so each call
     * through refreshState uses up one count.
     */
    public final boolean isUnderDailyLimit() {
        int count = UsageCounter.getCount();
        CLog.v("count : " + count);
        if (count < 15) {
            UsageCounter.increment();
        }
        return count < 15;
    }

    public final void updateIcons() {
        ThemeUtil.applyLearnLevelIcons(getBinding().getRoot(), getBinding().iconUnknown, getBinding().iconUncertain, getBinding().iconLearned);
    }

    /**
     * true shows the localized titles from the top activity's resources, and with no top activity
     * the texts are left as they were; false clears all three labels.
     */
    public final void updateTexts(boolean showTexts) {
        if (showTexts) {
            Activity activity = AppContext.getTopActivity();
            if (activity != null) {
                Resources resources = activity.getResources();
                getBinding().textUnknown.setText(resources.getString(R.string.dialog_category_toplevel_unknown_title));
                getBinding().textUncertain.setText(resources.getString(R.string.dialog_category_toplevel_uncertain_title));
                getBinding().textLearned.setText(resources.getString(R.string.dialog_category_toplevel_learned_title));
                return;
            }
            return;
        }
        getBinding().textUnknown.setText("");
        getBinding().textUncertain.setText("");
        getBinding().textLearned.setText("");
    }

    /**
     * Hidden buttons use INVISIBLE so they keep their layout space. The hideUncertainLevel check
     * runs afterwards so GONE wins over either branch, and the learned button is always visible.
     */
    public final void updateButtonVisibility(boolean visible) {
        if (visible) {
            getBinding().buttonUnknown.setVisibility(View.VISIBLE);
            getBinding().buttonUncertain.setVisibility(View.VISIBLE);
        } else {
            getBinding().buttonUnknown.setVisibility(View.INVISIBLE);
            getBinding().buttonUncertain.setVisibility(View.INVISIBLE);
        }
        if (AppSettings.getConfig().hideUncertainLevel) {
            getBinding().buttonUncertain.setVisibility(View.GONE);
        }
        getBinding().buttonLearned.setVisibility(View.VISIBLE);
    }

    public final void refreshState() {
        // Button visibility follows the marks setting, and labels are shown only while the daily
        // usage count allows; each refresh advances that count.
        updateButtonVisibility(UserSettings.INSTANCE.isUseMarks());
        updateTexts(isUnderDailyLimit());
    }

    /**
     * Each click is throttled, animated by TextJoiner, then routed to the handler for its level.
     */
    public final void setupClickListeners() {
        // Each listener receives the clicked view as an Object and casts it before animating and
        // dispatching.
        ViewExtensions viewExtensions = ViewExtensions.INSTANCE;
        LinearLayout buttonUnknown = getBinding().buttonUnknown;
        Intrinsics.checkNotNullExpressionValue(buttonUnknown, "buttonUnknown");
        viewExtensions.onThrottleClick(buttonUnknown, new Function1() {
            @Override
            public Object invoke(Object it) {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                TextJoiner.animateClick(view);
                LearnLevelController.this.onUnknownClicked(view);
                return Unit.INSTANCE;
            }
        });
        LinearLayout buttonUncertain = getBinding().buttonUncertain;
        Intrinsics.checkNotNullExpressionValue(buttonUncertain, "buttonUncertain");
        viewExtensions.onThrottleClick(buttonUncertain, new Function1() {
            @Override
            public Object invoke(Object it) {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                TextJoiner.animateClick(view);
                LearnLevelController.this.onUncertainClicked(view);
                return Unit.INSTANCE;
            }
        });
        LinearLayout buttonLearned = getBinding().buttonLearned;
        Intrinsics.checkNotNullExpressionValue(buttonLearned, "buttonLearned");
        viewExtensions.onThrottleClick(buttonLearned, new Function1() {
            @Override
            public Object invoke(Object it) {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                TextJoiner.animateClick(view);
                LearnLevelController.this.onLearnedClicked(view);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Toggles level 1: a selected button, as set by updateSelection, means the level is stored and
     * is removed; otherwise it is added with a toast, an event log and a daily-limit check.
     */
    public final void onUnknownClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item3 = this.categoryItem;
        if (item3 != null) {
            if (view.isSelected()) {
                UserRepository.instance.deactivateLearnLevelItem(1, item3.getItemId());
                EventLogger.sendEventLog("action_click_delete_unknown");
            } else {
                UserRepository.instance.insertLevelItem(1, item3);
                IconToast toast = IconToast.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                toast.show(context, view.getContext().getString(R.string.text_learnlevel_item_added_unknown), view, R.drawable.dontknow_icon_pre);
                EventLogger.sendEventLog("action_click_add_unknown");
                checkDailyLimit();
            }
            // Runs after both branches so the buttons reflect the level now stored in the
            // repository rather than the click.
            updateSelection();
        }
    }

    /**
     * Same toggle as onUnknownClicked, for level 2 and its own toast text and icon.
     */
    public final void onUncertainClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item3 = this.categoryItem;
        if (item3 != null) {
            if (view.isSelected()) {
                UserRepository.instance.deactivateLearnLevelItem(2, item3.getItemId());
                EventLogger.sendEventLog("action_click_delete_uncertain");
            } else {
                UserRepository.instance.insertLevelItem(2, item3);
                IconToast toast = IconToast.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                toast.show(context, view.getContext().getString(R.string.text_learnlevel_item_added_uncertain), view, R.drawable.confused_icon_pre);
                EventLogger.sendEventLog("action_click_add_uncertain");
                checkDailyLimit();
            }
            updateSelection();
        }
    }

    /**
     * Same toggle for level 3, and it also records the learned state in ItemStateManager as 0 on
     * removal and 1 on addition.
     */
    public final void onLearnedClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item3 = this.categoryItem;
        if (item3 != null) {
            if (view.isSelected()) {
                UserRepository.instance.deactivateLearnLevelItem(3, item3.getItemId());
                ItemStateManager.getInstance().setLearned(this.categoryItem, 0);
                EventLogger.sendEventLog("action_click_delete_learned");
            } else {
                UserRepository.instance.insertLevelItem(3, item3);
                ItemStateManager.getInstance().setLearned(this.categoryItem, 1);
                IconToast toast = IconToast.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                toast.show(context, view.getContext().getString(R.string.text_learnlevel_item_added_learned), view, R.drawable.learned_icon_pre);
                EventLogger.sendEventLog("action_click_add_learned");
                checkDailyLimit();
            }
            updateSelection();
        }
    }

    /**
     * The dialog opens only when the edited-and-learned count lies from the daily target plus one
     * up to 899. With a target of 20, counts 21 to 899 open it, while 20 and 900 do not.
     */
    public final void checkDailyLimit() {
        boolean shouldShow = false;
        int countEditedAndLearned = UserRepository.instance.countEditedAndLearned();
        if (DataManager.INSTANCE.getDailyTargetSeconds() + 1 <= countEditedAndLearned && countEditedAndLearned < 900) {
            shouldShow = true;
        }
        if (shouldShow) {
            showLimitDialog();
        }
    }

    /**
     * Skips the dialog when there is no top activity or it is finishing; the dialog is built
     * without being handed that activity.
     */
    public final void showLimitDialog() {
        Activity activity = AppContext.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new LimitDialog().show();
    }
}
