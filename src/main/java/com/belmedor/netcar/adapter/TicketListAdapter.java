/*
 * Pages through a list of bitmaps in a ViewPager that can be swiped without end. It reports
 * Integer.MAX_VALUE pages and maps each page index back into the list with a modulo. It builds a
 * fresh center-cropped ImageView for each page and removes that view when the pager destroys the
 * page.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TicketListAdapter extends PagerAdapter {

    private Context context;
    List<Bitmap> mBitmapList;

    public TicketListAdapter(Context context,List<Bitmap> imgList) {
        super();
        this.context = context;
        mBitmapList = imgList;
    }

    private static final String TAG = "MyPagerAdapter";

    /**
     * Wraps the page index into the list: with 3 bitmaps, page 7 shows bitmap 7 % 3 = 1. The tag
     * stores this wrapped index, not the page index.
     */
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        //实现无限滑动
        position %= mBitmapList.size();
        ImageView mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setTag(position);
        mImageView.setImageBitmap(mBitmapList.get(position));
        view.addView(mImageView);

        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough to match a page to its view.
        return view == object;
    }
}
