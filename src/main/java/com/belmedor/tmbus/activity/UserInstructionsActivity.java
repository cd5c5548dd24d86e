/*
 * Displays a static instructions screen built with view binding; onCreate binds the shared title
 * bar's text view and sets its title, so __bindViews must run before setText.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.tmbus.databinding.ActivityUserInstructionsBinding;

public class UserInstructionsActivity extends BaseViewBindingActivity<ActivityUserInstructionsBinding> {
    TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
       titleView.setText("使用说明");
    }
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
    }
}
