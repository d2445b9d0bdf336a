/*
 * Callbacks for a template-category screen: success delivers the parsed category bean, and failure
 * carries no detail.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelCategoryBean;

public interface ISelectModelView extends PSCIMvpView {

    void getCategorySuccess(ShareBillModelCategoryBean bean);
    void getCategoryFail();
}
