/*
 * Receives the deep link returned after a payment through an Alipay mini program and reads the
 * errCode and errStr query parameters. It forwards them to a screen chosen by the static
 * Contects.aliminipayType, which has to be set before the payment starts. The activity then
 * finishes, so it does not stay on the back stack.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar;
import com.belmedor.base.util.Contects;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.CarPoolActivity;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.CarPoolJoinTempActivity;
import com.belmedor.netcar.activity.CarpoolOrderDetailActivity;
import com.belmedor.tmbus.R;

public class AlipayMiniProgramCallbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_mini_program_callback);
        Intent intent = getIntent();
        // The launching intent carries the result in its data URI; a parameter missing from it
        // becomes a null extra.
        Uri linkURI = intent.getData();
        String errCode = linkURI.getQueryParameter("errCode"); // 支付结果码
        String errStr = linkURI.getQueryParameter("errStr"); // 异常信息描述
        Bundle bundle = new Bundle();
        bundle.putString("errCode",errCode);
        bundle.putString("errStr",errStr);
        //跳转activity
        Intent intentToActivity = new Intent();
        // Values 0 to 5 each pick one target screen; any other value leaves no class set on the
        // intent.
        switch (Contects.aliminipayType){
            case 0:
                intentToActivity.setClass(this, CarPoolActivity.class);
                break;
            case 1://汽车拼车
                intentToActivity.setClass(this, CarPoolJoinActivity.class);
                break;
            case 2://汽车拼车临时
                intentToActivity.setClass(this, CarPoolJoinTempActivity.class);
                break;
            case 3:
                intentToActivity.setClass(this, PuppetFragmentContainerActivityByToolBar.class);
                break;
            case 4://汽车包车工单详情
                intentToActivity.setClass(this, BusinessCharterOrderDetailActivity.class);
                break;
            case 5://汽车拼车工单详情
                intentToActivity.setClass(this, CarpoolOrderDetailActivity.class);
                break;
            default:
                break;
        }
        // The result is passed to the target as plain intent extras under the same keys as the
        // query parameters.
        intentToActivity.putExtra("errCode",errCode);
        intentToActivity.putExtra("errStr",errStr);
        startActivity(intentToActivity);
        finish();
    }

}
