/*
 * Edits the profile through PersonalCenterActivity, checking each change by toast and then on a
 * freshly opened screen, and checks the settings and general screens. The name is edited in a
 * screen started for a result, and the test hands that result back itself. The address is changed
 * by finding the first WheelView in the popup and dragging it with synthetic touch events. Each
 * settings row is matched to the page it starts.
 */
package com.example.yunlian.person;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.person.AboutActivity;
import com.example.yunlian.activity.person.GeneralActivity;
import com.example.yunlian.activity.person.LoginPasswordActivity;
import com.example.yunlian.activity.person.PaySettingActivity;
import com.example.yunlian.activity.person.PersonalCenterActivity;
import com.example.yunlian.activity.person.PhoneActivity;
import com.example.yunlian.activity.person.SettingActivity;
import com.example.yunlian.activity.person.UserNameActivity;
import com.example.yunlian.view.wheel.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile; settings, general and about pages. */
public class ProfileTest extends AppTest {

    /**
     * Depth-first and pre-order, so it returns the first WheelView found, or null when the tree
     * has none; for a leaf, the loop's instanceof test ends the loop at once.
     */
    private static WheelView firstWheel(View v) {
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView wheel = firstWheel(((ViewGroup) v).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** Drags the wheel up by one row, as a finger would. */
    private static void dragOneRow(WheelView wheel) {
        // Two lines of 18sp each, in pixels; at a scaled density of 1 that is 36, so the finger
        // moves from y 200 to 164.
        float row = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t; the move and the up come 50 and 100 ms later at
        // the same point, so the gesture is one drag and a still release.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - row, 0));
        // Lets the wheel's scroll finish before the caller reads the result.
        settle();
    }

    @Test
    public void editMyProfile() throws IOException {
        login("13800000001", "abc123");
        PersonalCenterActivity center = open(PersonalCenterActivity.class);
        assertEquals("张三", text(center, R.id.person_center_user_name_tv));
        assertEquals("男", text(center, R.id.person_center_sex_tv));

        tap(center, R.id.person_center_head_portrait);
        // Picking a picture saves the head portrait straight away and reports success.
        pickPicture(center, 8);
        assertEquals("修改成功", toast());

        tap(center, R.id.person_center_sex_linear);
        tapPopup(R.id.dialog_women);
        assertEquals("修改成功", toast());

        tap(center, R.id.person_center_user_name_linear);
        // The name screen is started for a result, so its intent is taken from the shadow, first
        // to open that screen and later to route the result back.
        ShadowActivity.IntentForResult forName = shadowOf(center).getNextStartedActivityForResult();
        UserNameActivity name = open(UserNameActivity.class, forName.intent);
        type(name, R.id.username_name_et, "小明");
        tap(name, R.id.username_save_btn);
        assertTrue(name.isFinishing());
        // Delivers the saved name to the center screen as a returned activity result, which
        // updates its name label.
        shadowOf(center).receiveResult(forName.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("小明", text(center, R.id.person_center_user_name_tv));

        tap(center, R.id.person_center_address_linear);
        // Drags the popup's first wheel by one row; button1, the dialog's positive button, then
        // confirms the address.
        dragOneRow(firstWheel(popup().getContentView()));
        tapPopup(android.R.id.button1);
        assertEquals("修改成功", toast());
        assertEquals("陕西西安雁塔区", text(center, R.id.person_center_address_tv));

        // The server keeps every change: a fresh screen shows them.
        PersonalCenterActivity again = open(PersonalCenterActivity.class);
        assertEquals("小明", text(again, R.id.person_center_user_name_tv));
        assertEquals("女", text(again, R.id.person_center_sex_tv));
        assertEquals("陕西西安雁塔区", text(again, R.id.person_center_address_tv));
    }

    @Test
    public void aNicknameIsNeeded() {
        login("13800000002", "abc123");
        UserNameActivity name = open(UserNameActivity.class);
        // The save button follows the field: disabled while the field is empty, enabled once it
        // has text.
        assertFalse(name.findViewById(R.id.username_save_btn).isEnabled());
        type(name, R.id.username_name_et, "小红");
        assertTrue(name.findViewById(R.id.username_save_btn).isEnabled());
        tap(name, R.id.username_close_iv);
        assertEquals("", text(name, R.id.username_name_et));
        assertFalse(name.findViewById(R.id.username_save_btn).isEnabled());
        // Even with the button disabled, the tap reaches the empty-name check, which shows the
        // toast and keeps the screen open.
        tap(name, R.id.username_save_btn);
        assertEquals("请输入用户名", toast());
        assertFalse(name.isFinishing());
    }

    @Test
    public void settingsOpensFromMineAndEachRowOpensItsPage() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.my);
        // Without a login, settings is refused and the login screen is started.
        tap(main, R.id.mine_setting_tv);
        assertEquals("您还未登录，请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        login("13800000001", "abc123");
        SettingActivity setting = fromMine(R.id.mine_setting_tv, SettingActivity.class);
        assertEquals("138****0001", text(setting, R.id.setting_phone_tv));
        // rows and pages are parallel, so the row at each index must start the page at the same
        // index.
        int[] rows = {R.id.setting_person_message, R.id.setting_phone, R.id.setting_login_password_linear,
                R.id.setting_pay, R.id.setting_general, R.id.setting_about};
        Class<?>[] pages = {PersonalCenterActivity.class, PhoneActivity.class, LoginPasswordActivity.class,
                PaySettingActivity.class, GeneralActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(setting, rows[i]);
            assertEquals(pages[i].getName(), started(setting).getComponent().getClassName());
        }
        // Drains whatever started still reports, so the check below sees only what the trip row
        // starts.
        while (started(setting) != null) {
            // the phone's permission request, made when the screen opened
        }
        tap(setting, R.id.setting_my_trip);
        // The trip row starts no screen.
        assertNull(started(setting));
    }

    @Test
    public void clearingTheCacheAsksFirstAndCancelCloses() {
        GeneralActivity general = open(GeneralActivity.class);
        tap(general, R.id.general_clear_cache);
        PopupWindow dialog = popup();
        assertTrue(dialog.isShowing());
        // Confirming leaves the dialog up; only cancel closes it.
        tapPopup(R.id.dialog_cache_makesure);
        assertTrue(dialog.isShowing());
        tapPopup(R.id.dialog_cache_cancel);
        assertFalse(dialog.isShowing());
    }
}
