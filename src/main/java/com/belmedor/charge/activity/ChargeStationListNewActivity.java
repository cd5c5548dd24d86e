/*
 * Shows charge stations as a list that can be filtered by keyword, pay rule, charge interface,
 * charge method, and either city areas or distance from the user. On creation it loads the filter
 * options once. Each reload first runs getHttpBody, which turns the current filter state into
 * request fields in locaIds, locaName, stationName and tags. getStationList then posts those
 * fields. It works out each station's distance from the current location, sorts the result,
 * applies the distance limit if one is set, and shows either the list or the empty view.
 * getStationList reads only what the last getHttpBody stored, so every filter change calls the two
 * in that order.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.FixedPopupWindow;
import com.belmedor.charge.adapter.PopAreaAdapter;
import com.belmedor.charge.adapter.PopCityAdapter;
import com.belmedor.charge.adapter.PopDistanceNewAdapter;
import com.belmedor.charge.adapter.ShationListNewAdapter;
import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.model.SearchConditionBean;
import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeShationListNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 附近充电站
 */
public class ChargeStationListNewActivity extends BaseViewBindingActivity<ActivityChargeShationListNewBinding> {

    EditText keywordView;
    ImageView idChargeList;
    RadioGroup shationListRg;
    ListView shationListview;
    ShationListNewAdapter adapter;
    ImageView tipsImageView;
    TextView tipsView, refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Holds the last parsed server response. It stays null until the first successful load, and
     * onResume checks it to decide whether to show the loading indicator.
     */
    List<ChargeStationNewBean> chargeStationModelList;
    String stationName;
    /**
     * Holds the located city name. It is sent only when there are no area ids or cached city. When
     * the located city is empty, the previous value stays in place.
     */
    String locaName;
    /**
     * Rebuilt on every getHttpBody call. It holds the selected area ids, or else the cached city
     * id, or else a fixed id when running under one specific package name.
     */
    List<String> locaIds = new ArrayList<>();
    /**
     * Holds up to three tag ids, one for each single-choice filter in use, added in the order pay
     * rule, interface, charge method.
     */
    List<String> tags = new ArrayList<>();
    List<SearchConditionTagBean> payTypeList = new ArrayList<>();           //支付规则
    /**
     * A value of -1 means no pay rule is chosen. Otherwise it is a list position taken from the
     * pay rule popup and used as an index into payTypeList.
     */
    int payTypeIndex = -1;
    List<SearchConditionTagBean> chargeInterfaceList = new ArrayList<>();   //充电接口
    int chargeInterfaceIndex = -1;
    List<SearchConditionTagBean> chargeTypeList = new ArrayList<>();    //充电方式
    int chargeTypeIndex = -1;
    /**
     * Each city carries its child areas. The list is filled once by getSearchCondition and shared
     * by the city and area lists in the area popup.
     */
    List<ChargeCityBean> cityAreaList = new ArrayList<>();  //城市，区域
    /**
     * Holds the ids of the areas toggled on. While it is non-empty, the request is made by area
     * and the distance limit is skipped.
     */
    List<String> selectAreaList = new ArrayList<>();
    /**
     * citySelect is the city whose areas are on screen. citySelectOld is the city whose areas were
     * last toggled. When they differ at an area click, the old city's selections are cleared, so
     * all selected areas come from one city.
     */
    int citySelect = 0;
    int citySelectOld = 0;
    CityBean selectCity;    //选择的城市
    SearchConditionBean searchConditionBean;
    /**
     * The limit in km, compared against each station's converted distance only while ifDis is
     * true. The seekbar and the clear button overwrite it.
     */
    double mDistance = 10;   //距离搜索条件

    /**
     * Inflated once and reused, so area highlights and seekbar position carry over between
     * openings of the area popup.
     */
    View popView = null;
    TextView tvDistance, tvSave, tvClear;
    LinearLayout mainLayout;
    ListView cityListView, areaListView;
    PopAreaAdapter areaAdapter;
    PopCityAdapter popCityAdapter;
    RangeSeekbar rangeSeekbar;

