/*
 * Keeps the leaderboard screen in step with a LeaderBoardViewModel. Each binding pass reads the
 * model's StateFlow value, a UiState, and sets the nickname, the three my-data views, the rank
 * list's adapter and the visibility of the empty, rank and share panels. The flow is watched
 * through local field slot 0: an emission flagged with BindingIds.stateFlow marks bit 0x1, while
 * setViewModel marks 0x2 and the next pass re-registers the flow. Bit 0x4 is the one-time setup
 * that installs four click callbacks, which read mViewModel only when tapped. Flags are read and
 * cleared under the instance lock.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import lib.page.core.ClickCallback;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.LeaderBoardActivity;
import lib.wordbit.games.LeaderBoardViewModel;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 21 are looked up by id; slots 0 to 11 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ad_layout, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.textView24, 14);
        sViewsWithIds.put(R.id.imageView6, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.textView31, 17);
        sViewsWithIds.put(R.id.textView30, 18);
        sViewsWithIds.put(R.id.content_view, 19);
        sViewsWithIds.put(R.id.empty_view_text, 20);
        sViewsWithIds.put(R.id.my_data, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 22 slots, 0 through 21, matching the highest index listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared: slot 0 is the view model's StateFlow, tracked through
        // onFieldChange. The ad layout view at slot 12 is wrapped in its own binding via
        // ContainerBannerBinding.bind when it is found.
        super(bindingComponent, root, 1
            , (bindings[12] != null) ? ContainerBannerBinding.bind((View) bindings[12]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the binding tags of the views found by tag, now that each is held in a field.
        this.emptyView.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myNick.setTag(null);
        this.myProfile.setTag(null);
        this.myRank.setTag(null);
        this.myScore.setTag(null);
        this.playGame.setTag(null);
        this.rankList.setTag(null);
        this.rankView.setTag(null);
        this.shareToFriends.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 4);
        mCallback11 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 1);
        // Schedules the first pass so that both the listeners and the current state are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the setup bit. Pending flow or
                // view-model bits are dropped, but 0x4 falls inside both the 0x7 and 0x6 masks, so
                // the next pass still reads the state and refetches the adapter.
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
        // Only the viewModel id is accepted; other ids return false, and a non-null value of
        // another type throws ClassCastException at the cast.
        if (lib.page.core.BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.LeaderBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.LeaderBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so pending setup or flow bits survive; bit 0x2 makes the next pass refetch the
            // adapter and register the new model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, and the cast assumes the value registered
                // there is a StateFlow.
                return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow ViewModelStateFlow, int fieldId) {
        // Only a change reported under BindingIds.stateFlow marks the flow dirty; returning true
        // lets the base class schedule a pass, and returning false ignores the change.
        if (fieldId == lib.page.core.BindingIds.stateFlow) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so flags raised while views are
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardViewModel viewModel = mViewModel;
        // viewModel.getStateFlow().getValue().getRankList()
        List<?> viewModelRankList = null;
        // viewModel.getStateFlow().getValue().getNickName()
        String viewModelStateFlowGetValueGetNickName = null;
        // viewModelRankList.isEmpty() ? View.VISIBLE : View.GONE
        int viewModelRankListIsEmptyAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // viewModel.getAdapter()
        LeaderBoardActivity.ScoreListAdapter viewModelGetAdapter;
        // viewModel.getStateFlow().getValue().getMyData()
        Pair viewModelStateFlowGetValueGetMyData;
        // viewModelRankList.isEmpty() ? View.GONE : View.VISIBLE
        int viewModelRankListIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE;
        // viewModel.getStateFlow().getValue().getShowShareBanner() ? View.VISIBLE : View.GONE
        int viewModelStateFlowGetValueGetShowShareBannerAndroidViewViewVISIBLEAndroidViewViewGONE;

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is refetched only when the model changed or on setup. A flow emission
            // alone (only bit 0x1) leaves it null here, and the setAdapter call below is skipped
            // in that case, so the list keeps its current adapter.
            viewModelGetAdapter = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getAdapter() : null;
            // viewModel.getStateFlow()
            StateFlow viewModelStateFlow = null;
            if (viewModel != null) {
                viewModelStateFlow = viewModel.getStateFlow();
            }
            // Runs on every pass through this branch, so the flow of a newly set model is watched
            // under slot 0 from here on; a null model passes null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);
            // viewModel.getStateFlow().getValue()
            LeaderBoardViewModel.UiState viewModelStateFlowValue = null;
            if (viewModelStateFlow != null) {
                viewModelStateFlowValue = (LeaderBoardViewModel.UiState) viewModelStateFlow.getValue();
            }
            boolean viewModelStateFlowGetValueGetShowShareBanner = false;
            // With no model, flow or value, the nickname, rank list and my-data stay null and
            // showShareBanner stays false.
            if (viewModelStateFlowValue != null) {
                viewModelStateFlowGetValueGetMyData = viewModelStateFlowValue.getMyData();
                viewModelStateFlowGetValueGetNickName = viewModelStateFlowValue.getNickName();
                viewModelRankList = viewModelStateFlowValue.getRankList();
                viewModelStateFlowGetValueGetShowShareBanner = viewModelStateFlowValue.getShowShareBanner();
            } else {
                viewModelStateFlowGetValueGetMyData = null;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateFlowGetValueGetShowShareBanner ? 0x100L : 0x80L;
            }
            boolean viewModelRankListIsEmpty = false;
            // A null list counts as not empty. With no state yet, emptyView is GONE and rankView
            // VISIBLE; a state with an empty list gives emptyView VISIBLE and rankView GONE; a
            // list with one entry reverses that again.
            if (viewModelRankList != null) {
                viewModelRankListIsEmpty = viewModelRankList.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelRankListIsEmpty ? 0x40L : 0x20L;
            }
            // A false banner flag, including the default when there is no state, hides
            // shareToFriends with GONE rather than INVISIBLE.
            viewModelStateFlowGetValueGetShowShareBannerAndroidViewViewVISIBLEAndroidViewViewGONE =
                    viewModelStateFlowGetValueGetShowShareBanner ? View.VISIBLE : View.GONE;
            boolean viewModelRankListNotEmpty = !viewModelRankListIsEmpty;
            viewModelRankListIsEmptyAndroidViewViewVISIBLEAndroidViewViewGONE =
                    viewModelRankListIsEmpty ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelRankListNotEmpty ? 0x10L : 0x8L;
            }
            viewModelRankListIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE =
                    viewModelRankListNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These zero and null values are never applied, because every write below tests a mask
            // that this branch has already found clear.
            viewModelGetAdapter = null;
            viewModelStateFlowGetValueGetMyData = null;
            viewModelRankListIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
            viewModelStateFlowGetValueGetShowShareBannerAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        }

        // All state-driven views are refreshed together on any of the three bits, so a flow
        // emission updates them without touching listeners or the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
                this.emptyView.setVisibility(viewModelRankListIsEmptyAndroidViewViewVISIBLEAndroidViewViewGONE);
                TextViewBindingAdapter.setText(this.myNick, viewModelStateFlowGetValueGetNickName);
                // The same my-data pair, possibly null, is handed to three ButtonStyler setters
                // for the profile image, the rank and the score.
                ButtonStyler.setProfileImage(this.myProfile, viewModelStateFlowGetValueGetMyData);
                ButtonStyler.setUserRank(this.myRank, viewModelStateFlowGetValueGetMyData);
                ButtonStyler.setScoreText(this.myScore, viewModelStateFlowGetValueGetMyData);
                this.rankView.setVisibility(viewModelRankListIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
                this.shareToFriends.setVisibility(viewModelStateFlowGetValueGetShowShareBannerAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Listeners are set only on setup; they stay in place afterwards because each callback
        // reads mViewModel only when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.imageView3.setOnClickListener(mCallback10);
                this.imageView4.setOnClickListener(mCallback11);
                this.playGame.setOnClickListener(mCallback13);
                this.shareToFriends.setOnClickListener(mCallback12);
        }
        // Gated on 0x6 rather than 0x7, so a flow emission never replaces the adapter with the
        // null computed above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rankList.setAdapter(viewModelGetAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // lib.wordbit.games.LeaderBoardViewModel viewModel
        lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks for null first, so taps before a view model is set, or after it is set
        // to null, are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSettings();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickShareToFriends();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPlayGame();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): rank list not empty == false
        flag 4 (0x10L): rank list not empty == true
        flag 5 (0x20L): rank list empty == false
        flag 6 (0x40L): rank list empty == true
        flag 7 (0x80L): showShareBanner == false
        flag 8 (0x100L): showShareBanner == true
    flag mapping end*/
}
