/*
 * Sends the user to an installed Gaode, Baidu or Tencent map app for driving directions to a
 * point. jumpToAMapLocationPage first checks which of the three package names are installed.
 * showMapServiceDialog then shows a bottom sheet with a button for each installed app. Each button
 * dismisses the sheet and starts that app's deep-link intent, using cityName as the destination
 * label. Only the Baidu path converts coordinates, from GCJ02 to BD09, before launching; the two
 * conversion helpers are public and usable on their own.
 */
package com.belmedor.netcar.utils;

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

    // 高德地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    // 百度地图包名
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    // 腾讯地图包名
    public static final String PN_TENCENT_MAP = "com.tencent.map";





    public static void goToBaiduActivity(Context context, String endPoi, double endLat, double endLon) {
        double lat = endLat;
        double lon = endLon;
        // The converter returns {lat, lng}, so index 0 is the latitude and index 1 the longitude.
        double[] bdLatLon = gcj02_To_Bd09(lat, lon);
        endLat = bdLatLon[0];   //纬度
        endLon = bdLatLon[1];   //经度
        baiduMap(context, endPoi, endLat, endLon);
    }

    /**
     * 调用百度地图
     */
    public static void baiduMap(Context context, String endPoi, double endLat, double endLon) {
        Intent intent = new Intent();
        // Uri.encode escapes the name, so characters like | or & in it cannot split the
        // destination or the query. startActivity throws ActivityNotFoundException if no app
        // handles the scheme, which is why the dialog shows only installed apps.
        intent.setData(Uri.parse("baidumap://map/" + "direction?" + // 路线规划
                "destination=latlng:" + endLat + "," + endLon + "|name:" + Uri.encode(endPoi) +  // 终点
                "&mode=driving"));// 驾车模式
        context.startActivity(intent);
    }

    /**
     * 调用腾讯地图APP的路线规划功能
     */
    public static void goToTencentMap(Context context, String endPoi, double endLat, double endLon) {
        Bd09_To_gcj02(endLat, endLon);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The destination name is URI-encoded, and tocoord is written latitude first, then
        // longitude.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(endPoi) + "&tocoord=" + endLat + "," + endLon));
        context.startActivity(intent);
    }

    /**
     * 调用高德地图
     */
    public static void goToGaoDeMap(Context context, String endPoi, double endLon, double endLat) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        try {
            // Intent.getIntent parses the amapuri string into the intent that is started. Note the
            // parameter order (endLon, endLat): dlat takes endLat and dlon takes endLon. A
            // malformed string throws URISyntaxException, which is only printed, so nothing opens.
            context.startActivity(Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&did=BGVIS2" +
                    "&dlat=" + endLat + "&dlon=" + endLon + "&dname=" + Uri.encode(endPoi) +
                    "&d&dev=0&t=0"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }


    // 判断应用是否已安装
    private static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Passing 0 as flags asks for basic package info only; the loop below needs just each
        // packageName.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }


    /**
     * GCJ02(火星坐标系)转BD09(百度坐标系)，返回{纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lng) {
        // Works in polar form: the radius and angle of (lng, lat) each get a small sine or cosine
        // term, then fixed offsets are added back in Cartesian form.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * 52.35987755982988);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * 52.35987755982988);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lng};
    }


    /**
     * BD09(百度坐标系)转GCJ02(火星坐标系)，返回{纬度, 经度}
     */
    public static double[] Bd09_To_gcj02(double lat, double lng) {
        // Runs the forward steps in reverse with opposite signs: it removes the offsets first,
        // then subtracts the terms. The terms are evaluated at shifted points, so a round trip
        // lands close to, not exactly on, the start.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        // 52.35987755982988 = PI * 3000 / 180
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double li_lng = z * Math.cos(theta);
        double li_lat = z * Math.sin(theta);
        return new double[]{li_lat, li_lng};
    }

    public static void jumpToAMapLocationPage(final Context context,
                                              final double slng, final double slat, final String cityName){
        // Each check scans the full installed-package list again, so this makes three scans.
        boolean isGaode = isAvilible(context, PN_GAODE_MAP);
        boolean isBaidu = isAvilible(context, PN_BAIDU_MAP);
        boolean isTencent = isAvilible(context, PN_TENCENT_MAP);
        showMapServiceDialog(context,isGaode,isBaidu,isTencent,slng,slat,cityName);
    }

    public static void showMapServiceDialog(final Context context,boolean isGaode,boolean isBaidu,boolean isTencent,final double slng,final double slat,final String cityName) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
        TextView tipsTextView = (TextView) contentView.findViewById(R.id.tips);
        TextView gaodeTextView = contentView.findViewById(R.id.gaode_btn);
        TextView baiduTextView = contentView.findViewById(R.id.baidu_btn);
        TextView tenTextView = contentView.findViewById(R.id.tencent_btn);
        gaodeTextView.setVisibility(isGaode? View.VISIBLE:View.GONE);
        baiduTextView.setVisibility(isBaidu? View.VISIBLE:View.GONE);
        tenTextView.setVisibility(isTencent? View.VISIBLE:View.GONE);
        // With no map app installed, all three buttons are hidden and only the tip text and cancel
        // remain.
        if (!isGaode && !isBaidu && !isTencent){
            tipsTextView.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
        }else{
            tipsTextView.setText("检测到您手机支持以下地图服务");
            // When the Tencent button is hidden, the bottom-row background goes to Baidu, or to
            // Gaode if Baidu is also missing.
            if (!isTencent){
                if (isBaidu){
                    baiduTextView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                }else  if (isGaode){
                    gaodeTextView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                }
            }
        }

        TextView cancleBtn = (TextView) contentView.findViewById(R.id.cancle_btn);
        gaodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                // goToGaoDeMap takes longitude before latitude, so slng is passed first here,
                // unlike the Baidu and Tencent calls.
                goToGaoDeMap(context,cityName,slng,slat);
            }
        });
        baiduTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                // Baidu and Tencent take latitude first, so slat comes before slng.
                goToBaiduActivity(context, cityName, slat, slng);
            }
        });
        tenTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                goToTencentMap(context,cityName,slat,slng);
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        // This must run after setContentView: the view was inflated without a parent, so it has
        // layout params only once the dialog window has added it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // A touch outside the sheet cancels it, as the cancel button does.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }
}
