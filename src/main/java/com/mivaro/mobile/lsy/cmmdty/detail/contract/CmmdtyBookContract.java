/*
 * Declares the booking contract as three nested interfaces. The presenter and the data source
 * share the same three operations: quantity change, front-money payment and API switch. The view
 * gets a success and a failure callback for the quantity update and for the payment.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookRequestParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;

public interface CmmdtyBookContract {

    interface CmmdtyBookPresenter {
        void numberChanged(String number, String goodsCode, String skuCode, String artificialStoreId);

        void payFrontMoney(BookRequestParams params);

        void onSwitchApi(String apiFlag);
    }

    /**
     * Its signatures match the presenter's exactly, so a presenter can pass each call straight
     * through with the same arguments.
     */
    interface CmmdtyBookDataSource {
        void numberChanged(String number, String goodsCode, String skuCode, String artificialStoreId);

        void payFrontMoney(BookRequestParams params);

        void onSwitchApi(String apiFlag);
    }

    interface CmmdtyBookView extends PSCIMvpView {
        void updateNumberSuccess(PSCGoodsNum pscGoodsNum);

        void updateNumberFail(PSCGoodsNum pscGoodsNum);

        void payFrontMoneySuccess(String data);

        void payFrontMoneyFail(String errorMessage);
    }
}
