/*
 * Result callbacks for the hot-goods poster list: loading the activity's goods succeeds or fails,
 * and the blow-up setting reports success only.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;

public interface IExplosionPostListView extends PSCIMvpView {

    void getExplosionPostListSuccess(ExplosionPostListBean explosionPostListBean);//活动商品信息

    void updateActCommdtyBlowUpSuccess();//爆品设置

    void getExplosionPostListFail();//获取爆品海报商品信息

}
