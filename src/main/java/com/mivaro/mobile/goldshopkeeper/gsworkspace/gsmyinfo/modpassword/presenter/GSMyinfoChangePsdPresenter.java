/*
 * Presenter for the password screen. changePassword hands the store code and both passwords to a
 * repository built from this presenter and the activity. onNetResult turns the response to task id
 * 20 into a view callback: changePsdSuccess, or loadError(20).
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model.GSMyinfoChangePsdRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.GSIMyinfoChangePsdView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSMyinfoChangePsdPresenter extends PSCBaseActivityPresenter<GSIMyinfoChangePsdView> {
    private GSMyinfoChangePsdRepository repository;
    public GSMyinfoChangePsdPresenter(SuningLsyBaseActivity activity) {
        repository = new GSMyinfoChangePsdRepository(this, activity);
    }
    /**
     * 修改密码
     */
    public void changePassword(String storeCode,String oldPsd,String newPsd){
        repository.changePassword(storeCode,oldPsd,newPsd);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A null result, or a view already detached (mvpView null), drops the response without any
        // callback.
        if (null != result && mvpView != null){
            switch (task.getId()){
                case 20:
                    if (result.isSuccess()){
                        mvpView.changePsdSuccess();
                    }else {
                        // The failing request's id is passed as the mark, so the view can tell
                        // which load failed.
                        mvpView.loadError(20);
                    }
                    break;
            }
        }
    }
}
