/*
 * Shows a charging station's accepted payment types, opening hours, service phone and electricity
 * price list, taken from the ChargeStationNewBean in the arguments or passed later through
 * setData. The price checkbox switches between the full price list and a short view of the current
 * period plus the next one. showPrice rebuilds its list from the model on each switch, and setData
 * replaces the model and redraws every field.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.adapter.PriceListAdapter;
import com.belmedor.charge.model.ChargePriceNewBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.chargenew.databinding.FragmentChargeStationDetailsNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电站详情
 */
public class FragmentChargeStationDetailsNew extends BaseViewBindingFragment<FragmentChargeStationDetailsNewBinding> {

    ChargeStationDetailsNewActivity activity;

    ChargeStationNewBean model;

    CheckBox cbPrice;
    MyListView chargePriceList;
    PriceListAdapter adapter;
    TextView tvPayType, tvBusinessTime, tvServerTel;

    /**
     * false selects the short current-plus-next view, so the first showPrice call shows the short
     * view.
     */
    boolean showAll = false;

    List<ChargePriceNewBean> showPrice = new ArrayList<>();


    public static FragmentChargeStationDetailsNew getIntent(ChargeStationNewBean model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", model);
        FragmentChargeStationDetailsNew fragmentChargeStationDetailsNew = new FragmentChargeStationDetailsNew();
        fragmentChargeStationDetailsNew.setArguments(bundle);
        return fragmentChargeStationDetailsNew;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        // Reads the bean under the same "bean" key that getIntent stores it under.
        model = (ChargeStationNewBean) getArguments().getSerializable("bean");
        activity = (ChargeStationDetailsNewActivity) getActivity();
        adapter = new PriceListAdapter(getActivity());
        chargePriceList.setAdapter(adapter);
        initview();
        // showAll is the inverse of the box: checked shows only the current and next prices,
        // unchecked shows them all.
        cbPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showAll = !isChecked;
            showPrice();
        });
    }

    private void __bindViews() {
        cbPrice = mViewBind.cbPrice;
        chargePriceList = mViewBind.chargePriceList;
        tvPayType = mViewBind.tvPayType;
        tvBusinessTime = mViewBind.tvBusinessTime;
        tvServerTel = mViewBind.tvServerTel;
    }

    private void initview() {
        if (model != null) {
            showPrice();
            String types = "";
            // Joins the pay types with "、", for example ["Cash", "Card"] gives "Cash、Card".
            for (String type : model.getPayTypes()
            ) {
                if (StringUtils.isEmpty(types)) {
                    types = type;
                } else {
                    types += "、" + type;
                }
            }
            tvPayType.setText(types);
            tvBusinessTime.setText(model.getStartOpenTime() + "-" + model.getEndOpenTime());
            tvServerTel.setText(model.getServiceTel());
        }
    }

    void showPrice() {
        // The same list object is cleared, refilled and handed to the adapter on every call.
        showPrice.clear();
        if (showAll) {
            showPrice.addAll(model.getElectricityRates());
        } else {
            // Each rate flagged isCurrent == 1 adds itself and its successor, if any. For flags
            // [0,1,0,0] this shows items 1 and 2. For [1,1,0] it shows items 0,1,1,2, and a
            // flagged last item shows alone.
            for (int i = 0; i < model.getElectricityRates().size(); i++) {
                if (model.getElectricityRates().get(i).getIsCurrent() == 1) {//是现在的时间就显示
                    showPrice.add(model.getElectricityRates().get(i));
                    if (i + 1 < model.getElectricityRates().size()) {
                        showPrice.add(model.getElectricityRates().get(i + 1));//显示下一个价格
                    }
                }
            }
        }
        adapter.setList(showPrice);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Replaces the model and reruns initview, which recomputes the prices with the current showAll
     * choice.
     */
    public void setData(ChargeStationNewBean model) {
        this.model = model;
        initview();
    }
}
