/*
 * Shows a centered popup window with an image and a short text, both taken from the starting
 * Intent. The image is sized from the screen width and loaded with Glide. Tapping the image or the
 * close icon finishes the activity. On destroy it stops ShowDialogService, so the service ends
 * however the popup closes.
 */
package com.belmedor.boardingcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.tools.ScreenUtils;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.service.ShowDialogService;

public class ActiveDialogActivity extends Activity implements View.OnClickListener {

	/**
	 * 活动图片
	 */
	private ImageView ivImage;

	/**
	 * 删除
	 */
	private ImageView ivDel;

	/**
	 * 优惠券张数
	 */
	private TextView tvNum;

	private String imageUrl;

	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_dialog);
		// The window is centered, fills the screen width and wraps its content height, so the
		// layout decides how tall the popup is.
		getWindow().setGravity(Gravity.CENTER);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		imageUrl = getIntent().getStringExtra("imageUrl");

		content = getIntent().getStringExtra("content");
		ivImage = (ImageView) findViewById(R.id.active_image);
		ivDel = (ImageView) findViewById(R.id.active_cancel);
		tvNum = (TextView) findViewById(R.id.tv_num);
		ivImage.setOnClickListener(this);
		ivDel.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);
		int displayWidth = dm.widthPixels;
		int displayHeight = dm.heightPixels;

		ViewGroup.LayoutParams l = ivImage.getLayoutParams();
			// The image is the screen width minus 60dp on each side, with height at 1.5 times the
			// width. For example, on a 1080px screen where 60dp is 180px, the width is 720 and the
			// height is 1080.
			l.width = (displayWidth - ScreenUtils.dip2px(this, 60) * 2);
			l.height = (int) (l.width * 1.5);
			ivImage.setLayoutParams(l);
		ivImage.setMaxWidth(l.width);
		ivImage.setMaxHeight(l.height);
		// The disk cache keeps loaded images for later opens; if the URL fails to load, the
		// bundled coupon image is shown instead.
		Glide.with(this)
				.load(imageUrl).error(R.mipmap.coupon_dialog_image)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(ivImage);

		tvNum.setText(content);
	}

	@Override
	public void onClick(View v) {
		// Both targets only close the popup; neither passes a result back.
		int id = v.getId();
		//优惠券
		if (id == R.id.active_image) {
			finish();
		//删除
		} else if (id == R.id.active_cancel) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopService(new Intent(this,ShowDialogService.class));
	}
}
