/*
 * Shows trip orders in three swipeable tabs. onCreate binds the views and sets the title. initView
 * then rebuilds the paired fragment and title lists, and addBusinessCharter hands both to a
 * MyPagerAdapter, sizes the tabs and links the SlidingTabLayout to the ViewPager.
 */
package com.belmedor.netcar.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentMyTripOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * @dw 乘车订单列表
 */
public class MyTripListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {
    TextView titleView;
    TextView rightBtn;
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;

    /**
     * Titles match fragmentsList by index; both lists must stay the same length.
     */
    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<>();

    SlidingTabLayout tl_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("行程");
        initView();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = findViewById(R.id.right_btn);
        viewPager = findViewById(com.belmedor.netcar.R.id.car_viewPager);
        tl_3 = findViewById(com.belmedor.netcar.R.id.tl_3);
    }

    /**
     * 初始化表单
     */
    public void initView() {
        fragmentsList.clear();
        mTitles.clear();
        // Each fragment is built with 1, 2 or 3 and is followed by its title, keeping the two
        // lists' indexes in step.
        fragmentsList.add(FragmentMyTripOrder.getIntent(1));
        mTitles.add("待完成");
        fragmentsList.add(FragmentMyTripOrder.getIntent(2));
        mTitles.add("已完成");
        fragmentsList.add(FragmentMyTripOrder.getIntent(3));
        mTitles.add("已取消");
        addBusinessCharter();
    }

    public void addBusinessCharter() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
        viewPager.setAdapter(mAdapter);

        int pagersize;
        // Tab width is the screen width split over at most four tabs; with three tabs on a 1080 px
        // screen each tab gets 360 px, converted to dp, and the indicator is 40 narrower.
        if(mTitles.size()<4){
            pagersize = mTitles.size();
        }else{
            pagersize = 4;
        }
        int widthpixel = ScreenUtils.getScreenWidth(this) / pagersize;
        tl_3.setTabWidth(ScreenUtils.px2dp(this,widthpixel));
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(this,widthpixel) - 40);
        tl_3.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tl_3.setCurrentTab(0);
        // A limit equal to the page count keeps every tab's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(fragmentsList.size());

    }
}
