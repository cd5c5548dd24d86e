/*
 * Lets the user pick a city from a server-supplied list, with a keyword filter and a side index
 * bar that jumps to sections. The adapter and the section header decoration are created before any
 * data exists, and getCityList later fills mAllCities, sorts it and pushes it to both of them. The
 * text watcher rebuilds mResults from mAllCities on every edit and hands it to the same two
 * consumers. A row picked through the adapter's InnerListener is stored in the shared cache under
 * "SELECTCITY", and then the screen closes.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.adapter.CityListAdapter;
import com.belmedor.charge.adapter.InnerListener;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.DividerItemDecoration;
import com.belmedor.charge.view.SectionItemDecoration;
import com.belmedor.charge.view.SideIndexBar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCitySelectBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 城市选择页面
 */
public class CitySelectActivity extends BaseViewBindingActivity<ActivityCitySelectBinding> implements SideIndexBar.OnIndexTouchedChangedListener, InnerListener {

    TextView tipsView;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView refreshBtn;
    EditText keywordView;

    RelativeLayout dataLayout;
    RecyclerView mRecyclerView;
    TextView mOverlayTextView;
    SideIndexBar mIndexBar;

    private LinearLayoutManager mLayoutManager;
    private CityListAdapter mAdapter;
    /**
     * Full sorted list from the server. It stays null until getCityList succeeds, and it is the
     * only source the filter reads from.
     */
    private List<CityBean> mAllCities;
    /**
     * Rows currently shown. It is the same list object as mAllCities when no keyword is entered,
     * and a new filtered list otherwise.
     */
    private List<CityBean> mResults;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // 添加headview
        mRecyclerView.addItemDecoration(new SectionItemDecoration(this, mAllCities), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this), 1);
        // mAllCities is still null at this point, so the adapter and the decoration start empty
        // until updateData and setData are called.
        mAdapter = new CityListAdapter(this, mAllCities);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mOverlayTextView = (TextView) findViewById(R.id.cp_overlay);
        mIndexBar = (SideIndexBar) findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ViewUtil.getNavigationBarHeight(this));
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);

        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty keyword restores the full list; this also covers the user clearing the
                // box after filtering.
                if (TextUtils.isEmpty(s.toString())) {
                    mResults = mAllCities;
                    ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mResults);
                    mAdapter.updateData(mResults);
                } else {
                    // Keeps each city whose name contains the keyword as a substring, in sorted
                    // order. For example, the keyword "州" keeps every name that includes that
                    // character. If the list has not loaded yet, the result is empty.
                    mResults = new ArrayList<>();
                    if (mAllCities != null) {
                        for (CityBean cityBean : mAllCities) {
                            if (cityBean.getName().contains(s.toString())) {
                                mResults.add(cityBean);
                            }
                        }
                    }
                    ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mResults);
                    mAdapter.updateData(mResults);
                }
                // Jumps back to the top so the new results are visible from their first row.
                mRecyclerView.scrollToPosition(0);

            }
        });

        getCityList();

    }

    private void __bindViews() {
        keywordView = findViewById(R.id.keyword_view);
        mRecyclerView = findViewById(R.id.cp_city_recyclerview);
        mOverlayTextView = findViewById(R.id.cp_overlay);
        mIndexBar = findViewById(R.id.cp_side_index_bar);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        dataLayout = (RelativeLayout) findViewById(R.id.data_layout);
    }

    private void getCityList() {
        HttpUtils.getSington().get(ServerChargeNewURL.getCityList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    mAllCities = new Gson().fromJson(s, new TypeToken<ArrayList<CityBean>>() {
                    }.getType());
                    if (mAllCities != null && mAllCities.size() > 0) {
                        for (CityBean cityBean : mAllCities) {
                            // The pinyin field is set to the city name itself, so sorting and
                            // sections are based on the name's first character.
                            cityBean.setPinyin(cityBean.getName());
                        }
                        // Collections.sort is stable, so cities sharing a first character keep the
                        // order in which the server sent them.
                        Collections.sort(mAllCities, new CityComparator());
                        mResults = mAllCities;
                        ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mResults);
                        mAdapter.updateData(mAllCities);
                        dataLayout.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // Shown both for an empty parsed array and for an empty response body.
                        tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                        tipsView.setText("暂无城市数据");
                        dataLayout.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无城市数据");
                    dataLayout.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // No request here shows a dialog, so this close call has nothing of its own to
                // dismiss.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                dataLayout.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 gets the shared error string, and any other status shows the
                // server's message.
                if (errorResult.getStatus() == 70001) {
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                } else {
                    tipsView.setText(errorResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    @Override
    public void onIndexChanged(String selectedTitle, int sectionPosition) {
        // Delegates to the adapter, which finds the section whose title matches the touched index
        // letter and scrolls there.
        mAdapter.scrollToSection(selectedTitle);
    }

    @Override
    public void locate() {

    }

    @Override
    public void dismiss(int position, CityBean data) {
        // The chosen city is handed over through the cache rather than through an activity result,
        // so the reading screen must look up "SELECTCITY" after this screen finishes.
        mCache.put("SELECTCITY", data);
        finish();
    }

    private class CityComparator implements Comparator<CityBean> {
        @Override
        public int compare(CityBean lhs, CityBean rhs) {
            // Compares only the first character, so "Ab" and "Az" count as equal and keep their
            // incoming order.
            String lhsInitial = lhs.getPinyin().substring(0, 1);
            String rhsInitial = rhs.getPinyin().substring(0, 1);
            return lhsInitial.compareTo(rhsInitial);
        }
    }

}
