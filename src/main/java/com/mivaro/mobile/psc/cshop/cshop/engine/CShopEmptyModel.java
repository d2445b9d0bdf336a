/*
 * Supplies a placeholder model whose data check always reports invalid, so it carries no
 * displayable content.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;

/**
 * 系统空模型
 */
public class CShopEmptyModel extends CShopBaseModel {
    /**
     * 检测模型数据有效性
     */
    @Override
    public boolean checkModelDataIsValid() {
        return false;
    }
}
