package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * @ClassName MSTNewBlueAView
 * @Description 蓝色云印弹窗视图接口
 **/
public interface MSTNewBlueAView  extends PSCIMvpView {

  /**
   * 获取限价成功
   */
  void getLimitPriceSuccess(String limitPrice);

  /**
   * 获取限价失败
   */
  void getLimitPriceFailed();

  /**
   * 修改成功
   */
  void changeSuccess();

  /**
   * 修改失败
   */
  void changeFailed(BaseRespBean baseRespBean);

}
