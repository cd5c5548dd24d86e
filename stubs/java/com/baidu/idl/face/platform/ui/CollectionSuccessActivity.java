// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.CollectionSuccessActivity): shows
// the captured face (IntentUtils' base64 image) in the face UI module's layout
// activity_collect_success; its return button calls onReturnHome, recollect and back close it.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.baidu.idl.face.platform.ui.databinding.ActivityCollectSuccessBinding;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

public class CollectionSuccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectSuccessBinding binding = ActivityCollectSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String base64 = IntentUtils.getInstance().getBitmap();
        if (base64 != null) {
            try {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                binding.circleHead.setImageBitmap(bmp);
            } catch (IllegalArgumentException ignored) {
                // not base64: no picture
            }
        }
        binding.textBottom.setText("采集成功");
        binding.btnReturnHome.setOnClickListener(this::onReturnHome);
        binding.btnRecollect.setOnClickListener(v -> finish());
        binding.imageBack.setOnClickListener(v -> finish());
    }

    public void onReturnHome(View view) {
    }
}
