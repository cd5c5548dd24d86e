/*
 * Builds the home screen from three sections: an image banner carousel, a paged grid of module
 * shortcuts and a preview of up to two notices. Setup binds the views, shows any notices already
 * cached, and then sends three independent HTTP requests whose success callbacks fill each
 * section. The cache mCache links calls over time. A banner display counter is raised after each
 * banner setup and sent with the next banner request, and fetched notices are stored before
 * setNotice reads them back. Banner setup runs through mHandler message 1001, and curIndex is
 * shared by the page-dot indicator and the grid click handler.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.BannerModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.ActivityAnnouncementActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.adapter.HomeGridViewNewAdapter;
import com.belmedor.tmbus.adapter.HomeViewPagerAdapter;
import com.belmedor.tmbus.databinding.FragmentHomeNewLayoutBinding;
import com.belmedor.tmbus.model.ActivityAnnouncementModel;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment that also handles its own clicks on the search box and the notice area. The views
 * are exposed through the generated binding mViewBind.
 */
public class FragmenHomeNew extends BaseViewBindingFragment<FragmentHomeNewLayoutBinding> implements View.OnClickListener {
    Banner bannerView;

    MainActivity mActivity;
    LinearLayout titleMainLayout;
    LinearLayout notice_layout;
    List<BannerModel> bannerList = new ArrayList<>();
    /**
     * Request code for a QR scan. onActivityResult acts only when it matches and the result code
     * is 101.
     */
    final int REQ_QR_CODE = 10010;


    ViewPager homeViewpager;

    private LayoutInflater inflater;

    LinearLayout llDot;

    /**
     * Items per grid page. The default of 5 is replaced in initGvData by rows times columns from
     * the server model.
     */
    private int pageSize = 5;
    private int pageCount;

    private List<View> mPagerList;
    /**
     * Page currently shown. It stays 0 unless setOvalLayout installs the page listener, which
     * happens only with more than one page.
     */
    private int curIndex = 0;
    TextView tvNoticeTitle1;
    TextView tvNoticeTime1;
    LinearLayout noticeLayout1;
    TextView tvNoticeTitle2;
    TextView tvNoticeTime2;
    LinearLayout noticeLayout2;

    /**
     * Views are bound first because every later step reads the copied fields. setNotice runs right
     * away so notices cached by an earlier visit show before the new request returns.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mActivity = (MainActivity) getActivity();
        initView();
        getBannerList();
        getfastModel();
        getNoticeList();
        setNotice();

    }

    private void __bindClicks() {
        mViewBind.keywordView.setOnClickListener(this);
        mViewBind.noticeLayout.setOnClickListener(this);
    }

    private void __bindViews() {
        tvNoticeTitle1 = mViewBind.tvNoticeTitle1;
        tvNoticeTime1 = mViewBind.tvNoticeTime1;
        noticeLayout1 = mViewBind.noticeLayout1;
        tvNoticeTitle2 = mViewBind.tvNoticeTitle2;
        tvNoticeTime2 = mViewBind.tvNoticeTime2;
        noticeLayout2 = mViewBind.noticeLayout2;
        homeViewpager = mViewBind.homeViewpager;
        llDot = mViewBind.llDot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the inherited user model on each resume, so a login or logout elsewhere is
        // seen here.
        userModel = AppCacheUtil.getUserModel();
        System.out.println("MainActivity===============homeonCreate");
    }

    //初始化轮播图
    private void initView() {
        bannerView = mViewBind.banner;
        titleMainLayout = mViewBind.titleMainLayout;
        notice_layout = mViewBind.noticeLayout;
        // Sizes the title bar through the base class's setHeight.
        setHeight(titleMainLayout);
    }

    /**
     * 初始化组件数据
     */