    /**
     * Turns distance filtering on. The save button sets it and the clear button resets it.
     */
    boolean ifDis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before the adapter and the listeners below use them.
        __bindViews();
        __bindClicks();

        adapter = new ShationListNewAdapter(this);
        shationListview.setAdapter(adapter);
        // Under this one package name the entry to the map view is hidden.
        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
            idChargeList.setVisibility(View.GONE);
        } else {
            idChargeList.setVisibility(View.VISIBLE);
        }
        getHttpBody();
        // This request runs asynchronously, so the filter popups show empty lists until it
        // returns.
        getSearchCondition();

        // Each edit of the keyword rebuilds the request fields and reloads with the indicator,
        // which means one request per change in the text.
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                getHttpBody();
                getStationList(true);
            }
        });
    }

    private void __bindClicks() {
        // The four radio buttons, the retry button and the map icon all route to onClick.
        findViewById(R.id.shation_list_rb1).setOnClickListener(this);
        findViewById(R.id.shation_list_rb2).setOnClickListener(this);
        findViewById(R.id.shation_list_rb3).setOnClickListener(this);
        findViewById(R.id.shation_list_rb4).setOnClickListener(this);
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        findViewById(R.id.id_charge_list).setOnClickListener(this);
    }

    private void __bindViews() {
        keywordView = (EditText) findViewById(R.id.keyword_view);
        idChargeList = (ImageView) findViewById(R.id.id_charge_list);
        shationListRg = (RadioGroup) findViewById(R.id.shation_list_rg);
        shationListview = (ListView) findViewById(R.id.shation_listview);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.shation_list_rb1) {
            checkPayTypePop();
        } else if (id == R.id.shation_list_rb2) {
            chargeInterfacePop();
        } else if (id == R.id.shation_list_rb3) {
            chargeTypePop();
        } else if (id == R.id.shation_list_rb4) {
            distancePop();
        } else if (id == R.id.refresh_btn) {
            // Retry resends the fields from the last getHttpBody without rebuilding them.
            getStationList(true);
        } else if (id == R.id.id_charge_list) {
            startActivity(new Intent(this, ChargeStationListByMapActivity.class));
        }
    }

    /**
     * 获取请求参数
     */
    void getHttpBody() {
        locaIds.clear();
        if (selectAreaList.size() > 0) {
            locaIds.addAll(selectAreaList);
            locaName = "";
        } else {
            if (!getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                // Reads the city object cached under this key. It is used only when no area is
                // selected.
                selectCity = (CityBean) CacheUtils.get(this).getAsObject("SELECTCITY");
                if (selectCity != null && !StringUtils.isEmpty(selectCity.getName())) {
                    locaIds.add(selectCity.getId());
                    locaName = "";
                } else {
                    if (LocationUtil.getLocationModel()!=null) {
                        if (!StringUtils.isEmpty(LocationUtil.getLocationModel().getCity())) {
                            locaName = LocationUtil.getLocationModel().getCity();
                        }
                    }
                }
            } else {
                locaIds.add("2107");
                locaName = "";
            }
        }
        stationName = keywordView.getText().toString();
        tags.clear();
        // Each index only ever comes from a position in the popup that lists the same collection,
        // so it points inside that list.
        if (payTypeIndex != -1) tags.add(payTypeList.get(payTypeIndex).getId());
        if (chargeInterfaceIndex != -1) tags.add(chargeInterfaceList.get(chargeInterfaceIndex).getId());
        if (chargeTypeIndex != -1) {
            tags.add(chargeTypeList.get(chargeTypeIndex).getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume. Only the first load, or a reload after an empty
        // result, shows the loading indicator, so returning to a filled list refreshes it
        // silently.
        if (chargeStationModelList == null || chargeStationModelList.size() == 0) {
            getStationList(true);
        } else {
            getStationList(false);
        }
    }

    private void getSearchCondition() {
        // A single GET request. Its results are appended with addAll, and the error callbacks
        // below do nothing, so on failure the filter lists stay empty.
        HttpUtils.getSington().get(ServerChargeNewURL.getSearchCondition(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response)) {
                    searchConditionBean = new Gson().fromJson(response, SearchConditionBean.class);
                    if (searchConditionBean != null) {
                        payTypeList.addAll(searchConditionBean.getPays());
                        chargeInterfaceList.addAll(searchConditionBean.getStandards());
                        chargeTypeList.addAll(searchConditionBean.getCharges());
                        cityAreaList.addAll(searchConditionBean.getLocation());
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取充电站列表
     */
    private void getStationList(boolean ifLoading) {
        if (ifLoading) {
            // The indicator is closed in onFinished, which closes it for success and error alike.
            showLoadingProgressBar("加载中...");
        }
        // Sends the location, keyword and tag fields built by the last getHttpBody.
        HttpUtils.getSington().post(ServerChargeNewURL.getChargeStationList(locaIds, locaName, stationName, tags), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                shationListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows a fixed resource text, and any other status shows the
                // server's own message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response)) {
                    // Parses the body as a JSON array of stations.
                    chargeStationModelList = new Gson().fromJson(response, new TypeToken<ArrayList<ChargeStationNewBean>>() {
                    }.getType());
                    if (chargeStationModelList.size() > 0) {
                        for (ChargeStationNewBean chargeStationNewBean : chargeStationModelList) {
                            // Without a location fix, distances are not set and stations keep
                            // whatever distance the parsed bean holds.
                            if (LocationUtil.getLocationModel() == null) continue;
                            double distance = LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(), chargeStationNewBean.getLat(), chargeStationNewBean.getLon());
                            // Stores the distance in km, the unit the seekbar label shows and
                            // mDistance is compared in.
                            chargeStationNewBean.setDistance(LocationUtil.meterTokm(distance));
                        }
                        //对集合排序
                        Collections.sort(chargeStationModelList, new Comparator<ChargeStationNewBean>() {
                            @Override
                            public int compare(ChargeStationNewBean p1, ChargeStationNewBean p2) {
                                return p1.compareTo(p2);
                            }
                        });
                        // With areas selected, every returned station is shown and the km limit is
                        // ignored even if ifDis is true.
                        if (selectAreaList.size() != 0) {
                            adapter.setList(chargeStationModelList);
                            shationListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else {
                            List<ChargeStationNewBean> newBeans = new ArrayList<>();
                            // For example, with mDistance 10 and stations at 3.2 and 12.5 km, only
                            // the 3.2 km station is kept.
                            if (ifDis) {
                                for (ChargeStationNewBean newBean : chargeStationModelList) {
                                    if (newBean.getDistance() <= mDistance) {
                                        newBeans.add(newBean);
                                    }
                                }
                            } else {
                                newBeans.addAll(chargeStationModelList);
                            }
                            // If the distance limit removes every station, the same empty view is
                            // shown as for an empty response. The adapter keeps its old list but
                            // it is hidden.
                            if (newBeans.size() > 0) {
                                adapter.setList(newBeans);
                                shationListview.setVisibility(View.VISIBLE);
                                noResultDataView.setVisibility(View.GONE);
                            } else {
                                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                                tipsView.setText("暂无场站数据");
                                shationListview.setVisibility(View.GONE);
                                noResultDataView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                        tipsView.setText("暂无场站数据");
                        shationListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无场站数据");
                    shationListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * 检测支付类型筛选  pop
     */
    private void checkPayTypePop() {
        // A new view, adapter and window are built on every opening, and the highlighted row comes
        // from payTypeIndex.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
        LinearLayout popLayout = contentView.findViewById(R.id.main_layout);
        ListView listview = contentView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(this);
        listview.setAdapter(adapter);
        adapter.setList(payTypeList);
        adapter.setmPosition(payTypeIndex);
        // MATCH_PARENT for width and height makes the pop cover the screen below the
        // radio group. Focus plus a background drawable lets an outside touch dismiss it.
        final FixedPopupWindow popwindow = new FixedPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击other_layout其他地方消失
        popwindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is anchored below the radio group.
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //添加pop窗口关闭事件
            @Override
            public void onDismiss() {
            }
        });
        // Picking a row stores its position, rebuilds the request fields and reloads before
        // closing. The popup offers no way back to -1.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                payTypeIndex = position;
                getHttpBody();
                getStationList(true);
                popwindow.dismiss();
            }
        });
        // A tap on the outer layout closes the popup without changing the filter.
        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * 充电接口筛选  pop
     */
    private void chargeInterfacePop() {
        // Works the same way as the pay rule popup, but reads and writes chargeInterfaceList and
        // chargeInterfaceIndex.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
        LinearLayout popLayout = contentView.findViewById(R.id.main_layout);
        ListView listview = contentView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(this);
        listview.setAdapter(adapter);
        adapter.setList(chargeInterfaceList);
        adapter.setmPosition(chargeInterfaceIndex);
        final FixedPopupWindow popwindow = new FixedPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击other_layout其他地方消失
        popwindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //添加pop窗口关闭事件
            @Override
            public void onDismiss() {
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen interface position and reloads straight away.
                chargeInterfaceIndex = position;
                getHttpBody();
                getStationList(true);
                popwindow.dismiss();
            }
        });
        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * 充电方式筛选  pop
     */
    private void chargeTypePop() {
        // Works the same way as the pay rule popup, but for chargeTypeList and chargeTypeIndex.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
        LinearLayout popLayout = contentView.findViewById(R.id.main_layout);
        ListView listview = contentView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(this);
        listview.setAdapter(adapter);
        adapter.setList(chargeTypeList);
        adapter.setmPosition(chargeTypeIndex);
        final FixedPopupWindow popwindow = new FixedPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击other_layout其他地方消失
        popwindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //添加pop窗口关闭事件
            @Override
            public void onDismiss() {
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen charge method position and reloads straight away.
                chargeTypeIndex = position;
                getHttpBody();
                getStationList(true);
                popwindow.dismiss();
            }
        });
        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * 区域筛选  pop
     */
    private void distancePop() {
        // The view, lists, seekbar and adapters are created only on the first opening and kept in
        // fields for later ones.
        if (popView == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.pop_distance_new, null);
            mainLayout = popView.findViewById(R.id.main_layout);
            cityListView = popView.findViewById(R.id.city_listview);
            areaListView = popView.findViewById(R.id.area_listview);
            tvDistance = popView.findViewById(R.id.tv_distance);
            tvSave = popView.findViewById(R.id.tv_save);
            tvClear = popView.findViewById(R.id.tv_clear);
            rangeSeekbar = popView.findViewById(R.id.rangeseekbar);
            popCityAdapter = new PopCityAdapter(this);
            cityListView.setAdapter(popCityAdapter);
            areaAdapter = new PopAreaAdapter(this);
            areaListView.setAdapter(areaAdapter);
        }
        // Each opening shows the selected city's areas in the area list.
        if (cityAreaList != null && cityAreaList.size() > 0) {
            popCityAdapter.setList(cityAreaList);
            // Expects citySelect to be a valid position in cityAreaList. It starts at 0 and only
            // city clicks change it.
            if (cityAreaList.get(citySelect).getChlidLocation() != null)
                areaAdapter.setList(cityAreaList.get(citySelect).getChlidLocation());
        }
        // The listener is reassigned on each opening, replacing the earlier one.
        rangeSeekbar.setmListener(new RangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onLeftCursorChanged(int index, String text) {
            }

            @Override
            public void onRightCursorChanged(int index, String text) {
                // Moving the right cursor switches to distance mode. It drops all selected area
                // ids and clears the highlights in the visible area list. The cursor text is
                // parsed as km, so a text of 5 sets mDistance to 5.0.
                selectAreaList.clear();
                mDistance = Double.parseDouble(text);
                tvDistance.setText("距离我" + text + "kM");
                areaAdapter.clearSelect();
            }
        });

        // A new window wraps the same reused view on each opening.
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击other_layout其他地方消失
        popwindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //添加pop窗口关闭事件
            @Override
            public void onDismiss() {
            }
        });
        // Clicking a city only changes which areas are displayed. Selections made in other cities
        // are kept until an area is toggled.
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Re-clicking the current city does nothing, so the area list is not reset.
                if (citySelect == position) return;
                citySelect = position;
                popCityAdapter.setmPosition(position);

                areaAdapter.setList(cityAreaList.get(position).getChlidLocation());
            }
        });
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChargeAreaBean areaBean = areaAdapter.getList().get(position);
                // Flips the area's own flag, which is stored on the shared bean and so stays in
                // cityAreaList.
                areaBean.setSelect(!areaBean.isSelect());
                areaAdapter.notifyDataSetChanged();
                // Choosing an area moves the cursor to the last seekbar entry and sets mDistance
                // to that entry's value. In area mode the limit is therefore the largest one.
                rangeSeekbar.setmRightCursorIndex(rangeSeekbar.getmTextArray().length-1);
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length-1].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length-1] + "kM");
                // Toggling an area in a different city from the last toggle clears the earlier ids
                // and that city's highlights first, then records the new city.
                if (citySelect != citySelectOld) {
                    selectAreaList.clear();
                    clearCitySelect();
                    citySelectOld = citySelect;
                }
                // The id is added when the area is now selected and removed when it is now
                // unselected, so the list follows the highlights of the current city.
                if (areaAdapter.getItem(position).isSelect()) {
                    selectAreaList.add(areaAdapter.getItem(position).getId());
                } else {
                    if (selectAreaList.contains(areaAdapter.getItem(position).getId())) {
                        selectAreaList.remove(areaAdapter.getItem(position).getId());
                    }
                }

            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
        // Sets ifDis even when areas are selected. onSuccess still bypasses the distance check
        // whenever selectAreaList is non-empty.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ifDis = true;
                getHttpBody();
                getStationList(true);
                popwindow.dismiss();
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear resets everything. It empties the area ids, unmarks every area in every
                // city, shows the first city's areas, turns off the distance limit, and puts the
                // cursor at entry 4. Then it reloads.
                selectAreaList.clear();
                if (cityAreaList != null && cityAreaList.size() > 0) {
                    popCityAdapter.setList(cityAreaList);
                    // Only the first city's child list is checked for null before the loop walks
                    // every city's children.
                    if (cityAreaList.get(0).getChlidLocation() != null) {
                        for (ChargeCityBean areaCityBean : cityAreaList){
                            for (ChargeAreaBean chargeAreaBean : areaCityBean.getChlidLocation()) {
                                chargeAreaBean.setSelect(false);
                            }
                        }
                        areaAdapter.setList(cityAreaList.get(0).getChlidLocation());
                    }
                }
                ifDis = false;
                rangeSeekbar.setmRightCursorIndex(4);
                // mDistance takes whatever value the seekbar text holds at index 4, which requires
                // the text array to have at least five entries.
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[4].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[4] + "kM");
                getHttpBody();
                getStationList(true);
                popwindow.dismiss();
            }
        });
    }

    /**
     * Unmarks every area of the city at citySelectOld and leaves other cities unchanged. The loop
     * matches at most one index.
     */
    void clearCitySelect() {
        for (int j = 0; j < cityAreaList.size(); j++) {
            if (citySelectOld == j) {
                for (ChargeAreaBean chargeAreaBean : cityAreaList.get(j).getChlidLocation()) {
                    chargeAreaBean.setSelect(false);
                }
            }
        }
    }

}
