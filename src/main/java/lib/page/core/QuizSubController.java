/*
 * Chooses which quiz sub-controller shows an item and keeps three sub-controllers wired to one
 * QuizFragment. attachFragment must run first: it takes the content binding from the fragment,
 * creates fresh X1, X1 switch and spelling controllers, gives each the fragment and resets them;
 * before that the getters return null. showItem gets a type from resolveQuizMode, which reads the
 * mode in QuizLevel.LevelHolder and hands RANDOM to resolveChoiceType.
 */
package lib.page.core;

import androidx.fragment.app.Fragment;

import lib.wordbit.data.data3.Item3;
import lib.wordbit.databinding.LayoutQuizContentBinding;
import lib.wordbit.quiz.QuizFragment;
import lib.wordbit.quiz.QuizLevel;

public final class QuizSubController {

    /**
     * This is the argument to IndexPicker.pick in resolveChoiceType.
     */
    public final int choiceTypeCount = 2;
    public LayoutQuizContentBinding contentBinding;
    public X1SubController x1Sub;
    public X1SwitchSubController x1SwitchSub;
    public SpellingSubController spellingSub;
    public QuizFragment baseFragment;
    public CallbackResult quizBlock;


    public void resetSubs() {
        getX1Sub().reset();
        getX1SwitchSub().reset();
        getSpellingSub().reset();
    }

      public void showItem(Item3 item, boolean spellingMode) {
          // The mode is resolved even in spelling mode and then replaced; a SPELLING type matches
          // neither branch, so only the two choice controllers are ever called from here.
          QuizLevel.QuizType quizType = resolveQuizMode();
          if (spellingMode)
              quizType = QuizLevel.QuizType.SPELLING;

          if (quizType == QuizLevel.QuizType.x1CHOICE)
              getX1Sub().showItem(item);
          else if (quizType == QuizLevel.QuizType.x1CHOICE_SWITCH)
              getX1SwitchSub().showItem(item);
    }

    public QuizLevel.QuizType resolveQuizMode() {
        QuizLevel.QuizType quizType = QuizLevel.QuizType.x1CHOICE;
        QuizLevel.QuizMode quizMode = QuizLevel.LevelHolder.getQuizMode();
        // NORMAL, and any mode not listed, keep the default x1CHOICE.
        if (quizMode == QuizLevel.QuizMode.NORMAL) {
            // keeps x1CHOICE
        } else if (quizMode == QuizLevel.QuizMode.SWITCH) {
            quizType = QuizLevel.QuizType.x1CHOICE_SWITCH;
        } else if (quizMode == QuizLevel.QuizMode.RANDOM) {
            quizType = resolveChoiceType();
        }

        return quizType;
    }

    public QuizLevel.QuizType resolveChoiceType() {
        QuizLevel.QuizType quizType = QuizLevel.QuizType.x1CHOICE;
        int index = IndexPicker.pick(choiceTypeCount);
        // A result of 1 selects the switch type; any other index keeps x1CHOICE.
        if (index == 1)
            quizType = QuizLevel.QuizType.x1CHOICE_SWITCH;

        return quizType;
    }

    public void setQuizBlock(CallbackResult quizBlock) {
        // Needs attachFragment first because it reaches the sub-controllers; only the two choice
        // controllers get the block, and a later attachFragment replaces them without it.
        this.quizBlock = quizBlock;
        getX1Sub().setQuizBlock(this.quizBlock);
        getX1SwitchSub().setQuizBlock(this.quizBlock);
    }

    public void attachFragment(Fragment fragment) {
        // The cast throws ClassCastException for any fragment that is not a QuizFragment.
        this.baseFragment = (QuizFragment) fragment;
        contentBinding = this.baseFragment.getBinding().fieldQuiz.containerQuizContent;

        setX1Sub(new X1SubController());
        setX1SwitchSub(new X1SwitchSubController());
        setSpellingSub(new SpellingSubController());

        getX1Sub().setFragment(this.baseFragment);
        getX1SwitchSub().setFragment(this.baseFragment);
        getSpellingSub().setFragment(this.baseFragment);
        resetSubs();
    }

    public void setContentBinding(LayoutQuizContentBinding contentBinding) {
        this.contentBinding = contentBinding;
    }

    public void setX1Sub(X1SubController x1Sub) {
        this.x1Sub = x1Sub;
    }

    public void setX1SwitchSub(X1SwitchSubController x1SwitchSub) {
        this.x1SwitchSub = x1SwitchSub;
    }

    public void setSpellingSub(SpellingSubController spellingSub) {
        this.spellingSub = spellingSub;
    }

    public SpellingSubController getSpellingSub() {
        return spellingSub;
    }

    public X1SubController getX1Sub() {
        return x1Sub;
    }

    public X1SwitchSubController getX1SwitchSub() {
        return x1SwitchSub;
    }

}
