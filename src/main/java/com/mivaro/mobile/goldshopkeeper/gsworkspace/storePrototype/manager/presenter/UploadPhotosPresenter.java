/*
 * Submits a product's shelf photos and uploads single pictures, reporting each outcome to the
 * view. onShelf sends the store code, the product code and three photo values as a GetOnShelfTask
 * with id 4. uploadPic sends one string payload as an UploadPicTask with id 12. Both run through
 * the presenter itself, and onNetResult routes their replies by that id. An upload counts as
 * successful only when the reply succeeded, its data is an UploadPicBean, and that bean carries
 * inner data; every other case calls uploadPicFailed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetOnShelfTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.UploadPhotosView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadPicTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架规范
 */
public class UploadPhotosPresenter extends PSCBaseActivityPresenter<UploadPhotosView> {

    private PSCActivityNetTask activityNetTask;

    public UploadPhotosPresenter(SuningLsyBaseActivity activity) {
        activityNetTask = this;
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        // Replies with ids other than 4 and 12 fall through this switch and are ignored.
        switch (suningNetTask.getId()) {
            case 4://上架规范
                if (result.isSuccess()) {
                    // The whole result object is passed on, so the view unpacks the shelf data
                    // itself.
                    mvpView.getOnShelfnSuccess(result);
                } else {
                    mvpView.getOnShelfFailure();
                }
                break;
            case 12:
                if (result.isSuccess()) {
                    if (result.getData() instanceof UploadPicBean) {
                        UploadPicBean data = (UploadPicBean) result.getData();
                        if (data != null) {
                            if (data.getData() != null) {
                                mvpView.uploadPicSuccess(data.getData());
                            } else {
                                mvpView.uploadPicFailed();
                                // The bean came back without inner data, so its own msg field is
                                // toasted rather than the result's error message.
                                ToastUtil.showMessage(data.getMsg());
                            }
                        } else {
                            mvpView.uploadPicFailed();
                        }
                    } else {
                        // Data of any other type, or no data, is treated as a failed upload.
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.uploadPicFailed();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.uploadPicFailed();
                }
                break;
        }
    }

    //上架规范
    public void onShelf(String snCmmdtyCode, String priceTagPhoto, String sampleWholePhoto, String sampleLayoutPhoto) {
        // The store code comes from BaseLoginManager at call time; the product code and the three
        // photo values are sent exactly as given.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        params.add(new BasicNameValuePair("priceTagPhoto", priceTagPhoto));
        params.add(new BasicNameValuePair("sampleWholePhoto", sampleWholePhoto));
        params.add(new BasicNameValuePair("sampleLayoutPhoto", sampleLayoutPhoto));
        SuningNetTask suningNetTask = new GetOnShelfTask(params);
        suningNetTask.setId(4);
        activityNetTask.executeNetTask(suningNetTask);
    }

    public void uploadPic(String data) {
        UploadPicTask task = new UploadPicTask();
        task.setParams(data);
        task.setLoadingType(0);
        // Id 12 selects the upload branch in onNetResult.
        task.setId(12);
        activityNetTask.executeNetTask(task);
    }
}