    void initGvData(FastModel gvModel) {
        // Example: 2 rows per page times 4 per row gives 8 items per page. 19 items then give
        // ceil(19 / 8.0) = 3 pages, and the 1.0 factor stops integer division from rounding down.
        pageSize = gvModel.getPageRowSize() * gvModel.getRowShowNumber();
        // 计算页数
        pageCount = (int) Math.ceil(gvModel.getList().size() * 1.0 / pageSize);
        inflater = LayoutInflater.from(getActivity());
        // 初始化自定义ViewPager
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // 为ViewPager赋值
            GridView gridView = (GridView) inflater.inflate(R.layout.gv_home_gridview, homeViewpager, false);
            gridView.setNumColumns(gvModel.getRowShowNumber());
            HomeGridViewNewAdapter adapter;
            // Each page's adapter gets the full list plus its own page index and page size,
            // instead of a sliced sublist.
            adapter = new HomeGridViewNewAdapter(getActivity(), gvModel.getList(), i, pageSize);
            gridView.setAdapter(adapter);
            mPagerList.add(gridView);

            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // The grid position is relative to its page, so the items on earlier pages are
                // added. With pageSize 8, tapping position 2 on page 1 opens list item 10.
                int clickIdx = position + curIndex * pageSize;//加上当前页之前的条目数
                HomeGvOnCleckUtil.getInstance(getActivity()).homeGvOnCleckNew(gvModel.getList().get(clickIdx));
            });
        }

        //适配器
        HomeViewPagerAdapter pagerAdapter = new HomeViewPagerAdapter(mPagerList);
        homeViewpager.setAdapter(pagerAdapter);
        // A single page needs no dot indicator, so no page listener is set and curIndex stays 0.
        if (pageCount > 1) {
            setOvalLayout();
        }

    }

    /**
     * Adds one dot per page to llDot and marks the first dot as selected. On each page change it
     * clears the dot at curIndex, marks the new one and then updates curIndex. That order matters:
     * if curIndex were updated first, the old dot would stay marked.
     */
    public void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            // Dots are appended without clearing llDot first.
            llDot.addView(inflater.inflate(R.layout.home_viewpager_dot, null));
        }
        // 默认显示第一页
        ((ImageView) llDot.getChildAt(0).findViewById(R.id.v_dot))
                .setImageResource(R.drawable.dot_selected);

        homeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((ImageView) llDot.getChildAt(curIndex)
                        .findViewById(R.id.v_dot))
                        .setImageResource(R.drawable.dot_normal);
                // 更新状态
                ((ImageView) llDot.getChildAt(position)
                        .findViewById(R.id.v_dot))
                        .setImageResource(R.drawable.dot_selected);
                // 2.记录当前选中位置
                curIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The search box opens the POI and line search screen.
            case R.id.keyword_view:
                Intent intent = new Intent(mActivity, SearchPoiAndLineActivity.class);
                startActivity(intent);
                break;
            // The notice preview opens the full announcement list.
            case R.id.notice_layout:
                startActivity(new Intent(mActivity, ActivityAnnouncementActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取轮播图
    private void getBannerList() {
        // The counter saved by setBanner travels with the request as its last argument. A missing
        // or empty value is sent as "0" on the first display.
        String bannerCount = mCache.getAsString("homeBanCount");
        if (TextUtils.isEmpty(bannerCount) || bannerCount == null) {
            bannerCount = "0";
        }
        HttpUtils.getSington().get(ServerBaseURL.getBannerListParams("2", "1", null, bannerCount), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    bannerList = new Gson().fromJson(result, new TypeToken<ArrayList<BannerModel>>() {
                    }.getType());
                    // The raw JSON is cached under "fragmenHomeBanner" only when it has banners.
                    // An empty result gets one blank model instead, so the carousel still draws
                    // with its placeholder image.
                    if (bannerList.size() > 0) {
                        mCache.put("fragmenHomeBanner", result);
                    } else {
                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImgUrl("");
                        bannerModel.setTitle("");
                        bannerList.add(bannerModel);
                    }
                    setBanner();
                }
            }
        });
    }

    /**
     * 获取子应用列表
     */
    private void getfastModel() {
        RequestParams url = ServerBusURL.getFastModelList("1");
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both this request and the notice request close the loading bar when they finish,
                // whatever the outcome.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }

            @Override
            public void onSuccess(String result) {
                // The response can arrive after the fragment has detached. Without an activity,
                // inflating and the click helper would have no context.
                if (getActivity() == null) {
                    return;
                }
                if (!StringUtils.isEmpty(result)) {
                    FastModel fastModel = new Gson().fromJson(result, FastModel.class);
                    // This emptiness check runs before filtering; the list is checked again after
                    // filtering, so the section is hidden if every item is filtered out.
                    if (fastModel == null || fastModel.getList().isEmpty()) {
                        mViewBind.homeVpLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The loop runs backwards so that remove(i) shifts only items already checked.
                    // It drops every item whose display flag is 0, unless its module type is
                    // "applet", which is always kept.
                    for (int i = fastModel.getList().size() - 1; i >= 0; i--) {
                        if (fastModel.getList().get(i).getDisplay() == 0 && !"applet".equals(fastModel.getList().get(i).getModuleType())) {
                            fastModel.getList().remove(i);
                        }
                    }
                    if (fastModel.getList().isEmpty()) {
                        mViewBind.homeVpLayout.setVisibility(View.GONE);
                        return;
                    }
                    initGvData(fastModel);
                    mViewBind.homeVpLayout.setVisibility(View.VISIBLE);
                    // A pending Contects.uri is handed to the click helper only once the module
                    // grid exists, so it is handled against a loaded module list.
                    if (Contects.uri != null){
                        HomeGvOnCleckUtil.getInstance(getActivity()).handleHtml(Contects.uri);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner puts its text in the "qr_scan_result" extra. Only text starting with "http"
        // opens the in-app web page; empty or other text shows a toast.
        if (resultCode == 101 && requestCode == REQ_QR_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("qr_scan_result");
                if (StringUtils.isEmpty(scanResult)) {
                    ToastUtils.showCSToast("二维码扫描内容为空");
                } else {
                    if (scanResult.startsWith("http")) {
                        Intent i = new Intent(mActivity, WebActivity.class);
                        i.putExtra("url", scanResult);
                        i.putExtra("title", "内容");
                        startActivity(i);
                    } else {
                        ToastUtils.showCSToast("二维码内容不是有效的链接");
                    }
                }
            }
        }
    }

    /**
     * 刷新公告
     */
    private void getNoticeList() {
        RequestParams url = ServerAppURL.getNoticeList(1, 2);
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    ActivityAnnouncementModel noticeModel = new Gson().fromJson(result, ActivityAnnouncementModel.class);
                    // A response with an empty list leaves the previous cache untouched, so older
                    // notices stay on screen.
                    if (noticeModel.getList().size() > 0) {
                        // The model is cached as an object, and setNotice reads it back from there
                        // rather than from this local variable.
                        mCache.put("homeNotice", noticeModel);
                        setNotice();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }
        });
    }

    /**
     * 加载轮播图
     */
    public void setBanner() {
        // Gives the banner its size from the screen width and the values 5 and 4, then clips it to
        // its outline.
        ViewUtil.setWidthHeightWithRatio(bannerView, ScreenUtils.getScreenWidth(getContext()), 5, 4);
        bannerView.setClipToOutline(true);
        // The carousel itself is configured in mHandler. This method only triggers that setup and
        // bumps the counter.
        mHandler.sendEmptyMessage(1001);
        String currentBanCount = mCache.getAsString("homeBanCount");
        // The counter starts at "1" when absent and otherwise goes up by one, for example "3"
        // becomes "4". A value that is not a number makes parseInt throw.
        if (currentBanCount == null || TextUtils.isEmpty(currentBanCount)) {
            mCache.put("homeBanCount", "1");
        } else {
            int intCurrentBanCount = Integer.parseInt(currentBanCount);
            intCurrentBanCount = intCurrentBanCount + 1;
            mCache.put("homeBanCount", intCurrentBanCount + "");
        }

    }

    /**
     * Shows the first cached notice in row 1 and, if present, the second in row 2. Both rows are
     * hidden when the cache is empty. Insert times are reformatted from "yyyy-MM-dd HH:mm:ss" to
     * "MM-dd HH:mm", which drops the year and seconds.
     */
    public void setNotice() {
        ActivityAnnouncementModel activityAnnouncementModel = (ActivityAnnouncementModel) mCache.getAsObject("homeNotice");
        if (activityAnnouncementModel != null && activityAnnouncementModel.getList().size() > 0) {
            if (activityAnnouncementModel.getList().size() > 1) {
                tvNoticeTitle2.setText(activityAnnouncementModel.getList().get(1).getTitle());
                tvNoticeTime2.setText(DateTimeUitl.StringToStringFomart(activityAnnouncementModel.getList().get(1).getInstime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
                noticeLayout2.setVisibility(View.VISIBLE);
            } else {
                noticeLayout2.setVisibility(View.GONE);
            }
            tvNoticeTitle1.setText(activityAnnouncementModel.getList().get(0).getTitle());
            tvNoticeTime1.setText(DateTimeUitl.StringToStringFomart(activityAnnouncementModel.getList().get(0).getInstime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
            noticeLayout1.setVisibility(View.VISIBLE);
        } else {
            noticeLayout1.setVisibility(View.GONE);
            noticeLayout2.setVisibility(View.GONE);
        }

    }

    /**
     * A Handler created with no Looper binds to the thread that builds the fragment, normally the
     * main thread. Banner views are therefore configured there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                List<String> urls = new ArrayList<>();
                // Although named urls, the list collects each banner's title for the carousel
                // captions, in the same order as bannerList.
                for (BannerModel bannerModel : bannerList) {
                    urls.add(bannerModel.getTitle());
                }
                bannerView.requestFocus();

                bannerView.setImageLoader(new ImageLoader() {

                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The carousel receives the BannerModel objects themselves through
                        // setImages, so each path is cast back to a model and its image URL
                        // resolved with getUrl.
                        BannerModel bannerModel = (BannerModel) path;
                        String url = getUrl(bannerModel.getImgUrl());
                        imageView.requestFocus();
                        // Uses the empty-banner image both while loading and on failure, which
                        // covers the blank placeholder model whose URL resolves to "".
                        Glide.with(FragmenHomeNew.this.getActivity()).load(url).fitCenter().error(R.mipmap.image_banner_empty).placeholder(R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                    }
                }).setBannerStyle(1)
                        .setIndicatorGravity(6)
                        .setDelayTime(3000)
                        .setImages(bannerList)
                        .setBannerTitles(urls)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                BannerModel bannerModel = bannerList.get(position);
                                // The click is reported with the banner id before the link is
                                // checked, so banners without a valid link are still counted.
                                saveBannnerOnClick(bannerModel.getId(), HttpUrl.url_save_banner_onclick_num);
                                // Only links beginning with "http" open the web page; other
                                // banners do nothing after the report.
                                if (StringUtils.isEmpty(bannerModel.getLink()) || !bannerModel.getLink().startsWith("http")) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("url", bannerModel.getLink());
                                intent.putExtra("title", bannerModel.getTitle());
                                intent.setClass(getActivity(), WebActivity.class);
                                startActivity(intent);
                            }
                        }).start();
            }
        }
    };

    /**
     * Resolves image paths. A string containing "http:" or "https:" is returned unchanged, any
     * other non-empty path gets UrlApi.url_base in front, for example "/img/a.png" becomes
     * url_base plus "/img/a.png", and null or empty gives "".
     */
    private String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("http:") || url.contains("https:")) {
                return url;
            } else {
                return UrlApi.url_base + url;
            }
        }
        return "";
    }
}
