/*
 * Lets the user file one feedback report made of a problem type, a text description and at most
 * one optional image. The type list comes in as JSON in the "FeedBackType" intent extra. onCreate
 * must parse it in initView before initCustomOptionPicker builds the picker, and the picker's
 * confirm callback stores the chosen type. When the image grid's add button is tapped, the app
 * checks the storage or media permission for the running API level, explains it in a dialog and
 * requests it if needed, then opens the gallery. The picked image replaces selectList in
 * onActivityResult. On submit, onClick validates the inputs and chooses which image file path to
 * send, then sendFeedBackInfo posts the report and closes the screen on success.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.FeedBackTypeModel;
import com.belmedor.tmbus.databinding.ActivityFeedbackLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class FeedBackActivity extends BaseViewBindingActivity<ActivityFeedbackLayoutBinding> {

    TextView titleView;
    TextView tvCheckQuestionType;
    EditText infoContentView;
    TextView infoLengthView;
    RecyclerView recyclerView;

    /**
     * Set only by the picker's confirm callback, so it stays null until the user picks a type, and
     * submission is refused while it is null.
     */
    FeedBackTypeModel seleckFeedBackTypeModel;
    private OptionsPickerView pvCustomOptions;
    /**
     * Replaced in initView by the list parsed from the intent extra; Gson gives null when the
     * extra is absent, which initCustomOptionPicker checks before loading the picker.
     */
    private List<FeedBackTypeModel> mList = new ArrayList<>();
    //用于EditText动态变化数字的标记
    private int selectionStart;
    private int selectionEnd;
    /**
     * Holds the whole text after each change; afterTextChanged compares its length with the limit.
     */
    private CharSequence wordNum;
    /**
     * Stays 0 in this class, so the counter shows the plain text length.
     */
    private int num = 0;
    /**
     * One limit shared by the live counter, the in-place trimming in the watcher and the submit
     * check.
     */
    public int mMaxNum = 240;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because initView writes to titleView and infoContentView, and
        // initView must run before initCustomOptionPicker because the picker reads mList.
        __bindViews();
        __bindClicks();
        initView();
        initCustomOptionPicker();
        //照片选择器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        // With a maximum of 1 the grid holds a single image, matching maxImageSelectNum(1) in
        // openPhoto.
        mAdapter.setSelectMax(1);
        recyclerView.setAdapter(mAdapter);

        // Built here so it exists before any call to openPhoto, which hands it to the gallery as
        // the crop style.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.title_bar_color), ContextCompat.getColor(this, R.color.title_bar_color),
                Color.parseColor("#393a3e"), ContextCompat.getColor(this, com.belmedor.chargenew.R.color.white), false);
    }

    private void __bindClicks() {
        findViewById(com.belmedor.tmbus.R.id.tv_check_question_type).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.sure_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvCheckQuestionType = findViewById(com.belmedor.tmbus.R.id.tv_check_question_type);
        infoContentView = findViewById(com.belmedor.tmbus.R.id.info_content_view);
        infoLengthView = findViewById(com.belmedor.tmbus.R.id.info_length_view);
        recyclerView = findViewById(com.belmedor.tmbus.R.id.recycler);
    }

    private void initView() {
        titleView.setText("意见反馈");
        mList = new Gson().fromJson(getIntent().getStringExtra("FeedBackType"), new TypeToken<ArrayList<FeedBackTypeModel>>() {
        }.getType());

        //问题描述
        infoContentView.addTextChangedListener(textWatcher);
    }

    //问题描述的输入联动
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            wordNum = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The counter is written before any trimming, so a 241st character briefly gives
            // "241/240"; the setText below runs this watcher again and writes the corrected count.
            infoLengthView.setText((num + editable.length()) + "/" + mMaxNum);
            selectionStart = infoContentView.getSelectionStart();
            selectionEnd = infoContentView.getSelectionEnd();

            if (wordNum.length() > mMaxNum) {
                // Removes the single character just before the caret. For example, typing at the
                // end of a 241-character text deletes the range 240 to 241 and leaves 240
                // characters.
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionEnd;
                // Writing the text back moves the caret, so the position saved above is applied
                // again afterwards.
                infoContentView.setText(editable);
                infoContentView.setSelection(tempSelection);
                ToastUtils.showCSToast("反馈信息请控制在" + mMaxNum + "字以内");
            }
        }


    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == com.belmedor.tmbus.R.id.tv_check_question_type) {//选择问题类型

            hideInput();
            pvCustomOptions.show();
        } else if (id == com.belmedor.tmbus.R.id.sure_btn) {//立即反馈
            // The checks run in this order on the untrimmed text: a type is chosen, the text is
            // not empty, it has at least 10 characters, and it has no more than mMaxNum
            // characters. Only the trimmed text is sent.
            if (seleckFeedBackTypeModel == null) {
                ToastUtils.showCSToast("请选择问题点");
            } else if (TextUtils.isEmpty(infoContentView.getText().toString())) {
                ToastUtils.showCSToast("请填写反馈内容");
            } else if (infoContentView.getText().toString().length() < 10) {
                ToastUtils.showCSToast("请输入不少于10字的描述");
            } else if (infoContentView.getText().toString().length() > mMaxNum) {
                ToastUtils.showCSToast("反馈信息请控制在" + mMaxNum + "字以内");
            } else {
                // Stays empty when no image was picked, so the report goes out without a picture.
                String srcPath = "";
                if (mAdapter.getList().size() > 0) {
                    LocalMedia media = mAdapter.getList().get(0);
                    // The path comes from the processing the image went through. A crop alone
                    // gives the cut path. Any compression gives the compressed path. An
                    // unprocessed image gives the original path on API above 28 when the original
                    // was chosen, and the plain path otherwise; for example, a cropped and then
                    // compressed image sends getCompressPath().
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        srcPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        srcPath = media.getCompressPath();
                    } else {
                        // 原图
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && media.isOriginal()) {
                            srcPath = media.getOriginalPath();
                        } else {
                            srcPath = media.getPath();
                        }
                    }
                }

                // The chosen type is sent as its config value, not as its display text.
                sendFeedBackInfo(seleckFeedBackTypeModel.getConfigValue(), infoContentView.getText().toString().trim(), srcPath);
            }
        }
    }

    /**
     * 发送反馈信息
     */
    private void sendFeedBackInfo(String type, String content, String path) {
        // The loader stays up until onFinished closes it, whether the request succeeds or fails.
        showLoadingProgressBar("提交中...");
        HttpUtils.getSington().post(ServerAppURL.getSendFeedBackInfoParams(type, content, path), new HttpUtils.HttpCallback() {

            @Override
            public void onCommonError(ErrorResultModel result) {
                // Only server-reported errors reach the user; onCancelled and onError below do
                // nothing.
                ToastUtils.showCSToast("" + result.getMessage());
            }


            @Override
            public void onSuccess(String text) {
                ToastUtils.showCSToast("提交成功");
                // Closing the screen on success discards the form, so the report cannot be sent
                // twice from it.
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Builds the custom-layout picker once in onCreate. options1 is an index into mList; the
     * second and third levels are ignored.
     */
    private void initCustomOptionPicker() {
        //条件选择器 自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            seleckFeedBackTypeModel = mList.get(options1);
            tvCheckQuestionType.setText(mList.get(options1).getPickerViewText());
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(com.belmedor.tmbus.R.id.tv_finish);
                final TextView tvCancel = v.findViewById(com.belmedor.tmbus.R.id.tv_cancle);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel position to the callback above,
                        // which sets seleckFeedBackTypeModel; Cancel only dismisses the picker, so
                        // the previous choice remains.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).build();
        // When the extra was missing, the picker gets no title and no data.
        if (mList != null) {
            pvCustomOptions.setTitleText("请选择问题点");
            pvCustomOptions.setPicker(mList);//添加数据
        }

    }

    //照片选择器
    private GridImageAdapter mAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // From API 33 the gallery needs READ_MEDIA_IMAGES; older versions ask for the external
            // storage read and write pair. If the permission is missing, the dialog explains it
            // before asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!EasyPermissions.hasPermissions(FeedBackActivity.this, PERMISSIONSNew)) {
                    showPermissionDialog();
                } else {
                    openPhoto();
                }
            } else {
                if (!EasyPermissions.hasPermissions(FeedBackActivity.this, PERMISSIONS)) {
                    showPermissionDialog();
                } else {
                    openPhoto();
                }
            }
        }
    };

    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String[] PERMISSIONSNew = {
            Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Both branches request with code 10001; the answer arrives in onRequestPermissionsResult,
     * which opens the gallery once every permission is granted.
     */
    public void showPermissionDialog() {
        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("为给您提供上传图片功能，我们会在您授权同意后访问您的本地文件读取和存储权限，以便正常通过相册上传图片！")
                .setPositiveButton("我知道了", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionHelper.newInstance(FeedBackActivity.this).
                                    directRequestPermissions(10001, PERMISSIONSNew);
                        } else {
                            PermissionHelper.newInstance(FeedBackActivity.this).
                                    directRequestPermissions(10001, PERMISSIONS);
                        }
                    }
                }).show();
    }

    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * The current selectList is handed back to the gallery so the chosen image shows as selected.
     * The result, one image cropped at 1:1 and compressed at quality 80, returns to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void openPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)// 主题样式设置 具体参考values/styles
                .setPictureCropStyle(mCropParameterStyle)//裁剪主题
                .maxImageSelectNum((1))// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(true)//是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否显示圆形裁剪框
                .showCropFrame(true)// 裁剪框是否显示边框
                .showCropGrid(true)//裁切框是否显示网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under CHOOSE_REQUEST replaces the list, so a cancelled pick keeps the
        // previous image.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // The adapter takes the new list, and notifyDataSetChanged redraws the grid.
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
            }
        }
        //打开权限设置页
        if (requestCode == 101) {
            openPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //permsission回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // openPhoto runs only when every requested permission was granted.
        if (grantResults.length == 0)
            return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return;
        }
        openPhoto();
    }
}
