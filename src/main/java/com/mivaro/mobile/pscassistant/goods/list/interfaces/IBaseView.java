/*
 * Empty marker interface; implementing it adds no methods.
 */
package com.mivaro.mobile.pscassistant.goods.list.interfaces;

public interface IBaseView {
}
