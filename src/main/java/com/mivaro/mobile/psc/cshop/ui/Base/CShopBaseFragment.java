/*
 * Abstract base fragment that requires initData and initView from subclasses and returns null as
 * its page statistics name.
 */
package com.mivaro.mobile.psc.cshop.ui.Base;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

/**
 * Fragment基类
 *
 */
public abstract class CShopBaseFragment extends SuningLsyBaseFragment {

    /**
     * [initData(初始化数据)]
     */
    protected abstract void initData();

    /**
     * [initView(初始化控件)]
     */
    public abstract void initView();

    @Override
    public String getPagerStatistics() {
        return null;
    }
}
