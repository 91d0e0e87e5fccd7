/*
 * Keeps typed references to a dialog layout rooted at a FrameLayout: three buttons, a DatePicker,
 * a RecyclerView, a RelativeLayout panel and a nested LoadingBinding for an included loading view.
 * Only the constructor fills the fields, so the views must be found beforehand. getRoot returns
 * the FrameLayout for the host to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DatePickerDialogBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final LoadingBinding loadingState;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout panel;

    /**
     * Arguments map by position: the three Button arguments become firstButton, secondButton and
     * thirdButton in order, the RelativeLayout becomes panel, and the RecyclerView becomes
     * recyclerList.
     */
    public DatePickerDialogBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull Button button2, @NonNull DatePicker datePicker, @NonNull Button button3, @NonNull HorizontalScrollView horizontalScrollView, @NonNull LoadingBinding loadingBinding, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout3, @NonNull TextView textView) {
        this.root = frameLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.datePicker = datePicker;
        this.thirdButton = button3;
        this.loadingState = loadingBinding;
        this.recyclerList = recyclerView;
        this.panel = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
