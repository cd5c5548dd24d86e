/*
 * Builds a tabbed pager of service pages from Contects.getServeList(), with one tab for each entry
 * whose type matches the carpooling or special-car constant. initView(View, Bundle) binds the
 * views, applies setHeight to the title bar when asked, builds the pages and then colors the tab
 * strip. nowFragment tracks the visible page and receives the payment results that yiPayResult
 * forwards.
 */
package com.belmedor.netcar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.R;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.databinding.FragmentCustomServerBinding;

import java.util.ArrayList;
import java.util.List;

public class FragmentCustomServer extends BaseViewBindingFragment<FragmentCustomServerBinding> {
    /**
     * The page now shown. It is set to the first page when the pages are built and updated on each
     * page change, and it stays null when no page was built.
     */
    public Fragment nowFragment;
    public List<String> mTitles = new ArrayList<>();
    com.flyco.tablayout.SlidingTabLayout tl_3;
    androidx.viewpager.widget.ViewPager viewPager;
    android.widget.LinearLayout titleLayout;
    private MyPagerAdapter mAdapter;
    List<Fragment> fragmentsList = new ArrayList<>();
    List<CityConfigModel> cityConfigModelList;

    /**
     * Read from the arguments in initView; getIntent stores it there.
     */
    boolean setTitleHeight = true;
   int pageSelect = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public static FragmentCustomServer getIntent(boolean setTitleHeight){
        Bundle bundle = new Bundle();
        bundle.putBoolean("setTitleHeight",setTitleHeight);
        FragmentCustomServer fragmentCustomServer = new FragmentCustomServer();
        fragmentCustomServer.setArguments(bundle);
        return fragmentCustomServer;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        // setHeight is applied only when the factory was given true.
        setTitleHeight = getArguments().getBoolean("setTitleHeight");
        if(setTitleHeight) {
            setHeight(titleLayout);
        }
        // Runs after __bindViews because building the pages uses viewPager and tl_3.
        initView();
        tl_3.setTextSelectColor(getActivity().getResources().getColor(R.color.title_bar_color));
        tl_3.setIndicatorColor(getActivity().getResources().getColor(R.color.title_bar_color));

        tl_3.setTextUnselectColor(getActivity().getResources().getColor(com.belmedor.base.R.color.color_090504));
        tl_3.setUnderlineColor(getActivity().getResources().getColor(R.color.title_bar_color));
    }

    private void __bindViews() {
        tl_3 =  mViewBind.tlSlidingtablayout;
        viewPager =  mViewBind.carViewPager;
        titleLayout = mViewBind.titleLayout;
    }


    public void initView() {
        // Entries of other types are skipped, so fragments and titles stay aligned index by index.
        // Both branches call addBusinessCharter, which does nothing when no page was added.
        cityConfigModelList = Contects.getServeList();
        fragmentsList.clear();
        mTitles.clear();
        if(cityConfigModelList.size()>0){
            for (int i = 0; i < cityConfigModelList.size(); i++) {
                CityConfigModel model = cityConfigModelList.get(i);
                if(model.getType().equals(Contects.carpooling)){
                    fragmentsList.add(new FragmentCarPool());
                    mTitles.add("网约拼车");
                }else if(model.getType().equals(Contects.specialcar)){
                    fragmentsList.add(new FragmentBusinessCharter());
                    mTitles.add("商务用车");
                }
            }
            addBusinessCharter();
        }else {
            addBusinessCharter();
        }
    }

    public void addBusinessCharter(){
        if(fragmentsList.size()>0) {
            mAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            int width;
            // With fewer than four tabs they share the full screen width; with more, each tab is
            // sized so that four fit. For example, a 1080 px screen gives 540 px each for 2 tabs
            // and 270 px each for 6. The width is converted to dp, and the indicator is 60 less in
            // the same units.
            if (mTitles.size() < 4) {
                width = ScreenUtils.getScreenWidth(getActivity())/mTitles.size();
            } else {
                width = ScreenUtils.getScreenWidth(getActivity())/4;
            }
            tl_3.setTabWidth(ScreenUtils.px2dp(getActivity(), width));
            tl_3.setIndicatorWidth(ScreenUtils.px2dp(getActivity(), width)-60);
            tl_3.setViewPager(viewPager);
            viewPager.setCurrentItem(0);
            pageSelect = 0;
            nowFragment = fragmentsList.get(0);
            // The offscreen limit equals the page count, so the pager keeps every page alive while
            // tabs switch.
            viewPager.setOffscreenPageLimit(fragmentsList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pageSelect = position;
                    nowFragment = fragmentsList.get(pageSelect);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    @Override
    public void yiPayResult(int requestCode, int resultCode, Intent data) {
        super.yiPayResult(requestCode, resultCode, data);
        // Forwards the payment result only to the visible page. The cast requires that page to
        // extend BaseFragment.
        if(nowFragment != null){
            ((BaseFragment) nowFragment).yiPayResult(requestCode, resultCode, data);
        }
    }
}
