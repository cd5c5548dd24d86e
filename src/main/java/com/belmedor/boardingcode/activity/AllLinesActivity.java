/*
 * Lists all bus lines so the user can tick the ones they use often and save them as their common
 * lines. Loading runs in a fixed order: getAllBusLinesData fills the adapter, and only if it
 * returns at least one line does getCommonLines fetch the user's saved lines to pre-check matching
 * rows. Save sends the adapter's checked list to the server and closes the screen on a non-empty
 * reply. An empty or failed load switches to the error layout, whose refresh button starts the
 * load again.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.adapter.AllLinesAdapter;
import com.belmedor.boardingcode.databinding.ActivityAllLinesBinding;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class AllLinesActivity extends BaseViewBindingActivity<ActivityAllLinesBinding> {
    TextView titleView;
    TextView rightBtn;
    PullToRefreshListView listView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    AllLinesAdapter linesAdapter;
    UserModel userModel;

    private List<LinesModel> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound first, because both the click wiring and initView use these fields.
        __bindViews();
        __bindClicks();
        initView();
    }

    private void __bindClicks() {
        // The refresh button and the title's right button both send their clicks to this
        // activity's onClick.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = (TextView) findViewById(R.id.right_btn);
        // The list id comes from this module's R class; the other ids come from the imported base
        // R class.
        listView = (PullToRefreshListView) findViewById(com.belmedor.boardingcode.R.id.mylistview);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void initView() {
        titleView.setText("全部线路");
        // The cached user is read once here; its id is used by both the common-line fetch and the
        // save request.
        userModel = AppCacheUtil.getUserModel();
        rightBtn.setText("保存");
        rightBtn.setVisibility(View.VISIBLE);
        linesAdapter = new AllLinesAdapter(this);
        listView.setAdapter(linesAdapter);
        // Pull-to-refresh is turned off, so the list reloads only through the refresh button.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        getAllBusLinesData();
    }

    private void getAllBusLinesData() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getAllLines(), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException e) {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String res) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(res)) {
                    Gson gson = new Gson();
                    // The body is parsed as a JSON array of LinesModel.
                    List<LinesModel> allBuslinesBean = gson.fromJson(res, new TypeToken<ArrayList<LinesModel>>() {
                    }.getType());
                    Log.e("---allBuslinesBean---", allBuslinesBean.toString());
                    // The adapter gets the parsed list before the size check, so an empty array
                    // also replaces whatever the list showed before.
                    linesAdapter.setList(allBuslinesBean);
                    if (allBuslinesBean.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                        // Common lines are fetched only after the full list is in the adapter,
                        // because their check marks are applied to the adapter's rows.
                        getCommonLines();
                    } else {
                        // An empty array and an empty body, below, both lead to the same "no
                        // lines" state with a refresh button.
                        tipsView.setText("没有线路信息");
                        listView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    tipsView.setText("没有线路信息");
                    listView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                // On a network error the list is hidden and the error layout offers a refresh.
                listView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                tipsView.setText(R.string.get_data_error_tips);
                refreshBtn.setText("刷新");
                refreshBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                closeLoadingProgressBar();
                listView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");

                // Status 70001 shows the generic error text; any other status shows the server's
                // own message.
                if (error.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(error.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void setCommonLines(List<LinesModel> resultList) {
        showLoadingProgressBar("设置中...");
        // Posts the user id together with the checked lines.
        HttpUtils.getSington().post(ServerCarcodeURL.setCommonLines(userModel.getId(), resultList), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel error) {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                // The screen closes only on a non-empty reply. Every failure path just closes the
                // progress bar, so the user stays on the screen with their ticks and can press
                // save again.
                if (!StringUtils.isEmpty(result)) {
                    ToastUtils.showCSToast("保存成功！");
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void getCommonLines() {
        // Called from the first request's success callback right after its progress bar closes, so
        // the bar shows again during this second request.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getCommonLines(userModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    List<LinesModel> comBuslinesDetailBean = gson.fromJson(result, new TypeToken<ArrayList<LinesModel>>() {
                    }.getType());
                    // Rows are checked only for a non-empty result; errors are ignored, so the
                    // full list stays visible without check marks.
                    if (comBuslinesDetailBean != null && comBuslinesDetailBean.size() > 0) {
                        linesAdapter.updateCheckedStatus(comBuslinesDetailBean);
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // In this request the progress bar is closed only in onFinished.
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this method checks the refresh and save
        // buttons.
        super.onClick(v);
        if (v.getId() == R.id.refresh_btn) {
            getAllBusLinesData();
        } else if (v.getId() == R.id.right_btn) {
            // If reading or sending the checked list throws, the stack trace is printed and
            // nothing is sent.
            try {
                Log.e("---resultList---", linesAdapter.getCheckList().toString());
                setCommonLines(linesAdapter.getCheckList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
