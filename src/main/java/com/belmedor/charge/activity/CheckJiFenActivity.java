/*
 * Lets the user turn a number of loyalty points into a discount and returns the chosen count to
 * the calling screen. The owned balance comes from the cached user model, and the conversion rule
 * is fetched from the server after the input watcher is attached. Until that rule arrives with a
 * nonzero factor, typing only shows a toast. The watcher caps the input at the balance and shows
 * points times factor as the money value. The confirm button checks the input again and returns it
 * as an int result.
 */
package com.belmedor.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.model.IntegralBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCheckJifenBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class CheckJiFenActivity extends BaseViewBindingActivity<ActivityCheckJifenBinding> {
    /*主标题*/
    TextView titleView;
    /*当前积分*/
    TextView tvIntegral;
    /*输入积分*/
    EditText edJifen;
    /*抵扣金额*/
    TextView edMoney;
    /*提示信息*/
    TextView tvNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("积分抵扣");
        userModel = AppCacheUtil.getUserModel();
        // The "money" extra must be present and numeric, or parseDouble throws and onCreate fails.
        money = Double.parseDouble(getIntent().getStringExtra("money"));
        tvIntegral.setText(String.valueOf(userModel.getIntegral()));
        edJifen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!StringUtils.isEmpty(s.toString())) {
                    // A factor of 0 counts as rules not loaded, so no amount is computed from it.
                    if (integralBean != null && integralBean.getFactor() != 0) {
                        if (Long.parseLong(s.toString()) > userModel.getIntegral()) {
                            // Over-balance input is replaced by the balance, and this setText
                            // fires the watcher again with an equal value, so the amount for the
                            // capped number is shown.
                            edJifen.setText(String.valueOf(userModel.getIntegral()));
                            edJifen.setSelection(edJifen.getText().toString().length());
                        } else {
                            // Example: 150 points with factor 0.01 gives "1.50".
                            edMoney.setText(StringUtils.getFomartNumber(Long.parseLong(s.toString()) * integralBean.getFactor(), "0.00"));
                        }
                    } else {
                        ToastUtils.showCSToast("获取积分兑换规则失败，请重试");
                    }
                } else {
                    edMoney.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        getIntegralConfig();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvIntegral = (TextView) findViewById(R.id.tv_integral);
        edJifen = (EditText) findViewById(R.id.ed_jifen);
        edMoney = (TextView) findViewById(R.id.ed_money);
        tvNote = (TextView) findViewById(R.id.tv_note);
    }

    private void __bindClicks() {
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    /**
     * Stays null until the config request succeeds; the watcher and the note text read it.
     */
    IntegralBean integralBean;

    private void getIntegralConfig() {
        HttpUtils.getSington().get(ServerChargeNewURL.getIntegralConfig(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // Server errors, failures and an empty body leave integralBean null, with no
                    // message shown.
                    integralBean = new Gson().fromJson(result, IntegralBean.class);
                    if (integralBean != null && integralBean.getFactor() != 0) {
                        tvNote.setText("积分使用规则：" + integralBean.getNote());
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    UserModel userModel;
    double money;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        //确定
        int id = v.getId();
        if (id == R.id.btn_sure) {
            if (StringUtils.isEmpty(edJifen.getText().toString())) {
                ToastUtils.showCSToast("请输入积分");
                return;
            }
            // Checked again here because a number typed before the rules loaded is not capped by
            // the watcher.
            if (Long.parseLong(edJifen.getText().toString()) > userModel.getIntegral()) {
                ToastUtils.showCSToast("您输入的积分不能超过所拥有的积分数量");
                return;
            }
            Intent intent = new Intent();
            // Sent back as an int under "jifennumber" with RESULT_OK, for the caller's
            // onActivityResult.
            intent.putExtra("jifennumber", Integer.parseInt(edJifen.getText().toString()));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

}
