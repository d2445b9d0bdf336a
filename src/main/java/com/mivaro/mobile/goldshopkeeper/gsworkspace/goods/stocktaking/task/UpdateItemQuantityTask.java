/*
 * Sends a new counted quantity for one item of a stocktaking record and reports whether the server
 * reply could be parsed. The constructor takes the record id, the item entry id and the new
 * quantity as strings, and getRequestBody adds the store code of the current login. The reply is
 * parsed into GetTakeItemListResp, the same type the item-list request uses, so callers read it
 * the same way.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateItemQuantityTask extends GSSuningJsonTask {

    /**
     * All three values are sent as given, so a quantity such as "5" reaches the server as the
     * string "5" with no numeric check here.
     */
    private String takeId,takeItemId,afterTakeQuantity;


    public UpdateItemQuantityTask(String takeId, String takeItemId, String afterTakeQuantity) {
        this.takeId = takeId;
        this.takeItemId = takeItemId;
        this.afterTakeQuantity = afterTakeQuantity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The store code comes from the login manager when the body is built.
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        //盘点详情Id
        nameValuePairs.add(new BasicNameValuePair("takeItemId", takeItemId));
        //商品修改后数量
        nameValuePairs.add(new BasicNameValuePair("afterTakeQuantity", afterTakeQuantity));
        //盘点单号
        nameValuePairs.add(new BasicNameValuePair("takeId", takeId));

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("inventory/taking/updateItemQuantity.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rjson) {
        super.onNetResponse(rjson);
        GetTakeItemListResp grcl;
        // Any exception while parsing, or a null result, gives a failed result.
        try {
            grcl = GsonHelper.toType(rjson, GetTakeItemListResp.class);
            if(null != grcl){
                return new BasicNetResult(true, grcl);
            }else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, unlike the other stocktaking tasks here, which return 0.
        return 1;
    }

}
