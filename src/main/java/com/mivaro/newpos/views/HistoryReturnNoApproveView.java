/*
 * Callbacks for a return made without approval: member lookup and commodity query each report
 * success or failure, and submission delivers a CreateSpecialRefundResult.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;

public interface HistoryReturnNoApproveView extends IBaseView {

    void onGetMemInfo(QryMemberResult.MemberInfo memInfo);

    void onGetMemError();

    /**
     * The payNo string arrives together with the Product that was found.
     */
    void onQueryCommoditySuccess(Product product, String payNo);

    void onQueryCommodityError(String errorMsg);

    void onSubmitSuccess(CreateSpecialRefundResult orderNo);

}
