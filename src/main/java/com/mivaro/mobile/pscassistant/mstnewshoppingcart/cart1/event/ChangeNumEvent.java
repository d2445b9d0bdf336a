/*
 * Event carrying a quantity change for one product: a type string and the ProductBean affected.
 * Both fields start null and are filled through the setters, and readers get the reference stored
 * by setProductBean.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event;

import com.mivaro.mobile.pscassistant.goods.list.model.ProductBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ChangeNumEvent extends SuningEvent {

    private String type;
    private ProductBean productBean;

    public ProductBean getProductBean() {
        return productBean;
    }

    public String getType() {
        return type;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public void setType(String type) {
        this.type = type;
    }



}
