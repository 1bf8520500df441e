package com.evritro.mtf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: Robolectric, the host here, starts the app's launcher against the server
 * at Constant.Base_Url (the stub in stubs/) and prints what the Me screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeBackend.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_add_qq)).length() > 0
                && FakeBackend.text(activity, R.id.tv_nick).length() > 0);
        int[] ids = {R.id.tv_nick, R.id.tv_level, R.id.tv_phone, R.id.tv_shifu_ID, R.id.tv_today_earn, R.id.tv_balance,
                R.id.tv_withdraw_count, R.id.tv_valid_desc_count, R.id.tv_total_desc_count, R.id.tv_desc_desc_count,
                R.id.tv_share_tips, R.id.tv_invite_tips, R.id.tv_activity_sign_title, R.id.tv_add_qq};
        for (int id : ids) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + FakeBackend.text(activity, id));
        }
    }
}
