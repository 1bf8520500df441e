/*
 * Tests the disciples list screen, with /desc/info answered in setUp by totals of 5 and 1 and two
 * rows. start builds the activity and waits for the load to settle: either the loading dialog
 * closes or an error toast appears. The tests then check the counts and rows, that a non-success
 * answer keeps what is already shown, and that a 404 or an unparsable body shows the network
 * error.
 */
package com.evritro.mtf.qxz.desc;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evritro.mtf.FakeBackend;
import com.evritro.mtf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DescInfoActivityTest {

    static final String DESC_INFO = "/desc/info";

    FakeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new FakeBackend();
        backend.answer(DESC_INFO, 0, "ok", JSON.parse("{'totalDesc': 5, 'validDesc': 1, 'items': ["
                + "{'phone': '138****2222', 'status': '尚未提现', 'time': '2026-12-01', 'money': '0.50'},"
                + "{'phone': '138****3333', 'status': '已提现', 'time': '2026-12-02', 'money': '1.00'}]}"));
    }

    DescInfoActivity start() {
        DescInfoActivity activity = Robolectric.buildActivity(DescInfoActivity.class).setup().get();
        // A failed call leaves the loading dialog up: the presenter dismisses it in onCompleted.
        FakeBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void showsTheDisciplesAndCountsAndBackCloses() {
        DescInfoActivity activity = start();
        assertEquals("5", activity.mtvTotalDescCount.getText().toString());
        assertEquals("1", activity.mtvValidDescCount.getText().toString());
        RecyclerView list = activity.findViewById(R.id.recy_record);
        // There is one child per answered item, so the checks below read the first and second
        // items.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View last = list.getChildAt(1);
        // Positions count from 1, and money gets a ￥ prefix, so '0.50' is shown as '￥0.50'.
        assertEquals("1", text(first, R.id.tv_position).getText().toString());
        assertEquals("138****2222", text(first, R.id.tv_phone).getText().toString());
        assertEquals("2026-12-01", text(first, R.id.tv_time).getText().toString());
        assertEquals("￥0.50", text(first, R.id.tv_money).getText().toString());
        // The first row, with status '尚未提现', takes #f78311; the second, with '已提现', takes #646464.
        assertEquals(Color.parseColor("#f78311"), text(first, R.id.tv_state).getCurrentTextColor());
        assertEquals(Color.parseColor("#646464"), text(last, R.id.tv_state).getCurrentTextColor());
        assertEquals("2", text(last, R.id.tv_position).getText().toString());
        // With two rows, only the last one hides its divider.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_line).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.view_line).getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        // The click is handled on the main looper, so the looper is idled once before checking
        // that the activity finishes.
        FakeBackend.idleUntil(() -> true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNonSuccessCodeShowsItsMessageAndKeepsTheList() {
        DescInfoActivity activity = start();
        // The new answer replaces the body for later calls, and the presenter is called directly
        // to fetch it again.
        backend.answer(DESC_INFO, 1, "稍后再试", null);
        activity.mPresent.getDescInfo("{}");
        FakeBackend.idleUntil(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed refresh leaves the two earlier rows and the total of 5 in place.
        assertEquals(2, activity.mDatas.size());
        assertEquals("5", activity.mtvTotalDescCount.getText().toString());
    }

    @Test
    public void aFailedCallOrABadBodyShowsTheError() {
        // The message is read from a bare Activity, because no screen under test exists yet at
        // this point.
        String error = Robolectric.setupActivity(Activity.class).getString(R.string.net_error);
        // With no body set for the path, the dispatcher answers 404.
        backend.bodies.remove(DESC_INFO);
        start();
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        // start's wait also ends on any existing toast. Without this reset, the second start would
        // return at once and the assertion would only see the first toast.
        ShadowToast.reset();
        backend.bodies.put(DESC_INFO, "not json");
        start();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }
}
