package com.mivaro.mobile.yunxin.ui.base;

/**
 * Implemented by host activities that want to know which YunxinBaseFragment is shown; the fragment
 * reports itself when it starts.
 */
public interface BackHandledInterface {

    void setSelectedFragment(YunxinBaseFragment selectedFragment);
}
