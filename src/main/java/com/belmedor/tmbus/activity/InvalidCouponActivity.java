/*
 * Lists the current user's invalid coupons one page of ten at a time, reusing the my-coupon layout
 * with the invalid-coupon link hidden. getMyCouponList requests the page held in page, then
 * replaces the adapter's list for page 1 or appends to it for later pages. An empty reply or an
 * empty list switches to the no-data view with a refresh button. The refresh button and pull-down
 * reset page to 1, and pull-up advances it only when the loaded count is a whole number of pages.
 * Server errors show the same view with an error message.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.MyCouponListAdapter;
import com.belmedor.tmbus.databinding.ActivityMyCouponLayoutBinding;
import com.belmedor.tmbus.model.MyCouponListModel;
import com.belmedor.tmbus.model.MyCouponModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class InvalidCouponActivity extends BaseViewBindingActivity<ActivityMyCouponLayoutBinding> {

    PullToRefreshListView pullRefreshListView;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView  tipsView,refreshBtn,titleView,tvInvalid;

    private MyCouponListAdapter adapter = null;

    /**
     * Read once in initView and dereferenced in getMyCouponList, so a user must be cached before
     * this screen starts.
     */
    UserModel userModel;

    /**
     * page is 1-based and changed only by the refresh paths and pull-up; pageSize also serves as
     * the test for whether more pages may exist.
     */
    private int page = 1,pageSize=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
        initEvent();
        // The refresh button stays hidden until a request ends in the no-data or error view.
        refreshBtn.setVisibility( View.GONE );

        getMyCouponList();
    }

    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading from the first page makes the success handler clear and replace the
                // list instead of appending.
                page = 1;
                getMyCouponList();
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind. errorLayout.tipsImageView;
        tipsView = mViewBind. errorLayout.tipsView;
        refreshBtn = mViewBind. errorLayout.refreshBtn;
        noResultDataView = mViewBind. errorLayout.noResultDataView;
        tvInvalid = findViewById(R.id.tv_invalid);
    }

    private void initView() {
        titleView.setText( "失效优惠券" );
        tvInvalid.setVisibility( View.GONE );

        userModel = AppCacheUtil.getUserModel();
        adapter = new MyCouponListAdapter(this,1);
        pullRefreshListView.setAdapter( adapter );
        // Pull gestures are set to DISABLED here, while the listener from initEvent is still
        // attached.
        pullRefreshListView.setMode( PullToRefreshBase.Mode.DISABLED);


    }

    private void initEvent() {
        pullRefreshListView.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page=1;
                getMyCouponList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With a null or empty list, pull-up does nothing.
                if(adapter.getList() != null && adapter.getList().size()>0){
                    // A full last page suggests more data. With 20 loaded rows and pageSize 10
                    // this requests page 3, while 15 rows shows the no-more toast.
                    if(adapter.getList().size() % pageSize == 0){
                        page++;
                        getMyCouponList();
                    }else {
                        ToastUtils.showCSToast("没有更多数据了");
                    }
                }
            }
        });
    }


    /**
     * Replaces the adapter list with three identical entries built in code, without any request.
     */
    private void initData() {
        List<MyCouponListModel> modelList = new ArrayList<>();
        for ( int i=0;i<3;i++){
            MyCouponListModel myCouponListModel = new MyCouponListModel();
            myCouponListModel.setDisplayContent( "长沙银行赠送乘车券" );
            myCouponListModel.setExpirationTime( "2020-8-17日" );
            myCouponListModel.setTicketAmount( "2" );
            myCouponListModel.setTicketType( "A" );
            modelList.add( myCouponListModel );
        }
        adapter.setList( modelList );
    }

    private void getMyCouponList() {

        showLoadingProgressBar( "加载中...");

        // Arguments are the user id, page and pageSize as strings, and a fixed "2".
        HttpUtils.getSington().get( ServerCarcodeURL.getMyCouponList(userModel.getId(),page+"",pageSize+"","2"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("--arg0--", result );

                // An empty body and a parsed model with no list both lead to the same no-data
                // view, with the refresh button shown.
                if(StringUtils.isEmpty(result)){
                    tipsView.setText(getResources().getString( com.belmedor.base.R.string.get_data_null_tips_invalid_coupon ));
                    pullRefreshListView.setVisibility( View.GONE );
                    noResultDataView.setVisibility( View.VISIBLE );
                    refreshBtn.setVisibility( View.VISIBLE );
                    tipsImageView.setImageResource( com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data );
                }else {
                    MyCouponModel myCouponModel = new Gson().fromJson(result, MyCouponModel.class);
                    if ( myCouponModel.getList() == null || myCouponModel.getList().size() <= 0) {
                        tipsView.setText(getResources().getString( com.belmedor.base.R.string.get_data_null_tips_invalid_coupon ));
                        pullRefreshListView.setVisibility( View.GONE );
                        noResultDataView.setVisibility( View.VISIBLE );
                        refreshBtn.setVisibility( View.VISIBLE );
                        tipsImageView.setImageResource( com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data );
                    } else {

                        // Page 1 replaces whatever is shown, so a refresh does not duplicate rows;
                        // later pages append to the loaded rows.
                        if (page == 1) {
                            //第一页  先清除列表
                            adapter.clearList();
                            adapter.setList( myCouponModel.getList() );

                        } else {
                            // 上拉加载更多
                            adapter.addList( myCouponModel.getList() );
                        }
                        pullRefreshListView.setVisibility( View.VISIBLE );
                        noResultDataView.setVisibility( View.GONE );
                    }
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                // Ends the pull-to-refresh animation along with the loading bar.
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server errors reuse the no-data view with a different icon and a refresh button
                // relabelled for retry.
                pullRefreshListView.setVisibility( View.GONE );
                noResultDataView.setVisibility( View.VISIBLE );
                tipsImageView.setImageResource( com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon );

                refreshBtn.setText( "刷新" );
                refreshBtn.setVisibility( View.VISIBLE );
                // Status 70001 gets a fixed network-disconnected message; any other status shows
                // the server's message text.
                if (errorResultModel.getStatus() == 70001){
                    tipsView.setText( "哎呀，网络连接好像断了，刷新试试吧" );

                }else {
                    tipsView.setText( errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
