/*
 * Checks PermissionUtil's two outcomes for the fine location permission. When the permission is
 * already granted, the success callback runs at once. Otherwise the request starts
 * PermissionActivity, and a denial delivered to that activity reaches the failure callback's
 * onPermissonReject. calls records which callbacks ran, in order.
 */
package com.belmedor.base.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions already held go straight to the success callback; a refusal the system will not ask
 * again goes to onPermissonReject.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private final List<String> calls = new ArrayList<>();
    private final String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};

    private void request(Activity activity) {
        // The failed callback is set after request returns, so it covers only outcomes that arrive
        // later, such as the denial below. The granted case completes inside request itself.
        PermissionUtil.request(activity, location, () -> calls.add("granted"));
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void shouldShowRational(RequestBean requestBean, String[] permission, boolean showRational) {
                calls.add("rational");
            }

            @Override
            public void onPermissonReject(String[] rejectPermission) {
                // An assertion inside the callback fails the test only if the callback runs; the
                // calls list shows that it did.
                assertArrayEquals(location, rejectPermission);
                calls.add("reject");
            }
        });
    }

    @Test
    public void heldPermissionSucceedsAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(location);
        request(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(List.of("granted"), calls);
    }

    @Test
    public void refusedForGoodGoesToReject() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        request(activity);
        // Nothing has run yet, because the permission is not held and the request is waiting on
        // PermissionActivity.
        assertEquals(List.of(), calls);
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Robolectric shows no system prompt, so the denial is delivered by hand.
        // shouldShowRequestPermissionRationale defaults to false there, so this denial looks final
        // and goes to onPermissonReject rather than shouldShowRational.
        asking.onRequestPermissionsResult(0x51, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("reject"), calls);
    }
}
