/*
 * Presenter for the application form: it uploads pictures, submits the application and loads an
 * existing application's details, each as a network task tagged with an id and run through the
 * presenter itself. JSON replies (ids 12, 13 and 14) are sorted in one onNetResult, and file-task
 * replies (id 30) in the overload that takes a SuningFileTask. updatePicture adds a step before
 * upload: it decodes the picked file, saves a JPEG copy to the album on an io thread, then uploads
 * that copy from the main thread. The pending Rx chain is kept in disposable so that onDestory can
 * cancel it.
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
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.ApplicationTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetApplicationDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadImageGiftTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.UploadPicTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionApplyView;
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

public class UnionApplyPresenter extends PSCBaseActivityPresenter<UnionApplyView> {

    /**
     * The presenter is its own task runner, so both onNetResult overloads receive the replies of
     * tasks started here.
     */
    private PSCActivityNetTask netTask = this;
    /**
     * Holds the subscription from the latest updatePicture call so that onDestory can dispose it.
     */
    private Disposable disposable;


    public UnionApplyPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    public void uploadPic(String file) {
        // Takes a path string, not a File, and its reply arrives in the JSON onNetResult under id
        // 12.
        UploadPicTask uploadPicTask = new UploadPicTask();
        uploadPicTask.setParams(file);
        // The loading type is 0 here and 1 in uploadImage, so the two upload paths use different
        // loading settings.
        uploadPicTask.setLoadingType(0);
        uploadPicTask.setId(12);
        netTask.executeNetTask(uploadPicTask);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImage(File file) throws Exception {
        // Called only from updatePicture; id 30 sends the reply to the SuningFileTask overload of
        // onNetResult, not the JSON one.
        UploadImageGiftTask uploadImageTask = new UploadImageGiftTask();
        uploadImageTask.setParams(file);
        uploadImageTask.setId(30);
        uploadImageTask.setLoadingType(1);
        netTask.executeNetTask(uploadImageTask);
    }

    /**
     * 提交申请
     *
     * @param para
     */
    public void application(List<NameValuePair> para) {
        ApplicationTask applicationTask = new ApplicationTask();
        applicationTask.setParams(para);
        applicationTask.setId(13);
        netTask.executeNetTask(applicationTask);
    }

    /**
     * 获取申请详情
     *
     * @param para
     */
    public void getApplicationDetail(List<NameValuePair> para) {
        GetApplicationDetailTask getApplicationDetailTask = new GetApplicationDetailTask();
        getApplicationDetailTask.setParams(para);
        getApplicationDetailTask.setId(14);
        netTask.executeNetTask(getApplicationDetailTask);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Disposing stops a decode or save that is still running and keeps its callbacks from
        // reaching a destroyed view.
        if (GeneralUtils.isNotNull(disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // An upload succeeds only with non-null data, which is passed on alone; every other
            // outcome calls uploadPicFailed, with a toast in every case except a null bean.
            case 12:
                if (result.isSuccess()) {
                    if (result.getData() instanceof UploadPicBean) {
                        UploadPicBean uploadPicBean = (UploadPicBean) result.getData();
                        if (uploadPicBean != null) {
                            if (uploadPicBean.getData() != null) {
                                mvpView.uploadPicSuccess(uploadPicBean.getData());
                            } else {
                                mvpView.uploadPicFailed();
                                ToastUtil.showMessage(uploadPicBean.getMsg());
                            }

                        } else {
                            mvpView.uploadPicFailed();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.uploadPicFailed();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.uploadPicFailed();
                }
                break;
            case 13:
                if (result.isSuccess()) {
                    // The submit reply is parsed as UploadPicBean and success is judged by its
                    // flag; a false flag shows the server message and the empty state.
                    if (result.getData() instanceof UploadPicBean) {
                        UploadPicBean uploadPicBean = (UploadPicBean) result.getData();
                        if (uploadPicBean != null) {
                            if (uploadPicBean.isSuccess()) {
                                mvpView.applicationSuccess();
                            } else {
                                ToastUtil.showMessage(uploadPicBean.getMsg());
                                mvpView.noData();
                            }
                        } else {
                            ToastUtil.showMessage(result.getErrorMessage());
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
            case 14:
                if (result.isSuccess()) {
                    if (result.getData() instanceof ApplicationDetailBean) {
                        ApplicationDetailBean applicationDetailBean = (ApplicationDetailBean) result.getData();
                        if (applicationDetailBean != null) {
                            // Details with null data only toast the server message, and the view
                            // gets no callback.
                            if (applicationDetailBean.getData() != null) {
                                mvpView.getApplicationDetailSuccess(applicationDetailBean.getData());
                            } else {
                                ToastUtil.showMessage(applicationDetailBean.getMsg());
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
                // There is no default branch: ids other than 12, 13 and 14, including 30, are
                // ignored in this overload.
                break;
        }
    }

    /**
     * 将图片以JPEG存入相册后上传
     */
    @SuppressLint("CheckResult")
    public void updatePicture(File file) {

        // Decoding and saving run on an io thread, and the saved file is then passed to
        // uploadImage on the main thread. An error from the decode, the save or uploadImage
        // reaches the error consumer and calls updatePictureFail.
        disposable = Observable.create((ObservableOnSubscribe<File>) e -> {
            Bitmap bitmap = ImageUtils.getBitmap(file);
            File fileSave = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            e.onNext(fileSave);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file1 -> uploadImage(file1), throwable -> mvpView.updatePictureFail());
    }

    @Override
    public void onNetResult(SuningFileTask baseTask, SuningNetResult netResult) {
        super.onNetResult(baseTask, netResult);
        if (GeneralUtils.isNull(baseTask) || GeneralUtils.isNull(netResult)) {
            return;
        }
        // Empties the app-named folder under the public DCIM directory before the id check, so it
        // runs for every non-null file-task result, successful or not.
        FileUtils.deleteAllInDir(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), Utils.getApp().getPackageName()));
        if (baseTask.getId() == 30) {
            if (netResult.isSuccess()) {
                // Success needs both a successful transfer and a DataStringBean whose own flag is
                // true; the whole bean is passed to the view.
                DataStringBean dataStringBean = (DataStringBean) netResult.getData();
                if (dataStringBean != null && dataStringBean.isSuccess()) {
                    mvpView.updatePictureSuccess(dataStringBean);
                } else {
                    mvpView.updatePictureFail();
                    // On failure the view is told first, and then the message is taken from the
                    // bean through PSCNetBackUtils.
                    PSCNetBackUtils.showFailedMessage(dataStringBean);
                }
            } else {
                mvpView.updatePictureFail();
                PSCNetBackUtils.showFailedMessage((BaseRespBean) netResult.getData());
            }
        }
    }
}
