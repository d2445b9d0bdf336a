/*
 * Declares the payment-list and pay-info requests, both taking name-value parameters, implemented
 * by the activity and fragment repositories.
 */
package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

interface PaymentSource {
    void getPaymentList(List<NameValuePair> requestParams);

    void initPayInfo(List<NameValuePair> requestParams);
}
