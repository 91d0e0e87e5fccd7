/*
 * Displays one image full screen in a zoomable view. onCreateView binds the layout's ZoomageView.
 * onActivityCreated titles the action bar with companyName, clears the subtitle and has Picasso
 * load imageUrl into that view. Both values must be assigned before onActivityCreated runs, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package app.announcement.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ImageZoomBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.ixnorix.merolagani.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ImageShowFragment extends MyBaseFragment {

    public String companyName;
    public ImageZoomBinding binding;
    /**
     * Static, unlike companyName, so one value is shared by every instance and the last assignment
     * wins.
     */
    public static String imageUrl;


    public ImageShowFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar actionBar = getActionBar();
        String title = companyName;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyName");
            throw null;
        }
        actionBar.setTitle(title);
        getActionBar().setSubtitle("");

        Picasso picasso = Picasso.get();
        String url = imageUrl;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        // Picasso loads asynchronously, so the view is filled later. Passing a null callback means
        // this fragment is not told whether the load succeeded or failed.
        RequestCreator request = picasso.load(url);
        // binding comes from onCreateView, which the fragment lifecycle runs before
        // onActivityCreated.
        ImageZoomBinding zoomBinding = binding;
        if (zoomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(zoomBinding.imageView, null);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = layoutInflater.inflate(R.layout.fragment_image_show, viewGroup, false);
        // The zoomable image is the only required view; if the layout lacks it, the exception
        // names its resource id.
        ZoomageView zoomImage = (ZoomageView) view.findViewById(R.id.fis_zoomImage);
        if (zoomImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.fis_zoomImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout, since it becomes the binding's root.
        ConstraintLayout root = (ConstraintLayout) view;
        ImageZoomBinding binding = new ImageZoomBinding(root, zoomImage);
        this.binding = binding;
        return root;
    }
}
