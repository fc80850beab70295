/*
 * Abstract root type whose two nested abstract subtypes add no members.
 */
package lib.wordbit.games.infinity;

public abstract class InfinityMode {
    public static abstract class StandardMode extends InfinityMode { }

    public static abstract class ExtendedMode extends InfinityMode { }
}
