/*
 * Binds the tutorial dialog to a TutorialViewModel. It maps seventeen views and wires eight click
 * listeners back to the view model. On each binding pass it turns the view model's state flow
 * value into page text, visibility and difficulty selection. setViewModel, state flow emissions
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, recomputes the derived values and updates only the groups of views whose
 * inputs changed. Clicks arrive through ClickCallback with a source id, and
 * _internalCallbackOnClick maps that id to a view model call.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.AlphaCrossActivity;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.GameCategoryAdapter;
import lib.wordbit.games.TutorialViewModel;

/**
 * Implements ClickHandler so that each ClickCallback created in the constructor can route its
 * clicks back into this object.
 */
public class FragmentTutorialDialogBindingImpl extends FragmentTutorialDialogBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views at indices 14 to 16 have ids but no bound values, so mapBindings finds them by id
    // through this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout5, 14);
    sViewsWithIds.put(R.id.constraintLayout7, 15);
    sViewsWithIds.put(R.id.info, 16);
  }
  /**
   * Each bit records one cause for a rebind: 0x1 is a state flow emission, 0x2 a new view model
   * and 0x4 a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final RecyclerView mboundView11;
  @NonNull
  private final ImageView mboundView12;
  @NonNull
  private final NestedScrollView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback104;
  @Nullable
  private final android.view.View.OnClickListener mCallback108;
  @Nullable
  private final android.view.View.OnClickListener mCallback105;
  @Nullable
  private final android.view.View.OnClickListener mCallback101;
  @Nullable
  private final android.view.View.OnClickListener mCallback106;
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback107;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;

  public FragmentTutorialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 is the number of view slots; the private constructor reads each view back from the
    // same index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields. The only one, id 0, is the view model's state
    // flow, handled in onFieldChange.
    super(bindingComponent, root, 1
      , (Button) bindings[13]
      , (ConstraintLayout) bindings[14]
      , (ConstraintLayout) bindings[15]
      , (LottieAnimationView) bindings[2]
      , (LinearLayout) bindings[16]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      );
    // Each mapped view has its tag cleared once its reference is stored, since the tag is no
    // longer needed to find it.
    this.close.setTag(null);
    this.imageView5.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (RecyclerView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView7 = (NestedScrollView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.textView25.setTag(null);
    this.textView26.setTag(null);
    this.textView27.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // listeners
    mCallback104 = new ClickCallback(this, 4);
    mCallback108 = new ClickCallback(this, 8);
    mCallback105 = new ClickCallback(this, 5);
    mCallback101 = new ClickCallback(this, 1);
    mCallback106 = new ClickCallback(this, 6);
    mCallback102 = new ClickCallback(this, 2);
    mCallback107 = new ClickCallback(this, 7);
    mCallback103 = new ClickCallback(this, 3);
    // Schedules the first pass with bit 0x4. executeBindings attaches the listeners and fixed
    // styles only when that bit is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already makes every block in executeBindings
      // run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a change has come in since the last executeBindings cleared the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel id is accepted. Returning false for any other id tells the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((lib.wordbit.games.TutorialViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable lib.wordbit.games.TutorialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch the adapter again and register the new view model's
      // state flow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the state flow registered in executeBindings. No other id is registered, so
    // every other change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateFlow((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateFlow(StateFlow stateFlow, int fieldId) {
    // Only a change reported under BindingIds._all counts. Bit 0x1 then marks the flow as changed,
    // and returning true lets the base class schedule a rebind.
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
    // Copying and clearing the flags under the lock means a change arriving while views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TutorialViewModel viewModel = mViewModel;
    // Mask 0x7 covers all three causes, while the adapter path uses 0x6. So a plain flow emission
    // (0x1 only) updates the page views without touching the RecyclerView adapter.
    long stateDirty = dirtyFlags & 0x7L;
    int pageIndex;
    boolean notLastPage;
    boolean notGameStarted;
    boolean difficultyNormal;
    boolean difficultyHard;
    boolean difficultyEasy;
    int previousVisibility;
    int pageGroupVisibility;
    int closeVisibility;
    String pageTitle;
    TutorialViewModel.State stateFlowValue;
    String pageIndicator;
    GameCategoryAdapter viewModelAdapter;
    if (stateDirty != 0) {
        // The adapter stays null when only 0x1 is set, but setAdapter at the end is skipped in
        // that case too, so the list keeps its adapter.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.getAdapter();
        } else {
            viewModelAdapter = null;
        }
        StateFlow stateFlow;
        if (viewModel != null) {
            stateFlow = viewModel.getStateFlow();
        } else {
            stateFlow = null;
        }
        // Registers the current flow as local field 0 so its emissions reach onFieldChange; with a
        // null flow nothing is observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
        if (stateFlow != null) {
            stateFlowValue = (TutorialViewModel.State) stateFlow.getValue();
        } else {
            stateFlowValue = null;
        }
        boolean isGameStarted;
        List<TutorialViewModel.TutorialPage> pages;
        AlphaCrossActivity.Difficulty difficulty;
        if (stateFlowValue != null) {
            pageIndex = stateFlowValue.getCurrentIndex();
            pages = stateFlowValue.getPages();
            // isFirst() true is treated as the game not having started, so notGameStarted below
            // equals isFirst().
            isGameStarted = !stateFlowValue.isFirst();
            difficulty = stateFlowValue.getDifficulty();
        } else {
            // Without a view model or state, the page index falls back to 0 and none of the three
            // difficulty views is selected.
            pageIndex = 0;
            isGameStarted = false;
            pages = null;
            difficulty = null;
        }
        notLastPage = true;
        boolean isFirstPage = pageIndex == 0;
        int pageNumber = pageIndex + 1;
        notGameStarted = !isGameStarted;
        difficultyNormal = difficulty == AlphaCrossActivity.Difficulty.NORMAL;
        difficultyHard = difficulty == AlphaCrossActivity.Difficulty.HARD;
        difficultyEasy = difficulty == AlphaCrossActivity.Difficulty.EASY;
        if (stateDirty != 0) {
            dirtyFlags |= isFirstPage ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= notGameStarted ? 0x40L : 0x20L;
        }
        int pageCount;
        TutorialViewModel.TutorialPage page;
        if (pages != null) {
            pageCount = pages.size();
            // The current page is pages.get(pageIndex), so whenever pages is non-null the index
            // must lie within the list.
            page = pages.get(pageIndex);
        } else {
            pageCount = 0;
            page = null;
        }
        // On page 0 the previous button becomes INVISIBLE, which keeps its space in the layout,
        // unlike the GONE used for the other views.
        previousVisibility = isFirstPage ? View.INVISIBLE : View.VISIBLE;
        String pageNumberText = pageNumber + "/";
        int lastPageIndex = pageCount - 1;
        pageTitle = page != null ? page.getText() : null;
        // With three pages, lastPageIndex is 2. At index 2, isLastPage is true and notLastPage
        // turns false, so the page controls in mboundView1 become GONE and the close button
        // becomes VISIBLE. At index 0 or 1 it is the reverse.
        boolean isLastPage = pageIndex == lastPageIndex;
        if (isLastPage) {
            notLastPage = false;
        }
        // the indicator shows the last page index, not the page count
        pageIndicator = pageNumberText + lastPageIndex;
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= isLastPage ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= notLastPage ? 0x400L : 0x200L;
        }
        pageGroupVisibility = isLastPage ? View.GONE : View.VISIBLE;
        closeVisibility = notLastPage ? View.GONE : View.VISIBLE;
    } else {
        pageIndicator = null;
        difficultyEasy = false;
        pageGroupVisibility = 0;
        closeVisibility = 0;
        difficultyNormal = false;
        difficultyHard = false;
        previousVisibility = 0;
        stateFlowValue = null;
        pageTitle = null;
        viewModelAdapter = null;
        pageIndex = 0;
        notGameStarted = false;
        notLastPage = false;
    }
    long stateDirtyAfterFlags = dirtyFlags & 0x7L;
    int closeIconVisibility;
    if (stateDirtyAfterFlags != 0) {
        // The close icon shows only while isFirst is true and the page is not the last. For
        // example, index 1 of 3 with isFirst true shows it, and the last page always hides it.
        boolean showCloseIcon = notGameStarted && notLastPage;
        if (stateDirtyAfterFlags != 0) {
            dirtyFlags |= showCloseIcon ? 0x1000L : 0x800L;
        }
        closeIconVisibility = showCloseIcon ? View.VISIBLE : View.GONE;
    } else {
        closeIconVisibility = 0;
    }
    // Listeners and fixed styling are set only on a full rebind, not on every state change,
    // because none of them depends on the view model.
    if ((dirtyFlags & 0x4L) != 0) {
        close.setOnClickListener(mCallback108);
        ButtonStyler.setBackgroundStyle(close, null, null, -15961460, -16728075, -865607681, 6.0F,
            close.getResources().getString(R.string.game_tutorial_game_start), "roboto_medium", 1, -0.01, 22.0F,
            -1);
        ButtonStyler.setRoundedOutline(imageView5, 20.0F);
        mboundView1.setOnClickListener(mCallback101);
        mboundView10.setOnClickListener(mCallback106);
        mboundView12.setOnClickListener(mCallback107);
        ButtonStyler.setRoundedOutline(mboundView7, 30.0F);
        mboundView8.setOnClickListener(mCallback104);
        mboundView9.setOnClickListener(mCallback105);
        textView26.setOnClickListener(mCallback102);
        ButtonStyler.setTutorialNextIcon(textView26, Boolean.TRUE);
        textView27.setOnClickListener(mCallback103);
    }
    // Every state-driven view is refreshed on any of the three bits, even if only one derived
    // value changed.
    if ((dirtyFlags & 0x7L) != 0) {
        close.setVisibility(closeVisibility);
        // playTutorial and setButtonLabelForPage receive the raw page index, and
        // setVisibleForDifficulty gets the whole state, which may be null.
        ButtonStyler.playTutorial(imageView5, pageIndex);
        mboundView1.setVisibility(pageGroupVisibility);
        mboundView10.setSelected(difficultyHard);
        mboundView12.setVisibility(closeIconVisibility);
        ButtonStyler.setVisibleForDifficulty(mboundView7, stateFlowValue);
        mboundView8.setSelected(difficultyEasy);
        mboundView9.setSelected(difficultyNormal);
        TextViewBindingAdapter.setText(textView25, pageIndicator);
        textView26.setVisibility(previousVisibility);
        ButtonStyler.setButtonLabelForPage(textView27, pageIndex);
        TextViewBindingAdapter.setText(textView28, pageTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs on bit 0x2 or 0x4. With a null view model it sets a null adapter on the list.
        mboundView11.setAdapter(viewModelAdapter);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          StateFlow stateFlow = viewModel.getStateFlow();
          if (stateFlow != null) {
            TutorialViewModel.State state = (TutorialViewModel.State) stateFlow.getValue();
            if (state != null) {
              // Passes isFirst, the page list and the current index as they are, leaving the view
              // model to decide where the next click leads.
              viewModel.onClickGoToNext(state.isFirst(), state.getPages(), state.getCurrentIndex());
            }
          }
        }
        break;
      }
      case 2: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          StateFlow stateFlow = viewModel.getStateFlow();
          if (stateFlow != null) {
            TutorialViewModel.State state = (TutorialViewModel.State) stateFlow.getValue();
            if (state != null) {
              // Only the current index is passed. Page 0 never reaches here in normal use, because
              // this view is INVISIBLE there.
              viewModel.onClickGoToPrevious(state.getCurrentIndex());
            }
          }
        }
        break;
      }
      case 3: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          StateFlow stateFlow = viewModel.getStateFlow();
          if (stateFlow != null) {
            TutorialViewModel.State state = (TutorialViewModel.State) stateFlow.getValue();
            if (state != null) {
              viewModel.onClickGoToNext(state.isFirst(), state.getPages(), state.getCurrentIndex());
            }
          }
        }
        break;
      }
      case 4: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Only reports the choice. The selected look of the three difficulty views follows the
          // state flow value on a later pass, not the click itself.
          viewModel.onClickDifficulty(AlphaCrossActivity.Difficulty.EASY);
        }
        break;
      }
      case 5: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onClickDifficulty(AlphaCrossActivity.Difficulty.NORMAL);
        }
        break;
      }
      case 6: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onClickDifficulty(AlphaCrossActivity.Difficulty.HARD);
        }
        break;
      }
      case 7: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onClickClose();
        }
        break;
      }
      case 8: {
        TutorialViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Bound to the close button, which is VISIBLE only on the last page.
          viewModel.onClickGameStart();
        }
        break;
      }
      default:
        break;
    }
  }
}
