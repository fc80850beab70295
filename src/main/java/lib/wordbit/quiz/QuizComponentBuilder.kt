/*
 * Wires one QuizFragment to the parts its QuizModule makes. The Builder takes the module, build
 * refuses to go on without one, and inject then fills the fragment's four fields from it.
 */
package lib.wordbit.quiz

/** Sets the parts QuizModule makes on the QuizFragment. */
class QuizComponentBuilder private constructor(private val module: QuizModule) {

    /**
     * Each call asks the module again, so calling it twice gives the fragment new instances.
     */
    fun inject(fragment: QuizFragment) {
        fragment.mPresenter = module.providePresenter()
        fragment.mQuizBlock = module.provideQuizBlock()
        fragment.mResultBlock3 = module.provideResultBlock()
        fragment.mItemContoller = module.provideItemController()
    }

    class Builder {
        private var module: QuizModule? = null

        fun module(module: QuizModule): Builder {
            this.module = module
            return this
        }

        /**
         * Fails at once with IllegalStateException when module was never called.
         */
        fun build(): QuizComponentBuilder =
            QuizComponentBuilder(module ?: throw IllegalStateException("QuizModule must be set"))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
