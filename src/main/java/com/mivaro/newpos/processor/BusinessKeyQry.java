/*
 * Request parameters for the business key query on the invoice print path, sent to
 * Configs.mHostUrl with isJson true. A caller fills comType, comValue, fromIndex and productCode
 * through the setters before handing the object on, since all four fields are private.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class BusinessKeyQry extends JPostParams {

    private String comType;
    private String comValue;
    /**
     * Kept as a String like the other fields, so a caller sets the starting index as text, for
     * example "10", not as a number.
     */
    private String fromIndex;
    private String productCode;

    public String getComType() {
        return comType;
    }

    public String getComValue() {
        return comValue;
    }

    public String getFromIndex() {
        return fromIndex;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public void setComValue(String comValue) {
        this.comValue = comValue;
    }

    public void setFromIndex(String fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public String getAction() {
        return "/cct/invoicePrint/businessKeyQuery.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
