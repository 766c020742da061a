package com.example.yunlian;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.activity.person.OilCardActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import host.Phone;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: a fresh replacement server for each test class, and helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("yunlian.port", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Closes the screens a test opened, so their timers and threads stop with it. */
    @After
    public void closeOpened() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the screen closed itself
            }
        }
        opened.clear();
    }

    /** Runs the main looper until the app and its server calls are quiet. */
    protected static void settle() {
        for (int quiet = 0; quiet < 300; quiet += 10) {
            if (!shadowOf(Looper.getMainLooper()).isIdle() || calling()) {
                quiet = 0;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether a server call is under way: okhttp names its thread after the call's URL meanwhile. */
    private static boolean calling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Builds and shows a screen as the phone does, which is closed after the test. */
    protected static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Phone.show(Robolectric.buildActivity(cls, intent));
        opened.add(controller);
        settle();
        return controller;
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return build(cls, intent).get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    protected static void type(Activity activity, int id, String text) {
        Phone.type((EditText) activity.findViewById(id), text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the row's view with the id, in a list of the screen. */
    protected static String textIn(Activity activity, int list, int row, int id) {
        return ((TextView) ((ViewGroup) activity.findViewById(list)).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps the view with the id in the given row of a list. */
    protected static void tapIn(Activity activity, int list, int row, int id) {
        ((ViewGroup) activity.findViewById(list)).getChildAt(row).findViewById(id).performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The popup the app showed last (its dialogs are popups), or null. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A view of the popup shown last. */
    protected static View popup(int id) {
        return popup().getContentView().findViewById(id);
    }

    protected static void tapPopup(int id) {
        popup(id).performClick();
        settle();
    }

    protected static void typePopup(int id, String text) {
        Phone.type((EditText) popup(id), text);
        settle();
    }

    /** The activity the given one started last, as an Intent. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the given one started last, checking that it is the expected one. */
    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = started(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the given one started last, checking that it is the expected one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** An extra of the screen the given one started last, checking that it is the expected one. */
    protected static String extra(Activity from, Class<?> cls, String key) {
        return started(from, cls).getStringExtra(key);
    }

    /** Logs in through the login screen, as a user would. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_account_et, phone);
        type(login, R.id.login_password_et, password);
        tap(login, R.id.login_btn);
        return login;
    }

    protected static boolean loggedIn() {
        return PreUtils.getBoolean(BaseApplication.context, "login", false);
    }

    protected static String token() {
        return ((UserInfo) PreUtils.getUserFromShare(BaseApplication.context)).getData().getToken();
    }

    /** Gives the stored login a token the server does not know. */
    protected static void staleToken() {
        UserInfo user = (UserInfo) PreUtils.getUserFromShare(BaseApplication.context);
        user.getData().setToken("stale");
        PreUtils.setUserToShare(BaseApplication.context, user);
    }

    /** A call to the server as the app makes it (a form POST); its JSON reply. */
    protected static JsonObject call(String method, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/" + method).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    protected static ProductDetailActivity product(String id) {
        return open(ProductDetailActivity.class, new Intent().putExtra("productDetailId", id));
    }

    protected static ShoppingDetailActivity shop(String id) {
        return open(ShoppingDetailActivity.class, new Intent().putExtra("shoppId", id));
    }

    /** Opens a screen from its row on the Mine tab. */
    protected static <T extends Activity> T fromMine(int row, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.my);
        tap(main, row);
        return follow(main, screen);
    }

    /** Puts a product without specs into the cart through the product page's add-to-cart call. */
    protected static void addToCart(String goodsId, String num) {
        product(goodsId).loadAddCar(goodsId, "", num);
        settle();
    }

    /** The main screen on its cart tab. */
    protected static MainActivity cart() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.shopcart);
        return main;
    }

    /** Types the pay password into the dialog that 提交订单 opens. */
    protected static void pay(MakeSureOrderActivity order, String password) {
        tap(order, R.id.make_sure_order_submit);
        payPassword(password);
    }

    /** Types the pay password into the password popup. */
    protected static void payPassword(String password) {
        typePopup(R.id.dialog_pay_password_edt, password);
    }

    /** The bank card list of the card screen. */
    protected static ListView cards(OilCardActivity oil) {
        return ((PullToRefreshListView) oil.findViewById(R.id.oil_card_listview)).getRefreshableView();
    }

    /** Picks a picture on the phone through the photo popup's gallery button; width tells pictures apart. */
    protected static void pickPicture(Activity screen, int width) throws IOException {
        popup(R.id.dialog_photo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("pick", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }
}
