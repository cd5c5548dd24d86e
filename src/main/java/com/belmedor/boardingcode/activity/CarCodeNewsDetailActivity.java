/*
 * Shows one message's title, content and time. They come from a MessageModel passed as the
 * serializable "bean" extra. The page title is always set; without a bean the three text views
 * keep their layout defaults.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailBinding;

public class CarCodeNewsDetailActivity extends BaseViewBindingActivity<ActivityCarcodeNewsDetailBinding> {
    TextView titleView;
    TextView tvNewsTitle;
    TextView tvNewsContent;
    TextView tvNewsTime;
    MessageModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvNewsTitle = (TextView) findViewById(R.id.news_title);
        tvNewsContent = (TextView) findViewById(R.id.news_content);
        tvNewsTime = (TextView) findViewById(R.id.news_time);
    }

    private void initView() {
        // This is read after the views are bound, so the text views exist when the model's fields
        // are copied into them.
        model = (MessageModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        if (model != null) {
            tvNewsTitle.setText(model.getTitle());
            tvNewsContent.setText(model.getContent());
            tvNewsTime.setText(model.getInsTime());
        }
    }
}
