/*
 * Drives the commodity search list screen. Public methods forward requests to one
 * PSCSearchRepository, and onNetResult sends each finished JSON task, chosen by its id, to the
 * matching CommdtyView callback. Several requests are skipped while Utils.isVisitor() is true. The
 * goods list takes two round trips. A list result is stored in goodsModel and triggers
 * requestGoodsListExtendsInfo, and the later extended-info result is merged into that stored list
 * by mergeExtendsInfo before the view is given it. A null result or a null view ends handling
 * before any view callback.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GoodsListExtendsInfoModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.ShortcutLabelResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.CommdtyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one repository for every request and one goodsModel that outlives a single callback.
 * Because goodsModel is replaced on each delivered list result, an extended-info result is always
 * merged into whichever list result arrived last.
 */
public class PSCSearchPresenter extends PSCBaseFragmentPresenter<CommdtyView> {
    private PSCSearchRepository repository;
    /**
     * Assigned only in the list case of onNetResult, even when the payload is null or reports
     * failure. It is read by requestGoodsListExtendsInfo and mergeExtendsInfo, and must hold a
     * non-empty product list before the extended-info request is built.
     */
    private PSCGoodsModel goodsModel;

    /**
     * The repository receives both this presenter and the fragment; the presenter keeps no
     * reference to the fragment itself.
     */
    public PSCSearchPresenter(SuningLsyBaseFragment baseFragment) {
        repository = new PSCSearchRepository(this, baseFragment);
    }

    public void getGSCategoryList() {
        repository.getGSCategoryList();
    }

    /**
     * For visitors no cart count request is made from here, so this call produces no cart callback
     * on the view.
     */
    public void getShopCartNum() {
        if (!Utils.isVisitor()) {
            repository.requestShopCartNum();
        }
    }

    /**
     * Same visitor guard as the cart count. When the request is skipped, the view is not told.
     */
    public void getLabelList(PSCSearchRequest request) {
        if (!Utils.isVisitor()) {
            repository.getLabelList(request);
        }
    }


    /**
     * Forwards to the repository's getShortcutLabel2, behind the same visitor guard as the plain
     * label list.
     */
    public void getShortcutLabel(PSCSearchRequest request) {
        if (!Utils.isVisitor()) {
            repository.getShortcutLabel2(request);
        }
    }


    /**
     * The one-argument form leaves the isLoading choice to the repository.
     */
    public void getCommdtyData(PSCSearchRequest searchRequest) {
        repository.getCommdtyData(searchRequest);
    }

    /**
     * The isLoading flag is passed through unchanged; this presenter does not read it.
     */
    public void getCommdtyData(PSCSearchRequest searchRequest, boolean isLoading) {
        repository.getCommdtyData(searchRequest, isLoading);
    }

    /**
     * The lock is this presenter instance and is held only while the repository call runs.
     * Delivery of the result to onNetResult is not covered by it.
     */
    public synchronized void getDistributorList(String storeCode, String formatCityCodes, int page,
                                                boolean isLoading, String cmmdtyCode) {
        repository.getDistributorList(storeCode, formatCityCodes, page, isLoading, cmmdtyCode);
    }

    /**
     * Forwards to the repository's getGsSampleOut, again skipped for visitors.
     */
    public void getGsSampleOutt(String sampleCode) {
        if (!Utils.isVisitor()) {
            repository.getGsSampleOut(sampleCode);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, including ones this method then drops because
        // the result or the view is null.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Task ids without a case fall through the switch and nothing is sent to the view.
        switch (task.getId()) {
            case 11://购物车数量
                // On failure the server error message goes straight to the view. On success the
                // payload is cast with no type or null check.
                if (result.isSuccess()) {
                    PSCShopCartNumResp bean = (PSCShopCartNumResp) result.getData();
                    mvpView.showShopCartNumber(bean);
                } else {
                    mvpView.showShopCartNumberError(result.getErrorMessage());
                }
                break;
            case 16://二级分类

                // A failed result, a missing payload or a payload of another type all end in
                // loadError.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSCategoryBeanResp) {
                    GSCategoryBeanResp bean = (GSCategoryBeanResp) result.getData();
                    mvpView.getGSCategoryListSuccess(bean.getData());
                } else {
                    mvpView.loadError();
                }
                break;

            case 13:            //标签
                // Unlike the category case, a failed label result calls nothing on the view.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof LabelListResp) {
                    LabelListResp bean = (LabelListResp) result.getData();
                    mvpView.getLabelListSuccess(bean.getData());
                }

                break;
            case 19:   //新一级标签
                // As with the plain label list, failures leave the view untouched.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ShortcutLabelResp) {
                    ShortcutLabelResp bean = (ShortcutLabelResp) result.getData();
                    mvpView.getShortcutLabelSuccess(bean.getData());
                }
                break;

