/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

public interface IProductInfo {
}
