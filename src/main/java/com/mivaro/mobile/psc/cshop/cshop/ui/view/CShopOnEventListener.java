package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.CShopCallBackData;

/**
 * <模块点击监听器>
 */
public interface CShopOnEventListener {
    /**
     * 任意事件点击回调
     */
    void onClickEvent(CShopCallBackData obj);
}
