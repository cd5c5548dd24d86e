/*
 * Lets the user pick a place by typing a keyword, by voice dictation, or from saved search
 * history, and hands it back to whichever screen asked for it. Typed text drives the view: an
 * empty box shows the history list, while text shows the result list, and two or more characters
 * start a place search through the server. A tapped item is held in model. It either goes through
 * a map page first or goes straight to dealWithData, which uses the launch flag to return the
 * place as a result or to look up routes. Voice input needs the microphone permission; dictated
 * fragments are joined and written into the same search box, so they trigger the same search.
 */
package com.belmedor.netcar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.JsonParser;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SearchAddressHistoryListAdapter;
import com.belmedor.netcar.adapter.SearchAddressResultListAdapter;
import com.belmedor.netcar.databinding.ActivitySelectAddressLayoutBinding;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Both list click handlers, the map page's result and the server callbacks all end in
 * dealWithData, so that method is the single place where a chosen place leaves this screen.
 */
public class SelectAddressActivity extends BaseViewBindingActivity<ActivitySelectAddressLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static String TAG = SelectAddressActivity.class.getSimpleName();


    /**
     * Server base passed into the POI search request; it comes from the launching intent and may
     * be null if the caller did not supply it.
     */
    String httpUrl;
    private TextView title_view;
    private EditText keyword_view;
    private ImageView delete_keyword_btn;


    private LinearLayout search_history_main_layout, history_main_view;
    private MyListView search_history_listView;
    private TextView clear_history_btn;

    private RelativeLayout search_result_main_layout;
    private ListView search_result_listView;

    private SearchAddressHistoryListAdapter mySearchHistoryListAdapter;
    private SearchAddressResultListAdapter mySearchResultListAdapter;

    private List<SearchResultModel> mySearchHistoryListModels = new ArrayList<>();
    private List<SearchResultModel> mySearchResultListModels = new ArrayList<>();

    /**
     * Launch flag compared against the Contects CHOOSE_* constants in dealWithData; if it matches
     * none of them, a tap does nothing and the screen stays open.
     */
    private String currentFlag = "";
    /**
     * Endpoints already chosen by the caller; for the apartment-shuttle flags, whether the other
     * endpoint is present decides between returning a result and querying routes.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;

    /**
     * Checked in onDestroy; it starts as false.
     */
    private boolean ifClearStartPosition = false;

    boolean showMap;//是否需要地图选点
    /**
     * Last tapped place, kept in a field so that it survives the round trip to the map page and
     * can be used again in onActivityResult.
     */
    SearchResultModel model;


    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    /**
     * Cleared at the start of every dictation session.
     */
    private StringBuffer buffer = new StringBuffer();
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Read by setParam when configuring the recognizer; resultType must stay "json" because
     * printResult parses each fragment as JSON to read its sn field.
     */
    private String mEngineType = "cloud";

    private String resultType = "json";
    /**
     * Only "zh_cn" gets the extra mandarin accent setting in setParam; other values set just the
     * language.
     */
    private String language = "zh_cn";//识别语言
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        // A non-zero code means the speech engine failed to initialise; the code is only shown to
        // the user and logged, and voice input is not disabled.
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                ToastUtils.showBLToast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Listener for the dictation dialog opened by startSpeek; each partial result is passed to
     * printResult, which rebuilds the whole text, so isLast needs no special handling.
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        // 听写结果回调接口；
        // 完整的识别内容是多次结果的累加；
        // isLast等于true时会话结束。
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            ToastUtils.showCSToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError " + error.getPlainDescription(true));
            ToastUtils.showCSToast(error.getPlainDescription(true));

        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            ToastUtils.showCSToast("结束说话");
        }

        // Parses results only when resultType is "json", matching the format set in setParam.
        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            if (isLast) {
                Log.d(TAG, "onResult 结束");
            }
            if (resultType.equals("json")) {
                printResult(results);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Shows a toast on every volume callback while the user is speaking.
            ToastUtils.showCSToast("当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Voice input is offered only when the cached SHOW_IFLYTEK value is "1"; otherwise the mic
        // icon keeps its layout visibility and mIat and mIatDialog stay null.
        if(mCache.getAsString(Contects.SHOW_IFLYTEK).equals("1")){
            mViewBind.ivVoice.setVisibility(View.VISIBLE);
            mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
            mIatDialog = new RecognizerDialog(this, mInitListener);
            mViewBind.ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the mic icon asks for RECORD_AUDIO first; dictation begins in
                    // onRequestPermissionsResult, or at once on devices below Android M.
                    requestPermissions();
                }
            });
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // All launch parameters are read before the views are set up, because the click handlers
        // and the search depend on them.
        httpUrl = getIntent().getStringExtra("httpUrl");
        currentFlag = getIntent().getStringExtra("flag");
        startStationModel = (SearchResultModel) getIntent().getSerializableExtra("start");
        endStationModel = (SearchResultModel) getIntent().getSerializableExtra("end");
        showMap = getIntent().getBooleanExtra("showMap", false);

        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("选择地点");

        keyword_view = (EditText) findViewById(R.id.keyword_view);

        delete_keyword_btn = (ImageView) findViewById(R.id.delete_keyword_btn);
        delete_keyword_btn.setOnClickListener(this);
        // Each text change toggles between the history and result panels and updates the highlight
        // keyword right away; the network search waits until the trimmed text is at least two
        // characters. For example, "a" only highlights, while "ab" also calls getPoiList.
        keyword_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keywords = s.toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    delete_keyword_btn.setVisibility(View.VISIBLE);
                    search_history_main_layout.setVisibility(View.GONE);
                    search_result_main_layout.setVisibility(View.VISIBLE);
                    mySearchResultListAdapter.setKeyWords(keywords);
                    mySearchResultListAdapter.notifyDataSetChanged();
                    if (keywords.length() >= 2) {
                        getPoiList(keywords);
                    }
                } else {
                    // Clearing the box hides the results but keeps the last result list, which is
                    // shown again as soon as text returns.
                    delete_keyword_btn.setVisibility(View.GONE);
                    search_history_main_layout.setVisibility(View.VISIBLE);
                    search_result_main_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_history_main_layout = (LinearLayout) findViewById(R.id.search_history_main_layout);
        history_main_view = (LinearLayout) findViewById(R.id.history_main_view);
        search_history_listView = (MyListView) findViewById(R.id.search_history_listView);
        mySearchHistoryListAdapter = new SearchAddressHistoryListAdapter(this);
        search_history_listView.setAdapter(mySearchHistoryListAdapter);
        resetHistoryListView();
        // History items are already stored, so unlike result items they are not saved again on a
        // direct pick; they are saved again only after the map page returns RESULT_OK.
        search_history_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                model = (SearchResultModel) parent.getItemAtPosition(position);
                // With showMap the choice is confirmed on ShowAddressByMapActivity under request
                // code 1001 first, and onActivityResult finishes the selection.
                if (showMap) {//进入地图选点页面
                    Intent intent = new Intent(SelectAddressActivity.this, ShowAddressByMapActivity.class);
                    intent.putExtra("bean", model);
                    startActivityForResult(intent, 1001);
                } else {
                    dealWithData(model);
                }
            }
        });

        clear_history_btn = (TextView) findViewById(R.id.clear_history_btn);
        clear_history_btn.setOnClickListener(this);

        search_result_main_layout = (RelativeLayout) findViewById(R.id.search_result_main_layout);
        search_result_listView = (ListView) findViewById(R.id.search_result_listView);

        // The result adapter starts bound to an empty list, and getPoiList later replaces that
        // list on each successful response.
        mySearchResultListModels.clear();
        mySearchResultListAdapter = new SearchAddressResultListAdapter(this);
        search_result_listView.setAdapter(mySearchResultListAdapter);
        mySearchResultListAdapter.setList(mySearchResultListModels);
        mySearchResultListAdapter.notifyDataSetChanged();

        search_result_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                model = (SearchResultModel) parent.getItemAtPosition(position);
                // Same map-page detour as the history list; the history save then happens in
                // onActivityResult instead of here.
                if (showMap) {//进入地图选点页面
                    Intent intent = new Intent(SelectAddressActivity.this, ShowAddressByMapActivity.class);
                    intent.putExtra("bean", model);
                    startActivityForResult(intent, 1001);
                } else {
                    //点击搜索的item需要保存到缓存中，下次进入有显示
                    StoreSearchPoiHistory.getInstance().saveSearchPoiModel(SelectAddressActivity.this,model);
                    dealWithData(model);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_keyword_btn) {
            // Emptying the text fires the TextWatcher, which switches the view back to the history
            // panel.
            keyword_view.setText("");
        } else if (id == R.id.clear_history_btn) {
            // Clears the stored history, then reloads it through resetHistoryListView, which now
            // finds an empty list and hides the history header view.
            StoreSearchPoiHistory.getInstance().clearSearchHistoryList(this);
            resetHistoryListView();
            ToastUtils.showCSToast("清空历史记录完毕");
        }
    }


    /**
     * Runs once for each qualifying keystroke, so several requests can be in flight; the keyword
     * captured here is compared with the box when each reply arrives.
     */
    private void getPoiList(String keywords) {
        showLoadingProgressBar("搜索中...");
        RequestParams url = ServerNetCarURL.getPoiListParams(Contects.getCurrentCityCode(), keywords, httpUrl);
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // The response body is expected to be a JSON array of SearchResultModel.
                List<SearchResultModel> mySearchList = gson.fromJson(json, new TypeToken<ArrayList<SearchResultModel>>() {
                }.getType());
                // Drops replies for stale keywords: if "ab" was sent but the box now reads "abc",
                // the "ab" reply is ignored so that it cannot overwrite newer results.
                if (!keywords.equals(keyword_view.getText().toString().trim())) {
                    return;
                }
                mySearchResultListModels = mySearchList;
                mySearchResultListAdapter.setList(mySearchResultListModels);
                mySearchResultListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the loading bar opened above is always closed.
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Route lookup once both shuttle endpoints are known; either branch of the reply opens another
     * screen and finishes this one.
     */
    private void getHomeLines(SearchResultModel startModel, SearchResultModel endModel) {
        showLoadingProgressBar("搜索中...");
        HttpUtils.getSington().get(ServerNetCarURL.getlinesParams(startModel, endModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                List<RecommendedLineNewModel> result = gson.fromJson(json, new TypeToken<ArrayList<RecommendedLineNewModel>>() {
                }.getType());
                // A non-empty route list goes to RecommendedLineListActivity along with both
                // endpoints; an empty list falls back to CarPoolActivity.
                if (result.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(SelectAddressActivity.this, RecommendedLineListActivity.class);
                    intent.putExtra("list", (Serializable) result);
                    intent.putExtra("start", startModel);
                    intent.putExtra("end", endModel);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SelectAddressActivity.this, CarPoolActivity.class);
                    intent.putExtra("start", startModel);
                    intent.putExtra("end", endModel);
                    // CLEAR_TOP means that if CarPoolActivity is already in the task, the screens
                    // above it are removed rather than a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ex.getStatus();
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Reloads history from StoreSearchPoiHistory and rebinds the adapter; called on create and
     * after clearing.
     */
    public void resetHistoryListView() {
        mySearchHistoryListModels.clear();
        List<SearchResultModel> homeHistoryList = StoreSearchPoiHistory.getInstance().getSearchHistoryList(this);
        // The field now points at the stored list itself, so the clear call above only emptied the
        // previous list.
        mySearchHistoryListModels = homeHistoryList;
        // The history header view is shown only when at least one stored entry exists; both null
        // and empty hide it.
        if (homeHistoryList != null && homeHistoryList.size() > 0) {
            history_main_view.setVisibility(View.VISIBLE);
        } else {
            history_main_view.setVisibility(View.GONE);
        }
        mySearchHistoryListAdapter.setList(mySearchHistoryListModels);
        mySearchHistoryListAdapter.notifyDataSetChanged();
    }


    /**
     * 处理地点信息
     *
     * @param model
     */
    private void dealWithData(SearchResultModel model) {
        // For the apartment-shuttle flags: if the endpoint being chosen was already set, the
        // caller is editing it, so the new place is simply returned. If it was not set but the
        // other endpoint is known, both are complete and routes are fetched instead of returning.
        if (Contects.CHOOSE_HOME_START_STATION_FLAG.equals(currentFlag)) {//公寓班车选择上车地点
            if (startStationModel != null) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
                finish();
            } else {
                if (endStationModel != null) {
                    // The new place becomes the start, paired with the caller's end.
                    getHomeLines(model, endStationModel);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
                    finish();
                }
            }
        } else if (Contects.CHOOSE_HOME_END_STATION_FLAG.equals(currentFlag)) {//公寓班车选择下车地点
            if (this.endStationModel != null) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
                finish();
            } else {
                if (startStationModel != null) {
                    // The caller's start is paired with the new place as the end.
                    getHomeLines(startStationModel, model);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
                    finish();
                }
            }
        } else if (Contects.CHOOSE_CARPOOL_START_STATION_FLAG.equals(currentFlag)) {//拼车选择上车地点
            // Every carpool, transfer and business flag returns the place unchanged under the same
            // result code; callers tell start from end by their own request.
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();
        } else if (Contects.CHOOSE_CARPOOL_END_STATION_FLAG.equals(currentFlag)) {//拼车选择下车地点
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();

        } else if (Contects.CHOOSE_TRANSFER_START_STATION_FLAG.equals(currentFlag)) {//定制巴士选择上车地点
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();
        } else if (Contects.CHOOSE_TRANSFER_END_STATION_FLAG.equals(currentFlag)) {//定制巴士选择下车地点
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();

        } else if (Contects.CHOOSE_BUSINESS_START_STATION_FLAG.equals(currentFlag)) {//预约包车选择上车地点
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();
        } else if (Contects.CHOOSE_BUSINESS_END_STATION_FLAG.equals(currentFlag)) {//预约包车选择下车地点
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.RESULT_CHOOSE_START_AND_END_STATION, intent);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When set, broadcasts the Contects.CLEARSTARTPOSITION action as the screen is torn down.
        if (ifClearStartPosition) {
            Intent intent = new Intent();
            intent.setAction(Contects.CLEARSTARTPOSITION);
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed map page counts; the returned data intent is not read, and the field
        // model from the original tap is the place saved to history and dispatched.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            StoreSearchPoiHistory.getInstance().saveSearchPoiModel(this, model);
            dealWithData(model);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.i("MSG", new Gson().toJson(perms));
        // A plain denial is only logged; a permanent denial opens the app-settings dialog, because
        // the system will not show the request again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(com.belmedor.base.R.string.permission_rationale).setTitle(com.belmedor.base.R.string.permission_title).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions gets the result so that onPermissionsGranted and onPermissionsDenied
        // fire for the same request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 10088 is the request code used in requestPermissions. startSpeek runs for that code
        // only when the permission was granted.
        if (requestCode == 10088 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeek();
        }
    }

    private void requestPermissions() {
        try {
            // Runtime permission requests exist only from Android M on; older devices granted
            // RECORD_AUDIO at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10088);
            } else {
                startSpeek();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startSpeek() {
        // Clearing the buffer, the text box and the fragment map keeps a new dictation from adding
        // to the previous one; the null text also switches the view back to history.
        buffer.setLength(0);// 清空缓存
        keyword_view.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();
        // 显示听写对话框
        mIatDialog.setListener(mRecognizerDialogListener);
        // setParam must run before the dialog is shown, because the dialog uses the mIat
        // configuration.
        mIatDialog.show();
        ToastUtils.showCSToast(getString(com.belmedor.base.R.string.text_begin));
    }


    /**
     * 参数设置
     */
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
        Log.e(TAG, "last language:" + mIat.getParameter("language"));
        // 此处用于设置dialog中不显示错误码信息
        mIat.setParameter("view_tips_plain", "false");

        mIat.setParameter("vad_bos", "4000");

        mIat.setParameter("vad_eos", "1000");

        mIat.setParameter("asr_ptt", "0");

        mIat.setParameter("audio_format", "wav");

        // The recorded audio is written to iat.wav inside the app-specific "msc" external files
        // folder, replacing any earlier recording.
        mIat.setParameter("asr_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * Rebuilds the full dictation text from every fragment received so far and writes it into the
     * search box, which then runs the normal search path.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            // The sn field identifies the fragment; if parsing fails, sn stays null and the text
            // is stored under a null key, which LinkedHashMap accepts.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A fragment with a repeated sn replaces the earlier text under that key, while the
        // LinkedHashMap keeps the order of first arrival.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String s = resultBuffer.toString();
        // Spoken Chinese digits become Arabic numerals and spaces are removed, so the fragments
        // "去" and "三号楼" join to "去三号楼" and are written as "去3号楼".
        keyword_view.setText(s.replace("零", "0").replace("一", "1").replace("二", "2").replace("三", "3")
                .replace("四", "4").replace("五", "5").replace("六", "6").replace("七", "7")
                .replace("八", "8").replace("九", "9").replace(" ", ""));
        // Moves the cursor to the end so that further typing appends to the dictated text.
        keyword_view.setSelection(keyword_view.length());
    }
}
