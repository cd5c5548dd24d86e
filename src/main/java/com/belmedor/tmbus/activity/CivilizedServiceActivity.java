/*
 * Collects a praise or complaint report about a bus trip and posts it to the server, and above the
 * form it shows a notice fetched from the server. onCreate binds the views, builds the time
 * picker, sets up the WebView and a four-column grid of picked media, then requests the notice.
 * The steps share state: the type sheet sets phoneType, each picker result replaces selectList and
 * the adapter list, and the time picker writes the travel time text. Saving checks the fields in
 * screen order, turns each picked item into a file path, posts everything and closes the screen on
 * success.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityCivilizedServiceBinding;
import com.belmedor.tmbus.model.CivilizedDataModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Clicks on the registered views come back through onClick, which calls super.onClick before its
 * own branches.
 */
public class CivilizedServiceActivity  extends BaseViewBindingActivity<ActivityCivilizedServiceBinding> {

    private GridImageAdapter mAdapter;
    /**
     * Passed to the picker as the preselection and replaced by the picker's returned list in
     * onActivityResult, so this field and the adapter point to the same list after each pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureCropParameterStyle mCropParameterStyle;
    TextView titleView;
    RecyclerView recyclerView;
    TextView tvType;
    EditText etLineNumber;
    TextView etTravelTime;
    /**
     * Built once in initTimePicker; onClick checks it for null before showing it.
     */
    private TimePickerView pvTime;
    EditText etTravelAddress;
    EditText etCarNumber;
    EditText etInfo;
    TextView tvInfoNumber;

    EditText etUserName;
    EditText etUserPhone;

    /**
     * Sent as-is to saveCivilization; only the action sheet changes it, so a form whose type was
     * never picked submits 2.
     */
    int phoneType=2;//1投诉，2表扬

TextView tvDataTitle;

    WebView tvContent;

    RelativeLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before anything below touches them; __bindClicks routes the
        // three clickable views to onClick.
        __bindViews();
        __bindClicks();
        titleView.setText("文明服务");

        // Built here so pvTime is ready before the travel time field can be tapped.
        initTimePicker();

        // The WebView renders only the HTML string built by getFormateHtml; file access is off,
        // and with LOAD_NO_CACHE any images the content references are fetched without the cache.
        WebSettings webSettings = tvContent.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(0);

        // Four columns with 8dp gaps; the adapter shares selectList and caps the grid at three
        // items, which matches maxAllSelectNum(3) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(3);
        recyclerView.setAdapter(mAdapter);

        // Starts the notice request; the content area is hidden if the server reports no content.
        getData();

