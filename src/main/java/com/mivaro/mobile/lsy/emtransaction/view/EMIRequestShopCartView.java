/*
 * Callbacks through which the cart screen receives results: full or empty cart data, cart head
 * text, products that failed settlement, settlement outcome and dialog text, stock shortage on
 * quantity changes, project name lists for the page or a dialog, and quick-clear lists.
 */
package com.mivaro.mobile.lsy.emtransaction.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.emtransaction.bean.BusinessInfo;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearListData;
import com.mivaro.mobile.lsy.emtransaction.bean.EMSettleFailedProductData;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartData;

import java.util.List;

public interface EMIRequestShopCartView extends PSCIMvpView {
    void showShopCartData(EMShopCartData data);
    void showEmptyShopCartData(EMShopCartData data);
    void showToast(String toast);
    void getEmCartHeadSuccess(String data);
    void cart1FailedProds(List<EMSettleFailedProductData> data);
    void settleShowDialog(String toast);
    void settleSuccess();
    void settleFail();
    void modifyNumInventoryShortage(String toast);
    void getProjectNameListSuccess(List<BusinessInfo> data);
    void getProjectNameListFail();
    void getProjectNameList4DialogSuccess(List<BusinessInfo> resp);
    void showQuickClearData(EMQuickClearListData data);
    /**
     * The failure path gets the raw BaseRespBean rather than a message string.
     */
    void showQuickClearDataFailed(BaseRespBean data);
}
