/*
 * Shows bus line groups as a horizontal title strip above a ViewPager that has one FragmentBusLine
 * page per group. onCreate binds the views and links strip clicks and page swipes through
 * showPositionType so both point at the same index. It then fetches the data. getAllBusLinesData
 * decrypts the response with RSAUtil, parses it with Gson, fills the title adapter and
 * fragmentsList, and attaches MyAdapter. Empty or failed responses hide the strip and pager and
 * show the error layout, whose refresh button runs the fetch again.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.AllBusLinesTitleListAdapter;
import com.belmedor.bus.databinding.ActivityAllBusLinesBinding;
import com.belmedor.bus.frament.FragmentBusLine;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class AllBusLinesActivity extends BaseViewBindingActivity<ActivityAllBusLinesBinding> {

    ViewPager busViewpager;
    RecyclerView recyclerView;
    TextView titleView;
    AllBusLinesTitleListAdapter titleAdapter;
    /**
     * Index of the selected group. The strip listener, the page listener and the success handler
     * all write it, and the success handler resets it when it is past the list size.
     */
    int showPositionType = 0;
    /**
     * Pages that MyAdapter serves by position. The success handler appends one fragment per group.
     */
    List<Fragment> fragmentsList = new ArrayList<>();
    ImageView tipsImageView;
    TextView refreshBtn;
    TextView tipsView;
    LinearLayout noResultDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = mViewBind.mainTitleLayout.titleView;
        recyclerView = findViewById(R.id.recyclerView);
        busViewpager = findViewById(R.id.bus_viewpager);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        // Clicks on the refresh button reach onClick below, which runs the fetch again.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        titleView.setText("全部线路");

        titleAdapter = new AllBusLinesTitleListAdapter(this);
        recyclerView.setAdapter(titleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the group titles out as a strip that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        titleAdapter.setOnItemClickListener(new AllBusLinesTitleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // On a strip click, the click highlights the title, records the index and moves
                // the pager to the matching page.
                titleAdapter.setmPosition(position);
                showPositionType = position;
                busViewpager.setCurrentItem(showPositionType);
            }
        });

        busViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On a swipe, the listener moves the strip highlight to the page the user reached.
                showPositionType = position;
                titleAdapter.setmPosition(position);
                busViewpager.setCurrentItem(showPositionType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getAllBusLinesData();
    }

    private void getAllBusLinesData() {
        // The progress bar opened here is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBusURL.getAllBusLines(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // The response is decrypted here to test for an empty result, then decrypted again
                // below for parsing.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(json))) {
                    // TypeToken keeps the generic element type, so Gson builds AllBusLinesBean
                    // objects rather than maps.
                    Type listType = new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType();
                    List<AllBusLinesBean> list = new Gson().fromJson(RSAUtil.getDecryptStr(json), listType);
                    titleAdapter.setData(list);
                    // For example, with a stored index of 5 and a new list of 3 groups, the index
                    // becomes 0.
                    if (showPositionType > list.size()) {
                        showPositionType = 0;
                    }
                    if (list.size() > 0) {
                        for (AllBusLinesBean bus : list) {
                            fragmentsList.add(FragmentBusLine.getIntent(bus.getLines()));
                        }
                        // The limit equals the group count, so every page is kept alive. With 4
                        // groups the limit is 4.
                        busViewpager.setOffscreenPageLimit(list.size());
                        // The adapter is attached after fragmentsList is filled, so getCount sees
                        // every page.
                        busViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
                        recyclerView.setVisibility(View.VISIBLE);
                        busViewpager.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // A parsed but empty list shows the no-lines message, its image and the
                        // refresh button.
                        tipsView.setText("没有线路信息");
                        busViewpager.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    }

                } else {
                    // An empty decrypted string gets the same no-lines state as an empty list.
                    tipsView.setText("没有线路信息");
                    busViewpager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request failure shows the generic error image and text with the refresh
                // button.
                busViewpager.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                busViewpager.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                // This sets the button text but leaves its visibility unchanged.
                refreshBtn.setText("刷新");
                // Status 70001 shows the local generic error text; any other status shows the
                // server's message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the progress bar opened at the start of getAllBusLinesData.
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the refresh button's id starts a new fetch; the base class gets the click first.
        if (v.getId() == com.belmedor.base.R.id.refresh_btn) {
            getAllBusLinesData();
        }


    }


    /**
     * Pager adapter that returns the fragments already built in fragmentsList, so its count
     * follows that list's size.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

}
