/*
 * Shows the signed-in user's card application records in a list, with a no-data layout when there
 * are none. The records are requested by GET using the cached user's username and parsed from a
 * JSON array into CardModel items. The request runs in onResume rather than onCreate, so the list
 * reloads each time the screen comes back to the front.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.ApplyCardListAdapter;
import com.belmedor.boardingcode.databinding.ActivityApplyCardRecordingListBinding;
import com.belmedor.boardingcode.model.CardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class ApplyCardRecordingListActivity extends BaseViewBindingActivity<ActivityApplyCardRecordingListBinding> {
    TextView titleView;
    ListView listview;
    LinearLayout noDataLayout;
    ApplyCardListAdapter adapter;
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("申请记录");
        adapter = new ApplyCardListAdapter(this);
        listview.setAdapter(adapter);
        // The user is set in onCreate, which runs before the first onResume, so getCardList always
        // has it.
        userModel = AppCacheUtil.getUserModel();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        listview = findViewById(R.id.listview);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);
    }

    /*获取申领卡记录列表*/
    private void getCardList() {
        HttpUtils.getSington().get(ServerCarcodeURL.getApplyCardList(userModel.getUsername()), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onSuccess(String res) {
                // An empty body leaves the list and the no-data layout as they were.
                if (!StringUtils.isEmpty(res)) {
                    Gson gson = new Gson();
                    List<CardModel> list = gson.fromJson(res, new TypeToken<ArrayList<CardModel>>() {
                    }.getType());
                    Log.e("---list---", String.valueOf(list));
                    // A null or empty list shows the no-data layout. The adapter is not cleared
                    // then, but the list is hidden.
                    if(list!=null && list.size()>0){
                        adapter.setList(list);
                        listview.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }else{
                        listview.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A network error changes nothing on screen, so the last shown state remains.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // A server-reported error is treated the same as an empty result.
                listview.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means records added on another screen appear when the user returns.
        getCardList();
    }
}
