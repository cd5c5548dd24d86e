/*
 * Runs the combined search screen for bus lines, stations and points of interest, with a saved
 * history list, a location permission prompt and optional voice input. Each edit to the keyword
 * box sends a request; a reply that still matches the box is decrypted, parsed into the shared
 * model field and split across three adapters, and replies for older keywords are dropped.
 * Clearing the box returns to the history list, which lives in SearchPoiAndLineHistory. Tapping a
 * result saves it locally, reports it to the server and opens the detail screen for its type.
 * Recognized speech is written into the keyword box, so it goes through the same search path as
 * typed text.
 */
package com.belmedor.bus.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.JsonParser;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.SearchPoiAndLineAdapter;
import com.belmedor.bus.databinding.ActivitySearchPoiAndLineBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.SearchPoiAndLineModel;
import com.belmedor.bus.util.SearchPoiAndLineHistory;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class SearchPoiAndLineActivity extends BaseViewBindingActivity<ActivitySearchPoiAndLineBinding> implements
        SearchPoiAndLineAdapter.BtnOnClisk,
        EasyPermissions.PermissionCallbacks {

    /**
     * Log tag used by the speech callbacks and setParam.
     */
    private static String TAG = "SearchPoiAndLineActivity";

    /**
     * Location permission checked by getPermissions and requested by getPermission under request
     * code 10001.
     */
    public static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    ImageView backView;
    EditText keyword_view;
    LinearLayout emptyLayout;

    MyListView historyListview, siteListview, poiListview, lineListview;
    TextView tvSearchClearHistory, tvSearchMoreSite, tvSearchMorePoi, tvSearchMoreLine;
    LinearLayout searchHistoryLayout, searchSiteLayout, searchPoiLayout, searchLineLayout;

    /**
     * The four adapters share one class: only the history adapter shows a per-row clear button and
     * reports its taps back through ClearHistory.
     */
    SearchPoiAndLineAdapter historyAdapter, siteAdapter, poiAdapter, lineAdapter;

    /**
     * Backing list for the history adapter; showHistory refills this same instance instead of
     * replacing it.
     */
    List<PoisBean> historyPoisList = new ArrayList<>();

    private LinearLayout no_result_data_view;
    private TextView tips_view;
    private ImageView tips_image_view;
    private TextView refresh_btn;

    /**
     * Last full search reply; the "more" buttons in onClick pass its complete lists on, not the
     * trimmed lists the adapters show.
     */
    SearchPoiAndLineModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backView = findViewById(R.id.back_view);
        keyword_view = findViewById(R.id.keyword_view);
        emptyLayout = findViewById(R.id.empty_layout);

        historyListview = findViewById(R.id.history_listview);
        tvSearchClearHistory = findViewById(R.id.tv_search_clear_history);
        searchHistoryLayout = findViewById(R.id.search_history_layout);

        siteListview = findViewById(R.id.site_listview);
        tvSearchMoreSite = findViewById(R.id.tv_search_more_site);
        searchSiteLayout = findViewById(R.id.search_site_layout);

        poiListview = findViewById(R.id.poi_listview);
        tvSearchMorePoi = findViewById(R.id.tv_search_more_poi);
        searchPoiLayout = findViewById(R.id.search_poi_layout);

        lineListview = findViewById(R.id.line_listview);
        tvSearchMoreLine = findViewById(R.id.tv_search_more_line);
        searchLineLayout = findViewById(R.id.search_line_layout);


        // The error panel is shared by "no result" and "request failed" states; the refresh button
        // is shown only for failures.
        no_result_data_view = mViewBind.errorLayout.noResultDataView;
        tips_view = mViewBind.errorLayout.tipsView;
        tips_image_view = mViewBind.errorLayout.tipsImageView;
        refresh_btn = mViewBind.errorLayout.refreshBtn;

        // The activity itself is the click listener, so every registered view is routed through
        // onClick below.
        no_result_data_view.setOnClickListener(this);
        refresh_btn.setOnClickListener(this);

        historyAdapter = new SearchPoiAndLineAdapter(this);
        historyAdapter.setShowClear(true);
        historyAdapter.setBtnOnClisk(this);
        siteAdapter = new SearchPoiAndLineAdapter(this);
        poiAdapter = new SearchPoiAndLineAdapter(this);
        lineAdapter = new SearchPoiAndLineAdapter(this);

        historyListview.setAdapter(historyAdapter);
        siteListview.setAdapter(siteAdapter);
        poiListview.setAdapter(poiAdapter);
        lineListview.setAdapter(lineAdapter);

        backView.setOnClickListener(this);
        tvSearchClearHistory.setOnClickListener(this);
        tvSearchMoreLine.setOnClickListener(this);
        tvSearchMoreSite.setOnClickListener(this);
        tvSearchMorePoi.setOnClickListener(this);

        // Every non-empty edit starts a new request with no delay; ordering of replies is handled
        // by the keyword check in getPoiAndLineData.
        keyword_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides both the history and empty layouts so only result sections or the
                // error panel remain.
                if (!StringUtils.isEmpty(s.toString())) {
                    searchHistoryLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);

                    getPoiAndLineData(s.toString());
                } else {
                    // An empty box brings history back and empties all three result adapters, so
                    // stale rows do not reappear when the next search shows a section.
                    showHistory();
                    lineAdapter.clearList();
                    siteAdapter.clearList();
                    poiAdapter.clearList();
                    searchLineLayout.setVisibility(View.GONE);
                    searchSiteLayout.setVisibility(View.GONE);
                    searchPoiLayout.setVisibility(View.GONE);
                }
            }
        });

        // A history tap only navigates; it is not saved or reported again.
        historyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toActivity(historyAdapter.getItem(position));
            }
        });

        // A line tap first stores the item in local history, then posts its name and type to the
        // server, then opens the detail screen; the site and POI listeners below follow the same
        // order.
        lineListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchPoiAndLineHistory.getInstance().saveSearchPoiModel(SearchPoiAndLineActivity.this, lineAdapter.getItem(position));

                savePoiAndLine(lineAdapter.getItem(position).getName(), lineAdapter.getItem(position).getType());

                toActivity(lineAdapter.getItem(position));
            }
        });
        siteListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchPoiAndLineHistory.getInstance().saveSearchPoiModel(SearchPoiAndLineActivity.this, siteAdapter.getItem(position));

                savePoiAndLine(siteAdapter.getItem(position).getName(), siteAdapter.getItem(position).getType());

                toActivity(siteAdapter.getItem(position));
            }
        });
        poiListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchPoiAndLineHistory.getInstance().saveSearchPoiModel(SearchPoiAndLineActivity.this, poiAdapter.getItem(position));

                savePoiAndLine(poiAdapter.getItem(position).getName(), poiAdapter.getItem(position).getType());

                toActivity(poiAdapter.getItem(position));
            }
        });


        // Starts on the history view, or the empty layout when no history is stored.
        showHistory();

        // May show the location explanation dialog; see getPermissions for when it appears.
        getPermissions();


        // Voice input is set up only when the cached flag equals "1"; otherwise the microphone
        // icon keeps its layout visibility and no recognizer is created.
        if ("1".equals(mCache.getAsString(Contects.SHOW_IFLYTEK))) {
            mViewBind.ivVoice.setVisibility(View.VISIBLE);
            mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
            mIatDialog = new RecognizerDialog(this, mInitListener);
            mViewBind.ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPermissions();
                }
            });
            // A caller can pass showSpeek=true to start the audio permission request, and then
            // dictation, as soon as the screen opens.
            showSpeek = getIntent().getBooleanExtra("showSpeek", false);
            if (showSpeek) {
                requestPermissions();
            }
        }
    }

    /**
     * Type 1 opens line details by lineNo, type 2 opens station details with id and coordinates,
     * and type 3 passes the whole bean, which therefore must be Serializable or Parcelable for
     * putExtra to accept it; any other type does nothing.
     */
    private void toActivity(PoisBean bean) {
        if (bean.getType() == 1) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, BusLineDetailActivity.class);
            intent.putExtra("lineNo", bean.getLineNo());
            intent.putExtra("name", bean.getName());
            startActivity(intent);
        } else if (bean.getType() == 2) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, BusSiteListDetailActivity.class);
            intent.putExtra("name", bean.getName());
            intent.putExtra("stationid", bean.getStationId());
            intent.putExtra("lat", bean.getLat());
            intent.putExtra("lng", bean.getLng());
            startActivity(intent);
        } else if (bean.getType() == 3) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, BusPoiDetailActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    }

    /**
     * Sends a GET for the keyword in the current city, and every callback first compares the
     * keyword with the box text. Example: typing "1" then "12" sends two requests; if the reply
     * for "1" arrives last, the check fails and the "12" results stay on screen.
     */
    private void getPoiAndLineData(String keyword) {

        HttpUtils.getSington().get(ServerBusURL.getSearchParams(keyword, Contects.getCurrentCityCode()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (!keyword.equals(keyword_view.getText().toString())) {
                    return;
                }

                // An empty decrypted body counts as no result: all sections are hidden and the
                // panel shows the no-data image without a refresh button.
                if (StringUtils.isEmpty(RSAUtil.getDecryptStr(data))) {
                    tips_view.setText("没有找到合适的结果");
                    searchLineLayout.setVisibility(View.GONE);
                    searchSiteLayout.setVisibility(View.GONE);
                    searchPoiLayout.setVisibility(View.GONE);
                    no_result_data_view.setVisibility(View.VISIBLE);
                    refresh_btn.setVisibility(View.GONE);
                    tips_image_view.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    return;
                }

                // The reply is decrypted a second time here and parsed into the shared model field
                // used by the "more" buttons.
                model = new Gson().fromJson(RSAUtil.getDecryptStr(data), SearchPoiAndLineModel.class);

                if (model.getLines() == null || model.getLines().size() <= 0) {
                    searchLineLayout.setVisibility(View.GONE);
                } else {
                    searchLineLayout.setVisibility(View.VISIBLE);
                    // For one specific application package every line is listed and the "more"
                    // link stays hidden; the station and POI blocks below apply the same rule.
                    if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                        lineAdapter.setList(model.getLines());
                        tvSearchMoreLine.setVisibility(View.GONE);
                    } else {
                        // Otherwise at most three rows are shown. Example: 5 lines gives
                        // subList(0, 3) with "more" visible, while 3 lines shows all three with
                        // "more" hidden.
                        if (model.getLines().size() > 3) {
                            lineAdapter.setList(model.getLines().subList(0, 3));
                            tvSearchMoreLine.setVisibility(View.VISIBLE);
                        } else {
                            lineAdapter.setList(model.getLines());
                            tvSearchMoreLine.setVisibility(View.GONE);
                        }
                    }
                }

                if (model.getStations() == null || model.getStations().size() <= 0) {
                    searchSiteLayout.setVisibility(View.GONE);
                } else {
                    searchSiteLayout.setVisibility(View.VISIBLE);
                    if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                        siteAdapter.setList(model.getStations());
                        tvSearchMoreSite.setVisibility(View.GONE);
                    } else {
                        if (model.getStations().size() > 3) {
                            siteAdapter.setList(model.getStations().subList(0, 3));
                            tvSearchMoreSite.setVisibility(View.VISIBLE);
                        } else {
                            siteAdapter.setList(model.getStations());
                            tvSearchMoreSite.setVisibility(View.GONE);
                        }
                    }
                }

                if (model.getPois() == null || model.getPois().size() <= 0) {
                    searchPoiLayout.setVisibility(View.GONE);
                } else {
                    searchPoiLayout.setVisibility(View.VISIBLE);
                    if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                        poiAdapter.setList(model.getPois());
                        tvSearchMorePoi.setVisibility(View.GONE);
                    } else {
                        if (model.getPois().size() > 3) {
                            poiAdapter.setList(model.getPois().subList(0, 3));
                            tvSearchMorePoi.setVisibility(View.VISIBLE);
                        } else {
                            poiAdapter.setList(model.getPois());
                            tvSearchMorePoi.setVisibility(View.GONE);
                        }
                    }
                }
                // The no-result panel is decided from the section visibilities just set, so one
                // non-empty section out of three is enough to hide it.
                if (searchLineLayout.getVisibility() != View.GONE ||
                        searchSiteLayout.getVisibility() != View.GONE ||
                        searchPoiLayout.getVisibility() != View.GONE) {
                    no_result_data_view.setVisibility(View.GONE);
                } else {
                    tips_view.setText("没有找到合适的结果");
                    no_result_data_view.setVisibility(View.VISIBLE);
                    refresh_btn.setVisibility(View.GONE);
                    tips_image_view.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }

            }

            @Override
            public void onCommonError(ErrorResultModel data) {
                // Failures for an outdated keyword are ignored just like successes.
                if (!keyword.equals(keyword_view.getText().toString())) {
                    return;
                }
                searchLineLayout.setVisibility(View.GONE);
                searchSiteLayout.setVisibility(View.GONE);
                searchPoiLayout.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refresh_btn.setText("刷新");
                refresh_btn.setVisibility(View.VISIBLE);
                // Status 70001 shows the generic error string; any other status shows the server's
                // own message.
                if (data.getStatus() == 70001) {
                    tips_view.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tips_view.setText(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network or parsing failures always show the generic error text with a refresh
                // button, which re-runs the current keyword from onClick.
                if (!keyword.equals(keyword_view.getText().toString())) {
                    return;
                }
                searchLineLayout.setVisibility(View.GONE);
                searchSiteLayout.setVisibility(View.GONE);
                searchPoiLayout.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refresh_btn.setText("刷新");
                refresh_btn.setVisibility(View.VISIBLE);
                tips_view.setText(com.belmedor.base.R.string.get_data_error_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Reports a chosen item's name and type to the server; every callback is empty, so the result
     * and any failure are ignored.
     */
    private void savePoiAndLine(String name, int type) {
        HttpUtils.getSington().post(ServerBusURL.saveSearchParams(name, type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {


            }

            @Override
            public void onCommonError(ErrorResultModel data) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below only add this screen's own
        // buttons.
        super.onClick(v);
        int id = v.getId();
        // Each "more" button opens SearchOneTypeActivity with the type code (1 line, 2 station, 3
        // POI), the current keyword and the full list from the last reply.
        if (id == R.id.tv_search_more_line) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("key", keyword_view.getText().toString());
            intent.putExtra("data", (Serializable) model.getLines());
            startActivity(intent);
        } else if (id == R.id.tv_search_more_site) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("key", keyword_view.getText().toString());
            intent.putExtra("data", (Serializable) model.getStations());
            startActivity(intent);
        } else if (id == R.id.tv_search_more_poi) {
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("key", keyword_view.getText().toString());
            intent.putExtra("data", (Serializable) model.getPois());
            startActivity(intent);
        } else if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.tv_search_clear_history) {
            // Removes all stored history, then showHistory switches to the empty layout.
            SearchPoiAndLineHistory.getInstance().clearSearchHistoryList(this);
            showHistory();
        } else if (id == com.belmedor.base.R.id.refresh_btn) {
            if (!StringUtils.isEmpty(keyword_view.getText().toString())) {
                getPoiAndLineData(keyword_view.getText().toString());
            }
        }
    }

    /**
     * Reloads history from storage each time, so deletions made through SearchPoiAndLineHistory
     * show up at once.
     */
    public void showHistory() {
        historyPoisList.clear();
        historyPoisList.addAll(SearchPoiAndLineHistory.getInstance().getSearchHistoryList(this));
        if (historyPoisList.size() > 0) {
            historyAdapter.setList(historyPoisList);
            searchHistoryLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            searchHistoryLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the history adapter's clear button for a single row; deletes that entry and
     * redraws the list.
     */
    @Override
    public void ClearHistory(int position) {
        SearchPoiAndLineHistory.getInstance().deleteBean(this, historyAdapter.getItem(position));
        showHistory();
    }


    /**
     * Explains why location is needed; the only button closes the dialog and starts the system
     * permission request.
     */
    private void showPermissionDialog() {

        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButton("我知道了", getResources().getColor(com.belmedor.base.R.color.title_bar_color),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPermission();
                            }
                        }).show();
    }

    /**
     * The dialog appears when location is not granted and either no earlier request is recorded or
     * the last one is older than 1000*60*60*2*24 ms, which is 172,800,000 ms or 48 hours.
     */
    private void getPermissions() {

        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {

            if (StringUtils.isEmpty(mCache.getAsString(Contects.IS_AUTHORIZATION))) {
                showPermissionDialog();
            } else {
                Date date = new Date();
                // AUTHORIZATION_TIME is written together with IS_AUTHORIZATION in getPermission,
                // so it is present whenever this branch is taken.
                if (date.getTime() - Long.parseLong(mCache.getAsString(Contects.AUTHORIZATION_TIME)) > 1000 * 60 * 60 * 2 * 24) {
                    showPermissionDialog();
                }
            }
        }
    }


    /**
     * Records that a request was made and when, before asking, so getPermissions can hold back the
     * dialog for the next 48 hours even if the user declines.
     */
    private void getPermission() {
        //安卓版本高于6.0时，获取权限需要请求
        if (Build.VERSION.SDK_INT >= 23) {
            if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                mCache.put(Contects.IS_AUTHORIZATION, "true");
                long time = System.currentTimeMillis();
                mCache.put(Contects.AUTHORIZATION_TIME, time + "");

                PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
                // Request code 10001 is answered through EasyPermissions in
                // onRequestPermissionsResult, which then calls the two callbacks below.
                permissionHelper.directRequestPermissions(10001, PERMISSIONS);

            }
        }
    }

    /**
     * A grant is only logged; nothing on this screen reloads.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("MSG", new Gson().toJson(perms));
        // When the user has chosen not to be asked again, the only remaining route is the app
        // settings screen this dialog links to.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.base.R.string.permission_rationale)
                    .setTitle(com.belmedor.base.R.string.permission_title)
                    .build()
                    .show();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the location request code 10001. Code 10088 belongs to the audio
        // request in requestPermissions. startSpeek runs when 10088 returns with the
        // permission granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == 10088 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeek();
        }
    }


    //语音识别部分

    boolean showSpeek = false;

    /**
     * On API 23 and above the microphone permission is requested with code 10088 and dictation
     * starts from onRequestPermissionsResult; older versions grant it at install, so dictation
     * starts at once.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= 23) { // android 6.0以上动态获取权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10088);
            } else {
                startSpeek();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;

    /**
     * Reset at the start of every dictation in startSpeek.
     */
    private StringBuffer buffer = new StringBuffer();

    /**
     * Partial results keyed by their "sn" field; insertion order is kept, so text is joined in the
     * order the pieces first arrived.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Engine type, result format and language are read by setParam before every dictation.
     */
    private String mEngineType = "cloud";

    private String resultType = "json";
    private String language = "zh_cn";

    /**
     * The SDK reports code 0 on success; any other code is shown to the user in a toast.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                ToastUtils.showBLToast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        // Each partial result is merged by printResult whether or not it is the last; isLast is
        // not needed because the merged map is rewritten into the box every time.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

    };

    /**
     * Logs each stage and shows a toast at the start and end of speech, on errors and on every
     * volume change.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

            ToastUtils.showCSToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError " + error.getPlainDescription(true));
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            ToastUtils.showCSToast("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            if (isLast) {
                Log.d(TAG, "onResult 结束");
            }
            // Only JSON results are merged, since printResult parses the result string as JSON.
            if (resultType.equals("json")) {
                printResult(results);
            }


        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            ToastUtils.showCSToast("当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Clearing the box also fires afterTextChanged with empty text, so the screen returns to
     * history before new speech arrives.
     */
    private void startSpeek() {
        buffer.setLength(0);
        keyword_view.setText(null);
        mIatResults.clear();
        setParam();
        //弹出听写对话框
        mIatDialog.setListener(mRecognizerDialogListener);
        mIatDialog.show();
        ToastUtils.showCSToast(getString(com.belmedor.base.R.string.text_begin));
    }

    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        mIat.setParameter("nunum", "1");

        if (language.equals("zh_cn")) {
            Log.e(TAG, "language = " + language);
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", "mandarin");
        } else {
            mIat.setParameter("language", language);
        }
        // Reads the value back from the recognizer to log what was actually applied.
        Log.e(TAG, "last language:" + mIat.getParameter("language"));

        //此处用于设置dialog中不显示错误码信息
        mIat.setParameter("view_tips_plain","false");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号
        mIat.setParameter("asr_ptt", "0");

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        // The recording goes into the app's own external files directory under "msc", overwriting
        // iat.wav each time.
        mIat.setParameter("asr_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * Merges one recognition result and rewrites the whole keyword box from all results received
     * so far.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If parsing fails, sn stays null and the text is stored under a null key, which
            // LinkedHashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A later result with the same sn replaces the earlier text but keeps its original
        // position.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // Chinese digit characters become ASCII digits and spaces are removed, so dictated line
        // numbers match typed ones; for example "三五路" becomes "35路". Setting the text fires
        // afterTextChanged, which starts the search.
        keyword_view.setText(resultBuffer.toString().replace("零", "0").replace("一", "1").replace("二", "2")
                .replace("三", "3").replace("四", "4").replace("五", "5").replace("六", "6").replace("七", "7")
                .replace("八", "8").replace("九", "9").replace(" ", ""));
        // Moves the cursor to the end so further typing appends to the dictated text.
        keyword_view.setSelection(keyword_view.length());

    }

}
