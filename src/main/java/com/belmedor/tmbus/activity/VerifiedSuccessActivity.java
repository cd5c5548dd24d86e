/*
 * Reads the cached user and shows the real name and mobile number masked by mask; nothing is
 * filled in when no user is cached.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.tmbus.databinding.ActivityVerifiedSuccessBinding;

/**
 * 实名认证成功页: 显示已认证的姓名和手机号(中间打码)
 */
public class VerifiedSuccessActivity extends BaseViewBindingActivity<ActivityVerifiedSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("实名认证");
        UserModel userModel = AppCacheUtil.getUserModel();
        if (userModel != null) {
            // Keeps only the first character of the name, so a three-character name shows that
            // character followed by two stars.
            mViewBind.tvUserName.setText(mask(userModel.getRealName(), 1, 0));
            mViewBind.tvUserPhone.setText(mask(userModel.getMobile(), 3, 4));
        }
    }

    /**
     * 保留前keepStart位和后keepEnd位, 其余用*代替, 如 13812345678 → 138****5678
     */
    static String mask(String s, int keepStart, int keepEnd) {
        // Null, or a string no longer than the kept parts, comes back unchanged, e.g. a
        // one-character name with keepStart 1 and keepEnd 0.
        if (s == null || s.length() <= keepStart + keepEnd) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, keepStart));
        for (int i = keepStart; i < s.length() - keepEnd; i++) {
            sb.append('*');
        }
        // With keepEnd 0 the final substring is empty, so only stars follow the prefix.
        return sb.append(s.substring(s.length() - keepEnd)).toString();
    }
}
