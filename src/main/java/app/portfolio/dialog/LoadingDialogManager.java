package app.portfolio.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows and hides one shared LoadingDialogFragment under the tag "dialogFragment".
 */
public final class LoadingDialogManager {

    public static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    public static final LoadingDialogFragment dialog = new LoadingDialogFragment();

    public static void showDialog(FragmentManager fm){
        // Any fragment already under the tag is removed first, so the shared instance is the one
        // shown.
        Fragment dialogTest = fm.findFragmentByTag("dialogFragment");
        if (dialogTest != null) {
            fm
                    .beginTransaction()
                    .remove(dialogTest)
                    .commit();
        }
        dialog.setCancelable(false);
        dialog.show(fm, "dialogFragment");
    }

    public static void dismissDialog() {
        // Dismisses the dialog when it is added and visible, or when its show is still pending;
        // otherwise does nothing, so it may be called when nothing is shown.
        if (dialog.isVisible() && dialog.isAdded()) {
            dialog.dismiss();
        } else if (!dialog.isAdded() && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
