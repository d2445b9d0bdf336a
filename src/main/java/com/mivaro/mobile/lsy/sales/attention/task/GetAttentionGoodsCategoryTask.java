/*
 * Loads the category list for either arrival-notice goods or followed goods, chosen by
 * categoryType, for a key and a store. getUrl picks the path, getRequestBody sends the key plus a
 * store code, and onNetResponse parses a GoodsCategoryBean whose isSuccess decides the flag.
 * Failing replies that parse still carry the bean, so callers can read its contents on failure.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 关注商品类目
 */
public class GetAttentionGoodsCategoryTask extends PSCSuningJsonTask {

    private String storeCode;
    private String key;
    /**
     * The initial 0 is always replaced, since the only constructor assigns categoryType.
     */
    private int categoryType=0;

    public GetAttentionGoodsCategoryTask(String storeCode,String key,int categoryType) {

        this.storeCode = storeCode;
        this.key = key;
        this.categoryType=categoryType;
    }
    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // A null key is sent as the text "null".
        valuePair.add(new BasicNameValuePair("key", String.valueOf(key)));
        if (!TextUtils.isEmpty(storeCode)) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(storeCode)));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }
        return valuePair;
    }

    @Override
    public String getUrl() {
        // Only categoryType 1 selects the arrival category path; 0 and every other value fall to
        // the followed-goods path, and both are appended to the sale-attention base URL.
        StringBuffer url=new StringBuffer(SuningUrl.LSY_BASE_SALEATTENTION_URL);
        //到货提醒
        if(categoryType==1){
            url.append(InterfaceURL.PSC_ARRIVA_GOODS_CATEGORY);
        }else {
            //关注商品
            url.append(InterfaceURL.PSC_ATTENTION_GOODS_CATEGORY);
        }
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        super.onNetResponse(json);
        try {

            GoodsCategoryBean result = new GsonBuilder().create().fromJson(json.toString(), GoodsCategoryBean.class);
            // result is null-checked before isSuccess is called; a null result goes to the next
            // line and is returned as the payload of a failure.
            if (result != null && result.isSuccess()) {
                return new BasicNetResult(true, result);
            }
            // The bean is attached to this failure, unlike the failure at the end, which is
            // reached only after an exception and carries nothing.
            return new BasicNetResult(false,result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
