/*
 * Builds the activity's dependencies from one module. The Builder collects the module, build
 * refuses to go on without it, and inject then asks the module for each part and hands it to the
 * activity.
 */
package lib.wordbit;

/**
 * Puts MainActivity together: builds its presenter, action bar and the two study fragments from
 * MainActivityModule and sets them on the activity through MainActivityInjector.
 */
public final class MainComponent {
    private final MainActivityModule module;

    private MainComponent(MainActivityModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MainActivity activity) {
        MainActivityInjector.injectPresenter(activity, module.providePresenter());
        MainActivityInjector.injectActionBar(activity, module.provideActionBar());
        MainActivityInjector.injectLearnFragment(activity, module.provideLearnFragment());
        MainActivityInjector.injectQuizFragment(activity, module.provideQuizFragment());
    }

    public static final class Builder {
        private MainActivityModule module;

        private Builder() {
        }

        public Builder mainActivityModule(MainActivityModule module) {
            this.module = module;
            return this;
        }

        /**
         * A module that was never set, or was set to null, ends here with an IllegalStateException
         * naming the module class, so inject never runs without one.
         */
        public MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(module);
        }
    }
}
