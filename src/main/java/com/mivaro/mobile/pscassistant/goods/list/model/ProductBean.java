package com.mivaro.mobile.pscassistant.goods.list.model;

/**
 * A product of the shopping cart whose quantity changed (carried by ChangeNumEvent).
 */
public class ProductBean {
}
