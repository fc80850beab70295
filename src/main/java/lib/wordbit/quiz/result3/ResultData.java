package lib.wordbit.quiz.result3;

import java.util.List;

import lib.wordbit.data.data3.Item3;
import lib.wordbit.quiz.QuizLevel;

/**
 * One graded answer: the quiz type it was asked in, the item, the answer given, the right answer
 * and the items the other choices came from.
 */
public class ResultData {
    private final QuizLevel.QuizType quizType;
    private final Item3 item;
    private final String userAnswer;
    private final String correctAnswer;
    private final List<Item3> items;
    private boolean answerCorrect;

    public ResultData(QuizLevel.QuizType quizType, Item3 item, String userAnswer, String correctAnswer, List<Item3> items) {
        this.quizType = quizType;
        this.item = item;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.items = items;
    }

    public Item3 getItem() {
        return item;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /** The answer given, as looked for among the other choices. */
    public String getSearchText() {
        return userAnswer;
    }

    public List<Item3> getItems() {
        return items;
    }

    public void setAnswerCorrect(boolean answerCorrect) {
        this.answerCorrect = answerCorrect;
    }
}
