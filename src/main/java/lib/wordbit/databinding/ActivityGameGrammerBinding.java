package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.games.grammer.QuizTextView;

/**
 * A view binding for the layout file "activity_game_grammer.xml".
 * It is used to bind the views of a layout with a corresponding object of type
 * {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class ActivityGameGrammerBinding implements ViewBinding {

    // root view of the layout file
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // references to all the views present in the layout

    @androidx.annotation.NonNull
    public final android.widget.Button example01;

    @androidx.annotation.NonNull
    public final android.widget.Button example02;

    @androidx.annotation.NonNull
    public final android.widget.Button example03;

    @androidx.annotation.NonNull
    public final android.widget.Button example04;

    @androidx.annotation.NonNull
    public final lib.wordbit.games.grammer.QuizTextView question;

    /**
     * The constructor which can be used to create an object of type {@link ActivityGameGrammerBinding}.
     *
     * @param rootView The root view of the layout file
     * @param example01 reference to the "example01" view
     * @param example02 reference to the "example02" view
     * @param example03 reference to the "example03" view
     * @param example04 reference to the "example04" view
     * @param question reference to the "question" view
     */
    private ActivityGameGrammerBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @androidx.annotation.NonNull android.widget.Button example01
        , @androidx.annotation.NonNull android.widget.Button example02
        , @androidx.annotation.NonNull android.widget.Button example03
        , @androidx.annotation.NonNull android.widget.Button example04
        , @androidx.annotation.NonNull lib.wordbit.games.grammer.QuizTextView question
        ) {
        this.rootView = rootView;
        this.example01 = example01;
        this.example02 = example02;
        this.example03 = example03;
        this.example04 = example04;
        this.question = question;
    }

    /**
     * To get the view for the root layout
     *
     * @return view for the root layout.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views present in the layout file and creates
     * an instance of the layout's binding object which binds to those views.
     *
     * @param inflater the layout inflater used to inflate the views
     * @return an instance of the layout's binding object which binds to the inflated view.
     */
    @androidx.annotation.NonNull
    public static ActivityGameGrammerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views present in the layout file and creates
     * an instance of the layout's binding object which binds to those views.
     *
     * @param inflater the layout inflater used to inflate the views
     * @param parent the parent view group in which the inflated view is to be placed.
     * @param attachToParent whether the inflated view should be attached to the parent
     * @return an instance of the layout's binding object which binds to the inflated view.
     */
    @androidx.annotation.NonNull
    public static ActivityGameGrammerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so that bind sees the layout
        // root itself rather than the parent; passing attachToParent as true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(lib.wordbit.R.layout.activity_game_grammer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the already inflated layout file and creates
     * an instance of the layout's binding object which binds to those views.
     *
     * @param rootView the view of the already inflated layout file
     * @return an instance of the layout's binding object which binds to the inflated view.
     */
    @androidx.annotation.NonNull
    public static ActivityGameGrammerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup records its ID before the check, so breaking out of the block reports the
        // first view not found.
        missingId: {
            id = R.id.example01;
            Button example01 = ViewBindings.findChildViewById(rootView, id);
            if (example01 == null) {
                // A break here skips the constructor call, so no binding is ever built with a null
                // view.
                break missingId;
            }

            id = R.id.example02;
            Button example02 = ViewBindings.findChildViewById(rootView, id);
            if (example02 == null) {
                break missingId;
            }

            id = R.id.example03;
            Button example03 = ViewBindings.findChildViewById(rootView, id);
            if (example03 == null) {
                break missingId;
            }

            id = R.id.example04;
            Button example04 = ViewBindings.findChildViewById(rootView, id);
            if (example04 == null) {
                break missingId;
            }

            id = R.id.question;
            QuizTextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ActivityGameGrammerBinding((ConstraintLayout) rootView, example01, example02,
                    example03, example04, question);
        }
        // Reports the resource name, such as the entry name for example03, rather than the raw
        // integer ID, to make the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
