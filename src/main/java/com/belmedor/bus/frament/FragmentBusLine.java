/*
 * Lists the bus lines passed in through the fragment arguments and opens the detail screen of a
 * tapped line, after a location-permission step. A tap stores the chosen line in selectLineBean
 * and calls getPermissions. If location is already granted, the detail screen opens at once. If
 * the user has never been asked, or was last asked more than two days ago, an explanation dialog
 * appears first. Its button calls getPermission, which records the time in mCache and requests the
 * permission. onRequestPermissionsResult then opens the detail screen whatever the user chose.
 */
package com.belmedor.bus.frament;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.util.Contects;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.adapter.AllBusTypeLinesListAdapter;
import com.belmedor.bus.databinding.FramentBusLineBinding;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class FragmentBusLine extends BaseViewBindingFragment<FramentBusLineBinding> implements EasyPermissions.PermissionCallbacks {


    ListView busLinesListview;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    AllBusTypeLinesListAdapter linesAdapter;

    private List<AllBusLinesBean.LinesBean> lines;

    public FragmentBusLine() {

    }

    /**
     * The list is stored as a Serializable argument, so the list object passed in must really be
     * Serializable, or the cast throws a ClassCastException.
     */
    public static FragmentBusLine getIntent(List<AllBusLinesBean.LinesBean> list) {

        Bundle bundle = new Bundle();

        bundle.putSerializable("list", (Serializable) list);

        FragmentBusLine newFragment = new FragmentBusLine();

        newFragment.setArguments(bundle);

        return newFragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding the views must come first, because everything below uses those fields.
        __bindViews();
        lines = new ArrayList<>();
        lines.clear();
        // With no list in the arguments, lines stays empty and the empty-state branch below shows
        // the "no line data" message.
        if((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list")!=null) {
            lines.addAll((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list"));
        }
        linesAdapter = new AllBusTypeLinesListAdapter(getActivity());
        busLinesListview.setAdapter(linesAdapter);
        busLinesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen line is kept in a field because onItemClick reads it later, possibly
                // only after the permission result arrives.
                selectLineBean = linesAdapter.getItem(position);
                getPermissions();
            }
        });
        if(lines!=null&&lines.size()>0) {
            linesAdapter.setList(lines);
        }else {
            tipsView.setText("没有线路信息");
            busLinesListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.VISIBLE);
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }
    }

    AllBusLinesBean.LinesBean selectLineBean;
    void onItemClick() {
        Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
        // The detail screen gets the line number and line name as extras.
        intent.putExtra("lineNo",selectLineBean.getLineNo());
        intent.putExtra("name",selectLineBean.getLineName());
        startActivity(intent);
    }

    public static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    public void getPermissions(){
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            onItemClick();
        } else {
            // A missing IS_AUTHORIZATION flag means the permission was never requested from this
            // fragment, so the explanation dialog is shown.
            if(StringUtils.isEmpty(mCache.getAsString(Contects.IS_AUTHORIZATION))){
                showPermissionDialog();
            }else {
                // 2*24*60*60*1000 is 172,800,000 ms, which is two days and still fits in an int.
                // If the last request was three days ago, the dialog is shown again. If it was one
                // day ago, the detail screen opens without location. Parsing assumes
                // AUTHORIZATION_TIME was saved together with the flag, as getPermission does.
                if((new Date().getTime()-Long.parseLong(mCache.getAsString(Contects.AUTHORIZATION_TIME)))>2*24*60*60*1000){
                   showPermissionDialog();
                }else {
                    onItemClick();
                }
            }
        }
    }
    private void getPermission(){
        // Below API 23, permissions are granted at install time, so the detail screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Request the permission only if it is not granted yet
            if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
                // The flag and timestamp are saved before the request is made, so a denial still
                // stops the dialog from showing again for two days.
                mCache.put(Contects.IS_AUTHORIZATION,"true");
                long time = new Date().getTime();
                mCache.put(Contects.AUTHORIZATION_TIME,time+"");
                // The request uses code 10001, and its result comes back through
                // onRequestPermissionsResult.
                PermissionHelper.newInstance(this).directRequestPermissions(10001, PERMISSIONS);
            }
        }else {
            onItemClick();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("PERMISSION111" ,"onPermissionsGranted:"+ new Gson().toJson(perms));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("MSG", new Gson().toJson(perms));
        // When the user has chosen never to be asked again, only the system settings screen can
        // grant the permission, so a dialog pointing there is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(R.string.permission_rationale).setTitle(R.string.permission_title).build().show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
        // The detail screen opens after every request, whether the permission was granted or
        // denied.
        onItemClick();
    }

    public void showPermissionDialog(){
        new AlertDialog(getActivity()).builder()
                .setTitle("提示")
                .setMsg("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButton("我知道了", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPermission();
                    }
                }).show();
    }

    private void __bindViews() {
        // The view fields are copied from the view binding. The empty-state views belong to the
        // included errorLayout.
        busLinesListview = mViewBind.busLinesListview;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }
}