        // Crop screen colours for the picker; this is built before onAddPicClick can run, because
        // that only happens on a tap after onCreate returns.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.title_bar_color),
                ContextCompat.getColor(this, R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.chargenew.R.color.white),
                false);
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString())){
                    tvInfoNumber.setText(""+s.toString().length()+"/50");
                }else {
                    tvInfoNumber.setText("0/50");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void __bindClicks() {
        // Registers the activity itself as the listener, so these taps arrive in onClick.
        findViewById(com.belmedor.tmbus.R.id.tv_type).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.et_travel_time).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_save).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        recyclerView = (RecyclerView) findViewById(com.belmedor.tmbus.R.id.recycler);
        tvType = (TextView) findViewById(com.belmedor.tmbus.R.id.tv_type);
        etLineNumber = (EditText) findViewById(com.belmedor.tmbus.R.id.et_line_number);
        etTravelTime = (TextView) findViewById(com.belmedor.tmbus.R.id.et_travel_time);
        etTravelAddress = (EditText) findViewById(com.belmedor.tmbus.R.id.et_travel_address);
        etCarNumber = (EditText) findViewById(com.belmedor.tmbus.R.id.et_car_number);
        etInfo = (EditText) findViewById(com.belmedor.tmbus.R.id.et_info);
        tvInfoNumber = (TextView) findViewById(com.belmedor.tmbus.R.id.tv_info_number);
        etUserName = (EditText) findViewById(com.belmedor.tmbus.R.id.et_user_name);
        etUserPhone = (EditText) findViewById(com.belmedor.tmbus.R.id.et_user_phone);
        tvDataTitle = (TextView) findViewById(com.belmedor.tmbus.R.id.tv_data_title);
        tvContent = (WebView) findViewById(com.belmedor.tmbus.R.id.tv_content);
        contentLayout = (RelativeLayout) findViewById(com.belmedor.tmbus.R.id.content_layout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.belmedor.tmbus.R.id.tv_type) {
                // Each item keeps the label and phoneType in step: praise sets 2 and complaint
                // sets 1.
                new ActionSheetDialog(this)
                        .builder()
                        .addSheetItem("表扬", getResources().getColor(R.color.color_000000),
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvType.setText("表扬");
                                        phoneType=2;
                                    }
                                })
                        .addSheetItem("投诉", getResources().getColor(R.color.color_000000),
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvType.setText("投诉");
                                        phoneType=1;
                                    }
                                }).show();
        } else if (id == com.belmedor.tmbus.R.id.et_travel_time) {
                // pvTime is assigned in onCreate, so this check only matters if a click comes
                // before that.
                if (pvTime!=null){
                    pvTime.show();
                }
        } else if (id == com.belmedor.tmbus.R.id.tv_save) {
                // The fields are checked in screen order, and the first empty one gets a toast and
                // stops the save; car number is the one field left optional.
                if (mAdapter.getList().size()==0){
                    ToastUtils.showCSToast("请选择照片或者视频");
                    return;
                }
                String lineNumber=etLineNumber.getText().toString();
                if (StringUtils.isEmpty(lineNumber)){
                    ToastUtils.showCSToast("请输入线路号");
                    return;
                }
            String time=etTravelTime.getText().toString();
                if (StringUtils.isEmpty(time)){
                    ToastUtils.showCSToast("请选择乘车时间");
                    return;
                }
                // The picker writes "yyyy-MM-dd HH:mm", so appending seconds turns a value ending
                // "08:30" into one ending "08:30:00".
                time=time+":00";
            String address=etTravelAddress.getText().toString();
                if (StringUtils.isEmpty(address)){
                    ToastUtils.showCSToast("请输入乘车地点");
                    return;
                }
                String carNumber=etCarNumber.getText().toString();
               String info=etInfo.getText().toString();
                if (StringUtils.isEmpty(info)){
                    ToastUtils.showCSToast("请输入您的想法");
                    return;
                }
                String userName=etUserName.getText().toString();
                if (StringUtils.isEmpty(userName)){
                    ToastUtils.showCSToast("请输入您的姓名");
                    return;
                }
                String userPhone=etUserPhone.getText().toString();
                if (StringUtils.isEmpty(userPhone)){
                    ToastUtils.showCSToast("请输入您的电话");
                    return;
                }
                saveData(lineNumber,time,address,carNumber,info,userName,userPhone);
        }
    }

    /**
     * 选择框
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens a gallery that mixes images and videos, with a camera button, up to three
            // items in total, 1:1 cropping and compression; passing selectList makes earlier picks
            // show as already chosen. Results come back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(CivilizedServiceActivity.this)
                    .openGallery(PictureMimeType.ofAll())//图片.ofImage() 视频.ofVideo() 音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_QQ_style)
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .maxAllSelectNum(3)// 图片与视频总共最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .queryMaxFileSize(8)//查找文件最大值
                    .isReturnEmpty(false)// 在选择的模式为多选时 如果未选择任何视频、音频、图片点击确定按钮提示用户 默认false不提示
                    .setRequestedOrientation(-1)//PictureSelector支持选择横(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)、竖屏(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)或者用户当前系统身份信息 默认不设置则没有此功能=-1
                    .isOriginalImageControl(true)//是否显示原图按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 单选: PictureConfig.single 多选: PictureConfig.MULTIPLE
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .recordVideoSecond(10)//录制视频秒数 默认60s
                    .videoQuality(0)// 视频录制质量 0 or 1 int
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .isWithVideoImage(true)// 视频可以同时选图片和视频
                    .withAspectRatio(1, 1)// 裁剪比例
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .compressQuality(80)// 图片压缩后输出质量 默认为80
                    .synOrAsy(true)//同步false或异步true 压缩 默认同步
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a different result code, so the previous selection stays as
        // it was.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case  PictureConfig.CHOOSE_REQUEST: // 相机/图库
                    // The returned list replaces the earlier selection as a whole instead of being
                    // appended, so an item deselected in the picker disappears here too;
                    // notifyDataSetChanged then redraws the grid.
                    List<LocalMedia> selectList=PictureSelector.obtainMultipleResult(data);
                    this.selectList=selectList;
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 保存
     */
    private void saveData(String lineNumber, String time, String address, String carNumber, String info, String userName, String userPhone) {
        // One path per picked item, in grid order; onClick has already made sure the list is not
        // empty.
        List<String> files=new ArrayList<>();
        if (mAdapter.getList().size()>0){
            for (LocalMedia localMedia:mAdapter.getList()) {
                // Path priority: an item that was cut but not compressed uses the crop output; any
                // compressed item uses the compressed file, whether or not it was cut; otherwise
                // the original file is used when the item is marked original and SDK is above P
                // (Android 10 and up), else getPath.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    files.add(localMedia.getCutPath());
                }
                else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    files.add(localMedia.getCompressPath());
                }
                else {
                    // 原图
                    if (android.os.Build.VERSION. SDK_INT > android.os.Build.VERSION_CODES.P && localMedia.isOriginal()) {
                        files.add(localMedia.getOriginalPath());
                    }else {
                        files.add(localMedia.getPath());
                    }
                }

            }

        }
        // The loading bar is closed only in onFinished, not in the success or error handlers.
        showLoadingProgressBar("加载中...");
        // The form values, the file paths and phoneType all go into the request built by
        // saveCivilization; success shows a toast and closes the screen, a server-side error shows
        // its message, and any other error shows a generic failure toast.
        HttpUtils.getSington().post(ServerAppURL.saveCivilization(files,phoneType,lineNumber,time,address,carNumber,info,userName,userPhone), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String model) {
                ToastUtils.showCSToast("提交成功");
                finish();
            }
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(""+ex.getMessage());
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("提交失败");
            }
        });

    }

    void getData(){
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getCivilizedData(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String model) {
                // Gson returns null for an empty body, which falls into the hidden branch like any
                // state other than 1.
                CivilizedDataModel dataModel=new Gson().fromJson(model, CivilizedDataModel.class);
                if (dataModel!=null&&dataModel.getState()==1){//1:有内容
                    contentLayout.setVisibility(View.VISIBLE);
                    tvDataTitle.setText(dataModel.getTitle());
                     // Loaded with a null base URL; the title goes to a separate TextView above
                     // the WebView.
                     tvContent.loadDataWithBaseURL(null, getFormateHtml(dataModel.getContent()), "text/html", "utf-8",null);
                }else {
                    contentLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(""+ex.getMessage());
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * 修改html标签格式，解决webview不能自适应的问题
     */
    private String getFormateHtml(String content) {
        // The styles justify paragraphs and give img a width of 100% with auto height, so images
        // scale to the WebView width and keep their aspect ratio; the content is inserted
        // unchanged between the body tags.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><head>")
                .append("<style type='text/css'>")
                .append("p{text-align:justify;" +
                        "border-style: none;" +
                        "border-top-width: 2px;" +
                        "border-right-width: 2px;" +
                        "border-bottom-width: 2px;" +
                        "border-left-width: 2px;")
                .append("}")
                .append("img{" +
                        "height:auto;" +
                        "width: auto;" +
                        "width:100%;" +
                        "}")
                .append("</style>")
                .append("</head><body>")
                .append(content)
                .append("</body></html>");
        return buffer.toString();
    }

    /**
     * 初始化日期选择
     */
    private void initTimePicker() {
        // The range runs from the same day one year back up to now: the start takes today's year
        // minus one with the current month and day, and the end is today.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR)-1, selectedDate.get(Calendar.MONTH),  selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                etTravelTime.setText(DateTimeUitl.getDateToString(date,"yyyy-MM-dd HH:mm"));
            }
        })
                .setTitleText("请选择乘车日期")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setCancelColor(getResources().getColor(R.color.title_bar_color)) // 设置取消按钮颜色
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))//设置确定按钮颜色
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .isDialog(true) //是否显示为对话框样式
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // In dialog mode the picker's container is placed at the bottom at full width with no side
        // margins, and the window slides in over a 0.3 dim; the two null checks skip this
        // restyling when there is no dialog or window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);//这边将控件属性dialog的位置改变
            params.leftMargin = 0;
            params.rightMargin = 0;//设置左右可以全屏
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置半透明
            }
        }
    }
}
