package com.ixnorix.merolagani.acl.mvvm.view.activities.online_stock_training;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.announcement.ui.ImageShowFragment;
import app.renvivo.video.VideoPlayerFragment;
import app.ui.binding.FrameContainerBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Host started by MyBaseFragment.openVideoPlayer. The "fragment" extra picks the page: "Online
 * Stock Training Videos" shows VideoPlayerFragment for the categories in "passValue" (parent) and
 * "title" (category); "showImage" shows ImageShowFragment for the image URL in "passValue" under
 * the company name in "title".
 */
public final class VideoPlayerActivity extends MyBaseActivity {
    public FrameContainerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is the fragment container itself, so it fills both slots of the binding.
        FrameLayout container = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_video_player_host, null, false);
        binding = new FrameContainerBinding(container, container);
        setContentView(binding.root);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        String page = extras.getString("fragment", "");
        String passValue = extras.getString("passValue", "");
        String title = extras.getString("title", "");
        // After a configuration change the fragment manager has already restored the page; the
        // static inputs are set again and the restored fragment is kept.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.first_switch_fragment);
        if (Intrinsics.areEqual(page, "Online Stock Training Videos")) {
            VideoPlayerFragment.parentCategoryId = passValue;
            VideoPlayerFragment.categoryId = title;
            if (restored == null) {
                replaceFirstSwitchFragment(new VideoPlayerFragment(), page);
            }
        } else if (Intrinsics.areEqual(page, "showImage")) {
            ImageShowFragment.imageUrl = passValue;
            ImageShowFragment fragment = restored instanceof ImageShowFragment ? (ImageShowFragment) restored : new ImageShowFragment();
            fragment.companyName = title;
            if (restored == null) {
                replaceFirstSwitchFragment(fragment, page);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The page is the only back-stack entry, so Back leaves the activity instead of showing
        // an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
