/*
 * Carries a Product together with a flag telling whether it came from the store shop cart; they
 * stay null and false until set.
 */
package com.mivaro.newpos.entity;

public class StoreShopCartEvent {
    private boolean fromStoreShopCart;
    private Product onOrderProduct;

    public Product getOnOrderProduct() {
        return this.onOrderProduct;
    }

    public boolean isFromStoreShopCart() {
        return this.fromStoreShopCart;
    }

    public void setFromStoreShopCart(boolean fromStoreShopCart) {
        this.fromStoreShopCart = fromStoreShopCart;
    }

    public void setOnOrderProduct(Product onOrderProduct) {
        this.onOrderProduct = onOrderProduct;
    }
}
