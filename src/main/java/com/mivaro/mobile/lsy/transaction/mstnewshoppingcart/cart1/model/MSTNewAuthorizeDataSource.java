/*
 * Contract for authorization requests and related price edits. Applying takes an
 * MSTApplyRequestBean, while the other calls take name-value pairs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;

import java.util.List;

public interface MSTNewAuthorizeDataSource {

    /**
     * Parameters come as a bean rather than pairs.
     */
    void applyAuthorize(MSTApplyRequestBean requestBean);

    void cancelAuthorize(List<NameValuePair> nameValuePairs);

    void modifyInsurancePrice(List<NameValuePair> nameValuePairs);

    void queryAuthorizeState(List<NameValuePair> nameValuePairs);

    void queryEditPriceData(List<NameValuePair> nameValuePairs);
}
