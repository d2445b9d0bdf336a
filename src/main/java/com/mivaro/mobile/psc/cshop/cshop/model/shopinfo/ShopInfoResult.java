/*
 * The top-level shop-info response: a status pair (result, resultMsg) and a ShopInfoBody. The body
 * is created up front, so code can walk into nested shop details before any data is set.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import java.io.Serializable;

public class ShopInfoResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String resultMsg;
    private String result;
    /**
     * The default body in turn creates its base-info, score and brand objects, so the getter chain
     * from here does not return null until a setter stores null.
     */
    private ShopInfoBody body = new ShopInfoBody();

    public ShopInfoBody getBody() {
        return body;
    }

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setBody(ShopInfoBody body) {
        this.body = body;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        // Prints the status fields and then the whole nested body.
        return "ShopInfoResult{" +
                "resultMsg='" + resultMsg + '\'' +
                ", result='" + result + '\'' +
                ", body=" + body +
                '}';
    }
}
