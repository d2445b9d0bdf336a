/*
 * Drives a member info view by forwarding its requests to a MemberRepository, which is built with
 * this presenter and the activity. Results come back through the two onNetResult overloads, which
 * tell requests apart by task id. A file-upload result with id 21 reports the child image update.
 * JSON results carry child info under id 22 and the member info update under id 23. Any result
 * that is null, or that arrives when no view is attached, is dropped before any view call.
 */
package com.mivaro.mobile.user.personcenter.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.personcenter.bean.ChildInfoResp;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.model.MemberInfoRequest;
import com.mivaro.mobile.user.personcenter.model.MemberRepository;
import com.mivaro.mobile.user.personcenter.view.MemberInfoView;

public class MemberInfoPresenter extends PSCBaseActivityPresenter<MemberInfoView> {

    private MemberRepository repository;

    public MemberInfoPresenter(SuningLsyBaseActivity activity) {
        // The repository is given this presenter and the activity here, and all three request
        // methods below depend on it being set in the constructor.
        repository = new MemberRepository(this, activity);
    }

    public void getChildInfo(){
        repository.getChildInfo();
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base handling runs first; returning here when the result is missing or the view is
        // detached keeps every later call on mvpView from hitting null.
        if(result == null || mvpView == null){
            return;
        }

        // 21: update child image
        if(task.getId()==21){
            // A successful upload only signals the view; any failed result becomes a generic load
            // error with no message.
            if(result!=null && result.isSuccess()){
                mvpView.updateChildImgSuccess();
            }else{
                mvpView.loadError();
            }
        }
    }

    public void updateChildImg(MemberInfoRequest request){
        repository.updateChildImg(request);
    }

    public void updateMemberInfo(UserInfoVOBean request){repository.updatePersonalData(request);}

    @SuppressWarnings("unchecked")
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null){
            return;
        }

        switch (task.getId()){
            case 22: // get child info
                if(result!=null && result.isSuccess()){
                    // The cast assumes the id 22 task parsed its body into a ChildInfoResp. The
                    // view is updated only when both that response and its inner data are present;
                    // otherwise it gets a load error.
                    ChildInfoResp childInfoResp = (ChildInfoResp)result.getData();
                    if(GeneralUtils.isNotNull(childInfoResp) && GeneralUtils.isNotNull(childInfoResp.getData())){
                        mvpView.getChildInfoSuccess(childInfoResp);
                    }else{
                        mvpView.loadError();
                    }
                }else{
                    mvpView.loadError();
                }
                break;
            case 23: // update member info
                if(result != null){
                    // A failed update passes the server's error message through to the view.
                    if(result.isSuccess()){
                        mvpView.modifySuccess();
                    }else{
                        mvpView.modifyFail(result.getErrorMessage());
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.modifyFail("");
                }
                break;
            default:
                break;
        }
    }
}
