/*
 * Checks that the privacy screen reached from the profile dialog shows the visibility switches as
 * the server now holds them and saves each toggle back. It then checks that a freshly opened
 * screen reloads the saved values.
 */
package app.welnetro.profile;

import android.app.Activity;

import app.stub.server.ClubData;
import app.welnetro.memberapp.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PrivacyOptionsTest extends ProfileTestSupport {

    @Test
    public void switchesLoadFromTheServerAndSaveToIt() {
        ProfileDialog dialog = signedInProfile();
        ClubData.Member anna = server.data().member(ANNA);
        // changed elsewhere after this device signed in: the screen shows what the server holds now
        anna.email_visible = false;
        anna.phone_visible = true;

        dialog.requireView().findViewById(R.id.privacy_options_container).performClick();
        idle();
        Activity privacy = recreate(follow(), R.id.nav_host_fragment);
        SwitchMaterial email = privacy.findViewById(R.id.email_visibility);
        SwitchMaterial phone = privacy.findViewById(R.id.phone_number_visibility);
        waitUntil("the loaded settings", () -> !email.isChecked() && phone.isChecked());

        // The server's updateMe sets both visibility flags from one settings body, so e-mail
        // staying false proves the phone toggle also sent the current e-mail value.
        phone.performClick();
        waitUntil("the saved phone setting", () -> !anna.phone_visible);
        assertFalse(anna.email_visible);
        email.performClick();
        waitUntil("the saved e-mail setting", () -> anna.email_visible);
        assertFalse(anna.phone_visible);

        // A new screen is opened instead of reusing this one, so the final checks read settings
        // loaded afresh: e-mail on, phone off.
        privacy.finish();
        dialog.requireView().findViewById(R.id.privacy_options_container).performClick();
        idle();
        Activity again = follow();
        waitUntil("the reloaded settings", () -> ((SwitchMaterial) again.findViewById(R.id.email_visibility)).isChecked());
        assertFalse(((SwitchMaterial) again.findViewById(R.id.phone_number_visibility)).isChecked());
    }
}
