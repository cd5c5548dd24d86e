/*
 * Builds a message-center screen with one news tab per configured service whose type is one of
 * eight recognised service codes. The service list comes from Contects.getServeList(), not from
 * the intent. onCreate binds the views and sets the title. initView then fills fragmentsList and
 * mTitles in step, hands them to a MyPagerAdapter on the ViewPager, and sizes the tab strip to the
 * result. When no service yields a tab, the data layout is hidden and the included error layout
 * shows an empty-state text and image, with its refresh button hidden. This screen has no
 * page-change listener and no result forwarding.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityMyNewsListBinding;
import com.belmedor.tmbus.fragment.FragmentNews;

import java.util.ArrayList;
import java.util.List;

public class MyNewsListActivity  extends BaseViewBindingActivity<ActivityMyNewsListBinding> {

    SlidingTabLayout tl_3;
    ViewPager viewPager;
    /**
     * dataLayout holds the tab strip and pager. The four views below come from the included error
     * layout and form the empty state shown in its place.
     */
    LinearLayout dataLayout;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    List<CityConfigModel> cityConfigModelList;


    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<Fragment>();
    private MyPagerAdapter mAdapter;
    TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("消息中心");
        initView();

    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        viewPager = findViewById(R.id.car_viewPager);
        tl_3 = findViewById(R.id.tl_3);
        dataLayout = findViewById(R.id.data_layout);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }


    public void initView() {
        // The lists are not cleared here, so each call appends another set of tabs to those
        // already present.
        cityConfigModelList = Contects.getServeList();

        // The returned list must not be null. An empty list goes straight to the empty state.
        if (cityConfigModelList.size() > 0) {
            for (int i = 0; i < cityConfigModelList.size(); i++) {
                CityConfigModel cityConfigModel = cityConfigModelList.get(i);
                // Every matching branch adds the same kind of fragment, keyed by the type code. A
                // type outside these eight adds nothing, so three services with one unrecognised
                // type give two tabs. getType() must not return null, because equals is called on
                // it.
                if (cityConfigModel.getType().equals(Contects.carpooling)) {//拼车
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.charge)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.carcode)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.specialcar)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.cruise)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.fastline)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.campusline)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                } else if (cityConfigModel.getType().equals(Contects.tourline)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                }

            }

            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0);
            // All pages stay loaded, so switching tabs never rebuilds a news fragment.
            viewPager.setOffscreenPageLimit(fragmentsList.size());


            // At most four tabs share the screen width. On a 1080-wide screen, 2 tabs get 540
            // each, while 5 tabs get 270 each and the fifth scrolls into view.
            int size = mTitles.size();
            if (size < 4) {
                size = mTitles.size();
            } else {
                size = 4;
            }
            // size is 0 when the list had entries but none matched a known type. This branch skips
            // the width division and the tab binding, and shows the empty state instead.
            if(size!=0) {
                int width = ScreenUtils.getScreenWidth(this) / size;
                tl_3.setTabWidth(ScreenUtils.px2dp(this, width));
                // The indicator is the converted tab width minus 40.
                tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, width) - 40);
                tl_3.setViewPager(viewPager);

                dataLayout.setVisibility(View.VISIBLE);
                noResultDataView.setVisibility(View.GONE);
            }else {
                dataLayout.setVisibility(View.GONE);
                // The refresh button is hidden; this screen attaches no click handler to it.
                refreshBtn.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsView.setText("暂无消息");
                tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);

            }
        } else {
            // The same empty state as above, used when the service list itself is empty.
            dataLayout.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            tipsView.setText("暂无消息");
            tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
        }

    }



}
