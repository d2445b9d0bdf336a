/*
 * Declares no methods of its own, so implementers receive exactly the callbacks of
 * IProductDetailView.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.view;

public interface IEnergySubsidyDetailView extends IProductDetailView{
}
