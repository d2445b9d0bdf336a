package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces;

import android.os.Bundle;

/**
 * Link from the goods detail dispose back to its activity: actions with results, and data the
 * activity provides on request.
 */
public interface IGoodsDetailCallback {

    void onCallBackListener(int actionId, Bundle result);

    Bundle onGetDataListener(int actionId, Bundle bundle);
}
