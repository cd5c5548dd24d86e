/*
 * Shows one category of search results (lines, stations or destinations, chosen by the "type"
 * extra) and re-runs the search as the keyword is edited. onCreate reads the type, the starting
 * keyword and a pre-fetched list from the intent, and fills the adapter with that list. It then
 * attaches a text watcher that calls getPoiAndLineData on every non-empty edit. The search
 * callback decrypts the response, keeps only the sub-list matching type, and switches between the
 * result layout and the no-result panel, dropping any response whose keyword no longer matches the
 * text box. Tapping a row records it in local history, posts the keyword to the server and opens a
 * detail screen chosen by the row's own type.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.adapter.SearchPoiAndLineAdapter;
import com.belmedor.bus.databinding.ActivitySearchOneTypeBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.SearchPoiAndLineModel;
import com.belmedor.bus.util.SearchPoiAndLineHistory;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 单类搜索结果:
 *     1   线路
 *     2   站点
 *     3   目的地搜索单独显示
 */
public class SearchOneTypeActivity   extends BaseViewBindingActivity<ActivitySearchOneTypeBinding>{
    EditText keyword_view;
    ListView listview;

    TextView tvSearchTitleName;
    LinearLayout searchLayout;//搜索结果layout
    SearchPoiAndLineAdapter adapter;
    List<PoisBean> dataList;//列表数据显示
    /**
     * Selects which sub-list of a search response is shown: 1 lines, 2 stations, 3 destinations.
     * It defaults to 0 when the extra is absent, in which case no title is set and every search
     * ends with an empty list and the no-result panel.
     */
    int type  ;
    /**
     * Only used to prefill the keyword box; getPoiAndLineData takes its own key parameter, which
     * shadows this field.
     */
    String key ;
    private LinearLayout no_result_data_view;
    private TextView refresh_btn;
    private ImageView tips_image_view;
    private TextView tips_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type",0);
        key = getIntent().getStringExtra("key");
        // Unchecked cast of the caller's results; these rows stay on screen until the first edit
        // of the keyword.
        dataList = (List<PoisBean>) getIntent().getSerializableExtra("data");
        keyword_view = mViewBind.keywordView;
        listview = mViewBind.listview;
        tvSearchTitleName = mViewBind.tvSearchTitleName;
        searchLayout = mViewBind.searchLayout;
        no_result_data_view = mViewBind.errorLayout.noResultDataView;
        tips_view = mViewBind.errorLayout.tipsView;
        tips_image_view = mViewBind.errorLayout.tipsImageView;
        refresh_btn = mViewBind.errorLayout.refreshBtn;

