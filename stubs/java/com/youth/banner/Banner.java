// Stand-in for Banner v1.4 (com.youth.banner.Banner): pages its images (each one drawn by the
// ImageLoader), turns the page every delay while attached and shown, shows dots or a page number
// and the page title as setBannerStyle asks, and reports a page click with its position.
// Styles (BannerConfig): 0 none, 1 dots, 2 number, 3 number + title, 4 dots + title, 5 dots and
// title on one line. Indicator gravity: 5 left, 6 centre, 7 right.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its indicator and title bar in code and reads none of the real Banner's XML attributes,
 * such as delay_time or is_auto_play, so dot size, colours and padding are fixed here.
 */
public class Banner extends FrameLayout {
    private final BannerViewPager viewPager;
    private final LinearLayout bottom;
    private final LinearLayout indicator;
    private final TextView titleView;
    private final TextView numView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;

    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private OnBannerListener listener;
    private boolean started;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // From the last page this smooth-scrolls back across every page to the first; the
                // real Banner pads its adapter with copies of the end pages so that the turn from
                // last to first is seamless.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        bottom.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(indicator, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottom.addView(numView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        // Unlike the real Banner, nothing here pauses the auto-play while a finger is on the
        // pager; only detaching from the window stops it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * density + 0.5f);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images != null ? images : new ArrayList<>();
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the images set so far and starts turning them. */
    public Banner start() {
        final List<?> items = new ArrayList<>(images);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView iv = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(iv, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), items.get(position), iv);
                }
                iv.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator(items.size());
        showPosition(0);
        started = true;
        restartAutoPlay();
        return this;
    }

    private void buildIndicator(int count) {
        indicator.removeAllViews();
        boolean dots = bannerStyle == 1 || bannerStyle == 4 || bannerStyle == 5;
        boolean num = bannerStyle == 2 || bannerStyle == 3;
        boolean title = bannerStyle >= 3 && titles != null;
        indicator.setVisibility(dots && count > 1 ? VISIBLE : GONE);
        numView.setVisibility(num && count > 0 ? VISIBLE : GONE);
        titleView.setVisibility(title ? VISIBLE : GONE);
        bottom.setBackgroundColor(title ? 0x44000000 : Color.TRANSPARENT);
        bottom.setGravity(Gravity.CENTER_VERTICAL | (indicatorGravity == 5 ? Gravity.START
                : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL));
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).weight = title ? 1 : 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
    }

    private void showPosition(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
        numView.setText((position + 1) + "/" + images.size());
        if (titles != null && position < titles.size()) {
            titleView.setText(titles.get(position));
        }
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (started && images.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlay, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
