package lib.wordbit.quiz

import lib.wordbit.data.user.DataManager

/**
 * The quiz options of the quiz screen: its difficulty (spelling and ordering quizzes) and its
 * switch mode (choice quizzes), both kept in user.db through DataManager, and the quiz type shown.
 */
object QuizLevel {

    /** NON: not loaded from user.db yet. */
    enum class Difficulty { NON, EASY, NORMAL, HARD }

    /** As stored in user.db; NON: not loaded yet. */
    enum class QuizMode { NON, NORMAL, SWITCH, RANDOM }

    /** The switch button's cycle NORMAL, SWITCH, RANDOM. */
    enum class SwitchMode { NORMAL, SWITCH, RANDOM }

    enum class QuizType {
        x1CHOICE, x1CHOICE_SWITCH, SPELLING, ORDERING_WORD_SPELLING, ORDERING_SENTENCE,
        ORDERING_PATTERN, ORDERING_EXAM
    }

    private var quizType = QuizType.x1CHOICE

    /** Set when an option changed and the quiz has not been answered since. */
    private var changed = false

    @JvmStatic
    fun getQuizType(): QuizType = quizType

    @JvmStatic
    fun setQuizType(type: QuizType) {
        quizType = type
    }

    @JvmStatic
    fun getDifficulty(): Difficulty = DataManager.getQuizLevel()

    @JvmStatic
    fun setDifficulty(difficulty: Difficulty) {
        DataManager.setQuizLevel(difficulty)
        changed = true
    }

    /** A mode not stored yet reads as NORMAL. */
    @JvmStatic
    fun getSwitchMode(): SwitchMode = when (DataManager.getQuizMode()) {
        QuizMode.SWITCH -> SwitchMode.SWITCH
        QuizMode.RANDOM -> SwitchMode.RANDOM
        else -> SwitchMode.NORMAL
    }

    @JvmStatic
    fun setSwitchMode(mode: SwitchMode) {
        DataManager.setQuizMode(QuizMode.valueOf(mode.name))
        changed = true
    }

    @JvmStatic
    fun setChanged(value: Boolean) {
        changed = value
    }

    object LevelHolder {
        @JvmStatic
        fun getQuizMode(): QuizMode = DataManager.getQuizMode()
    }
}