            case 3:              //GS列表
                // A local alias of mvpView, used only for the failure branch below.
                CommdtyView commdtyView = mvpView;
                if (result.isSuccess()) {
                    // The payload is stored before its own success flag is checked, so even a
                    // failed model replaces the previous list in goodsModel.
                    goodsModel = (PSCGoodsModel) result.getData();
                    if (goodsModel != null && goodsModel.isSuccess()) {
                        // Only a non-empty product list leads to the second request. The view gets
                        // nothing yet and waits for the extended-info result.
                        if (goodsModel.getData() != null && goodsModel.getData().getDataList() != null && goodsModel.getData().getDataList().getProductList() != null &&
                                goodsModel.getData().getDataList().getProductList().size() > 0) {
                            requestGoodsListExtendsInfo();
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // When the model is null or has no message, an empty string is passed, so
                        // the view always receives a non-null message.
                        if (goodsModel != null && !TextUtils.isEmpty(goodsModel.getMsg())) {
                            mvpView.commdtyListInfoError(goodsModel.getMsg());
                        } else {
                            mvpView.commdtyListInfoError("");
                        }
                    }
                } else {
                    // Only a failed task is reported to StatisticsToolsUtil. A delivered reply
                    // whose model reports failure is not reported.
                    commdtyView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 25:              //商品列表，无需查扩展信息
                // Uses the same checks as the list case, but the list goes straight to the view
                // and goodsModel is left unchanged.
                if (result.isSuccess()) {
                    PSCGoodsModel bean = (PSCGoodsModel) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        if (bean.getData() != null && bean.getData().getDataList() != null && bean.getData().getDataList().getProductList() != null &&
                                bean.getData().getDataList().getProductList().size() > 0) {
                            mvpView.commdtyListInfo(bean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            mvpView.commdtyListInfoError(bean.getMsg());
                        } else {
                            mvpView.commdtyListInfoError("");
                        }
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 14:
                if (result.isSuccess()) {
                    DistributorBean bean = (DistributorBean) result.getData();
                    if (bean.isSuccess()) {
                        // GeneralUtils.isNotNullOrZeroSize decides emptiness here. Data that is
                        // present but holds an empty list is shown as noData.
                        if (bean.getData() != null && GeneralUtils.isNotNullOrZeroSize(bean.getData().getDataList())) {

                            mvpView.getDistributorListResult(bean);

                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // The same empty-string fallback as the list cases, applied to the
                        // distributor error callback.
                        if (!TextUtils.isEmpty(bean.getMsg())) {
                            mvpView.getDistributorListErr(bean.getMsg());
                        } else {
                            mvpView.getDistributorListErr("");
                        }

                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;


            case 23://根据id查扩展信息
                if (result.isSuccess()) {
                    GoodsListExtendsInfoModel goodsListExtendsInfoModel = (GoodsListExtendsInfoModel) result.getData();
                    // This result is meaningful only after the list case has stored goodsModel,
                    // because the merge writes into that stored list.
                    if (goodsListExtendsInfoModel != null && goodsListExtendsInfoModel.isSuccess()) {
                        if (goodsListExtendsInfoModel.getData() != null && goodsListExtendsInfoModel.getData().getProductList() != null &&
                                goodsListExtendsInfoModel.getData().getProductList().size() > 0) {
                            // mergeExtendsInfo ends by calling commdtyListInfo, so on this path
                            // the list is shown only after the merge.
                            mergeExtendsInfo(goodsListExtendsInfoModel);

                        } else {
                            // An empty extended-info reply shows noData even though the earlier
                            // list had products.
                            mvpView.noData();
                            SuningLog.d("==GoodsListExtendsInfoModel noData");
                        }
                    } else {
                        if (goodsListExtendsInfoModel != null
                                && !TextUtils.isEmpty(goodsListExtendsInfoModel.getMsg())) {
                            mvpView.commdtyListInfoError(goodsListExtendsInfoModel.getMsg());
                        } else {
                            mvpView.commdtyListInfoError("");
                        }
                    }
                } else {
                    // There is no statistics call here, unlike the list and distributor failure
                    // branches.
                    mvpView.loadError();
                }
                break;
            case 20:
                if (result.isSuccess()) {
                    BaseRespBean resp = (BaseRespBean) result.getData();
                    // A delivered reply always goes to gsSampleOutResult, carrying the server's
                    // own success flag and message. Only a failed task uses loadError.
                    mvpView.gsSampleOutResult(resp.isSuccess(), resp.getMsg());
                } else {
                    mvpView.loadError();
                }
                break;
        }


    }

    /**
     * Builds a comma-separated string of cmmdtyCode_distributorCode pairs from goodsModel, in list
     * order with no trailing comma. For two products A1/D1 and B2/D2 the string is A1_D1,B2_D2. It
     * is called only from the list case, after that case has checked that the product list is
     * non-empty.
     */
    private void requestGoodsListExtendsInfo() {
        // Store and city codes come from the current store at the moment of the request, not from
        // the list response.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        StringBuilder codeVersion = new StringBuilder();

        List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> list = goodsModel.getData().getDataList().getProductList();
        for (int i = 0; i < list.size(); i++) {
            codeVersion.append(list.get(i).getCmmdtyCode());
            codeVersion.append('_');
            codeVersion.append(list.get(i).getDistributorCode());

            // Adds a comma after every pair except the last: for a list of size 3, commas follow
            // indexes 0 and 1.
            if (i != list.size() - 1) {
                codeVersion.append(',');

            }

        }

        // The list response's version number is sent together with the code string, so the
        // extended info is requested for that list result.
        repository.getGoodsListExtendsInfo(storeInfo.getStoreCode(), storeInfo.getCityCode(), goodsModel.getData().getDataList().getVersionNo(), codeVersion.toString());
    }

    /**
     * Indexes the reply by the same cmmdtyCode_distributorCode key the request used, then copies
     * the reply's fields onto each matching product of goodsModel in place. Products with no
     * matching entry keep the values from the first list response. If two reply entries share a
     * key, the later one wins because HashMap.put replaces the earlier value.
     */
    private void mergeExtendsInfo(GoodsListExtendsInfoModel goodsListExtendsInfoModel) {
        List<GoodsListExtendsInfoModel.ProductListPageDTO> list = goodsListExtendsInfoModel.getData().getProductList();
        Map<String, GoodsListExtendsInfoModel.ProductListPageDTO> productListExtendsInfoMap = new HashMap<>();
        for (GoodsListExtendsInfoModel.ProductListPageDTO productListExtendsInfo : list) {
            productListExtendsInfoMap.put(productListExtendsInfo.getCmmdtyCode() + "_" + productListExtendsInfo.getDistributorCode(), productListExtendsInfo);
        }

        // The map is built before this check. If goodsModel no longer holds a product list, the
        // method returns without any call on the view.
        if (goodsModel == null || goodsModel.getData() == null || goodsModel.getData().getDataList() == null || goodsModel.getData().getDataList().getProductList() == null) {
            return;
        }
        List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> productList = goodsModel.getData().getDataList().getProductList();
        int len = productList.size();
        for (int i = 0; i < len; i++) {
            // Built exactly as the map key above, so a product matches only when both codes equal
            // those of a reply entry.
            String key = productList.get(i).getCmmdtyCode() + "_" + productList.get(i).getDistributorCode();

            if (productListExtendsInfoMap.get(key) != null) {
                // Each reply value overwrites the list value, including when the reply value is
                // null.
                productList.get(i).setCmmdtyName(productListExtendsInfoMap.get(key).getCmmdtyName());
                productList.get(i).setStockStatus(productListExtendsInfoMap.get(key).getStockStatus());
                productList.get(i).setStockStatusMsg(productListExtendsInfoMap.get(key).getStockStatusMsg());
                productList.get(i).setCharacteristicList(productListExtendsInfoMap.get(key).getCharacteristicList());
                productList.get(i).setShowVoucherAmount(productListExtendsInfoMap.get(key).getShowVoucherAmount());
                productList.get(i).setShowPrice(productListExtendsInfoMap.get(key).getShowPrice());
                productList.get(i).setEstimatedProfitRate(productListExtendsInfoMap.get(key).getEstimatedProfitRate());
                productList.get(i).setPraiseCount(productListExtendsInfoMap.get(key).getPraiseCount());
                productList.get(i).setPraiseRate(productListExtendsInfoMap.get(key).getPraiseRate());

                productList.get(i).setCmmdtyCoreParams(productListExtendsInfoMap.get(key).getCmmdtyCoreParams());
                //标签
                productList.get(i).setGoodsTagList(productListExtendsInfoMap.get(key).getCmmdtyTagList());//商品标签列表
                productList.get(i).setActTagList(productListExtendsInfoMap.get(key).getActivityTagList());//活动标签列表
                productList.get(i).setServiceTagList(productListExtendsInfoMap.get(key).getServiceTagList());//服务标签列表
                productList.get(i).setExplosiveTagList(productListExtendsInfoMap.get(key).getExplosiveTagList());//爆品标签列表
                productList.get(i).setAllTags(productListExtendsInfoMap.get(key).getAllTags());//所有标签列表
                productList.get(i).setImageUrlList(productListExtendsInfoMap.get(key).getImageUrlList());

                productList.get(i).setPrice(productListExtendsInfoMap.get(key).getPrice());
                productList.get(i).setReferencePrice(productListExtendsInfoMap.get(key).getReferencePrice());
                productList.get(i).setSuggestHighPrice(productListExtendsInfoMap.get(key).getSuggestHighPrice());
                productList.get(i).setSuggestLowPrice(productListExtendsInfoMap.get(key).getSuggestLowPrice());
                productList.get(i).setStockStatus(productListExtendsInfoMap.get(key).getStockStatus());
                productList.get(i).setStockStatusMsg(productListExtendsInfoMap.get(key).getStockStatusMsg());
                productList.get(i).setSupplierCode(productListExtendsInfoMap.get(key).getSupplierCode());
                productList.get(i).setSupplierName(productListExtendsInfoMap.get(key).getSupplierName());
                // The distributor code is copied from the matched reply entry, so the product
                // keeps the distributor of the entry it was matched to.
                productList.get(i).setDistributorCode(productListExtendsInfoMap.get(key).getDistributorCode());
                productList.get(i).setPrototypeFlag(productListExtendsInfoMap.get(key).getPrototypeFlag());
                productList.get(i).setGrossProfit(productListExtendsInfoMap.get(key).getGrossProfit());
                productList.get(i).setSaleCount(productListExtendsInfoMap.get(key).getSaleCount());
                productList.get(i).setShowVoucherAmount(productListExtendsInfoMap.get(key).getShowVoucherAmount());
                productList.get(i).setPraiseCount(productListExtendsInfoMap.get(key).getPraiseCount());
                productList.get(i).setPraiseRate(productListExtendsInfoMap.get(key).getPraiseRate());
                productList.get(i).setCombinationFlag(productListExtendsInfoMap.get(key).getCombinationFlag());
                // String concatenation turns the reply value into text; a null value becomes the
                // text "null".
                productList.get(i).setOnlineSaleFlag("" + productListExtendsInfoMap.get(key).getOnlineSaleFlag());
                productList.get(i).setActivityList(productListExtendsInfoMap.get(key).getActivityList());
                productList.get(i).setReservedGoods("" + productListExtendsInfoMap.get(key).getReservedGoods());
                productList.get(i).setCyFlag(productListExtendsInfoMap.get(key).getCyFlag());
                productList.get(i).setProtoInventory(productListExtendsInfoMap.get(key).getProtoInventory());
                productList.get(i).setAttributeValues(productListExtendsInfoMap.get(key).getAttributeValues());
                productList.get(i).setPurchaseChannelName(productListExtendsInfoMap.get(key).getPurchaseChannelName());
                productList.get(i).setPartNumber(productListExtendsInfoMap.get(key).getPartNumber());
                productList.get(i).setCmmdtyType(productListExtendsInfoMap.get(key).getCmmdtyType());

            }

        }

        // The view receives the data object held by goodsModel, the same instance whose products
        // were just changed.
        mvpView.commdtyListInfo(goodsModel.getData());
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult statusModel) {
        // Array-task results are only passed to the base class; this presenter adds no handling of
        // its own for them.
        super.onNetResult(task, statusModel);
    }

}
