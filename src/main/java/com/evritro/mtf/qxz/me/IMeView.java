package com.evritro.mtf.qxz.me;

import com.evritro.mtf.entity.result.FloatIconResult;
import com.evritro.mtf.entity.result.MainNotificationResult;
import com.evritro.mtf.entity.result.QxzUserResult;

public interface IMeView {

    void showLoadingView();

    void dismissLoadingView();

    void showError();

    void getUserInfo(QxzUserResult result);

    /**
     * flag "1" shows the float share icon; anything else, null included, hides it.
     */
    void showFloatIcon(String flag);

    void showFloatIconInfoResult(FloatIconResult result);

    void showNotificationView(MainNotificationResult result);
}
