/*
 * Taps MainActivity's bottom tab buttons and checks which fragment the realtabcontent container
 * holds after each one. It then checks that the cart tab sends a user with no stored login to
 * LoginActivity.
 */
package com.example.yunlian;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.fragment.MainClassifFragment;
import com.example.yunlian.fragment.MainHomeFragment;
import com.example.yunlian.fragment.MainMerchantFragment;
import com.example.yunlian.fragment.MainMineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /**
     * tap runs the main looper until idle first, so the tab's fragment is in place when the
     * container is read.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    @Test
    public void opensOnHomeAndEachTabOpensFromItsButton() {
        MainActivity main = open(MainActivity.class);
        assertTrue(shown(main) instanceof MainHomeFragment);
        tap(main, R.id.merchant);
        assertTrue(shown(main) instanceof MainMerchantFragment);
        tap(main, R.id.classify);
        assertTrue(shown(main) instanceof MainClassifFragment);
        tap(main, R.id.my);
        assertTrue(shown(main) instanceof MainMineFragment);
        tap(main, R.id.home);
        assertTrue(shown(main) instanceof MainHomeFragment);
    }

    @Test
    public void theCartTabSendsALoggedOutUserToLogIn() {
        // started reads the intent the main screen started last; no test here logs in first.
        assertEquals(LoginActivity.class.getName(), started(cart()).getComponent().getClassName());
    }
}
