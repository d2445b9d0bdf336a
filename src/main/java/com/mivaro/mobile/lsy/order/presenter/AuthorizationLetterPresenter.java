/*
 * Fetches and uploads the authorization letter image for an order. The two public methods hand the
 * request to the repository, and the two onNetResult overloads turn the replies into view calls.
 * JSON task replies with id 48 carry the fetched image data, and file task replies with id 49
 * carry the upload outcome. Each overload first lets the base presenter handle the result, then
 * returns if the result or the attached view is null, so no view call is made without both.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.GetAttorneyLetterUrlRespBean;
import com.mivaro.mobile.lsy.order.bean.SaveAttorneyLetterUrlRespBean;
import com.mivaro.mobile.lsy.order.model.AuthorizationLetterRepository;
import com.mivaro.mobile.lsy.order.view.IAuthorizationLetterView;

import java.io.File;

/**
 * 类描述：授权书图片的获取与提交
 */
public class AuthorizationLetterPresenter extends PSCBaseActivityPresenter<IAuthorizationLetterView> {

    private AuthorizationLetterRepository authorizationLetterRepository;

    public AuthorizationLetterPresenter(SuningLsyBaseActivity activity) {
        // This presenter is passed to the repository along with the activity; the onNetResult
        // overloads below route the replies by task id.
        authorizationLetterRepository = new AuthorizationLetterRepository(this, activity);
    }

    /**
     * 获取授权书图片
     */
    public void getAuthorizationLetterImage(String orderId) {
        authorizationLetterRepository.getAuthorizationLetterImage(orderId);
    }

    /**
     * 提交授权书图片
     */
    public void submitAuthorizationLetterImage(String orderId, File file) {
        authorizationLetterRepository.submitAuthorizationLetterImage(orderId, file);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // Only id 48 is handled here; JSON replies with any other id are ignored after the base
        // call.
        if (id == 48) {
            if (result != null && result.isSuccess()) {
                GetAttorneyLetterUrlRespBean resp = (GetAttorneyLetterUrlRespBean) result.getData();
                // A successful result with no data still reports failure, with an empty code and
                // message.
                if (resp != null) {
                    mvpView.getAuthorizationLetterImageSuccess(resp);
                } else {
                    mvpView.getAuthorizationLetterImageFailure("", "");
                }
            } else {
                // On failure the code and message come from the reply bean when one is attached;
                // otherwise the view gets empty strings.
                BaseRespBean resp = (GetAttorneyLetterUrlRespBean) result.getData();
                if (resp != null) {
                    mvpView.getAuthorizationLetterImageFailure(resp.getCode(), resp.getMsg());
                } else {
                    mvpView.getAuthorizationLetterImageFailure("", "");
                }
            }
        }
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // The upload runs as a file task, so its id-49 reply arrives in this overload rather than
        // the JSON one.
        if (id == 49) {
            if (result != null && result.isSuccess()) {
                // A successful upload needs no payload; only the result's success flag is checked.
                mvpView.submitAuthorizationLetterImageSuccess();
            } else {
                // A failed upload reports the server's code and message if the reply carries a
                // SaveAttorneyLetterUrlRespBean, else empty strings.
                SaveAttorneyLetterUrlRespBean resp = (SaveAttorneyLetterUrlRespBean) result.getData();
                if (resp != null) {
                    mvpView.submitAuthorizationLetterImageFailure(resp.getCode(), resp.getMsg());
                } else {
                    mvpView.submitAuthorizationLetterImageFailure("", "");
                }
            }
        }
    }
}
