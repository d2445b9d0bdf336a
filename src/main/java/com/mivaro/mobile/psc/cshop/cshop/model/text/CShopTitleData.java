/*
 * Model holding a list of title parameters and a public showType string.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.text;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;

import java.util.List;

public class CShopTitleData extends CShopBaseModel {
    private List<CShopTitleDataParams> params;

    public String showType;

    public List<CShopTitleDataParams> getParams() {
        return params;
    }

    public void setParams(List<CShopTitleDataParams> params) {
        this.params = params;
    }

    @Override
    public boolean checkModelDataIsValid() {
        // Returns true without checking anything, so null or empty params still pass as valid.
        return true;
    }
}
