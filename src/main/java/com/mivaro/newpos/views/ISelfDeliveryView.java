/*
 * Delivers the list of self-delivery store entries on success, or an error code string on failure.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;

import java.util.List;

public interface ISelfDeliveryView extends IBaseView {

    void onSelfDeliveryStoreInfosSuccess(List<SelfDeliveryStoreInfoRespItem> list);

    void onSelfDeliveryStoreInfosFail(String errorCode);
}
