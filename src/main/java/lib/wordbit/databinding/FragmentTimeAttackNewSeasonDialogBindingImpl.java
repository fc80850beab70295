/*
 * Keeps the time-attack new-season dialog in step with a TimeAttackNewSeasonViewModel by observing
 * its state flow as local field 0. A flow emission, a replaced view model or a full invalidation
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * then walks from the state to its rank and score entry. It pushes the rank badge, rank label,
 * name, profile image and score to the views, using zero or null wherever a link is missing. Three
 * click listeners share one handler keyed by ClickCallback ids, which forwards close,
 * challenge-now and next-time clicks to the view model.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.LeaderBoardActivity;
import lib.wordbit.games.TimeAttackNewSeasonViewModel;

public class FragmentTimeAttackNewSeasonDialogBindingImpl extends FragmentTimeAttackNewSeasonDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than binding tag; they occupy slots 9 to 16 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index, 9);
        sViewsWithIds.put(R.id.rank_text, 10);
        sViewsWithIds.put(R.id.score_text, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.rank, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.data_container, 15);
        sViewsWithIds.put(R.id.linearLayout13, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The layout binds these views but the base class does not expose them; the constructor takes
     * each from its bindings slot.
     */
    @NonNull
    private final android.widget.ImageView closeImage;
    @NonNull
    private final android.widget.ImageView rankBadge;
    @NonNull
    private final android.widget.TextView rankLabel;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView nextTimeText;
    @Nullable
    private final android.view.View.OnClickListener challengeClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Pending-update bits guarded by synchronized(this): 0x1 means the state emitted, 0x2 the view
     * model was replaced, and 0x4 a full refresh including click listeners. The field starts fully
     * set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimeAttackNewSeasonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: 0 is the root, 1 to 8 are the bound views, and 9 to 16 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTimeAttackNewSeasonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, challengeNow comes
        // from slot 7 and score from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.challengeNow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.rankBadge = (android.widget.ImageView) bindings[2];
        this.rankBadge.setTag(null);
        this.rankLabel = (android.widget.TextView) bindings[3];
        this.rankLabel.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.nextTimeText = (android.widget.TextView) bindings[8];
        this.nextTimeText.setTag(null);
        this.profile.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // listeners
        challengeClickListener = new ClickCallback(this, 2);
        nextTimeClickListener = new ClickCallback(this, 3);
        closeClickListener = new ClickCallback(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first bind attaches listeners and fills the
        // views even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full refresh also recomputes every
                // state-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; other ids return false without touching the
        // binding.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.TimeAttackNewSeasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.TimeAttackNewSeasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 leads to re-reading state and re-registering the flow observer; listeners
            // are kept because 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only whole-value changes are tracked; returning true tells the base class to rebind, and
        // bit 0x1 marks the state as stale.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means updates arriving during a bind set
            // new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateValueScoreDataName = null;
        int viewModelStateValueScoreDataScore = 0;
        StateFlow viewModelState = null;
        LeaderBoardActivity.ScoreEntry viewModelStateValueScoreData = null;
        TimeAttackNewSeasonViewModel.State viewModelStateValue = null;
        lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;
        // These defaults stand when data is missing: rank 0, score 0, and a null name and photo
        // URL.
        int viewModelStateValueRankInt = 0;
        java.lang.String viewModelStateValueScoreDataProfileImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs with a null flow too, which drops the observer of a previous view model's
                // state.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = (TimeAttackNewSeasonViewModel.State) viewModelState.getValue();
                }


                // Example: a state whose score data is null still supplies its rank, while the
                // name, score and photo stay at null, 0 and null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getRankInt()
                    viewModelStateValueRankInt = viewModelStateValue.getRankInt();
                    // read viewModel.state.getValue().getScoreData()
                    viewModelStateValueScoreData = viewModelStateValue.getScoreData();
                }


                if (viewModelStateValueScoreData != null) {
                    // read viewModel.state.getValue().getScoreData().getName()
                    viewModelStateValueScoreDataName = viewModelStateValueScoreData.getName();
                    // read viewModel.state.getValue().getScoreData().getScore()
                    viewModelStateValueScoreDataScore = viewModelStateValueScoreData.getScore();
                    // read viewModel.state.getValue().getScoreData().getProfileImageUrl()
                    viewModelStateValueScoreDataProfileImageUrl = viewModelStateValueScoreData.getPhotoUrl();
                }
        }
        // Listeners are attached only on a full refresh, because they depend on no state.
        if ((dirtyFlags & 0x4L) != 0) {

            this.challengeNow.setOnClickListener(challengeClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
            this.nextTimeText.setOnClickListener(nextTimeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // rankBadge and rankLabel both receive the same rank int, and the score view is
            // written through setRankText with the entry's score.
            ButtonStyler.setRankBadge(this.rankBadge, viewModelStateValueRankInt);
            ButtonStyler.setRankText(this.rankLabel, viewModelStateValueRankInt);
            TextViewBindingAdapter.setText(this.nameText, viewModelStateValueScoreDataName);
            ButtonStyler.setProfileImageUrl(this.profile, viewModelStateValueScoreDataProfileImageUrl);
            ButtonStyler.setRankText(this.score, viewModelStateValueScoreDataScore);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the ClickCallback instances in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;



                // A challenge-now click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChallengeNow();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;



                // A next-time click is likewise ignored while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNextTime();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;



                // A close click is likewise ignored while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
        }
    }
}
