/*
 * Callbacks in success and failure pairs for three operations: loading collage details, creating a
 * collage and modifying one; only the details success passes data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean.GSCollageBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSInitiateCollageView extends PSCIMvpView {

    void getInitiateCollageDetailsSuccess(GSCollageBean bean);

    void getInitiateCollageDetailsFail();

    void createCollageSuccess();

    void createCollageFail();

    void modifyCollageSuccess();

    void modifyCollageFail();
}
