/*
 * Result callbacks for building a single-goods poster: store info, goods info, background removal
 * of a product image and poster generation. Matting and generation each have a failure callback
 * with no argument. Store info and goods info report success only.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.IntelligentSynthesisBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterGoodsInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SmartMattingImageInfoBean;

public interface ICreateSingleShareBilView  extends PSCIMvpView {

    void getStoreInfoSuccess(PosterStoreInfoBean posterStoreInfoBean);//获取店铺微信昵称和头像

    void getSmartMattingImageSuccess(SmartMattingImageInfoBean smartMattingImageInfoBean);//去背景图
    void getSmartMattingImageFail();//去背景图

    void queryCmmdtyInfoSuccess(PosterGoodsInfoBean posterGoodsInfoBean);//商品信息

    void intelligentSynthesisSuccess(IntelligentSynthesisBean intelligentSynthesisBean);//生成海报成功
    void intelligentSynthesisFail();//生成海报失败

}
