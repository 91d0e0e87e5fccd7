/*
 * Binds a layout under a RelativeLayout root holding three buttons, a FrameLayout container, a
 * LinearLayout container and an image. The static bind method looks up each view by id in order.
 * Only after all are found does it cast the root and call the constructor, which keeps the views
 * that have fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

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
     * The three buttons fill firstButton to thirdButton in order. Besides them, the first
     * RelativeLayout, the first FrameLayout, the first LinearLayout and the ImageView are stored
     * in fields.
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

    /**
     * Looks up the views of fragment_news; the root must be a RelativeLayout. Throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static TradeActionBinding bind(@NonNull View rootView) {
        // id is reassigned just before every lookup, so when one returns null the shared throw at
        // the end reports exactly the id that failed. For example, if btnlatest is absent, id
        // still holds btnlatest when control falls through.
        int id = R.id.btnfeature;
        Button firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = R.id.btnlatest;
            Button secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                id = R.id.btnread;
                Button thirdButton = rootView.findViewById(id);
                if (thirdButton != null) {
                    id = R.id.frameContainer;
                    FrameLayout frameContainer = rootView.findViewById(id);
                    if (frameContainer != null) {
                        id = R.id.linearContainer;
                        LinearLayout linearContainer = rootView.findViewById(id);
                        if (linearContainer != null) {
                            id = R.id.fragment_switch;
                            // fragment_switch must exist for bind to succeed. It fills the
                            // constructor's second FrameLayout slot.
                            FrameLayout fragmentSwitch = rootView.findViewById(id);
                            if (fragmentSwitch != null) {
                                id = R.id.iconImage;
                                ImageView iconImage = rootView.findViewById(id);
                                if (iconImage != null) {
                                    // The cast happens only after every lookup succeeds, so a root
                                    // that is not a RelativeLayout throws ClassCastException
                                    // rather than the missing-view exception.
                                    RelativeLayout root = (RelativeLayout) rootView;
                                    // root fills both RelativeLayout slots and linearContainer
                                    // fills all three LinearLayout slots. The constructor reads
                                    // only the first of each.
                                    return new TradeActionBinding(root, firstButton, secondButton, thirdButton, frameContainer, linearContainer, root, fragmentSwitch, iconImage, linearContainer, linearContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
