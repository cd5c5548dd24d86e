/*
 * Builds the orders screen: one order tab per configured service of a supported type, each backed
 * by a type-specific order fragment, plus a title-bar button that opens the monthly bill. initView
 * reads Contects.getServeList() and fills types, fragmentsList and mTitles in step, sometimes
 * appending a placeholder-fee tab. addBusinessCharter then attaches the adapter and tab strip, but
 * only if at least one page exists. The fromType extra chooses the starting tab by type code.
 * nowSelect follows page selection so that onActivityResult reaches the visible fragment, and
 * selecting a charge or carcode tab asks that fragment to refresh.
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
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.fragment.FragmentCarcodeOrder;
import com.belmedor.charge.activity.MonthlyBillActivity;
import com.belmedor.charge.fragment.FragmentChargeNewOrder;
import com.belmedor.charge.fragment.FragmentChargePlaceholderOrder;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentCarpoolOrder;
import com.belmedor.tmbus.fragment.FragmentBusinessCharterOrder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {

    SlidingTabLayout tl_3;
    ViewPager viewPager;
    TextView rightBtn;
    List<CityConfigModel> cityConfigModelList;
    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<Fragment>();
    private MyPagerAdapter mAdapter;
    /**
     * Type code of the tab to open first, taken from the fromType extra.
     */
    String fromType = "";
    TextView titleView;
    int current = 0;
    int nowSelect = 0;
    /**
     * Type code for each tab, kept parallel to mTitles and fragmentsList; the page listener reads
     * it to decide which pages refresh.
     */
    List<String> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的订单");
        // Shows the right title-bar button, which onClick handles by opening the monthly bill or
        // the login flow.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("月度订单");
        fromType = getIntent().getStringExtra("fromType");


        initView();

    }

    private void __bindClicks() {
        // The activity is the click listener, and onClick dispatches on the view id.
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = mViewBind.mainTitleLayout.rightBtn;
        viewPager = findViewById(com.belmedor.tmbus.R.id.car_viewPager);
        tl_3 = findViewById(com.belmedor.tmbus.R.id.tl_3);
    }


    public void initView() {
        cityConfigModelList = Contects.getServeList();

        // Clearing first means a repeated call rebuilds the tabs instead of duplicating them.
        types.clear();
        fragmentsList.clear();
        mTitles.clear();
        if (cityConfigModelList.size() > 0) {
            for (int i = 0; i < cityConfigModelList.size(); i++) {
                CityConfigModel cityConfigModel = cityConfigModelList.get(i);
                // Four service types map to four different order fragments, and any other type
                // gets no tab. The carpool list receives argument 1, the same value
                // MyOrderNewListActivity uses for its first tab.
                if (cityConfigModel.getType().equals(Contects.carpooling)) {//拼车
                    fragmentsList.add(FragmentCarpoolOrder.getIntent(1));
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());

                } else if (cityConfigModel.getType().equals(Contects.charge)) {
                    fragmentsList.add(new FragmentChargeNewOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                } else if (cityConfigModel.getType().equals(Contects.carcode)) {
                    fragmentsList.add(new FragmentCarcodeOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                } else if (cityConfigModel.getType().equals(Contects.specialcar)) {
                    fragmentsList.add(new FragmentBusinessCharterOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                }

            }
            // For two specific package names, a placeholder-fee tab is appended last and tagged
            // with the charge type. A fromType of charge still opens an earlier charge service
            // tab, because the search stops at the first match. Selecting the placeholder tab also
            // triggers the charge refresh.
            if(getPackageName().equals("com.belmedor.tmbus.zhongxin")||getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                fragmentsList.add(new FragmentChargePlaceholderOrder());
                mTitles.add("占位费");
                types.add(Contects.charge);
            }
            // Both branches end here; addBusinessCharter does nothing when no page was added.
            addBusinessCharter();
        } else {
            addBusinessCharter();
        }

    }

    /**
     * 有订单页面时绑定页面与标签
     */
    public void addBusinessCharter() {
        // With no pages, the pager gets no adapter and the tab strip stays unbound. This also
        // keeps the width division below from using zero.
        if (fragmentsList.size() > 0) {
            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(fragmentsList.size());
            // At most four tabs share the screen width. On a 1080-wide screen, 2 tabs get 540 each
            // and 6 tabs get 270 each.
            int size = mTitles.size();
            if (size < 4) {
                size = mTitles.size();
            } else {
                size = 4;
            }
            int width = ScreenUtils.getScreenWidth(this) / size;

            tl_3.setTabWidth(ScreenUtils.px2dp(this, width));
            // The indicator is the converted tab width minus 40.
            tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, width) - 40);
            tl_3.setViewPager(viewPager);

            // Picks the first tab whose type equals fromType. With no match or no fromType,
            // current stays 0 on the first run.
            if (!StringUtils.isEmpty(fromType)) {

                for (int i = 0; i < types.size(); i++) {
                    if (fromType.equals(types.get(i))) {
                        current = i;
                        break;
                    }
                }
                nowSelect = current;
                viewPager.setCurrentItem(current);
                tl_3.setCurrentTab(current);

            } else {
                viewPager.setCurrentItem(current);
                tl_3.setCurrentTab(current);
            }
            // This replaces the limit set above. With 5 pages it becomes 4, which still keeps
            // every page loaded from any position.
            viewPager.setOffscreenPageLimit(fragmentsList.size() - 1);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    nowSelect = i;
                    // Only charge-typed pages (the placeholder tab included) and carcode pages
                    // refresh on selection. Carpool and charter pages keep their state.
                    if (types.get(i).equals(Contects.charge) || types.get(i).equals(Contects.carcode)) {
                        ((BaseFragment) fragmentsList.get(i)).CutScreenRefresh();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }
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
