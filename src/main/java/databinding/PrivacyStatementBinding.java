/*
 * Finds the agree button, exit button and statement text of the privacy_statement layout once and
 * keeps them as fields, so callers need no further findViewById. inflate builds the layout and
 * then calls bind. bind looks up each view by id and either returns a binding that holds all three
 * or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderex.realty.R;

/**
 * View binding of layout privacy_statement, written by hand in the form view binding generates
 * (the build runs no view-binding generator).
 */
public final class PrivacyStatementBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final TextView tvStatement;

    private PrivacyStatementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
                                    @NonNull Button btnExit, @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnExit = btnExit;
        this.tvStatement = tvStatement;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyStatementBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so bind gets the layout's own
        // root rather than the parent that an attaching inflate would return. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.privacy_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyStatementBinding bind(@NonNull View rootView) {
        // The body of this method is generated so that it stays in one piece.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // which the exception below reports by resource name.
        missingId:
        {
            id = R.id.btn_agree;
            Button btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            Button btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.tv_statement;
            TextView tvStatement = rootView.findViewById(id);
            if (tvStatement == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new PrivacyStatementBinding((LinearLayout) rootView, btnAgree, btnExit, tvStatement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
