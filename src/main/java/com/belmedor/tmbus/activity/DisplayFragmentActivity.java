/*
 * Hosts one fragment, chosen by the "type" intent extra, under the title given by the "title"
 * extra. Only type 1 is handled: it adds a FragmentCarPool and shows a scan button in the title
 * bar. Tapping that button starts a QR scan. The scanned text is parsed as a URI, and its "type"
 * query parameter picks which join screen opens, with "objectId" passed on as "lineId".
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.scan.ScanQrcodeUtilNew;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.CarPoolJoinTempActivity;
import com.belmedor.netcar.fragment.FragmentCarPool;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityBusLayoutBinding;

public class DisplayFragmentActivity extends BaseViewBindingActivity<ActivityBusLayoutBinding> {
    TextView titleView;
    String title;
    int type = 0;
    TextView rightBtn;
    /**
     * While true, scan results are ignored.
     */
    boolean scanResult = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        title = getIntent().getStringExtra("title");
        // A missing extra gives -1, which adds no fragment and leaves the scan button in its
        // default state.
        type = getIntent().getIntExtra("type", -1);
        titleView.setText(title);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (type == 1) {
            // After recreation the fragment manager restores the existing fragment, so adding it
            // again would attach a second copy. The transaction is still committed, even when it
            // is empty.
            if (savedInstanceState == null) transaction.add(R.id.bus_fragment, new FragmentCarPool());
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setBackgroundResource(R.mipmap.image_scan_brack);
        }
        transaction.commit();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = mViewBind.mainTitleLayout.rightBtn;
        rightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == com.belmedor.areabusassistant.tongliao.R.id.right_btn) {
            //扫码加入车队
            start();
        }
    }

    /**
     * 跳转扫描
     */
    private void start() {
        ScanQrcodeUtilNew scanQrcodeUtilNew = new ScanQrcodeUtilNew(this);
        scanQrcodeUtilNew.start();
        // An empty scan shows a toast and stops there. Any other text is handed to handleHtml as a
        // URI.
        scanQrcodeUtilNew.setScanListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showCSToast("没有扫描到结果");
                return;
            }

            if (!scanResult) {
                handleHtml(Uri.parse(result));
            }
        });
    }

    /**
     * Type "2" opens CarPoolJoinActivity and type "4" opens CarPoolJoinTempActivity, each with
     * objectId as "lineId". Any other or missing type does nothing. For example,
     * ?type=4&objectId=17 opens the temp screen with lineId "17".
     */
    public void handleHtml(Uri uri) {
        if (uri != null) {
            String type = uri.getQueryParameter("type");
            String objectId = uri.getQueryParameter("objectId");
            // Logged before the type check, so a null objectId is logged too.
            TMLogUtil.i("收到的行程id：" + objectId);
            if (type == null) {
                return;
            }
            switch (type) {
                case "2": {
                    Intent intent = new Intent();
                    intent.putExtra("lineId", objectId);
                    intent.setClass(this, CarPoolJoinActivity.class);
                    startActivity(intent);
                    break;
                }
                case "4": {
                    Intent intent = new Intent();
                    intent.putExtra("lineId", objectId);
                    intent.setClass(this, CarPoolJoinTempActivity.class);
                    startActivity(intent);
                    break;
                }
            }
        }
    }
}
