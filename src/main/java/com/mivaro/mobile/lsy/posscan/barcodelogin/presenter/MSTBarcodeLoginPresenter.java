/*
 * Turns the replies of the two QR-login requests into calls on the view, and passes the activity's
 * scan and authorize requests on to the repository. A task with id 1 drives the scan outcome and
 * id 2 drives the authorize outcome. In both cases a parsed MSTBarcodeLoginResp with res_code "0"
 * means success, any other code goes to the view's fail method, and a missing, failed or
 * differently typed payload goes to its error method. The view calls scanLoginMobile first, and it
 * calls qrLoginMobileAuthorize only once the scan-success text is showing.
 */
package com.mivaro.mobile.lsy.posscan.barcodelogin.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.posscan.barcodelogin.bean.MSTBarcodeLoginResp;
import com.mivaro.mobile.lsy.posscan.barcodelogin.model.MSTBarcodeLoginRepository;
import com.mivaro.mobile.lsy.posscan.barcodelogin.view.MSTBarcodeLoginView;

public class MSTBarcodeLoginPresenter extends PSCBaseActivityPresenter<MSTBarcodeLoginView> {
    private MSTBarcodeLoginRepository repository;

    public MSTBarcodeLoginPresenter(SuningLsyBaseActivity activity) {
        repository = new MSTBarcodeLoginRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base handling runs first. Results are then dropped if there is no result or no view
        // is attached, so nothing writes to a null view.
        if (null == result || null == mvpView) {
            return;
        }

        // Only ids 1 and 2 are handled; any other id leaves the switch with no view call.
        switch (task.getId()) {
            case 1:
                // The instanceof check keeps a payload of another type from reaching the cast
                // below.
                if (null != result && result.isSuccess() && null != result.getData() && result.getData() instanceof MSTBarcodeLoginResp) {
                    MSTBarcodeLoginResp resp = (MSTBarcodeLoginResp) result.getData();
                    // Writing "0".equals(...) means a null res_code counts as a failure code
                    // instead of throwing.
                    if ("0".equals(resp.getRes_code())) {
                        // 成功
                        mvpView.loginMobileScanSuccess();
                    } else {
                        // 失败
                        mvpView.loginMobileScanFail(resp.getRes_code());
                    }
                } else {
                    // A failed or unparsed scan reply shows the generic error state, while a
                    // server-reported code takes the fail path with that code.
                    mvpView.loadError();
                }
                break;
            case 2:
                if (null != result && result.isSuccess() && null != result.getData() && result.getData() instanceof MSTBarcodeLoginResp) {
                    MSTBarcodeLoginResp resp = (MSTBarcodeLoginResp) result.getData();
                    if ("0".equals(resp.getRes_code())) {
                        // 成功
                        mvpView.authorizeLoginMobileSuccess();
                    } else {
                        // 失败
                        mvpView.authorizeLoginMobileFail(resp.getRes_code());
                    }
                } else {
                    // This mirrors the scan case, but with the authorize-specific error callback.
                    mvpView.authorizeLoginMobileError();
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


    /**
     * Both values reach the repository unchanged; uuidMode tells it whether qrToken holds a plain
     * uuid.
     */
    public void scanLoginMobile(boolean uuidMode, String qrToken){
        repository.scanLoginMobile(uuidMode, qrToken);
    }


    public void qrLoginMobileAuthorize(String qrToken){
        repository.qrLoginMobileAuthorize(qrToken);
    }



}
