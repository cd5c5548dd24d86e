/*
 * Shows the user's points balance and a list of points records. onCreate binds the views, writes
 * the balance from the cached user model into tvIntegral, attaches an empty IntegralListAdapter
 * and then calls getIntegral, so the adapter exists before any response can reach it. getIntegral
 * sends a GET, parses the JSON array into IntegralBean items and hands them to the adapter. The
 * loading bar it opens is closed in onFinished.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.IntegralListAdapter;
import com.belmedor.charge.model.IntegralBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityIntegralCommercialCastleBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 积分商城
 */
public class IntegralCommercialCastleActivity extends BaseViewBindingActivity<ActivityIntegralCommercialCastleBinding> {
    TextView titleView;
    TextView tvIntegral;
    ListView integralListw;

    UserModel userModel;
    IntegralListAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("积分记录");
        userModel = AppCacheUtil.getUserModel();
        // The balance is read once from the cache when the screen opens; the request below only
        // fills the list and never updates this figure.
        tvIntegral.setText(String.valueOf(userModel.getIntegral()));
        adapter = new IntegralListAdapter(this);
        integralListw.setAdapter(adapter);
        getIntegral();
    }

    /**
     * 获取积分列表
     */
    private void getIntegral(){
        showLoadingProgressBar("加载中...");

        HttpUtils.getSington().get(ServerChargeNewURL.getIntegral(),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // IntegralBean objects instead of untyped maps.
                List<IntegralBean> list = gson.fromJson(result, new TypeToken<ArrayList<IntegralBean>>() {}.getType());
                adapter.setList(list);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // Only errors delivered as an ErrorResultModel show a toast; cancellation and
                // onError leave the list as it was.
                ToastUtils.showCSToast(errorResult.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
		tvIntegral = (TextView)findViewById(R.id.tv_integral);
		integralListw = (ListView)findViewById(R.id.integral_listview);
    }
}
