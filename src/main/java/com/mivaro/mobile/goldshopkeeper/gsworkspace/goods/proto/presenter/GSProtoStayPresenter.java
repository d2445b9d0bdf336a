/*
 * Feeds a screen with a category list, the list returned by getProtoStayData for a
 * ProtoUpgradeRequestBean, and per-spec detail rows. Calls are forwarded to GSProtoStayRepository,
 * and replies arrive in onNetResult. That method runs the base handling first, drops the reply if
 * the result or the view is null, and then dispatches on ids 19, 21 and 22. Ids 21 and 22 are
 * handled exactly as in GSProtoOutPresenter and call the view methods of the same names.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoStayRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoStayView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSProtoStayPresenter extends PSCBaseActivityPresenter<IRequestProtoStayView> {

    private GSProtoStayRepository repository;

    public GSProtoStayPresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoStayRepository(this, baseActivity);
    }

    public void getCategorys() {
        repository.getCategorys();
    }

    public void getProtoStayData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        repository.getProtoStayData(protoUpgradeRequestBean);
    }

    /**
     * The position goes to the repository with the request. Case 22 later reads an Integer from
     * the task tag and hands it to the view.
     */
    public void getProtoDetailData(String dayCount,String specId,int position) {
        repository.getProtoDetailData(dayCount,specId,position);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task,result);
        if(result==null||mvpView==null){
            return;
        }
        // Any other id is ignored here once the base class has seen it.
        switch (task.getId()){
            case 19://proto stay data
                // Id 19 fails in two ways. A transport failure or missing data leads to loadError,
                // while a bean that reports failure leads to getProtoStayDataFail; both log the
                // task.
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoUpgradeBean protoUpgradeBean = (ProtoUpgradeBean) result.getData();
                    if (protoUpgradeBean != null && protoUpgradeBean.isSuccess()) {
                        mvpView.getProtoStayDataSuccess(protoUpgradeBean.getData());
                    } else {
                        mvpView.getProtoStayDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 21://categories
                // The categories reply gets the same two-level check, and on success the view
                // receives the bean's getData().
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
                        // A task tag of any type other than Integer makes this cast throw
                        // ClassCastException.
                        mvpView.getProtoDetailDataSuccess(protoUpgradeDetailBean.getData(),(Integer)task.getTag());
                    } else {
                        mvpView.getProtoDetailDataFail(protoUpgradeDetailBean);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // The view receives the raw response bean, which may be null.
                    mvpView.getProtoDetailDataFail((BaseRespBean)result.getData());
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
