// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.CollectionSuccessActivity): shows
// the captured face (IntentUtils' base64 image) and a button that calls onReturnHome.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.widget.CircleImageView;

public class CollectionSuccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        CircleImageView head = new CircleImageView(this);
        String base64 = IntentUtils.getInstance().getBitmap();
        if (base64 != null) {
            try {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                head.setImageBitmap(bmp);
            } catch (IllegalArgumentException ignored) {
                // not base64: no picture
            }
        }
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        root.addView(head, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(this);
        text.setText("采集成功");
        text.setTextColor(Color.BLACK);
        root.addView(text);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(this::onReturnHome);
        root.addView(back);
        setContentView(root);
    }

    public void onReturnHome(android.view.View view) {
    }
}
