/*
 * Shows an app-update prompt as a small dialog-styled Activity and, if the user accepts, downloads
 * and installs the new APK. onCreate reads an AppVersionBean from the "version" extra and shows
 * its description. The update button checks that external storage is mounted, asks for
 * confirmation when not on Wi-Fi, then downloadNewAPK shows a progress dialog while download
 * fetches the file with xUtils. On success installApk hands the file to the system installer. When
 * getIfCompel() is 1 the update is forced: cancelling exits the whole process and the back key is
 * ignored.
 */
package com.belmedor.tmbus.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.netcar.model.AppVersionBean;
import com.belmedor.tmbus.R;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * app更新dialog
 */
public class AppCodeUpActicityDialog extends Activity implements View.OnClickListener {


    /**
     * Holds the release notes; initViews gives it a scrolling movement method so long text scrolls
     * inside the wrap-content window.
     */
    private TextView webview;
    private Button doneBtn;
    /**
     * Set from the "version" extra in onCreate; onClick, onKeyDown and downloadNewAPK read it
     * without a null check, so the launching intent is expected to supply it.
     */
    AppVersionBean version;

    private Button cancelBtn;
    /**
     * Default label for the negative button; onResume replaces it with the exit label when the
     * update is forced.
     */
    String text = "取消";

    /**
     * Handle returned by x.http().get in download; stays null until a download starts, and the
     * progress dialog's cancel button uses it to abort the transfer.
     */
    Callback.Cancelable cancel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_up_dialog);
        // Sizing the window to its content makes this Activity look like a dialog rather than a
        // full screen.
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        initViews();
        version = (AppVersionBean) getIntent().getSerializableExtra("version");
        // A missing bean or empty description falls back to a fixed one-line note, so the text
        // view is never left blank.
        if (version != null && !StringUtils.isEmpty(version.getDescribe())) {
            webview.setText(version.getDescribe());
        } else {
            webview.setText("1、优化用户体验");
        }

        doneBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private void initViews() {
        webview = findViewById(R.id.txt_msg);
        webview.setMovementMethod(ScrollingMovementMethod.getInstance());
        doneBtn = findViewById(R.id.btn_pos);
        cancelBtn = findViewById(R.id.btn_neg);
    }


    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Negative button: a forced update ends the whole process, otherwise only this screen
        // closes and the app carries on.
        if (id == R.id.btn_neg) {
            if (version.getIfCompel() == 1) {
                exit();
            } else {
                finish();
            }
        } else if (id == R.id.btn_pos) {
            // Nothing happens on tap unless external storage is mounted.
            if (Environment.getExternalStorageState()
                    .equals(android.os.Environment.MEDIA_MOUNTED)) {
                if (ViewUtil.isWifi(this)) {
                    next();
                } else {
                    // On mobile data the user must confirm first; declining follows the same
                    // forced/unforced rule as the negative button.
                    new AlertDialog(this).builder().setTitle("温馨提示").setMsg("当前不是WIFI在线，下载会产生数据流量，是否下载？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (version.getIfCompel() != 1) {
                                        finish();
                                    } else {
                                        exit();
                                    }
                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            next();
                        }
                    }).show();
                }
            }
        }
    }

    private void next() {
        goToNext();
    }

    /**
     * Runs after onCreate, so version is already loaded when the labels are chosen here.
     */
    protected void onResume() {
        super.onResume();
        if (version != null && version.getIfCompel() == 1) {
            text = "退出应用";
        }
        cancelBtn.setText(text);
        doneBtn.setText("更新");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, not auto-repeats. For a forced update it
        // returns false without calling super, so the press does not close the dialog; otherwise
        // the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (version.getIfCompel() == 1) {
                return false;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goToNext() {
        downloadNewAPK();
    }


    /**
     *  默认URL 获取xutils下载文件
     *
     */
    private void downloadNewAPK() {
        // Not cancelable, so taps outside and the back key cannot dismiss it; only its own button
        // stops the download.
        final ProgressDialog progressDialog = new ProgressDialog(this, com.belmedor.base.R.style.ProgressDialog);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCancelable(false);
        progressDialog.setButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancel != null) {
                    cancel.cancel();
                }

                // For a forced update the dialog prompt stays open after cancelling, so the user
                // can only retry or exit.
                if (version.getIfCompel() != 1) {
                    finish();
                }
            }
        });
        progressDialog.show();
        download(version.getUrl(), progressDialog);

    }

    private void download(String url, final ProgressDialog progressDialog) {
        RequestParams params = new RequestParams(url);
        // Auto-resume lets a retried download continue from the partial file left at the same save
        // path.
        params.setAutoResume(true);
        params.setAutoRename(true);
        // The APK always goes to the same name in the app-specific external files directory, so
        // each download overwrites or resumes the previous file.
        params.setSaveFilePath(getExternalFilesDir(null).getAbsolutePath() + "/tmbus_updata.apk");
        cancel = x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                // Installation starts only after a complete download; errors just show a toast.
                installApk(result);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("下载失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Converts bytes to a percentage, e.g. current 512 of total 2048 gives
                // 512*100/2048 = 25.
                progressDialog.setProgress((int) ((current * 100) / total));
            }
        });
    }


    /**
     * Ends the entire process, not just this Activity; used when a forced update is refused.
     */
    private void exit() {
        System.exit(0);
    }

    /**
     * 安裝apk
     *
     * @param file
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // Needed because the installer is started with a plain Intent from this context and runs
        // as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // Grants the installer temporary read access to the content URI; without it the
            // package archive could not be opened.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a direct file URI.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
