package lib.page.core;

/**
 * Binding variable ids of lib.page.core (the generated BR class), in step with {@link BindingIds}:
 * {@code viewModel} has the same id; {@code item} comes after the ids of lib.wordbit.
 */
public class BR {
    public static final int _all = BindingIds._all;

    public static final int viewModel = BindingIds.viewModel;

    public static final int item = 24;
}
