/*
 * Reads an exam item's choices, answer and examples from its data JSON once, in the constructor,
 * after ItemData has set displayData.
 */
package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * An exam question item (mimetype 3000 to 3999): up to five choices and the 1-based index of the
 * right one.
 */
public class ItemDataExam extends ItemData {
    public final List<String> choices;
    public final int answerIndex;

    public ItemDataExam(int type, String mainContent, String consice, String rawData, int reviewType) {
        super(type, mainContent, consice, rawData, reviewType);
        JSONObject json = ItemJson.parse(displayData);
        choices = ItemJson.list(json, "choices");
        // A missing answer key gives 0, which matches no choice because the index counts from 1.
        answerIndex = json.optInt("answer");
        setExamples(ItemJson.list(json, "examples"));
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    /**
     * An index past the list gives an empty string: with three choices, getChoice4 and getChoice5
     * return "" instead of throwing.
     */
    private String choice(int index) {
        return index < choices.size() ? choices.get(index) : "";
    }

    public String getChoice1() {
        return choice(0);
    }

    public String getChoice2() {
        return choice(1);
    }

    public String getChoice3() {
        return choice(2);
    }

    public String getChoice4() {
        return choice(3);
    }

    public String getChoice5() {
        return choice(4);
    }
}
