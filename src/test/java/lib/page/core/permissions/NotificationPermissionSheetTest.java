/*
 * Holds two tests of the notification permission sheets. The first shows
 * NotificationPermissionBottomSheetDialog while the permission is denied, grants it, and checks
 * that the done button removes the sheet. The second launches MainActivity past the tutorial and
 * checks that OK on its common permission sheet starts TedPermission's request activity, asking
 * for POST_NOTIFICATIONS.
 */
package lib.page.core.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gun0912.tedpermission.normal.TedPermission;

import lib.wordbit.MainActivity;
import lib.wordbit.Settle;

import lib.page.core.PermissionListener;

/**
 * The notification step of the permission flow: while the permission is denied the sheet asks for
 * it; once it is granted, its button goes on (the request answers granted and the sheet closes).
 * On the main screen's start the permission sheet's OK makes the notification request.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionSheetTest {

    @Test
    public void deniedShowsTheSheetGrantedGoesOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Precondition: a fresh Robolectric app has not been granted the notification permission.
        assertNotEquals(PackageManager.PERMISSION_GRANTED,
                activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS));

        // The listener callbacks do nothing; the test checks the sheet's own state and the
        // permission instead.
        NotificationPermissionBottomSheetDialog sheet = NotificationPermissionBottomSheetDialog.Companion.newInstance(
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                });
        sheet.show(activity.getSupportFragmentManager(), "bottom_sheet_notification");
        // Running main-looper work lets the fragment transaction commit and the dialog show.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());
        assertTrue(sheet.getDialog().isShowing());

        // The permission is granted before the tap, so the button's check finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        sheet.getBinding().btnDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        assertEquals(PackageManager.PERMISSION_GRANTED,
                activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void theMainScreensSheetRequestsTheNotificationPermission() {
        // past the tutorial, notifications not yet allowed
        MainActivity main = Settle.launchPastTutorial();
        Settle.settle();
        // Found by the tag "PermissionDialog", under which it was shown at the main screen's
        // start.
        CommonPermissionBottomSheetDialog sheet =
                (CommonPermissionBottomSheetDialog) main.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        assertTrue(sheet.getDialog().isShowing());
        while (shadowOf(main).getNextStartedActivity() != null) ;

        // Every activity started so far was drained just above, so the next one read after this
        // tap is the one OK starts.
        sheet.getBinding().btnOk.performClick();
        Settle.settle();

        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(TedPermission.RequestActivity.class.getName(), request.getComponent().getClassName());
        // The request activity is built from the captured intent so that its permission request
        // can be read.
        TedPermission.RequestActivity asking = Robolectric.buildActivity(TedPermission.RequestActivity.class, request).setup().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
    }
}
