/*
 * Copies the current video title to the clipboard when the title view is tapped. The fragment
 * attaches it to its title text in onActivityCreated and passes in the clipboard service it looked
 * up. The click reads the title from the fragment's binding at that moment, so it copies whatever
 * the item listener last set.
 */
package app.renvivo.video;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CopyTextClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final ClipboardManager clipboardManager;

    public CopyTextClickListener(VideoPlayerFragment fragment, ClipboardManager clipboardManager) {
        this.fragment = fragment;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerFragment fragment = this.fragment;
        ClipboardManager clipboardManager = this.clipboardManager;
        String parentCategoryId = VideoPlayerFragment.parentCategoryId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The item listener fills titleText with the video title, so the title is what gets copied.
        ClipData clip = ClipData.newPlainText("label", fragment.binding.titleText.getText());
        // getSystemService may have returned null; then nothing is copied, but the toast still
        // reports the text as copied.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
        Intrinsics.checkNotNullParameter("Text Copied", "message");
        Toast.makeText(MyApplication.application, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
