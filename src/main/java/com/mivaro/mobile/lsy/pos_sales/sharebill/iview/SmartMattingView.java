/*
 * Callbacks delivering single-template categories: success passes the category bean, and failure
 * has no argument.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;

public interface SmartMattingView extends PSCIMvpView {

    void getCategorySuccess(SingleTemplateCategoryBean singTemBean);

    void getCategoryFail();
}
