/*
 * Loads the list of purchases waiting to leave the warehouse and submits outbound confirmations,
 * then turns each JSON task result into a view callback. Both request methods only pass their
 * parameter list to the repository built in the constructor. Task results are handled in
 * onNetResult, where id 1001 expects a GsPurchaseReturnListBean and id 1004 a BaseRespBean. Each
 * case tells apart three outcomes: a failed or wrongly typed result, a parsed bean whose own
 * success flag is false, and a successful bean. Nothing reaches the view when the result or
 * mvpView is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsPurchaseReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.model.GSStoragePurchasingListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view.GSStoragePurchasingListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 采购出库 P
 */
public class GSStoragePurchasingListPresenter extends PSCBaseFragmentPresenter<GSStoragePurchasingListView> {

    /**
     * Created once in the constructor; every request from this presenter goes through it.
     */
    private GSStoragePurchasingListRepository repository;

    /**
     * The repository receives this presenter and the fragment, so requests can only be made once
     * construction has finished.
     */
    public GSStoragePurchasingListPresenter(SuningLsyBaseFragment fragment) {
        super();
        repository = new GSStoragePurchasingListRepository(this, fragment);
    }

    /**
     * 获取采购出库 数据
     */
    public void getStorageRecordList(List<NameValuePair> params) {
        // Only forwards the parameters; the list data arrives later in onNetResult under task id
        // 1001.
        repository.getStoragePurchasingList(params);
    }

    /**
     * 出库
     */
    public void outStockConfirm(List<NameValuePair> params) {
        // Only forwards the parameters; the outcome arrives later in onNetResult under task id
        // 1004.
        repository.outStockConfirm(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first, before any view callback below.
        super.onNetResult(task, result);
        // With no attached view or no result the reply is dropped without any callback or
        // statistics.
        if (result != null && mvpView != null) {
            int id = task.getId();
            // Task ids other than 1001 and 1004 match no case and are ignored.
            switch (id) {
                case 1001: // purchasing list
                    // GSPurchaseReturnListTask returns a failed result on a network error, a parse
                    // exception or a null parse, so all of those land in the outer else branch.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsPurchaseReturnListBean) {
                        GsPurchaseReturnListBean bean = (GsPurchaseReturnListBean) result.getData();
                        if (GeneralUtils.isNotNull(bean)) {
                            // The bean's own flag separates a well-formed reply that reports a
                            // business failure from a real success.
                            if (bean.isSuccess()) {
                                mvpView.getStoragePurchasingList(bean);
                            } else {
                                mvpView.getStoragePurchasingListError();
                            }
                        } else { //数据格式错误
                            // The task is recorded for statistics before the view is told the data
                            // is bad.
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStoragePurchasingListError();
                        }
                    } else {
                        // Transport or parse failures use loadError, while business failures above
                        // use getStoragePurchasingListError.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1004: // out stock
                    // Same three-way split as case 1001, for the BaseRespBean that
                    // GSSaveOutStockTask produces.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean bean = (BaseRespBean) result.getData();
                        if (GeneralUtils.isNotNull(bean)) {
                            if (bean.isSuccess()) {
                                mvpView.outStockSuccess();
                            } else {
                                // The failed bean is passed on so the view can read the server's
                                // reply; the other failure branches pass null, so outStockFail
                                // must accept null.
                                mvpView.outStockFail(bean);
                            }
                        } else { //数据格式错误
                            // In this branch the view receives outStockFail(null) followed by
                            // getStoragePurchasingListError, with statistics recorded between
                            // them.
                            mvpView.outStockFail(null);
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStoragePurchasingListError();
                        }
                    } else {
                        // A failed result gives the view two callbacks, outStockFail(null) and
                        // then loadError.
                        mvpView.outStockFail(null);
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array results get only the base handling and never reach the view.
        super.onNetResult(task, result);
    }
}
