package com.mivaro.mobile.psc.cshop.cshop.model.text;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;

/**
 * Model of the "no more items" line at the end of a shop list.
 */
public class CShopEndFlagTextData extends CShopBaseModel {
    private String endText;

    public String getEndText() {
        return endText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    /** Valid while there is a text to show. */
    @Override
    public boolean checkModelDataIsValid() {
        return endText != null && endText.length() > 0;
    }
}
