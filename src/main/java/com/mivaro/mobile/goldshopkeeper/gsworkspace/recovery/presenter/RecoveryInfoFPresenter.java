/*
 * Backs the service-information step of a recycle confirmation: it loads account basics, service
 * items and a receiving address, submits the confirmation, and uploads a photo. The JSON requests
 * go through the repository with ids 29, 30, 31 and 33, and their results come back to the JSON
 * onNetResult, which switches on the id. A photo is first re-saved as a JPEG on an IO thread and
 * then uploaded on the main thread as a file task with id 34. The upload result arrives in the
 * separate file-task onNetResult. That handler also empties the app-named folder under the public
 * DCIM directory after every upload result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AddressDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ServiceItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.RecoveryInfoFRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IRecoveryInfoView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadImageGiftTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 服务确认-服务信息
 */
public class RecoveryInfoFPresenter extends PSCBaseFragmentPresenter<IRecoveryInfoView> {

    private PSCFragmentNetTask netTask = this;
    /**
     * Holds the handle of the latest image save-and-upload chain; each updatePicture call replaces
     * it.
     */
    private Disposable updateSubscription;
    private RecoveryInfoFRepository repository;

    public RecoveryInfoFPresenter(SuningLsyBaseFragment baseFragment) {
        setFragment(baseFragment);
        // Passing this presenter lets the repository's tasks report back to the onNetResult
        // methods below.
        repository = new RecoveryInfoFRepository(this,baseFragment);
    }

    /**
     * 上传照片
     */
    private void uploadPicture(File file) throws Exception {
        // Called on the main thread with the re-saved image file; loading type 1 and id 34 are set
        // before execution so that the file-task onNetResult can recognise the result.
        UploadImageGiftTask task = new UploadImageGiftTask();
        task.setParams(file);
        task.setId(34);
        task.setLoadingType(1);
        // netTask is this presenter, so the upload runs through the fragment presenter's own task
        // runner.
        netTask.executeNetTask(task);
    }


    /**
     * 服务信息确认
     */
    public void confirmServer(List<NameValuePair> params) {
        repository.confirmServer(31, params);
    }

    /**
     * 查询服务项目
     */
    public void getServiceItem(List<NameValuePair> params) {
        // Id 30 is the only JSON request here whose failure also calls a fail method on the view.
        repository.getServiceItem(30, params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView==null) {
            return;
        }
        // Each case checks the payload type first, then the success flag and data; anything else
        // ends as a failure message.
        switch (task.getId()) {
            case 29:
                //查询登录人基本信息
                if (result.getData() != null && result.getData() instanceof DataStringBean) {
                    DataStringBean bean = (DataStringBean) result.getData();
                    // An empty data string counts as a failure even when the success flag is set.
                    if (bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                        mvpView.queryAccountBasicSuccess(bean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 30:
                //查询服务项目
                if (result.getData() != null && result.getData() instanceof ServiceItemBean) {
                    ServiceItemBean serviceItemBean = (ServiceItemBean) result.getData();
                    if (serviceItemBean.isSuccess() && serviceItemBean.getData() != null) {
                        mvpView.getServiceItemSuccess(serviceItemBean.getData());
                    } else {
                        // The view is told of the failure with an empty message on both failure
                        // paths, not only through the message helper.
                        mvpView.getServiceItemFail("");
                        PSCNetBackUtils.showFailedMessage(serviceItemBean);
                    }
                } else {
                    mvpView.getServiceItemFail("");
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 31:
                //服务确认
                if (result.getData()!=null && result.getData() instanceof DataStringBean) {
                    DataStringBean stringBean = (DataStringBean) result.getData();
                    // As in case 29, a confirmation succeeds only with a non-empty string, and
                    // that string is what the view receives.
                    if (stringBean.isSuccess() && !TextUtils.isEmpty(stringBean.getData())) {
                        mvpView.confirmServerSuccess(stringBean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(stringBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 33:
                //查询收货地址信息
                if (result.getData() != null && result.getData() instanceof AddressDetailBean) {
                    AddressDetailBean bean = (AddressDetailBean) result.getData();
                    // Address details need both the success flag and non-null data.
                    if (bean.isSuccess() && bean.getData() != null) {
                        mvpView.queryReceiveAddressDetailSuccess(bean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;

        }
    }

    /**
     * 查询登录人的一些基本信息 如仓库
     */
    public void queryAccountBasic() {
        repository.queryAccountBasic(29);
    }

    /**
     * 查询收货地址详情
     */
    public void queryReceiveAddressDetail(List<NameValuePair> params) {
        // Id 33 routes the answer to the address branch of onNetResult.
        repository.queryReceiveAddressDetail(33, params);
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    public void updatePicture(File mWattermarkFile) {
        // The create block reads the given file as a bitmap and saves it as a JPEG through
        // ImageUtils, then emits the new file; this work runs on an IO thread and the result is
        // observed on the main thread.
        updateSubscription = Observable.create((ObservableEmitter<File> emitter) -> {
            File waterMarkFile = ImageUtils.save2Album(ImageUtils.getBitmap(mWattermarkFile), Bitmap.CompressFormat.JPEG);
            emitter.onNext(waterMarkFile);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> uploadPicture(file), throwable -> {
                    // The fragment may be gone by the time the error arrives, so the view is
                    // checked first.
                    if (mvpView != null) {
                        mvpView.updatePictureFail();
                    }
                });
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        //上传照片删除多余的生成的图片
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), Utils.getApp().getPackageName());
        FileUtils.deleteAllInDir(file);
        if (task.getId() == 34) {
            // Both the transport result and the inner DataStringBean must report success before
            // the view gets the bean.
            if (result.isSuccess()) {
                DataStringBean dataString = (DataStringBean) result.getData();
                if (null != dataString && dataString.isSuccess()) {
                    mvpView.updatePictureSuccess(dataString);
                } else {
                    mvpView.updatePictureFail();
                    PSCNetBackUtils.showFailedMessage(dataString);
                }
            } else {
                mvpView.updatePictureFail();
                // On a transport failure the payload is still passed to the helper, cast as a
                // generic response.
                PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
            }
        }
    }
}
