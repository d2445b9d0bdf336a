/*
 * Callback contract for loading old-item models to choose from: success gets the model bean,
 * failure gets the base response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ChooseModelBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ChooseOldModelView extends PSCIMvpView {
    void getChooseOldModelSuccess(ChooseModelBean respBean);
    void getChooseOldModelFailure(BaseRespBean respBean);
}
