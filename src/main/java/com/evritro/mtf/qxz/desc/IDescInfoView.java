/*
 * View contract for the desc info screen: loading state, error and the received DescInfoResult.
 */
package com.evritro.mtf.qxz.desc;

import com.evritro.mtf.entity.result.DescInfoResult;

public interface IDescInfoView {

    void showLoadingView();

    void dismissLoadingView();

    void showError();

    void showDescInfo(DescInfoResult result);
}
