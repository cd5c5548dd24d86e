/*
 * Runs one payment screen that recharges a card or pays a fixed fee, depending on the integer
 * extra "fromType" sent by the caller. initView builds a grid of six fixed amounts plus a
 * free-amount field, and onCreate shows only the pay options that the NFC server config lists. The
 * pay button converts the amount to cents, picks a card type and calls recharge, which posts the
 * order and passes the returned PayModel to pullUpPay. That method pays by Alipay on a worker
 * thread, by WeChat (which reports back through a broadcast) or from the account balance. Every
 * success path ends in a delayed message 2 on mHandler, which finishes the screen, returns
 * RESULT_OK, or first queries the rechargeable amount and returns it to the caller.
 */
package com.belmedor.boardingcode.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.PayBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.RechargeDenominationAdapter;
import com.belmedor.boardingcode.databinding.ActivityBoardingCodeToRechargeLayoutBinding;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.RechargeDenominationModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 充值 */
public final class ToRechargeActivity extends BaseViewBindingActivity<ActivityBoardingCodeToRechargeLayoutBinding> implements View.OnClickListener {
	/**
	 * What of the Alipay SDK result posted from the worker thread; mHandler also uses the literal
	 * 2 for the delayed success step.
	 */
	private static final int SDK_PAY_FLAG = 1;

	private TextView title_view;
	private List<RechargeDenominationModel> mList = new ArrayList<RechargeDenominationModel>();
	private GridViewForScroll gridview;
	private EditText input_money_view;
	/**
	 * The adapter's selected index (getClickTemp) decides the amount source: -1 means the typed
	 * amount is used, any other index means that grid entry.
	 */
	private RechargeDenominationAdapter adapter = null;
	private EditText input_card_no_view;
	private RadioGroup payRg;
	private RadioButton alipay_pay_rb, weChat_pay_rb, balance_pay_rb;
	private TextView pay_btn;
	/**
	 * Stays -1 until a radio is checked; onClick rejects any value outside 1, 2, 3, 5, 6, 7, 8,
	 * and pullUpPay acts only on 1, 2 and 3.
	 */
	private int mPayType=-1;
	private TextView card_no_view;
	/**
	 * 1 is a known card number, 2 a typed card number, 3 NFC, 4 the inspection fee and 5 the card
	 * fee; it is -1 when the extra is absent.
	 */
	private int fromType=0;
	/**
	 * Starts as the "cardNo" extra; for fromType 2, onClick replaces it with the typed number, and
	 * queryRechargableMoney later sends it as accttkno.
	 */
	private String mCardNo = "";
	/**
	 * Balance in cents, as returned by the server; onClick compares it directly with the amount in
	 * cents.
	 */
	private long banlance=0;
	/**
	 * Color and size spans shared by the Alipay, WeChat and balance labels, set in initView and
	 * reused by getBanlance.
	 */
	ForegroundColorSpan redSpan, redSpan1;
	CharacterStyle span, span1;
	/**
	 * Fixed amount in yuan for fromType 4 or 5, read from "njmoney" or "apply_card_money".
	 */
	private String NJMoney="0";
	private TextView tvText;
	UserModel userModel;

	private String checkYear="";
	private String apduData="";
	/**
	 * Never reassigned in this class, so recharge always receives 0.
	 */
	private int isRepair=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		userModel = AppCacheUtil.getUserModel();

		// Must run before the config loop below, because that loop uses the radio buttons assigned
		// in initView.
		initView();
		// The receiver handles the WeChat result broadcast; the flag overload exists from Android
		// 13, and RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
		IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(wechatPayType, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(wechatPayType, filter);
		}

