/*
 * Home screen for the elder-mode main activity: it binds a search box, a grid of quick-entry items
 * and a mode-switch label, then loads the grid from the server. initView wires the views and
 * clicks, fetches the grid list, installs a pull-down refresh that fetches it again, and schedules
 * a guide bubble over the search box. Tapping the search box opens SearchPoiAndLineActivity, and a
 * grid item is handed to HomeGvOnCleckUtil. Tapping the mode label asks for confirmation before
 * flipping the cached OLD_AGE flag and relaunching the app. The inherited mCache holds the flags
 * read and written here.
 */
package com.belmedor.tmbus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MainOldAgeActivity;
import com.belmedor.tmbus.adapter.HomeGridViewOldAgeAdapter;
import com.belmedor.tmbus.databinding.FragmentHomeOldAgeLayoutBinding;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;

import org.xutils.common.Callback;

public class FragmenHomeOldAge extends BaseViewBindingFragment<FragmentHomeOldAgeLayoutBinding> implements View.OnClickListener {


    MainOldAgeActivity mActivity;

    LinearLayout titleMainLayout;

    PullToRefreshScrollView scrollView;

    TextView keywordView;

    MyGridView gvFastmodel;

    HomeGridViewOldAgeAdapter adapter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The cast requires the host to be MainOldAgeActivity, and the adapter built in
        // __bindViews takes this activity, so it must be assigned first.
        mActivity = (MainOldAgeActivity) getActivity();
        // Views are bound before clicks because __bindClicks reads keywordView. initView() must
        // run before the refresh listener below because it assigns scrollView.
        __bindViews();
        __bindClicks();
        initView();
        getfastModel();


        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh indicator is closed at once and the fetch runs afterwards, so the
                // grid updates later, when the response arrives.
                scrollView.onRefreshComplete();
                getfastModel();
            }

            // Pull-up is not used on this screen.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        // The guide is shown only while the cached flag is unset; the flag is set when the bubble
        // is dismissed. Posting to keywordView defers the guide until that view has been laid out,
        // so the highlight has a measured target.
        if (!mCache.getAsBoolean(Contects.SEARCH_LINE_SHOW_GRADLE)) {
            keywordView.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView();

                }
            });
        }

        // The label names the mode a tap switches to. With OLD_AGE true it offers the standard
        // edition ("标准版"); otherwise it offers the elder edition ("长辈版").
        if (mCache.getAsBoolean(Contects.OLD_AGE)) {
            mViewBind.tvAppType.setText("标准版");
        } else {
            mViewBind.tvAppType.setText("长辈版");
        }
        mViewBind.tvAppType.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the inherited userModel from the cache each time the screen returns to the
        // foreground.
        userModel = AppCacheUtil.getUserModel();
    }

    private void __bindClicks() {
        this.keywordView.setOnClickListener(this);
    }

    private void __bindViews() {
        this.keywordView = mViewBind.keywordView;
        this.gvFastmodel = mViewBind.gvFastmodel;
        adapter = new HomeGridViewOldAgeAdapter(mActivity);
        gvFastmodel.setAdapter(adapter);
        // Each tap passes the adapter item at that position to HomeGvOnCleckUtil, which decides
        // what the item opens.
        gvFastmodel.setOnItemClickListener((parent, view, position, id) -> {
            HomeGvOnCleckUtil.getInstance(getActivity()).homeGvOnCleckNew(adapter.getItem(position));
        });

    }

    private void initView() {
        scrollView = mViewBind.scrollview;
        titleMainLayout = mViewBind.titleMainLayout;
        setHeight(titleMainLayout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.keyword_view://搜索
                startActivity(new Intent(mActivity, SearchPoiAndLineActivity.class));
                break;
            case R.id.tv_app_type:
                changeAppType();
                break;
            default:
                break;
        }
    }

    public FragmenHomeOldAge() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void getfastModel() {
        // The body is parsed with Gson into FastModel. The adapter list is replaced only when that
        // list is non-empty, so an empty reply leaves the current grid unchanged. Errors and
        // cancels are ignored, and onFinished closes the loading bar after any outcome.
        HttpUtils.getSington().get(ServerBusURL.getFastModelList("1"),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            FastModel fastModel = new Gson().fromJson(result.toString(), FastModel.class);
                            if (fastModel != null) {
                                if (fastModel.getList().size() != 0) {
                                    adapter.setList(fastModel.getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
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
                    }
                });
    }


    /**
     * 搜索功能 新功能介绍气泡
     */
    public void showGuideView() {
        // Highlights keywordView with a rounded, padded cutout over a mask of alpha 150, and adds
        // a text bubble that explains what the search box accepts.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(keywordView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    // The flag is saved only on dismiss, so a bubble that was never closed appears
                    // again on the next visit.
                    @Override
                    public void onDismiss() {
                        //记录提示气泡已展示
                        mCache.put(Contects.SEARCH_LINE_SHOW_GRADLE, true);

                    }
                });
        // 创建组件
        builder.addComponent(new ShowGradleUpComponent("输入线路、站点或地点快速搜索线路", 32));
        builder.createGuide().show(getActivity());
    }

    private void changeAppType() {

        // oldSelected is the target mode, the inverse of the stored flag. For example, stored
        // false gives true: the dialog speaks of switching to the elder edition, and confirming
        // stores OLD_AGE true with textsizeFloat 1.5 (1 when leaving it).
        boolean oldSelected = !mCache.getAsBoolean(Contects.OLD_AGE);
        String msg = "";
        if (oldSelected) {
            msg = "切换长辈版需要重启应用才能生效?";
        } else {
            msg = "退出长辈版需要重启应用才能生效?";
        }
        new AlertDialog(getActivity()).builder()
                .setTitle("提示")
                .setMsg(msg)
                .setNegativeButton("取消", new View.OnClickListener() {
                    // Cancel only closes the dialog, leaving the cache untouched.
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is written before any restart so the relaunched app
                                // reads the new mode. After that the loading activity starts,
                                // MainOldAgeActivity is finished, and the package's launch intent
                                // is started with FLAG_ACTIVITY_CLEAR_TOP.
                                mCache.put(Contects.OLD_AGE, oldSelected);
                                startActivity(LoadingActivity.class);
                                AppManager.getAppManager(getActivity()).finishActivity(MainOldAgeActivity.class);
                                //存储用户设置放大倍数
                                if (oldSelected) {
                                    mCache.put("textsizeFloat", 1.5);
                                } else {
                                    mCache.put("textsizeFloat", 1);
                                }

                                Intent mStartActivity = getActivity().getPackageManager()
                                        .getLaunchIntentForPackage(getActivity()
                                        .getApplication().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mStartActivity);
                            }
                        })
                .show();

    }


}
