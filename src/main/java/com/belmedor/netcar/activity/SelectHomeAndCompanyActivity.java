/*
 * Lets the user pick an address, by keyword search or from saved history, and stores it on the
 * server as the home or company address, chosen by the "type" intent extra. Typing in the keyword
 * field swaps the history panel for the results panel and sends a POI search on each change; only
 * a response that still matches the current text fills the results. Clicking a result first saves
 * it to history, and clicks in either list then call setHomeAndComponyAddress. That method sends a
 * PUT and, on success, returns the chosen model as JSON to the caller and finishes.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SearchHomeAndCompanyHistoryListAdapter;
import com.belmedor.netcar.adapter.SearchHomeAndCompanyResultListAdapter;
import com.belmedor.netcar.databinding.ActivitySelectHomeAndCompanyLayoutBinding;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 设置家庭地址和公司地址
 */
public class SelectHomeAndCompanyActivity extends BaseViewBindingActivity<ActivitySelectHomeAndCompanyLayoutBinding> implements View.OnClickListener {
    private TextView title_view;
    /**
     * Holds the intent extra "type", compared against Contects.SET_HOME_ADDRESS_FLAG and
     * SET_COMPANY_ADDRESS_FLAG to set the title and the flag sent to the server. Any other value
     * leaves the title unset and sends flag -1.
     */
    private String type;
    private EditText keyword_view;
    private ImageView delete_keyword_btn;
    private LinearLayout search_history_main_layout;
    private MyListView search_history_listView;
    /**
     * Reassigned to the list from StoreSearchPoiHistory each time resetHistoryListView runs, so
     * afterwards this field and the history adapter point at the same list.
     */
    private List<SearchResultModel> mySearchHistoryListModels = new ArrayList<>();
    private SearchHomeAndCompanyHistoryListAdapter mySearchHistoryListAdapter;
    private TextView clear_history_btn;
    private RelativeLayout search_result_main_layout;
    private ListView search_result_listView;
    /**
     * Replaced by a freshly parsed list on each search response that still matches the field. It
     * starts empty so the results adapter has a list before the first search.
     */
    private List<SearchResultModel> mySearchResultListModels = new ArrayList<>();
    private SearchHomeAndCompanyResultListAdapter mySearchResultListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        title_view = mViewBind.mainTitleLayout.titleView;
        if (Contects.SET_HOME_ADDRESS_FLAG.equals(type)) {
            title_view.setText("设置家庭地址");
        } else if (Contects.SET_COMPANY_ADDRESS_FLAG.equals(type)) {
            title_view.setText("设置公司地址");
        }

