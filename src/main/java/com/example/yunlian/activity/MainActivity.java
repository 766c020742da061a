/*
 * Hosts five fragment tabs in a FragmentTabHost and drives them from a RadioGroup, so checking a
 * radio button switches to the tab with the matching tag. onCreate builds the tabs and picks the
 * first tab from the "seach" intent extra. The shopping-cart button is gated on a stored login
 * flag. The back key returns to the home tab first and then needs a second press within two
 * seconds to quit. Each onStart asks for camera and storage permissions through EasyPermissions.
 * The tab host and radio group are also published in static fields, which onDestroy clears only
 * when they still belong to this instance.
 */
package com.example.yunlian.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.fragment.MainClassifFragment;
import com.example.yunlian.fragment.MainHomeFragment;
import com.example.yunlian.fragment.MainMerchantFragment;
import com.example.yunlian.fragment.MainMineFragment;
import com.example.yunlian.fragment.MainShoppingCarFragment;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * These tag strings both identify tabs in setCurrentTabByTag and serve as the indicator
     * labels; a tab switch only works if the tag passed matches one given to addTab.
     */
    public static final String HOME_TAB = "HOME_TAB";
    public static final String Merchant_TAB = "Merchant_TAB";
    public static final String Classif_TAB = "Classif_TAB";
    public static final String Shopping_TAB = "Shopping_TAB";
    public static final String My_TAB = "My_TAB";
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(R.id.merchant)
    RadioButton merchant;
    @Bind(R.id.classify)
    RadioButton classify;
    @Bind(R.id.shopcart)
    RadioButton shopcart;
    @Bind(R.id.my)
    RadioButton my;
    @Bind(R.id.main_rg)
    RadioGroup mainRg;
    @Bind(android.R.id.tabhost)
    FragmentTabHost tabhost;
    /**
     * Static copies of the tab host and radio group, filled in onCreate with the same views
     * ButterKnife binds to tabhost and mainRg.
     */
    public static FragmentTabHost mTabHost;
    public static RadioGroup radiogroup;
    @Bind(R.id.main_line)
    TextView tvLine;
    @Bind(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @Bind(R.id.home)
    RadioButton rbtnHome;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    private  boolean isLogin;
    /**
     * Read from the "seach" intent extra: 1 opens the merchant tab, and anything else, including
     * the default 0 when the extra is missing, opens home.
     */
    public static int getSeach;
    public static String getSeachTiaoJian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        getSeach = intent.getIntExtra("seach", 0);
        // getStringExtra returns null when the "seachTiaojian" extra is absent, so this static can
        // be null.
        getSeachTiaoJian = intent.getStringExtra("seachTiaojian");

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        radiogroup = (RadioGroup) findViewById(R.id.main_rg);
        // setup must run before addTab, and it makes realtabcontent the container the tab
        // fragments are placed in.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        mTabHost.addTab(mTabHost.newTabSpec(HOME_TAB).setIndicator(HOME_TAB),
                MainHomeFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(Merchant_TAB).setIndicator(Merchant_TAB),
                MainMerchantFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(Classif_TAB).setIndicator(Classif_TAB),
                MainClassifFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(Shopping_TAB).setIndicator(Shopping_TAB),
                MainShoppingCarFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(My_TAB).setIndicator(My_TAB),
                MainMineFragment.class, null);
        // The initial check happens before the listener below is registered, so it does not run
        // the listener; the tab is therefore switched explicitly here.
        if (getSeach==1){
            radiogroup.check(R.id.merchant);
            tvLine.setVisibility(View.VISIBLE);

            mTabHost.setCurrentTabByTag(Merchant_TAB);
        }else {
            radiogroup.check(R.id.home);
            tvLine.setVisibility(View.VISIBLE);
            mTabHost.setCurrentTabByTag(HOME_TAB);
        }
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.home:
                        tvLine.setVisibility(View.VISIBLE);
                        mTabHost.setCurrentTabByTag(HOME_TAB);
                        break;
                    case R.id.merchant:
                        tvLine.setVisibility(View.VISIBLE);
                        mTabHost.setCurrentTabByTag(Merchant_TAB);
                        break;
                    case R.id.classify:
                        tvLine.setVisibility(View.VISIBLE);
                        mTabHost.setCurrentTabByTag(Classif_TAB);
                        break;
                    case R.id.shopcart:
                      // The login flag is reread on every cart tap, so logging in elsewhere takes
                      // effect the next time the cart is chosen.
                      isLogin =PreUtils.getBoolean(MainActivity.this,"login",false);
                        if (isLogin){
                            tvLine.setVisibility(View.GONE);
                            mTabHost.setCurrentTabByTag(Shopping_TAB);
                        }else {
                            UiUtils.toast("您还没有登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(MainActivity.this);
                            shopcart.setChecked(false);
                            radiogroup.check(R.id.home);
                            tvLine.setVisibility(View.VISIBLE);
                            mTabHost.setCurrentTabByTag(HOME_TAB);
                        }
                        break;
                    case R.id.my:
                        tvLine.setVisibility(View.VISIBLE);
                        mTabHost.setCurrentTabByTag(My_TAB);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The statics are cleared only when they still point at this instance's views. If a newer
        // MainActivity has already replaced them, its references survive this instance being
        // destroyed.
        if (mTabHost == tabhost) {
            mTabHost = null;
        }
        if (radiogroup == mainRg) {
            radiogroup = null;
        }
        super.onDestroy();
    }

    @Override
    public void setTitleVisibility(int visibility) {
        super.setTitleVisibility(visibility);
        // VISIBLE pushes the fragment container below the status bar and GONE resets the margin to
        // 0; INVISIBLE leaves the current margin unchanged.
        if (visibility == View.VISIBLE) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    realtabcontent.getLayoutParams();
            lp.topMargin = getStatusBarHeight();
            realtabcontent.setLayoutParams(lp);
        } else if (visibility == View.GONE) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    realtabcontent.getLayoutParams();
            lp.topMargin = 0;
            realtabcontent.setLayoutParams(lp);
        }
    }

    /**
     * Time in milliseconds of the last back press on the home tab that showed the exit prompt; 0
     * means the first such press always prompts.
     */
    long lastExitTime = 0;

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is handled and consumed here; every other event, including
        // the back key's ACTION_DOWN, goes to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (rbtnHome.isChecked()) {
                // Double-press exit. A press at t=10000 shows the toast and records 10000; a
                // second press at t=11500 gives 1500 ≤ 2000, so the app exits. A second press at
                // 12500 gives 2500, which prompts again.
                if ((System.currentTimeMillis() - lastExitTime) > 2000) {
                    displayToast("再按一次退出程序");
                    lastExitTime = System.currentTimeMillis();
                } else {
                    destory();
                    finish();
                    System.exit(0);
                }
            } else {
                // Off the home tab, back only checks the home button; the RadioGroup listener then
                // switches the tab.
                rbtnHome.setChecked(true);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * Delegates to ActivityStackControlUtil.finishProgram, run before finish() and System.exit(0)
     * in the exit sequence.
     */
    private void destory() {
        ActivityStackControlUtil.finishProgram();
    }

    /**
     * 判断是否有权限的示例代码
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but a request is only shown while a permission in the set is still
        // missing.
        requestCodeQRCodePermissions();
    }

    /**
     * 请求调用，这里使用了EasyPermissions开源库
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 将结果转发给 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
    /**
     * EasyPermissions calls this no-argument method again once every permission requested under
     * this code is granted; without the annotation, a grant would not re-run it.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // The string is the rationale text EasyPermissions may show the user before asking.
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }
}
