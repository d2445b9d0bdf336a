/*
 * Contract for changing and querying insurance, each request given as name-value pairs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface MSTInsuranceDataSource {

    void changeInsurance(List<NameValuePair> nameValuePairs);

    void queryInsurance(List<NameValuePair> nameValuePairs);

}
