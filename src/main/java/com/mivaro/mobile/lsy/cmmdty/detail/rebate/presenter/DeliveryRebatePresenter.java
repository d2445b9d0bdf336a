/*
 * Presents a rebate goods list: view actions go out through a repository, and each network reply
 * comes back to onNetResult, which routes it by task id to a handler that updates the view.
 * Loading a page is a chain. The list reply names items, which are staged in pendingList. Goods
 * details and cart info are then requested. The detail reply is merged into the staged items,
 * which are appended to the caller's rebateList before the view is told whether more may follow.
 * pendingList and rebateList are the only state shared across these callbacks.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.DeliveryRebateFragment;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.RebateGoodsListActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.CheckGoToShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.DeliveryRebateResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsDetailResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.model.DeliveryRebateDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.model.DeliveryRebateRepository;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.view.DeliveryGoodsListView;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts both as the view's entry point for requests and as the listener that receives their
 * results, so each request method simply forwards to dataSource.
 */
public class DeliveryRebatePresenter extends PSCBaseFragmentPresenter<DeliveryGoodsListView> implements DeliveryRebateDataSource {

    /**
     * The repository that runs the requests; each public request method does nothing while it is
     * null.
     */
    private DeliveryRebateDataSource dataSource;
    /**
     * Supplied by the caller and only ever appended to here, so items merged by mergeGoodsDetail
     * show up in the caller's own list.
     */
    private final List<UiBean> rebateList;
    /**
     * Holds the items of the latest list reply until their details arrive; every outcome of the
     * detail step clears it.
     */
    private final List<UiBean> pendingList;

    public DeliveryRebatePresenter(SuningLsyBaseFragment fragment, List<UiBean> rebateList) {
        this.rebateList = rebateList;
        this.pendingList = new ArrayList<>();
        // Passing this to the repository lets it deliver results back through onNetResult.
        dataSource = new DeliveryRebateRepository(this, fragment);
    }


