/*
 * Home screen fragment that fills a banner carousel, a paged grid of shortcut icons, two notice
 * rows and a bus-news list from HTTP requests. Notices and news go through mCache: each request
 * stores its response there and then calls the matching display method, and those display methods
 * also run once at start-up so earlier cached content shows before the network answers. The banner
 * path runs getBannerList, then setBanner, then a message to mHandler, which configures and starts
 * the carousel. The icon grid comes from getfastModel, which filters the list and builds one
 * GridView page per pageSize items in initGvData.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belmedor.base.widget.ObserveScrollView;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.BannerModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.ActivityAnnouncementActivity;
import com.belmedor.tmbus.activity.BusNewsListActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.adapter.HomeGridViewNewAdapter;
import com.belmedor.tmbus.adapter.HomeNewsListAdapter;
import com.belmedor.tmbus.adapter.HomeViewPagerAdapter;
import com.belmedor.tmbus.databinding.FragmentHomeLayoutBinding;
import com.belmedor.tmbus.model.ActivityAnnouncementModel;
import com.belmedor.tmbus.model.HomeNewsListModel;
import com.belmedor.tmbus.model.NewsModel;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

public class FragmenHome extends BaseViewBindingFragment<FragmentHomeLayoutBinding> implements View.OnClickListener{

    /**
     * Host activity, cast in initView; the cast fails if this fragment is attached to any other
     * activity type.
     */
    MainActivity mActivity;

    /**
     * Replaced wholesale by each banner response; the banner click handler indexes into it by
     * carousel position, so it must match the list given to setImages.
     */
    List<BannerModel> bannerList = new ArrayList<>();

    HomeNewsListAdapter adapter;

    /**
     * Request code that onActivityResult checks before reading a scan result.
     */
    final int REQ_QR_CODE = 10010;

    //GridView图标列表分页的页大小
    private int pageSize = 5;
    //GridView图标列表分页的页数(当前总共有几页)
    private int pageCount;
    //GridView图标列表分页的当前页号
    private int curIndex = 0;
    /**
     * One inflated GridView per icon page, handed to HomeViewPagerAdapter in page order.
     */
    private List<View> mPagerList;

    private LayoutInflater inflater;

    @Override
    protected void initView(View decorView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mActivity = (MainActivity) this.getActivity();
        initView();
        getBannerList();

        getfastModel();

        getNewsList();
        getNoticeList();
        setNotice();
        setBusNews();
    }

    private void __bindClicks() {
        mViewBind.keywordView.setOnClickListener(this);
        mViewBind.idToTop.setOnClickListener(this);
        mViewBind.noticeLayout.setOnClickListener(this);
        mViewBind.tvBusNewsMore.setOnClickListener(this);
    }


    TextView tvNoticeTitle1;
    TextView tvNoticeTime1;
    LinearLayout  noticeLayout1;
    TextView tvNoticeTitle2;
    TextView tvNoticeTime2;
    LinearLayout  noticeLayout2;
    ViewPager homeViewpager;
    LinearLayout llDot;
    RelativeLayout homeVpLayout;
    /**
     * Copies binding views into fields so the network callbacks and the pager code can reach them
     * directly.
     */
    private void __bindViews() {
        tvNoticeTitle1 = mViewBind.tvNoticeTitle1;
        tvNoticeTime1 = mViewBind.tvNoticeTime1;
        noticeLayout1 = mViewBind.noticeLayout1;
        tvNoticeTitle2 = mViewBind.tvNoticeTitle2;
        tvNoticeTime2 = mViewBind.tvNoticeTime2;
        noticeLayout2 = mViewBind.noticeLayout2;
        homeViewpager = mViewBind.homeViewpager;
        llDot = mViewBind.llDot;
        homeVpLayout = mViewBind.homeVpLayout;
    }

    @Override
    public void onResume() {
        // Reloads userModel from AppCacheUtil on each resume, so a login or logout made in another
        // screen is seen when the user returns here.
        super.onResume();
        userModel= AppCacheUtil.getUserModel();
        System.out.println("MainActivity===============homeonCreate");
    }

    Banner bannerView;
    MyListView homeBusNotice;

    ImageView idToTop;
    ObserveScrollView scrollView;
    LinearLayout titleMainLayout;
    LinearLayout notice_layout;
    /**
     * Wires the news list, the back-to-top button and the scroll listener; adapter is created
     * here, so setBusNews must not run before this.
     */
    private void initView() {
        bannerView = mViewBind.banner;
        homeBusNotice = mViewBind.homeBusNotice;
        idToTop = mViewBind.idToTop;
        scrollView = mViewBind.scrollview;
        titleMainLayout = mViewBind.titleMainLayout;
        notice_layout = mViewBind.noticeLayout;

        setHeight(titleMainLayout);
        adapter = new HomeNewsListAdapter(mActivity);
        homeBusNotice.setAdapter(adapter);
        homeBusNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without a link do nothing on tap; the rest open in WebActivity with the row
                // title.
                NewsModel model = adapter.getItem(position);
                if(!StringUtils.isEmpty(model.getLink())){
                    Intent intent = new Intent(mActivity, WebActivity.class);
                    intent.putExtra("url", model.getLink());
                    intent.putExtra("title", model.getTitle());
                    startActivity(intent);
                }
            }
        });

        //滚动监听事件
        scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int x, int y, int oldx, int oldy) {
                // Scroll offsets are in pixels: at y = 401 the back-to-top button appears, at y =
                // 400 or below it is hidden but still takes its space (INVISIBLE, not GONE).
                if(y > 400){
                    idToTop.setVisibility(View.VISIBLE);
                }else{
                    idToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    void initGvData(FastModel model) {
        // Items per page are rows per page times columns; e.g. 2 rows of 4 gives pageSize 8.
        pageSize = model.getPageRowSize() * model.getRowShowNumber();

        // Ceiling division: 11 items with pageSize 8 give pageCount 2; an empty list gives 0
        // pages.
        pageCount = (int) Math.ceil(model.getList().size() * 1.0 / pageSize);

        ViewGroup.LayoutParams layoutParams = homeVpLayout.getLayoutParams();
        // Pager height fits the rows actually needed, capped at a full page; with 11 items and 4
        // columns, ceil(11/4) = 3 rows, capped to 2, so the height is 2 × 70dp plus the 10px added
        // below.
        int rowCount = Math.min((int)Math.ceil(model.getList().size() * 1.0 / model.getRowShowNumber()),model.getPageRowSize());
        layoutParams.height = ScreenUtils.dp2px(getActivity(),70) * rowCount;
        if(pageCount>0) {
            // The extra 10 pixels are added only when at least one page exists, so an empty list
            // leaves the height at 0.
            layoutParams.height = layoutParams.height + 10;
        }
        homeVpLayout.setLayoutParams(layoutParams);

        inflater = LayoutInflater.from(getActivity());
        mPagerList = new ArrayList<View>();
        // Each page gets its own GridView and adapter; the adapter receives the full list plus its
        // page index and pageSize to pick its slice.
        for (int i = 0; i < pageCount; ++i) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(
                    R.layout.gv_home_gridview, homeViewpager, false);
            gridView.setNumColumns(model.getRowShowNumber());
            gridView.setAdapter(new HomeGridViewNewAdapter(getActivity(),
                    model.getList(), i, pageSize));
            mPagerList.add(gridView);

            //每个页面的item的点击事件也必须在这里单独设置
            gridView.setOnItemClickListener((parent, view, position, id) -> {

                // Maps a cell on the current page back to the full list; on page 1 with pageSize
                // 8, cell 2 is item 10. curIndex is only changed by the page listener set up in
                // setOvalLayout.
                int pos = position + curIndex * pageSize;
                HomeGvOnCleckUtil.getInstance(getActivity()).homeGvOnCleckNew(model.getList().get(pos));
            });
        }
        //设置适配器
        homeViewpager.setAdapter(new HomeViewPagerAdapter(mPagerList));
        //显示指示器
        if (pageCount > 1){ //大于1时，显示指示器
            // With one page no dots are made and no page listener is attached, so curIndex stays
            // 0.
            setOvalLayout();
        }
    }


    /**
     * 生成圆点指示器
     */
    public void setOvalLayout() {
        // Appends one dot per page; uses the inflater set in initGvData, so this must run after
        // it.
        for (int i = 0; i < pageCount; i++) {
            llDot.addView(inflater.inflate(R.layout.home_viewpager_dot, null));
        }
        //默认显示第一页
        ImageView iv = (ImageView) llDot.getChildAt(0).findViewById(R.id.v_dot);
        iv.setImageResource(R.drawable.dot_selected);

        // Keeps exactly one dot marked by moving the selected image from the old page to the new
        // one.
        homeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // curIndex still holds the previous page when this runs, so the old dot is cleared
            // before curIndex is overwritten; the grid click handlers read the updated value.
            @Override
            public void onPageSelected(int position) {
                //取消圆点选中
                ((ImageView) llDot.getChildAt(curIndex)
                        .findViewById(R.id.v_dot))
                        .setImageResource(R.drawable.dot_normal);
                //圆点选中
                ((ImageView) llDot.getChildAt(position).findViewById(R.id.v_dot))
                        .setImageResource(R.drawable.dot_selected);
                //更新当前页号
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the four views registered in __bindClicks
        // reach the cases below.
        super.onClick(v);
        switch (v.getId()){
            case R.id.id_to_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.keyword_view:
                startActivity(new Intent(mActivity,SearchPoiAndLineActivity.class));
                break;
            case R.id.notice_layout:
                 startActivity(new Intent(mActivity,ActivityAnnouncementActivity.class));
                break;
            case R.id.tv_bus_news_more:
                Intent intent = new Intent(mActivity,BusNewsListActivity.class);
                // The same "GJXW" type is used by getNewsList, so the full list screen shows the
                // same category as the home preview.
                intent.putExtra("type","GJXW");
                intent.putExtra("title","公交资讯");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取轮播图列表
     */
    private void getBannerList() {
        // The running load count that setBanner stores is sent with the banner request; a missing
        // or empty value is sent as "0".
        String homeBanCount = mCache.getAsString("homeBanCount");
        if(homeBanCount == null || TextUtils.isEmpty(homeBanCount)){
            homeBanCount = "0";
        }

        HttpUtils.getSington().get(ServerBaseURL.getBannerListParams("2", "1",null, homeBanCount), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if(!StringUtils.isEmpty(data)){
                    // Gson builds the list from a JSON array of BannerModel; the raw text is
                    // cached only when it holds at least one banner.
                    bannerList = new Gson().fromJson(data, new TypeToken<ArrayList<BannerModel>>() {
                    }.getType());
                    if(bannerList.size()>0) {
                        mCache.put("fragmenHomeBanner", data);
                    }else{
                        // An empty response still yields one blank banner so the carousel has a
                        // page to show; its empty image URL makes Glide draw the empty-banner
                        // image.
                        BannerModel model = new BannerModel();
                        model.setImgUrl("");
                        model.setTitle("");
                        bannerList.add(model);
                    }

                    setBanner(bannerList);
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }
        });

    }

    /**
     * Relative image paths get UrlApi.url_base put in front; a value containing "http:" or
     * "https:" anywhere comes back unchanged, and null or empty gives "".
     */
    private String getUrl(String url){
        if(!TextUtils.isEmpty(url)) {
            if (!url.contains("http:") && !url.contains("https:")) {
                return UrlApi.url_base + url;
            }
            return url;
        }
        return "";
    }

    /**
     * Built with no Looper argument, so it is bound to the looper of the thread that creates the
     * fragment; setBanner posts message 1001 here so the carousel is set up in a later message
     * pass, not inside setBanner.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 1001, the code setBanner sends, is handled; other messages are ignored.
            if(msg.what==1001) {
                //设置标题集合（当前为带图片标题，可不设置）
                List<String> imageTitles = new ArrayList<>();
                // Titles are collected in list order so each title lines up with its image in
                // setImages.
                for(BannerModel model:bannerList){
                    imageTitles.add(model.getTitle());
                }
                //设置图片加载器
                bannerView.requestFocus();
                bannerView.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The carousel hands back each element of bannerList as the path, so it
                        // can be cast to BannerModel.
                        BannerModel model = (BannerModel) path;
                        String url = getUrl(model.getImgUrl());
                        imageView.requestFocus();
                        Glide.with(getActivity()).load(url).fitCenter().error(R.mipmap.image_banner_empty)
                                .placeholder(R.mipmap.image_banner_empty).
                                diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                });
                //设置banner样式
                bannerView.setBannerStyle(1);
                bannerView.setIndicatorGravity(6);
                //设置轮播时间
                bannerView.setDelayTime(3000);
                //设置图片网址或地址的集合
                bannerView.setImages(bannerList);
                //设置轮播图的标题集合
                bannerView.setBannerTitles(imageTitles);
                // Each tap first records a click for the banner id, even when the banner has no
                // link.
                bannerView.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        BannerModel currentBannerModel = bannerList.get(position);
                        //轮播图保存点击量
                        saveBannnerOnClick(currentBannerModel.getId(), HttpUrl.url_save_banner_onclick_num);
                        if(!StringUtils.isEmpty(currentBannerModel.getLink())){
                            // Only links starting with "http" open a page; other non-empty links
                            // are counted but do nothing.
                            if(currentBannerModel.getLink().startsWith("http")){//网页
                                Intent intent = new Intent();
                                intent.putExtra("url", currentBannerModel.getLink());
                                intent.putExtra("title", currentBannerModel.getTitle());
                                intent.setClass(getActivity(), WebActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }) ;
                //调用开始轮播的方法
                bannerView.start();
            }
        }
    };


    //=======================扫一扫=======================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 处理二维码扫描结果
         */
        if (resultCode == 101) {
            // Only a result code of 101 for REQ_QR_CODE with non-null data is handled; any other
            // result is ignored silently.
            if (requestCode == REQ_QR_CODE && data != null) {
                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("qr_scan_result");
                if(StringUtils.isEmpty(scanResult)){
                    ToastUtils.showCSToast("二维码扫描内容为空");
                }else {
                    // Scan results starting with "http" open in WebActivity; anything else shows a
                    // toast and is dropped.
                    if(scanResult.startsWith("http")){
                        Intent intent = new Intent(mActivity, WebActivity.class);
                        intent.putExtra("url", scanResult);
                        intent.putExtra("title", "内容");
                        startActivity(intent);
                    }else {
                        ToastUtils.showCSToast("二维码内容不是有效的链接");
                    }
                }
            }
        }

    }

    //获取公告列表
    private void getNoticeList() {
        // The home area has room for two notices; the response is parsed into
        // ActivityAnnouncementModel.
        HttpUtils.getSington().get(ServerAppURL.getNoticeList(1,2), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if(!StringUtils.isEmpty(data)) {
                    ActivityAnnouncementModel model = new Gson().fromJson(data, ActivityAnnouncementModel.class);
                    // Only non-empty lists are cached, so an empty response keeps whatever notices
                    // were shown from the cache before.
                    if(model.getList().size()>0) {
                        mCache.put("homeNotice", model);
                        setNotice();
                    }
                }
            }
            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure, so the loading bar closes either way.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }
        });


    }

    //设置轮播图尺寸与圆角，并记录轮播图加载次数
    public void setBanner(List<BannerModel> list) {
        // Fallback aspect ratio 351:138, used when the first banner has no positive size.
        int width = 351;
        int height = 138;
        if (list.size() > 0) {
            // Width and height are checked separately, so a banner with only one of them positive
            // keeps the default for the other.
            if (list.get(0).getWidth() > 0) {
                width = list.get(0).getWidth();
            }
            if (list.get(0).getHeight() > 0) {
                height = list.get(0).getHeight();
            }
        }
        // Banner width is the full screen width, with the height scaled by width:height; e.g. a
        // 1080px screen at 351:138 gives about 425px.
        ViewUtil.setWidthHeightWithRatio(bannerView, ScreenUtils.getScreenWidth(getContext()), width, height);
        // Rounds the corners to a 20px radius; setClipToOutline below makes the rounding clip the
        // images as well.
        bannerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0F);
            }
        });
        bannerView.setClipToOutline(true);
        // Carousel setup is handed to mHandler, which reads bannerList, so bannerList must already
        // hold this list.
        mHandler.sendEmptyMessage(1001);
        // Counts banner loads in the cache; "4" becomes "5", and a missing value starts at "1". A
        // value that is not a number makes parseInt throw.
        String homeBanCount = mCache.getAsString("homeBanCount");
        if (homeBanCount != null && !TextUtils.isEmpty(homeBanCount)) {
            int count = Integer.parseInt(homeBanCount) + 1;
            mCache.put("homeBanCount", "" + count);
        } else {
            mCache.put("homeBanCount", "1");
        }
    }

    //首页展示公告信息
    public void setNotice() {
        // Reads the cached object, so this shows notices from an earlier session until
        // getNoticeList refreshes them.
        ActivityAnnouncementModel model = (ActivityAnnouncementModel) mCache.getAsObject("homeNotice");
        if (model != null && model.getList().size() > 0) {
            // The second row shows only when a second notice exists; times are changed from
            // "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm".
            if(model.getList().size()>1){
                tvNoticeTitle2.setText(model.getList().get(1).getTitle());
                tvNoticeTime2.setText(DateTimeUitl.StringToStringFomart(model.getList().get(1).getInstime(),
                        "yyyy-MM-dd HH:mm:ss","MM-dd HH:mm"));
                noticeLayout2.setVisibility(View.VISIBLE);
            }else{
                noticeLayout2.setVisibility(View.GONE);
            }
            tvNoticeTitle1.setText(model.getList().get(0).getTitle());
            tvNoticeTime1.setText(DateTimeUitl.StringToStringFomart(model.getList().get(0).getInstime(),
                    "yyyy-MM-dd HH:mm:ss","MM-dd HH:mm"));
            noticeLayout1.setVisibility(View.VISIBLE);
        } else {
            noticeLayout1.setVisibility(View.GONE);
            noticeLayout2.setVisibility(View.GONE);
        }
    }

    private void getNewsList() {
        // Requests the "GJXW" category with the arguments 1 and 5.
        HttpUtils.getSington().get(ServerAppURL.getHomeNewListByType(1,5,"GJXW"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The raw response is cached even when empty; setBusNews skips empty text, so the
                // list then keeps its previous rows.
                mCache.put("homeGJXW", data);
                setBusNews();
            }


            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }


            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }
        });


    }

    //首页展示公交新闻
    public void setBusNews() {
        // Parses the cached JSON each time and replaces the adapter's rows with its list.
        if (!StringUtils.isEmpty(mCache.getAsString("homeGJXW"))) {
            HomeNewsListModel model =  new Gson().fromJson(mCache.getAsString("homeGJXW"), HomeNewsListModel.class);
            adapter.setList(model.getList());
        }
    }

    //首页功能图标列表
    private void getfastModel() {
        // Loads the shortcut icons; the callback builds the grid pager or hides the whole area.
        HttpUtils.getSington().get(ServerBusURL.getFastModelList("1"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The response can arrive after the fragment has left its activity; building views
                // then would have no context, so it returns.
                if (getActivity() == null) {
                    return;
                }
                if(!StringUtils.isEmpty(data)){
                    FastModel model = new Gson().fromJson(data,FastModel.class);
                    if(model!=null && !model.getList().isEmpty()){
                        // Items with display 0 are removed walking backward, so each removal
                        // shifts only entries already checked; [1,0,0,1] ends as two items.
                        for (int i = model.getList().size()-1;i>=0;i--){
                            if(model.getList().get(i).getDisplay()==0){
                                model.getList().remove(i);
                            }
                        }
                        // The filter may remove every item; initGvData then builds no pages and
                        // sets the height to 0, and the area is still made visible.
                        initGvData(model);
                        homeVpLayout.setVisibility(View.VISIBLE);
                        // After the grid is ready, a pending Contects.uri is passed on to
                        // HomeGvOnCleckUtil.handleHtml.
                        if (Contects.uri //不为空
                                != null) {
                            HomeGvOnCleckUtil.getInstance(getActivity()).handleHtml(Contects.uri);//外跳
                        }
                    }else{
                        homeVpLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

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

}
