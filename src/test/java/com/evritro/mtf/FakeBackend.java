package com.evritro.mtf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evritro.mtf.base.Constant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A local server that the app's Constant.Base_Url points at: each path answers the result set
 * for it, and a path with none answers 404.
 */
public class FakeBackend extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> bodies = new HashMap<>();
    public final Map<String, Integer> calls = new HashMap<>();

    /** Where the user data's links point: this and the page's name. */
    public static final String PAGES = "http://pages/";

    public FakeBackend() throws IOException {
        server.setDispatcher(this);
        server.start();
        Constant.Base_Url = server.url("/").toString();
    }

    /** Answers path with {"code": code, "msg": msg, "data": data}. */
    public void answer(String path, int code, String msg, Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        bodies.put(path, JSON.toJSONString(result));
    }

    /** Answers every call of the Me screen with one account's data. */
    public void answerApp() {
        JSONObject user = JSON.parseObject("{'nickname': '小明', 'level': '黄金', 'phone': '138', 'masterId': '',"
                + "'todayEarn': '1.20', 'balance': '8.60', 'withdrawCount': '2', 'validDesc': 2, 'totalDesc': 3,"
                + "'descDesc': 1, 'todayDescNum': 1, 'shareTips': '分享', 'inviteTips': '收徒', 'signTitle': '签到',"
                + "'inviteCode': 'A1B2', 'awardTip': '奖1元', 'descIncome': '12.50', 'shareText': '填A1B2',"
                + "'docs': ['d1', 'd2'], 'links': {}}");
        for (String page : "level bindPhone inviteCode teach withdraw setting todayEarn banner signActivity income".split(" ")) {
            user.getJSONObject("links").put(page, PAGES + page);
        }
        answer("/user/info", 0, "ok", user);
        answer("/config", 0, "ok", JSON.parse("{'qq.number': '123', 'qq.link': 'http://qq/', 'qq.tips': '加群',"
                + "'qq.key.android': 'KEY', 'show.float.icon': '1', 'valid.notice.count': 2, 'earn.share.total': '无上限',"
                + "'earn.share.from.desc': '徒弟20%', 'earn.share.from.subdesc': '徒孙10%', 'share.for.user.price.text': '1元'}"));
        answer("/float/icon", 0, "ok", JSON.parse("{'image': '" + server.url("/float.png") + "', 'link': 'http://float/'}"));
        answer("/notices", 0, "ok", JSON.parse("[{'text': 'n1'}, {'text': 'n2'}]"));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        calls.merge(path, 1, Integer::sum);
        String body = bodies.get(path);
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
    }

    public synchronized int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** Taps the view and returns the intent that the tap started, if any. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        idleUntil(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds, as the app's answers arrive from the IO thread. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
