/*
 * Shows a share sheet for content described by a JSON "data" extra, which onCreate parses into
 * UniLetShareModel. Each target value of 1 or 2 becomes a WeChat friend or WeChat Moments tile,
 * and other values add nothing. A tile tap calls share, which builds the web card and sends it
 * through the Umeng ShareAction. For type 1 the card comes from the model's own link, title, image
 * and summary; for type 2 it comes from the app's share URL and logo. ShareCallBackListener closes
 * the screen once sharing succeeds, fails or is cancelled.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.UniLetShareModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 分享界面
 */
public class ShareAppActivity extends Activity {
    
    UniLetShareModel mUniLetShareModel;
	String data;

    SharePlatformListAdapter platformListAdapter;

    // 列表
    MyGridView platform_gridview;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_app_layout);
		// Width match-parent and height wrap-content, so the sheet spans the screen but is only as
		// tall as its content.
		getWindow().setLayout(-1, -2);

		// The extra must hold JSON for UniLetShareModel, including the target list the grid is
		// built from.
		this.data = getIntent().getStringExtra("data");
        mUniLetShareModel = new Gson().fromJson(this.data,
                UniLetShareModel.class);

        platform_gridview = (MyGridView) findViewById(R.id.city_gridview);

        List<SharePlatformModel> sharePlatformList = new ArrayList<SharePlatformModel>();

        
        findViewById(R.id.popview_diss_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareAppActivity.this.finish();
			}
		});

		// Columns are capped at four: two targets give two columns, and six give four columns over
		// two rows.
		if (mUniLetShareModel.getTarget().size() > 4) {
            platform_gridview.setNumColumns(4);
		}else{
            platform_gridview.setNumColumns(mUniLetShareModel.getTarget().size());
		}

        platformListAdapter = new SharePlatformListAdapter(this);

        sharePlatformList.clear();

        // Tile order follows the target list; the ids "001" and "002" and the icons come from the
        // platform type.
        for (Integer platType : mUniLetShareModel.getTarget()) {
            if (platType == 1) {
                sharePlatformList.add(new SharePlatformModel("001", platType, "微信好友",
                        com.umeng.socialize.weixin.R.drawable.umeng_socialize_wechat));
            }
            else if (platType == 2) {
                sharePlatformList
                        .add(new SharePlatformModel("002", platType, "微信朋友圈",
                                com.umeng.socialize.weixin.R.drawable.umeng_socialize_wxcircle));
            }
        }
        
        platformListAdapter.setList(sharePlatformList);
        platform_gridview.setAdapter(platformListAdapter);

        platform_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharePlatformModel model = (SharePlatformModel) parent
						.getItemAtPosition(position);
                // The tapped tile's platform type, 1 or 2, picks the share destination.
                share(model.getPlatType());
			}

        });
	}
	

    private void share(int platType) {
        UMWeb web = null;

        // Type 1 shares the caller's page, with its thumbnail loaded from the model's image URL.
        if (mUniLetShareModel.getType() == 1) {
            UMImage image = new UMImage(ShareAppActivity.this,
                    mUniLetShareModel.getImageUrl());

            web = new UMWeb(mUniLetShareModel.getHref());
            web.setTitle(mUniLetShareModel.getTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mUniLetShareModel.getSummary());//描述
        }
        else if (mUniLetShareModel.getType() == 2) {
            UMImage image = new UMImage(ShareAppActivity.this,
                    com.belmedor.areabusassistant.tongliao.R.mipmap.share_gjx_logo_big);

            if (mUniLetShareModel.getMiniProgram() != null
                    && !StringUtils.isEmpty(mUniLetShareModel.getMiniProgram().getAppId())) {
                // With a mini-program appId, the appId and path are appended as the moduleMark and
                // path query parameters; without one, the plain share URL is used.
                web = new UMWeb(HttpUrl.url_share_app_url + "?moduleMark=" + mUniLetShareModel.getMiniProgram().getAppId() + "&path=" + mUniLetShareModel.getMiniProgram().getPath());
            }
            else {
                web = new UMWeb(HttpUrl.url_share_app_url);
            }

            web.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述
        }


		// Type 1 goes to WeChat friends, and any other value goes to WeChat Moments.
		new ShareAction(ShareAppActivity.this).setPlatform(platType == 1 ? SHARE_MEDIA.WEIXIN :SHARE_MEDIA.WEIXIN_CIRCLE)
				.withMedia(web)
				.setCallback(new ShareCallBackListener()).share();
	}

    private class ShareCallBackListener implements UMShareListener {


		@Override
		public void onStart(SHARE_MEDIA share_media) {
			// Start only logs and toasts; the screen stays open until a result, error or cancel
			// arrives.
			TMLogUtil.i("UMLog_Social", "====onStart====");
			ToastUtils.showCSToast("分享操作正在后台操作...");
		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			TMLogUtil.i("UMLog_Social", "====onResult====" + share_media);
			ShareAppActivity.this.finish();
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			TMLogUtil.i("UMLog_Social", "====onError====");
			ShareAppActivity.this.finish();
		}

		@Override
		public void onCancel(SHARE_MEDIA platformType) {
			TMLogUtil.i("UMLog_Social", "====onCancel====");
			ShareAppActivity.this.finish();
		}
        
    }
}
