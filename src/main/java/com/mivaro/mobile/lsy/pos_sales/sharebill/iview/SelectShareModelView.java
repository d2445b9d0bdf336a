/*
 * Callbacks for picking a poster template. Activity templates and single-product templates arrive
 * as different beans, and there are two failure callbacks, one of them named for activity
 * templates.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;

public interface SelectShareModelView extends PSCIMvpView {

    void getActTemplateListSuccess(ShareBillModelBean templatesBean);

    void getSingleTemplateListSuccess(SingleProductTemplatesBean templatesBean);

    void getTemplateListFail();

    void getActTemplateListFail();


}