		// Each NFC config entry's comma-separated payType shows the matching buttons: for example
		// "1,3" shows Alipay and balance. Unknown codes are skipped, and buttons not named keep
		// the visibility the layout gives them.
		for (CityConfigModel configModel : Contects.getServeList()) {
			if (configModel.getType().equals(Contects.CARCODE_NFC)){
				if (!StringUtils.isEmpty(configModel.getPayType())){
					for (final String payType : configModel.getPayType().split(",")) {
						switch (payType) {
							case "1":
								alipay_pay_rb.setVisibility(View.VISIBLE);
								break;
							case "2":
								weChat_pay_rb.setVisibility(View.VISIBLE);
								break;
							case "3":
								balance_pay_rb.setVisibility(View.VISIBLE);
								break;
							default:
								break;
						}
					}
				}

			}

		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The balance is re-read on every resume, so the label and the balance check in onClick
		// reflect changes made while another app was in front.
		getBanlance();
	}
	private void initView() {
		fromType = getIntent().getIntExtra("fromType", -1);
		mCardNo= getIntent().getStringExtra("cardNo");

		apduData = getIntent().getStringExtra("apduData");
		title_view = mViewBind.mainTitleLayout.titleView;
		title_view.setText("充值");
		gridview = (GridViewForScroll) findViewById(R.id.gridview);
		tvText = (TextView) findViewById(R.id.recharge_text);
		gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Cleared first so the list holds exactly these six entries each time initView runs.
		mList.clear();
		mList.add(new RechargeDenominationModel(1, "0.01"));
		mList.add(new RechargeDenominationModel(2, "30"));
		mList.add(new RechargeDenominationModel(3, "40"));
		mList.add(new RechargeDenominationModel(4, "100"));
		mList.add(new RechargeDenominationModel(5, "200"));
		mList.add(new RechargeDenominationModel(6, "500"));
		adapter = new RechargeDenominationAdapter(this, mList);
		gridview.setAdapter(adapter);
		// The first denomination is preselected, so the button works without any tap.
		adapter.setSeclection(0);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				adapter.setSeclection(position);
				adapter.notifyDataSetChanged();
				// Clears any typed amount, so the field cannot show a value other than the grid
				// choice being paid.
				input_money_view.setText("");
			}
		});

		input_money_view = (EditText) findViewById(R.id.input_money_view);

		input_money_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				TMLogUtil.i(b + "");
				if (b) {
					adapter.setSeclection(-1);
					adapter.notifyDataSetChanged();
				} else {
					if (StringUtils.isEmpty(input_money_view.getText().toString().trim())) {
						adapter.setSeclection(0);
						adapter.notifyDataSetChanged();
					} else {
						adapter.setSeclection(-1);
						adapter.notifyDataSetChanged();
					}
				}
			}
		});

		input_card_no_view = (EditText) findViewById(R.id.input_card_no_view);
		card_no_view = (TextView) findViewById(R.id.card_no_view);

		// For fromType 3, 4 and 5 neither card number view is shown; for -1 both keep their layout
		// visibility.
		if (fromType == 1) {


			// 已知卡号
			input_card_no_view.setVisibility(View.GONE);
			card_no_view.setVisibility(View.VISIBLE);
			card_no_view.setText("卡号：" + mCardNo);
		} else if (fromType == 2) {
			// 未知卡号
			input_card_no_view.setVisibility(View.VISIBLE);
			card_no_view.setVisibility(View.GONE);
		}else if (fromType==3||fromType==4||fromType==5){
			input_card_no_view.setVisibility(View.GONE);
			card_no_view.setVisibility(View.GONE);
		}
		payRg = (RadioGroup) this.findViewById(R.id.pay_rg);
		alipay_pay_rb = (RadioButton) findViewById(R.id.alipay_pay_rb);
		weChat_pay_rb = (RadioButton) findViewById(R.id.weChat_pay_rb);
		balance_pay_rb = (RadioButton) findViewById(R.id.balance_pay_rb);

		// The spans treat the first 3 (Alipay) or 4 (WeChat) characters as the title and the text
		// from index 4 or 5 as the detail, so the character between them stays unstyled. A layout
		// label shorter than that makes setSpan throw IndexOutOfBoundsException.
		final SpannableStringBuilder alipayLabel = new SpannableStringBuilder(alipay_pay_rb.getText().toString());
		final SpannableStringBuilder weChatLabel = new SpannableStringBuilder(weChat_pay_rb.getText().toString());
		redSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_333333));
		redSpan1 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));
		// 字体大小（像素）
		span = new AbsoluteSizeSpan(50);
		span1 = new AbsoluteSizeSpan(35);
		// Span.EXCLUSIVE_EXCLUSIVE：不包含两端
		alipayLabel.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		alipayLabel.setSpan(span1, 4, alipay_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		alipayLabel.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		alipayLabel.setSpan(redSpan1, 4, alipay_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		alipay_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());

		alipay_pay_rb.setText(alipayLabel);

		weChatLabel.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		weChatLabel.setSpan(span1, 5, weChat_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		weChatLabel.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		weChatLabel.setSpan(redSpan1, 5, weChat_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		weChat_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());
		weChat_pay_rb.setText(weChatLabel);

		// Translates the checked button into the pay type code that recharge sends to the server.
		payRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.alipay_pay_rb) {
					//支付宝
					mPayType = 1;
				} else if (checkedId == R.id.weChat_pay_rb) {
					//微信
					mPayType = 2;
				} else if (checkedId == R.id.balance_pay_rb) {
					//余额
					mPayType = 3;
				}else if (checkedId==R.id.pay_type_changsha_weChat_rb){
					// 长沙微信
					mPayType=6;
				}else if (checkedId==R.id.pay_type_changsha_alipay_rb){
					// 长沙支付宝
					mPayType=5;
				}else if (checkedId==R.id.pay_type_yipay_rb){
					//壹钱包
					mPayType=7;
				}else if (checkedId==R.id.pay_type_uppay_rb){
					//银联
					mPayType=8;
				}
			}
		});
		pay_btn = (TextView) findViewById(R.id.pay_btn);
		pay_btn.setOnClickListener(this);

		// The extra key depends on the flow: the card fee (5) uses "apply_card_money" and every
		// other flow uses "njmoney".
		NJMoney = getIntent().getStringExtra(fromType==5?"apply_card_money":"njmoney");
		checkYear=getIntent().getStringExtra("checkYear");
		// The inspection fee (4) or card fee (5) is fixed by the caller. The grid is hidden and the selection
		// cleared so onClick reads the prefilled input.
		if (fromType==4||fromType==5){
			if (fromType==4) title_view.setText("年检缴费");
			input_money_view.setText(NJMoney);
			adapter.setSeclection(-1);
			adapter.notifyDataSetChanged();
			gridview.setVisibility(View.GONE);
			tvText.setVisibility(View.GONE);
		}

		// Pay button starts enabled; mHandler and the WeChat receiver grey it out and disable it
		// after a success.
		pay_btn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
		pay_btn.setClickable(true);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.pay_btn) {
			int money = 0;
			// Amounts become cents by rounding yuan × 100, for example "12.345" → 1234.5 → 1235,
			// and "0.01" → 1.
			if (adapter.getClickTemp() == -1) {
				if (StringUtils.isEmpty(input_money_view.getText().toString().trim())) {
					ToastUtils.showCSToast("请选择金额或则输入其他金额");
					return;
				} else {
					// 元转分，四舍五入避免浮点误差
					try {
						money = (int) Math.round(Double.parseDouble(input_money_view.getText().toString().trim()) * 100);
					} catch (NumberFormatException e) {
						ToastUtils.showCSToast("请输入正确的金额");
						return;
					}
				}
			} else {
				// Grid prices are converted the same way: "30" becomes 3000 cents.
				RechargeDenominationModel model = adapter.getItem(adapter.getClickTemp());
				if (model != null) {
					money = (int) Math.round(Double.parseDouble(model.getPrice()) * 100);
				} else {
					ToastUtils.showCSToast("数据处理异常");
					return;
				}
			}

			// The mapping is fromType 1 → 3, 2 → 2, 3 → 2 and 4 → 4; 4 is replaced by 10 below,
			// and 5 keeps 0.
			int cardType = 0;
			if (fromType==1){
				//自己的卡
				cardType=3;
			}else if (fromType==2){
				//别人的卡
				if (StringUtils.isEmpty(input_card_no_view.getText().toString().trim())) {
					ToastUtils.showCSToast("请输入卡号");
					return;
				} else {
					mCardNo = input_card_no_view.getText().toString().trim();
					// A typed "12345" is sent as "012345"; it is stored in mCardNo, so a later
					// queryRechargableMoney uses the prefixed number.
					mCardNo = "0" + mCardNo;
					cardType=2;
				}
			}else if (fromType==3){
				//nfc
				cardType=2;
			}
			else if (fromType==4){

				//nfc 年检缴费
				cardType=4;
			}
			// Passes through only for pay type codes the server accepts; -1 (nothing checked) is
			// rejected with a toast.
			if (mPayType==1||mPayType==2||mPayType==3||mPayType==5||mPayType==6||mPayType==7||mPayType==8){
			}else {
				ToastUtils.showCSToast("请选择支付方式");
				return;
			}



			if (fromType==4){
				cardType=10;
			}
			// Both values are in cents: with a balance of 2000 and a 30 yuan amount (3000), a
			// balance payment is refused before any order is created.
			if (mPayType==3&&banlance<money){
				ToastUtils.showCSToast("余额不足！");
				return;
			}


			// The only flow with a non-empty card category is the typed card number.
			String cardCategory="";
			if (fromType==2){
				cardCategory="1";
			}

			// The amount is sent as a cents string, cardNo and remark are empty, and mCardNo is
			// sent as accttkno.
			recharge(isRepair,money+"","",mCardNo,"",mPayType,Contects.CARCODE_NFC,cardType,cardCategory,checkYear,apduData);
		}
	}

	private void getBanlance(){
		HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
			@Override
			public void onSuccess(String result) {
				// The balance label is rebuilt from the response: a balance of 1234 cents is shown
				// as "¥12.34". The title is the first 4 characters, and the detail starts after
				// the line break at index 4.
				Gson gson = new Gson();
				AccountAmountModel model = gson.fromJson(result, AccountAmountModel.class);
				if (model!=null){
					banlance = model.getBalance();
					String balanceText = StringUtils.getFomartNumber(model.getBalance() / 100d, "0.00");
					String str = "账户余额\n余额：¥" + (StringUtils.isEmpty(balanceText) ? "0.00" : balanceText);
					balance_pay_rb.setText(str);
					SpannableStringBuilder balanceLabel = new SpannableStringBuilder(balance_pay_rb.getText().toString());
					// 字体大小（像素）
					// Span.EXCLUSIVE_EXCLUSIVE：不包含两端
					balanceLabel.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					balanceLabel.setSpan(span1, 5, balance_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					balanceLabel.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					balanceLabel.setSpan(redSpan1, 5, balance_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					balance_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());
					balance_pay_rb.setText(balanceLabel);
				}
			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onCommonError(ErrorResultModel ex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}
		});
	}

	/** 生成订单号接口 */
	private void recharge(int isRepair,String money,String cardNo,String accttkno,String remark,int payType,
						  String carfCodeRechargeType,int cardType,String cardCategory,String checkYear,String apduData){
		// The progress bar is closed in onSuccess, onCommonError and onError.
		showLoadingProgressBar("加载中...");
		HttpUtils.getSington().post(ServerCarcodeURL.allRechargeParams(isRepair,money,cardNo,accttkno,remark,payType,carfCodeRechargeType,cardType,"",cardCategory,checkYear,apduData), new HttpUtils.HttpCallback() {
			@Override
			public void onSuccess(String result) {
				closeLoadingProgressBar();
				// A null parse result leaves the screen with the progress bar closed and no
				// payment started.
				PayModel payModel = JSON.parseObject(result, PayModel.class);
				if (payModel!=null){
					// payType is the mPayType captured when the button was pressed.
					pullUpPay(payModel,payType);
				}
			}

			@Override
			public void onCommonError(ErrorResultModel ex) {
				closeLoadingProgressBar();
				ToastUtils.showCSToast(""+ex.getMessage());
			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				closeLoadingProgressBar();
				ToastUtils.showCSToast("网络异常，请稍后重试");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}
		});
	}

	/** 查询可充值金额 */
	private void queryRechargableMoney(String accttkno,String apduData){
		// Here the progress bar is closed in onFinished rather than in each branch.
		showLoadingProgressBar("加载中...");
		HttpUtils.getSington().get(ServerCarcodeURL.queryRechargableMoneyParams(accttkno,apduData), new HttpUtils.HttpCallback() {
			@Override
			public void onSuccess(String result) {
				Gson gson = new Gson();
				RechargableMoneyModel rechargableMoneyModel = gson.fromJson(result, RechargableMoneyModel.class);
				if (rechargableMoneyModel!=null){
					// The caller receives the rechargeable amount (WMONEY), serial number and
					// order number, together with the original apduData.
					Intent intent = new Intent();
					intent.putExtra("from", fromType);
					intent.putExtra("isSuccess", true);
					intent.putExtra("payMoney", rechargableMoneyModel.getData().getWMONEY());

					intent.putExtra("SERNO", rechargableMoneyModel.getData().getSERNO());
					intent.putExtra("ORDERNO", rechargableMoneyModel.getData().getORDERNO());

					intent.putExtra("apduData", apduData);
					setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
					finish();
				}
			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onCommonError(ErrorResultModel ex) {
				ToastUtils.showCSToast(""+ex.getMessage());
				Intent intent = new Intent();
				intent.putExtra("from", fromType);
				intent.putExtra("isSuccess", false);

				intent.putExtra("apduData", apduData);
				setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
				finish();
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}
		});
	}

	private void pullUpPay(PayModel payModel,int payType) {
		// Only codes 1, 2 and 3 start a payment; codes 5 to 8 pass validation in onClick but reach
		// the default branch here.
		switch (payType){
			case 1:
				//支付宝
				if (payModel.getPayReturn()!=null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())){
					// PayTask.payV2 blocks until the user leaves the Alipay page, so it runs on
					// its own thread. Its result map is posted to mHandler so UI work stays on the
					// main thread.
					final Runnable payRunnable = new Runnable() {

						@Override
						public void run() {
							Map<String, String> result = new PayTask(ToRechargeActivity.this).payV2(payModel.getPayReturn().getOrderInfo(), true);

							TMLogUtil.i(result.toString());
							Message msg = new Message();
							msg.what = SDK_PAY_FLAG;
							msg.obj = result;
							mHandler.sendMessage(msg);
						}
					};

					// 必须异步调用
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				}
				break;
			case 2:
				// The WeChat receiver acts only when this shared static value is 7, so it marks
				// the WeChat flow as started from this screen.
				Contects.weChatPayType=7;
				if (!isWeixinAvilible(this)){
					ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
					return;
				}
				if (payModel.getPayReturn()!=null){
					// For WeChat, orderInfo holds a JSON string that is parsed into the PayBean
					// handed to the pay utility.
					WechatPayUtil.startWechatPay(ToRechargeActivity.this,new Gson().fromJson(payModel.getPayReturn().getOrderInfo(),PayBean.class));
				}
				break;
			case 3:
				// A balance payment is settled by the server within the recharge call, so success
				// goes straight to the delayed message 2.
				if (payModel.getPayReturn()!=null && payModel.getPayReturn().isSuccess()){
					showLoadingProgressBar("支付成功,正在为您处理");
					Message message = new Message();
					message.what = 2;
					mHandler.sendMessageDelayed(message, 3000);
				}else {
					ToastUtils.showCSToast(payModel.getPayReturn()==null || StringUtils.isEmpty(payModel.getPayReturn().getMessage())?"支付失败":payModel.getPayReturn().getMessage());
				}
				break;
			default:
				break;
		}

	}

	/**
	 * Created during activity construction on the main thread, so its messages are handled on the
	 * main thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						showLoadingProgressBar("支付成功,请勿移动卡片");
						// Disabled so a second payment cannot start during the 3 second wait
						// before message 2.
						pay_btn.setBackgroundResource(R.drawable.shape_gray_btn);
						pay_btn.setClickable(false);
						Message message = new Message();
						message.what = 2;
						mHandler.sendMessageDelayed(message, 3000);
					} else {
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
						Contects.alipayResultTips(resultStatus);
					}
					break;
				}
				// Message 2 is the shared end of the Alipay, WeChat and balance success paths.
				case 2:
					ToastUtils.showCSToast("支付成功");
					// fromType 1 just closes. fromType 4 and 5 return RESULT_OK with type 1. fromType 2
					// and 3 query the rechargeable amount, then return RESULT_TO_RECHARGE_CARCODE.
					if (fromType!=1){
						//不是自己的卡则查询
						if (fromType==4||fromType==5){
							closeLoadingProgressBar();
							Intent intent = new Intent();
							intent.putExtra("type", 1);
							setResult(RESULT_OK, intent);
							finish();
						}else {
							queryRechargableMoney(mCardNo,apduData);
						}

					}else {
						finish();
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Follows the same steps as the Alipay success branch: disable the button, show progress, and
	 * post message 2 after 3 seconds.
	 */
	BroadcastReceiver wechatPayType=new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (Contects.weChatPayType==7){
			pay_btn.setBackgroundResource(R.drawable.shape_gray_btn);
			pay_btn.setClickable(false);
			showLoadingProgressBar("支付成功,请勿移动卡片");
			Message message = new Message();
			message.what = 2;
			mHandler.sendMessageDelayed(message, 3000);
		}}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Only the "Receiver not registered" error is swallowed; any other
			// IllegalArgumentException is rethrown.
			unregisterReceiver(wechatPayType);
		} catch (IllegalArgumentException e) {
			if (e.getMessage().contains("Receiver not registered")) {
				// Ignore this exception. This is exactly what is desired
			} else {
				throw e;
			}
		}
	}


	/**
	 * 点击空白位置 隐藏软键盘
	 */
	EditText editText = null;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On ACTION_DOWN, the keyboard is hidden and the field cleared when the touch lands
		// outside the focused EditText, before normal dispatch. Other actions go to the window
		// first and fall back to onTouchEvent.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
			if (isShouldHideInput(getCurrentFocus(), ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					hideInput();
					if (editText != null) {
						editText.clearFocus();
					}
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Checks raw touch coordinates against the focused field's position in the window, using
	 * strict bounds, so a touch exactly on an edge counts as outside. For a field at (40,300)
	 * sized 600×100, a touch at (50,350) keeps the keyboard and (50,450) hides it. It also stores
	 * the field in editText so dispatchTouchEvent can clear its focus.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		boolean isHideInput = false;
		if (v != null && (v instanceof EditText)) {
				EditText edittext = (EditText) v;
				editText = edittext;
				int[] leftTop = {0, 0};
				//获取输入框当前的location位置
				v.getLocationInWindow(leftTop);
				int left = leftTop[0];
				int top = leftTop[1];
				int bottom = top + v.getHeight();
				int right = left + v.getWidth();
				isHideInput = !(event.getX() > left && event.getX() < right
								&& event.getY() > top && event.getY() < bottom);

		}
		return isHideInput;
	}
}
