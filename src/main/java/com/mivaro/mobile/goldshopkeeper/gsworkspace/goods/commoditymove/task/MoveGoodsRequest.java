/*
 * Sends one stock move of a commodity between two storage locations of a store and reports whether
 * the server accepted it. The five constructor values are fixed for each instance. getRequestBody
 * builds the body afresh from them, adding the logged-on account read from UserPrefs at call time.
 * The reply passes from onNetResponse to handleResponse, which parses it as BaseRespBean and
 * succeeds only when the code is exactly "000000". A null bean, any other code, a parse exception
 * or a network error gives a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoveGoodsRequest extends SignedJsonTask {
    private String storeCode;    //门店编码
    private String cmmdtyCode;   //商品编码
    private String outRepository;   //移出库房编码
    private String inRepository;    //移入库房编码
    /**
     * Kept and sent as a string; this class does no range or number check on it.
     */
    private String moveNum; //移动数量


    public MoveGoodsRequest(String storeCode,String cmmdtyCode,String outRepository,String inRepository,String moveNum) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
        this.outRepository = outRepository;
        this.inRepository = inRepository;
        this.moveNum = moveNum;
    }

    @Override
    public int getMethod() {
        // Method code 1, unlike the two list requests in this package, which return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        sb.append("/inventory/move/move.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        pairs.add(new BasicNameValuePair("outRepository", outRepository));
        pairs.add(new BasicNameValuePair("inRepository",inRepository));
        pairs.add(new BasicNameValuePair("moveNum", moveNum));
        // operateCode is read on every call, so a body built after the logged-on account changes
        // carries the new account.
        pairs.add(new BasicNameValuePair("operateCode", UserPrefs.getLogonAccount()));
        return pairs;
    }



    @Override
    public SuningNetResult onNetResponse(Object response) {
        return 	handleResponse((JSONObject) response);
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result ;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(response, BaseRespBean.class);
            if (baseRespBean != null) {
                // Putting the constant first makes a null code fail the check instead of throwing.
                if ("000000".equals(baseRespBean.getCode())) {
                    result = new BasicNetResult(true, baseRespBean);
                } else{
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
