/*
 * Hosts one FragmentChargeNew in the fragment container; the station details screen opens this
 * page from its nearby-stations button.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeStationListByMapBinding;

/**
 * 承载 FragmentChargeNew 的电站列表页面
 */
public class ChargeStationListByMapActivity extends BaseViewBindingActivity<ActivityChargeStationListByMapBinding> {

    /**
     * Either the fragment that was restored into the container after recreation or a newly created
     * one.
     */
    FragmentChargeNew fragmentChargeNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a FragmentChargeNew to the container, reusing one the fragment manager has
        // already restored.
        fragmentChargeNew = (FragmentChargeNew) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragmentChargeNew == null) {
            fragmentChargeNew = new FragmentChargeNew();
            fragmentTransaction.add(R.id.fragment_container,fragmentChargeNew);
        }
        fragmentTransaction.commit();
    }
}
