/*
 * Maps DoneState ordinals to switch case numbers: DONE is 1, SELECTED_DONE is 2 and
 * SELECTED_UNDONE is 3.
 */
package lib.page.core;

public abstract class StateSwitchMap {
    /**
     * The array is sized to the enum's constant count, so any constant not set below keeps Java's
     * default of 0.
     */
    public static final int[] $SwitchMap$lib$page$core$DoneState = new int[DoneState.values().length];

    static {
        $SwitchMap$lib$page$core$DoneState[DoneState.DONE.ordinal()] = 1;
        $SwitchMap$lib$page$core$DoneState[DoneState.SELECTED_DONE.ordinal()] = 2;
        $SwitchMap$lib$page$core$DoneState[DoneState.SELECTED_UNDONE.ordinal()] = 3;
    }
}
