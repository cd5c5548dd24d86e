/*
 * Shows a fixed three-tab order screen. Each tab is a carpool order fragment opened with a
 * different argument (1, 3, 4), under titles meaning all, completed and refunded. onCreate binds
 * the views and the title-bar click. initView then fills the page and title lists, and
 * addBusinessCharter wires the adapter, the tab strip and a listener that refreshes each page when
 * it is selected. nowSelect follows selection so that onActivityResult reaches the visible page's
 * fragment.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.charge.activity.MonthlyBillActivity;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentCarpoolOrder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderNewListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {

    SlidingTabLayout tl_3;
    ViewPager viewPager;
    TextView rightBtn;


    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<Fragment>();
    private MyPagerAdapter mAdapter;

    TextView titleView;
    int nowSelect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("订单");
        initView();

    }

    private void __bindClicks() {
        // The right title button opens the monthly bill through onClick. Unlike
        // MyOrderListActivity, this screen does not set its visibility or text itself.
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = mViewBind.mainTitleLayout.rightBtn;
        viewPager = (ViewPager) findViewById(com.belmedor.tmbus.R.id.car_viewPager);
        tl_3 = (SlidingTabLayout) findViewById(com.belmedor.tmbus.R.id.tl_3);
    }


    public void initView() {
        // Clearing first means a second call does not duplicate the three tabs.
        fragmentsList.clear();
        mTitles.clear();


        // The integer chooses which orders the carpool fragment lists; each value is paired with
        // the title added right after it.
        fragmentsList.add(FragmentCarpoolOrder.getIntent(1));
        mTitles.add("全部");

        fragmentsList.add(FragmentCarpoolOrder.getIntent(3));
        mTitles.add("已完成");

        fragmentsList.add(FragmentCarpoolOrder.getIntent(4));
        mTitles.add("已退款");

        addBusinessCharter();
    }

    /**
     * 绑定页面与标签
     */
    public void addBusinessCharter() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
        viewPager.setAdapter(mAdapter);

        viewPager.setOffscreenPageLimit(fragmentsList.size());

        // Three tabs always fall under four, so each gets a third of the screen: 360 on a
        // 1080-wide screen, before conversion.
        int size = mTitles.size();
        if (size < 4) {
            size = mTitles.size();
        } else {
            size = 4;
        }
        int width = ScreenUtils.getScreenWidth(this) / size;
        tl_3.setTabWidth(ScreenUtils.px2dp(this, width));
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, width) - 40);
        tl_3.setViewPager(viewPager);
        // The first page is selected before the listener is added, so this initial selection does
        // not refresh it.
        viewPager.setCurrentItem(0);
        tl_3.setCurrentTab(0);
        // With three pages the final limit is 2, which keeps both other pages loaded from any
        // position.
        viewPager.setOffscreenPageLimit(fragmentsList.size() - 1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page refreshes on selection, unlike MyOrderListActivity, which refreshes
                // only charge and carcode tabs.
                nowSelect = i;

                ((BaseFragment) fragmentsList.get(i)).CutScreenRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseFragment) fragmentsList.get(nowSelect)).yiPayResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.right_btn:
                // Without a stored login token, the user goes to the login flow instead of the
                // monthly bill.
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {

                    Intent intent = new Intent(this, MonthlyBillActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }


}
