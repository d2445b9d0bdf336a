/*
 * Holds one list of CartCommdtyResultInfo; the getter returns the stored list itself and the
 * setter keeps the caller's list, so edits on either side are shared.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QryEstimatedIncomeResult {

    private List<CartCommdtyResultInfo> cartCommdtyResultInfos;

    @SuppressWarnings("unused")
    public List<CartCommdtyResultInfo> getCartCommdtyResultInfos() {
        return cartCommdtyResultInfos;
    }

    @SuppressWarnings("unused")
    public void setCartCommdtyResultInfos(List<CartCommdtyResultInfo> cartCommdtyResultInfos) {
        this.cartCommdtyResultInfos = cartCommdtyResultInfos;
    }
}
