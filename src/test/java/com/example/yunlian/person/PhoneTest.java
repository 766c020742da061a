/*
 * Walks through changing the bound phone. The old phone gets a code by SMS, and the code typed in
 * the popup verifies it and leads through UpdatePhoneActivity to NewPhoneActivity, where the new
 * number gets its own code. Codes come from server.smsCode under the bind purpose, and wrong turns
 * one into a code certain to fail.
 */
package com.example.yunlian.person;

import android.content.Intent;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.NewPhoneActivity;
import com.example.yunlian.activity.person.PhoneActivity;
import com.example.yunlian.activity.person.SettingActivity;
import com.example.yunlian.activity.person.UpdatePhoneActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Changing the bound phone, verifying the old one, then the new one. */
public class PhoneTest extends AppTest {

    /** A six-digit code other than the given one. */
    private static String wrong(String code) {
        // Adds one and wraps within six digits: 123456 gives 123457 and 999999 gives 000000, so
        // the result always differs and keeps its leading zeros.
        return String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
    }

    @Test
    public void changeTheBoundPhone() {
        login("13800000003", "abc123");
        PhoneActivity phone = open(PhoneActivity.class);
        assertEquals("13800000003", text(phone, R.id.phone_tv));
        tap(phone, R.id.phone_get_code);
        assertEquals("发送成功", toast());
        // Typing the code into the popup submits it; no button is tapped.
        typePopup(R.id.dialog_getcode_code, server.smsCode("bind", "13800000003"));
        assertEquals("手机验证成功", toast());
        assertTrue(phone.isFinishing());

        UpdatePhoneActivity update = follow(phone, UpdatePhoneActivity.class);
        tap(update, R.id.update_phone_btn);
        NewPhoneActivity newPhone = follow(update, NewPhoneActivity.class);
        type(newPhone, R.id.phone_tv, "13900000003");
        tap(newPhone, R.id.new_phone_get_code);
        assertEquals("发送成功", toast());
        typePopup(R.id.dialog_getcode_code, server.smsCode("bind", "13900000003"));
        assertEquals("修改绑定手机成功", toast());
        assertTrue(newPhone.isFinishing());

        // The settings row masks the middle four digits, so 13900000003 shows as 139****0003.
        assertEquals("139****0003", text(open(SettingActivity.class), R.id.setting_phone_tv));
    }

    @Test
    public void theOldPhoneIsNeededAndItsCodeChecked() {
        login("13800000001", "abc123");
        PhoneActivity phone = open(PhoneActivity.class);
        type(phone, R.id.phone_tv, "");
        // An empty phone field is refused before any SMS is sent, and no code popup opens.
        tap(phone, R.id.phone_get_code);
        assertEquals("未绑定手机", toast());
        assertNull(popup());

        type(phone, R.id.phone_tv, "13800000001");
        tap(phone, R.id.phone_get_code);
        // One more than the issued code, so the server rejects it and the screen stays open.
        typePopup(R.id.dialog_getcode_code, wrong(server.smsCode("bind", "13800000001")));
        assertEquals("验证码错误", toast());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void theNewPhoneIsCheckedAndNeedsTheVerifiedOldOne() {
        login("13800000001", "abc123");
        NewPhoneActivity newPhone = open(NewPhoneActivity.class, new Intent()
                .putExtra("getPhone", "13800000001").putExtra("getCode", ""));
        // The empty getCode extra means no old-phone verification is carried into this screen.
        tap(newPhone, R.id.new_phone_get_code);
        assertEquals("请输入新手机号", toast());
        // Seven digits fail the format check.
        type(newPhone, R.id.phone_tv, "1390000");
        tap(newPhone, R.id.new_phone_get_code);
        assertEquals("输入的手机格式不正确", toast());
        // 13800000002 is already bound to another account in these tests.
        type(newPhone, R.id.phone_tv, "13800000002");
        tap(newPhone, R.id.new_phone_get_code);
        assertEquals("该手机号已被绑定", toast());
        assertNull(popup());

        // The old phone was not verified, so the server refuses the change.
        type(newPhone, R.id.phone_tv, "13900000001");
        tap(newPhone, R.id.new_phone_get_code);
        typePopup(R.id.dialog_getcode_code, server.smsCode("bind", "13900000001"));
        assertEquals("原手机验证失败", toast());
        assertFalse(newPhone.isFinishing());
    }
}
