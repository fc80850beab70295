package lib.page.core;

/**
 * Binding variable ids (the generated BR class of lib.wordbit), with the values of
 * lib.wordbit.DataBinderMapperImpl.InnerBrLookup. {@code all}, {@code FIELD_OVERLAY},
 * {@code clearContent} and {@code stateFlow} are the whole-object change id (0) under the names
 * that the onChange handlers compare against.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int count = 1;
    public static final int currLevelButtonText = 2;
    public static final int data = 3;
    public static final int gameCategory = 4;
    public static final int hintBulbCount = 5;
    public static final int hintEraserCount = 6;
    public static final int hintWord = 7;
    public static final int holderItem = 8;
    public static final int model = 9;
    public static final int nextLevelButtonText = 10;
    public static final int nextStageName = 11;
    public static final int onClickDelete = 12;
    public static final int onClickExpand = 13;
    public static final int onClickGameCategory = 14;
    public static final int onFavoriteClick = 15;
    public static final int onItemClick = 16;
    public static final int onLearnLevelClick = 17;
    public static final int rankInt = 18;
    public static final int scoreData = 19;
    public static final int staticdata = 20;
    public static final int url = 21;
    public static final int viewModel = 22;
    public static final int vm = 23;

    public static final int all = _all;

    public static final int FIELD_OVERLAY = _all;

    public static final int clearContent = _all;

    public static final int stateFlow = _all;
}
