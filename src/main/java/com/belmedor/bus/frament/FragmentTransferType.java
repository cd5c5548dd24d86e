/*
 * Shows one tab of bus transfer plans between two stations. The arguments carry the stations, a
 * start value, a preference and a tab position; initView binds the views, builds the list adapter,
 * then fires two GET requests. The transfer request picks a sort constant from the position and
 * sends both station centers. On success it decrypts the body, parses a TransferModel, and either
 * fills the adapter or shows the no-result panel. The second request gathers line names from every
 * group into linesNo. Tapping a row opens TransferDetailActivity with the stations and the whole
 * parsed model, while the refresh button and updateData rerun the transfer request.
 */
package com.belmedor.bus.frament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.activity.TransferDetailActivity;
import com.belmedor.bus.adapter.TransferTypeListAdapter;
import com.belmedor.bus.databinding.FragmentTransferLayoutBinding;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Arguments must come from getIntent, since initView reads every key from getArguments with no
 * fallback.
 */
public class FragmentTransferType extends BaseViewBindingFragment<FragmentTransferLayoutBinding> {

    /**
     * Both station models come from the arguments and are replaced by updateData; their centers
     * become the request endpoints.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    /**
     * Start value passed straight through to the transfer request parameters.
     */
    String mStart;
    ListView transferListview;
    TransferTypeListAdapter adapter;
    TextView tvTransferInfo;
    /**
     * Last parsed response. It stays from an earlier load until a later success replaces it, and
     * each row tap sends it to the detail screen.
     */
    TransferModel transferModel;
    String transferPreference;
    /**
     * Tab index; values 1 to 4 select a sort order in getTransferTypeData, and the adapter also
     * receives it.
     */
    int position;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    /**
     * Filled with line names by getAllBusLinesData. It is cleared only when a non-empty list
     * arrives, so an empty or failed reply keeps the earlier names.
     */
    List<String> linesNo =new ArrayList<>();
    /**
     * Puts every value into a Bundle under the same keys initView reads back, so a recreated
     * fragment can rebuild its state from its arguments.
     */
    public static FragmentTransferType getIntent(SearchResultModel startStationModel, SearchResultModel endStationModel, String start,String transferPreference, int position){
        Bundle bundle = new Bundle();
        bundle.putSerializable("startStationModel", startStationModel);
        bundle.putSerializable("endStationModel", endStationModel);
        bundle.putString("start", start);
        bundle.putString("transferPreference", transferPreference);
        bundle.putInt("position", position);
        FragmentTransferType fragmentTransferType = new FragmentTransferType();
        fragmentTransferType.setArguments(bundle);
        return fragmentTransferType;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound first, because the click binding, the adapter setup and the request
        // callbacks all use these fields.
        __bindViews();
        __bindClicks();
        startStationModel = (SearchResultModel) getArguments().getSerializable("startStationModel");
        endStationModel = (SearchResultModel) getArguments().getSerializable("endStationModel");
        mStart = getArguments().getString("start");
        transferPreference = getArguments().getString("transferPreference");
        position = getArguments().getInt("position");
        // The adapter is created before the request starts, so onSuccess has a list to fill.
        initview();
        getAllBusLinesData();
        getTransferTypeData(startStationModel,endStationModel,mStart, position);
        // The listener's position parameter hides the field, so the detail screen receives the
        // tapped row index, not the tab index, along with the full model.
        transferListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getActivity(), TransferDetailActivity.class);
                intent.putExtra("startStationModel", startStationModel);
                intent.putExtra("endStationModel", endStationModel);
                intent.putExtra("bean", transferModel);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
    private void __bindClicks() {
        // The fragment itself is the listener; onClick filters on the refresh button id.
        refreshBtn.setOnClickListener(this);
    }
    private void __bindViews() {
        transferListview = mViewBind.transferListview;
        tvTransferInfo = mViewBind.tvTransferInfo;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }
    private void initview() {
        adapter = new TransferTypeListAdapter(getActivity());
        adapter.setmPosition(position);
        transferListview.setAdapter(adapter);
    }


