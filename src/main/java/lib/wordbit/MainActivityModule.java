/*
 * Builds the objects that MainActivity needs, using the activity given to the constructor. The
 * presenter gets the activity as its view and the action bar is attached to it. Each call returns
 * a new instance, so the caller must keep the one it stores.
 */
package lib.wordbit;

import kotlin.jvm.internal.Intrinsics;
import lib.wordbit.learning.LearnFragment;
import lib.wordbit.quiz.QuizFragment;

public final class MainActivityModule {
    public final MainActivity activity;

    public MainActivityModule(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final MainPresenter providePresenter() {
        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.setView(activity);
        return mainPresenter;
    }

    public final ActionBarView provideActionBar() {
        ActionBarView actionBarView = new ActionBarView();
        actionBarView.attach(activity);
        return actionBarView;
    }

    public final LearnFragment provideLearnFragment() {
        return new LearnFragment();
    }

    public final QuizFragment provideQuizFragment() {
        return new QuizFragment();
    }
}
