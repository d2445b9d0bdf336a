/*
 * Presents the product detail screen, serving two backends: it picks one data source at
 * construction and forwards the view's requests to it. Most request methods only delegate, while
 * the energy-subsidy requests are built and run here. Network replies come back through
 * onNetResult, which switches on the task id, checks the reply's type and success flag, and then
 * calls the matching success or failure method on the attached view. Replies that arrive while no
 * view is attached are dropped.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductDetailInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTNewDistrictListResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.ShelfCastScreenResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.model.LsyProductDetailRepository;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LimitPriceAndBonusTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTProductDetailDataSource;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTProductDetailRepository;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.EnergySubsidyCopywriterTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.EnergySubsidyDetailTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.IProductDetailView;

import java.util.List;

import org.json.JSONObject;

public class ProductDetailPresenter extends PSCBaseActivityPresenter<IProductDetailView> {

    /**
     * Holds the product type given to the constructor, and is compared again in onNetResult
     * because ids 2 and 9 are shared by both backends.
     */
    private String platformType;
    /**
     * Chosen once in the constructor and never replaced, so every delegated request goes to the
     * same backend for the presenter's lifetime.
     */
    private MSTProductDetailDataSource dataSource;


    /**
     * Builds the data source with this presenter and the activity. Only the exact, case-sensitive
     * string "B2b" selects LsyProductDetailRepository; "B2B", null or any other value falls to
     * MSTProductDetailRepository.
     */
    public ProductDetailPresenter(SuningLsyBaseActivity activity, String productType) {
        this.platformType = productType;
        if ("B2b".equals(platformType)) {
            this.dataSource = new LsyProductDetailRepository(this, activity);
        } else {
            this.dataSource = new MSTProductDetailRepository(this, activity);
        }
    }

    public void getProductInfo(ReqCmmdtyDetailParams reqCmmdtyDetailParams) {
        dataSource.getProductInfo(reqCmmdtyDetailParams);
    }


    /**
     * Unpacks only the part number, supplier code and store code from the parameters; any other
     * fields of reqParam are not sent.
     */
    public void changeSubCmmdtyInfo(WebTaskParams reqParam) {
        dataSource.changeSubCmmdtyInfo(reqParam.getPartNumber(), reqParam.getSupplierCode(), reqParam.getStoreCode());
    }

    public void getAccountInfo(String isgift) {
        dataSource.reqAccountInfo(isgift);
    }

    public void requestInfo(String cmmdtyCode) {
        dataSource.requestInfo(cmmdtyCode);
    }

    public void getShopCartNum() {
        dataSource.getShopCartNum();
    }


    /**
     * Two overloads let callers pass a StoreInfo or leave it out; both go to the data source
     * unchanged.
     */
    public void getLogistics(String code, String distributorCode, String x, String y) {
        dataSource.getLogistics(code, distributorCode, x, y);
    }

    public void getLogistics(String code, String distributorCode, StoreInfo storeInfo, String x, String y) {
        dataSource.getLogistics(code, distributorCode, storeInfo, x, y);
    }

    public void queryStoreSaleAreaInfo(String storeCode) {
        dataSource.queryStoreSaleAreaInfo(storeCode);
    }


    /**
     * Runs the task directly instead of through dataSource, so the request is the same whichever
     * backend was chosen. The id 33 must match the case 33 branch in onNetResult, or the reply
     * would match no case and be ignored.
     */
    public void obtainEnergySubsidyDetail(String snCmmdtyCode, String distributorCode, String cmmdtyFacet) {
        SuningNetTask<JSONObject> detailTask = new EnergySubsidyDetailTask(snCmmdtyCode, distributorCode, cmmdtyFacet);
        detailTask.setLoadingType(1);
        detailTask.setId(33);
        executeNetTask(detailTask);
    }

    //请求补贴内容文案
    public void obtainEnergySubsidyCopywriter() {
        // The result comes back through onNetResult under id 34.
        SuningNetTask<JSONObject> subsidyCopywriterTask = new EnergySubsidyCopywriterTask("WALSYSJY0007");
        // Uses the same loading type as the detail request.
        subsidyCopywriterTask.setLoadingType(1);
        subsidyCopywriterTask.setId(34);
        executeNetTask(subsidyCopywriterTask);
    }

    /**
     * The list is passed through as is.
     */
    public void queryNegativeSaleTag(List<String> param) {
        dataSource.queryNegativeSaleTag(param);
    }

    //请求限价规则和下单浮动佣金接口
    public void requestLimitBonus(List<NameValuePair> reqParams) {
        // Delegates to the data source. The codes that the view receives on success are read back
        // from the LimitPriceAndBonusTask in case 20/21, not from these parameters.
        dataSource.requestLimitBonus(reqParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Without a result or an attached view there is nothing to report, so no view method runs
        // and no statistics are logged.
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Ids 2 and 9 are shared by both backends, so the stored product type picks the
            // handler, and each handler accepts only its own response class.
            case 2:
                if ("B2b".equals(this.platformType)) {
                    handleB2bGoodsInfo(result, task);
                } else {
                    handleMstGoodsInfo(result, task);
                }
                break;
            case 3:
                if (result.isSuccess()) {
                    // Every failure path below logs the task and reports id 3. Only a reply that
                    // parsed but whose bean flag is false passes the bean on, so the view can show
                    // that bean's own content; the others pass null.
                    if (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof GetLogisticsResp) {
                        GetLogisticsResp bean = (GetLogisticsResp) result.getData();
                        if (GeneralUtils.isNotNull(bean)) {
                            if (bean.isSuccess()) {
                                mvpView.getLogisticsSuccess(bean);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.loadError(bean, 3);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError(null, 3);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError(null, 3);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError(null, 3);
                }
                break;
            case 4:
                // When the request succeeds but the data is null, neither saveAreaData nor noData
                // is called, so the view keeps what it had.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        mvpView.saveAreaData((MSTNewDistrictListResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.noData();
                }
                break;
            case 7:
                // Any failure or unexpected type still answers with an empty string, so the view
                // always receives a cart-count callback.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof String) {
                    String str = (String) result.getData();
                    mvpView.getShopCartNumResult(str);
                } else {
                    mvpView.getShopCartNumResult("");
                }
                break;
            case 9:
                if ("B2b".equals(this.platformType)) {
                    handleB2bSubCmmdtyInfo(result, task);
                } else {
                    handleMstSubCmmdtyInfo(result, task);
                }
                break;
            case 16:
                // Unlike the branches above, a failure here is reported without a statistics call.
                if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof GetPosShareCmmdtyImageResp) {
                    GetPosShareCmmdtyImageResp bean = (GetPosShareCmmdtyImageResp) result.getData();
                    mvpView.getPosShareImageSuccess(bean);
                } else {
                    mvpView.loadError(null, 16);
                }
                break;
            case 32:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ShelfCastScreenResp) {
                    mvpView.castScreenSuccess();
                } else {
                    // The failure path hands over whatever data came back, cast to BaseRespBean;
                    // when the data is null the view gets null.
                    mvpView.castScreenFail((BaseRespBean) result.getData());
                }
                break;
            case 33:
                // Cases 33 to 35 always call the view once, with null when the data is missing or
                // of another type. The view must therefore treat null as the failure signal.
                EnergySubsidyResult subsidyResult = null;
                if (result != null && result.getData() != null && result.getData() instanceof EnergySubsidyResult) {
                    subsidyResult = (EnergySubsidyResult) result.getData();
                }
                mvpView.onEnergySubsidyDetail(subsidyResult);
                break;
            case 34:
                EnergySubsidyCopywriterResult subsidyCopywriterResult = null;
                if (result != null && result.getData() != null && result.getData() instanceof EnergySubsidyCopywriterResult) {
                    subsidyCopywriterResult = (EnergySubsidyCopywriterResult) result.getData();
                }
                mvpView.onEnergySubsidyCopywriter(subsidyCopywriterResult);
                break;
            case 35:
                ActivityTagResp resp = null;
                if (result != null && result.getData() != null && result.getData() instanceof ActivityTagResp) {
                    resp = (ActivityTagResp) result.getData();
                }
                mvpView.onNotifyNegativeTagInfo(resp);
                break;
            case 18:
                // Only the bean's own flag is checked, not result.isSuccess(). A bean-level
                // failure passes the bean without logging, while a missing or wrong-typed reply is
                // logged and uses the no-argument failure call.
                if (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof BaseRespBean) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.reqInfoSuccess();
                    } else {
                        mvpView.reqInfoFail(bean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.reqInfoFail();
                }
                break;
            case 104:
                // Follows the same pattern as case 4: a success with null data makes no view call.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        mvpView.getStoreSaleArea((MSTAreaResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getStoreSaleAreaFail("");
                }
                break;
            case 20:
            case 21:
                // Ids 20 and 21 share one handler. A bean with a false flag is reported with that
                // bean. A successful bean with a payload shows the rules, tagged with the
                // commodity code, distributor code and iszy flag read back from the task. Both of
                // these paths use return to leave the whole method.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof LimitPriceAndBonusResp) {
                    LimitPriceAndBonusResp data = (LimitPriceAndBonusResp) result.getData();
                    if (data != null) {
                        if (!data.isSuccess()) {
                            mvpView.showRequestLimitBonusFail(data);
                            return;
                        }
                        // A successful bean whose payload is null skips this block and falls
                        // through to the shared failure call below, which receives the same
                        // response object cast to BaseRespBean.
                        if (data.getData() != null) {
                            // When the task is not a LimitPriceAndBonusTask, the method still
                            // returns here, so no view method is called.
                            if (task instanceof LimitPriceAndBonusTask) {
                                mvpView.showCommisionRuleInfo(data.getData(), ((LimitPriceAndBonusTask) task).getCmmdtyCode(), ((LimitPriceAndBonusTask) task).getDistributorCode(), ((LimitPriceAndBonusTask) task).getIszy());
                            }
                            return;
                        }
                    }
                }
                // Reached when the request failed, the data had another type, or the bean had no
                // payload.
                if (result.getData() != null) {
                    mvpView.showRequestLimitBonusFail((BaseRespBean) result.getData());
                } else {
                    mvpView.showRequestLimitBonusFail(null);
                }
                break;
        }
    }

    /**
     * Success needs both the network flag and the B2B detail response type; anything else gives
     * the argument-free failure callback.
     */
    private void handleB2bSubCmmdtyInfo(SuningNetResult result, SuningJsonTask task) {
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof LsyProductDetailInfoResp) {
            mvpView.changeSubCmmdtyInfoSuccess((LsyProductDetailInfoResp) result.getData());
        } else {
            mvpView.changeSubCmmdtyInfoFail();
        }
    }

    /**
     * Mirrors the B2B handler but accepts only MSTProductDetailInfoResp.
     */
    private void handleMstSubCmmdtyInfo(SuningNetResult result, SuningJsonTask task) {
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof MSTProductDetailInfoResp) {
            mvpView.changeSubCmmdtyInfoSuccess((MSTProductDetailInfoResp) result.getData());
        } else {
            mvpView.changeSubCmmdtyInfoFail();
        }
    }


    /**
     * Success requires four things together: a successful request, a LsyProductBaseInfoResp, a
     * true bean flag and a non-null payload. Every other outcome is logged and reported under id
     * 2.
     */
    private void handleB2bGoodsInfo(SuningNetResult result, SuningJsonTask task) {
        if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof LsyProductBaseInfoResp) {
            LsyProductBaseInfoResp bean = (LsyProductBaseInfoResp) result.getData();
            if (GeneralUtils.isNotNull(bean)) {
                if (bean.isSuccess() && GeneralUtils.isNotNull(bean.getData())) {
                    mvpView.getGoodsInfoSuccess(bean);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError(bean, 2);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError(null, 2);
            }
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            // For a failed or wrong-typed reply, a non-empty error message takes priority.
            // Otherwise the raw data is cast to BaseRespBean; when the data is null, null is
            // passed.
            if (!TextUtils.isEmpty(result.getErrorMessage())) {
                mvpView.loadError(2, result.getErrorMessage());
            } else {
                mvpView.loadError((BaseRespBean) result.getData(), 2);
            }
        }
    }

    /**
     * Has the same decision order as handleB2bGoodsInfo, differing only in the expected class
     * MSTProductBaseInfoResp.
     */
    private void handleMstGoodsInfo(SuningNetResult result, SuningJsonTask task) {
        if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof MSTProductBaseInfoResp) {
            MSTProductBaseInfoResp bean = (MSTProductBaseInfoResp) result.getData();
            if (GeneralUtils.isNotNull(bean)) {
                if (bean.isSuccess() && GeneralUtils.isNotNull(bean.getData())) {
                    mvpView.getGoodsInfoSuccess(bean);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError(bean, 2);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError(null, 2);
            }
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            if (!TextUtils.isEmpty(result.getErrorMessage())) {
                mvpView.loadError(2, result.getErrorMessage());
            } else {
                mvpView.loadError((BaseRespBean) result.getData(), 2);
            }
        }
    }

    /**
     * Delegates all four values unchanged to the chosen data source.
     */
    public void toupin(String cmmdtyCode, String distributorCode, String distributeFlag, String shopId) {
        dataSource.toupin(cmmdtyCode, distributorCode, distributeFlag, shopId);
    }
}
