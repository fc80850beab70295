/*
 * Drives the quiz result panel of one QuizFragment. initialize must run first: it takes the
 * fragment's result layout binding, creates the right panel, wrong-answer handler, container and
 * learn-level controller, wires throttled clicks on three simple learn-level buttons and mirrors
 * the speaker icon for right-to-left layouts. show then syncs the current item, stores the result
 * data with its correctness and refreshes the container. reportAnswer logs the outcome and passes
 * it to the right or wrong panel. The buttons map levels 1, 2 and 3 to unknown, uncertain and
 * learned, and each click toggles its level in UserRepository.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;

import lib.page.core.util.EventLogger;
import lib.page.core.util.ToastUtil2;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.LearnLevelController;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.LayoutLearnlevelButtonsBinding;
import lib.wordbit.databinding.LayoutQuizResult3Binding;
import lib.wordbit.hanja.HanjaSetting;
import lib.wordbit.quiz.QuizFragment;
import lib.wordbit.quiz.result3.ResultData;

public final class ResultBlock {
    /**
     * Every field starts null and is filled by initialize, show or applyResult. While a field is
     * still null, its getter throws UninitializedPropertyAccessException, so methods used before
     * initialize fail fast.
     */
    public QuizFragment baseFragment;
    public LayoutQuizResult3Binding binding;
    public ResultContainer container;
    public Item3 item;
    public LearnLevelController learnLevelButtons;
    public ResultData resultData;
    public QuizResultRightPanel rightSub;
    public WrongAnswerHandler wrongSub;

    /**
     * Before any result has been applied, isAnswerCorrect is false, so this takes the wrong-answer
     * path; after applyResult it follows the stored answers.
     */
    public final void reportAnswer() {
        if (isAnswerCorrect()) {
            EventLogger.sendEventLog("quiz_user_answer_right");
            getRightSub().showResultLayout(true);
        } else {
            EventLogger.sendEventLog("quiz_user_answer_wrong");
            getWrongSub().markWrong();
        }
    }

    public final int updateLearnLevelButtons() {
        // In simple mode the uncertain button is always hidden, and the hanja preference (default
        // false, meaning shown) hides or shows the other two together. Selection states are not
        // touched here.
        if (AppSettings.getConfig().simpleMode) {
            ImageButton imageButton2 = getBinding3().buttonSimpleUncertain;
            Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonSimpleUncertain");
            imageButton2.setVisibility(View.GONE);

            if (Prefs.getBoolean(HanjaSetting.Companion.getPrefKey(), false)) {
                ImageButton imageButton3 = getBinding3().buttonSimpleLearned;
                Intrinsics.checkNotNullExpressionValue(imageButton3, "buttonSimpleLearned");
                imageButton3.setVisibility(View.GONE);

                ImageButton imageButton = getBinding3().buttonSimpleUnknown;
                Intrinsics.checkNotNullExpressionValue(imageButton, "buttonSimpleUnknown");
                imageButton.setVisibility(View.GONE);
            } else {
                ImageButton imageButton3 = getBinding3().buttonSimpleLearned;
                Intrinsics.checkNotNullExpressionValue(imageButton3, "buttonSimpleLearned");
                imageButton3.setVisibility(View.VISIBLE);

                ImageButton imageButton = getBinding3().buttonSimpleUnknown;
                Intrinsics.checkNotNullExpressionValue(imageButton, "buttonSimpleUnknown");
                imageButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside simple mode all three selections are cleared first, so at most one ends up
            // selected: level 1 selects unknown, 2 uncertain, 3 learned, and any other level, such
            // as 0, selects none.
            getBinding3().buttonSimpleLearned.setSelected(false);
            getBinding3().buttonSimpleUncertain.setSelected(false);
            getBinding3().buttonSimpleUnknown.setSelected(false);
            Item3 item = getItem();
            // Needs the item set by show or refreshCurrentItem; getItem throws otherwise.
            int level = UserRepository.instance.maxLevel(item.getItemId());
            if (level == 1) {
                getBinding3().buttonSimpleUnknown.setSelected(true);
            } else if (level == 2) {
                getBinding3().buttonSimpleUncertain.setSelected(true);
            } else if (level == 3) {
                getBinding3().buttonSimpleLearned.setSelected(true);
            }

            // With sort-word mode off, unknown and uncertain are hidden; this branch never sets
            // any button back to visible.
            if (!UserSettings.INSTANCE.isSortWordMode()) {
                ImageButton imageButton = getBinding3().buttonSimpleUnknown;
                Intrinsics.checkNotNullExpressionValue(imageButton, "buttonSimpleUnknown");
                imageButton.setVisibility(View.GONE);

                ImageButton imageButton2 = getBinding3().buttonSimpleUncertain;
                Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonSimpleUncertain");
                imageButton2.setVisibility(View.GONE);
            }
        }
        // Returns whatever the controller's updateSelection returns, once the simple buttons are
        // in sync.
        return getLearnLevelButtons().updateSelection();
    }

    /**
     * The button's selected state, set by updateLearnLevelButtons, decides the toggle. If the
     * button is selected, level 3 is removed for this item and LevelStore is set to 0. If it is
     * not, level 3 is inserted, LevelStore is set to 1, a toast appears and the limit dialog may
     * be shown. Of the three handlers, only this one updates LevelStore.
     */
    public final void onLearnedClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item = getItem();
        if (view.isSelected()) {
            UserRepository.instance.deactivateLearnLevelItem(3, item.getItemId());
            LevelStore.getInstance().updateLevel(getItem(), 0);
            EventLogger.sendEventLog("action_click_delete_learned");
        } else {
            UserRepository.instance.insertLevelItem(3, item);
            LevelStore.getInstance().updateLevel(getItem(), 1);
            ToastUtil2.messageTop(R.string.text_learnlevel_item_added_learned, 0);
            EventLogger.sendEventLog("action_click_add_learned");
            showLimitDialogIfNeeded();
        }
        updateLearnLevelButtons();
    }

    /**
     * Same toggle as onLearnedClick, for level 2 and without a LevelStore update.
     */
    public final void onUncertainClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item = getItem();
        if (view.isSelected()) {
            UserRepository.instance.deactivateLearnLevelItem(2, item.getItemId());
            EventLogger.sendEventLog("action_click_delete_uncertain");
        } else {
            UserRepository.instance.insertLevelItem(2, item);
            ToastUtil2.messageTop(R.string.text_learnlevel_item_added_uncertain, 0);
            EventLogger.sendEventLog("action_click_add_uncertain");
            showLimitDialogIfNeeded();
        }
        updateLearnLevelButtons();
    }

    /**
     * Same toggle for level 1. The final updateLearnLevelButtons call reselects from the stored
     * max level, so the UI follows the repository, not the click itself.
     */
    public final void onUnknownClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Item3 item = getItem();
        if (view.isSelected()) {
            UserRepository.instance.deactivateLearnLevelItem(1, item.getItemId());
            EventLogger.sendEventLog("action_click_delete_unknown");
        } else {
            UserRepository.instance.insertLevelItem(1, item);
            ToastUtil2.messageTop(R.string.text_learnlevel_item_added_unknown, 0);
            EventLogger.sendEventLog("action_click_add_unknown");
            showLimitDialogIfNeeded();
        }
        updateLearnLevelButtons();
    }

    /**
     * setScaleX(-1) sets the scale rather than toggling it, so repeated calls in an RTL layout
     * keep the icon mirrored only once; in LTR the icon is left as it is.
     */
    public final void mirrorIconForRtl() {

        // Right 레이아웃에 들어있는 Speaker 아이콘을 수평 미러링
        View rootView = getBinding3().containerRight.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");

        // 이미 레이아웃이 완료된 경우 혹은 아직 측정 중인 경우
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested()) {
            // 레이아웃이 이미 완료 => 바로 방향 적용
            // (Java: View.LAYOUT_DIRECTION_LTR=0, LAYOUT_DIRECTION_RTL=1)
            if (getBinding3().containerRight.getRoot().getLayoutDirection() == 1) {
                getBinding3().containerRight.iconTts3.setScaleX(-1.0f);
            }
        } else {
            // 아직 레이아웃이 안 됨 => onLayoutChange 리스너 등록
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                           int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // The listener removes itself before checking, so it runs on the first layout
                    // change only.
                    view.removeOnLayoutChangeListener(this);

                    if (getBinding3().containerRight.getRoot().getLayoutDirection() == 1) {
                        getBinding3().containerRight.iconTts3.setScaleX(-1.0f);
                    }
                }
            });
        }
    }

    public final void showLimitDialogIfNeeded() {
        int editedAndLearned = UserRepository.instance.countEditedAndLearned();

        // 한도를 넘었지만 아직 900개 미만일 때만 안내
        if (DataManager.INSTANCE.getDailyTargetSeconds() + 1 <= editedAndLearned && editedAndLearned < 900) {
            // Example: with getDailyTargetSeconds() of 50, counts 51 through 899 show the dialog,
            // while 50 or 900 do not.
            showLimitDialog();
        }
    }

    /**
     * Returns the binding or throws; the trailing return null is never reached because the throw
     * call does not return.
     */
    public final LayoutQuizResult3Binding getBinding3() {
        LayoutQuizResult3Binding layoutQuizResult3Binding = this.binding;
        if (layoutQuizResult3Binding != null) {
            return layoutQuizResult3Binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Alias for getResultData, with the same throw when no result has been applied.
     */
    public final ResultData getResult() {
        return getResultData();
    }

    public final QuizFragment getBaseFragment() {
        QuizFragment quizFragment = this.baseFragment;
        if (quizFragment != null) {
            return quizFragment;
        }
        // The exception message uses the name mBaseFragment, not the field name, and the getters
        // below do the same with their own names.
        Intrinsics.throwUninitializedPropertyAccessException("mBaseFragment");
        return null;
    }

    public final ResultContainer getContainer() {
        ResultContainer resultContainer = this.container;
        if (resultContainer != null) {
            return resultContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
        return null;
    }

    public final Item3 getItem() {
        Item3 item3 = this.item;
        if (item3 != null) {
            return item3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mItem");
        return null;
    }

    public final LearnLevelController getLearnLevelButtons() {
        LearnLevelController learnLevelController = this.learnLevelButtons;
        if (learnLevelController != null) {
            return learnLevelController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLearnLevelButtons");
        return null;
    }

    public final ResultData getResultData() {
        ResultData resultData = this.resultData;
        if (resultData != null) {
            return resultData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mResultData");
        return null;
    }

    public final QuizResultRightPanel getRightSub() {
        QuizResultRightPanel quizResultRightPanel = this.rightSub;
        if (quizResultRightPanel != null) {
            return quizResultRightPanel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRightSub");
        return null;
    }

    public final WrongAnswerHandler getWrongSub() {
        WrongAnswerHandler wrongAnswerHandler = this.wrongSub;
        if (wrongAnswerHandler != null) {
            return wrongAnswerHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWrongSub");
        return null;
    }

    /**
     * The discarded getLearnLevelButtons call throws if initialize has not run. A null current
     * item leaves item and buttons unchanged; otherwise setItem must come before
     * updateLearnLevelButtons, which reads getItem.
     */
    public final void refreshCurrentItem() {
        getLearnLevelButtons();
        Item3 currentItem = getBaseFragment().getCurrentItem();
        if (currentItem != null) {
            setItem(currentItem);
            updateLearnLevelButtons();
            getLearnLevelButtons().setCategoryItem(currentItem);
        }
    }

    /**
     * Order matters: the fragment is stored first because the binding is read through
     * getBaseFragment, and the binding is set before anything calls getBinding3. Each call creates
     * new helper objects.
     */
    public final void initialize(QuizFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        setBaseFragment(fragment);

        LayoutQuizResult3Binding containerQuizResult3 = getBaseFragment().getBinding().fieldQuiz.containerQuizResult3;
        Intrinsics.checkNotNullExpressionValue(containerQuizResult3, "containerQuizResult3");
        setBinding(containerQuizResult3);

        setRightSub(new QuizResultRightPanel());
        getRightSub().bindResultBlock(this);

        setWrongSub(new WrongAnswerHandler());
        getWrongSub().attach(this);

        setContainer(new ResultContainer());
        getContainer().attach(this);

        setLearnLevelButtons(new LearnLevelController());
        LearnLevelController learnLevelController = getLearnLevelButtons();

        // The controller is built over the learn-level buttons inside containerRight, which are
        // separate from the three simple buttons wired below.
        LayoutLearnlevelButtonsBinding learnlevelButtons = getBinding3().containerRight.learnlevelButtons;
        Intrinsics.checkNotNullExpressionValue(learnlevelButtons, "learnlevelButtons");
        learnLevelController.initialize(learnlevelButtons);

        ViewExtensions viewExtensions = ViewExtensions.INSTANCE;
        ImageButton imageButton = getBinding3().buttonSimpleUnknown;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonSimpleUnknown");
        // onThrottleClick throttles each click, which plays the click animation and then runs the
        // matching toggle handler; the Object overload adapts the callback to Function1 and
        // returns Unit.
        viewExtensions.onThrottleClick(imageButton, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "it");
                TextJoiner.animateClick(v);
                onUnknownClick(v);
            }
        });

        ImageButton imageButton2 = getBinding3().buttonSimpleUncertain;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonSimpleUncertain");
        viewExtensions.onThrottleClick(imageButton2, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "it");
                TextJoiner.animateClick(v);
                onUncertainClick(v);
            }
        });

        ImageButton imageButton3 = getBinding3().buttonSimpleLearned;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "buttonSimpleLearned");
        viewExtensions.onThrottleClick(imageButton3, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "it");
                TextJoiner.animateClick(v);
                onLearnedClick(v);
            }
        });

        // Runs last, once the binding is set, because it reads containerRight from it.
        mirrorIconForRtl();
    }

    /**
     * Reads the field directly instead of calling getResultData, so it returns false rather than
     * throwing before a result is applied. compareTo == 0 is an exact, case-sensitive match, and a
     * null answer on either side counts as wrong.
     */
    public final boolean isAnswerCorrect() {
        if (this.resultData != null) {
            String userAnswer = getResultData().getUserAnswer();
            String correctAnswer = getResultData().getCorrectAnswer();
            if (userAnswer != null && correctAnswer != null && userAnswer.compareTo(correctAnswer) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter rejects null through checkNotNullParameter, so a field can be replaced but never
     * cleared.
     */
    public final void setBinding(LayoutQuizResult3Binding layoutQuizResult3Binding) {
        Intrinsics.checkNotNullParameter(layoutQuizResult3Binding, "<set-?>");
        this.binding = layoutQuizResult3Binding;
    }

    /**
     * setResultData must come first because isAnswerCorrect reads the stored data. The computed
     * flag is written back into the data, and the item is replaced by the data's own item.
     */
    public final void applyResult(ResultData data) {
        setResultData(data);
        getResultData().setAnswerCorrect(isAnswerCorrect());
        Item3 item3 = getResultData().getItem();
        Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
        setItem(item3);
    }

    public final void setBaseFragment(QuizFragment quizFragment) {
        Intrinsics.checkNotNullParameter(quizFragment, "<set-?>");
        this.baseFragment = quizFragment;
    }

    public final void setContainer(ResultContainer resultContainer) {
        Intrinsics.checkNotNullParameter(resultContainer, "<set-?>");
        this.container = resultContainer;
    }

    public final void setItem(Item3 item3) {
        Intrinsics.checkNotNullParameter(item3, "<set-?>");
        this.item = item3;
    }

    public final void setLearnLevelButtons(LearnLevelController learnLevelController) {
        Intrinsics.checkNotNullParameter(learnLevelController, "<set-?>");
        this.learnLevelButtons = learnLevelController;
    }

    public final void setResultData(ResultData resultData) {
        Intrinsics.checkNotNullParameter(resultData, "<set-?>");
        this.resultData = resultData;
    }

    public final void setRightSub(QuizResultRightPanel quizResultRightPanel) {
        Intrinsics.checkNotNullParameter(quizResultRightPanel, "<set-?>");
        this.rightSub = quizResultRightPanel;
    }

    public final void setWrongSub(WrongAnswerHandler wrongAnswerHandler) {
        Intrinsics.checkNotNullParameter(wrongAnswerHandler, "<set-?>");
        this.wrongSub = wrongAnswerHandler;
    }

    /**
     * Shows a new LimitDialog only when a top activity exists and is not finishing. The activity
     * is fetched twice, and checkNotNull throws if the second fetch returns null.
     */
    public final void showLimitDialog() {
        if (AppContext.getTopActivity() != null) {
            Activity currentActivity = AppContext.getTopActivity();
            Intrinsics.checkNotNull(currentActivity);
            if (!currentActivity.isFinishing()) {
                LimitDialog limitDialog = new LimitDialog();
                limitDialog.show();
            }
        }
    }

    /**
     * Order matters: refreshCurrentItem selects buttons for the fragment's current item, then
     * applyResult swaps in the data's item and correctness, and only after that is the container
     * refreshed.
     */
    public final void show(ResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        refreshCurrentItem();
        applyResult(data);
        getContainer().refresh();
    }

    /**
     * GONE removes the whole simple button row from the layout, unlike INVISIBLE, which would keep
     * its space.
     */
    public final void setSimpleLearnLevelVisible(boolean visible) {
        if (visible) {
            getBinding3().layoutSimpleLearnlevelButtons.setVisibility(View.VISIBLE);
        } else {
            getBinding3().layoutSimpleLearnlevelButtons.setVisibility(View.GONE);
        }
    }
}
