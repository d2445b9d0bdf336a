package com.mivaro.mobile.lsy.base.customview;

/**
 * 点击店铺列表的回调
 */
public interface OnReturnTabChange {
    /**
     * 切换门店的回调
     *
     * @param checkedIndex 选中的门店位置
     */
    void mainListViewTabChange(int checkedIndex);

    //取消弹框的回调
    void cancelDialog();
}
