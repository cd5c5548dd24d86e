/*
 * Shows a rules text passed in by the launching Intent, under a fixed title.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.tmbus.databinding.ActivityCouponRuleLayoutBinding;

public class CouponRuleActivity extends BaseViewBindingActivity<ActivityCouponRuleLayoutBinding> {

    TextView titleView;
    TextView tvRule;

    private String rule="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // The "rule" extra replaces the empty default; getStringExtra gives null when the extra is
        // absent, and TextView shows that as empty.
        rule=getIntent().getStringExtra("rule");
        initView();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvRule = mViewBind.tvRule;
    }

    private void initView() {
        titleView.setText("使用规则");
        tvRule.setText(rule);
    }
}
