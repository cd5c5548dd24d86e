/*
 * Static helpers for a map screen. They trim input and build HTML display text, turn metre and
 * second counts into short Chinese labels, convert between the two map SDK point types and
 * summarise a bus route. They also hand a route off to an installed third-party map app. Each of
 * the four jump methods formats one URI per app and asks isAppInstalled which of the three apps
 * are present. It then passes everything to one of the two showMapServiceDialog overloads, which
 * builds a bottom sheet whose buttons start the matching URI. toGPSPoint relies on calDev, calLat,
 * calLon and isOutOfChina to remove a computed coordinate offset.
 */
package com.belmedor.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.belmedor.base.R;
import com.belmedor.library.util.utils.StringUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AMapUtil {

	/**
	 * calDev uses these to turn the raw outputs of calLat and calLon into degree offsets at the
	 * given latitude.
	 */
	private static final double semiMajorAxis = 6378245.0d;
	private static final double eccentricitySquared = 0.00669342162296594323d;
	private static final double pi = Math.PI;

	/**
	 * Returns the trimmed text. It never returns null: a null field, null text or whitespace-only
	 * text all give an empty string.
	 */
	public static String checkEditText(EditText editText) {
		if (editText != null && editText.getText() != null
				&& !"".equals(editText.getText().toString().trim())) {
			return editText.getText().toString().trim();
		}
		return "";
	}
	
	/**
	 * Plain newlines are swapped for HTML breaks first, because Html.fromHtml treats raw newlines
	 * as ordinary whitespace and would drop the line breaks. A null input returns null, not an
	 * empty span.
	 */
	public static Spanned stringToSpan(String value) {
		if (value == null) {
			return null;
		}
		value = value.replace("\n", makeHtmlNewLine());
		return Html.fromHtml(value);
	}

	public static String makeHtmlNewLine() {
		return "<br />";
	}

	/**
	 * Uses non-breaking entities because HTML collapses runs of plain spaces. A count of zero or
	 * less gives an empty string.
	 */
	public static String makeHtmlSpace(int number) {
		final String HtmlSpace = "&nbsp;";
		StringBuilder sbSpace = new StringBuilder();
		for (int i = 0; i < number; i++) {
			sbSpace.append(HtmlSpace);
		}
		return sbSpace.toString();
	}

	/**
	 * Each branch rounds down, for example 12345 gives 12公里, 1234 gives 1.2公里 and 234 gives 200米.
	 * Boundaries go to the lower branch: 10000 gives 10.0公里 and 1000 gives 1000米.
	 */
	public static String getFriendlyLength(int lenMeter) {
		if (lenMeter > 10000) // 10 km
		{
			int dis = lenMeter / 1000;
			return dis + "公里";
		}

		if (lenMeter > 1000) {
			float dis = (float) lenMeter / 1000;
			DecimalFormat fnum = new DecimalFormat("##0.0");
			String dstr = fnum.format(dis);
			return dstr + "公里";
		}

		if (lenMeter > 100) {
			int dis = lenMeter / 50 * 50;
			return dis + "米";
		}

		// Below 101 metres the value is floored to tens, so 57 gives 50米. Values from 0 to 9 floor
		// to 0 and are shown as 10米.
		int dis = lenMeter / 10 * 10;
		if (dis == 0) {
			dis = 10;
		}

		return dis + "米";
	}
	
	/**
	 * Because of overloading, an int argument takes the other version, which rounds differently.
	 * Above 1000 metres this version formats kilometres with the pattern 0.00 through
	 * StringUtils.getFomartNumber. Otherwise it truncates toward zero, so 999.9 gives 999米.
	 */
	public static String getFriendlyLength(double lenMeter) {
		if (lenMeter > 1000) // 1 km
		{
			double dis = lenMeter / 1000;
			return StringUtils.getFomartNumber(dis, "0.00") + "公里";
		}
		int dis = (int)lenMeter ;
		return dis + "米";
	}

	public static boolean IsEmptyOrNullString(String s) {
		return (s == null) || (s.trim().length() == 0);
	}

	public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
		return new LatLonPoint(latlon.latitude, latlon.longitude);
	}

	public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}

	/**
	 * Keeps the input order. A null list throws when the loop starts.
	 */
	public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
		ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
		for (LatLonPoint point : shapes) {
			LatLng latLngTemp = AMapUtil.convertToLatLng(point);
			lineShapes.add(latLngTemp);
		}
		return lineShapes;
	}

	/**
	 * A new formatter is built on each call and uses the device's default time zone.
	 */
	public static String convertToTime(long time) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(new Date(time));
	}

	/**
	 * Leftover seconds are dropped once the value passes a minute: 3725 gives 1小时2分 and 125 gives
	 * 2分. Exactly 3600 misses the first test and gives 60分.
	 */
	public static String getFriendlyTime(int second) {
		if (second > 3600) {
			int hour = second / 3600;
			int leftSeconds = second % 3600;
			int minute = leftSeconds / 60;
			return hour + "小时" + minute + "分";
		}
		if (second >= 60) {
			int minute = second / 60;
			return minute + "分";
		}
		return second + "秒";
	}

	/**
	 * Hours do not wrap at 24 and may run past two digits, so 90061 gives 25:01:01.
	 */
	public static String getLeftTime(long totalSeconds) {
		StringBuffer sb = new StringBuffer();
		long hour = totalSeconds / (60 * 60);
		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);
		sb.append(":");
		long min = totalSeconds % (60 * 60) / 60;
		if (min < 10) {
			sb.append("0");
		}
		sb.append(min);
		sb.append(":");
		long second = totalSeconds % (60 * 60) % 60;
		if (second < 10) {
			sb.append("0");
		}
		sb.append(second);
		return sb.toString();
	}

	/**
	 * Builds text such as A / B > T(X - Y). The alternative bus lines of one step are joined with
	 * " / ", and steps and railway legs are separated by " > ".
	 */
	public static String getBusPathTitle(BusPath busPath) {

		if (busPath == null) {
			return "";
		}
		List<BusStep> busSetps = busPath.getSteps();
		if (busSetps == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (BusStep busStep : busSetps) {
			StringBuffer sb1 = new StringBuffer();
			if (busStep.getBusLines().size() > 0) {
				List<RouteBusLineItem> busLines = busStep.getBusLines();
				for (RouteBusLineItem b : busLines) {
					// Null line entries are skipped, so a step whose lines are all null adds
					// nothing.
					if (b == null) {
						continue;
					}
					sb1.append(getSimpleBusLineName(b.getBusLineName()));
					sb1.append(" / ");
				}
				if (sb1.length() > 0) {
					// Cuts off the three characters of the " / " added after the last line.
					sb.append(sb1.substring(0, sb1.length() - 3));
					sb.append(" > ");
				}
			}
			if (busStep.getRailway() != null) {
				RouteRailwayItem r = busStep.getRailway();
				sb.append(r.getTrip() + "(" + r.getDeparturestop().getName() + " - " + r.getArrivalstop().getName() + ")");
				sb.append(" > ");
			}
		}
		// Drops the final three-character " > ". A path that added no lines or railway legs gives
		// an empty string.
		return sb.length() < 3 ? "" : sb.substring(0, sb.length() - 3);
	}

	/**
	 * Removes each parenthesised group non-greedily, keeping the text between groups, so x(a)y(b)
	 * becomes xy.
	 */
	public static String getSimpleBusLineName(String busLineName) {
		if (busLineName == null) {
			return "";
		}
		return busLineName.replaceAll("\\(.*?\\)", "");
	}

	/**
	 * The source type and the point are set on a fresh converter before convert is called.
	 */
	public static LatLng convertLatLngToGaoDe(Context context, LatLng latLng,
			CoordinateConverter.CoordType type) {
		CoordinateConverter converter = new CoordinateConverter(context);
		converter.from(type);
		converter.coord(latLng);
		return converter.convert();
	}
	
	/**
	 * Colour values to pass to colorFont.
	 */
	public static final String HtmlGray = "#808080";

	public static final String HtmlBlack = "#000000";

	/**
	 * The colour is inserted without quotes, so colorFont("km", HtmlGray) gives <font
	 * color=#808080>km</font>.
	 */
	public static String colorFont(String message, String color) {
		StringBuffer sbColor = new StringBuffer();
		sbColor.append("<font color=");
		sbColor.append(color);
		sbColor.append(">");
		sbColor.append(message);
		sbColor.append("</font>");
		return sbColor.toString();
	}
	
	/**
	 * Driving variant: it uses Amap t=0, Baidu mode=driving and Tencent type=drive. In every jump
	 * method, Baidu gets coordinates shifted by fixed offsets, while Amap and Tencent get the raw
	 * values.
	 */
	public static void jumpToAMapTransferPageByCar(Context context, double sLat, double sLon, String sAddress, double eLat, double eLon,
			String eAddress) {
		String pgkAmapName = "com.autonavi.minimap";
		String pgkBaiduName = "com.baidu.BaiduMap";
		String pgkTencentName = "com.tencent.map";
		String start = "BGVIS1";// 起点POI编号
		String destination = "BGVIS2";// 终点POI编号
		// Locale.US keeps a dot as the decimal separator for %f, which prints six decimals, so
		// 28.2 becomes 28.200000.
		final String uriStrAmap = String
				.format(Locale.US, "amapuri://route/plan/?sid=%s&slat=%f&slon=%f&sname=%s&did=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=0", start,
						sLat, sLon, sAddress, destination, eLat, eLon, eAddress);
		final String uriStrBaidu = String.format(Locale.US,
				"baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f&mode=driving&target=1&src=com.example.netcar", sAddress, sLat+0.006,
				sLon+0.0065, eAddress, eLat+0.006, eLon+0.0065);
		final String uriStrTencent = String.format(Locale.US, "qqmap://map/routeplan?type=drive&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=%s", sAddress,
				sLat, sLon, eAddress, eLat, eLon,"YOUR_TENCENT_MAP_KEY");
		boolean isAmapInstalled = isAppInstalled(context, pgkAmapName);
		boolean isBaiduInstalled = isAppInstalled(context, pgkBaiduName);
		boolean isTencentInstalled = isAppInstalled(context, pgkTencentName);
		showMapServiceDialog(context, isAmapInstalled, isBaiduInstalled, isTencentInstalled, uriStrAmap, uriStrBaidu, uriStrTencent);
	}
	
	/**
	 * Walking variant: it uses Amap t=2, Baidu mode=walking and Tencent type=walk. Its dialog
	 * shows the fixed prompt.
	 */
	public static void jumpToAMapTransferPage(Context context, double sLat, double sLon, String sAddress, double eLat, double eLon,
			String eAddress) {
		String pgkAmapName = "com.autonavi.minimap";
		String pgkBaiduName = "com.baidu.BaiduMap";
		String pgkTencentName = "com.tencent.map";
		String start = "BGVIS1";// 起点POI编号
		String destination = "BGVIS2";// 终点POI编号
		final String uriStrAmap = String
				.format(Locale.US, "amapuri://route/plan/?sid=%s&slat=%f&slon=%f&sname=%s&did=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=2", start,
						sLat, sLon, sAddress, destination, eLat, eLon, eAddress);
		final String uriStrBaidu = String
				.format(Locale.US, "baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f&mode=walking&target=1&src=com.example.netcar", sAddress, sLat+0.006,
						sLon+0.0065, eAddress, eLat+0.006, eLon+0.0065);
		final String uriStrTencent = String.format(Locale.US, "qqmap://map/routeplan?type=walk&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=%s", sAddress,
						sLat, sLon, eAddress, eLat, eLon,"YOUR_TENCENT_MAP_KEY");
		boolean isAmapInstalled = isAppInstalled(context, pgkAmapName);
		boolean isBaiduInstalled = isAppInstalled(context, pgkBaiduName);
		boolean isTencentInstalled = isAppInstalled(context, pgkTencentName);
		showMapServiceDialog(context, isAmapInstalled, isBaiduInstalled, isTencentInstalled, uriStrAmap, uriStrBaidu, uriStrTencent);
	}
	
	/**
	 * Cycling variant: it uses Amap t=3, Baidu mode=riding and Tencent type=bike.
	 */
	public static void jumpToAMapTransferPageByQx(Context context, double sLat, double sLon, String sAddress, double eLat, double eLon,
			String eAddress) {
		String pgkAmapName = "com.autonavi.minimap";
		String pgkBaiduName = "com.baidu.BaiduMap";
		String pgkTencentName = "com.tencent.map";
		String start = "BGVIS1";// 起点POI编号
		String destination = "BGVIS2";// 终点POI编号
		final String uriStrAmap = String
				.format(Locale.US, "amapuri://route/plan/?sid=%s&slat=%f&slon=%f&sname=%s&did=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=3", start,
						sLat, sLon, sAddress, destination, eLat, eLon, eAddress);
		final String uriStrBaidu = String
				.format(Locale.US, "baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f&mode=riding&target=1&src=com.example.netcar", sAddress, sLat+0.006,
						sLon+0.0065, eAddress, eLat+0.006, eLon+0.0065);
		final String uriStrTencent = String.format(Locale.US, "qqmap://map/routeplan?type=bike&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=%s", sAddress,
						sLat, sLon, eAddress, eLat, eLon,"YOUR_TENCENT_MAP_KEY");
		boolean isAmapInstalled = isAppInstalled(context, pgkAmapName);
		boolean isBaiduInstalled = isAppInstalled(context, pgkBaiduName);
		boolean isTencentInstalled = isAppInstalled(context, pgkTencentName);
		showMapServiceDialog(context, isAmapInstalled, isBaiduInstalled, isTencentInstalled, uriStrAmap, uriStrBaidu, uriStrTencent);
	}
	
	/**
	 * Builds the same walking URIs as the seven-argument overload. The dialog shows startAddress
	 * as its header instead of the fixed prompt.
	 */
	public static void jumpToAMapTransferPage(Context context,String startAddress, double sLat, double sLon, String sAddress, double eLat, double eLon,
			String eAddress) {
		String pgkAmapName = "com.autonavi.minimap";
		String pgkBaiduName = "com.baidu.BaiduMap";
		String pgkTencentName = "com.tencent.map";
		String start = "BGVIS1";// 起点POI编号
		String destination = "BGVIS2";// 终点POI编号
		final String uriStrAmap = String
				.format(Locale.US, "amapuri://route/plan/?sid=%s&slat=%f&slon=%f&sname=%s&did=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=2", start,
						sLat, sLon, sAddress, destination, eLat, eLon, eAddress);
		final String uriStrBaidu = String
				.format(Locale.US, "baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f&mode=walking&target=1&src=com.example.netcar", sAddress, sLat+0.006,
						sLon+0.0065, eAddress, eLat+0.006, eLon+0.0065);
		final String uriStrTencent = String.format(Locale.US, "qqmap://map/routeplan?type=walk&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=%s", sAddress,
						sLat, sLon, eAddress, eLat, eLon,"YOUR_TENCENT_MAP_KEY");
		boolean isAmapInstalled = isAppInstalled(context, pgkAmapName);
		boolean isBaiduInstalled = isAppInstalled(context, pgkBaiduName);
		boolean isTencentInstalled = isAppInstalled(context, pgkTencentName);
		showMapServiceDialog(context, startAddress, isAmapInstalled, isBaiduInstalled, isTencentInstalled, uriStrAmap, uriStrBaidu, uriStrTencent);
	}
	
	/**
	 * Only used by the startAddress overload of jumpToAMapTransferPage. Apart from the header
	 * text, it behaves like the other showMapServiceDialog.
	 */
	private static void showMapServiceDialog(final Context context,final String startAddress,final boolean isAmapInstalled,final boolean isBaiduInstalled,boolean isTencentInstalled,final String uriStrAmap,final String uriStrBaidu,final String uriStrTencent){
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
		TextView tv_tips = (TextView)contentView.findViewById(R.id.tips);
		TextView tv_gaode = (TextView)contentView.findViewById(R.id.gaode_btn);
		TextView tv_baidu = (TextView)contentView.findViewById(R.id.baidu_btn);
		TextView tv_tencent = (TextView)contentView.findViewById(R.id.tencent_btn);
		tv_gaode.setVisibility(isAmapInstalled ? View.VISIBLE : View.GONE);
		tv_baidu.setVisibility(isBaiduInstalled ? View.VISIBLE : View.GONE);
		tv_tencent.setVisibility(isTencentInstalled ? View.VISIBLE : View.GONE);
		// With no app installed, all three buttons are hidden, leaving only the tip and the cancel
		// button.
		if (!isAmapInstalled && !isBaiduInstalled && !isTencentInstalled) {
			tv_tips.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
		} else {
			tv_tips.setText(startAddress);
			// When Tencent is hidden, the bottom-edge background moves to Baidu. If Baidu is
			// hidden too, it goes to Amap.
			if(!isTencentInstalled){
				if(isBaiduInstalled)
					tv_baidu.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				else if(isAmapInstalled)
					tv_gaode.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
			}
		}
		TextView cancelBtn = (TextView)contentView.findViewById(R.id.cancle_btn);
		tv_gaode.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				// The sheet is dismissed before the app starts, so it is gone when the user
				// returns.
				if((bottomDialog != null) && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrAmap + ""));
				context.startActivity(intent);
			}
		});
		tv_baidu.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrBaidu + ""));
				context.startActivity(intent);
			}
		});
		tv_tencent.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrTencent + ""));
				context.startActivity(intent);
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
			}
		});
		
		// The content view must be set before getLayoutParams is read. A view inflated with a null
		// parent has no layout params until the dialog attaches it, so reading them first would
		// give null.
		bottomDialog.setContentView(contentView);
		ViewGroup.LayoutParams mLayoutParams = contentView.getLayoutParams();
		mLayoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(mLayoutParams);
		// Anchored to the bottom edge with the sheet animation, and a tap outside closes it.
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.setCanceledOnTouchOutside(true);
		bottomDialog.show();
	}

	/**
	 * The three jump methods without a startAddress use this overload. Its header is the fixed
	 * supported-services prompt.
	 */
	private static void showMapServiceDialog(final Context context,final boolean isAmapInstalled,final boolean isBaiduInstalled,final boolean isTencentInstalled,final String uriStrAmap,final String uriStrBaidu,final String uriStrTencent){
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
		TextView tv_tips = (TextView)contentView.findViewById(R.id.tips);
		TextView tv_gaode = (TextView)contentView.findViewById(R.id.gaode_btn);
		TextView tv_baidu = (TextView)contentView.findViewById(R.id.baidu_btn);
		TextView tv_tencent = (TextView)contentView.findViewById(R.id.tencent_btn);
		tv_gaode.setVisibility(isAmapInstalled ? View.VISIBLE : View.GONE);
		tv_baidu.setVisibility(isBaiduInstalled ? View.VISIBLE : View.GONE);
		tv_tencent.setVisibility(isTencentInstalled ? View.VISIBLE : View.GONE);
		if (!isAmapInstalled && !isBaiduInstalled && !isTencentInstalled) {
			tv_tips.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
		} else {
			tv_tips.setText("检测到您手机支持以下地图服务");
			if(!isTencentInstalled){
				if(isBaiduInstalled)
				tv_baidu.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
			else if(isAmapInstalled)
				tv_gaode.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
			}
		}
		TextView cancelBtn = (TextView)contentView.findViewById(R.id.cancle_btn);
		tv_gaode.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if((bottomDialog != null) && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrAmap + ""));
				context.startActivity(intent);
			}
		});
		tv_baidu.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrBaidu + ""));
				context.startActivity(intent);
			}
		});
		tv_tencent.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setData(Uri.parse(uriStrTencent + ""));
				context.startActivity(intent);
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View paramView)
			{
				if(bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
			}
		});
		
		bottomDialog.setContentView(contentView);
		ViewGroup.LayoutParams mLayoutParams = contentView.getLayoutParams();
		mLayoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(mLayoutParams);
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.setCanceledOnTouchOutside(true);
		bottomDialog.show();
	}
	
	/**
	 * Builds a list of every installed package name and tests membership. Each jump method calls
	 * it three times. Which packages appear in the list depends on the platform's
	 * package-visibility rules.
	 */
	public static boolean isAppInstalled(Context context, String packagename) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
		// 从pinfo中将包名字逐一取出，压入pName list中
		if(pinfo != null){
			for(int i = 0; i < pinfo.size(); i++){
				pName.add(pinfo.get(i).packageName);
			}
		}
		return pName.contains(packagename);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}
	
	/**
	 * Returns true when either the GPS or the network provider is switched on. This reflects
	 * settings only, not whether a location fix exists.
	 */
	public static boolean isLocServiceEnable(Context context){
		LocationManager locationManager  = (LocationManager) context
			        .getSystemService(Context.LOCATION_SERVICE);
	    // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快） 
	    boolean gps = locationManager
	        .isProviderEnabled(LocationManager.GPS_PROVIDER);
	    // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
	    boolean network = locationManager
	        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	    if (gps || network) {
	      return true;
	    }

	    return false;
	  }
	
	/**
	 * Delegates entirely to ViewUtil.
	 */
	public static boolean isWeixinAvilible(Context context) {
		return ViewUtil.isWeixinAvilible(context);
	}
	
	/**
	 * Gives the same answer as isAppInstalled but stops at the first match instead of building a
	 * name list. A null packname returns false.
	 */
	public static boolean isApplicationAvilible(Context context,String packname) {

        PackageManager packageManager = context.getPackageManager();

        // 获取所有已安装程序的包信息

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        if(pinfo != null){

            for ( int i = 0; i < pinfo.size(); i++ ) {

                String pn = pinfo.get(i).packageName;

                if (pn.equals(packname)){

                    return true;

                }

            }

        }

        return false;

    }
	
	/**
	 * Inverts calDev in two passes. The offset at the input point gives a first guess, the offset
	 * is measured again at that guess, and that second offset is subtracted from the original
	 * point. When the first offset is zero, as outside the isOutOfChina box, the guess equals the
	 * input and the point comes back unchanged.
	 */
	public static LatLonPoint toGPSPoint(double lat,double lng) {

		LatLonPoint devPoint = calDev(lat, lng);
		double devLat = devPoint.getLatitude();
		double devLng = devPoint.getLongitude();

		LatLonPoint refinedDev = calDev(lat-devLat, lng-devLng);
		double refinedLat = refinedDev.getLatitude();
		double refinedLng = refinedDev.getLongitude();
		return new LatLonPoint(lat - refinedLat, lng - refinedLng);
	}
	
	/**
	 * Returns an offset in degrees, not a location, with latitude first. It evaluates calLat and
	 * calLon relative to longitude 105 and latitude 35. It then scales the latitude term by the
	 * meridian radius a(1−e²)/(1−e²sin²φ)^1.5 and the longitude term by the parallel radius
	 * a·cosφ/√(1−e²sin²φ).
	 */
	private static LatLonPoint calDev(double lat, double lng) {
		if (isOutOfChina(lat, lng)) {
			return new LatLonPoint(0, 0);
		}
		double dLat = calLat(lng - 105.0, lat - 35.0);
		double dLon = calLon(lng - 105.0, lat - 35.0);
		double radLat = lat / 180.0 * pi;
		double magic = Math.sin(radLat);
		magic = 1 - eccentricitySquared * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLon = (dLon * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
		dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi);
		return new LatLonPoint(dLat, dLon);
	}

	/**
	 * A fixed series in x, the longitude minus 105, and y, the latitude minus 35, as calDev passes
	 * them. The result is not in degrees until calDev scales it.
	 */
	private static double calLat(double x, double y) {
		double ret = -100.0d + 2.0d * x + 3.0d * y + 0.2d * y * y + 0.1d * x * y + 0.2d * Math.sqrt(Math.abs(x));
		ret += (20.0d * Math.sin(6.0d * x * pi) + 20.0d * Math.sin(2.0d * x * pi)) * 2.0d / 3.0d;
		ret += (20.0d * Math.sin(y * pi) + 40.0d * Math.sin(y / 3.0d * pi)) * 2.0d / 3.0d;
		ret += (160.0d * Math.sin(y / 12.0d * pi) + 320 * Math.sin(y * pi / 30.0d)) * 2.0d / 3.0d;
		return ret;
	}

	/**
	 * Same form as calLat with different coefficients. Its last two sine pairs use x where calLat
	 * uses y.
	 */
	private static double calLon(double x, double y) {
		double ret = 300.0d + x + 2.0d * y + 0.1d * x * x + 0.1d * x * y + 0.1d * Math.sqrt(Math.abs(x));
		ret += (20.0d * Math.sin(6.0d * x * pi) + 20.0d * Math.sin(2.0d * x * pi)) * 2.0d / 3.0d;
		ret += (20.0d * Math.sin(x * pi) + 40.0d * Math.sin(x / 3.0d * pi)) * 2.0d / 3.0d;
		ret += (150.0d * Math.sin(x / 12.0d * pi) + 300.0d * Math.sin(x / 30.0d * pi)) * 2.0d / 3.0d;
		return ret;
	}
	
	/**
	 * Requires exactly 18 characters: two from a set of digits and capitals that leaves out I, O,
	 * S, V and Z, then six digits, then ten more from that set. Lowercase letters fail, and a null
	 * argument throws.
	 */
	public static boolean isLicense18(String licenseNo){
		String pattern = "^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$";
		return Pattern.matches(pattern, licenseNo);
	}
	
	/**
	 * 判断是否在国内，不在国内则不做偏移
	 */
	private static boolean isOutOfChina(double lat, double lng) {
		// A rectangle test whose edges count as inside, so a longitude of exactly 72.004 is
		// treated as within the bounds.
		return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
	}
}
