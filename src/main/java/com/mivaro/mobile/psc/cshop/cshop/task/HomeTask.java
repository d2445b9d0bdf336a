/*
 * Requests a home page template identified by six underscore-separated path values and returns the
 * raw JSON reply as successful result data. setParams stores five parameters plus a store code.
 * getUrl then replaces the store code with the current store's code when AddressUtil has one, and
 * formats all six after the home base URL. Transport errors map to code -1000 with an empty
 * message.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @className: HomeTask
 * @describe: 首页模板任务
 */

public class HomeTask extends SuningJsonTask {

    private String paramOne;
    private String paramTwo;
    private String paramThree;
    private String paramFour;
    /**
     * The value from setParams is used only while no current store is available. Otherwise getUrl
     * overwrites it.
     */
    private String storeCode;
    /**
     * Goes into path slot 4, ahead of storeCode in slot 5, whatever the field order.
     */
    private String paramFive;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Empty body, because all six values are in the path.
        List<NameValuePair> urlParams = new ArrayList<>();
        return urlParams;
    }

    @Override
    public String getUrl() {
        // Looks up the store on every build, so the URL follows the store in effect at request
        // time.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
        }
        String urlStr = SuningUrl.HOME_URL + "{0}_{1}_{2}_{3}_{4}_{5}.html";
        // For example, params a, b, c, d and e with store S give a_b_c_d_e_S.html after the base
        // URL.
        return MessageFormat.format(urlStr, paramOne, paramTwo, paramThree, paramFour, paramFive, storeCode);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    /**
     * The configParam arguments map one to one onto paramOne through paramFive.
     */
    public void setParams(String configParamOne, String configParamTwo, String configParamThree, String configParamFour, String configParamFive, String storeCode) {
        this.paramOne = configParamOne;
        this.paramTwo = configParamTwo;
        this.paramThree = configParamThree;
        this.paramFour = configParamFour;
        this.paramFive = configParamFive;
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("HomeTask", "onNetResponse: " + jsonObject);
        // The unparsed reply is returned for the caller to read.
        return new BasicNetResult(true, jsonObject);
    }

}
