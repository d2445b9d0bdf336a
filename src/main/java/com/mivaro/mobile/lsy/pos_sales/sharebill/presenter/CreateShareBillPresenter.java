/*
 * Drives the create-share screen by forwarding goods edits, draft and order saves, and info loads
 * to two repositories. Both repositories are built with this presenter and the activity. Replies
 * come back through onNetResult, which switches on the task id and turns each reply into view
 * callbacks. Most failure paths follow one pattern: tell the view (usually loadError), record the
 * task for statistics, and show a generic failure message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ICreateShareBilView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.CreateShareBillRespository;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.ExplosionPostListRespository;

import java.util.List;

/**
 * 创建分享
 */
public class CreateShareBillPresenter extends PSCBaseActivityPresenter<ICreateShareBilView> {

    CreateShareBillRespository createShareBillRespository;

    /**
     * Used here only by updateExplosion; every other request goes through
     * createShareBillRespository.
     */
    ExplosionPostListRespository explosionPostListRespository;

    /**
     * Both repositories get this presenter as well as the activity, so replies from either are
     * meant to reach the single onNetResult below.
     */
    public CreateShareBillPresenter(SuningLsyBaseActivity context) {
        createShareBillRespository = new CreateShareBillRespository(this, context);
        explosionPostListRespository = new ExplosionPostListRespository(this, context);
    }

    public void deleteGoods(String activityCode,String goodsCode) {
        createShareBillRespository.deleteGoods(activityCode ,goodsCode);
    }

    public void exChangeGoods(String activityCode, String goodsCode, String newGoodsCode,String distributorCode, String snCmmdtyCode,
                              String cmmdtyType,String storeCode, String cneeId) {
        // All eight strings pass through unchanged and in the same order, cneeId included. The
        // repository's parameter order must match this call.
        createShareBillRespository.exChangeGoods(activityCode,goodsCode,newGoodsCode,distributorCode,snCmmdtyCode,cmmdtyType,storeCode,cneeId);
    }

    public void setLinePrice(String activityCode, String goodsCode, String linePrice,String distributorCode, String snCmmdtyCode,
                             String cmmdtyType,String storeCode) {
        // The line price travels as a string; no parsing or range check happens at this layer.
        createShareBillRespository.setLinePrice(activityCode,goodsCode,linePrice,distributorCode,snCmmdtyCode,cmmdtyType,storeCode);
    }
    public void updateActCommdtyTitle(String activityCode, String goodsCode, String title) {
        createShareBillRespository.updateActCommdtyTitle(activityCode,goodsCode,title);
    }

    /**
     * 更新爆品
     * @param activityCode
     * @param goodsCode
     * @param newGoodsCode
     * @param goodsTitle
     * @param cneeId
     */
    public void updateExplosion(String activityCode, String goodsCode, String newGoodsCode, String goodsTitle,String cneeId) {
        // The only method here that goes to the explosion repository instead of the create
        // repository.
        explosionPostListRespository.updateActCommdtyBlowUp(activityCode, goodsCode, newGoodsCode, goodsTitle,cneeId);
    }

    /***
     * 活动信息
     */
    public void getActivityInfo() {
        createShareBillRespository.getActivityInfo();
    }

    /**
     * 海报门店信息
     */
    public void getStoreInfo() {
        createShareBillRespository.getPosterStoreInfo();
    }

    /***
     * 保存草稿
     * @param activityCode
     * @param activityName
     * @param goodsPromoStartTime
     * @param goodsPromoEndTime
     * @param actItem
     * @param activityRange
     * @param bannerUrl
     * @param introduction
     * @param saleCommdtyList
     * @param generalFlag
     * @param responsibility
     */
    public void saveDraftActivityInfo(String activityCode, String activityName, String goodsPromoStartTime, String goodsPromoEndTime, String actItem,
                                      String activityRange, String bannerUrl, String introduction, String saleCommdtyList, String generalFlag, String responsibility) {
        // saleCommdtyList arrives already as a string and is forwarded as is, together with the
        // other ten fields, in declaration order.
        createShareBillRespository.saveDraftActivityInfo(activityCode, activityName, goodsPromoStartTime, goodsPromoEndTime, actItem, activityRange, bannerUrl, introduction, saleCommdtyList, generalFlag, responsibility);
    }

