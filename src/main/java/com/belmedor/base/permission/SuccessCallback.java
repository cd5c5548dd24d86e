/*
 * Single-method callback invoked when every requested permission has been granted.
 */
package com.belmedor.base.permission;

/**
 * 申请的权限全部获得时回调。
 */
public interface SuccessCallback {
    void onPermissionGranted();
}
