/*
 * Presenter for the platform goods screen: each public request method (adding, exchanging or
 * recommending goods, loading selection pages or the platform list) forwards its arguments
 * unchanged to a PlatformSelectionRepository created once in the constructor from this presenter
 * and the activity. Responses arrive in onNetResult, which switches on the task id and turns each
 * outcome into a callback on the IPlatformSelectionView held by the base class as mvpView. No
 * state is kept apart from the repository, and nothing is done when the result or mvpView is null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformSelectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module.PlatformSelectionRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerAddGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.IPlatformSelectionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.common.utils.MSTNetBackUtils;

import java.util.List;

/**
 * 平台商品
 */
public class PlatformSelectionPresenter extends PSCBaseActivityPresenter<IPlatformSelectionView> {
    /**
     * Assigned only in the constructor; every request method below delegates to it.
     */
    private PlatformSelectionRepository mPlatformSelectionRepository;

    public PlatformSelectionPresenter(SuningLsyBaseActivity activity) {
        // The repository is given this presenter as well as the activity, together with this
        // class's override of onNetResult for task results.
        mPlatformSelectionRepository = new PlatformSelectionRepository(this, activity);
    }

    /**
     * position travels with the product codes; case 6 of onNetResult reads a position back from
     * the task when it is a StoreManagerAddGoodsTask and passes it to addGoodsSuccess.
     */
    public void addGoods(String commodityCode, String supplierCode, String sellerCode, String productName,
                         String categoryCode,int position, String brandCode, String recPriceShowTypeCode ) {
        mPlatformSelectionRepository.addLsyGoods(commodityCode, supplierCode, sellerCode, productName,
                categoryCode, position, brandCode, recPriceShowTypeCode);
    }

    /**
     * The branch for id 4101 in onNetResult is the one that reports exchange success or failure,
     * with the server message, to the view.
     */
    public void exChangeGoods(String commodityCode, String supplierCode, String sellerCode, String productName
            , String categoryCode, String brandCode, String recPriceShowTypeCode,  String customerCode) {
        mPlatformSelectionRepository.exChangeGoods(commodityCode, supplierCode, sellerCode, productName
                , categoryCode, brandCode, recPriceShowTypeCode,
                customerCode);
    }

    public void getLsySelectionData(boolean isLoadMore, String pageNum, SMRSearchParamsBean smrSearchParamsBean) {
        mPlatformSelectionRepository.getLsySelectionData(isLoadMore, pageNum, smrSearchParamsBean);
    }

    public void getStoreSelectionData(boolean isLoadMore, String keywords, String categoryCode, String pageNum) {
        mPlatformSelectionRepository.getStoreSelectionData(isLoadMore, keywords, categoryCode, pageNum);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, so the null checks come after this call and
        // never keep the super handling from running.
        super.onNetResult(task, result);
        // A missing result or detached view ends handling here, which is why no branch below
        // checks mvpView again.
        if (result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        boolean success = result.isSuccess();

        // Ids with no case fall to default and are ignored.
        switch (task.getId()) {
            case 3:
                // Only the success flag is forwarded; the payload is not read.
                mvpView.operateProEnd(success);
                break;
            //添加回传
            case 6:
                if (result != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    // Success needs both the success flag and a non-null payload; otherwise the
                    // outer else below calls addGoodsFail, records the task through
                    // StatisticsToolsUtil.bizCustomData and shows the failure message of bean,
                    // which is null when no payload came back.
                    if (result.isSuccess() && result.getData() != null) {
                        if (result.isSuccess()) {
                            //刷新界面
                            int position = -1;
                            if(task instanceof StoreManagerAddGoodsTask){
                                position = ((StoreManagerAddGoodsTask) task).getPosition();
                            }
                            mvpView.addGoodsSuccess(position);
                        } else {
                            mvpView.addGoodsFail();
                            MSTNetBackUtils.showFailedMessage(bean);
                        }
                    } else {
                        mvpView.addGoodsFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            //换品回传
            case 4101:
                // A null payload is treated as failure with an empty message, and the generic
                // failure text is shown by passing null.
                if (result.getData() != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.exChangeGoodsSuccess(bean.getMsg());
                    } else {
                        mvpView.exChangeGoodsFail(bean.getMsg());
                        // This MSTNetBackUtils is the pos_sales class, not the one imported at the
                        // top and used in case 6.
                        com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.exChangeGoodsFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                    com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils.showFailedMessage(null);

                }
                break;
            case 7:
                // The list is shown only for a successful SMRPlatformSelectionBean with non-null
                // data; a successful bean with null data shows its own failure message and then
                // the load-error state.
                if (success && data instanceof SMRPlatformSelectionBean) {
                    SMRPlatformSelectionBean platformSelectionBean = (SMRPlatformSelectionBean) data;
                    if (platformSelectionBean.getData() != null) {
                        mvpView.queryListSuccess(platformSelectionBean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(platformSelectionBean);
                        mvpView.loadError();
                    }

                } else {
                    // Any other outcome reads the payload as a BaseRespBean so its message can be
                    // shown before loadError.
                    BaseRespBean baseRespBean = (BaseRespBean)result.getData();
                    PSCNetBackUtils.showFailedMessage(baseRespBean);
                    mvpView.loadError();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 推荐或取消推荐
     */
    public void operateRecProduct(String traderSign, String supplierCode, String sellerCode, String categoryCode, String recPriceShowTypeCode, String brandCode) {
        mPlatformSelectionRepository.operateRecProduct(traderSign, supplierCode, sellerCode, categoryCode, recPriceShowTypeCode, brandCode );
    }

    public void queryPlatformCmmdtyList(List<NameValuePair> params) {
        // The literal 7 is passed to the repository; case 7 of onNetResult is the branch that
        // parses an SMRPlatformSelectionBean.
        mPlatformSelectionRepository.queryPlatformCmmdtyList(params,7);
    }
}
