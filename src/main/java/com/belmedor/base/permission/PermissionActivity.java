/*
 * Runs a permission request through a short-lived Activity. start() stores the permissions and
 * listener in static fields and launches the page. onCreate moves them into the instance and asks
 * the system. The result callback sorts each permission into granted, denied or denied-for-good,
 * then finishes the page and reports. The static hand-off holds one request, so a second start()
 * before the first onCreate overwrites it.
 */
package com.belmedor.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 透明页：向系统申请权限，把结果（获得的、被拒的、被拒且不再询问的）交给发起者后关闭。
 */
public class PermissionActivity extends Activity {
    private static final int REQUEST_CODE = 0x51;

    public interface ResultListener {
        void onResult(Activity activity, List<String> granted, List<String> denied, List<String> deniedForever);
    }

    private static String[] pendingPermissions;
    private static ResultListener pendingListener;

    private ResultListener listener;

    public static void start(Context context, String[] permissions, ResultListener listener) {
        pendingPermissions = permissions;
        pendingListener = listener;
        Intent intent = new Intent(context, PermissionActivity.class);
        // A non-Activity context has no task to launch into, so the new-task flag is needed there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        String[] permissions = pendingPermissions;
        // Clearing the statics at once stops a recreated page from replaying the same request;
        // with nothing pending, the page finishes immediately.
        pendingListener = null;
        pendingPermissions = null;
        if (permissions == null || listener == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing result entry counts as a denial, e.g. when grantResults is empty, every
            // permission lands in denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // A denial with no rationale to show is treated as permanent, so the permission
                // appears in both denied and deniedForever.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    deniedForever.add(permissions[i]);
                }
            }
        }
        // The page finishes before the listener runs, so the activity handed to the listener is
        // already finishing.
        finish();
        if (listener != null) {
            listener.onResult(this, granted, denied, deniedForever);
        }
    }
}
