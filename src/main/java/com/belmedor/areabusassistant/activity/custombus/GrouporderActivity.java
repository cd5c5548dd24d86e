/*
 * Lets the user book a charter for one car type. onCreate reads the car type id and display text
 * from the Intent, binds the views, and starts two requests: one builds an image carousel for the
 * car type, and the other prefills the contact name and phone from the user's record. Tapping
 * either date field opens one shared date dialog that rejects a start before today and an end
 * before the start, both checked through compare_date on yyyy-MM-dd strings. Submit checks the
 * required fields and the phone format, posts the form, and closes the screen when the server
 * reports success.
 */
package com.belmedor.areabusassistant.activity.custombus;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.info.User;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.areabusassistant.util.ServerURL;
import com.belmedor.areabusassistant.view.AbSlidingPlayView;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.AppContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 预订
 *
 */

public class GrouporderActivity extends BaseActivity implements View.OnClickListener {
	private Context context;
	private Button btn_back;
	private Button btn_submit;

	private AbSlidingPlayView mSlidingPlayView; // ---轮播的View
	/**
	 * Car type id, taken from the Intent extra "id"; it selects the images to load and is sent as
	 * carTypeId with the booking.
	 */
	private String carTypeId;

	private TextView tv_startDate;
	private TextView tv_endDate;
	private EditText ed_comName;
	private EditText ed_linkMan;
	private EditText ed_linkTel;
	private TextView tv_brand;
	private TextView tv_busname;
	private TextView tv_buspc;
	private EditText ed_otherNeed;

	/**
	 * Display-only values passed in by the caller; they fill read-only text views and are not sent
	 * with the booking.
	 */
	private String busname;
	private String brand;
	private String buspc;

	private TextView tv_title;
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent dataIntent = getIntent();
		carTypeId = dataIntent.getStringExtra("id");

		busname = dataIntent.getStringExtra("busname");
		brand = dataIntent.getStringExtra("brand");
		buspc = dataIntent.getStringExtra("buspc");
		title = dataIntent.getStringExtra("title");
		setContentView(R.layout.activity_group);
		initView();
		initSlidingPlayView();
		initEvent();
		// The user lookup runs alongside the image request; if its reply arrives after the user
		// has typed, setText replaces what was typed in those two fields.
		getUser_2();
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		tv_startDate = (TextView) findViewById(R.id.tv_startDate);
		tv_endDate = (TextView) findViewById(R.id.tv_endDate);
		ed_comName = (EditText) findViewById(R.id.ed_comName);
		ed_linkMan = (EditText) findViewById(R.id.ed_linkMan);
		ed_linkTel = (EditText) findViewById(R.id.ed_linkTel);
		tv_busname = (TextView) findViewById(R.id.tv_busname);
		tv_brand = (TextView) findViewById(R.id.tv_brand);
		ed_otherNeed = (EditText) findViewById(R.id.ed_otherNeed);
		tv_buspc = (TextView) findViewById(R.id.tv_buspc);

