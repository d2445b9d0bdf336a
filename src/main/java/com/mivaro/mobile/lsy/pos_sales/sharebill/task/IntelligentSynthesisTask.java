/*
 * Posts a product's codes, picture address, title, bright points, price and sunCode, together with
 * the store's address and telephone, to the playbill intelligentSynthesis endpoint under LSY_BOSS.
 * It then turns the JSON reply into an IntelligentSynthesisBean. The constructor captures all nine
 * strings, and getRequestBody copies them into name/value pairs. The two response callbacks map
 * the outcome to a success flag carrying either the parsed bean or the network error's message.
 * There are no setters, so an instance describes exactly one request.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.IntelligentSynthesisBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:智能合成
 */
public class IntelligentSynthesisTask extends PSCSuningJsonTask {
    private String brightPoints;
    private String cmmdtyTitle;
    private String motherSetCode;
    private String motherSetSeriesCode;
    private String picUrl;
    private String price;
    private String storeAddress;
    private String storeTel;
    private String sunCode;

    /**
     * Store address and telephone come first here but are sent last; getRequestBody sets the order
     * on the wire, not this signature. Every argument is a String, so the compiler cannot catch
     * two swapped arguments.
     */
    public IntelligentSynthesisTask(String storeAddress, String storeTel, String motherSetCode, String motherSetSeriesCode, String picUrl, String cmmdtyTitle, String brightPoints, String price, String sunCode) {
        this.motherSetCode = motherSetCode;
        this.motherSetSeriesCode = motherSetSeriesCode;
        this.picUrl = picUrl;
        this.cmmdtyTitle = cmmdtyTitle;
        this.brightPoints = brightPoints;
        this.price = price;
        this.sunCode = sunCode;
        this.storeAddress = storeAddress;
        this.storeTel = storeTel;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No argument is checked, so whatever reached the constructor, null included, is handed to
        // the pair for its key.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("motherSetCode", this.motherSetCode));
        arrayList.add(new BasicNameValuePair("motherSetSeriesCode", this.motherSetSeriesCode));
        arrayList.add(new BasicNameValuePair("picUrl", this.picUrl));
        arrayList.add(new BasicNameValuePair("cmmdtyTitle", this.cmmdtyTitle));
        arrayList.add(new BasicNameValuePair("brightPoints", this.brightPoints));
        arrayList.add(new BasicNameValuePair("price", this.price));
        arrayList.add(new BasicNameValuePair("sunCode", this.sunCode));
        arrayList.add(new BasicNameValuePair("storeAddress", this.storeAddress));
        arrayList.add(new BasicNameValuePair("storeTel", this.storeTel));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The address is LSY_BOSS followed directly by the relative path, with no separator
        // inserted between them.
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/intelligentSynthesis.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The parent callback runs first. The result then reports failure and carries the network
        // error's message for the caller to show.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // The JSONObject is turned back into text and mapped onto the bean by a fresh Gson
            // instance. Any exception thrown by that mapping drops to the catch below.
            IntelligentSynthesisBean intelligentSynthesisBean = new GsonBuilder().create().fromJson(jsonObject.toString(), IntelligentSynthesisBean.class);
            // Success needs a non-null bean whose code is exactly "000000"; calling equals on the
            // literal also copes with a null code. Any other code gives a failure with no payload
            // or message, the same result as a parse failure.
            return null != intelligentSynthesisBean && "000000".equals(intelligentSynthesisBean.getCode()) ? new BasicNetResult(true, intelligentSynthesisBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1 for the parent's request-method choice. The list and rule query tasks in this
        // package return 0 instead.
        return 1;
    }
}