    /***
     * 保存商品顺序
     * @param activityCode
     * @param goodsCodeList
     */
    public void saveGoodsSort(String activityCode, String goodsCodeList) {
        createShareBillRespository.saveGoodsSort(activityCode, goodsCodeList);
    }

    /**
     * Maps each reply to view calls by task id. Ids with no case here are ignored after the base
     * handling.
     */
    @Override
    public void onNetResult(final SuningJsonTask task, final SuningNetResult result) {
        // The base handling runs before the guard, so it sees every reply, including null results
        // and replies that arrive when no view is set.
        super.onNetResult(task, result);
        // With no view there is nobody to notify, and a null result has nothing to read, so either
        // condition ends the callback.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Activity info uses two levels of success. First the network result must succeed with
            // data. Then the bean's own flag decides: a business failure calls getActivityInfoFail
            // with the bean's message and shows that bean's error, while a network-level failure
            // calls loadError instead.
            case 4097:
            if (result.isSuccess() && result.getData() != null) {
                ActivityInfoBean activityInfoBean = (ActivityInfoBean) result.getData();
                if (activityInfoBean.isSuccess()) {
                    mvpView.getActivityInfoSuccess(activityInfoBean);
                } else {
                    mvpView.getActivityInfoFail(activityInfoBean.getMsg());
                    MSTNetBackUtils.showFailedMessage(activityInfoBean);
                }
            } else {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                MSTNetBackUtils.showFailedMessage(null);
            }
            break;

            // A successful reply can still reject goods. If errorRespVOList has, say, 2 entries,
            // the whole bean goes to saveDraftActivityInfoFail so the view can show those goods.
            // An empty or missing list, or a null bean, counts as success, with "" as the message
            // when the bean is null.
            case 4098:
                if (result.isSuccess()) {
                    PublishResponseBean publishResponseBean = (PublishResponseBean) result.getData();
                    if (publishResponseBean != null &&
                            publishResponseBean.data != null &&
                            publishResponseBean.data.errorRespVOList != null &&
                            publishResponseBean.data.errorRespVOList.size() != 0) {
                        //保存草稿存在问题商品
                        mvpView.saveDraftActivityInfoFail( publishResponseBean);
                    } else {
                        mvpView.saveDraftActivityInfoSuccess(publishResponseBean != null ? publishResponseBean.getMsg() : "");
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;

            // Delete outcome: a successful result with data calls deleteGoodsSuccess with the
            // bean's message. Anything else calls loadError, records the task and shows the
            // generic message.
            case 4100: {
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.deleteGoodsSuccess(baseRespBean.getMsg());
                    } else {
                        mvpView.deleteGoodsFail();
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
            }
                break;
            // Goods exchange checks data presence first, not result success. A failed result that
            // still carries a body calls exChangeGoodsFail with that body's message. No body at
            // all calls exChangeGoodsFail(""), not loadError, so an exchange always ends in either
            // a success or a fail callback.
            case 4101: {
                if (result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.exChangeGoodsSuccess(baseRespBean.getMsg());
                    } else {
                        mvpView.exChangeGoodsFail(baseRespBean.getMsg());
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.exChangeGoodsFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
            }
            break;

            // Title update: on success the view gets the bean's message; otherwise loadError plus
            // the generic message.
            case 65575: {
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.updateActCommdtyTitleSuccess(baseRespBean.getMsg());
                    } else {
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
            }
                break;
            // Line price update follows the same shape as the title update: success passes the
            // bean's message, failure calls loadError.
            case 65554: {
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.setLinePriceSuccess(baseRespBean.getMsg());
                    } else {
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
            }
            break;

            // Here the bean's own isSuccess flag decides. A rejected blow-up update only shows the
            // bean's message and makes no view callback.
            case 65570:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.updateActCommdtyBlowUpSuccess();
                    } else {
                        MSTNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // The whole store info bean goes to the view, not just its message.
            case 65561:
                if (result.isSuccess() && result.getData() != null) {
                    PosterStoreInfoBean posterStoreInfoBean = (PosterStoreInfoBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.getStoreInfoSuccess(posterStoreInfoBean);
                    } else {
                        MSTNetBackUtils.showFailedMessage(posterStoreInfoBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Sort save only reports success. Any other outcome gives no view callback, no message
            // and no statistics record.
            case 65574: {
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.saveGoodsSortSuccess();
                    }
                }
            }
            break;
        }
    }


}
