package com.mivaro.mobilepos.libsmartpos.mvp.view;

/**
 * Activity父接口
 */
public interface IBaseActivityView extends IBaseView {

}
