/*
 * Declares the typed handle for the score row layout. A subclass constructor passes in six view
 * references. Two bindable values, a rank and a ScoreEntry, have abstract setters, so the concrete
 * binding decides how to mark them dirty and rebind. Every static inflate and bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_score_data. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import lib.wordbit.R;
import lib.wordbit.games.LeaderBoardActivity.ScoreEntry;

public abstract class ItemScoreDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final ShapeableImageView profile;

    @NonNull
    public final LinearLayout rank;

    @NonNull
    public final TextView score;

    /**
     * Holds the last rank passed to setRankInt; it stays 0 until a value is set, and the getter
     * returns it without triggering any rebind.
     */
    @Bindable
    protected int mRankInt;

    @Bindable
    protected ScoreEntry mScoreData;

    /**
     * Subclasses resolve the views from the inflated layout and hand them in here; localFieldCount
     * is forwarded unchanged to ViewDataBinding.
     */
    public ItemScoreDataBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content,
        ConstraintLayout dataContainer, LinearLayout linearLayout13, ShapeableImageView profile, LinearLayout rank,
        TextView score) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.dataContainer = dataContainer;
        this.linearLayout13 = linearLayout13;
        this.profile = profile;
        this.rank = rank;
        this.score = score;
    }

    public abstract void setRankInt(int rankInt);

    public abstract void setScoreData(@Nullable ScoreEntry scoreData);

    public int getRankInt() {
        return mRankInt;
    }

    @Nullable
    public ScoreEntry getScoreData() {
        return mScoreData;
    }

    /**
     * Delegates to the four-argument overload with the default component, so every inflate path
     * uses the same layout id.
     */
    @NonNull
    public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the row is inflated detached and the caller attaches it
        // wherever it belongs.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_data, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_data, root, attachToRoot, component);
    }

    public static ItemScoreDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_score_data, since ViewDataBinding.bind
        // picks the binding from that layout id.
        return (ItemScoreDataBinding)ViewDataBinding.bind(component, view, R.layout.item_score_data);
    }
}
