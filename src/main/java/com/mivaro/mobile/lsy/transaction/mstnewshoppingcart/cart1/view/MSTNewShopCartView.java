/*
 * Defines the callbacks through which the first cart screen receives the outcome of each
 * asynchronous cart operation: loading and saving the delivery address, querying the cart,
 * changing a SKU's quantity or price, deleting one, all or invalid items, validating entry to the
 * second cart, loading area data, applying for or cancelling authorization, and querying a
 * price-change record. Most operations are reported as a success and failure pair. Quantity and
 * price changes hand back a refreshed MSTNewCartOneData on success, while deletions succeed
 * without data. Failures that carry a server response pass it as BaseRespBean, and a few carry
 * nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneAddressData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewCartOneData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;

/**
 * Validation for entering the second cart can end in four callbacks that an implementer must
 * handle: enterCartTwoSuccess, checkResult with the delivery mode and prepare reason,
 * enterCartTwoFailed with an MSTValidFailInfo, or enterCartTwoFailedNoList with a plain
 * BaseRespBean.
 */
public interface MSTNewShopCartView extends PSCIMvpView {

  /**
   * 获取地址成功
   */
  void getAddressSuccess(MSTCartOneAddressData cartOneAddressData);
  /**
   * 获取地址失败
   */
  void getAddressFailed(BaseRespBean baseRespBean);

  /**
   * 保存地址成功
   */
  void saveAddressSuccess();
  /**
   * 保存地址失败
   */
  void saveAddressFailed(BaseRespBean baseRespBean);

  /**
   * 查询购物车一成功
   */
  void queryCartOneInfoSuccess(MSTNewCartOneData cartData);
  /**
   * 查询购物车一失败
   */
  void queryCartOneInfoFailed();
  /**
   * 修改购物车sku数量成功
   */
  void changeNumSuccess(MSTNewCartOneData cartData);
  /**
   * 修改购物车sku数量失败
   */
  void changeNumFailed(BaseRespBean baseRespBean);
  /**
   * 修改购物车sku改价成功
   */
  void changePriceSuccess(MSTNewCartOneData cartData);
  /**
   * 修改购物车sku改价失败
   */
  void changePriceFailed(BaseRespBean baseRespBean);
  /**
   * 删除单个sku成功
   */
  void deleteGoodsSuccess();
  /**
   * 删除单个sku失败
   */
  void deleteGoodsFailed(BaseRespBean baseRespBean);
  /**
   * 删除购物车单品成功
   */
  void deleteEditGoodsSuccess();
  /**
   * 删除购物车单品失败
   */
  void deleteEditGoodsFailed(BaseRespBean baseRespBean);
  /**
   * 删除购物车所有商品成功
   */
  void deleteAllSuccess();
  /**
   * 删除购物车所有商品失败
   */
  void deleteAllFailed(BaseRespBean baseRespBean);
  /**
   * 删除购物车失效商品成功
   */
  void deleteInvalidSuccess();
  /**
   * 删除购物车失效商品失败
   */
  void deleteInvalidFailed(BaseRespBean baseRespBean);
  /**
   * 校验进入购物车二成功
   */
  void enterCartTwoSuccess();
  /**
   * 校验进入购物车二失败
   */
  void enterCartTwoFailed(MSTValidFailInfo validFailInfo);


  /**
   * 校验进入购物车二成功传回参数
   */
  void checkResult(String deliveryMode, String prepareReason);

  /**
   * 校验进入购物车二失败
   */
  void enterCartTwoFailedNoList(BaseRespBean respBean);

  /**
   * 保存地区数据
   */
  void saveAreaData(MSTAreaResp areaResp);

  /**
   * 查询地址数据失败
   */
  void queryAreaDataFailed(BaseRespBean baseRespBean);

  /**
   * 授权申请成功
   */
  void applySuccess(String remark);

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
   * 查询蓝色云价改价成功
   */
  void querySuccess(String skuImage);

  /**
   * 查询蓝色云价改价失败
   */
  void queryFailed();

}
