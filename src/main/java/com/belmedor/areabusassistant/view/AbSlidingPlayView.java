/*
 * A LinearLayout whose only real child is a ViewPager; the views passed to the overridden addView
 * become its pages. The adapter attaches each page to the pager only when it is instantiated.
 * startPlay schedules a main-thread Runnable that advances one page every 3000 ms, wraps after the
 * last page and reposts itself. Detaching from the window removes it.
 */
package com.belmedor.areabusassistant.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: addView加入的每个view是一页, startPlay后每隔3秒翻到下一页(最后一页后回到第一页)
 */
public class AbSlidingPlayView extends LinearLayout {
	private static final long PLAY_INTERVAL = 3000;

	private final List<View> pages = new ArrayList<View>();
	private final ViewPager viewPager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (pages.size() > 1) {
				// The modulo wraps the index, so with 3 pages item 2 goes to 0. With one page or
				// none the move is skipped but the timer keeps running.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
			}
			handler.postDelayed(this, PLAY_INTERVAL);
		}
	};

	private final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = pages.get(position);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	};

	public AbSlidingPlayView(Context context) {
		super(context);
		viewPager = new ViewPager(context);
		viewPager.setAdapter(adapter);
		// The pager is added through the two-argument super overload; the one-argument addView
		// below is taken over for pages.
		super.addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** 加入一页 */
	@Override
	public void addView(View page) {
		pages.add(page);
		adapter.notifyDataSetChanged();
	}

	public void startPlay() {
		// Removing first keeps repeated startPlay calls from stacking several timers.
		handler.removeCallbacks(next);
		handler.postDelayed(next, PLAY_INTERVAL);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
