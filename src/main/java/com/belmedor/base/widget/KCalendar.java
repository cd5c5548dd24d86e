/*
 * Shows a month of dates inside a two-page ViewFlipper and marks which days have availability data
 * and which are selected. init builds both pages with the same structure, a week-title row over a
 * 6-by-7 grid of cell layouts, and setCalendarDate then fills whichever page currentCalendar
 * points at for the month held in calendarday. nextMonth and lastMonth first switch
 * currentCalendar to the hidden page, refill it, then flip to it with slide animations, so the
 * outgoing page keeps its old dates during the transition. The dates array is shared by both pages
 * and describes the page filled last, and cell clicks read from it.
 */
package com.belmedor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belmedor.base.R;
import com.belmedor.base.model.DateModel;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class KCalendar extends ViewFlipper {

	public static final int COLOR_BG_WEEK_TITLE = Color.parseColor("#ffffff");
	public static final int COLOR_TX_WEEK_TITLE = Color.parseColor("#ffcccccc");

	public static final int COLOR_TX_THIS_MONTH_DAY = Color.parseColor("#000000");
	public static final int COLOR_TX_OTHER_MONTH_DAY = Color.parseColor("#ffcccccc");
	public static final int COLOR_TX_THIS_DAY = Color.parseColor("#ff008000");
	public static final int COLOR_BG_THIS_DAY = Color.parseColor("#ffcccccc");
	public static final int COLOR_BG_CALENDAR = Color.parseColor("#ffffff");

	private OnCalendarClickListener onCalendarClickListener;
	private OnCalendarDateChangedListener onCalendarDateChangedListener;

	private Animation push_left_in;
	private Animation push_left_out;
	private Animation push_right_in;
	private Animation push_right_out;

	private LinearLayout firstCalendar;
	private LinearLayout secondCalendar;
	private LinearLayout currentCalendar;
	private int calendarYear;
	private int calendarMonth;
	private Date calendarday;
	/**
	 * Entries are matched to cells only by string equality of getValidDate with the text built by
	 * format, so callers must use that same year-month-day shape or nothing is highlighted.
	 */
	public List<DateModel> selectList = new ArrayList<DateModel>();
	public List<DateModel> availableList = new ArrayList<DateModel>();
	/**
	 * When true, a matched available day shows its count followed by a suffix in the cell's second
	 * text line; when false that line is blank.
	 */
	public boolean showTicketsCounts=true;
	/**
	 * Controls whether days of the previous and next month shown around the current month are also
	 * looked up in the available and selected lists; current-month days are always looked up.
	 * Changing it takes effect only on the next redraw.
	 */
	public boolean  continuity=false;
	private int ROWS_TOTAL = 6;
	private int COLS_TOTAL = 7;
	/**
	 * Six rows of seven give 42 cells, enough for the worst case of six leading days from the
	 * previous month plus a 31-day month (37 cells).
	 */
	private DateModel dates[][] = new DateModel[ROWS_TOTAL][COLS_TOTAL];
	private String weekday[] = new String[] { "日", "一", "二", "三", "四", "五",
			"六" };
	/**
	 * Read only by init to pick the first month shown, so setThisday afterwards does not move the
	 * calendar.
	 */
	private Date thisday = new Date();


	 Context mContext;
	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext=context;
		init();
	}

	public KCalendar(Context context) {
		super(context);
		this.mContext=context;
		init();
	}

	private void init() {
		this.setBackgroundResource(R.drawable.shape_celandar_select_date_bg);

		push_left_in = AnimationUtils.loadAnimation(getContext(),
				R.anim.push_left_in);
		push_left_out = AnimationUtils.loadAnimation(getContext(),
				R.anim.push_left_out);
		push_right_in = AnimationUtils.loadAnimation(getContext(),
				R.anim.push_right_in);
		push_right_out = AnimationUtils.loadAnimation(getContext(),
				R.anim.push_right_out);

		push_left_in.setDuration(500);
		push_left_out.setDuration(500);
		push_right_in.setDuration(500);
		push_right_out.setDuration(500);

		this.firstCalendar = new LinearLayout(getContext());
		this.firstCalendar.setOrientation(LinearLayout.VERTICAL);
		this.firstCalendar.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		this.secondCalendar = new LinearLayout(getContext());
		this.secondCalendar.setOrientation(LinearLayout.VERTICAL);
		this.secondCalendar.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// firstCalendar is the page filled and shown first; secondCalendar stays empty of dates
		// until the first month change fills it.
		this.addView(currentCalendar = this.firstCalendar);
		this.addView(this.secondCalendar);

		this.drawFrame(this.firstCalendar);
		this.drawFrame(this.secondCalendar);
		// Date.getYear counts from 1900 and getMonth is 0-based, so calendarYear holds the full
		// year and calendarMonth stays 0-based; calendarday is the first of that month.
		this.calendarYear = thisday.getYear() + 1900;
		this.calendarMonth = thisday.getMonth();
		this.calendarday = new Date(
				this.calendarYear - 1900, this.calendarMonth, 1);
		this.setCalendarDate();
	}

	/**
	 * Each page gets two children in a fixed order, the week-title row at index 0 and the grid at
	 * index 1, which getDateView and the click handler rely on.
	 */
	private void drawFrame(LinearLayout layout) {
		LinearLayout childLayout = new LinearLayout(getContext());
		childLayout.setBackgroundColor(COLOR_BG_WEEK_TITLE);
		childLayout.setOrientation(LinearLayout.HORIZONTAL);
		childLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.5f));
		childLayout.setPadding(0, 20, 0, 20);
		layout.addView(childLayout);
		for (int i = 0; i < this.COLS_TOTAL; i++) {
			TextView weak = new TextView(getContext());
			weak.setGravity(Gravity.CENTER);
			weak.setText(weekday[i]);
			weak.setTextColor(COLOR_TX_WEEK_TITLE);
			weak.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
			childLayout.addView(weak);
		}

		childLayout = new LinearLayout(getContext());
		childLayout.setOrientation(LinearLayout.VERTICAL);
		childLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				this.ROWS_TOTAL + 1));
		layout.addView(childLayout);

		for (int i = 0; i < this.ROWS_TOTAL; i++) {
			LinearLayout rowLayout = new LinearLayout(getContext());
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
			// Row height is derived from screen width, so at 1080 px wide each row is (int)(1080 /
			// 8.5) = 127 px.
			params.height= (int) (ScreenUtils.getScreenWidth(mContext)/8.5);
			rowLayout.setLayoutParams(params);
			childLayout.addView(rowLayout);
			for (int j = 0; j < this.COLS_TOTAL; j++) {
				LinearLayout colLayout = new LinearLayout(getContext());
				colLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
						1));
				rowLayout.addView(colLayout);
				// Each cell finds its own column as its index in the row and its row as the row's
				// index in the grid, then reports the DateModel stored at that position.
				colLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int col = 0;
						int row = 0;
						ViewGroup row_layout = (ViewGroup) v.getParent();
						for (int c = 0; c < row_layout.getChildCount(); c++) {
							if (v.equals(row_layout.getChildAt(c))) {
								col = c;
								break;
							}
						}
						ViewGroup month_layout = (ViewGroup) row_layout
								.getParent();
						for (int r = 0; r < month_layout.getChildCount(); r++) {
							if (row_layout.equals(month_layout.getChildAt(r))) {
								row = r;
								break;
							}
						}
						// Clicks are dropped when no listener is set.
						if (onCalendarClickListener != null) {
							onCalendarClickListener.onCalendarClick(row, col,
									dates[row][col]);
						}

					}
				});
			}
		}

	}

	/**
	 * Rewrites all 42 cells of the current page: leading cells from the previous month, then the
	 * days of calendarday's month, then trailing days of the following month. Each cell gets a
	 * fresh DateModel with count -1 unless an available-list entry with the same date replaces it.
	 */
	private void setCalendarDate() {
		// getDay is 0 for Sunday, matching the first week-title column, so it equals the number of
		// leading cells to fill from the previous month.
		int firstDayWeek = this.calendarday.getDay();
		int monthEndDayOfMonth = DateTimeUitl.getDateNum(
				this.calendarday.getYear(), this.calendarday.getMonth());
		int setDayOfMonth = 1;
		int nextDayOfMonth = 1;

		for (int i = 0; i < this.ROWS_TOTAL; i++) {
			for (int j = 0; j < this.COLS_TOTAL; j++) {
				// The leading block is written all at once on the first cell, only when the month
				// does not start on the first column.
				if (i == 0 && j == 0 && firstDayWeek != 0) {
					int year = 0;
					int month = 0;
					// January's leading days come from December of the year before; both values
					// stay in Date's offset-year, 0-based form.
					if (this.calendarday.getMonth() == 0) {
						year = this.calendarday.getYear() - 1;
						month = 11;
					} else {
						year = this.calendarday.getYear();
						month = this.calendarday.getMonth() - 1;
					}
					// Example: a month starting on Wednesday (firstDayWeek 3) after a 31-day month
					// gives 31 - 3 + 1 = 29, so the first three cells show 29, 30, 31.
					int lastMonthFirstShownDay = DateTimeUitl
							.getDateNum(year, month) - firstDayWeek + 1;
					for (int k = 0; k < firstDayWeek; k++) {
						int tempDay = lastMonthFirstShownDay + k;
						LinearLayout layout = this.getDateView(i, k);
						layout.setGravity(Gravity.CENTER);
						layout.setOrientation(LinearLayout.VERTICAL);

						TextView date_tv = null;
						TextView count_tv = null;
						// Pages are redrawn many times, so the date and count TextViews are
						// created on the first fill and reused afterwards.
						if (layout.getChildCount() > 0) {
							date_tv = (TextView) layout.getChildAt(0);
							count_tv = (TextView) layout.getChildAt(1);
						} else {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									LayoutParams.FILL_PARENT,
									LayoutParams.FILL_PARENT);
							params.weight = 1;
							date_tv = new TextView(getContext());
							date_tv.setLayoutParams(params);
							date_tv.setGravity(Gravity.CENTER);
							layout.addView(date_tv);

							count_tv = new TextView(getContext());
							count_tv.setLayoutParams(params);
							count_tv.setGravity(Gravity.CENTER);
							layout.addView(count_tv);
						}
						date_tv.setText(Integer.toString(tempDay));
						date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						date_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

						count_tv.setText("");
						count_tv.setTextSize(10);
						count_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);

						this.dates[i][k] = new DateModel(
								this.format(new Date(year, month, tempDay)),-1);
						layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);

						    // Leading days from the previous month are only marked when continuity
						    // is on.
						    if (continuity) {
							for (DateModel model : availableList) {
								// A matching available entry replaces the cell's model so clicks
								// report it; a count of 0 keeps the grey text, any other count
								// turns it black.
								if (model.getValidDate().equals(dates[i][k].getValidDate())) {
									dates[i][k] = model;
									if (model.getCount() == 0) {
										date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
									} else {
										date_tv.setTextColor(COLOR_TX_THIS_MONTH_DAY);
									}
									if (showTicketsCounts){
										count_tv.setText(model.getCount()+"张");
									}else {
										count_tv.setText("");
									}
								}
							}
							Log.i("MSG", "绘制日历的日期字符串：" + dates[i][k].getValidDate());

							// The selection check runs after the availability check so selected
							// styling overrides the availability colours.
							for (DateModel model : selectList) {
								if (model.getValidDate().equals(dates[i][k].getValidDate())) {
									date_tv.setTextColor(Color.parseColor("#ffffff"));
									count_tv.setTextColor(Color.parseColor("#ffffff"));
									layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
								}

							}
						}
					}
					// Moves the column index past the leading block; the loop's j++ then resumes
					// at column firstDayWeek, e.g. 3 in the Wednesday example.
					j = firstDayWeek - 1;
				} else {
					LinearLayout layout = this.getDateView(i, j);
					layout.setGravity(Gravity.CENTER);
					layout.setOrientation(LinearLayout.VERTICAL);

					TextView date_tv = null;
					TextView count_tv = null;
					if (layout.getChildCount() > 0) {
						date_tv = (TextView) layout.getChildAt(0);
						count_tv = (TextView) layout.getChildAt(1);
					} else {
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						params.setMargins(0, 0, 0, 0);
						params.weight = 1;
						date_tv = new TextView(getContext());
						date_tv.setLayoutParams(params);
						date_tv.setGravity(Gravity.CENTER);
						layout.addView(date_tv);

						count_tv = new TextView(getContext());
						count_tv.setLayoutParams(params);
						count_tv.setGravity(Gravity.CENTER);
						layout.addView(count_tv);

					}
					// setDayOfMonth walks 1 up to the month's last day and, once it passes it, the
					// remaining cells switch to the following month.
					if (setDayOfMonth <= monthEndDayOfMonth) {
						this.dates[i][j] = new DateModel(this.format(new Date(
								this.calendarday.getYear(),
								this.calendarday.getMonth(), setDayOfMonth)),-1);
						date_tv.setText(Integer.toString(setDayOfMonth));
						date_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
						count_tv.setText("");
						count_tv.setTextSize(10);
						count_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);

						layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);


						// Current-month days are matched against the available list regardless of
						// continuity.
						for (DateModel model : availableList) {
								if (model.getValidDate().equals(dates[i][j].getValidDate())) {
								dates[i][j] = model;
								if (model.getCount() == 0) {
									date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
								} else {
									date_tv.setTextColor(COLOR_TX_THIS_MONTH_DAY);
								}
								if (showTicketsCounts){
									count_tv.setText(model.getCount()+"张");
								}else {
									count_tv.setText("");
								}
							}
						}
						Log.i("MSG", "绘制日历的日期字符串：" + dates[i][j].getValidDate());

						for (DateModel model : selectList) {
							if (model.getValidDate().equals(dates[i][j].getValidDate())) {
								date_tv.setTextColor(Color.parseColor("#ffffff"));
								count_tv.setTextColor(Color.parseColor("#ffffff"));
								layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
							}
						}


						setDayOfMonth++;
					} else {
						// December's trailing days roll into January of the next year.
						if (this.calendarday.getMonth() == 11) {
							this.dates[i][j] = new DateModel(this.format(new Date(
									this.calendarday.getYear() + 1, 0, nextDayOfMonth)),
									-1);
						} else {
							this.dates[i][j] = new DateModel(this.format(new Date(
									this.calendarday.getYear(),
									this.calendarday.getMonth() + 1, nextDayOfMonth)),-1);
						}
						date_tv.setText(Integer.toString(nextDayOfMonth));
						date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						date_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
						count_tv.setText("");
						count_tv.setTextSize(10);
						count_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);

						layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);
						// Trailing days of the following month are only marked when continuity is
						// on, as with the leading days.
						if (continuity) {
							for (DateModel model : availableList) {
								if (model.getValidDate().equals(dates[i][j].getValidDate())) {
									dates[i][j] = model;
									if (model.getCount() == 0) {
										date_tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
									} else {
										date_tv.setTextColor(COLOR_TX_THIS_MONTH_DAY);
									}
									if (showTicketsCounts){
										count_tv.setText(model.getCount()+"张");
									}else {
										count_tv.setText("");
									}
								}
							}
							Log.i("MSG", "绘制日历的日期字符串：" + dates[i][j].getValidDate());

							for (DateModel model : selectList) {
								if (model.getValidDate().equals(dates[i][j].getValidDate())) {
									date_tv.setTextColor(Color.parseColor("#ffffff"));
									count_tv.setTextColor(Color.parseColor("#ffffff"));
									layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
								}
							}
						}

						nextDayOfMonth++;
					}
				}
			}

		}
	}

	/* 设置显示具体年月的日历 */
	public void showCalendar(int year, int month) {
		// month is taken as 1-based here and stored 0-based; the current page is refilled in place
		// without a flip, and the listener receives the 1-based month.
		this.calendarYear = year;
		this.calendarMonth = month-1;
		this.calendarday = new Date(
				this.calendarYear - 1900, this.calendarMonth, 1);
		this.setCalendarDate();

		if (this.onCalendarDateChangedListener != null) {
			onCalendarDateChangedListener.onCalendarDateChanged(
					this.calendarYear, this.calendarMonth + 1);
		}
	}

	/* 展现日历 */
	public void showCalendar() {
		// Resets to the system's current month and refills without flipping; unlike the other
		// month setters it does not notify the date-changed listener.
		Date date = new Date();
		this.calendarYear = date.getYear() + 1900;
		this.calendarMonth = date.getMonth();
		this.calendarday = new Date(
				this.calendarYear - 1900, this.calendarMonth, 1);
		this.setCalendarDate();
	}

	/* 转动到下一个月 */
	public synchronized void nextMonth() {
		// Switch to the hidden page before filling it, so setCalendarDate writes into the page
		// about to slide in.
		if (this.currentCalendar == this.firstCalendar) {
			this.currentCalendar = this.secondCalendar;
		} else {
			this.currentCalendar = this.firstCalendar;
		}
		this.setInAnimation(this.push_left_in);
		this.setOutAnimation(this.push_left_out);
		// Month arithmetic wraps December to January and bumps the year; lastMonth mirrors this
		// for January.
		if (this.calendarMonth == 11) {
			this.calendarYear = this.calendarYear + 1;
			this.calendarMonth = 0;
		} else {
			this.calendarMonth++;
		}
		this.calendarday = new Date(
				this.calendarYear - 1900, this.calendarMonth, 1);
		this.setCalendarDate();
		// Flips only after the new page is filled, so the incoming page already shows the new
		// month.
		this.showNext();
		if (this.onCalendarDateChangedListener != null) {
			onCalendarDateChangedListener.onCalendarDateChanged(
					this.calendarYear, this.calendarMonth + 1);
		}
	}

	/* 转动到上一个月 */
	public synchronized void lastMonth() {
		if (this.currentCalendar == this.firstCalendar) {
			this.currentCalendar = this.secondCalendar;
		} else {
			this.currentCalendar = this.firstCalendar;
		}
		this.setInAnimation(this.push_right_in);
		this.setOutAnimation(this.push_right_out);
		if (this.calendarMonth == 0) {
			this.calendarYear = this.calendarYear - 1;
			this.calendarMonth = 11;
		} else {
			this.calendarMonth--;
		}
		this.calendarday = new Date(
				this.calendarYear - 1900, this.calendarMonth, 1);
		this.setCalendarDate();
		this.showPrevious();
		if (this.onCalendarDateChangedListener != null) {
			onCalendarDateChangedListener.onCalendarDateChanged(
					this.calendarYear, this.calendarMonth + 1);
		}
	}

	/* 获取年份 */
	public String getCalendarYear() {
		// Both getters read calendarday, converting its offset year and 0-based month back to a
		// full year and a 1-based month.
		return DateTimeUitl.addZero(this.calendarday.getYear() + 1900,4);
	}

	/* 获取月份 */
	public String getCalendarMonth() {
		return DateTimeUitl.addZero(this.calendarday.getMonth() + 1,2);
	}


	/* 获取年月 */
	public String getCalendarYearAndMonth() {
		return DateTimeUitl.addZero(this.calendarday.getYear() + 1900,4)+"-"+DateTimeUitl.addZero(this.calendarday.getMonth() + 1,2);
	}
	/* 设置选中日期数据 */
	public void setSelectData(List<DateModel> list) {
		// The list is stored as given and returned by getSelectData, so the calendar and the
		// caller share it; later changes show only after a redraw.
		this.selectList = list;
		this.setCalendarDate();
	}

	/* 设置可用日期数据 */
	public void setAvailableData(List<DateModel> list,boolean showTicketsCounts) {
		// Replaces the available list, sets the count display flag and redraws straight away.
		this.availableList = list;
		this.showTicketsCounts=showTicketsCounts;
		this.setCalendarDate();
	}


	public List<DateModel> getAvailableData( ) {

		return this.availableList;
	}

	public void addSelectData(DateModel model){
		// No duplicate check is made; the cell is highlighted either way.
		selectList.add(model);
		this.setCalendarDate();
	}

	public void deleteSelectData(DateModel model){

		// Removes every entry whose date string equals the given model's, not only the same
		// object, then redraws.
		Iterator<DateModel> iterator = selectList.iterator();
		while (iterator.hasNext()) {
			DateModel c = iterator.next();
			if (model.getValidDate().equals(c.getValidDate())) {
				iterator.remove();
			}
		}
		this.setCalendarDate();
	}


	public List<DateModel> getSelectData( ) {

		return this.selectList;
	}




	public  void  setContinuity(boolean continuity){
		this.continuity=continuity;
	}

	private LinearLayout getDateView(int row, int col) {
		// Child 1 of the page is the grid, then the row, then the cell, following the order
		// drawFrame added them.
		return (LinearLayout) ((LinearLayout) ((LinearLayout) this.currentCalendar
				.getChildAt(1)).getChildAt(row)).getChildAt(col);
	}

	private String format(Date d) {
		// Builds the key compared with getValidDate: full year, 1-based month and day joined by
		// hyphens, each passed through addZero with widths 4, 2 and 2.
		return DateTimeUitl.addZero(d.getYear() + 1900,4) + "-"
				+ DateTimeUitl.addZero(d.getMonth() + 1, 2) + "-" + DateTimeUitl.addZero(d.getDate(), 2);
	}

	public OnCalendarClickListener getOnCalendarClickListener() {
		return onCalendarClickListener;
	}

	public void setOnCalendarClickListener(
			OnCalendarClickListener onCalendarClickListener) {
		this.onCalendarClickListener = onCalendarClickListener;
	}

	public OnCalendarDateChangedListener getOnCalendarDateChangedListener() {
		return onCalendarDateChangedListener;
	}

	public void setOnCalendarDateChangedListener(
			OnCalendarDateChangedListener onCalendarDateChangedListener) {
		this.onCalendarDateChangedListener = onCalendarDateChangedListener;
	}

	public Date getThisday() {
		return thisday;
	}

	public void setThisday(Date thisday) {
		this.thisday = thisday;
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public void onShowPress(MotionEvent e) {

	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
		return false;
	}

	public void onLongPress(MotionEvent e) {

	}
	public interface OnCalendarClickListener {
		public void onCalendarClick(int row, int col, DateModel dateModel);
	}

	public interface OnCalendarDateChangedListener {
		public void onCalendarDateChanged(int year, int month);
	}
}
