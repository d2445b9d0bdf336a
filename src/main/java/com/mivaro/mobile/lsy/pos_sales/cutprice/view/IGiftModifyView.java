/*
 * Callbacks for the gift edit screen, covering picture upload, gift creation and gift update, each
 * with a success and a failure method. Only the picture upload success carries data, the upload
 * response bean; the create and update methods report only the outcome.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.UploadImageGiftRespBean;

public interface IGiftModifyView extends PSCIMvpView {
    /**
     * 更新图片成功
     *
     * @param data bean
     */
    void updatePictureSuccess(UploadImageGiftRespBean data);

    /**
     * 更新图片失败
     */
    void updatePictureFail();

    /**
     * 创建赠品成功
     *
     */
    void createGiftSuccess();

    /**
     * 创建赠品失败
     *
     */
    void createGiftFail();

    /**
     * 更新赠品成功
     *
     */
    void updateGiftListSuccess();

    /**
     * 更新赠品失败
     *
     */
    void updateGiftListFail();
}
