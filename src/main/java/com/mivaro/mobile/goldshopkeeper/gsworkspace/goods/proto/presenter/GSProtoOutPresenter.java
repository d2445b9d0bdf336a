/*
 * Drives a screen that lists out data with category filters, per-spec detail rows, counts and a
 * move action. Each public method forwards its arguments unchanged to GSProtoOutRepository, which
 * receives this presenter when it is built; replies come back through onNetResult. That method
 * lets the base class see every task, stops if the result or the view is null, and then dispatches
 * on task ids 20 to 24. When the transport reply fails, the view gets either loadError or the raw
 * response bean. When the reply's bean reports failure, the view gets the matching fail callback.
 * Both paths log the task with StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCountResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoOutRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoOutView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSProtoOutPresenter extends PSCBaseActivityPresenter<IRequestProtoOutView> {

    private GSProtoOutRepository repository;

    public GSProtoOutPresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoOutRepository(this, baseActivity);
    }

    public void getCategorys() {
        repository.getCategorys();
    }

    public void getProtoCount(String categoryId,String startDate,String endDate) {
        repository.getProtoCount(categoryId,startDate,endDate);
    }

    public void getProtoOutData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        repository.getProtoOutData(protoUpgradeRequestBean);
    }

    /**
     * The position is handed to the repository with the request. Case 22 reads an Integer back
     * from the task tag and passes it to the view with the detail data.
     */
    public void getProtoDetailData(String dayCount,String specId,int position) {
        repository.getProtoDetailData(dayCount,specId,position);
    }

    public void move(String specId,String specCode,String categoryId){
        repository.move(specId,specCode,categoryId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returning before the switch drops replies that arrive after the view has detached,
        // without logging them.
        if (result == null || mvpView == null) {
            return;
        }
        // Ids outside 20 to 24 fall through the switch with no view call.
        switch (task.getId()) {
            case 20://proto out data
                // For example, if result.isSuccess() is true but the bean's isSuccess() is false,
                // the view gets getProtoOutDataFail. If result.isSuccess() is false, it gets
                // loadError. Both paths log the task.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ProtoUpgradeBean protoUpgradeBean = (ProtoUpgradeBean) result.getData();
                    if (protoUpgradeBean != null && protoUpgradeBean.isSuccess()) {
                        mvpView.getProtoOutDataSuccess(protoUpgradeBean.getData());
                    } else {
                        mvpView.getProtoOutDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            case 21://categories
                // Categories go through the same two-level check as id 20. GSProtoStayPresenter
                // handles id 21 the same way.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ProtoCategoryResp protoCategoryResp = (ProtoCategoryResp) result.getData();
                    if (protoCategoryResp != null && protoCategoryResp.isSuccess()) {
                        mvpView.getProtoCategoryDataSuccess(protoCategoryResp.getData());
                    } else {
                        mvpView.getProtoCategoryDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 22://proto detail data
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ProtoUpgradeDetailBean protoUpgradeDetailBean = (ProtoUpgradeDetailBean) result.getData();
                    if (protoUpgradeDetailBean != null && protoUpgradeDetailBean.isSuccess()) {
                        // The tag is cast to Integer, so a request tagged with another type throws
                        // ClassCastException here. The value reaches the view unchanged alongside
                        // the detail data.
                        mvpView.getProtoDetailDataSuccess(protoUpgradeDetailBean.getData(),(Integer)task.getTag());
                    } else {
                        mvpView.getProtoDetailDataFail(protoUpgradeDetailBean);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // The view gets result.getData() cast to BaseRespBean, which is null when the
                    // reply carried no data.
                    mvpView.getProtoDetailDataFail((BaseRespBean)result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 23://proto count
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ProtoCountResp protoCountResp = (ProtoCountResp) result.getData();
                    if (protoCountResp != null && protoCountResp.isSuccess()) {

                        // This count handling matches GSProtoOutAnalysePresenter: a formatted
                        // number plus the task tag as a String.
                        mvpView.getProtoCountSuccess(GsGoodsUtils.returnShowStringNoPoint(protoCountResp.getData()), (String) task.getTag());

                    } else {
                        mvpView.getProtoCountFail(protoCountResp);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.getProtoCountFail((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            case 24://proto move
                // Move success depends only on result.isSuccess(), with no check of the response
                // bean.
                if(result!=null&&result.isSuccess()) {
                    mvpView.moveSuccess();
                } else {
                    mvpView.moveFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task,result);
    }
}
