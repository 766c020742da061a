package com.example.yunlian.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.OilCardActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the money tests (jobs 35-39, 42). */
abstract class MoneyTest extends AppTest {

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A view of the popup (the app's dialogs) shown last. */
    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Types the pay password into the password popup. */
    static void payPassword(String password) {
        ((EditText) popup(R.id.dialog_pay_password_edt)).setText(password);
        settle();
    }

    /** The bank card list of the card screen. */
    static ListView cards(OilCardActivity oil) {
        return ((PullToRefreshListView) oil.findViewById(R.id.oil_card_listview)).getRefreshableView();
    }

    /** Opens the screen the given one started, which must be of the given class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = started(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }
}