		tv_busname.setText(busname);
		tv_brand.setText(brand);
		tv_buspc.setText(buspc);
		tv_title.setText(title + "预订");
	}

	public void initEvent() {
		btn_back.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		tv_endDate.setOnClickListener(this);
		tv_startDate.setOnClickListener(this);
	}

	/**
	 * 初始化轮播图
	 */
	private void initSlidingPlayView() {
		LinearLayout slidingPlayViewLayout = (LinearLayout) findViewById(R.id.slidingPlayViewLayout);
		mSlidingPlayView = new AbSlidingPlayView(context);
		// The same carousel loading as on the detail screen: the id goes in the query string, and
		// an empty array or any failure leaves the container empty.
		HttpUtils.getSington(context).post(ServerURL.url_getImgPathById + "?id=" + carTypeId, null, new HttpUtils.ResultCallBack() {
			@Override
			public void onSuccess(Object t) {
				try {
					System.out.println(ServerURL.url_getImgPathById + "\n报文:" + t.toString());
					JSONArray jsArray = new JSONArray(t.toString());
					if (jsArray.length() > 0) {
						for (int i = 0; i < jsArray.length(); i++) {
							String imgUrl = ServerURL.IP_CUSTOMBUS + jsArray.optString(i);
							ImageView image = new ImageView(context, null);
							image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
							((AppContext) context.getApplicationContext()).imageLoader.displayImage(imgUrl, image);
							mSlidingPlayView.addView(image);
						}
						mSlidingPlayView.startPlay();
						int width = getWindowManager().getDefaultDisplay().getWidth();
						// The height is half the screen width minus 10 pixels, e.g. a
						// 720-pixel-wide screen gives 350.
						slidingPlayViewLayout.addView(mSlidingPlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, width / 2 - 10));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.tv_startDate:// 开始时间
			showDateDialog(tv_startDate);
			break;
		case R.id.tv_endDate:// 结束时间
			showDateDialog(tv_endDate);
			break;
		case R.id.btn_submit:
			addGrouporder();// 预约
			break;
		default:
			break;
		}
	}

	/**
	 * 日期选择
	 * 
	 * @param textview
	 */
	@SuppressWarnings("deprecation")
	private void showDateDialog(final TextView textview) {
		// One dialog serves both date fields and writes into whichever view is passed in; the
		// chosen date is written first and then checked, and a failing check clears that same
		// view.
		View view = View.inflate(getApplicationContext(), R.layout.date_time_picker, null);
		final DatePicker datePicker = (DatePicker) view.findViewById(R.id.new_act_date_picker);
		// Blocking descendant focus keeps the keyboard away from the picker's inner text fields,
		// so a date can be set only through the picker's own controls.
		datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS); // 设置日历控件不可编辑
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		builder.setTitle("日期选择");
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Calendar calendar = Calendar.getInstance();
				// DatePicker and Calendar both count months from 0, so the month passes through
				// unchanged; the time of day stays at now, but the yyyy-MM-dd format drops it.
				calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
				String dateStr = formate.format(calendar.getTime());
				textview.setText(dateStr);
				// 开始日期不能早于当前日期
				if (!TextUtils.isEmpty(tv_startDate.getText().toString())) {
					// compare_date(today, start) is -1 when today is later than the start, which
					// means the start lies in the past; a start equal to today gives 0 and is
					// kept.
					if (compare_date(formate.format(new Date()), tv_startDate.getText().toString()) == -1) {
						showShortToast("开始日期不能超过当前日期");
						textview.setText(null);
					}
				}
				// 结束日期不能早于开始日期
				if (!TextUtils.isEmpty(tv_startDate.getText().toString()) && !TextUtils.isEmpty(tv_endDate.getText().toString())) {
					// A result of -1 means the start is later than the end; equal dates give 0 and
					// pass, so a one-day booking is allowed.
					if (compare_date(tv_startDate.getText().toString(), tv_endDate.getText().toString()) == -1) {
						showShortToast("结束日期不能超过开始日期");
						textview.setText(null);
					}
				}
			}
		});
		builder.show();
	}

	/**
	 * It uses the same pattern that compare_date parses, so every string the dialog writes can be
	 * compared; as a field initialiser it is set before onCreate runs.
	 */
	private SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * DATE1在DATE2前,返回1,DATE1与DATE2相等时，反回0;DATE1在DATE2后，返回-1
	 **/
	public static int compare_date(String DATE1, String DATE2) {
		// i stays 0 both when the dates are equal and when either string fails to parse, so an
		// unparseable date compares as equal and passes both dialog checks.
		int i = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			// Only millisecond values are compared, and with this pattern both dates fall at
			// midnight; e.g. a DATE1 one day before DATE2 gives 1.
			if (dt1.getTime() < dt2.getTime()) {
				System.out.println("dt1 在dt2前");
				i = 1;
			} else if (dt1.getTime() > dt2.getTime()) {
				System.out.println("dt1在dt2后");
				i = -1;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return i;
	}

	/**
	 * 预订
	 */
	protected void addGrouporder() {
		// 判断表单内容是否满足
		if (TextUtils.isEmpty(tv_startDate.getText().toString()) || TextUtils.isEmpty(tv_endDate.getText().toString()) || TextUtils.isEmpty(ed_comName.getText().toString()) || TextUtils.isEmpty(ed_linkMan.getText().toString()) || TextUtils.isEmpty(ed_linkTel.getText().toString())) {
			showShortToast("选项不可为空");
			return;
		}
		// StringUtils checks the phone format; a failing number stops here before any request is
		// sent.
		if (!StringUtils.isPhoneValidate(ed_linkTel.getText().toString())) {
			showShortToast("请输入正确的联系方式!");
			return;
		}

		AjaxParams params = new AjaxParams();
		params.put("carTypeId", carTypeId);
		// The user name is read through crm under the key username, not taken from a form field.
		params.put("userName", crm.loadData("username"));
		params.put("comName", ed_comName.getText().toString());
		params.put("linkMan", ed_linkMan.getText().toString());
		params.put("linkTel", ed_linkTel.getText().toString());
		params.put("startDate", tv_startDate.getText().toString());
		params.put("endDate", tv_endDate.getText().toString());
		params.put("otherNeed", ed_otherNeed.getText().toString());
		HttpUtils.getSington(context).post(ServerURL.url_addGrouporder, params, new HttpUtils.ResultCallBack() {
			private ProgressDialog progressDialog;

			@Override
			public void onStart() {
				// The dialog is created here and dismissed in both onSuccess and onFailure, so
				// those two callbacks assume onStart has already run.
				progressDialog = showProgressDialog(null, "加载中,请稍后", null);
			}

			@Override
			public void onSuccess(Object t) {
				try {
					// It is dismissed before parsing, so a malformed reply still closes it; a
					// missing state or message key throws and shows the submit-failed toast
					// instead.
					progressDialog.dismiss();
					System.out.println(ServerURL.url_addGrouporder + "\n报文:" + t.toString());
					JSONObject object = new JSONObject(t.toString());
					String status = object.getString("state");
					showShortToast(object.getString("message"));
					// The server's message is shown either way, but only a state of "true" closes
					// the form; otherwise the user stays on the form to correct it and resubmit.
					if (status.equals("true")) {
						finish();
					}
				} catch (JSONException e) {
					showShortToast("提交失败");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				progressDialog.dismiss();
				showShortToast(getResources().getString(R.string.net_error));
			}
		});

	}

	/**
	 * 获取用户信息 方式2
	 */
	private void getUser_2() {
		AjaxParams params = new AjaxParams();
		params.put("id", crm.loadData("uid"));
		HttpUtils.getSington(context).post(ServerURL.url_getUserByUserInfo, params, new HttpUtils.ResultCallBack() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(Object t) {
				try {
					System.out.println(ServerURL.url_getUserByUserInfo + "\n报文:" + t.toString());
					// Gson maps the reply onto User; any exception while parsing or filling the
					// fields is only printed, and the fields keep what they had.
					User user = new Gson().fromJson(t.toString(), User.class);
					ed_linkMan.setText(user.realName);
					ed_linkTel.setText(user.telphone);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// Only a failed request tells the user anything; a reply that cannot be parsed
				// fails silently.
				showShortToast(context.getResources().getString(R.string.net_error));
			}
		});

	}

}
