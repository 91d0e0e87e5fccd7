/*
 * Holds a RelativeLayout root with two EditTexts and two Buttons for an entry form, giving callers
 * typed fields instead of lookups; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com campos de entrada e botões.
 */
public final class EditFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final EditText searchField;

    /**
     * Names cross over: idField becomes inputField, while the sixth argument, named inputField,
     * becomes searchField, and searchButton becomes sendButton. Callers must follow argument
     * position, not names.
     */
    public EditFormBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText idField,
            @NonNull TextView titleText,
            @NonNull Button clearButton,
            @NonNull Button searchButton,
            @NonNull EditText inputField,
            @NonNull TextView helperText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.inputField = idField;
        this.clearButton = clearButton;
        this.sendButton = searchButton;
        this.searchField = inputField;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
