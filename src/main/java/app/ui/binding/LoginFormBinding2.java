/*
 * Binds a form with a LinearLayout root. inflate builds the layout, fetches each needed child
 * through requireView and passes the children to the constructor, which keeps them in public final
 * fields. Callers then attach getRoot and add listeners to the stored views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnorix.merolagani.R;

/**
 * Binding para formulario com campo de entrada e botoes.
 */
public final class LoginFormBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button registerButton;

    /**
     * Arguments map by position: continueButton becomes backButton, verifyButton becomes
     * nextButton, idField becomes inputField, verificationLayout becomes formLayout, sendButton
     * becomes loginButton and verifyCodeButton becomes registerButton.
     */
    public LoginFormBinding2(
            @NonNull LinearLayout rootView,
            @NonNull Button skipButton,
            @NonNull Button continueButton,
            @NonNull ImageView imloginLogo,
            @NonNull Button verifyButton,
            @NonNull EditText idField,
            @NonNull TextInputLayout idInputLayout,
            @NonNull LinearLayout verificationLayout,
            @NonNull ProgressBar sendProgress,
            @NonNull Button sendButton,
            @NonNull Button verifyCodeButton) {
        this.rootView = rootView;
        this.backButton = continueButton;
        this.nextButton = verifyButton;
        this.inputField = idField;
        this.formLayout = verificationLayout;
        this.loginButton = sendButton;
        this.registerButton = verifyCodeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_register_page_for_nepal for RegisterPageForNepal: inputField is the mobile
     * number, nextButton submits it, backButton skips to the main screen, loginButton opens
     * sign-in, registerButton opens sign-up and formLayout holds the privacy link. The views no
     * field keeps are passed as null.
     */
    @NonNull
    public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and the caller must attach it, for example
        // as the content view.
        View root = inflater.inflate(R.layout.activity_register_page_for_nepal, null, false);
        // The root cast runs before any lookup, and Java evaluates arguments left to right. The
        // first missing id in the order btnSkip, btnSubmitNumber, phoneNumberET, privacyLayout,
        // btnSignin, btnSignup is the one reported.
        return new LoginFormBinding2((LinearLayout) root, null, requireView(root, R.id.btnSkip), null,
                requireView(root, R.id.btnSubmitNumber), requireView(root, R.id.phoneNumberET), null,
                requireView(root, R.id.privacyLayout), null, requireView(root, R.id.btnSignin),
                requireView(root, R.id.btnSignup));
    }

    /**
     * T is inferred from the constructor parameter at each call, so a view of the wrong class
     * fails with ClassCastException at the call site rather than inside this method.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the package:type/name form of the id, so the message names the
            // view.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
