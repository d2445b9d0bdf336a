/*
 * Fetches the number of evaluations for the commodity. request ignores its parameter, builds an
 * EvaluateProduct from dataSet.mProductInfo and asks the repository for the count. onNetResult
 * stores the returned EveluateInfo through setEveluateInfo and reports success. A failed result
 * reports failure with an ErrorBean that wraps the result's error message.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

/**
 * 评价数量数据代理
 *
 */
public class EvaluateCountProxy extends DataProxy {
    private PSCGoodsDetailDataSource goodsDataSource;

    public EvaluateCountProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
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
        tag = "EvaluateCountProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result is ignored, and no callback fires.
        if (null != task && null != result) {
            boolean requestSuccessful = false;
            if (result.isSuccess()) {
                EveluateInfo data = (EveluateInfo) result.getData();
                // The data is stored and success is reported whenever the result is successful,
                // even if the data is null.
                dataSet.setEveluateInfo(data);
                requestSuccessful = true;

                if (callback != null) {
                    callback.reqSuccessFull(whichOne);
                }
            }

            if (!requestSuccessful) {
                if (callback != null) {
                    // The error message is wrapped in a new ErrorBean, unlike the other proxies,
                    // which pass the result's own ErrorBean.
                    callback.reqFail(whichOne, new ErrorBean(result.getErrorMessage()));
                }
            }
        }
    }

    @Override
    public void request(Object params) {
        // The parameter is only logged by the parent; everything the request needs comes from
        // dataSet.
        super.request(params);
        EvaluateProduct evaluateProduct = buildEvaluateProduct();
        goodsDataSource.getEvaluateNumber(evaluateProduct);
    }
}
