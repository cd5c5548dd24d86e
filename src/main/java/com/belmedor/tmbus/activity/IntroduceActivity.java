/*
 * Shows the first-run guide pages in a ViewPager and then opens the main screen. It picks
 * MainOldAgeActivity when the cached OLD_AGE flag is set and MainActivity otherwise. Three pages
 * are always added, plus a fourth unless the package name matches one of three listed names. The
 * main screen is opened by the enter button, by touching the last page, or by a drag on the last
 * page that ends without settling, and each path finishes this activity. The dot indicators are
 * built but kept hidden.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.tmbus.R;

import java.util.ArrayList;

/**
 * 引导页
 *
 */
public class IntroduceActivity extends BaseActivity{
	boolean isScrolled;
	private ViewPager viewPager;
	private ArrayList<View> pageViews;
	private ImageView[] imgs;
	private ViewGroup guide_view;
	private LinearLayout pointLayout;
	private int count;
	private TextView enter_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getLayoutInflater();
		pageViews = new ArrayList<View>();
		// Inflated up front but added as the last page only for package names outside the listed
		// three.
		View empty = inflater.inflate(R.layout.introduce_view_foure, null);
		// 绘制滑动界面
		pageViews.add(inflater.inflate(R.layout.introduce_view_first, null));
		pageViews.add(inflater.inflate(R.layout.introduce_view_second, null));
		pageViews.add(inflater.inflate(R.layout.introduce_view_third, null));

		// This package check sets the page count, which decides which page counts as last for the
		// touch and scroll exits.
		if( (!getPackageName().equals( "com.belmedor.tmbus.huhehaote")) &&(!getPackageName().equals( "com.belmedor.tmbus.zhuzhou"))&&
				!getPackageName().equals( "com.belmedor.tmbus.bengbu")){
			pageViews.add(empty);
		}
		//绘制主界面
		guide_view = (ViewGroup) inflater.inflate(R.layout.activity_introduce_layout, null);
		viewPager = (ViewPager) guide_view.findViewById(R.id.guidePages);
		pointLayout = (LinearLayout) guide_view.findViewById(R.id.pointLayout);
		// One dot per child of pointLayout; the layout must have at least one child, because
		// imgs[0] is read below.
		count = pointLayout.getChildCount();
		imgs = new ImageView[count];
		for (int i = 0; i < count; i++) {
			imgs[i] = (ImageView) pointLayout.getChildAt(i);
			imgs[i].setEnabled(false);
			imgs[i].setTag(i);
		}
		// Only the first dot starts enabled; no later code changes dot states, and onPageSelected
		// keeps the row hidden.
		imgs[0].setEnabled(true);
		setContentView(guide_view);
		viewPager.setAdapter(new GuidePageAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());

		enter_btn = (TextView) guide_view.findViewById(R.id.enter_btn);

		enter_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				if( mCache.getAsBoolean( Contects.OLD_AGE)){
					intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
				}else {
					intent.setClass(IntroduceActivity.this, MainActivity.class);
				}
				startActivity(intent);
				finish();
				
			}
		});
		// The enter button and the dots start hidden, so the exits in use are the touch and scroll
		// paths below.
		enter_btn.setVisibility(View.GONE);
		pointLayout.setVisibility(View.GONE);

		// On ACTION_DOWN while the last page is showing, the main screen opens at once; returning
		// false lets the ViewPager still handle the touch.
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					if(viewPager.getCurrentItem() == pageViews.size()-1){
						Intent intent = new Intent();
						if( mCache.getAsBoolean( Contects.OLD_AGE)){
							intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
						}else {
							intent.setClass(IntroduceActivity.this, MainActivity.class);
						}
						startActivity(intent);
						finish();
					}
				}

				return false;
			}
		});
	}
	
	/**
	 * 指引页面Adapter
	 */
	class GuidePageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pageViews.size();
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the matching test.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));

		}

		/**
		 * Adds the prebuilt view for the position and returns that same view as the key;
		 * destroyItem removes it again, so page views are reused rather than re-inflated.
		 */
		@Override
		public Object instantiateItem(View container, int position){
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			
		}

		@Override
		public Parcelable saveState() {
			// No state is saved, so restoreState has nothing to restore.
			return null;
		}

		@Override
		public void startUpdate(View container) {
			
		}

		@Override
		public void finishUpdate(View container) {
			
		}
		
	}
	/**
	 * 指定页滑动监听器
	 */
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		public void onPageScrollStateChanged(int state) {
			switch (state){
				case ViewPager.SCROLL_STATE_DRAGGING:
					// A new drag clears the flag; only a SETTLING phase sets it again before the
					// next IDLE.
					isScrolled=false;
					break;
				case ViewPager.SCROLL_STATE_SETTLING:
					isScrolled=true;
					break;
				case ViewPager.SCROLL_STATE_IDLE:
					// Worked case: on the last page, a drag that cannot move further goes DRAGGING
					// then IDLE with no SETTLING, so isScrolled is false and the main screen
					// opens. Arriving at the last page goes through SETTLING, so it does not.
					if(viewPager.getCurrentItem()==pageViews.size()-1 && !isScrolled){
						Intent intent = new Intent();
						if( mCache.getAsBoolean( Contects.OLD_AGE)){
							intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
						}else {
							intent.setClass(IntroduceActivity.this, MainActivity.class);
						}
						startActivity(intent);
						finish();
					}
					// Set back to true after every idle, so an IDLE that no new drag preceded does
					// not trigger the exit.
					isScrolled= true;
					break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		public void onPageSelected(int position) {
			pointLayout.setVisibility(View.GONE);

		}

	}

}
