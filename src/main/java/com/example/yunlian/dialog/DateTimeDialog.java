/*
 * Shows a three-wheel picker in a dialog for either a date (year, month, day) or a time (hour,
 * minute, second) and returns the choice as a string. Instances come only from Builder, which sets
 * the show type, calls show() (running onCreate and so setContainer), then sets the title and the
 * listener. setContainer inflates the layout and fills the wheels through showDate or showTime. In
 * date mode, onChanged keeps the day wheel within the chosen month, and a confirm click passes the
 * getTime string to the listener.
 */
package com.example.yunlian.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.wheel.IntWheelAdapter;
import com.example.yunlian.view.wheel.OnWheelChangedListener;
import com.example.yunlian.view.wheel.WheelView;

import java.util.Calendar;

public final class DateTimeDialog extends BaseDialog implements
		OnWheelChangedListener {
	/**
	 * The year wheel runs from 2015 to 2115. Indexes map to years by adding START_YEAR, so 2024
	 * sits at index 9.
	 */
	private static final int START_YEAR = 2015;
	public static final int TIME = 1;// 显示时间
	public static final int DATE = 2;// 显示日期
	/**
	 * Must be set before show(), because setContainer reads it once when the dialog is created.
	 */
	private int showType = DATE;// 默认显示日期
	private View rootView = null;
	// 是否自动关闭对话框，true会调用dismiss方法，false 不调用dismiss方法，由外部调用
	private boolean isAutoDismiss = true;
	private WheelView leftWheel, middleWheel, rightWheel;
	private IntWheelAdapter leftAdapter, middleAdapter, rightAdapter;//wheel滚轮
	private TextView tvLeft, tvMiddle, tvRight;
	private TextView title_TextView;

	private int curYear, curMonth, curDay;
	private int curHour, curMinute, curSecond;

	public interface OnClickListener {
		public void onConfirm(String time);
	}

	private OnClickListener onClickListener;

	@Override
	public void setTitleContent() {
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public boolean isAutoDismiss() {
		return isAutoDismiss;
	}

	public void setIsAutoDismiss(boolean isAutoDismiss) {
		this.isAutoDismiss = isAutoDismiss;
	}

	/**
	 * Private, so callers go through Builder.
	 */
	private DateTimeDialog(Context context) {
		super(context);
	}

	/*
	 * 显示日期
	 */
	public void showDate() {
		showType = DATE;

		Calendar cal = Calendar.getInstance();
		curYear = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added to get 1 to 12.
		curMonth = cal.get(Calendar.MONTH) + 1;
		curDay = cal.get(Calendar.DAY_OF_MONTH);

		// left
		tvLeft.setText("年");

		leftAdapter = new IntWheelAdapter(START_YEAR, START_YEAR + 100);
		leftWheel.setAdapter(leftAdapter);
		leftWheel.setCurrentItem(curYear - START_YEAR);
		leftWheel.setCyclic(true);
		leftWheel.setInterpolator(new AnticipateOvershootInterpolator());
		// Only date mode listens for wheel changes, because onChanged converts indexes into year,
		// month and day.
		leftWheel.addChangingListener(this);

		// middle
		tvMiddle.setText("月");
		middleAdapter = new IntWheelAdapter(1, 12);
		middleWheel.setAdapter(middleAdapter);
		middleWheel.setCurrentItem(curMonth - 1);
		middleWheel.setCyclic(true);
		middleWheel.setInterpolator(new AnticipateOvershootInterpolator());
		middleWheel.addChangingListener(this);

		// right
		tvRight.setText("日");
		// The day range starts at the length of the current month and follows the year and month wheels.
		rightAdapter = new IntWheelAdapter(1, getDaysByYearMonth(curYear, curMonth));
		rightWheel.setAdapter(rightAdapter);
		// The index is the day minus one; for example, the 15th is index 14.
		rightWheel.setCurrentItem(curDay - 1);
		rightWheel.setCyclic(true);
		rightWheel.setInterpolator(new AnticipateOvershootInterpolator());
		rightWheel.addChangingListener(this);
	}

	/*
	 * 显示时间
	 */
	public void showTime() {
		showType = TIME;

		Calendar cal = Calendar.getInstance();
		curHour = cal.get(Calendar.HOUR_OF_DAY);
		curMinute = cal.get(Calendar.MINUTE);
		curSecond = cal.get(Calendar.SECOND);

		// left
		tvLeft.setText("时");
		leftAdapter = new IntWheelAdapter(0, 23);
		leftWheel.setAdapter(leftAdapter);
		leftWheel.setCurrentItem(curHour);
		leftWheel.setCyclic(true);
		leftWheel.setInterpolator(new AnticipateOvershootInterpolator());
		// Removes the listener that date mode added (showDateTime switches modes on the same
		// dialog), so turning the hour wheel is not read as a year change that resizes the right
		// wheel.
		leftWheel.removeChangingListener(this);

		// middle
		tvMiddle.setText("分");
		middleAdapter = new IntWheelAdapter(0, 59);
		middleWheel.setAdapter(middleAdapter);
		middleWheel.setCurrentItem(curMinute);
		middleWheel.setCyclic(true);
		middleWheel.setInterpolator(new AnticipateOvershootInterpolator());
		middleWheel.removeChangingListener(this);

		// right
		tvRight.setText("秒");
		rightAdapter = new IntWheelAdapter(0, 59);
		rightWheel.setAdapter(rightAdapter);
		rightWheel.setCurrentItem(curSecond);
		rightWheel.setCyclic(true);
		rightWheel.setInterpolator(new AnticipateOvershootInterpolator());
		rightWheel.removeChangingListener(this);
	}

	@SuppressLint("InflateParams")
	@Override
	public void setContainer() {
		rootView = ContextUtil.inflate(getContext(), R.layout.time_picker, null);
		addView(rootView);
		
		// Looked up on the dialog rather than on rootView; it resolves because addView has just
		// set the content view.
		title_TextView = (TextView) findViewById(R.id.timer_title_textView1);

		tvLeft = (TextView) rootView.findViewById(R.id.datetime_left_tv);
		leftWheel = (WheelView) rootView.findViewById(R.id.datetime_left_wheel);

		tvMiddle = (TextView) rootView.findViewById(R.id.datetime_middle_tv);
		middleWheel = (WheelView) rootView
				.findViewById(R.id.datetime_middle_wheel);

		tvRight = (TextView) rootView.findViewById(R.id.datetime_right_tv);
		rightWheel = (WheelView) rootView
				.findViewById(R.id.datetime_right_wheel);

		rootView.findViewById(R.id.datetime_cancel_btn).setOnClickListener(
				viewOnClickListen);
		rootView.findViewById(R.id.datetime_confirm_btn).setOnClickListener(
				viewOnClickListen);
		// Fills the wheels for the mode chosen before show(). Any other showType value leaves the
		// wheels without adapters.
		if (showType == DATE) {
			showDate();
		} else if (showType == TIME) {
			showTime();
		}
	}

	public void OnClickListenEvent(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.datetime_cancel_btn:
			dismiss();
			break;
		case R.id.datetime_confirm_btn:
			// With auto-dismiss off, the dialog stays open, which lets showDateTime switch it to
			// time mode on the first confirm.
			if (isAutoDismiss) {
				dismiss();
			}
			if (onClickListener != null) {
				onClickListener.onConfirm(getTime());
			}
			break;
		default:
			break;
		}
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Joins the three wheel values with - in date mode and : in time mode, giving year-month-day
	 * or hour:minute:second.
	 */
	private String getTime() {
		StringBuffer sb = new StringBuffer();
		if (showType == DATE) {
			sb.append(leftWheel.getCurrentItemValue()).append("-")
					.append(middleWheel.getCurrentItemValue()).append("-")
					.append(rightWheel.getCurrentItemValue());
		} else if (showType == TIME) {
			sb.append(leftWheel.getCurrentItemValue()).append(":")
					.append(middleWheel.getCurrentItemValue()).append(":")
					.append(rightWheel.getCurrentItemValue());
		}
		return sb.toString();
	}

	/**
	 * 根据年 , 月 获取对应的天数
	 */
	private int getDaysByYearMonth(int year, int month) {
		// Sets the first of the month and rolls the day back by one. roll wraps within the month
		// without changing it, so the result is the last day; for example, February 2016 gives 29
		// and April gives 30.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month - 1);
		c.set(Calendar.DATE, 1);
		c.roll(Calendar.DATE, -1);
		int maxDate = c.get(Calendar.DATE);
		return maxDate;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		switch (wheel.getId()) {
		case R.id.datetime_left_wheel:
			// Wheel indexes are converted back to values: the year index plus 2015, and the month
			// and day indexes plus one.
			curYear = newValue + START_YEAR;
			break;
		case R.id.datetime_middle_wheel:
			curMonth = newValue + 1;
			break;
		case R.id.datetime_right_wheel:
			curDay = newValue + 1;
			break;
		default:
			break;
		}

		// A year or month change recomputes the month's length, and a day past it is pulled back;
		// for example, 31 becomes 30 at index 29 when moving to April. The adapter's upper bound
		// then shrinks or grows to match.
		if (wheel.getId() == R.id.datetime_left_wheel
				|| wheel.getId() == R.id.datetime_middle_wheel) {
			int day = getDaysByYearMonth(curYear, curMonth);
			if (curDay > day) {
				rightWheel.setCurrentItem(day - 1);
				curDay = day;
			}
			rightAdapter.setMaxValue(day);
		}
	}

	/**
	 * Every show call creates a new DateTimeDialog and replaces the one kept for dismiss().
	 */
	public static class Builder {

		private Context mContext;

		private DateTimeDialog mDateTimeDialog;

		private String mDate;

		private String mTime;

		private OnClickListener onClickListener;

		private String Builder_title;

		public Builder(Context context) {
			this.mContext = context;
		}

		public Builder setOnClickListener(OnClickListener onClickListener) {
			this.onClickListener = onClickListener;
			return this;
		}

		public void showTime() {

			mDateTimeDialog = new DateTimeDialog(mContext);
			mDateTimeDialog.setShowType(TIME);// 设置显示时间
			mDateTimeDialog.show();
			// The title view exists only after show() has run setContainer, so it is set here and
			// not earlier.
			mDateTimeDialog.title_TextView.setText("选择时间");
			mDateTimeDialog.setOnClickListener(onClickListener);
		}

		public void showDate() {
			mDateTimeDialog = new DateTimeDialog(mContext);
			mDateTimeDialog.setShowType(DATE);// 设置显示日期
			mDateTimeDialog.show();
			mDateTimeDialog.title_TextView.setText("选择日期");
			mDateTimeDialog.setOnClickListener(onClickListener);
		}

		private boolean isShowTime = false;

		/**
		 * Two-step pick in one dialog. The first confirm stores the date and switches the wheels
		 * to time without closing; the second confirm closes the dialog and passes the date and
		 * time joined by a space.
		 */
		public void showDateTime() {
			isShowTime = false;
			mDateTimeDialog = new DateTimeDialog(mContext);
			// Off so that the first confirm keeps the dialog open for the time step.
			mDateTimeDialog.setIsAutoDismiss(false);// 设置不自动关闭对话框
			mDateTimeDialog.setShowType(DATE);// 先显示日期
			mDateTimeDialog.show();

			mDateTimeDialog.title_TextView.setText("选择日期");
			mDateTimeDialog
					.setOnClickListener(new DateTimeDialog.OnClickListener() {
						@Override
						public void onConfirm(String time) {
							if (!isShowTime) {
								mDate = time;
								mDateTimeDialog.showTime();
								mDateTimeDialog.title_TextView.setText("选择时间");
								// Turned on so the next confirm dismisses the dialog before
								// reporting the result.
								mDateTimeDialog.setIsAutoDismiss(true);// 设置自动关闭对话框
								isShowTime = true;
							} else {
								mTime = time;
								// With no outer listener, the combined result is simply dropped.
								if (onClickListener != null) {
									onClickListener.onConfirm(mDate + " "
											+ mTime);
								}
							}
						}
					});

		}

		public void dismiss() {
			if (mDateTimeDialog != null) {
				mDateTimeDialog.dismiss();
			}
		}

	}

}
