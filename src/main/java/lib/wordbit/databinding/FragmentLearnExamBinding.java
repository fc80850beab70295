/*
 * Holds the views of the fragment_learn_exam layout, whose root is a ScrollView, and builds that
 * holder either by inflating the layout or from an existing root view. Both inflate overloads end
 * in bind. bind looks up the two text views under the root and, if one is absent, throws with that
 * view's resource name.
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
 * View binding for fragment_learn_exam.xml.
 */
public final class FragmentLearnExamBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The same object as rootView, because bind passes the root, cast to ScrollView, for both.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textMainExam;

    @NonNull
    public final TextView textChoicesExam;

    private FragmentLearnExamBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull TextView textMainExam, @NonNull TextView textChoicesExam) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textMainExam = textMainExam;
        this.textChoicesExam = textChoicesExam;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_learn_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnExamBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a view is missing, the break
        // therefore leaves id naming it; for example, it names text_choices_exam when only the
        // second lookup returns null.
        missingId: {
            id = R.id.text_main_exam;
            TextView textMainExam = ViewBindings.findChildViewById(rootView, id);
            if (textMainExam == null) {
                break missingId;
            }

            id = R.id.text_choices_exam;
            TextView textChoicesExam = ViewBindings.findChildViewById(rootView, id);
            if (textChoicesExam == null) {
                break missingId;
            }

            return new FragmentLearnExamBinding((ScrollView) rootView, (ScrollView) rootView, textMainExam, textChoicesExam);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
