/*
 * Tests the Me screen in MainActivity's container against the answers from answerApp, which single
 * tests override before calling start. start builds the activity, records its controller for
 * tearDown, and idles the main looper until a condition on the MeFragment holds. The tests check
 * the user data shown, the config stored in Constant, the float icon and notices, and the intent
 * each entry starts. They also cover the QQ group fallback, error toasts and unbinding on destroy.
 */
package com.evritro.mtf.qxz.me;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evritro.mtf.FakeBackend;
import com.evritro.mtf.MainActivity;
import com.evritro.mtf.R;
import com.evritro.mtf.base.Constant;
import com.evritro.mtf.entity.been.ServiceQQBeen;
import com.evritro.mtf.entity.request.BaseRequest;
import com.evritro.mtf.qxz.desc.DescInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    FakeBackend backend;
    ActivityController<MainActivity> controller;
    /**
     * Holds every controller that start builds, since one test may start the screen several times.
     */
    List<ActivityController<MainActivity>> started = new ArrayList<>();
    MainActivity activity;
    MeFragment me;

    @Before
    public void setUp() throws Exception {
        backend = new FakeBackend();
        backend.answerApp();
        // Cleared so that a non-null SERVICE_QQ shows that this test's /config answer has been
        // read.
        Constant.SERVICE_QQ = null;
    }

    /** Destroys the screens, so that no answer left in flight sets Constant in the next test. */
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> started : this.started) {
            // A test may already have destroyed its controller, so a controller is destroyed here
            // only while it is still alive.
            if (!started.get().isDestroyed()) {
                started.destroy();
            }
        }
    }

    void start(Predicate<MeFragment> loaded) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        activity = controller.get();
        me = (MeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // If loaded never holds, this fails with an assertion after about 500 rounds of idling and
        // sleeping.
        FakeBackend.idleUntil(() -> loaded.test(me));
    }

    String text(int id) {
        return FakeBackend.text(activity, id);
    }

    Intent click(int id) {
        return FakeBackend.click(activity, id);
    }

    @Test
    public void showsTheUserDataTheConfigAndTheNotices() {
        // All three are waited for, because the user data, the float icon and the notices arrive
        // by separate calls.
        start(me -> me.mFloatIcon != null && me.mMarqueetv.getChildCount() > 0 && me.mUser != null);
        assertEquals("小明", text(R.id.tv_nick));
        assertEquals("黄金", text(R.id.tv_level));
        assertEquals("138", text(R.id.tv_phone));
        // A non-empty phone hides the bind-phone entry, and an empty masterId leaves the
        // invite-code entry shown; the next test checks the opposite values.
        assertEquals(View.GONE, me.mBindPhone.getVisibility());
        assertEquals(View.VISIBLE, me.mviewInputCode.getVisibility());
        assertEquals("1.20 8.60 2", text(R.id.tv_today_earn) + " " + text(R.id.tv_balance) + " " + text(R.id.tv_withdraw_count));
        assertEquals("2 3 1", text(R.id.tv_valid_desc_count) + " " + text(R.id.tv_total_desc_count) + " " + text(R.id.tv_desc_desc_count));
        assertEquals("分享 收徒 签到", text(R.id.tv_share_tips) + " " + text(R.id.tv_invite_tips) + " " + text(R.id.tv_activity_sign_title));
        // The loading dialog must be closed once the answers are in.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        assertEquals("无上限", Constant.EARN_SHARE_TOTAL);
        assertEquals("KEY", Constant.SERVICE_QQ.getQqKeyAndroid());
        assertEquals("加群", text(R.id.tv_add_qq));
        // The icon view is shown because show.float.icon is '1'.
        assertEquals(View.VISIBLE, me.mViewShareActivity.getVisibility());
        // The float icon's image URL points at the backend's /float.png, so this wait ends once
        // the image has been requested.
        FakeBackend.idleUntil(() -> backend.calls("/float.png") > 0);
        assertEquals(2, me.mMarqueetv.getChildCount());
        assertEquals("n2", ((TextView) me.mMarqueetv.getChildAt(1)).getText().toString());
        // Two items, one for each entry in answerApp's docs.
        assertEquals(2, me.mRecy.getAdapter().getItemCount());
    }

    @Test
    public void aFlagOtherThanOneHidesTheIconAndACountOfZeroFetchesNoNotices() throws Exception {
        ServiceQQBeen earlier = new ServiceQQBeen();
        Constant.SERVICE_QQ = earlier;
        backend.answer("/config", 0, "ok", JSON.parse("{'show.float.icon': '0', 'valid.notice.count': 0}"));
        backend.answer("/user/info", 0, "ok", JSON.parse("{'phone': '', 'masterId': '88'}"));
        // The config has no such key, so its last assignment marks that it has been read.
        Constant.SHARE_TIP_LINE2 = "unread";
        start(me -> me.mUser != null && Constant.SHARE_TIP_LINE2 == null);
        // Gives any further calls time to reach the backend, so that a count of zero for /notices
        // and /float/icon means something.
        Thread.sleep(300);
        assertEquals(View.GONE, me.mViewShareActivity.getVisibility());
        // A config without the QQ keys leaves the earlier SERVICE_QQ object in place.
        assertSame(earlier, Constant.SERVICE_QQ);
        assertEquals(0, backend.calls("/notices") + backend.calls("/float/icon"));
        assertEquals(View.VISIBLE, me.mBindPhone.getVisibility());
        assertEquals(View.GONE, me.mviewInputCode.getVisibility());
        assertEquals("88", text(R.id.tv_shifu_ID));
    }

    @Test
    public void aConfigThatFindsNoScreenIsStillStored() {
        Constant.EARN_SHARE_TOTAL = null;
        // This presenter has no screen attached, yet the config it fetches must still be stored in
        // Constant.
        new MePresent().getConfig(JSON.toJSONString(new BaseRequest()));
        FakeBackend.idleUntil(() -> "无上限".equals(Constant.EARN_SHARE_TOTAL));
    }

    @Test
    public void theFloatIconOpensItsLinkAndCloses() {
        start(me -> me.mFloatIcon != null);
        // The icon opens the link given in the /float/icon answer.
        assertEquals(Uri.parse("http://float/"), click(R.id.iv_share_activity).getData());
        click(R.id.iv_share_activity_close);
        assertEquals(View.GONE, me.mViewShareActivity.getVisibility());
    }

    @Test
    public void eachEntryOpensItsPage() {
        start(me -> me.mUser != null && Constant.SERVICE_QQ != null);
        // ids and pages run in parallel: each view must open the link that answerApp set for the
        // page at the same index, so both card views open todayEarn.
        int[] ids = {R.id.tv_level, R.id.lay_bind_phone, R.id.lay_input_code, R.id.lay_teach, R.id.tv_withdraw,
                R.id.lay_setting, R.id.iv_card_more, R.id.tv_card_more, R.id.iv_qxz_me_ad, R.id.lay_sign_activity};
        String[] pages = {"level", "bindPhone", "inviteCode", "teach", "withdraw", "setting", "todayEarn", "todayEarn",
                "banner", "signActivity"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(ids[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(FakeBackend.PAGES + pages[i], intent.getDataString());
        }
        ComponentName details = new ComponentName(activity, DescInfoActivity.class);
        // Both count entries open DescInfoActivity.
        assertEquals(details, click(R.id.lay_desc_info).getComponent());
        assertEquals(details, click(R.id.lay_desc_contri).getComponent());
        Intent share = click(R.id.lay_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("填A1B2", share.getStringExtra(Intent.EXTRA_TEXT));

        // No QQ app: the group's web link opens; with one, the QQ app joins the group.
        assertEquals("http://qq/", click(R.id.lay_add_qq).getDataString());
        // Registering an activity for this join URI makes the package manager resolve it, as if
        // the QQ app were installed.
        Intent join = new Intent(Intent.ACTION_VIEW, Uri.parse(MeFragment.QQ_JOIN_GROUP + "KEY"));
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "qq";
        qq.activityInfo.name = "Join";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(join, qq);
        assertEquals(join.getData(), click(R.id.lay_add_qq).getData());
    }

    @Test
    public void aFailedCallABadBodyOrANonSuccessCodeShowsTheError() {
        String error = Robolectric.setupActivity(Activity.class).getString(R.string.net_error);
        // With the body removed, the call gets a 404.
        backend.bodies.remove("/user/info");
        start(me -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A body that isn't JSON must show the same error.
        backend.bodies.put("/user/info", "<html>");
        start(me -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        // No reset is needed here: the wait below matches this exact message, so the earlier toast
        // can't end it.
        backend.answer("/user/info", 3, "请重新登录", null);
        start(me -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A non-success code leaves no user set.
        assertNull(me.mUser);
    }

    @Test
    public void destroyingTheViewUnbindsAndDetachesThePresenter() {
        start(me -> me.mUser != null);
        controller.destroy();
        // Destroying the activity must detach the presenter's view and clear the bound view
        // fields.
        assertNull(me.mPresent.getView());
        assertNull(me.mtvNick);
    }
}
