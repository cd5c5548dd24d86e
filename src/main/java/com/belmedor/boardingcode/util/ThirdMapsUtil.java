/*
 * Launches routing to a named destination in a separately installed map app.
 * jumpToAMapLocationPage checks which of the three PN_ packages are installed and passes those
 * flags to showMapServiceDialog. The dialog shows a bottom sheet with only those buttons; tapping
 * one dismisses the sheet and calls goToGaoDeMap, goToBaiduActivity or goToTencentMap. Each
 * launcher builds an app-specific URI and starts it. goToBaiduActivity passes the coordinates
 * unchanged, while the other two first run them through Bd09_To_gcj02, whose result is latitude
 * first.
 */
package com.belmedor.boardingcode.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ThirdMapsUtil {

    /** 腾讯地图的包名 */
    public static final String PN_TENCENT_MAP = "com.tencent.map";//腾讯
    /** 百度地图的包名 */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度
    /** 高德地图的包名 */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德

    /**
     * Entry point used by the dialog's baidu button; it delegates unchanged to baiduMap.
     */
    public static void goToBaiduActivity(Context context, String endPoint, double slng, double slat) {
        baiduMap(context, endPoint, slng, slat);
    }

    /**
     * 百度地图导航
     */
    public static void baiduMap(Context context, String endPoint, double slng, double slat) {
        // Baidu takes the raw input coordinates, latitude first. The name is URI encoded.
        String uriStr =
                "baidumap://map/direction?destination=latlng:"
                        + slat + "," + slng
                        + "|name:"+ Uri.encode(endPoint)
                        +"&mode=driving";

        Intent intent = new Intent();
        intent.setData(Uri.parse(uriStr));
        // startActivity throws if nothing handles the URI scheme. On the dialog path, this button
        // is only shown when the matching package was found.
        context.startActivity(intent);
    }

    /**
     * 百度转腾讯
     * bd09 转 gcj02
     */
    public static void goToTencentMap(Context context, String endPoint, double slng, double slat) {

        // The converted point is {lat, lon}, so tocoord gets latitude and then longitude.
        double[] locations = Bd09_To_gcj02(slng, slat);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("qqmap://map/routeplan?type=drive&to=");
        stringBuilder.append(Uri.encode(endPoint));
        stringBuilder.append("&tocoord=");
        stringBuilder.append(locations[0]);
        stringBuilder.append(",");
        stringBuilder.append(locations[1]);
        Uri data = Uri.parse(stringBuilder.toString());
        intent.setData(data);

        context.startActivity(intent);

    }

    /**
     * 需要调整坐标为GCJ类型_gcj02
     * 百度转高德
     * Bd09_To_gcj02
     * 高德地图和腾讯地图及谷歌地图通用坐标周国测局的加密规则GCJ02
     * 百度的加密规则为BD09。
     *
     * @param context
     * @param endPoint 终点名称
     * @param slng     经度（百度坐标）
     * @param slat     纬度（百度坐标）
     */
    public static void goToGaoDeMap(Context context, String endPoint, double slng, double slat) {
        // locations[0] is latitude and locations[1] is longitude, matching dlat and dlon below.
        double[] locations = Bd09_To_gcj02(slng, slat);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("amapuri://route/plan/?");
        stringBuilder.append("dlat=");
        stringBuilder.append(locations[0]);
        stringBuilder.append("&dlon=");
        stringBuilder.append(locations[1]);
        stringBuilder.append("&dname=");
        stringBuilder.append(Uri.encode(endPoint));
        stringBuilder.append("&d");
        stringBuilder.append("&dev=0&t=0");
        intent.setPackage("com.autonavi.minimap");
        try {
            // Intent.getIntent parses the assembled URI string into the intent that is started. A
            // URISyntaxException is only printed, so nothing opens.
            intent = Intent.getIntent(stringBuilder.toString());
            context.startActivity(intent); //启动调用
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断手机是否安装某APP
     * @param context
     * @param pn
     * @return
     */
    private static boolean isAvilible(Context context, String pn) {
        // Collects every installed package name and tests for membership. A null list from the
        // package manager counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                packageNames.add(packageName);
            }
        }
        return packageNames.contains(pn);
    }


    //g = gcj02;   b = bd09
    private static final double x_pi = 52.35987755982988;

    /**
     * gcj02 转 bd09 算法规则
     *
     * @param slng 经度
     * @param slat 纬度
     * @return
     */
    public static double[] gcj02_To_Bd09(double slng, double slat) {
        // Treats (lng, lat) as a plane point, nudges its radius and angle by small sine and cosine
        // terms, then adds the fixed offsets 0.0065 and 0.006. Returns {lat, lon}, the reverse of
        // the argument order.
        double endLat, endLon;
        double z = Math.sqrt(slat * slat + slng * slng) + 0.00002 * Math.sin(slat * x_pi);
        double theta = Math.atan2(slat, slng) + 0.000003 * Math.cos(slng * x_pi);
        endLon = z * Math.cos(theta) + 0.0065;
        endLat = z * Math.sin(theta) + 0.006;
        return new double[]{endLat, endLon};
    }

    /**
     * bd09 转 gcj02
     *
     * @param slng 经度
     * @param slat 纬度
     * @return
     */
    public static double[] Bd09_To_gcj02(double slng, double slat) {
        // Runs the steps of gcj02_To_Bd09 in reverse order with the signs flipped: offsets come
        // off first, then the nudges are subtracted. For example, (0.0065, 0.006) becomes (0, 0),
        // so z is 0 and the result is {0, 0} whatever theta is.
        double endLat, endLon;
        double tempLat = slat - 0.006;
        double tempLon = slng - 0.0065;
        double z = Math.sqrt(tempLat * tempLat + tempLon * tempLon) - 0.00002 * Math.sin(tempLat * x_pi);
        double theta = Math.atan2(tempLat, tempLon) - 0.000003 * Math.cos(tempLon * x_pi);
        endLon = z * Math.cos(theta);
        endLat = z * Math.sin(theta);
        return new double[]{endLat, endLon};
    }



    /**
     * 跳转到地图
     *
     * @param context 上下文
     * @param slng    经度
     * @param slat    纬度
     * @param address 终点名称
     */
    public static void jumpToAMapLocationPage(final Context context, double slng, double slat,String address) {
        // 通过遍历全部包名的方式检测是否安装了各地图APP
        boolean gaode = isAvilible(context, PN_GAODE_MAP);
        boolean baidu = isAvilible(context, PN_BAIDU_MAP);
        boolean tencent = isAvilible(context, PN_TENCENT_MAP);

        showMapServiceDialog(context, gaode, baidu, tencent, slng,  slat,address);
    }

    public static void showMapServiceDialog(Context context,boolean gaode, boolean baidu, boolean tencent,  double slng, double slat,String address) {

        // Bottom-sheet styled dialog; the buttons are looked up in the inflated layout before it
        // is attached.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
        TextView tvTip = contentView.findViewById(R.id.tips);
        TextView tvGaode = contentView.findViewById(R.id.gaode_btn);
        TextView tvBaidu = contentView.findViewById(R.id.baidu_btn);
        TextView tvTencent = contentView.findViewById(R.id.tencent_btn);

        tvGaode.setVisibility(gaode ? View.VISIBLE : View.GONE);
        tvBaidu.setVisibility(baidu ? View.VISIBLE : View.GONE) ;
        tvTencent.setVisibility(tencent ? View.VISIBLE : View.GONE);

        // Tip text depends on whether any app was found; with none, all three app buttons are gone
        // and only cancel remains. When the tencent button is hidden, the bottom selector
        // background goes to baidu if it is shown, otherwise to gaode.
        if (gaode || baidu || tencent) {
            tvTip.setText("检测到您手机支持以下地图服务");
            if (!tencent) {
                if(baidu){
                    tvBaidu.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                }else if(gaode){
                    tvGaode.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                }
            }
        } else {
            tvTip.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
        }
        TextView tvCancel =  contentView.findViewById(R.id.cancle_btn);




        // Each app button dismisses the sheet before launching, passing the slng, slat and address
        // captured by this call.
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(null != bottomDialog && bottomDialog.isShowing()) {
                   bottomDialog.dismiss();
               }
                goToGaoDeMap(context, address, slng,  slat);
            }
        });
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != bottomDialog && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                goToBaiduActivity(context, address, slng,  slat);
            }
        });
        tvTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != bottomDialog && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
               goToTencentMap(context, address, slng,  slat);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != bottomDialog && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        // Layout params are read after setContentView because a view inflated with a null root has
        // none until attached. The width is then forced to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchors the sheet to the bottom of the screen with the slide animation; touching outside
        // the sheet closes it.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

}
