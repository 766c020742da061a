/*
 * Robolectric tests of a signed-in user's bank cards and assets: the card list comes from the
 * server, a long press plus confirmation deletes a card, and the add flow runs through two screens
 * to the OCR camera. Two screens opened on the same list show that a delete made on one leaves the
 * other's copy stale, and the server then refuses the second delete.
 */
package com.example.yunlian.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.AddBackActivity;
import com.example.yunlian.activity.person.AddCardTwoActivity;
import com.example.yunlian.activity.person.MyAssetsActivity;
import com.example.yunlian.activity.person.MyAssetsAllListActivity;
import com.example.yunlian.activity.person.MyAssetsDetailActivity;
import com.example.yunlian.activity.person.OilCardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bank cards and my assets. */
public class BankCardTest extends AppTest {

    /**
     * chooseCard "0" opens the card list in a mode where tapping a card leaves the screen open, as
     * checked below.
     */
    private static OilCardActivity myCards() {
        return open(OilCardActivity.class, new Intent().putExtra("chooseCard", "0"));
    }

    /** Holds a finger on card n and confirms the deletion. */
    private static void delete(ListView cards, int n) {
        // getChildAt counts laid-out rows, so card n must be on screen.
        cards.getChildAt(n).performLongClick();
        tapPopup(R.id.dialog_delet_makesure);
    }

    @Test
    public void cardsAreListedDeletedAndAddedThroughTheCardScreens() {
        login("13800000001", "abc123");
        OilCardActivity oil = myCards();
        // A second copy loaded before the deletion keeps the old two-card list.
        OilCardActivity stale = myCards();
        ListView cards = cards(oil);
        assertEquals(2, cards.getCount());
        // Card numbers are masked down to their last four digits.
        assertEquals("**** **** **** 0022", ((TextView) cards.getChildAt(1).findViewById(R.id.item_back_number)).getText().toString());
        cards.getChildAt(0).performClick();
        settle();
        assertFalse(oil.isFinishing());

        delete(cards, 1);
        assertEquals("删除银行卡成功", toast());
        assertEquals(1, cards.getCount());
        // Deleting from the stale copy asks the server for a card already gone; it answers 银行卡不存在
        // and that list keeps its two rows.
        delete(cards(stale), 1);
        assertEquals("银行卡不存在", toast());
        assertEquals(2, cards(stale).getCount());

        tap(oil, R.id.title_right_iv);
        AddBackActivity add = follow(oil, AddBackActivity.class);
        tap(add, R.id.add_back_next_btn);
        AddCardTwoActivity two = follow(add, AddCardTwoActivity.class);
        // The photo button starts the OCR camera set to read a bank card.
        tap(two, R.id.add_card_two_back_photo_image);
        Intent camera = started(two);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("bankCard", camera.getStringExtra("contentType"));
        tap(two, R.id.title_right_tv);
        assertTrue(two.isFinishing());
    }

    @Test
    public void withoutCardsTheNoCardPictureShows() {
        // User 3 has no cards, so the list is empty and the refresh picture shows.
        login("13800000003", "abc123");
        OilCardActivity oil = myCards();
        assertEquals(0, cards(oil).getCount());
        assertEquals(View.VISIBLE, oil.findViewById(R.id.refresh_button).getVisibility());
    }

    @Test
    public void myAssetsLeadToTheFullListAndAnEntrysDetail() {
        login("13800000001", "abc123");
        MyAssetsActivity assets = open(MyAssetsActivity.class);
        tap(assets, R.id.my_assets_all_detail);
        MyAssetsAllListActivity all = follow(assets, MyAssetsAllListActivity.class);
        RecyclerView list = (RecyclerView) all.findViewById(R.id.my_assets_recyclerview);
        // Row 1 of the full list opens that entry's detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("收支详情", text(follow(all, MyAssetsDetailActivity.class), R.id.title_tv));
    }
}
