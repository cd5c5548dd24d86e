/*
 * Base class for the app's fragments: it passes the created view to the subclass's initView and
 * offers shared helpers for status-bar padding, a single reusable loading dialog, a banner-click
 * report and starting activities. Subclasses must implement initView, which runs from
 * onViewCreated once the view exists. The loading dialog lives in one field, so the show methods
 * and closeLoadingProgressBar work as a pair: show builds the dialog once and reuses it, and close
 * dismisses it and drops it. onClick, yiPayResult and CutScreenRefresh are empty hooks for
 * subclasses to override.
 */
package com.belmedor.base.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.belmedor.base.dialog.LoadingDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import org.xutils.common.Callback;

public abstract class BaseFragment  extends Fragment implements View.OnClickListener {

    /**
     * Cache helper bound to the application context, set in the constructor so it is ready before
     * any lifecycle callback.
     */
    public CacheUtils mCache;
    public UserModel userModel;
    protected LinearLayout title_main_layout;
    LoadingDialog loadingDialog;
    protected ImmersionBar mImmersionBar;
    private InputMethodManager imm;

    public BaseFragment(){
        mCache= CacheUtils.get(BaseApplication.getInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so subclasses can look up child views; this is the only place
        // initView is called.
        initView(view,savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Left to Fragment's default; subclasses such as the view-binding base override it to
        // supply the layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void initView(View view,Bundle savedInstanceState);

    @Override
    public void onClick(View v) {

    }

    public void yiPayResult(int requestCode, int resultCode, Intent data){

    }

    //子类重写以刷新页面内容
    public void CutScreenRefresh(){

    }

    /**
     * Pads the view's top by the status bar height so its content sits below the bar; left, right
     * and bottom padding are reset to 0, and a null view is ignored.
     */
    public void setHeight(View top){
        int statusheight = ImmersionBar.getStatusBarHeight(getActivity());
        if(top!=null){
            top.setPadding(0, statusheight, 0, 0);
        }
    }

    public void showLoadingProgressBar(String content){
        // A dialog is built only when none is held, so the content text and the cancel flag take
        // effect only on that first build; a later call while a dialog is held shows it again with
        // its old text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(),content,R.style.loading_dialog,true);
            String textColor ="#ffffff";
            String indicatorColor="#ffffff";
            int corner= DisplayUtils.dp2px(getActivity(),8);
            int radiusTopColor= Color.parseColor("#2E3135");
            int radiusBottomColor= Color.parseColor("#A0666666");

            loadingDialog.setTextColor(textColor);
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor(indicatorColor);

            // Panel background filled with radiusBottomColor, with 8dp corners converted to pixels
            // for the current screen.
            GradientDrawable background = new GradientDrawable();
            background.setColor(radiusBottomColor);
            background.setCornerRadius(corner);
            loadingDialog.setMainLayoutBg(background);
        }
        loadingDialog.show();
    }


    /**
     * Same as the one-argument version but passes canCancel instead of true, which again applies
     * only when a new dialog is built.
     */
    public void showLoadingProgressBar(String content,boolean canCancel){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(),content,R.style.loading_dialog,canCancel);
            String textColor ="#ffffff";
            String indicatorColor="#ffffff";
            int corner= DisplayUtils.dp2px(getActivity(),8);
            int radiusTopColor= Color.parseColor("#2E3135");
            int radiusBottomColor= Color.parseColor("#A0666666");

            loadingDialog.setTextColor(textColor);
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor(indicatorColor);

            GradientDrawable background = new GradientDrawable();
            background.setColor(radiusBottomColor);
            background.setCornerRadius(corner);
            loadingDialog.setMainLayoutBg(background);
        }
        loadingDialog.show();
    }

    public void closeLoadingProgressBar(){
        // Only a showing dialog is dismissed and released; a held dialog that is not showing stays
        // in the field and is reused by the next show call.
        if(loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    /**
     * 判断是否安装了微信客户端
     * @return 有微信客户端返回true，否则返回false
     */
    public boolean isWeixinAvilible(Context context) {
        return ViewUtil.isWeixinAvilible(context);
    }

    public void saveBannnerOnClick(String id,String bannerType){
        // Sends a PUT to the URL built from id and bannerType; every callback is empty, so the
        // caller never learns the outcome.
        HttpUtils.getSington().put(ServerBaseURL.saveBannerOnClickNum(id,bannerType), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String json) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {

            }
        });
    }

    public void startActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }
    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