    /**
     * 构造修改购物车商品数量的参数
     */
    @NotNull
    public UpdateShopcartGoodsNumParams getUpdateSmartShopcartParams(String quantity, String cmmdtyItemNo) {
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // Casts mvpView to the activity type, so this builder only works when the attached view is
        // that activity.
        ActivityVO activityInfo = ((RebateGoodsListActivity) mvpView).getActivityInfo_2();
        UpdateShopcartGoodsNumParams updateShopcartGoodsNumParams = new UpdateShopcartGoodsNumParams();
        updateShopcartGoodsNumParams
                .setCityCode(storeInfo.getCityCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setProvCode(storeInfo.getProvCode())
                .setTownCode(storeInfo.getTownCode())
                .setStoreCode(storeInfo.getStoreCode())
                .setActivityCode(activityInfo.getActivityId())
                .setActivityType(activityInfo.getActivityType())
                .setCmmdtyItemNo(cmmdtyItemNo)
                .setQuantity(quantity);
        return updateShopcartGoodsNumParams;
    }

    /**
     * 构造删除购物车的参数
     */
    @NotNull
    public DeleteShopcartLineParams getDeleteShopcartParams(String cmmdtyItemNo) {
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // Uses the same delivery address and activity as the quantity-update params, so both
        // requests address the same cart line in the same way.
        ActivityVO activityInfo = ((RebateGoodsListActivity) mvpView).getActivityInfo_2();
        DeleteShopcartLineParams deleteParams = new DeleteShopcartLineParams();

        deleteParams.setCityCode(storeInfo.getCityCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setProvCode(storeInfo.getProvCode())
                .setTownCode(storeInfo.getTownCode())
                .setStoreCode(storeInfo.getStoreCode())
                .setActivityCode(activityInfo.getActivityId())
                .setActivityType(activityInfo.getActivityType())
                .setCmmdtyItemNo(cmmdtyItemNo);
        return deleteParams;
    }

    /**
     * 构造查询购物车数量的参数
     */
    @NotNull
    public QuerySmartShopcartParams getQuerySmartShopcartParams() {
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // Unlike the two builders above, this one casts mvpView to the fragment type and reads
        // getActivityInfo.
        ActivityVO activityInfo = ((DeliveryRebateFragment) mvpView).getActivityInfo();
        QuerySmartShopcartParams querySmartShopcartParams = new QuerySmartShopcartParams();
        querySmartShopcartParams
                .setCityCode(storeInfo.getCityCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setProvCode(storeInfo.getProvCode())
                .setTownCode(storeInfo.getTownCode())
                .setStoreCode(storeInfo.getStoreCode())
                .setActivityCode(activityInfo.getActivityId())
                .setActivityType(activityInfo.getActivityType());
        return querySmartShopcartParams;
    }

    /**
     * Handles the item-list reply. A non-null data payload starts the detail and cart chain;
     * anything else ends the load here.
     */
    private void handleDeliveryRebateResult(SuningNetResult result) {
        boolean isFail = false;
        if (result.isSuccess()) {
            DeliveryRebateResult.Data data = ((DeliveryRebateResult) result.getData()).getData();
            if (data != null) {
                isFail = false;
                handleRebateData(data);
            } else {
                isFail = true;
            }
        } else {
            isFail = true;
        }

        // A failed call and a success with no data are both reported as a load with no more items.
        // Only the known activity error code carries the server's message; otherwise it is empty.
        if (isFail) {
            // On failure the payload may be an ErrorBean or something else; any other type is
            // treated as having no error bean.
            ErrorBean errorBean =
                    result.getData() instanceof ErrorBean ? (ErrorBean) result.getData() : null;
            String errorMsg = "";
            if (errorBean != null && "SRCSF_ACTIVITY_0001".equals(errorBean.getErrorCode())
                    && !TextUtils.isEmpty(errorBean.getErrorMsg())) {
                errorMsg = errorBean.getErrorMsg();
            }
            loadRebateListWithMessage(false, errorMsg);
        }
    }

    /**
     * 处理配送返利结果
     *
     * @param data
     */
    private void handleRebateData(DeliveryRebateResult.Data data) {
        // Builds a comma-separated list of code_distributor pairs for the detail query. For
        // example, items (A1,D1), (A2,empty), (A3,D3) give "A1_D1,A3_D3".
        StringBuilder sb = new StringBuilder();
        DeliveryRebateResult.Data.DataList dataList = data.getDataList();
        int size = 0;
        // A null dataList and an empty product list both leave goodsCodes empty.
        List<UiBean.ListBean> productList = dataList != null ? dataList.getProductList() : null;
        if (GeneralUtils.isNotNullOrZeroSize(productList)) {
            size = productList.size();
            for (int i = 0; i < size; i++) {
                UiBean.ListBean listBean = productList.get(i);
                String cmmdtyCode = listBean.getCmmdtyCode();
                String distributorCode = listBean.getDistributorCode();
                // Items missing either code are left out of the query string, but they are still
                // staged in pendingList below.
                if (TextUtils.isEmpty(cmmdtyCode) || TextUtils.isEmpty(distributorCode)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(cmmdtyCode).append("_").append(distributorCode);
            }
        }

        String goodsCodes = sb.toString();
        // When no item has both codes, nothing is staged or requested, and the view gets no list
        // callback from this reply.
        if (TextUtils.isEmpty(goodsCodes)) {
            return;
        }

        if (productList != null) {
            // Each staged item starts with no detail; mergeGoodsDetail fills it in once the detail
            // reply arrives.
            for (UiBean.ListBean bean : productList) {
                UiBean uiBean = new UiBean(bean, null);
                pendingList.add(uiBean);
            }
        }

        // The detail query also carries the list reply's versionNo, and it is only sent when
        // dataList exists.
        if (dataList != null) {
            String versionNo = dataList.getVersionNo();
            DeliveryRebateGoodsDetailParams params = new DeliveryRebateGoodsDetailParams();
            StoreInfo storeInfo = AddressUtil.getCart2Address();
            params
                    .setCityCode(storeInfo.getCityCode())
                    .setDistrictCode(storeInfo.getDistrictCode())
                    .setProvinceCode(storeInfo.getProvCode())
                    .setStoreCode(storeInfo.getStoreCode())
                    .setStreetCode(storeInfo.getTownCode())
                    .setUseChatSourceFlag("")
                    .setVersionNo(versionNo)
                    .setGoodsList(goodsCodes);
            queryRebateGoodsDetail(params);
        }
        // The cart query is sent whether or not a detail query went out, so the two replies may
        // arrive in either order.
        queryShopcartInfo(getQuerySmartShopcartParams());
    }

    /**
     * 处理商品详细信息结果
     *
     * @param result
     */
    private void handleRebateGoodsDetailResult(SuningNetResult result) {
        // Only a successful reply with data goes on to the merge. Otherwise the staged items are
        // discarded so they cannot leak into the next page.
        if (result.isSuccess()) {
            QueryRebateGoodsDetailResult.Data data = ((QueryRebateGoodsDetailResult) result.getData()).getData();
            if (data != null) {
                mergeGoodsDetail(data);
                return;
            }
        }
        pendingList.clear();
        loadRebateList(false);
    }

    /**
     * Three separate task ids all end in the same view callback. Failed replies are ignored
     * silently.
     */
    private void handleSmartShopcartResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult shopcartResult = (QuerySmartShopcartResult) result.getData();
            QuerySmartShopcartResult.DataBean data = shopcartResult.getData();
            notifyShopcartInfo(data);
        }
    }

    private void handleSmartShopcartRefreshResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult shopcartResult = ((QuerySmartShopcartResult) result.getData());
            QuerySmartShopcartResult.DataBean data = shopcartResult.getData();
            notifyShopcartInfo(data);
        }
    }

