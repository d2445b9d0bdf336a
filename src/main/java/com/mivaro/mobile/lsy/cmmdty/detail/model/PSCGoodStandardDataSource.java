/*
 * Contract for the spec-selection screen's data requests: fetching specs and base info, adding to
 * cart, changing quantity, prototype detail and pay requests, and the cart switch. Every method
 * only starts a request and returns nothing, so results must arrive by some other path.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;

import java.util.List;

public interface PSCGoodStandardDataSource {
    void getGoodStandard(String cmmdtyCode, String shopCode);

    void getGoodStandard(String cmmdtyCode, String supplierCode, String cityCode);

    /**
     * The three addToCart overloads differ only in how many String parameters follow the list
     * (four, three or two), so callers select one by argument count.
     */
    void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String mVoucherCode, String cmmdtyCode, String type, String num);

    void addEmToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String mVoucherCode, String shopCode);

    void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String stanCode, String cmmdtyCode, String shopCode);

    void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String stanCode, String cmmdtyCode);

    void updateGoodNumber(String cmccmdtyCode, String shopCode, String supplierCode, String custNum, String type);

    void getGoodsBaseInfo(String cmmdtyCode, String shopCode);

    void getProtoData(List<NameValuePair> params);

    void requestGoToPay(List<NameValuePair> params);

    void onSwitchApi(String switchCode);
}
