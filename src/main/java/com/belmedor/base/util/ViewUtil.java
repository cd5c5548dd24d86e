/*
 * Static helpers for an Android app, with no instance state. They size views, measure list
 * heights, and build detached map marker views from inflated layouts. They dim a window, control
 * the camera flash, read device, network and installed-app state, and make video thumbnails. They
 * also show a first-run guide overlay and check city module settings from Contects.getServeList().
 * Most methods stand alone. The exceptions are setBackgroundAlpha, which uses applyDim and
 * clearDim; getNavigationBarHeight, which uses hasNavBar and getInternalDimensionSize; and
 * isFastClick, whose result depends on when it was last called, because it shares the static
 * lastClickTime.
 */
package com.belmedor.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.base.R;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.tmkj.library_application.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class ViewUtil {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the previous isFastClick call in epoch milliseconds, shared by every caller of that
     * method; it starts at 0, so the first call always passes the interval check.
     */
    private static long lastClickTime;

    /**
     * 根据宽高比例设置view的宽高
     */
    public static void setWidthHeightWithRatio(View view, int width, int aspectRatioWidth, int aspectRatioHeight) {
        // 如果没有设置合适的宽度，则根据实际情况来
        if (width <= 0) width = view.getWidth();
        // Integer arithmetic truncates, e.g. width 1080 at 16:9 gives 1080*9/16 = 607.
        // aspectRatioWidth must be non-zero or this throws ArithmeticException. A width taken from
        // getWidth() is 0 before layout, which yields a 0x0 size.
        int dHeight = width * aspectRatioHeight / aspectRatioWidth;
        ViewGroup.LayoutParams dlp = view.getLayoutParams();
        // A view with no layout params yet, such as one not attached to a parent, is left
        // unchanged.
        if (dlp != null) {
            dlp.height = dHeight;
            dlp.width = width;
            view.setLayoutParams(dlp);
        }
    }

    /**
     * 计算 View 的 高度
     */
    public static int getViewHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is UNSPECIFIED mode with size 0, so WRAP_CONTENT or MATCH_PARENT
        // widths become unconstrained, while a positive lp.width becomes an EXACTLY spec of that
        // size.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        // A fixed positive height is used as-is; otherwise the view measures to its content
        // height, so this works before the view has been laid out.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // measure() overwrites the view's measured size, so calling this on a view already in a
        // layout changes its measured values until the next layout pass.
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * 获取选择站点文字气泡视图
     */
    public static View getChooseStationBitmapView(String msg, boolean isOperationPoint, String endAndStartStationFlag) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        // Inflated with a null parent, so the root's XML layout params are dropped and the
        // returned view is detached; the caller decides how to attach or render it.
        View layout = mInflater.inflate(R.layout.item_marker_layout, null);
        LinearLayout topLayout = layout.findViewById(R.id.marker_view_top_layout);
        // INVISIBLE rather than GONE keeps the top part's space, so the marker keeps the same
        // height whether or not it is an operation point.
        topLayout.setVisibility(isOperationPoint ? View.VISIBLE : View.INVISIBLE);
        TextView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        TextView nameView = (TextView) layout.findViewById(R.id.name_view);
        //如果是格式化文件中的站点需要加上上下车站的判断
        if (Contects.CHOOSE_ON_STATION_FLAG.equals(endAndStartStationFlag)) {
            onOrOffView.setText("上车站");
        } else if (Contects.CHOOSE_OFF_STATION_FLAG.equals(endAndStartStationFlag)) {
            onOrOffView.setText("下车站");
        } else if (Contects.NAVIGATION_ON_STATION_FLAG.equals(endAndStartStationFlag)) {
            onOrOffView.setText("上车站");
        } else if (Contects.NAVIGATION_OFF_STATION_FLAG.equals(endAndStartStationFlag)) {
            onOrOffView.setText("下车站");
        }
        nameView.setTextColor(isOperationPoint ? BaseApplication.getInstance().getResources().getColor(R.color.title_bar_color)
                : BaseApplication.getInstance().getResources().getColor(R.color.black));
        nameView.setText(msg);
        return layout;
    }

    /**
     * 获取到达站点文字气泡视图
     */
    public static View getShowLocationBitmapView(String msg, String onorOff) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        View layout = mInflater.inflate(R.layout.item_marker_layout, null);
        LinearLayout topLayout = layout.findViewById(R.id.marker_view_top_layout);
        TextView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        View lineView = layout.findViewById(R.id.line_view);
        TextView nameView = (TextView) layout.findViewById(R.id.name_view);
        //如果是格式化文件中的站点需要加上上下车站的判断
        if (Contects.NAVIGATION_ON_STATION_FLAG.equals(onorOff)) {
            onOrOffView.setText("上车站");
            onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_start_marker));
        } else if (Contects.NAVIGATION_OFF_STATION_FLAG.equals(onorOff)) {
            onOrOffView.setText("下车站");
            onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_orange_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_end_marker));
        }
        nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
        nameView.setText(msg);
        return layout;
    }

    /**
     * 获取要上下车点视图
     */
    public static View getStartOrEndStationBitmapView(String msg, String onOrOffMsg, int index, int type) {
        //type 0 表示格式化文件里面的站点
        //type 1 表示地图上选点
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        View layout = mInflater.inflate(R.layout.item_start_or_end_marker_layout, null);
        TextView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        View lineView = layout.findViewById(R.id.line_view);
        ImageView bottomIconView = layout.findViewById(R.id.bottom_icon_view);

        onOrOffView.setText(onOrOffMsg);

        TextView nameView = (TextView) layout.findViewById(R.id.name_view);
        // An empty or null name hides the name view entirely instead of showing an empty box.
        if(!TextUtils.isEmpty(msg)){
            nameView.setVisibility(View.VISIBLE);
            nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
            nameView.setText("" + msg);
        }else{
            nameView.setVisibility(View.GONE);
        }

        //格式化文件里面的站点
        if (type == 0) {
            onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.title_bar_color));
            bottomIconView.setBackgroundResource(R.mipmap.select_station_start_or_end_icon);
        } else if (type == 1) { //下面是地图选点的形式
            //上车点
            if (index == 0) {
                onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_btn_bg));
                lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_start_marker));
            } else { //下车点
                onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_orange_btn_bg));
                lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_end_marker));
            }
            bottomIconView.setBackgroundResource(R.mipmap.select_station_big_icon);

        }

        return layout;
    }

    /**
     * 获取要下车点视图
     */
    public static View getThroughPointBitmapView(String msg, int index) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        View layout = mInflater.inflate(R.layout.item_start_or_end_marker_layout, null);
        TextView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        View lineView = layout.findViewById(R.id.line_view);
        ImageView bottomIconView = layout.findViewById(R.id.bottom_icon_view);
        TextView nameView = (TextView) layout.findViewById(R.id.name_view);

        nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
        nameView.setVisibility(View.VISIBLE);
        // Concatenating with "" makes a null msg display as the text "null" instead of failing.
        nameView.setText(""+msg);

        bottomIconView.setBackgroundResource(R.mipmap.select_station_big_icon);
        // index 0 shows the boarding label, 1 the alighting label, 2 hides label and line; any
        // other index leaves them as inflated.
        if (index == 0){
            onOrOffView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            onOrOffView.setText("上车站");
            onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_start_marker));
        }else if (index ==1){
            onOrOffView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            onOrOffView.setText("下车站");
            onOrOffView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_orange_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_end_marker));
        }else if (index == 2){
            onOrOffView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        return layout;
    }

    public static View getThroughPointBitmapViewJoinCarpool(int index) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        // Uses a different layout in which the on/off view is an ImageView, so the label is an
        // icon rather than text.
        View layout = mInflater.inflate(R.layout.item_start_or_end_marker_layout_new, null);
        ImageView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        ImageView bottomIconView = layout.findViewById(R.id.bottom_icon_view);

        bottomIconView.setImageResource(R.drawable.sp_map_center_station);
        // index 0 and 1 choose the start or end icon, 2 hides only the top icon, and 5 hides both
        // top and bottom icons; other values keep the layout defaults.
        if (index == 0){
            onOrOffView.setVisibility(View.VISIBLE);
            onOrOffView.setImageResource(R.mipmap.image_join_carpool_map_start);
        }else if (index ==1){
            onOrOffView.setVisibility(View.VISIBLE);
            onOrOffView.setImageResource(R.mipmap.image_join_carpool_map_end);
        }else if (index == 2){
            onOrOffView.setVisibility(View.GONE);
        }else if(index == 5){
            onOrOffView.setVisibility(View.GONE);
            bottomIconView.setVisibility(View.GONE);
        }
        return layout;
    }


    public static View getThroughPointBitmapViewTripDetail(String stationName, int index) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        View layout = mInflater.inflate(R.layout.item_start_or_end_trip_detail_layout, null);

        TextView tvStationName = layout.findViewById(R.id.tv_station_name);
        LinearLayout stationnameLayout = layout.findViewById(R.id.stationname_layout);
        // The final text is built up in msg, and the span offsets further down assume this exact
        // prefix.
        String msg = "在 "+stationName;

        ImageView bottomIconView = layout.findViewById(R.id.bottom_icon_view);
        // index 0 and 1 append a suffix and show the name box. index 2 shows the centre-station
        // icon without the name box. index 5 shows a transparent icon, so the marker is
        // effectively invisible.
        if (index == 0){
            bottomIconView.setImageResource(R.mipmap.image_join_carpool_map_start);
            msg += " 上车";
            stationnameLayout.setVisibility(View.VISIBLE);
        }else if (index ==1){
            bottomIconView.setImageResource(R.mipmap.image_join_carpool_map_end);
            msg += " 下车";
            stationnameLayout.setVisibility(View.VISIBLE);
        }else if (index == 2){
            bottomIconView.setImageResource(R.drawable.sp_map_center_station);
            stationnameLayout.setVisibility(View.GONE);
        }else if(index == 5){
            stationnameLayout.setVisibility(View.GONE);
            bottomIconView.setImageResource(R.mipmap.image_transparent);
        }

        if (TextUtils.isEmpty(stationName)){
            tvStationName.setVisibility(View.GONE);

        }else {
            tvStationName.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(msg);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_333333));
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.title_bar_color));
            // For index 0 with name "AB", msg is "在 AB 上车" (length 7). The black span covers
            // offset 0..1 ("在"), the green span covers 1..5 (" AB "), and the two-character suffix
            // keeps the default colour.
            builder.setSpan(blackSpan, 0, 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(greenSpan,  1, msg.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod plus a transparent highlight lets any clickable spans in the text
            // receive touches without a visible press highlight.
            tvStationName.setMovementMethod(LinkMovementMethod.getInstance());
            tvStationName.setHighlightColor(BaseApplication.getInstance().getResources().getColor(android.R.color.transparent));
            tvStationName.setText(builder);
        }


        return layout;
    }

    /**
     * 获取要默认视图
     */
    public static View getDefaultBitmapView(String msg) {
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance());
        View layout = mInflater.inflate(R.layout.item_start_or_end_marker_layout, null);
        TextView onOrOffView = layout.findViewById(R.id.on_or_off_view);
        View lineView = layout.findViewById(R.id.line_view);
        ImageView bottomIconView = layout.findViewById(R.id.bottom_icon_view);
        bottomIconView.setBackgroundResource(R.mipmap.select_station_big_icon);

            // Marker with only a name: the top label and connector line are always hidden, unlike
            // the index-driven variants above.
            TextView nameView = (TextView) layout.findViewById(R.id.name_view);
            nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(""+msg);
            onOrOffView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);


        return layout;
    }

    /**
     * 设置底部颜色透明度
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        // Only an exact 1f clears the dim; any other value, even 0.99f, adds another dim layer.
        if (bgAlpha == 1f) {
            clearDim(activity);
        } else {
            applyDim(activity, bgAlpha);
        }
    }

    private static void applyDim(Activity activity, float dimAmount) {
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        // Bounds come from the root's size at call time and are not updated if the window later
        // resizes.
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        // Alpha is 255 scaled by the amount and truncated, e.g. 0.5f gives 127. Each call adds a
        // new drawable, so repeated calls stack darker until clearDim runs.
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    private static void clearDim(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = parent.getOverlay();
        // clear() removes every drawable in the root overlay, including any added by other code,
        // not just the dims from applyDim.
        overlay.clear();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取设备标识（极光推送注册ID，没有时使用本地保存的UUID）
     */
    public static String getImei(Context context) {
        CacheUtils mCache = CacheUtils.get(context);
        String mImel = "";
        // 获取时设备id,方便推送使用
        if (!StringUtils.isEmpty(JPushInterface.getRegistrationID(context))) {
            mImel = JPushInterface.getRegistrationID(context);
        }
        if ("".equals(mImel)) {
            // The UUID is generated once and stored under "imei", so later calls without a
            // registration ID return the same value.
            if (StringUtils.isEmpty(mCache.getAsString("imei"))) {
                String uuid = UUID.randomUUID().toString();
                mCache.put("imei", uuid);
                mImel = uuid;
            } else {
                mImel = mCache.getAsString("imei");
            }
        }
        // Dashes are stripped from whichever ID was chosen, e.g. a 36-character UUID becomes 32
        // hex characters.
        return mImel.replace("-", "");
    }

    /**
     * 获取换成时间
     */
    public static String getTransferTime() {
        String time = "";
        String[] hourAndMinute = DateTimeUitl.getCurrentDate("HH:mm").split(":");
        int hour = Integer.parseInt(hourAndMinute[0]);
        int minutes = Integer.parseInt(hourAndMinute[1]);
        // Only minutes are zero-padded; the hour comes from parseInt, so 08:05 becomes "8:05".
        if (minutes > 9) {
            time = hour + ":" + minutes;
        } else {
            time = hour + ":" + 0 + minutes;
        }
        return time;
    }

    /**
     * 动态计算listView的高度
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();        //得到listview的适配器
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0; //初始化高度为0
        for (int i = 0; i < mAdapter.getCount(); i++) { //listAdapter.getCount()返回数据项的数目
            // Each item is freshly built from the adapter with no recycled view, so every row is
            // inflated and measured once per call.
            View listItem = mAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The layout height adds one divider between each pair of rows. The returned value
        // excludes dividers: 3 rows of 100px with a 2px divider set 304px and return 300.
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符的高度
        //params.height设置ListView完全显示需要的高度
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }


    /**
     * 动态设置listview的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs of size 0 on both axes, so each row measures
            // to its natural size.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Same formula as getTotalHeightofListView; setLayoutParams by itself schedules a new
        // layout, so no explicit requestLayout is made here.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 判断应用进程是否处于前台
     *
     * @return true 处于前台
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null; that is treated as not foreground.
        if (tasks == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo runningAppProcess : tasks) {
            // Returns true only when a process whose name equals the package name exactly is at
            // foreground importance, so processes with a ":suffix" name never match.
            if (runningAppProcess.processName.equals(packageName) && (runningAppProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取闪光灯当前模式
     */
    public static String checkFlashLightType(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        return params.getFlashMode();
    }

    /**
     * 打开关闭后置摄像头的手电筒
     */
    @SuppressLint("WrongConstant")
    public static void changeFlashLight(Context context, boolean on) {
        try {
            CameraManager cameraManager =
                    (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            // Every back-facing camera that reports a flash unit is switched, not just the first
            // one found.
            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics =
                        cameraManager.getCameraCharacteristics(cameraId);
                Boolean flashAvailable =
                        characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer lensDirection =
                        characteristics.get(CameraCharacteristics.LENS_FACING);
                // The characteristics return boxed values that may be null, so null checks come
                // before unboxing.
                if (flashAvailable != null
                        && flashAvailable
                        && lensDirection != null
                        && lensDirection == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraManager.setTorchMode(cameraId, on);
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启闪光灯
     */
    public static void openLight(Camera camera) {
        try {
            // Preview is started on a throwaway SurfaceTexture (texture name 0) so the torch flash
            // mode can be applied without any on-screen preview view.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
        } catch (Exception e) {
            Log.i("打开闪光灯失败：", "" + e.toString());
        }
    }

    /**
     * 关闭闪光灯
     */
    public static void closeLight(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
            camera.stopPreview();
            // The camera is released here, so the same Camera object cannot be used afterwards and
            // must be reopened before openLight is called again.
            camera.release();
        }
    }

    /**
     * 判断是否是数值
     */
    public static boolean isNum(String str) {
        // Matches only ASCII digits with no sign or decimal point. Because of "*", an empty string
        // returns true; a null string throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    /**
     * 验证文件大小
     *
     * @param size ：文件大小
     * @param max  ：限制大小
     * @param type ：文件大小类型 B:字节 K:千字节 M:兆字节 G:千兆字节
     * @return true 未超过限制 false 超过限制
     */
    public static boolean checkFileSizeIsLimit(Long size, int max, String type) {
        double sizeInUnit = 0.0;
        boolean overLimit = false;

        // Units are powers of 1024. An unrecognised type leaves sizeInUnit at 0, which always passes.
        if ("B".equals(type.toUpperCase())) {  //B:字节
            sizeInUnit = (double) (size);
        } else if ("K".equals(type.toUpperCase())) { //K:千字节
            sizeInUnit = (double) size / 1024;
        } else if ("M".equals(type.toUpperCase())) { //M:兆字节
            sizeInUnit = (double) size / (1024 * 1024);
        } else if ("G".equals(type.toUpperCase())) { // G:千兆字节
            sizeInUnit = (double) size / (1024 * 1024 * 1024);
        }
        // The limit itself passes: a size equal to max in the chosen unit is not over. For example
        // 1572864 bytes with max 1 and "M" is 1.5 > 1, so this returns false.
        if (sizeInUnit > max) {
            overLimit = true;
        }
        return !overLimit;
    }

    public static Bitmap getLoacalBitmap(String url) {
        // url is a local file path. try-with-resources closes the stream on every path, and
        // decodeStream yields null if the bytes are not a decodable image.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 网络视频需要使用带请求头的数据源
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                retriever.setDataSource(url, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // Takes the sync frame closest to time 0, which is usually the first key frame rather
            // than an exact decoded position.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            ex.printStackTrace();
        } finally {
            // release() is guarded separately so a failure while releasing is logged and does not
            // discard a frame already obtained.
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // MINI_KIND caps the longest side at 512 and keeps the aspect ratio, e.g. 1920x1080
            // scales by 0.2667 to 512x288. Smaller frames are returned unscaled.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND centre-crops to 96x96 and recycles the full frame; any other kind returns
            // the frame at its original size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 判断翼支付是否可用
     *
     * @return true 表示已安装
     */
    public static boolean isBestPayAvilible(Context context) {
        boolean isInstalled = false;
        PackageManager pm = context.getPackageManager();
        // Scans the whole installed package list for one exact package name; returns false if the
        // list is null or the name is absent.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                //翼支付的包名是"com.chinatelecom.bestpayclient"
                if ("com.chinatelecom.bestpayclient".equals(packageName)) {
                    isInstalled = true;
                    return true;
                }
            }
        }
        return isInstalled;
    }


    /**
     * 从本地相册返回的照片存储位置
     */
    public static File getSaveFile(Context context) {
        // Always the same fixed file in internal storage, so each new picture saved there replaces
        // the previous one.
        return new File(context.getFilesDir(), "pic.jpg");
    }


    /**
     * 判断是不是wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network returns false, as does any active network type other than Wi-Fi.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * 显示引导页
     */
    public static void setGuidImage(final Activity activity, int rootViewId, final List<Integer> imgResIdList, String sharedPreferencesName, final String sharedPreferencesKey) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is seeded with true on first use. After that, only the last guide tap writes
        // false, which stops the guide from showing again.
        if (!sharedPreferences.contains(sharedPreferencesKey)) {
            editor.putBoolean(sharedPreferencesKey, true);
            editor.commit();
        }
        boolean firstRun = sharedPreferences.getBoolean(sharedPreferencesKey, true);
        if (!firstRun) {
            return;
        }
        View root = activity.getWindow().getDecorView().findViewById(rootViewId);
        // The overlay is only added when the root view's parent is a FrameLayout; otherwise
        // nothing is shown and the flag stays true, so the guide is tried again next time.
        ViewParent parent = root.getParent();
        if (parent instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) parent;
            final ImageView guideImage = new ImageView(activity.getApplication());
            guideImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // imgResIdList must have at least one element, or get(0) throws.
            guideImage.setImageResource(imgResIdList.get(0));
            guideImage.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap removes the head of the caller's own list and shows the
                            // next image, so a list with more than one element must be mutable and
                            // is emptied down to one entry as the user taps through.
                            if (imgResIdList.size() > 1) {
                                imgResIdList.remove(0);
                                guideImage.setImageResource(imgResIdList.get(0));
                            } else {
                                frameLayout.removeView(guideImage);
                                editor.putBoolean(sharedPreferencesKey, false);
                                editor.commit();
                            }
                        }
                    }
            );
            // Added last, the full-screen image covers the rest of the FrameLayout's children
            // until it is removed.
            frameLayout.addView(guideImage);
        }
    }


    /**
     * 余额充值支付方式
     */
    public static boolean getBalancePayType(String type) {
        //默认不支持
        boolean balancePay = false;
        List<CityConfigModel> modules = Contects.getServeList();
        for (CityConfigModel m : modules) {
            // Every configured module whose type matches is checked, so several entries of the
            // same type are combined: any one of them can turn the result on.
            if (m.getType().equals(type)) {
                if (!StringUtils.isEmpty(m.getPayType())) {
                    //获取后台返回配置
                    String[] results = m.getPayType().split(",");
                    for (String result : results) {
                        switch (result) {
                            case "3":
                                balancePay = true;
                                break;

                        }
                    }
                }
            }
        }
        return balancePay;
    }

    /**
     * 模块是否显示
     */
    public static boolean getModuleType(String type) {
        //默认隐藏
        boolean showModule = false;
        List<CityConfigModel> modules = Contects.getServeList();
        for (CityConfigModel m : modules) {
            // True as soon as any configured module has this type; the loop keeps going, but later
            // entries cannot reset it.
            if (m.getType().equals(type)) {
                showModule = true;
            }
        }
        return showModule;
    }


    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        int result = 0;
        boolean mInPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
        // The context must be an Activity because hasNavBar needs its window manager; otherwise
        // the cast throws.
        if (hasNavBar((Activity) context)) {
            String key;
            if (mInPortrait) {
                // Framework dimension names differ by orientation, so the key follows the current
                // configuration.
                key = "navigation_bar_height";
            } else {
                key = "navigation_bar_height_landscape";
            }
            return getInternalDimensionSize(context, key);
        }
        return result;
    }

    /**
     * 通过比较屏幕真实尺寸与可用显示尺寸判断是否存在导航栏
     */
    private static boolean hasNavBar(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        // 开启全面屏手势时没有导航栏
        if (Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", 0) != 0) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Any gap between the real display size and the size available to the app, on either axis,
        // is treated as a navigation bar.
        return realMetrics.widthPixels - displayMetrics.widthPixels > 0
                || realMetrics.heightPixels - displayMetrics.heightPixels > 0;
    }

    /**
     * 获取系统尺寸资源的像素值
     */
    private static int getInternalDimensionSize(Context context, String key) {
        int result = 0;
        try {
            // Looks up a framework ("android" package) dimension by name; a missing name gives 0
            // and the method returns 0.
            int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
            if (resourceId > 0) {
                int sizeOne = context.getResources().getDimensionPixelSize(resourceId);
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                // Rescales by system density over context density. The two are normally equal,
                // which leaves the value unchanged; if they differ, e.g. 48px at 3.0 vs 2.75, the
                // result is round(48*3/2.75) = 52.
                result = Math.round(sizeOne * dm.density / context.getResources().getDisplayMetrics().density);
            }
        } catch (Resources.NotFoundException e) {
        }
        return result;
    }


    /**
     * 判断距上次点击是否已超过最小点击间隔
     *
     * @return true 已超过间隔 ;false 快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        // Returns true when at least 1000ms have passed since the previous call, so callers
        // proceed on true.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        // The timestamp is updated even on a rejected call, so steady quick taps keep failing. For
        // example, calls at 0, 500 and 1300 ms after a passing tap give true, false, false,
        // because 1300 is only 800ms after 500.
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * 按指定格式获取Calendar对象的时间
     */
    public static String getTimeFromCalendar(Calendar calendar, String value) {
        // value is a SimpleDateFormat pattern. The date is formatted in the default time zone and
        // locale, not in the Calendar's own time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(value);
        Date date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Without a WeChat app id cached under SHARE_WECHAT_ID this reports false, whether or not
        // the app is installed.
        String mAppId = CacheUtils.get(BaseApplication.getInstance()).getAsString(Contects.SHARE_WECHAT_ID);
        if (!StringUtils.isEmpty(mAppId)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            // The app id is registered with the SDK on every call before the install check.
            api.registerApp(mAppId);
            return api.isWXAppInstalled();
        } else {
            return false;
        }
    }

    /**
     * 判断支付宝是否可用
     */
    public static boolean isAliAvilible(Context context) {
        return checkAliPayInstalled(context);
    }

    /**
     * 判断支付宝是否安装了
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // True if any installed activity handles a VIEW intent for this URI scheme, which is used
        // as the test for the payment app.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * 隐藏虚拟导航栏
     */
    public static void goneSystemUi(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // HIDE_NAVIGATION with IMMERSIVE keeps the bar hidden while the user interacts with the
        // window; a swipe from the edge brings it back and clears these flags.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

}
