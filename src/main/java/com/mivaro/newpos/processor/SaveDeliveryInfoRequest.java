/*
 * Carries the three delivery values used by SaveDeliveryInfoProcessor as name/value pairs, one
 * pair per field in a fixed order. setParams stores the values and getPostParams reads them later,
 * so setParams has to run first or the pairs hold nulls. Its prefix is a fixed literal rather than
 * a Configs value, so that host changes only in this file.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SaveDeliveryInfoRequest extends JSONRequest {
    private String customerNo, reviceAddressInfo, shoppingCart1No;

    public SaveDeliveryInfoRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // A new list is built on each call. The key strings, including reviceAddressInfo, are sent
        // as written, so renaming a Java field does not change them.
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        postParams.add(new SuningNameValuePair("customerNo", customerNo));
        postParams.add(new SuningNameValuePair("reviceAddressInfo", reviceAddressInfo));
        postParams.add(new SuningNameValuePair("shoppingCart1No", shoppingCart1No));
        return postParams;
    }

    public void setParams(String customerNo, String reviceAddressInfo, String shoppingCart1No) {
        this.customerNo = customerNo;
        this.reviceAddressInfo = reviceAddressInfo;
        this.shoppingCart1No = shoppingCart1No;
    }

    @Override
    public String getAction() {
        return "/cart1/saveDeliveryInfo.do";
    }

    @Override
    public String getPrefix() {
        return "http://10.27.20.33:8080/mockjsdata/10";
    }

}
