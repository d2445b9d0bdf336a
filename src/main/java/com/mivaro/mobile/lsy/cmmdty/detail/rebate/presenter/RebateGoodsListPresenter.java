/*
 * Drives the rebate goods list screen by forwarding each request to a repository data source and
 * turning network results into view calls. The repository is built with this presenter and the
 * activity, and onNetResult routes each result to a handler by its task id. Goods load in two
 * stages: a list query gives product keys, and a detail query then fills in each item. Between the
 * stages, items wait in pendingList; once details arrive they are appended to the caller's
 * goodsList. Cart info is re-queried after a list page and after a successful add to cart.
 * Parameter builders read the address from AddressUtil and the activity from the view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.RebateGoodsListActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.GetRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsListParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.CheckGoToShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsDetailResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsListResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.model.RebateGoodsListDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.model.RebateGoodsListRepository;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.view.RebateGoodsListView;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the same data source interface as the repository it wraps, so each interface method
 * here forwards its arguments unchanged when dataSource is non-null.
 */
public class RebateGoodsListPresenter extends PSCBaseActivityPresenter<RebateGoodsListView> implements RebateGoodsListDataSource {
    /**
     * Assigned only in the constructor in this class, so the null checks in the forwarding methods
     * guard nothing that this class sets later.
     */
    private RebateGoodsListDataSource dataSource;
    /**
     * The list handed in by the caller, kept as the same reference; this class only appends
     * finished items to it and never clears or removes from it.
     */
    private final List<UiBean> goodsList;
    /**
     * Holds list items waiting for their detail data; entries stay here until a detail response
     * with a non-empty product list arrives and moves them into goodsList.
     */
    private final List<UiBean> pendingList;

    public RebateGoodsListPresenter(SuningLsyBaseActivity suningBaseActivity, List<UiBean> goodsList) {
        this.goodsList = goodsList;
        this.pendingList = new ArrayList<>();
        // The repository receives this presenter as its first argument together with the activity.
        dataSource = new RebateGoodsListRepository(this, suningBaseActivity);
    }

    /**
     * The view is told first, then the cart is queried again so its info reflects the newly added
     * goods.
     */
    private void handleAddToShopcartSuccess() {
        mvpView.addToShopcartSuccess();
        queryShopcartInfo(getQuerySmartShopcartParams());
    }

    /**
     * Builds the detail query key as comma-joined code_distributor pairs, skipping items missing
     * either code; items (A,D1), (B,empty), (C,D2) give "A_D1,C_D2".
     */
    private void handleGoodsListData(QueryRebateGoodsListResult.Data data) {
        StringBuilder sb = new StringBuilder();
        QueryRebateGoodsListResult.Data.DataList dataList = data.getDataList();
        if (dataList != null) {
            List<UiBean.ListBean> productList = dataList.getProductList();
            if (GeneralUtils.isNotNullOrZeroSize(productList)) {
                int size = productList.size();
                for (int index = 0; index < size; index++) {
                    UiBean.ListBean listBean = productList.get(index);
                    String cmmdtyCode = listBean.getCmmdtyCode();
                    String distributorCode = listBean.getDistributorCode();
                    if (TextUtils.isEmpty(cmmdtyCode) || TextUtils.isEmpty(distributorCode)) {
                        continue;
                    }
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(cmmdtyCode)
                            .append("_")
                            .append(distributorCode);
                }
            }
        }
        String str = sb.toString();
        // With no usable key the method stops here, so neither the detail query nor the cart
        // refresh is sent for this page.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Every list item is buffered, including those skipped from the key; those keep a null
        // detail unless one matches later. dataList cannot be null here because a non-empty key
        // needs it.
        for (UiBean.ListBean listBean : data.getDataList().getProductList()) {
            UiBean uiBean = new UiBean(listBean, null);
            pendingList.add(uiBean);
        }

        // Always true at this point, since the key string could only be filled from a non-null
        // dataList.
        if (dataList != null) {
            String versionNo = dataList.getVersionNo();
            QueryRebateGoodsDetailParams params = new QueryRebateGoodsDetailParams();
            // The address comes from AddressUtil, and the version number from the list response is
            // passed through to the detail query.
            StoreInfo addressInfo = AddressUtil.getCart2Address();
            params.setCityCode(addressInfo.getCityCode())
                    .setDistrictCode(addressInfo.getDistrictCode())
                    .setProvinceCode(addressInfo.getProvCode())
                    .setStoreCode(addressInfo.getStoreCode())
                    .setStreetCode(addressInfo.getTownCode())
                    .setUseChatSourceFlag("")
                    .setVersionNo(versionNo)
                    .setGoodsList(str);
            queryRebateGoodsDetail(params);
        }

        // Sent right after the detail query without waiting for it, so cart info and detail
        // results can come back in either order.
        queryShopcartInfo(getQuerySmartShopcartParams());
    }

