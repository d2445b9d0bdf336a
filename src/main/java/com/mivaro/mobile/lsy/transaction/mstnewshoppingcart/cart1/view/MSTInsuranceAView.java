package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceBean;

import java.util.List;

/**
 * @ClassName MSTInsuranceAView
 * @Description 保险弹窗显示接口
 **/
public interface MSTInsuranceAView extends PSCIMvpView {

  /**
   * 获取延保成功
   */
  void getInsuranceSuccess(List<MSTInsuranceBean> insuranceBeans);

  /**
   * 获取延保失败
   */
  void getInsuranceFailed(BaseRespBean baseRespBean);

  /**
   * 保存延保成功
   */
  void saveSuccess();

  /**
   * 保存延保失败
   */
  void saveFailed(BaseRespBean baseRespBean);

}
