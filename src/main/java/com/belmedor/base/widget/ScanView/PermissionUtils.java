/*
 * One-shot permission request. The constructor normalizes and de-duplicates the names. rationale
 * and callback are optional. request either reports success at once, asks the rationale listener
 * first, or opens PermissionActivity for the permissions still missing. onGranted always receives
 * the full configured list, not only the permissions granted in this round.
 */
package com.belmedor.base.widget.ScanView;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmedor.base.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 扫码前的权限申请（链式）：permission(...)给出权限或权限组，rationale在需要解释时先回调，
 * callback收结果（全部获得onGranted，否则onDenied(永久拒绝的, 被拒的)），request开始申请。
 */
public final class PermissionUtils {
    private static final String GROUP_CAMERA = "android.permission-group.CAMERA";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnRationaleListener onRationaleListener;
    private FullCallback fullCallback;

    private PermissionUtils(Activity activity, String... permissions) {
        this.activity = activity;
        // LinkedHashSet drops duplicates and keeps first-seen order.
        Set<String> set = new LinkedHashSet<>();
        for (String p : permissions) {
            // 权限组换成组里的权限
            set.add(GROUP_CAMERA.equals(p) ? Manifest.permission.CAMERA : p);
        }
        this.permissions.addAll(set);
    }

    public static PermissionUtils permission(Activity activity, String... permissions) {
        return new PermissionUtils(activity, permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        onRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        fullCallback = callback;
        return this;
    }

    public void request() {
        final List<String> toRequest = new ArrayList<>();
        for (String p : permissions) {
            // Permissions already held are left out of the request.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(p);
            }
        }
        if (toRequest.isEmpty()) {
            if (fullCallback != null) {
                fullCallback.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        boolean needRationale = false;
        for (String p : toRequest) {
            // One permission needing an explanation is enough to go through the rationale
            // listener.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                needRationale = true;
                break;
            }
        }
        // Without a rationale listener, the request goes ahead directly.
        if (needRationale && onRationaleListener != null) {
            onRationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                @Override
                public void again(boolean again) {
                    if (again) {
                        startRequest(toRequest);
                    } else if (fullCallback != null) {
                        // Declining the explanation reports all pending permissions as denied,
                        // with none denied forever.
                        fullCallback.onDenied(new ArrayList<String>(), toRequest);
                    }
                }
            });
            return;
        }
        startRequest(toRequest);
    }

    private void startRequest(List<String> toRequest) {
        PermissionActivity.start(activity, toRequest.toArray(new String[0]), new PermissionActivity.ResultListener() {
            @Override
            public void onResult(Activity a, List<String> granted, List<String> denied, List<String> deniedForever) {
                if (fullCallback == null) {
                    return;
                }
                // Success depends on the denied list alone, and it reports permissions granted
                // before the request as well.
                if (denied.isEmpty()) {
                    fullCallback.onGranted(new ArrayList<>(permissions));
                } else {
                    // The forever-denied list comes first, matching the order of
                    // FullCallback.onDenied.
                    fullCallback.onDenied(deniedForever, denied);
                }
            }
        });
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
