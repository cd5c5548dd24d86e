/*
 * Fetches the custom line groups from the server and shows each group as a title in a horizontal
 * RecyclerView, paired with one page of a ViewPager. The title list and the pager stay in step
 * through showPositionType: tapping a title moves the pager, and swiping the pager highlights the
 * matching title. onCreate binds the views, wires both listeners and then starts the request. The
 * refresh button on the error layout runs the same request again. A successful response builds one
 * FragmentCustomLine per group, while an empty result or a failed request hides the tabs and shows
 * the error layout instead.
 */
package com.belmedor.tmbus.activity;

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
import com.belmedor.bus.adapter.AllBusLinesTitleListAdapter;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityCustomLinesBinding;
import com.belmedor.tmbus.fragment.FragmentCustomLine;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class CustomLinesActivity extends BaseViewBindingActivity<ActivityCustomLinesBinding> {



    /**
     * View fields are assigned in __bindViews. recyclerView and busViewpager are looked up by id,
     * and the rest come from the view binding.
     */
    RecyclerView recyclerView;
    ViewPager busViewpager;
    TextView titleView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    AllBusLinesTitleListAdapter titleAdapter;
    /**
     * Index of the selected group, shared by the title list and the pager. It starts at the first
     * group.
     */
    int showPositionType = 0;

    /**
     * Pager pages, one per group in server order. MyAdapter reads this list directly, so page
     * positions match title positions.
     */
    List<Fragment> fragmentsList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches the view fields, or those fields are still null.
        __bindViews();
        __bindClicks();

        titleView.setText("定制线路");
        titleAdapter = new AllBusLinesTitleListAdapter(this);
        recyclerView.setAdapter(titleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Highlights the tapped title and moves the pager there. The pager's onPageSelected then
        // records the same position again.
        titleAdapter.setOnItemClickListener(new AllBusLinesTitleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
            public void onPageScrollStateChanged(int state) {

            }

            // Keeps the title highlight in step when the user swipes between pages.
            @Override
            public void onPageSelected(int position) {
                showPositionType = position;
                titleAdapter.setmPosition(position);
                busViewpager.setCurrentItem(showPositionType);
            }
        });
        // Initial load. Later loads come only from the refresh button.
        getAllBusLinesData();
    }



    private void __bindClicks() {
        // The click goes to this activity's onClick, which repeats the request.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        busViewpager = (ViewPager) findViewById(R.id.bus_viewpager);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }



    private void getAllBusLinesData() {
        // The loader stays up until onFinished closes it.
        showLoadingProgressBar("加载中...");

        HttpUtils.getSington().get(ServerAppURL.getCustomHomeLines("special"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The response body is decrypted first. An empty decrypted text is treated as no
                // lines, and any other text is parsed as a JSON array of AllBusLinesBean.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(result))) {
                    List<AllBusLinesBean> dataBeanList = new Gson().fromJson(RSAUtil.getDecryptStr(result), new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType());

                    titleAdapter.setData(dataBeanList);
                    // Resets a remembered position that lies past the list. For example, position
                    // 5 with 3 groups goes back to 0.
                    if (showPositionType > dataBeanList.size()) {
                        showPositionType = 0;
                    }
                    if (dataBeanList.size() > 0) {
                        for (AllBusLinesBean b : dataBeanList) {
                            fragmentsList.add(FragmentCustomLine.getIntent(b.getLines()));
                        }

                        // A limit equal to the group count keeps every page's fragment alive, so
                        // switching tabs does not rebuild the pages.
                        busViewpager.setOffscreenPageLimit(dataBeanList.size());
                        // The adapter is set only after fragmentsList is filled, because getCount
                        // reads its size.
                        busViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));

                        recyclerView.setVisibility(View.VISIBLE);
                        busViewpager.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // An empty array shows the same no-lines view and image as an empty
                        // decrypted body.
                        tipsView.setText("没有线路信息");
                        busViewpager.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                    }


                } else {
                    tipsView.setText("没有线路信息");
                    busViewpager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                }


            }

            // Transport errors show the error view with its refresh button. Cancellation leaves
            // the current views as they are. onFinished then closes the loader.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                busViewpager.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
            }


            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                busViewpager.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }

            }

        });

    }


    /**
     * Returns the fragments already built in fragmentsList instead of creating one per position.
     * The position must be below the list size.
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



    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the refresh button id reloads. Every view is first passed to the base class
        // handler.
        if (view.getId() == com.belmedor.areabusassistant.tongliao.R.id.refresh_btn) {
            getAllBusLinesData();
        }
    }
}
