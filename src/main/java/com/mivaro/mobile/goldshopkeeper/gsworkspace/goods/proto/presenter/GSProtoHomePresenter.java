/*
 * Sends a category's home-data request to GSProtoHomeRepository and turns the reply into a view
 * callback; the repository is given this presenter when it is built. onNetResult first passes
 * every JSON task to the base class and then acts only on task id 17. A reply that succeeded in
 * transport and whose ProtoHomeBean also reports success hands the bean's data to the view. Any
 * other outcome calls getProtoHomeDataFail and logs the task through StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoHomeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoHomeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoHomeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSProtoHomePresenter extends PSCBaseActivityPresenter<IRequestProtoHomeView> {

    private GSProtoHomeRepository repository;

    public GSProtoHomePresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoHomeRepository(this, baseActivity);
    }

    public void getProtoHomeData(String categoryId) {
        repository.getProtoHomeData(categoryId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task,result);
        // Returning after super means nothing reaches the view once it has gone, and a null result
        // gives neither a failure callback nor a log entry.
        if(result==null||mvpView==null){
            return;
        }
        switch (task.getId()){
            case 17://proto home data
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoHomeBean protoHomeBean = (ProtoHomeBean)result.getData();
                    if(protoHomeBean!=null&&protoHomeBean.isSuccess()){
                        mvpView.getProtoHomeDataSuccess(protoHomeBean.getData());
                    }else {
                        mvpView.getProtoHomeDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.getProtoHomeDataFail();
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
