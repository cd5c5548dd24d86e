/*
 * Shows the about screen with a fixed title, a provider line and the installed version name, and
 * starts an update check when the update row is tapped.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAboutUsLayoutBinding;
import com.belmedor.tmbus.utils.UpdateUtils;

public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutUsLayoutBinding> {

    TextView titleView;
    TextView tvAppCode;
    ImageView ivLogo;
    TextView tvCopyright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = mViewBind.mainTitleLayout.titleView;
        tvAppCode = mViewBind.tvAppCode;
        tvCopyright = mViewBind.tvCopyright;
        ivLogo = mViewBind.ivLogo;
        titleView.setText("关于我们");
        // The version name is read from the installed package, so a version name of 2.1.0 is shown
        // as "V 2.1.0".
        tvAppCode.setText("V " + AppUtil.getVersionName(this));
        tvCopyright.setText("示例出行服务商");
        mViewBind.appUpLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.app_up_layout) {
            // Passing true and the current version code leaves the comparison with the server's
            // version to UpdateUtils; the new instance is not kept.
            new UpdateUtils(true, AboutUsActivity.this, AppUtil.getVersionCode(AboutUsActivity.this));
        }
    }
}
