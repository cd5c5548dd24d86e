/*
 * Builds map marker images and one-time guide overlays. getDrawable renders the view from getView
 * into a bitmap-backed Drawable. getView and getView2 inflate a marker layout and set its label
 * and icon. setGuidImage lays a tappable series of images over an activity until the last one is
 * tapped, and records that in SharedPreferences separately for each activity class.
 */
package com.belmedor.areabusassistant.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.areabusassistant.tongliao.R;

import java.util.List;

public class ViewUtil {
	/**
	 * 创建自定义的view
	 * 
	 * @return 由自定义view生成的Drawable
	 */
	public static Drawable getDrawable(String title, Context context,
			int imgId) {
		// 自定义的view
		View marketView = getView(title, context, imgId);

		// 测量View
		marketView.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		// Measuring with UNSPECIFIED lets the marker take its natural size. Layout must then give
		// it that size, or the view stays zero-sized and there is no drawing cache to copy.
		marketView.layout(0, 0, marketView.getMeasuredWidth(),
				marketView.getMeasuredHeight());

		// 画图View
		marketView.setDrawingCacheEnabled(true);
		Bitmap temporaryBitmap = Bitmap.createBitmap(marketView
				.getDrawingCache(true));

		// 定义返回的Drawable对象
		Drawable drawable = new BitmapDrawable(null, temporaryBitmap);

		return drawable;
	}

	/**
	 * imgId must name a bitmap resource, since the drawable is cast to BitmapDrawable. Rotating by
	 * 0.0 degrees leaves the icon's orientation unchanged.
	 */
	public static View getView(String title, Context context, int imgId) {
		View myView = LayoutInflater.from(context).inflate(R.layout.bus_marker,
				null);
		TextView tvTitle = (TextView) myView.findViewById(R.id.text);
		tvTitle.setText(title);
		ImageView bitmapDescriptor = (ImageView) myView
				.findViewById(R.id.icon);
		Bitmap bitMap = ((BitmapDrawable) (context.getResources()
				.getDrawable(imgId))).getBitmap();
		bitMap = ViewUtil.rotateBitmap(bitMap, 0.0);
		bitmapDescriptor.setImageBitmap(bitMap);
		return myView;
	}

	/**
	 * Same steps as getView, but it inflates the bus_marker2 layout.
	 */
	public static View getView2(String title, Context context, int imgId) {
		View myView = LayoutInflater.from(context).inflate(
				R.layout.bus_marker2, null);
		TextView tvTitle = (TextView) myView.findViewById(R.id.text);
		tvTitle.setText(title);
		ImageView bitmapDescriptor = (ImageView) myView
				.findViewById(R.id.icon);
		Bitmap bitMap = ((BitmapDrawable) (context.getResources()
				.getDrawable(imgId))).getBitmap();
		bitMap = ViewUtil.rotateBitmap(bitMap, 0.0);
		bitmapDescriptor.setImageBitmap(bitMap);
		return myView;
	}

	/**
	 * 将图片按照指定的角度进行旋转
	 * 
	 * @param bitmap
	 *            需要旋转的图片
	 * @param degrees
	 *            旋转角度
	 * @return 旋转后的图片
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, double degrees) {
		// setRotate pivots at the origin. createBitmap then fits the result into the bounds of the
		// rotated rectangle, so a 100x50 bitmap turned 90 degrees returns 50x100. Filtering is on
		// to smooth the resampled pixels.
		Matrix m = new Matrix();
		m.setRotate((float) degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), m, true);

	}
	 /**
     * 首次启动时设置引导图片，再次启动时不显示
     * @param act activity实例
     * @param rootViewId activity最外层view布局的id
     * @param list 图片数组
     * @param shareprefName preference文件名*/
    public static void setGuidImage(final Activity act,int rootViewId, final List<Integer> list, String shareprefName){
    	SharedPreferences share = act.getSharedPreferences(shareprefName, Context.MODE_PRIVATE);
    	final SharedPreferences.Editor editor = share.edit();
    	// The activity class name makes the key, so each activity keeps its own flag inside the
    	// same preference file.
    	final String key = act.getClass().getName()+"_firstLogin";
    	// The flag is seeded true on first use, so the default passed to getBoolean below never
    	// decides the result.
    	if(!share.contains(key)){
    		editor.putBoolean(key, true);
    		editor.commit();
    	}
    	boolean isFirst = share.getBoolean(key,true);
    	if(isFirst){
    		View rootView = act.getWindow().getDecorView().findViewById(rootViewId);
			ViewParent parent = rootView.getParent();
			// The overlay is shown only when the root view's parent is a FrameLayout. Otherwise
			// nothing appears and the flag stays true.
			if(parent instanceof FrameLayout){
				final FrameLayout root = (FrameLayout)parent;
				final ImageView guideImage = new ImageView(act.getApplication());
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				guideImage.setLayoutParams(params);
				guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
				// list must be non-empty, or get(0) throws.
				guideImage.setImageResource(list.get(0));
				guideImage.setOnClickListener(new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						if(list.size()>1){
							// Each tap removes an entry from the caller's list, so the list must
							// be mutable. With three images, taps one and two show the second and
							// third images, and tap three removes the overlay.
							list.remove(0);
							guideImage.setImageResource(list.get(0));
						}else{
							root.removeView(guideImage);
							// The flag turns false only after the last image is dismissed. Leaving
							// earlier shows the guide again next time.
							editor.putBoolean(key, false);
	    	    			editor.commit();
						}
					}
				});
				// A FrameLayout draws children added later on top, so the full-size image covers
				// the existing content.
				root.addView(guideImage);
			}
    	}
    }
}
