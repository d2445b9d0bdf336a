/*
 * Runs the network work behind the gift edit screen. Create and update calls go to a repository
 * built with this presenter as its callback. Results come back through the two onNetResult
 * overloads, which turn them into view success or failure calls. An image upload first re-saves
 * the picked file as a JPEG on an IO thread, then hands that copy to the repository on the main
 * thread. The file-task callback empties the app-named DCIM folder before it dispatches.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.UploadImageGiftRespBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.model.ModifyGiftRepository;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IGiftModifyView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ModifyGiftPresenter extends PSCBaseActivityPresenter<IGiftModifyView> {

    /**
     * 模型
     */
    private ModifyGiftRepository repository;
    /**
     * Holds only the latest save subscription, so a second updatePicture call replaces it and
     * onDestory disposes only that one.
     */
    private Disposable disposable;

    public ModifyGiftPresenter(SuningLsyBaseActivity context) {
        super();
        // Passing this presenter lets the repository's task results arrive in the onNetResult
        // overloads below.
        repository = new ModifyGiftRepository(this, context);
    }

    /**
     * 创建赠送品
     */
    public void createActivityStoreGift(List<NameValuePair> list) {
        // The reply is handled as task id 16 in the JSON-task onNetResult.
        repository.createActivityStoreGift(list);
    }

    /**
     * 更新赠品
     */
    public void updateActivityStoreGift(List<NameValuePair> list) {
        // The reply is handled as task id 17 in the JSON-task onNetResult.
        repository.updateActivityStoreGift(list);
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    public void updatePicture(File file) {
        // Decoding and writing the bitmap run on Schedulers.io(). Both subscriber callbacks run on
        // the main thread, where uploadPicture starts the network task.
        disposable = Observable.create((ObservableEmitter<File> emitter) -> {
            // Goes through a Bitmap and writes a new JPEG, so the uploaded file is this saved
            // copy, not the input. If the save returns null, the RxJava 2 create emitter turns
            // onNext(null) into an error that reaches the failure lambda.
            @SuppressLint("RestrictedApi") File saveFile = ImageUtils.save2Album(ImageUtils.getBitmap(file), Bitmap.CompressFormat.JPEG);
            emitter.onNext(saveFile);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUploadImg -> this.uploadPicture(fileUploadImg),
                        throwable -> {
                            // No upload task starts, so the loading view the caller showed is
                            // hidden here.
                            hideLoadingView();
                            mvpView.updatePictureFail();
                        });

    }

    /**
     * 上传图片内部逻辑，调用 模型
     */
    private void uploadPicture(File file) throws Exception {
        // The outcome comes back through the file-task onNetResult, where id 21 is handled.
        repository.updatePicture(file);

    }

    @Override
    public void onDestory() {
        super.onDestory();
        // disposable stays null when updatePicture was never called.
        if (GeneralUtils.isNotNull(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * 重写 模型接口回调
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Returns only when both are null; if just one is null, execution goes on to the switch.
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }

        // Ids other than 16 and 17 produce no view callback.
        switch (task.getId()) {
            case 16://创建赠品
                // Success needs both transport success and a non-null bean reporting success.
                // Otherwise the view gets the fail call and the bean's message is shown, even if
                // the bean is null.
                if (result.isSuccess()) {
                    BaseRespBean resp = (BaseRespBean) result.getData();
                    if (resp != null && resp.isSuccess()) {
                        mvpView.createGiftSuccess();
                    } else {
                        mvpView.createGiftFail();
                        PSCNetBackUtils.showFailedMessage(resp);
                    }
                } else {
                    mvpView.createGiftFail();
                    // On transport failure the data is cast to BaseRespBean, so failed results are
                    // expected to carry that type.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 17://更新赠品
                if (result.isSuccess()) {
                    BaseRespBean resp = (BaseRespBean) result.getData();
                    if (resp != null && resp.isSuccess()) {
                        mvpView.updateGiftListSuccess();
                    } else {
                        mvpView.updateGiftListFail();
                        PSCNetBackUtils.showFailedMessage(resp);
                    }
                } else {
                    mvpView.updateGiftListFail();
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
        }
    }

    /**
     * 图片上传 模型接口回调
     */
    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // This runs before the id switch, so the folder is emptied for every file-task result,
        // whether it succeeded or failed and whatever its id.
        FileUtils.deleteAllInDir(new File(dcim, Utils.getApp().getPackageName()));
        switch (task.getId()) {
            case 21: {//上传图片
                if (result.isSuccess()) {
                    // On success the whole response bean is passed to the view.
                    UploadImageGiftRespBean resp = (UploadImageGiftRespBean) result.getData();
                    if (resp != null && resp.isSuccess()) {
                        mvpView.updatePictureSuccess(resp);
                    } else {
                        mvpView.updatePictureFail();
                        PSCNetBackUtils.showFailedMessage(resp);
                    }
                } else {
                    mvpView.updatePictureFail();
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            }
        }
    }
}
