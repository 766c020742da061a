/*
 * Checks the team screen, which shows the recommender and the users who joined with my code. Also
 * checks the referral screen: its QR image is decoded with ZXing, and its share sheet either
 * copies text or reports a missing app. code polls the image view on the paused main looper until
 * a decodable bitmap appears.
 */
package com.example.yunlian.person;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.MyTeamActivity;
import com.example.yunlian.activity.person.RecommendActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My team, and the referral QR code and sharing it. */
public class TeamAndReferralTest extends AppTest {

    /** The text of the QR code the view shows, once Picasso (handing over in 200 ms batches) put it there. */
    private static String code(ImageView view) {
        // At most 20 rounds of 200 ms, about 4 s of looper time, before the test fails.
        for (int i = 0; i < 20; i++) {
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
                // One int per pixel with a row stride equal to the width, the layout
                // RGBLuminanceSource reads.
                int[] px = new int[picture.getWidth() * picture.getHeight()];
                picture.getPixels(px, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
                try {
                    // A drawable that is a bitmap but fails to decode makes the loop wait another
                    // round instead of failing.
                    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), px)))).getText();
                } catch (ReaderException e) {
                    // not the code yet (the placeholder)
                }
            }
            // Advances the paused main looper by 200 ms so the image loader's next batch can be
            // delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            settle();
        }
        // Fails the test instead of returning null, so a caller never compares an absent code.
        throw new AssertionError("no QR code is shown");
    }

    @Test
    public void myTeamListsTheUsersWhoJoinedWithMyCode() {
        login("13800000001", "abc123");
        MyTeamActivity team = open(MyTeamActivity.class);
        assertEquals("推荐人：示例平台", text(team, R.id.my_team_tuijianren));
        // This user's count of 2 matches the two rows the list adapter holds.
        assertEquals("2", text(team, R.id.my_team_jifen_number));
        PullToLoadRecyclerView list = (PullToLoadRecyclerView) team.findViewById(R.id.my_team_list_listview);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second child row holds the second member's name.
        assertEquals("王五", ((TextView) list.getChildAt(1).findViewById(R.id.item_team_user_name)).getText().toString());
    }

    @Test
    public void aRecommenderIsNamedAndAFailedLoadNamesThePlatform() {
        login("13800000002", "abc123");
        MyTeamActivity team = open(MyTeamActivity.class);
        // This user joined with another user's code, so that user's name appears, and the team
        // count is 0.
        assertEquals("推荐人：张三", text(team, R.id.my_team_tuijianren));
        assertEquals("0", text(team, R.id.my_team_jifen_number));

        // Once the login goes stale the load fails: the recommender line falls back to the
        // platform name and the identity-error toast shows.
        staleToken();
        team = open(MyTeamActivity.class);
        assertEquals("推荐人：示例平台", text(team, R.id.my_team_tuijianren));
        assertEquals("用户身份验证错误", toast());
    }

    @Test
    public void theReferralQrCodeHoldsMyCodeAndTheShareDialogCopiesTheTitle() {
        login("13800000001", "abc123");
        RecommendActivity recommend = open(RecommendActivity.class);
        // The decoded text is this user's referral code.
        assertEquals("YL0001", code((ImageView) recommend.findViewById(R.id.recommend_qr_code)));

        tap(recommend, R.id.title_right_iv);
        PopupWindow share = popup();
        // Copy puts the text on the system clipboard, shows the toast and closes the sheet.
        share.getContentView().findViewById(R.id.dialog_share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) recommend.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例品牌", clipboard.getText().toString());
        assertEquals("复制成功，可以发给朋友们了。", toast());
        assertFalse(share.isShowing());
    }

    @Test
    public void sharingToAnAppThatIsNotInstalledSaysSo() {
        login("13800000001", "abc123");
        RecommendActivity recommend = open(RecommendActivity.class);
        // buttons and toasts are parallel, and both WeChat buttons give the same toast.
        int[] buttons = {R.id.dialog_share_qq, R.id.dialog_share_wechat, R.id.dialog_share_friend, R.id.dialog_share_sine};
        String[] toasts = {"没有安装qq", "没有安装微信", "没有安装微信", "没有安装新浪微博"};
        for (int i = 0; i < buttons.length; i++) {
            // The sheet closes after each choice, so it is reopened in every round.
            tap(recommend, R.id.title_right_iv);
            PopupWindow share = popup();
            share.getContentView().findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], toast());
            assertFalse(share.isShowing());
        }
    }
}
