/*
 * Lists the charging terminals (station branches) of the station passed in the arguments, or an
 * empty-state layout when it has none. Tapping a row opens the terminal detail activity with that
 * branch's id. The refresh button asks the host ChargeStationDetailsNewActivity to reload the
 * station, and setData takes the new model and redraws. The host must be that activity, since
 * initView casts getActivity() to it.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.activity.ChargeTerminalDetailActivity;
import com.belmedor.charge.adapter.TerminalListNewAdapter;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.FragmentChargeTerminalListNewBinding;
import com.belmedor.library.util.widget.MyListView;

/**
 * 终端列表
 */
public class FragmentChargeTerminalListNew extends BaseViewBindingFragment<FragmentChargeTerminalListNewBinding> implements TerminalListNewAdapter.onClick {
    ChargeStationDetailsNewActivity activity;
    ChargeStationNewBean model;


    private MyListView terminalListview;


    private TerminalListNewAdapter adapter = null;


    ImageView tipsImageView;

    TextView tipsView;

    TextView refreshBtn;

    LinearLayout noResultDataView;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static FragmentChargeTerminalListNew getIntent(ChargeStationNewBean model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", model);
        FragmentChargeTerminalListNew fragmentChargeTerminalListNew = new FragmentChargeTerminalListNew();
        fragmentChargeTerminalListNew.setArguments(bundle);
        return fragmentChargeTerminalListNew;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        model = (ChargeStationNewBean) getArguments().getSerializable("bean");
        activity = (ChargeStationDetailsNewActivity) getActivity();
        // Binds a plain MyListView held in the binding field named pullRefreshListView; no refresh
        // listener is set on it.
        terminalListview = mViewBind.pullRefreshListView;
        adapter = new TerminalListNewAdapter(getActivity());
        terminalListview.setAdapter(adapter);
        // Row taps arrive through the adapter's onClick interface as an adapter position, not
        // through a list item listener.
        adapter.setOnClickItem(this);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        refreshBtn.setOnClickListener(this);
        initview();
    }


    private void initview() {
        // The branches come only from the model; nothing is fetched here. A non-empty list is
        // shown, and an empty one switches to the no-data image, text and refresh button.
        if(model.getStationBranchBeans().size()>0){
            adapter.setList(model.getStationBranchBeans());
            terminalListview.setVisibility(View.VISIBLE);
            noResultDataView.setVisibility(View.GONE);
        }else{
            tipsImageView.setImageResource(R.mipmap.image_no_reservation);
            tipsView.setText("暂无数据");
            refreshBtn.setText("刷新");
            terminalListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.refresh_btn){
             // Reloading is delegated to the host's getChargeStationDetail with true; this
             // fragment only redraws when setData is called.
             activity.getChargeStationDetail(true);
        }
    }

    @Override
    public void onClickItem(int pos) {
        Intent intent=new Intent(getActivity(), ChargeTerminalDetailActivity.class);
        // pos is used directly as the adapter index, and the branch id goes out under the extra
        // key branchId.
        intent.putExtra("branchId",adapter.getItem(pos).getId());
        startActivity(intent);
    }

    /**
     * Replaces the model and reruns initview so the list or the empty state matches the new
     * branches.
     */
    public void setData(ChargeStationNewBean model) {
        this.model=model;
        System.out.println("222222");
        initview();
    }
}