    private void getTransferTypeData(SearchResultModel startStationModel, SearchResultModel endStationModel, String start, int positon) {
        // Stays empty when the position is outside 1 to 4; in that case tvTransferInfo also keeps
        // its current visibility.
        String sort="";
        switch (positon){
            // Example: position 1 sends Contects.LESS_TIME and is the only case that shows
            // tvTransferInfo; position 2 sends LESS_TRANSFER and hides it.
            case 1:
                sort=Contects.LESS_TIME;
                tvTransferInfo.setVisibility(View.VISIBLE);
                break;
            case 2:
                sort=Contects.LESS_TRANSFER;
                tvTransferInfo.setVisibility(View.GONE);
                break;
            case 3:
                sort=Contects.LESS_WALK;
                tvTransferInfo.setVisibility(View.GONE);
                break;
            case 4:
                sort=Contects.MIN_DISTANCE;
                tvTransferInfo.setVisibility(View.GONE);
                break;
        }
        showLoadingProgressBar("加载中...");
        // Contects.LESS_COUNT and the stored preference field go out with every request; only sort
        // changes with the tab.
        RequestParams params = ServerBusURL.getTransferTypeParams(startStationModel.getCenter(),endStationModel.getCenter(),start,Contects.LESS_COUNT,sort,transferPreference);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // The body is decrypted before it is tested. An empty result takes the same
                // no-result path as a plan list of size zero, with refresh hidden.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(json))) {
                    transferModel = new Gson().fromJson(RSAUtil.getDecryptStr(json), TransferModel.class);
                    // A non-empty list replaces the adapter contents and hides the error panel,
                    // which may still be showing from an earlier failure.
                    if (transferModel.getSolutionItems().size()>0){
                        adapter.setList(transferModel.getSolutionItems());
                        transferListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else {
                        tipsView.setText("没有找到合适的换乘方案");
                        transferListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.GONE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }else {
                    tipsView.setText("没有找到合适的换乘方案");
                    transferListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.GONE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                // Runs after every outcome, closing the progress indicator shown before the
                // request.
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // The null check skips view changes when the views are gone. Unlike the
                // empty-result path, this path shows refresh so the user can retry.
                if (transferListview!=null){
                    transferListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    refreshBtn.setText("刷新");
                    tipsView.setText(R.string.get_data_error_tips);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (transferListview!=null){
                    transferListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    // This path and onError show refresh. Retry reloads with the stored stations, start
                    // and position.
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    refreshBtn.setText("刷新");
                    // Status 70001 shows the generic error string; any other status shows the
                    // server's message text.
                    if (errorResultModel.getStatus() == 70001) {
                        tipsView.setText(R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorResultModel.getMessage());
                    }
                }

            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Retries with the stored fields, which updateData may have changed since initView.
        if (v.getId() == R.id.refresh_btn){
            getTransferTypeData(startStationModel,endStationModel,mStart, position);
        }
    }
    /**
     * Stores the new stations and start, then reloads. The positon argument drives only this
     * request; the position field and the adapter's position stay unchanged, so a later refresh
     * uses the stored tab.
     */
    public void updateData(SearchResultModel startStationModel, SearchResultModel endStationModel, String start, int positon){
        this.startStationModel=startStationModel;
        this.endStationModel=endStationModel;
        this.mStart=start;
        getTransferTypeData(startStationModel,endStationModel,start, positon);
    }
    /**
     * Shows its own progress indicator and closes it in onFinished. Errors are ignored here, so a
     * failure leaves linesNo and the tips text as they were.
     */
    private void getAllBusLinesData() {
        showLoadingProgressBar("加载中...");
        RequestParams params = ServerBusURL.getCustomHomeLines("special");
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {

                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(json))) {
                    // The body is a JSON array of groups, each holding a lines list. Names are
                    // flattened in group order with duplicates kept; for example, groups
                    // [[A,B],[C]] give linesNo = A, B, C.
                    List<AllBusLinesBean> list = new Gson().fromJson(RSAUtil.getDecryptStr(json), new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType());
                    if (list.size()>0){
                        linesNo.clear();
                        for (AllBusLinesBean bean:list){
                            for (AllBusLinesBean.LinesBean linesBean:bean.getLines()){
                                linesNo.add(linesBean.getLineName());
                            }
                        }
                    } else {
                        tipsView.setText("没有线路信息");
                    }
                } else {
                    tipsView.setText("没有线路信息");
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onCommonError(ErrorResultModel commonErrorResultModel) {

            }
        });
    }

}
