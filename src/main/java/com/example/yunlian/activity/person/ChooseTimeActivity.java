/*
 * Lets the user pick a start date and an end date with year, month and day pickers. Whichever text
 * field last gained focus receives the picked date, starting with the start field. Each picker
 * change adjusts the day limit and rewrites that field as year-month-day. The title's right action
 * checks that both fields are filled and that the start is not after the end, then returns them as
 * startTime and endTime with result code 2 and finishes.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择时间
 */

public class ChooseTimeActivity extends BaseActivity {

    @Bind(R.id.number_np_year)
    NumberPicker numberNpYear;
    @Bind(R.id.number_np_month)
    NumberPicker numberNpMonth;
    @Bind(R.id.number_np_day)
    NumberPicker numberNpDay;
    @Bind(R.id.choose_start_time_et)
    EditText chooseStartTimeEt;
    @Bind(R.id.choose_end_time_et)
    EditText chooseEndTimeEt;
    /**
     * Holds the three pickers so loadvView can restyle them in one loop.
     */
    ArrayList<NumberPicker> dateList = new ArrayList<NumberPicker>();
    private String getEndTime;
    private String getStartTime;
    private int year;
    private int month;
    private int day;
    /**
     * True while picked dates go to the start field. It starts true, so the first pick fills the
     * start field.
     */
    private boolean isFouse=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_time);
        ButterKnife.bind(this);
        // Today's date seeds the pickers. Calendar months are 0-based, so one is added to give 1
        // to 12; for example, MONTH 0 becomes 1 for January.
        Calendar c=Calendar.getInstance();
        String getYear=""+c.get(Calendar.YEAR);
        String getMonth=""+(c.get(Calendar.MONTH)+1);
        String getDay=""+c.get(Calendar.DAY_OF_MONTH);
        Log.e("yunlian",getYear+"=============="+getMonth+"============="+getDay);
        // These fields are set before any init call because daysInMonth, used by initDay, reads
        // year and month.
        year=Integer.valueOf(getYear);
        month=Integer.valueOf(getMonth);
        day=Integer.valueOf(getDay);
        Log.e("yunlian",year+"====fghhh=========="+month+"====hfh========="+day);
        loadvView();
        initYear();
        initMonth();
        initDay();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1= (TitleView) titleView;
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setTitle("选择时间");
        titleView1.setRightTextColor(R.color.color_d70c19);
        titleView1.setRightText("完成");
        // Both texts must be non-empty. They are converted with UiUtils.stringToDate and compared
        // as longs.
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                getStartTime=chooseStartTimeEt.getText().toString();
                getEndTime=chooseEndTimeEt.getText().toString();
                if(UiUtils.isStringEmpty(getStartTime)||UiUtils.isStringEmpty(getEndTime)){
                    UiUtils.toast("请选择时间");
                }else{
                    long getSatrtTimer=UiUtils.stringToDate(getStartTime);
                    long getEndTimer=UiUtils.stringToDate(getEndTime);
                    // Only a start strictly later than the end is rejected, so equal dates form a
                    // valid one-day range.
                    if(getSatrtTimer>getEndTimer){
                        UiUtils.toast("结束时间小于开始时间，请重新选择");
                    }else{
                        Intent intent=new Intent();
                        intent.putExtra("startTime",getStartTime);
                        intent.putExtra("endTime",getEndTime);
                        // The caller receives both strings in the result intent under result code
                        // 2.
                        setResult(2,intent);
                        finish();
                    }
                }

            }
        });
    }


    /**
     * Recolours each picker's divider and installs the focus listeners that choose which text
     * field receives picked dates.
     */
    public void loadvView() {
        dateList.add(numberNpYear);
        dateList.add(numberNpMonth);
        dateList.add(numberNpDay);
        for (int i = 0; i < dateList.size(); i++) {
            NumberPicker np = dateList.get(i);
            // Scans NumberPicker's declared fields for one named mSelectionDivider and replaces
            // its drawable through reflection. If no field has that name, the picker keeps its
            // divider, and any failure is only printed.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(np, new ColorDrawable(getResources().getColor(R.color.color_f0f2f5)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops scanning once the named field has been handled.
                    break;
                }
            }
        }
        // Gaining focus sets the target: the start field sets isFouse to true and the end field
        // sets it to false. Losing focus changes nothing, so the last focused field stays the
        // target.
        chooseStartTimeEt.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            public void onFocusChange(View v, boolean hasFocus){
                if(hasFocus){
                    isFouse=true;
                }
            }
        });
        chooseEndTimeEt.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    isFouse=false;
                }
            }
        });
    }

    private void initYear() {
        // Years start from 1900 and open at the current year.
        numberNpYear.setMaxValue(100000);
        numberNpYear.setMinValue(1900);
        numberNpYear.setValue(year);
        numberNpYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                year = newVal;
                showDate();
            }
        });
    }

    private void initMonth() {
        // Months use 1 to 12, matching the +1 applied in onCreate and the -1 in daysInMonth.
        numberNpMonth.setMaxValue(12);
        numberNpMonth.setMinValue(1);
        numberNpMonth.setValue(month);
        numberNpMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                month = newVal;
                showDate();
            }
        });
    }

    private void initDay() {
        // The day limit starts as the length of today's month; showDate resets it after every
        // picker change.
        numberNpDay.setMaxValue(daysInMonth());
        numberNpDay.setMinValue(1);
        numberNpDay.setValue(day);
        numberNpDay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                day = newVal;
                showDate();
            }
        });
    }

    /**
     * Resetting the day maximum first lets NumberPicker pull the current day down to the new
     * limit, and the day is then read back. For example, moving from 31 January to February 2023
     * lowers the maximum to 28 and the day becomes 28. The text has no zero padding, as in
     * 2023-2-28.
     */
    void showDate() {
        numberNpDay.setMaxValue(daysInMonth());
        day = numberNpDay.getValue();
        if(isFouse){
            chooseStartTimeEt.setText(year + "-" + month + "-" + day);
        }else{
            chooseEndTimeEt.setText(year + "-" + month + "-" + day);
        }

    }

    /**
     * clear wipes every calendar field, so only the year, the 0-based month and day 1 are set.
     * getActualMaximum then gives that month's length; for example, year 2024 and month 2 give 29.
     */
    private int daysInMonth() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
