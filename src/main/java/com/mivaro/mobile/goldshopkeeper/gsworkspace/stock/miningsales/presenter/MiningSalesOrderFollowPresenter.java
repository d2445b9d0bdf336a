/*
 * Loads logistics tracking for a whole purchase order or for one sub-order item and delivers it to
 * an activity's view. Both request methods go through the same repository, and onNetResult tells
 * the replies apart by task id: 3 carries an OrderlogisticInfo for the order, 4 a
 * LogisticDetailBean for the item. For id 3, a bean whose own success flag is false shows its
 * failure message instead of calling the view. For id 4, a failed reply calls loadError and toasts
 * the text carried as the result's data, when there is any.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model.MiningSalesDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesOrderFollowView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 物流跟踪
 */
public class MiningSalesOrderFollowPresenter extends PSCBaseActivityPresenter<IRequestMiningSalesOrderFollowView> {


    /**
     * Shared by both request methods; one repository serves the order lookup and the item lookup.
     */
    private MiningSalesDetailRepository repository;

    public MiningSalesOrderFollowPresenter(SuningLsyBaseActivity activity) {
        super();
        repository = new MiningSalesDetailRepository(this, activity);
    }

    /**
     * 获取采购单物流跟踪
     */
    public void getOrderFollow(String orderNo) {
        repository.getOrderFollow(orderNo);
    }

    /**
     * 获取采购单子单物流跟踪
     */
    public void getOrderItemFollow(String orderItemNo) {
        repository.getOrderItemFollow(orderItemNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null){
            // Replies that arrive with no view attached are ignored for both task ids.
            if (mvpView == null) return;
            switch (task.getId()){
                //采购单物流跟踪
                case 3:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        OrderlogisticInfo orderlogisticInfo = (OrderlogisticInfo) result.getData();
                        // When the bean reports failure the view gets no callback at all; only the
                        // bean's failure message is shown.
                        if(orderlogisticInfo.isSuccess()){
                            mvpView.getOrderFollowSuccess(orderlogisticInfo.getData());
                        }else {
                            GSNetBackUtils.showFailedMessage(orderlogisticInfo);
                        }
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        // Null is passed because no response bean exists on this path.
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
                    //采购单子单物流跟踪
                case 4:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        // There is no inner success check here: any non-null data from the task is
                        // taken as the item's detail bean.
                        OrderlogisticInfo.LogisticDetailBean logisticDetailBean = (OrderlogisticInfo.LogisticDetailBean) result.getData();
                            mvpView.getOrderItemFollowSuccess(logisticDetailBean);
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        // On failure the result may carry the server's msg string as its data
                        // (NewGetOrderFollowTask puts it there); empty text is not toasted.
                        if(result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().toString())){
                            ToastUtil.showMessage(result.getData().toString());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
