/*
 * Hosts the charge-message list fragment, built with the charge category constant, under a fixed
 * title.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.fragment.FragmentChargeMessage;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeMessageBinding;

public class ChargeMessageActivity extends BaseViewBindingActivity<ActivityChargeMessageBinding> {
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("充电消息");

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in fragment_layout.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, FragmentChargeMessage.getIntent(Contects.charge)).commit();
        }
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
    }
}
