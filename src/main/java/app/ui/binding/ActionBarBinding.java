/*
 * Holds final, typed references to the views of one layout whose root is a RelativeLayout, and
 * returns that root through the ViewBinding contract. Nothing is looked up here. Whoever
 * constructs it must already have found every view, and the fields cannot be reassigned
 * afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding
implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final ImageView iconImage;

    /**
     * Arguments are stored by position: the first RelativeLayout becomes root, the four buttons
     * fill firstButton to fourthButton in order, and the ImageView becomes iconImage.
     */
    public ActionBarBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat) {
        this.root = relativeLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.iconImage = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
