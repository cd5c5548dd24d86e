/*
 * Fragment with two lists, activities and news, switched by a radio group and shown in one
 * ListView with a shared placeholder layout for empty or failed loads. The type field records
 * which list is selected and steers both the item-click handler and whether an arriving response
 * may update the screen. Each list is fetched over HTTP and kept in activityData or zixunData, so
 * switching back to a tab reuses the cached items unless that cache is still empty. The activity
 * list is only requested when a login token is cached; without one the placeholder is shown
 * instead. Tapping an item opens WebActivity with a URL built from the item.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.adapter.FindActivityListAdapter;
import com.belmedor.charge.adapter.FindZiXunListAdapter;
import com.belmedor.charge.model.ActivityBean;
import com.belmedor.charge.model.ChargeNewsListModel;
import com.belmedor.charge.model.ChargeNewsModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FragmentChargeFindBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 发现
 */

public class FragmentChargeFind extends BaseViewBindingFragment<FragmentChargeFindBinding> {


    RadioGroup chargeFindRg;
    ListView advisoryListview;
    /**
     * 0 selects the activity list and 1 the news list. It starts at 0, so the activity list loads
     * first.
     */
    int type = 0;
    FindActivityListAdapter findActivityadapter;
    FindZiXunListAdapter findZiXunadapter;
    UserModel userModel;
    AssessTokenAndRefreshTokenModel tokenModel;
    /**
     * Cache of the last activity response, cleared and refilled on each new parsed response.
     */
    List<ActivityBean> activityData = new ArrayList<>();
    /**
     * Cache of the last news response, cleared and refilled on each non-null parse.
     */
    List<ChargeNewsModel> zixunData = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Views must be bound before initView() wires listeners onto them.
        __bindViews();
        userModel = AppCacheUtil.getUserModel();
        // The cached login token string is stored as JSON and parsed into a token model here.
        tokenModel = new Gson().fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
        initView();
        // Without a cached token the activity tab shows the placeholder with the refresh button
        // hidden, and no request is made.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            // When the activity adapter has no rows, the list for the current type is requested;
            // otherwise the existing list is just made visible.
            if (findActivityadapter.getCount() == 0) {
                if (type == 0) {
                    getPromotionList();
                } else if (type == 1) {
                    getNewsList();
                }

            } else {
                advisoryListview.setVisibility(View.VISIBLE);
                noResultDataView.setVisibility(View.GONE);
            }
        } else {
            tipsView.setText("暂未开放 敬请期待·····");
            advisoryListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.GONE);
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }
    }

    /**
     * Copies the binding's views, including those of the nested error layout, into fields used by
     * the listeners and HTTP callbacks.
     */
    private void __bindViews() {
        chargeFindRg = mViewBind.chargeFindRg;
        advisoryListview = mViewBind.advisoryListview;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void initView() {
        findZiXunadapter = new FindZiXunListAdapter(getActivity());
        findActivityadapter = new FindActivityListAdapter(getActivity());
        chargeFindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.belmedor.chargenew.R.id.charge_find_activity) {
                    type = 0;
                    // The token is checked on every switch, so a login made after the fragment
                    // opened lets the activity list load.
                    if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        // Cached activities are rebound to the ListView at once; an empty cache
                        // triggers a request that fills the view when it returns.
                        if (activityData.size() > 0) {
                            advisoryListview.setAdapter(findActivityadapter);
                            findActivityadapter.setList(activityData);
                            advisoryListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else {
                            getPromotionList();
                        }
                    } else {
                        tipsView.setText("暂未开放 敬请期待·····");
                        advisoryListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.GONE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }

                } else if (checkedId == com.belmedor.chargenew.R.id.charge_find_advisory) {
                    // The news tab has no login check and is fetched whenever its cache is empty.
                    type = 1;
                    if (zixunData.size() > 0) {
                        advisoryListview.setAdapter(findZiXunadapter);
                        findZiXunadapter.setList(zixunData);
                        advisoryListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        getNewsList();
                    }
                }
            }
        });
        advisoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // type decides which adapter the position belongs to, since both lists share this
                // ListView.
                if (type == 0) {
                    if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        // A tap on an activity while no token is cached calls AppHelp.ToLogin(0)
                        // instead of opening a page.
                        AppHelp.ToLogin(0);
                    } else {
                        ActivityBean model = findActivityadapter.getItem(position);
                        // Activities lacking a picture path or a link do nothing on tap.
                        if (StringUtils.isEmpty(model.getTicketPicturePath()) || StringUtils.isEmpty(model.getTicketLink())) {
                            return;
                        }
                        userModel = AppCacheUtil.getUserModel();
                        tokenModel = new Gson().fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
                        Intent intent = new Intent();
                        // The web page receives the item ids, the user id and the access token as
                        // query parameters. userModel and tokenModel are re-read from the cache
                        // just before this.
                        intent.putExtra("url", model.getTicketLink() + "?ticketConfigId=" + model.getId() + "&activityId=" + model.getTicketConfigId() + "&accId=" + userModel.getId() + "&token=" + tokenModel.getAccessToken());
                        // The activity name becomes the web page title.
                        intent.putExtra("title", model.getName());
                        intent.setClass(getActivity(), WebActivity.class);
                        startActivity(intent);
                    }
                    return;
                } else {
                    ChargeNewsModel model = findZiXunadapter.getItem(position);
                    // News items without a link do nothing on tap.
                    if (!StringUtils.isEmpty(model.getLink())) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", model.getLink());
                        intent.putExtra("title", model.getTitle());
                        startActivity(intent);
                    }
                }
            }


        });
    }

    /**
     * 获取资讯列表
     */
    private void getNewsList() {
        // Both lists share one ListView and one placeholder layout, so a response changes what is
        // shown only while its own tab is selected.
        HttpUtils.getSington().get(ServerChargeNewURL.getHomeNewListByType(1, 5, "GJXW"), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onSuccess(String result) {
                // The news response is one JSON object whose list holds the items. A null parse
                // result leaves both the cache and the screen untouched.
                ChargeNewsListModel model = new Gson().fromJson(result, ChargeNewsListModel.class);
                if (model != null) {
                    zixunData.clear();
                    zixunData.addAll(model.getList());
                    // The cache is refreshed even when the news tab is no longer selected, so a
                    // later switch shows these items without another request.
                    if (type != 1) {
                        return;
                    }
                    if (zixunData.size() > 0) {
                        advisoryListview.setAdapter(findZiXunadapter);
                        findZiXunadapter.setList(zixunData);
                        advisoryListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // An empty news list shows the placeholder with the refresh button
                        // visible.
                        tipsView.setText("暂无咨询");
                        advisoryListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // This error path hides the list and shows the placeholder whichever tab is
                // selected. Status 70001 shows a fixed string resource, and any other status shows
                // the message from the error model.
                advisoryListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                if (model.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(model.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取活动列表
     */

    private void getPromotionList() {
        // The activity response is a bare JSON array of ActivityBean. It is parsed through a
        // TypeToken because a generic list type can't be passed as a plain class.
        HttpUtils.getSington().get(ServerBaseURL.getActivityList(), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onSuccess(String result) {
                // An empty response body changes nothing, neither the cache nor the screen.
                if (!StringUtils.isEmpty(result)) {
                    List<ActivityBean> list = (List<ActivityBean>) new Gson().fromJson(result, new TypeToken<ArrayList<ActivityBean>>() {
                    }.getType());
                    if (list != null) {
                        activityData.clear();
                        activityData.addAll(list);
                        // As with news, the cache is kept even if the user has moved to the other
                        // tab, and only the display update is skipped.
                        if (type != 0) {
                            return;
                        }
                        if (activityData.size() > 0) {
                            advisoryListview.setAdapter(findActivityadapter);
                            findActivityadapter.setList(activityData);
                            advisoryListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else {
                            // No activities gives the same placeholder text as the logged-out
                            // case, but with the refresh button shown.
                            tipsView.setText("暂未开放 敬请期待·····");
                            advisoryListview.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // Same handling as the news request's error path, including the 70001 check, so an
                // activity error can also replace the news list on screen.
                advisoryListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                if (model.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(model.getMessage());
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