    /**
     * Success and failure are both reported to the view, and no cart or list state is changed
     * here.
     */
    private void handleAddToShopcartResult(SuningNetResult result) {
        if (result.isSuccess()) {
            handleAddToShopcartSuccess();
        } else {
            Object data = result.getData();
            // Uses the server message when the payload is a BaseRespBean, and falls back to a
            // fixed text otherwise.
            String message = data instanceof BaseRespBean ? (((BaseRespBean) data).getMsg()) : "加入购物车失败";
            mvpView.addToShopcartFail(message);
        }
    }

    private void handleAddToShopcartSuccess() {
        mvpView.addToShopcartSuccess();
    }

    private void handleShopcartQueryResult(SuningNetResult result) {
        if (result.isSuccess()) {
            QuerySmartShopcartResult shopcartResult = ((QuerySmartShopcartResult) result.getData());
            QuerySmartShopcartResult.DataBean dataBean = shopcartResult.getData();
            notifyShopcartInfo(dataBean);
        }
    }

    private void handleCheckBeforeGoToShopcartResult(SuningNetResult result) {
        // Starts as failed, so a failed call or a success without data both reach the toast below.
        boolean isFail = true;
        if (result.isSuccess()) {
            CheckGoToShopcartResult.Data data = ((CheckGoToShopcartResult) result.getData()).getData();
            if (data != null) {
                isFail = false;
                // Only the exact string "Y" counts as passed; any other value shows the server's
                // resultMsg through the view.
                if ("Y".equals(data.getIsSuccess())) {
                    mvpView.checkBeforeGoToShopcartSuccess();
                } else {
                    mvpView.checkBeforeGoToShopcartFail(data.getResultMsg());
                }
            }
        }

        if (isFail) {
            ErrorBean bean = null;
            // The cast is guarded because a failed reply's payload may not be an ErrorBean. In
            // that case bean stays null and the default message from ErrorBean.obtain() is shown.
            try {
                bean = ((ErrorBean) result.getData());
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
            ToastProxy.showMessage(bean == null ? ErrorBean.obtain().getErrorMsg() : bean.getErrorMsg());
        }
    }

    /**
     * A success without data triggers no callback at all, while a failed call passes the network
     * error message to the view.
     */
    private void handleRebateActivityInfoResult(SuningNetResult result) {
        if (result.isSuccess()) {
            GetRebateActivityInfoResult infoResult = ((GetRebateActivityInfoResult) result.getData());
            GetRebateActivityInfoResult.Data data = infoResult.getData();
            if (data != null) {
                mvpView.getRebateActivityInfoSuccess(data);
            }
        } else {
            mvpView.getRebateActivityInfoFail(result.getErrorMessage());
        }
    }

    /**
     * 通知视图刷新返利列表
     *
     * @param b
     */
    private void loadRebateList(boolean b) {
        // The flag tells the view whether more items may follow, and the empty message means
        // nothing extra is shown.
        mvpView.getRebateList(b, "");
    }

    /**
     * 通知视图刷新返利列表，并附带提示信息
     *
     * @param b
     */
    private void loadRebateListWithMessage(boolean b, String errorMsg) {
        mvpView.getRebateList(b, errorMsg);
    }

    /**
     * Shared by every cart-query handler, so they all update the view the same way.
     */
    private void notifyShopcartInfo(QuerySmartShopcartResult.DataBean data) {
        mvpView.getShopcartInfoSuccess(data);
    }

    /**
     * Attaches details to staged items, moves the staged items into rebateList, and reports
     * whether another page may follow.
     */
    private void mergeGoodsDetail(QueryRebateGoodsDetailResult.Data data) {
        List<UiBean.DetailBean> productList = data.getProductList();
        // With no details, pending items are dropped and the view is told there are no more.
        if (GeneralUtils.isNullOrZeroSize(productList)) {
            pendingList.clear();
            loadRebateList(false);
            return;
        }

        // Every staged item is compared with every detail. If several details match, the last one
        // wins, and an item with no match keeps a null detail.
        for (UiBean uiBean : pendingList) {
            UiBean.ListBean listBean = uiBean.getListBean();
            for (UiBean.DetailBean detailBean : productList) {
                String cmmdtyCode = listBean.getCmmdtyCode();
                String distributorCode = listBean.getDistributorCode();
                // Both codes must be non-null and equal to the detail's codes. Items skipped from
                // the query string for empty codes can therefore only match a detail that has the
                // same empty codes.
                if (cmmdtyCode != null && distributorCode != null
                        && cmmdtyCode.equals(detailBean.getCmmdtyCode())
                        && distributorCode.equals(detailBean.getDistributorCode())) {
                    uiBean.setDetailBean(detailBean);
                }
            }
        }
        // All staged items are added, including any left without a detail.
        rebateList.addAll(pendingList);
        int size = pendingList.size();
        pendingList.clear();
        // More is signalled only when exactly 10 items were staged. For example, 10 items give
        // true, while 7 or 12 give false.
        loadRebateList(size == 10);
    }

    //=================================== 对外暴露的方法 ==================================


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Replies that arrive after the view is detached are dropped, which also guards every
        // handler below against a null mvpView.
        if (result == null || mvpView == null || task == null) {
            return;
        }

        // Task ids are set by the repository when it creates each request and are matched here to
        // the handler for that reply.
        switch (task.getId()) {
            case 1:
                handleDeliveryRebateResult(result);
                break;
            case 2:
                handleRebateGoodsDetailResult(result);
                break;
            case 3:
                handleSmartShopcartResult(result);
                break;
            case 4:
                handleSmartShopcartRefreshResult(result);
                break;
            case 5:
                handleAddToShopcartResult(result);
                break;
            case 6:
                handleShopcartQueryResult(result);
                break;
            case 7:
                handleCheckBeforeGoToShopcartResult(result);
                break;
            case 8:
                handleRebateActivityInfoResult(result);
                break;
            // Replies with any other id are ignored.
            default:
                break;
        }
    }

