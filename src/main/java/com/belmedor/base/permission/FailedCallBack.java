/*
 * Denial callbacks. PermissionUtil passes the RequestBean to shouldShowRational so the request can
 * be retried.
 */
package com.belmedor.base.permission;

/**
 * 权限未全部获得时回调：还可再解释后重新申请的（shouldShowRational），或已被设为禁止的（onPermissonReject）。
 */
public interface FailedCallBack {
    void shouldShowRational(RequestBean requestBean, String[] permission, boolean showRational);

    void onPermissonReject(String[] rejectPermission);
}
