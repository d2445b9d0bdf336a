/*
 * Requests the QR code information for a product in a store from the getYGQrCodeInfo endpoint,
 * with YGSunCodeResp as its declared result type. Every request value is fixed by the constructor,
 * and getRequestBody sends them as name-value pairs with the GET method. The class itself has no
 * response or error handling.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.YGSunCodeResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求商品二维码信息Task
 */

public class GetYGSunCodeTask extends LsySuningJsonTask<YGSunCodeResp> {

    private String cmmdtyCode;
    private String storeCode;
    private String distributorCode;
    private String width;
    private String guiderCustNo;


    /**
     * The constructor takes width before distributorCode, while the request body lists
     * distributorCode before width, so check the order when calling.
     */
    public GetYGSunCodeTask(String cmmdtyCode, String storeCode, String width, String distributorCode, String guiderCustNo) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.width = width;
        this.distributorCode = distributorCode;
        this.guiderCustNo = guiderCustNo;
    }


    @Override
    public List<NameValuePair> getRequestBody() {

        // All five values go out as strings, including width, and a null argument is sent as null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("width", width));
        params.add(new BasicNameValuePair("guiderCustNo", guiderCustNo));

        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended to the same base URL constant used by the other task classes.
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/sharedPage/getYGQrCodeInfo.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

}