        keyword_view = (EditText) findViewById(R.id.keyword_view);
        delete_keyword_btn = (ImageView) findViewById(R.id.delete_keyword_btn);
        delete_keyword_btn.setOnClickListener(this);
        // The watcher uses search_history_main_layout, search_result_main_layout and
        // mySearchResultListAdapter, which are only assigned further down in initView. It relies
        // on no text change arriving before initView returns.
        keyword_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the trim, whitespace-only input such as "   " counts as empty and
                // takes the else branch, so no request is sent for it.
                String keywords = s.toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    delete_keyword_btn.setVisibility(View.VISIBLE);
                    search_history_main_layout.setVisibility(View.GONE);
                    search_result_main_layout.setVisibility(View.VISIBLE);
                    // The adapter gets the new keywords and is redrawn at once, before the request
                    // returns. Its rows therefore still hold the previous results until a matching
                    // response replaces them.
                    mySearchResultListAdapter.setKeyWords(keywords);
                    mySearchResultListAdapter.notifyDataSetChanged();
                    // Every text change starts its own request. Only a response whose keywords
                    // still match the field replaces the result list.
                    getPoiList(keywords);
                } else {
                    // Clearing the field, including through the delete button, hides the results
                    // and shows the history panel again. The results list itself is left as it
                    // was.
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
        search_history_listView = (MyListView) findViewById(R.id.search_history_listView);
        mySearchHistoryListAdapter = new SearchHomeAndCompanyHistoryListAdapter(this);
        search_history_listView.setAdapter(mySearchHistoryListAdapter);
        resetHistoryListView();
        search_history_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is 1 for home, 2 for company, and -1 when type matches neither extra
                // value. Unlike result picks below, a history pick is not saved to history again.
                SearchResultModel model = (SearchResultModel) parent.getItemAtPosition(position);
                int flag = -1;
                if(Contects.SET_HOME_ADDRESS_FLAG.equals(type)){
                    flag = 1;
                }else if(Contects.SET_COMPANY_ADDRESS_FLAG.equals(type)){
                    flag = 2;
                }
                setHomeAndComponyAddress(flag,model);
            }
        });

        clear_history_btn = (TextView) findViewById(R.id.clear_history_btn);
        clear_history_btn.setOnClickListener(this);

        search_result_main_layout = (RelativeLayout) findViewById(R.id.search_result_main_layout);
        search_result_listView = (ListView) findViewById(R.id.search_result_listView);
        // The list is cleared and then handed to the adapter. Each later matching search response
        // calls setList with its own new list.
        mySearchResultListModels.clear();
        mySearchResultListAdapter = new SearchHomeAndCompanyResultListAdapter(this);
        search_result_listView.setAdapter(mySearchResultListAdapter);
        mySearchResultListAdapter.setList(mySearchResultListModels);
        mySearchResultListAdapter.notifyDataSetChanged();
        search_result_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchResultModel model = (SearchResultModel) parent.getItemAtPosition(position);
                // The result is added to the stored history before the server call, so it stays in
                // history even if the address update fails.
                StoreSearchPoiHistory.getInstance().saveSearchPoiModel(SelectHomeAndCompanyActivity.this, model);
                int flag = -1;
                if(Contects.SET_HOME_ADDRESS_FLAG.equals(type)){
                    flag = 1;
                }else if(Contects.SET_COMPANY_ADDRESS_FLAG.equals(type)){
                    flag = 2;
                }
                setHomeAndComponyAddress(flag,model);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_keyword_btn) {
            // Setting empty text fires onTextChanged with an empty string, which swaps the panels
            // back, so no visibility code is needed here.
            keyword_view.setText("");
        } else if (id == R.id.clear_history_btn) {
            // After storage is cleared, resetHistoryListView reads the stored list again and hides
            // the history panel when that list is null or empty.
            StoreSearchPoiHistory.getInstance().clearSearchHistoryList(SelectHomeAndCompanyActivity.this);
            resetHistoryListView();
            ToastUtils.showCSToast("清空历史记录完毕");
        }
    }

    /**
     * 获取搜索结果列表
     *
     * @param keywords
     */
    private void getPoiList(String keywords) {
        // The bar opened here is closed in onFinished below.
        showLoadingProgressBar("搜索中...");
        // The request carries the current city code and the keywords; the third parameter is
        // passed as an empty string.
        HttpUtils.getSington().get(ServerNetCarURL.getPoiListParams(Contects.getCurrentCityCode(), keywords, ""), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if (!keywords.equals(keyword_view.getText().toString().trim())) {
                    return;
                }
                Gson gson = new Gson();
                // The body is parsed as a JSON array of SearchResultModel. The parsed list
                // replaces the field rather than being appended, so each matching response fully
                // replaces the shown results.
                mySearchResultListModels = gson.fromJson(json, new TypeToken<ArrayList<SearchResultModel>>() {
                }.getType());
                mySearchResultListAdapter.setList(mySearchResultListModels);
                mySearchResultListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-side errors show the server's message. The "" + prefix turns a null
                // message into the text "null" instead of throwing.
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("搜索失败，请检查网络");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 刷新历史记录列表
     */
    public void resetHistoryListView() {
        // The old list is emptied before the field is reassigned. The adapter still holds that old
        // list until setList below, so setList and notifyDataSetChanged must follow.
        mySearchHistoryListModels.clear();
        mySearchHistoryListModels = StoreSearchPoiHistory.getInstance().getSearchHistoryList(this);
        // The panel is visible only when the store returns at least one entry; both null and empty
        // hide it.
        if (mySearchHistoryListModels != null && mySearchHistoryListModels.size() > 0) {
            search_history_main_layout.setVisibility(View.VISIBLE);
        } else {
            search_history_main_layout.setVisibility(View.GONE);
        }
        mySearchHistoryListAdapter.setList(mySearchHistoryListModels);
        mySearchHistoryListAdapter.notifyDataSetChanged();
    }

    private void setHomeAndComponyAddress(int flag,SearchResultModel model){
        showLoadingProgressBar("设置中...");
        // The device IMEI from ViewUtil is sent in the PUT request together with the flag and the
        // chosen model.
        String imei = ViewUtil.getImei(this);
        HttpUtils.getSington().put(ServerNetCarURL.setHomeAndCompanyAddressParams(flag,model,imei ), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The server's response body is not read. On success the locally chosen model is
                // serialised with Gson under the "model" extra and returned with result code
                // Contects.RESULT_SET_HOMEA_AND_COMPANY.
                Gson gson = new Gson();
                Intent intent = new Intent();
                intent.putExtra("model",gson.toJson(model));
                setResult(Contects.RESULT_SET_HOMEA_AND_COMPANY,intent);
                finish();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // On a server error the message is shown and the activity stays open. The
                // progress bar is closed.
                errorResultModel.getStatus();
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows a fixed message and keeps the activity open, so the user
                // can pick again.
                ToastUtils.showCSToast("设置失败，请检查网络");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

}
