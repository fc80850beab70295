/*
 * Static helpers that assign an already built action bar, presenter and fragments into the
 * matching fields of a MainActivity, one dependency per call.
 */
package lib.wordbit;

import lib.wordbit.learning.LearnFragment;
import lib.wordbit.quiz.QuizFragment;

public abstract class MainActivityInjector {
    public static void injectActionBar(MainActivity activity, ActionBarView mActionBar) {
        activity.mActionBar = mActionBar;
    }

    public static void injectLearnFragment(MainActivity activity, LearnFragment mLearnFragment) {
        activity.mLearnFragment = mLearnFragment;
    }

    public static void injectPresenter(MainActivity activity, MainPresenter mPresenter) {
        activity.mPresenter = mPresenter;
    }

    public static void injectQuizFragment(MainActivity activity, QuizFragment mQuizFragment) {
        activity.mQuizFragment = mQuizFragment;
    }
}
