/*
 * Binds the fragment_learn_sentence layout, whose root is a ScrollView holding three required text
 * views. bind looks them up in order, throws with the first missing ID's resource name, and
 * otherwise returns a binding whose root and scrollView field are the same object.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for fragment_learn_sentence.xml.
 */
public final class FragmentLearnSentenceBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Refers to the same ScrollView as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textMainSentence;

    @NonNull
    public final TextView textMeanSentence;

    @NonNull
    public final TextView textDescriptionSentence;

    private FragmentLearnSentenceBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull TextView textMainSentence, @NonNull TextView textMeanSentence, @NonNull TextView textDescriptionSentence) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textMainSentence = textMainSentence;
        this.textMeanSentence = textMeanSentence;
        this.textDescriptionSentence = textDescriptionSentence;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflated ScrollView, not parent, reaches bind; attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnSentenceBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the missing view, e.g. R.id.text_mean_sentence if the first lookup
        // succeeded and the second did not.
        missingId: {
            id = R.id.text_main_sentence;
            TextView textMainSentence = ViewBindings.findChildViewById(rootView, id);
            if (textMainSentence == null) {
                break missingId;
            }

            id = R.id.text_mean_sentence;
            TextView textMeanSentence = ViewBindings.findChildViewById(rootView, id);
            if (textMeanSentence == null) {
                break missingId;
            }

            id = R.id.text_description_sentence;
            TextView textDescriptionSentence = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionSentence == null) {
                break missingId;
            }

            // No lookup is made for scrollView: the root itself is cast and used twice, so a root
            // that is not a ScrollView throws ClassCastException here.
            return new FragmentLearnSentenceBinding((ScrollView) rootView, (ScrollView) rootView, textMainSentence, textMeanSentence, textDescriptionSentence);
        }
        // The message names only the first missing ID, as resolved by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