    /**
     * Pairs each pending item with a detail entry whose commodity and distributor codes both
     * match. If several entries match, the last one wins. Items with no match keep their current
     * detail, which is null for newly listed items.
     */
    private void handleGoodsDetailData(QueryRebateGoodsDetailResult.Data data) {
        List<UiBean.DetailBean> productList = data.getProductList();
        // On an empty or missing product list nothing is merged and pendingList keeps its items.
        if (GeneralUtils.isNullOrZeroSize(productList)) {
            return;
        }
        for (UiBean uiBean : pendingList) {
            UiBean.ListBean listBean = uiBean.getListBean();
            for (UiBean.DetailBean detailBean : productList) {
                if (TextUtils.equals(listBean.getCmmdtyCode(), detailBean.getCmmdtyCode())
                        && TextUtils.equals(listBean.getDistributorCode(),
                        detailBean.getDistributorCode())) {
                    uiBean.setDetailBean(detailBean);
                }
            }
        }
        // Items are appended in the order the list query returned them.
        goodsList.addAll(pendingList);
        // The batch size is read before clear, which would otherwise make it zero.
        int size = pendingList.size();
        pendingList.clear();
        // a full batch of 10 tells the view that more may follow
        showRebateList(size == 10 ? true : false);
    }

    private void handleShopcartInfoData(QuerySmartShopcartResult.DataBean data) {
        mvpView.getShopcartInfoSuccess(data);
    }

    /**
     * Uses a fixed default message unless the result data is a BaseRespBean, in which case its
     * message, possibly null, is shown instead.
     */
    private void handleAddToShopcartResult(SuningNetResult result) {
        if (result.isSuccess()) {
            handleAddToShopcartSuccess();
        } else {
            Object resultData = result.getData();
            String resultMsg = "加入购物车失败";
            if (resultData instanceof BaseRespBean) {
                resultMsg = ((BaseRespBean) resultData).getMsg();
            }
            mvpView.addToShopcartFail(resultMsg);
        }
    }

    private void handleCheckBeforeGoToShopcartResult(SuningNetResult result) {
        // flag records whether a success result carried a data payload; without one, an error
        // toast is shown instead of a view call.
        boolean flag = false;
        if (result.isSuccess()) {
            CheckGoToShopcartResult data = (CheckGoToShopcartResult) result.getData();
            CheckGoToShopcartResult.Data resultData = data.getData();
            if (resultData != null) {
                flag = true;
                // Only the exact string "Y" counts as passing the check; any other value reports
                // the result message to the view.
                if (TextUtils.equals("Y", resultData.getIsSuccess())) {
                    mvpView.checkBeforeGoToShopcartSuccess();
                } else {
                    mvpView.checkBeforeGoToShopcartFail(resultData.getResultMsg());
                }
            }
        }

        if (!flag) {
            ErrorBean errorBean = null;
            // If the result data is not an ErrorBean, the failed cast is caught and logged, and
            // the default ErrorBean from obtain is used instead.
            try {
                errorBean = ((ErrorBean) result.getData());
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }

            if (errorBean == null) {
                errorBean = ErrorBean.obtain();
            }
            ToastProxy.showMessage(errorBean.getErrorMsg());
        }
    }

