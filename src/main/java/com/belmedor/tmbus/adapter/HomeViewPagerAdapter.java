/*
 * Pages through a list of prebuilt views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. destroyItem removes it,
 * and isViewFromObject matches pages by identity.
 */
package com.belmedor.tmbus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public HomeViewPagerAdapter(List<View> mViewList) {
        super();
        this.mViewList = mViewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        // Returning the view itself as the key is what lets the identity check in isViewFromObject
        // succeed.
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mViewList == null ? 0: mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }
}
