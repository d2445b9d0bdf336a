/*
 * Adds goods to the cart in one request. The AddCartBean given to the constructor is serialized
 * with Gson into a single content parameter and sent to the batch add endpoint. The reply is
 * parsed into AddShopCartBean.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AddCartBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.AddShopCartBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class   AddShopCartTask extends MSTSuningJsonTask {
   /**
    * The bean is only serialized when the body is built, so changes made to it before
    * getRequestBody runs are included in the request.
    */
   private AddCartBean cartBean;
    public AddShopCartTask(AddCartBean bean) {
        this.cartBean = bean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("content", new Gson().toJson(cartBean)));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/batchAddCartV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Success requires a parsed bean whose code is exactly "000000". A parsed bean with any other
     * code is still attached to the failed result so the caller can read it. A null response fails
     * with no data.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        if (response != null) {
            AddShopCartBean addShopCartBean = GsonHelper.toType(response, AddShopCartBean.class);
            if (addShopCartBean != null && "000000".equals(addShopCartBean.getCode())) {
                return new BasicNetResult(true, addShopCartBean);
            }else {
                return new BasicNetResult(false, addShopCartBean);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    /**
     * Returns 1, whereas every other task in this document returns 0.
     */
    @Override
    public int getMethod() {
        return 1;
    }
}