    /**
     * On success the inner data, which may be null, goes straight to the view; failures are
     * dropped without a message.
     */
    private void handleSmartShopcartResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult data = (QuerySmartShopcartResult) result.getData();
            QuerySmartShopcartResult.DataBean resultData = data.getData();
            handleShopcartInfoData(resultData);
        }
    }

    /**
     * Unlike the list handlers, this one reports failures to the view; a success with no data is
     * ignored.
     */
    private void handleRebateActivityInfoResult(SuningNetResult result) {
        if (result.isSuccess()) {
            GetRebateActivityInfoResult data = (GetRebateActivityInfoResult) result.getData();
            GetRebateActivityInfoResult.Data resultData = data.getData();
            if (resultData != null) {
                mvpView.getRebateActivityInfoSuccess(resultData);
            }
        } else {
            mvpView.getRebateActivityInfoFail(result.getErrorMessage());
        }
    }

    /**
     * Failures and empty payloads are ignored, so nothing moves to the detail stage for that page.
     */
    private void handleRebateGoodsListResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QueryRebateGoodsListResult data = (QueryRebateGoodsListResult) result.getData();
            QueryRebateGoodsListResult.Data resultData = data.getData();
            if (resultData != null) {
                handleGoodsListData(resultData);
            }
        }
    }

    /**
     * Failures are ignored, so buffered items stay in pendingList until a later detail response
     * merges them.
     */
    private void handleRebateGoodsDetailResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QueryRebateGoodsDetailResult data = (QueryRebateGoodsDetailResult) result.getData();
            QueryRebateGoodsDetailResult.Data resultData = data.getData();
            if (resultData != null) {
                handleGoodsDetailData(resultData);
            }
        }
    }

    /**
     * Same handling as the cart query result: on success the cart data goes to the view, and
     * failures are dropped.
     */
    private void handleShopcartUpdateResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult data = (QuerySmartShopcartResult) result.getData();
            QuerySmartShopcartResult.DataBean resultData = data.getData();
            handleShopcartInfoData(resultData);
        }
    }

    private void handleShopcartQueryResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult data = (QuerySmartShopcartResult) result.getData();
            QuerySmartShopcartResult.DataBean resultData = data.getData();
            handleShopcartInfoData(resultData);
        }
    }

    /**
     * The flag is true only when the merged batch held exactly ten items.
     */
    private void showRebateList(boolean isLoadMore) {
        mvpView.getRebateList(isLoadMore);
    }

    /**
     * Forwards to the repository; the result arrives later through onNetResult with the
     * add-to-cart task id.
     */
    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> itemClusterDisplayList, String sno, String partNumber, String meName) {
        if(dataSource != null){
            dataSource.addToCart(itemClusterDisplayList, sno, partNumber, meName);
        }
    }

    @Override
    public void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams params) {
        if (dataSource != null) {
            dataSource.checkBeforeGoToShopcart(params);
        }
    }

    @Override
    public void deleteShopcartLine(DeleteShopcartLineParams params) {
        if (dataSource != null) {
            dataSource.deleteShopcartLine(params);
        }
    }

    /**
     * Casts the view to RebateGoodsListActivity, so the view must be that activity and its
     * getActivityInfo_2 must return a non-null value, or this throws.
     */
    @NotNull
    public DeleteShopcartLineParams getDeleteShopcartParams(String cmmdtyItemNo) {
        StoreInfo addressInfo = AddressUtil.getCart2Address();
        ActivityVO activityInfo_2 = ((RebateGoodsListActivity) mvpView).getActivityInfo_2();
        DeleteShopcartLineParams deleteShopcartLineParams = new DeleteShopcartLineParams();
        deleteShopcartLineParams.setCityCode(addressInfo.getCityCode())
                .setDistrictCode(addressInfo.getDistrictCode())
                .setProvCode(addressInfo.getProvCode())
                .setTownCode(addressInfo.getTownCode())
                .setStoreCode(addressInfo.getStoreCode())
                .setActivityCode(activityInfo_2.getActivityId())
                .setActivityType(activityInfo_2.getActivityType())
                .setCmmdtyItemNo(cmmdtyItemNo);
        return deleteShopcartLineParams;
    }

    /**
     * Builds the same address and activity fields as the delete builder, without an item number;
     * the list and add-to-cart flows also use it.
     */
    @NotNull
    public QuerySmartShopcartParams getQuerySmartShopcartParams() {
        StoreInfo addressInfo = AddressUtil.getCart2Address();
        ActivityVO activityInfo_2 = ((RebateGoodsListActivity) mvpView).getActivityInfo_2();
        QuerySmartShopcartParams querySmartShopcartParams = new QuerySmartShopcartParams();
        querySmartShopcartParams.setCityCode(addressInfo.getCityCode())
                .setDistrictCode(addressInfo.getDistrictCode())
                .setProvCode(addressInfo.getProvCode())
                .setTownCode(addressInfo.getTownCode())
                .setStoreCode(addressInfo.getStoreCode())
                .setActivityCode(activityInfo_2.getActivityId())
                .setActivityType(activityInfo_2.getActivityType());
        return querySmartShopcartParams;
    }

    @Override
    public void getRebateActivityInfo(GetRebateActivityInfoParams params) {
        if (dataSource != null) {
            dataSource.getRebateActivityInfo(params);
        }
    }

    /**
     * Quantity is passed through as the given string with no parsing or range check.
     */
    @NotNull
    public UpdateShopcartGoodsNumParams getUpdateSmartShopcartParams(String quantity, String cmmdtyItemNo) {
        StoreInfo addressInfo = AddressUtil.getCart2Address();
        ActivityVO activityInfo_2 = ((RebateGoodsListActivity) mvpView).getActivityInfo_2();
        UpdateShopcartGoodsNumParams updateShopcartGoodsNumParams = new UpdateShopcartGoodsNumParams();
        updateShopcartGoodsNumParams.setCityCode(addressInfo.getCityCode())
                .setDistrictCode(addressInfo.getDistrictCode())
                .setProvCode(addressInfo.getProvCode())
                .setTownCode(addressInfo.getTownCode())
                .setStoreCode(addressInfo.getStoreCode())
                .setActivityCode(activityInfo_2.getActivityId())
                .setActivityType(activityInfo_2.getActivityType())
                .setCmmdtyItemNo(cmmdtyItemNo)
                .setQuantity(quantity);
        return updateShopcartGoodsNumParams;
    }

    /**
     * Results are dropped when the result, view or task is null, so responses that arrive after
     * the view is gone do nothing. Ids 1 to 8 map to list, detail, cart update, cart query, add to
     * cart, smart cart, cart check and activity info; any other id is ignored.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        if (result == null || mvpView == null || task == null) {
            return;
        }

        switch (task.getId()) {
            case 1:
                handleRebateGoodsListResult(result);
                break;
            case 2:
                handleRebateGoodsDetailResult(result);
                break;
            case 3:
                handleShopcartUpdateResult(result);
                break;
            case 4:
                handleShopcartQueryResult(result);
                break;
            case 5:
                handleAddToShopcartResult(result);
                break;
            case 6:
                handleSmartShopcartResult(result);
                break;
            case 7:
                handleCheckBeforeGoToShopcartResult(result);
                break;
            case 8:
                handleRebateActivityInfoResult(result);
                break;
            default:
                break;
        }
    }

    /**
     * Called by handleGoodsListData with the key string it built, as well as through the
     * interface.
     */
    @Override
    public void queryRebateGoodsDetail(QueryRebateGoodsDetailParams params) {
        if (dataSource != null) {
            dataSource.queryRebateGoodsDetail(params);
        }
    }

    /**
     * Entry point for loading a page: the result starts the list, detail and cart query chain in
     * the handlers above.
     */
    @Override
    public void queryRebateGoodsList(QueryRebateGoodsListParams params) {
        if (dataSource != null) {
            dataSource.queryRebateGoodsList(params);
        }
    }

    /**
     * Also called after each list page and each successful add to cart.
     */
    @Override
    public void queryShopcartInfo(QuerySmartShopcartParams params) {
        if (dataSource != null) {
            dataSource.queryShopcartInfo(params);
        }
    }

    /**
     * The updated cart data comes back under task id 3 and goes to the view the same way as a cart
     * query.
     */
    @Override
    public void updateShopcartInfo(UpdateShopcartGoodsNumParams params) {
        if (dataSource != null) {
            dataSource.updateShopcartInfo(params);
        }
    }
}
