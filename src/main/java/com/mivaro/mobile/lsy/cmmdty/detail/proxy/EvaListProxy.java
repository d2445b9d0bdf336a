/*
 * Loads up to three evaluation entries for the commodity's home section. request needs an
 * EveluateInfo parameter. It caps the wanted count at three, builds an EvaluateProduct from
 * dataSet.mProductInfo and asks the repository for the list. onNetResult stores a non-empty list
 * through setHomeEvaList and reports success; a null or empty list, or a failed result, reports
 * failure with a generic ErrorBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

import java.util.List;

/**
 * 商品评价内容列表数据代理
 *
 */

public class EvaListProxy extends DataProxy {
    private PSCGoodsDetailDataSource goodsDataSource;

    public EvaListProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
        super(activity, dataSet, callback, whichOne);
        goodsDataSource = new PSCGoodsDetailRepository(this, activity);
    }

    /**
     * 构造一个评价产品
     *
     * @return evaluateProduct 评价商品
     */
    private EvaluateProduct buildEvaluateProduct() {
        EvaluateProduct evaluateProduct = new EvaluateProduct();
        // dataSet.mProductInfo must already be set, because every field here is read from it.
        evaluateProduct.productCode = dataSet.mProductInfo.getPartNumber();
        //有供应商编码时用作店铺ID
        if (dataSet.mProductInfo.getSupplierCode() != null && !"".equals(dataSet.mProductInfo.getSupplierCode())) {
            evaluateProduct.shopId = dataSet.mProductInfo.getSupplierCode();
        } else {
            evaluateProduct.shopId = "0000000000";
        }
        //未返回商品类型时默认为普通商品
        String commodityType = dataSet.mProductInfo.getCommdytType();
        //检查商品类型
        if (dataSet.isPackage()) {
            //套装
            evaluateProduct.prdType = "package";
            evaluateProduct.prdTypeVal = dataSet.mProductInfo.getPartNumber();
        } else if (commodityType == null || "".equals(commodityType) || "1".equals(commodityType)) {
            //普通商品
            evaluateProduct.prdType = "general";
            evaluateProduct.prdTypeVal = dataSet.mProductInfo.getPartNumber();
        } else if ("2".equals(commodityType) && dataSet.mProductInfo.getPassCode() != null && !"".equals(dataSet.mProductInfo.getPassCode())) {
            //款式商品
            evaluateProduct.prdType = "style";
            evaluateProduct.prdTypeVal = dataSet.mProductInfo.getPassCode();
        } else {
            //默认为普通商品
            evaluateProduct.prdType = "general";
            evaluateProduct.prdTypeVal = dataSet.mProductInfo.getPartNumber();
        }
        // This copies the currently selected evaluation label into the request.
        evaluateProduct.selectPosition = dataSet.mProductInfo.selectedEvaluateLablenum;
        return evaluateProduct;
    }

    @Override
    public String getTAG() {
        tag = "EvaListProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result is ignored, and no callback fires.
        if (null != task && null != result) {
            boolean requestSuccessful = false;
            if (result.isSuccess()) {
                List data = (List) result.getData();
                // Success is reported only for a non-empty list; an empty list is treated as a
                // failure.
                if (null != data && data.size() > 0) {
                    dataSet.setHomeEvaList(data);
                    requestSuccessful = true;
                    if (callback != null) {
                        callback.reqSuccessFull(whichOne);
                    }
                }
            }

            if (!requestSuccessful) {
                if (callback != null) {
                    callback.reqFail(whichOne, ErrorBean.obtain());
                }
            }
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        // Any other parameter type is logged and dropped, and no callback fires.
        if (!(params instanceof EveluateInfo)) {
            LogUtils.e("params is not EveluateInfo!");
            return;
        }
        EveluateInfo info = (EveluateInfo) params;
        int actualListSize = info.getGoodCount();
        //最多请求3条评价
        actualListSize = actualListSize <= 3 ? actualListSize : 3;
        goodsDataSource.getHomeList(buildEvaluateProduct(), actualListSize);
    }
}
