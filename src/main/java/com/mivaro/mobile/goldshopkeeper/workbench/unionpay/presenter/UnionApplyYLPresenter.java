/*
 * Sends the union-pay application requests (picture upload, application submit, application
 * detail, apply info, agreement address) through the presenter's own network task and turns each
 * reply into calls on UnionApplyYLView. Each request method tags its task with a numeric id, and
 * the two onNetResult overrides switch on that id: JSON task ids 12, 13, 14, 27 and 29 are handled
 * in one, and file task id 30 in the other. updatePicture re-saves an image as JPEG on an IO
 * thread before uploadImage sends it. After every non-null file-task result, the presenter empties
 * a folder in the public DCIM directory.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplyYLDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicYLBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.ApplicationYLTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetApplicationDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetApplyDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetRequestAgreementTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadImageGiftTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadPicYLTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionApplyYLView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UnionApplyYLPresenter extends PSCBaseActivityPresenter<UnionApplyYLView> {


    /**
     * Points at the presenter itself, so executeNetTask runs through the base presenter and
     * replies come back to the onNetResult overrides below.
     */
    private PSCActivityNetTask netTask = this;
    /**
     * Holds the subscription from the latest updatePicture call, so onDestory can dispose it and
     * stop the upload callback.
     */
    private Disposable disposable;

    public UnionApplyYLPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    /***
     * 签呈上传图片
     * @param picType
     * @param imgUrl
     */
    public void uploadPic(String picType, String imgUrl) {
        // Id 12 must match the case in the JSON onNetResult, which sends the reply to
        // uploadPicSuccess or uploadPicFailed. Changing one means changing the other.
        UploadPicYLTask task = new UploadPicYLTask();
        task.setParams(picType, imgUrl);
        task.setLoadingType(1);
        task.setId(12);
        netTask.executeNetTask(task);
    }

    @SuppressLint("CheckResult")
    public void updatePicture(File file) {
        // The bitmap decode and JPEG save happen on the IO scheduler; the resulting File is
        // handled on the main thread, which calls uploadImage. RxJava routes any throwable to
        // updatePictureFail, including one thrown by uploadImage inside the success consumer.
        disposable = Observable.create((ObservableOnSubscribe<File>) emitter -> {
            Bitmap bitmap = ImageUtils.getBitmap(file);
            File emptyFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            emitter.onNext(emptyFile);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file1 -> uploadImage(file1), throwable -> mvpView.updatePictureFail());
    }

    private void uploadImage(File emptyFile) throws Exception {

        // Id 30 is a file task, so its reply arrives at the SuningFileTask overload of
        // onNetResult, not the JSON one.
        UploadImageGiftTask task = new UploadImageGiftTask();
        task.setParams(emptyFile);
        task.setId(30);
        task.setLoadingType(1);
        netTask.executeNetTask(task);

    }

    /*****
     * 申请
     * @param params
     */
    public void application(List<NameValuePair> params) {

        // Id 13. On a successful reply the view gets the string from DataStringBean.getData().
        ApplicationYLTask task = new ApplicationYLTask();
        task.setParams(params);
        task.setId(13);
        netTask.executeNetTask(task);
    }

    /****
     * 查看申请详细
     * @param params
     */
    public void getApplicationDetail(List<NameValuePair> params) {
        // Id 14. The reply is parsed as ApplicationDetailBean in onNetResult.
        GetApplicationDetailTask task = new GetApplicationDetailTask();
        task.setParams(params);
        task.setId(14);
        netTask.executeNetTask(task);
    }

    /********
     * 获取申请信息
     * @param params
     */
    public void getApplyDetail(List<NameValuePair> params) {
        // Id 29. Unlike the other cases, the view receives the whole ApplyYLDetailBean, not its
        // inner data.
        GetApplyDetailTask task = new GetApplyDetailTask();
        task.setParams(params);
        task.setId(29);
        netTask.executeNetTask(task);
    }


    //获取协议
    public void getRequestAgreementAddress(List<NameValuePair> params) {

        // Id 27. On success the view receives the agreement string from DataStringBean.
        GetRequestAgreementTask task = new GetRequestAgreementTask();
        task.setParams(params);
        task.setId(27);
        netTask.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If the result is null or no view is attached, no view callback runs for any id.
        if (result == null || mvpView == null) {
            return;
        }
        // Routes by the id each request method set. An id with no case here is ignored.
        switch (task.getId()) {
            case 12://签呈上传图片
                if (result.isSuccess()) {
                    if (result.getData() instanceof UploadPicYLBean) {
                        UploadPicYLBean bean = (UploadPicYLBean) result.getData();
                        if (bean != null) {
                            // A reply with null data counts as a failed upload, and the server's
                            // message is shown as a toast.
                            if (bean.getData() != null) {
                                mvpView.uploadPicSuccess(bean.getData());
                            } else {
                                mvpView.uploadPicFailed();
                                ToastUtil.showMessage(bean.getMsg());
                            }
                        } else {
                            mvpView.uploadPicFailed();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.uploadPicFailed();
                    }
                } else {
                    // When the call itself fails, the payload is treated as a BaseRespBean and its
                    // message is shown through PSCNetBackUtils.
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    PSCNetBackUtils.showFailedMessage(baseRespBean);
                    mvpView.uploadPicFailed();
                }
                break;
            case 13://申请
                if (result.isSuccess()) {
                    if (result.getData() instanceof DataStringBean) {
                        DataStringBean bean = (DataStringBean) result.getData();
                        if (bean != null) {
                            // Success here depends on the bean's own flag, not on a non-null data
                            // check, so applicationSuccess can receive a null code.
                            if (bean.isSuccess()) {
                                String code = bean.getData();
                                mvpView.applicationSuccess(code);
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                                mvpView.applicationFailed();
                            }
                        } else {
                            ToastUtil.showMessage(result.getErrorMessage());
                            mvpView.applicationFailed();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.applicationFailed();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.applicationFailed();
                }
                break;
            case 14://查看申请详细
                if (result.isSuccess()) {
                    if (result.getData() instanceof ApplicationDetailBean) {
                        ApplicationDetailBean bean = (ApplicationDetailBean) result.getData();
                        if (bean != null) {
                            // If data is null, the server message is toasted but no view method is
                            // called.
                            if (bean.getData() != null) {
                                mvpView.getApplicationDetailSuccess(bean.getData());
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                            }
                        } else {
                            // A null bean maps to noData, while a wrong payload type or a failed
                            // call maps to loadError.
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
            case 29://获取申请详情
                if (result.isSuccess()) {
                    if (result.getData() instanceof ApplyYLDetailBean) {
                        ApplyYLDetailBean bean = (ApplyYLDetailBean) result.getData();
                        if (bean != null) {
                            // The bean is passed on without checking its inner data.
                            mvpView.getApplyDetailSuccess(bean);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        PSCNetBackUtils.showFailedMessage(baseRespBean);
                        mvpView.loadError();
                    }
                } else {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    PSCNetBackUtils.showFailedMessage(baseRespBean);
                    mvpView.loadError();
                }
                break;
            case 27://获取协议
                if (result.isSuccess()) {
                    if (result.getData() instanceof DataStringBean) {
                        DataStringBean bean = (DataStringBean) result.getData();
                        if (bean != null) {
                            // As in case 14, null data only shows a toast and leaves the view
                            // without a callback.
                            if (bean.getData() != null) {
                                mvpView.getRequestAgreementSuccess(bean.getData());
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
        }

    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returning early here also skips the directory cleanup below.
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        //上传成功或者失败，本地图片都得删除
        FileUtils.deleteAllInDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), Utils.getApp().getPackageName()));
        switch (task.getId()) {
            case 30:
                if (result.isSuccess()) {
                    DataStringBean data = (DataStringBean) result.getData();
                    // Success requires both a non-null bean and its success flag. Otherwise the
                    // bean, which may be null, is passed to showFailedMessage.
                    if (data != null && data.isSuccess()) {
                        mvpView.updatePictureSuccess(data);
                    } else {
                        mvpView.updatePictureFail();
                        PSCNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    mvpView.updatePictureFail();
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    PSCNetBackUtils.showFailedMessage(baseRespBean);
                }
            // Case 30 has no break and runs on into default, which only breaks.
            default:
                break;
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // The null check lets onDestory run even if updatePicture was never called.
        if (GeneralUtils.isNotNull(disposable))
            disposable.dispose();
    }
}
