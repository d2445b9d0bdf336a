package com.mivaro.mobilepos.libsmartpos.mvp.view;

/**
 * Fragment父接口
 */
public interface IBaseFragmentView extends IBaseView {

}
