/*
 * The callbacks a presenter makes to the platform-selection screen. They report the list query
 * result or failure, the end of an operation with a toast flag, the exchange outcome with a
 * message, and the added-goods count or failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformSelectionBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IPlatformSelectionView extends PSCIMvpView {

    void queryListSuccess(SMRPlatformSelectionBean.DataBean data);

    void queryListFailed();

    void operateProEnd(boolean shouldShowToast);

    void exChangeGoodsSuccess(String msg);

    void exChangeGoodsFail(String msg);

    void addGoodsSuccess(int num);

    void addGoodsFail();
}
