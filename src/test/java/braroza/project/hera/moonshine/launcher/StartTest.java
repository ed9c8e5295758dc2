package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** A fresh install starts behind the licence check: the server refuses, Buy opens the store. */
    @Test
    public void freshInstallIsRefusedAndOffersTheStore() throws Exception {
        Activity activity = Start.launch(null);
        String screen = Start.screen(activity);
        assertTrue(screen, screen.contains("Not licensed"));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://market.android.com/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    /** An app that asks for an icon before the licence was checked gets the same refusal. */
    @Test
    public void pickerStartIsRefusedToo() throws Exception {
        String screen = Start.screen(Start.launch(Intent.ACTION_PICK));
        assertTrue(screen, screen.contains("Not licensed"));
    }
}
