package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with three buttons, two containers and an icon, under a RelativeLayout root.
 */
public final class TradeActionBinding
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
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ImageView iconImage;

    /**
     * Eleven views are accepted. Only the first RelativeLayout, the three buttons, the first
     * FrameLayout, the first LinearLayout and the ImageView become fields.
     */
    public TradeActionBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.root = relativeLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.frameContainer = frameLayout;
        this.linearContainer = linearLayout;
        this.iconImage = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
