/*
 * Contract for changing the BlueA amount and querying BlueA input info, both from name-value
 * pairs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface MSTNewEditBlueASource {

    void changeBlueAAmount(List<NameValuePair> nameValuePairs);

    void queryInputBlueAInfo(List<NameValuePair> nameValuePairs);
}
