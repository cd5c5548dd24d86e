/*
 * Shows one margin-detail tab per service entry passed in the launching intent, using a ViewPager
 * paired with a sliding tab strip. onCreate binds the views and reads the intent extras, then
 * calls initView. initView fills three lists in the same order (titles, fragments, type codes), so
 * one index refers to the same service in each. The tab that opens first is the first one whose
 * type equals the serviceType extra. nowSelect follows the visible page so that onActivityResult
 * can hand results to that page's fragment.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityMyMarginLayoutBinding;
import com.belmedor.tmbus.fragment.FragmentMarginDetail;

import java.util.ArrayList;
import java.util.List;

public class MyMarginActivity extends BaseViewBindingActivity<ActivityMyMarginLayoutBinding> {

    SlidingTabLayout tl_3;
    ViewPager vp;
    List<CityConfigModel> cityConfigModelList;
    TextView titleView;

    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<Fragment>();

    private MyPagerAdapter mAdapter;

    /**
     * Index of the tab to open first. It stays 0 when serviceType is empty or matches no type.
     */
    int current = 0;
    /**
     * Index of the page now shown, updated on every selection. onActivityResult uses it to choose
     * which fragment receives a result.
     */
    int nowSelect = 0;
    /**
     * Type code for each tab, kept parallel to mTitles and fragmentsList.
     */
    List<String> types = new ArrayList<>();
    private String serviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("我的保证金");
        // The list extra must not be null, because initView iterates over it directly.
        cityConfigModelList = (List<CityConfigModel>) getIntent().getSerializableExtra("list");
        serviceType = getIntent().getStringExtra("serviceType");
        initView();
        String packageName = getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            String s = signs[0].toCharsString();

            System.out.println("younger"+s);
        } catch (PackageManager.NameNotFoundException e) {
        }

    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tl_3 = findViewById(R.id.tl_3);
        vp = findViewById(R.id.vp);
    }


    protected void initView() {

        // Clearing first means a repeated call rebuilds the tabs instead of appending a second
        // copy.
        fragmentsList.clear();
        mTitles.clear();
        types.clear();

        for (CityConfigModel model : cityConfigModelList) {
            mTitles.add(model.getServiceName());
            fragmentsList.add(FragmentMarginDetail.getIntent(model, serviceType));
            types.add(model.getType());
        }


        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
        vp.setAdapter(mAdapter);
        vp.setCurrentItem(0);

        // Every page stays loaded, so switching tabs never recreates a fragment; pages are
        // refreshed through CutScreenRefresh instead.
        vp.setOffscreenPageLimit(fragmentsList.size());

        // The screen width is shared by at most four tabs, and zero titles counts as one so the
        // division never uses zero. Example: a 1080-wide screen gives 360 per tab with 3 services,
        // and 270 with 6 services, where only four fit and the rest scroll.
        int size = mTitles.size();
        if (size < 4) {
            if (size == 0) {
                size = 1;
            } else {
                size = mTitles.size();
            }
        } else {
            size = 4;
        }


        int width = ScreenUtils.getScreenWidth(this) / size;
        tl_3.setTabWidth(ScreenUtils.px2dp(this, width));
        // The indicator is the converted tab width minus 40, so it sits inset within its tab.
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, width) - 40);
        tl_3.setViewPager(vp);

        // Linear search for the first tab with a matching type. If none matches, current keeps its
        // earlier value, which is 0 on the first run.
        if (!StringUtils.isEmpty(serviceType)) {

            for (int i = 0; i < types.size(); i++) {
                if (serviceType.equals(types.get(i))) {
                    current = i;
                    break;
                }
            }
            nowSelect = current;
            vp.setCurrentItem(current);
            tl_3.setCurrentTab(current);

        } else {
            vp.setCurrentItem(current);
            tl_3.setCurrentTab(current);
        }


        // The listener is added after the initial setCurrentItem calls, so the starting selection
        // does not trigger a refresh.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cast means every fragment built by FragmentMarginDetail.getIntent must
                // extend BaseFragment.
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
        // Every result goes to the page visible at that moment, so an action started from one tab
        // reports back to that tab's fragment.
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseFragment) fragmentsList.get(nowSelect)).yiPayResult(requestCode, resultCode, data);

    }

}
