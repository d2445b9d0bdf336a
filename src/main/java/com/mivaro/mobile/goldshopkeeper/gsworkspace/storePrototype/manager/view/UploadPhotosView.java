package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 智能作业详情上传
 */
public interface UploadPhotosView extends PSCIMvpView {
    /**
     * 获取上架成功
     * @param suningNetResult
     */
    void getOnShelfnSuccess(SuningNetResult suningNetResult);

    /**
     * 获取上架失败
     */
    void getOnShelfFailure();

    /**
     * 图片上传成功
     */
    void uploadPicSuccess(String picUrl);

    /**
     * 图片上传失败
     */
    void uploadPicFailed();
}
