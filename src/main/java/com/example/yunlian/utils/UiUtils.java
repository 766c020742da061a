package com.example.yunlian.utils;

import android.widget.Toast;

import com.example.yunlian.application.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Toasts (through the application context set in BaseApplication.onCreate), input checks and
 * date text.
 */
public class UiUtils {

    public static void toast(String text) {
        Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True for null, "" and text of only blanks.
     */
    public static boolean isStringEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassWord(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * First day of the current month, "yyyy-MM-dd".
     */
    public static String getMouthFrist() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Last day of the current month, "yyyy-MM-dd".
     */
    public static String getMouthLast() {
        return new SimpleDateFormat("yyyy-MM-dd").format(monthEnd());
    }

    /**
     * Last second of the current month, "yyyy-MM-dd 23:59:59".
     */
    public static String getMouthHMSLast() {
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(monthEnd());
    }

    private static Date monthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Milliseconds of a "yyyy-MM-dd" date (month and day may lack the leading zero); 0 if the
     * text is no date.
     */
    public static long stringToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A card number with all but its last four digits hidden.
     */
    public static String getHideBankCardNum(String cardNum) {
        return "**** **** **** " + cardNum.substring(Math.max(0, cardNum.length() - 4));
    }

    /**
     * Unix seconds as "yyyy-MM-dd".
     */
    public static String setDate(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
