/*
 * Fills a leaderboard row from a rank number and a ScoreEntry. Each setter stores its value, sets
 * one dirty bit under the object lock (0x1 for the entry, 0x2 for the rank) and requests a rebind.
 * invalidateAll sets 0x4, which every mask in executeBindings contains, so the first pass writes
 * all views. executeBindings snapshots and clears the flags, derives text and visibility values,
 * and then touches only the views whose inputs changed. The row background depends on both values,
 * so it is restyled when either one changes.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import lib.page.core.BindingIds;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.LeaderBoardActivity.ScoreEntry;

public class ItemScoreDataBindingImpl extends ItemScoreDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are located by id rather than by binding tag, and they fill slots 8 to
        // 10 of the eleven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank, 8);
        sViewsWithIds.put(R.id.data_container, 9);
        sViewsWithIds.put(R.id.linearLayout13, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemScoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the layout: 3 is content, 4 profile, 7 score, 8 rank, 9
     * dataContainer and 10 linearLayout13, while slots 0, 1, 2, 5 and 6 are kept as private
     * fields.
     */
    private ItemScoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (ShapeableImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears each mapped view's tag once the view has been resolved into a field.
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.profile.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the row is filled on the next binding pass even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is part of every mask that
                // executeBindings tests.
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

    /**
     * Returns false for any id other than scoreData or rankInt, so callers can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.scoreData == variableId) {
            setScoreData((ScoreEntry) variable);
        }
        else if (BindingIds.rankInt == variableId) {
            setRankInt((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreData(@Nullable ScoreEntry ScoreData) {
        this.mScoreData = ScoreData;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and zeroes the flags under the same
            // monitor, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.scoreData);
        super.requestRebind();
    }
    @Override
    public void setRankInt(int RankInt) {
        this.mRankInt = RankInt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.rankInt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means later changes trigger their own
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreEntry scoreData = mScoreData;
        int rankInt = mRankInt;
        int currentUserVisibility = 0;
        int rankVisibility = 0;
        String scoreDataName = null;
        String rankIntString = null;
        String scoreDataProfileImage = null;
        String scoreDataScoreString = null;
        boolean scoreDataIsCurrentUser = false;
        int scoreDataScore = 0;

        // Example: if only setRankInt was called, dirtyFlags is 0x2, so this block runs for the
        // current-user check but the 0x5 parts are skipped, leaving name, score and profile as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null entry the name and image stay null and the score stays 0, so the
                // score text becomes "0".
                if (scoreData != null) {
                    scoreDataName = scoreData.getName();
                    scoreDataProfileImage = scoreData.getProfileImage();
                    scoreDataScore = scoreData.getScore();
                }
                scoreDataScoreString = String.valueOf(scoreDataScore);
            }
            // This is read whenever any input changed, because the background call below needs it
            // even when only the rank moved.
            if (scoreData != null) {
                scoreDataIsCurrentUser = scoreData.isCurrentUser();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreDataIsCurrentUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // The current-user marker is shown only for the user's own entry and is removed
                // from layout otherwise.
                currentUserVisibility = scoreDataIsCurrentUser ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                rankIntString = String.valueOf(rankInt);
                // ranks from 4 on show the number instead of the medal icon
                boolean rankAtLeastFour = rankInt >= 4;
            if((dirtyFlags & 0x6L) != 0) {
                if(rankAtLeastFour) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: rankInt 3 gives GONE, while rankInt 12 gives VISIBLE with the text
                // "12".
                rankVisibility = rankAtLeastFour ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when either input changed, since this styling call takes both the rank and the
            // current-user flag.
            ButtonStyler.setGradientBackground(this.content, rankInt, scoreDataIsCurrentUser);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The badge call receives the raw rank on every rank change; which badge it shows, if
            // any, is decided by ButtonStyler.
            ButtonStyler.setRankBadge(this.mboundView1, rankInt);
            TextViewBindingAdapter.setText(this.mboundView2, rankIntString);
            this.mboundView2.setVisibility(rankVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four entry-derived views are written together, so a new entry replaces name,
            // marker visibility, picture and score in one pass.
            TextViewBindingAdapter.setText(this.mboundView5, scoreDataName);
            this.mboundView6.setVisibility(currentUserVisibility);
            ButtonStyler.setProfileImageUrl(this.profile, scoreDataProfileImage);
            TextViewBindingAdapter.setText(this.score, scoreDataScoreString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
