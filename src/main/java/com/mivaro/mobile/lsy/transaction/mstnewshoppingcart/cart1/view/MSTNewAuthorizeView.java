package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryEditPriceDetailData;

/**
 * @ClassName MSTNewAuthorizeView
 * @Description 蓝色云印授权弹窗视图接口
 **/
public interface MSTNewAuthorizeView  extends PSCIMvpView {

  /**
   * 授权申请成功
   */
  void applySuccess(String remark, String bottomHint);

  /**
   * 授权申请失败
   */
  void applyFailed(BaseRespBean baseRespBean);

  /**
   * 取消授权成功
   */
  void cancelSuccess();

  /**
   * 取消授权失败
   */
  void cancelFailed();

  /**
   * 改价成功
   */
  void changePriceSuccess();

  /**
   * 修改延保价格失败
   */
  void modifyInsurancePriceFailed();

  /**
   * 修改延保价格成功
   */
  void modifyInsurancePriceSuccess();

  /**
   * 查询蓝色云价改价记录成功
   */
  void querySuccess(String skuImage, String declareReason);

  /**
   * 查询蓝色云价改价记录失败
   */
  void queryFailed();

  /**
   * 查询蓝色云价改价申请详情成功
   */
  void queryDetailSuccess(MSTQueryEditPriceDetailData recordDetailData);

  /**
   * 查询蓝色云价改价申请详情失败
   */
  void queryDetailFailed();
}
