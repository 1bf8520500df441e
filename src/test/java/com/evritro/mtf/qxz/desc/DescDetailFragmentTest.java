/*
 * Drives the apprentice detail screen under Robolectric against FakeBackend's canned account.
 * setUp opens the Me screen, waits for its user data and config, then taps lay_apprentice and
 * takes the DescDetailFragment that is now in the container. The tests check that the answered
 * user and config values reach the views, and that links and counts start the expected intents.
 * They also check that each share button scrolls the body to its own section, and that share, copy
 * and save produce the right text, clipboard and image file.
 */
package com.evritro.mtf.qxz.desc;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.mtf.FakeBackend;
import com.evritro.mtf.MainActivity;
import com.evritro.mtf.R;
import com.evritro.mtf.base.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DescDetailFragmentTest {

    MainActivity activity;
    DescDetailFragment detail;

    @Before
    public void setUp() throws Exception {
        new FakeBackend().answerApp();
        // Cleared so that the wait below ends only once this run's /config answer has stored
        // earn.share.total, not on a value left in the static field by an earlier test.
        Constant.EARN_SHARE_TOTAL = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeBackend.idleUntil(() -> Constant.EARN_SHARE_TOTAL != null && text(R.id.tv_nick).length() > 0);
        // After this tap the detail fragment is the one in R.id.container, so it is looked up only
        // here.
        click(R.id.lay_apprentice);
        detail = (DescDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    String text(int id) {
        return FakeBackend.text(activity, id);
    }

    Intent click(int id) {
        return FakeBackend.click(activity, id);
    }

    String shared(int id) {
        // The started intent carries the real share intent under Intent.EXTRA_INTENT, as a chooser
        // intent does; its EXTRA_TEXT is the text being shared.
        return click(id).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void showsTheUserDataAndTheConfigTextsAndUnbindsOnBack() {
        // These follow answerApp, read in this order: validDesc 2, totalDesc 3, descDesc 1 and
        // todayDescNum 1.
        assertEquals("2 3 1 1", text(R.id.tv_valid_desc_count) + " " + text(R.id.tv_total_desc_count) + " "
                + text(R.id.tv_desc_desc_count) + " " + text(R.id.tv_today_desc_num));
        assertEquals("12.50 A1B2 A1B2", text(R.id.tv_desc_income) + " " + text(R.id.tv_code) + " " + text(R.id.tv_share_type_4_code));
        assertEquals("黄金 奖1元", text(R.id.tv_level) + " " + text(R.id.tv_award_per_valid_tip));
        assertEquals("徒弟20% 徒孙10% 无上限 1元", text(R.id.tv_income_from_desc) + " " + text(R.id.tv_income_from_desc_desc)
                + " " + text(R.id.tv_total_desc_income) + " " + text(R.id.tv_share_money));
        // Two entries, because answerApp's docs list holds d1 and d2.
        assertEquals(2, detail.mRecyDoc.getAdapter().getItemCount());

        // Popping the back stack destroys the fragment's view. That must null its bound views and
        // bring the Me screen back, which shows the nickname again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertNull(detail.mSV);
        FakeBackend.idleUntil(() -> text(R.id.tv_nick).equals("小明"));
    }

    @Test
    public void pagesOpenTheirAddressesAndTheCountsOpenTheDisciples() {
        // All three of these views open the account's level link; the two income views below open
        // the income link.
        for (int id : new int[]{R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.lay_rule_tips}) {
            assertEquals(FakeBackend.PAGES + "level", click(id).getDataString());
        }
        for (int id : new int[]{R.id.tv_desc_desc_income_tip_more, R.id.iv_desc_desc_income_tip_more}) {
            assertEquals(FakeBackend.PAGES + "income", click(id).getDataString());
        }
        ComponentName details = new ComponentName(activity, DescInfoActivity.class);
        assertEquals(details, click(R.id.lay_valid_desc_count).getComponent());
        assertEquals(details, click(R.id.lay_total_desc_count).getComponent());
    }

    @Test
    public void eachShareButtonScrollsToItsSection() {
        ViewGroup body = (ViewGroup) detail.mShareBody;
        // The largest scroll the ScrollView allows is its content height minus its own height,
        // e.g. 2000 - 800 = 1200.
        int maxScroll = detail.mSV.getChildAt(0).getHeight() - detail.mSV.getHeight();
        int[] buttons = {R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3, R.id.btn_share_4, R.id.btn_share_5};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // The section's offset in the scroll content is the body's top plus the section's top
            // within the body. A section lower than maxScroll can reach, e.g. at 1500 with a
            // maxScroll of 1200, leaves the view scrolled to 1200.
            int top = body.getTop() + body.getChildAt(i).getTop();
            assertEquals(Math.min(top, maxScroll), detail.mSV.getScrollY());
        }
        // Going back to the second section after the last one checks that scrolling also moves up,
        // and that it stops strictly between both ends.
        click(R.id.btn_share_2);
        assertTrue(detail.mSV.getScrollY() > 0 && detail.mSV.getScrollY() < maxScroll);
    }

    @Test
    public void sharesCopyAndSaves() {
        // The WeChat share sends the answered shareText as it is, while the income share adds
        // descIncome to it.
        assertEquals("填A1B2", shared(R.id.lay_share_weichat));
        String income = shared(R.id.lay_go_share_income);
        assertTrue(income, income.contains("12.50") && income.contains("填A1B2"));

        click(R.id.lay_copy_code);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.code_copied), ShadowToast.getTextOfLatestToast());

        assertSaved(R.id.lay_share_qr_one, activity.findViewById(R.id.lay_share_qr_one));
        // For the second share type, the saved image is the body's second section, not the view
        // that was tapped.
        assertSaved(R.id.tv_save_share_type_2, ((ViewGroup) detail.mShareBody).getChildAt(1));
    }

    void assertSaved(int id, View saved) {
        click(id);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is taken to name the saved file by a path that begins at its first '/'. The
        // decoded image must have the same size as the view that was drawn.
        Bitmap png = BitmapFactory.decodeFile(toast.substring(toast.indexOf('/')));
        assertEquals(saved.getWidth(), png.getWidth());
        assertEquals(saved.getHeight(), png.getHeight());
    }
}
