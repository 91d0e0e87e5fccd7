/*
 * Signs in with an account that has a mobile number but no e-mail and waits for the dashboard to
 * show the "UpdateEmailDialog" prompt, which cannot be cancelled. Pressing its update button
 * should put ProfileFragment in the content area, with the number filled in, the e-mail blank and
 * the prompt removed.
 */
package com.ixnorix.merolagani.account;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.profile.account.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A user signed in without an e-mail address is asked for one; "Update" opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class UpdateEmailPromptTest extends AccountHarness {

    @Test
    public void thePromptOpensTheProfile() {
        MainActivity main = signInWith(openSignIn(openMain()), "9851000002", "4321");
        // A one-element array lets the lambda hand the found fragment back to the test.
        DialogFragment[] prompt = new DialogFragment[1];
        // The view check matters because the fragment can be found by tag before its view exists,
        // and requireView below would throw.
        waitFor("the e-mail prompt", () -> (prompt[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateEmailDialog")) != null
                && prompt[0].getView() != null);
        assertFalse(prompt[0].isCancelable());

        click(prompt[0].requireView().findViewById(R.id.btn_updateEmail));
        // Waiting for "Lakeside" means the profile's data has loaded before its fields are read.
        waitForText(main, "Lakeside");
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        assertEquals(ProfileFragment.class, profile.getClass());
        assertEquals("9851000002", text(main, R.id.fp_mobileNumber));
        assertEquals("", text(main, R.id.fp_email));
        assertFalse(prompt[0].isAdded());
    }
}