    @Override
    public void queryRebateGoodsList(DeliveryRebateParams params) {
        // Every request method follows this pattern and silently does nothing if no repository is
        // set.
        if (dataSource != null) {
            dataSource.queryRebateGoodsList(params);
        }
    }

    /**
     * 返利商品详情查询接口
     *
     * @param params
     */
    @Override
    public void queryRebateGoodsDetail(DeliveryRebateGoodsDetailParams params) {
        if (dataSource != null) {
            dataSource.queryRebateGoodsDetail(params);
        }
    }

    /**
     * 查询购物车信息
     *
     * @param params
     */
    @Override
    public void queryShopcartInfo(QuerySmartShopcartParams params) {
        if (dataSource != null) {
            dataSource.queryShopcartInfo(params);
        }
    }

    /**
     * 加入购物车
     *
     * @param products
     * @param activityId
     * @param type
     * @param activityVersionId
     */
    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> products, String activityId, String type, String activityVersionId) {
        // Takes the product list and activity values directly, unlike the other requests, which
        // use param objects; the result arrives through handleAddToShopcartResult.
        if (dataSource != null) {
            dataSource.addToCart(products, activityId, type, activityVersionId);
        }
    }

    /**
     * 跳转购物车之前的校验接口
     *
     * @param params
     */
    @Override
    public void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams params) {
        if (dataSource != null) {
            dataSource.checkBeforeGoToShopcart(params);
        }
    }

    /**
     * 更新购物车商品数量
     *
     * @param params
     */
    @Override
    public void updateShopcartInfo(UpdateShopcartGoodsNumParams params) {
        if (dataSource != null) {
            dataSource.updateShopcartInfo(params);
        }
    }

    /**
     * 删除购物车商品
     *
     * @param params
     */
    @Override
    public void deleteShopcartLine(DeleteShopcartLineParams params) {
        if (dataSource != null) {
            dataSource.deleteShopcartLine(params);
        }
    }

    /**
     * 获取配送返利活动号的相关信息
     *
     * @param params
     */
    @Override
    public void getRebateActivityInfo(DeliveryRebateActivityInfoParams params) {
        // The reply reaches handleRebateActivityInfoResult, which reports success or failure to
        // the view.
        if (dataSource != null) {
            dataSource.getRebateActivityInfo(params);
        }
    }
}
