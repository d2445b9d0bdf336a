/*
 * Loads one page of a shop's goods list for the SSGoodsAdapter passed to the constructor.
 * setParams stores the request bean; getUrl then packs fourteen values, including the current
 * store code, into the URL path. A reply is flattened into one goods list, the page count is
 * derived from the total, and the outcome goes to adapter.onLoadCompleted, whose flag, not the
 * returned result, carries success.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.psc.cshop.cshop.adapter.SSGoodsAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsBody;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsResult;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.SSGoodsRequest;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description :商品列表网络请求
 */

public class SSGoodsTask extends SuningJsonTask {

    private SSGoodsRequest request;
    /**
     * Default page size, replaced by a non-empty size from the bean; the page count step needs it
     * to parse as a positive integer.
     */
    private String pageSize = "20";
    private int totalPageNum = 0;
    private SSGoodsAdapter adapter;

    private String storeCode;//门店WEI

    public SSGoodsTask(SSGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // The store code is re-read on every URL build; with no current store it keeps its
        // previous value, which is null at first and prints as "null".
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            storeCode = currentStoreInfo.getStoreCode();
        }
        String url = SuningUrl.GOODS + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}_{12}_{13}.html";
        try {
            //shopId,dataType,type,orderType,cityCode,pageSize,pageNum,custNum,nonlineTag,platformType,businessType,purchaseMode,channelCode,storeCode
            url = MessageFormat.format(url, request.getShopId(), request.getDataType(), request.getType()
                    , request.getOrderType(), request.getCityCode(), pageSize, request.getPageNum(),
                    request.getCustNum(), "1", request.getPlatformCode(), request.getBusinessType()
                    , request.getPurchaseMode(), request.getChannelCode(), storeCode);
        } catch (Exception e) {
            // If formatting throws, for instance with no request set, the unformatted pattern with
            // its placeholders is returned as the URL.
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        BasicNetResult result = new BasicNetResult(false);
        // A load the adapter reports as cancelled gets no failure callback.
        if (adapter.isCancelLoad()) {
            return result;
        }
        adapter.onLoadCompleted(false, null);
        return result;
    }

    public void setParams(SSGoodsRequest bean) {
        try {
            // Stored before its page size is read, so a null bean leaves request null and the old
            // page size in place.
            this.request = bean;
            if (!TextUtils.isEmpty(bean.getPageSize())) {
                pageSize = bean.getPageSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        try {
            GoodsResult result = JsonUtil.getJsonEntity(response.toString(), GoodsResult.class);
            if (result == null) {
                adapter.onLoadCompleted(false, null);
                return new BasicNetResult(true);
            }

            int totalNum = 0;
            try {
                // parseInt also throws for null, so a missing total counts as 0.
                totalNum = Integer.parseInt(result.getTotalNum());
            } catch (NumberFormatException e) {
                totalNum = 0;
                e.printStackTrace();
            }
            String flag = result.getResult();
            // The result field must equal "success" ignoring case; anything else, including empty,
            // is reported as a failed load.
            if (TextUtils.isEmpty(flag) || !flag.equalsIgnoreCase("success")) {
                adapter.onLoadCompleted(false, null);
                return new BasicNetResult(true);
            }

            List<GoodsBody> bodys = result.getBody();
            if (bodys != null && bodys.size() > 0) {

                ArrayList<GoodsEntity> goodsList = new ArrayList<>();
                for (int i = 0; i < bodys.size(); i++) {
                    GoodsBody body = bodys.get(i);
                    List<GoodsEntity> keyValues = body.getKeyValue();
                    // A body with a null key-value list throws here and ends as a failed load.
                    for (GoodsEntity goods : keyValues) {
                        goodsList.add(goods);
                    }
                }

                if (totalNum > 0) {
                    // Ceiling division: 45 items at size 20 give 45 / 20 + 1 = 3 pages, 40 give 2;
                    // a size of "0" or a non-number throws and the load fails.
                    totalPageNum = totalNum % Integer.parseInt(pageSize) == 0 ? totalNum / Integer.parseInt(pageSize)
                            : totalNum / Integer.parseInt(pageSize) + 1;
                }

                adapter.setTotalPageNum(totalPageNum);
                adapter.onLoadCompleted(true, goodsList);
                return new BasicNetResult(true, flag);
            }
            // A success with no bodies completes with no goods.
            adapter.onLoadCompleted(true, null);
            return new BasicNetResult(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.onLoadCompleted(false, null);
        return new BasicNetResult(true);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