        // Tapping the no-result panel retries the search with whatever is in the box; with an
        // empty box nothing happens.
        no_result_data_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtils.isEmpty(keyword_view.getText().toString())){
                    getPoiAndLineData(keyword_view.getText().toString());
                }
            }
        });
        adapter = new SearchPoiAndLineAdapter(SearchOneTypeActivity.this);
        listview.setAdapter(adapter);
        // The text is set before the watcher is added, so the prefilled keyword does not start a
        // request and the list passed in the intent is shown instead.
        keyword_view.setText(key);
        keyword_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit fires its own request. For example, typing "12" sends "1" and then
                // "12"; if the "1" response arrives last, the keyword check in the callbacks
                // discards it.
                if(!StringUtils.isEmpty(s.toString())){
                    getPoiAndLineData(s.toString());
                }else {
                    // Clearing the box empties the list and hides the results locally without any
                    // request.
                    adapter.clearList();
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });
        if (type == 1){
            tvSearchTitleName.setText("线路");
        }else if(type == 2){
            tvSearchTitleName.setText("站点");
        }else if(type == 3){
            tvSearchTitleName.setText("到这去");
        }
        adapter.setList(dataList);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //保存到本地历史
                SearchPoiAndLineHistory.getInstance().saveSearchPoiModel(SearchOneTypeActivity.this,adapter.getItem(position));
                //保存搜索关键字
                savePoiAndLine(adapter.getItem(position).getName(),adapter.getItem(position).getType());
                // The row's own type picks the destination screen, not the screen-wide type.
                toActivity(adapter.getItem(position));

            }
        });

    }

    /**
     * Type 1 opens line detail with lineNo and name, type 2 opens station detail with name,
     * stationid, lat and lng, and type 3 passes the whole bean to the destination screen. Any
     * other type does nothing.
     */
    private void toActivity(PoisBean bean) {
        if(bean.getType() == 1){
            //线路
            Intent intent = new Intent(this, BusLineDetailActivity.class);
            intent.putExtra("lineNo",bean.getLineNo());
            intent.putExtra("name",bean.getName());
            startActivity(intent);
        }else if(bean.getType() ==2){
            //公交车站信息
            //站点信息
            Intent intent = new Intent(this, BusSiteListDetailActivity.class);
            intent.putExtra("name",bean.getName());
            intent.putExtra("stationid",bean.getStationId());
            intent.putExtra("lat",bean.getLat());
            intent.putExtra("lng",bean.getLng());
            startActivity(intent);
        }else if(bean.getType() ==3){
            //目的地
            Intent intent = new Intent(this, BusPoiDetailActivity.class);
            intent.putExtra("bean",bean);
            startActivity(intent);
        }

    }

    /**
     * 获取线路、站点、目的地数据
     */
    private void getPoiAndLineData(final String key){
        // The loader is closed in onFinished, which runs after the success and failure callbacks.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get( ServerBusURL.getSearchParams(key, Contects.getCurrentCityCode()), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                // Drops responses for a keyword the user has already typed past, so an older,
                // slower request cannot overwrite newer results.
                if (!key.equals(keyword_view.getText().toString())) {
                    return;
                }
                // The response is decrypted twice, once for this emptiness check and again for
                // parsing. An empty decrypted result goes straight to the no-result panel.
                if(!StringUtils.isEmpty( RSAUtil.getDecryptStr(result))){
                    SearchPoiAndLineModel searchPoiAndLineModel =
                            new Gson().fromJson( RSAUtil.getDecryptStr(result), SearchPoiAndLineModel.class);
                    List<PoisBean> list = new ArrayList<PoisBean>();
                    // Only the sub-list for this screen's type is copied; for any other type the
                    // list stays empty.
                    if (type == 1){
                        //线路
                        list.addAll(searchPoiAndLineModel.getLines());
                    }else if(type == 2){
                        //站点
                        list.addAll(searchPoiAndLineModel.getStations());
                    }else if(type == 3){
                        //到这去
                        list.addAll(searchPoiAndLineModel.getPois());
                    }
                    // The adapter is updated before the size check, so an empty result also clears
                    // the previous rows.
                    adapter.setList(list);
                    if (list.size() >0) {
                        searchLayout.setVisibility(View.VISIBLE);
                        no_result_data_view.setVisibility(View.GONE);
                        adapter.setList(list);
                    } else {
                        searchLayout.setVisibility(View.GONE);
                    }
                    // The else branch above has just hidden the layout, so this block runs exactly
                    // when the filtered list is empty.
                    if(searchLayout.getVisibility() == View.GONE){
                        tips_view.setText("没有找到合适结果");
                        no_result_data_view.setVisibility(View.VISIBLE);
                        refresh_btn.setVisibility(View.VISIBLE);
                        tips_image_view.setImageResource(R.mipmap.image_line_bus_no_data);
                    }

                }else{
                    tips_view.setText("没有找到合适结果");
                    searchLayout.setVisibility(View.GONE);
                    no_result_data_view.setVisibility(View.VISIBLE);
                    refresh_btn.setVisibility(View.VISIBLE);
                    tips_image_view.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!key.equals(keyword_view.getText().toString())) {
                    return;
                }
                searchLayout.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                // Network failures show a different icon and the generic error text; refresh_btn
                // visibility is left as it was.
                tips_image_view.setImageResource(R.mipmap.no_data_icon);
                tips_view.setText(R.string.get_data_error_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!key.equals(keyword_view.getText().toString())) {
                    return;
                }
                searchLayout.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(R.mipmap.no_data_icon);
                refresh_btn.setText("刷新");
                // Status 70001 gets the generic error text, while every other status shows the
                // server's own message.
                if(errorResultModel.getStatus() == 70001){
                    tips_view.setText(R.string.get_data_error_tips);
                }else {
                    tips_view.setText(errorResultModel.getMessage());
                }
            }
        });
    }

    /**
     * 保存历史的搜索关键字
     */
    private void savePoiAndLine(String searchKey, int type){
        // Fire-and-forget: every callback is empty, so failures are ignored and no loader is
        // shown.
        HttpUtils.getSington().post( ServerBusURL.saveSearchParams(searchKey, type), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }
}
