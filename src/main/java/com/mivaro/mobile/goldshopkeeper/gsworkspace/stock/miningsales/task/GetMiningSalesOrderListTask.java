/*
 * Requests a page of purchase orders from the server and turns the JSON reply into a network
 * result. The parameter object supplies every request field, and the URL is the shared base URL
 * plus the order-list path. onNetResponse parses the reply with Gson into a MiningSalesListBean. A
 * bean with its success flag set becomes a successful result carrying it. A bean that reports
 * failure yields a result built from its msg, and a null bean or a parse exception yields a plain
 * failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMiningSalesOrderListTask extends GSSuningJsonTask {

    /**
     * Must be non-null by the time getRequestBody runs, since every field is read from it.
     */
    private MiningSalesOrderListParam orderListParam;

    public GetMiningSalesOrderListTask(MiningSalesOrderListParam orderListParam){
        this.orderListParam = orderListParam;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("pageNum", orderListParam.getPageNum()));
        list.add(new BasicNameValuePair("pageSize",orderListParam.getPageSize()));
        list.add(new BasicNameValuePair("orderStatus", orderListParam.getOrderStatus()));
        list.add(new BasicNameValuePair("orderChannel", orderListParam.getOrderChannel()));
        list.add(new BasicNameValuePair("storeIds", orderListParam.getStoreIds()));
        // The keyword from the parameter object is sent under the name orderNo.
        list.add(new BasicNameValuePair("orderNo", orderListParam.getKeyWord()));
        list.add(new BasicNameValuePair("createTime", orderListParam.getCreateTime()));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        buffer.append("purchase/getOrderList.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message becomes the result, in the same single-string form used below for a
        // failure reported by the server.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try{
            MiningSalesListBean bean = GsonHelper.toType(response, MiningSalesListBean.class);
            if(bean != null){
                if(bean.isSuccess()){
                    return new BasicNetResult(true,bean);
                }else {
                    // The server's msg is kept here, so MiningSalesListPresenter sees a failed
                    // result and calls loadError.
                    return new BasicNetResult(bean.getMsg());
                }
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

}
