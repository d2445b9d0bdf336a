package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;

import java.io.Serializable;

/**
 * @title：店铺模块基础view，所有店铺模块都继承该类
 */
public interface CShopInterfaceBaseView<T extends CShopBaseModel> extends Serializable {
    /**
     * 绘制View，仅绘制View对该数据关联的对象进行
     */
    void createView();

    /**
     * 指定数据填充View
     */
    void fillData(T t);

    /**
     * 判断模块是否停止了刷新
     *
     * @return true代表已停止刷新了，false代表没有停止正在刷新
     */
    boolean moduleIsRun();

    /**
     * 模块开始刷新，找数据对应的具体模块进行开启，开启后moduleIsRun的状态为true
     *
     * @return true代表模块上锁成功，数据加载完毕后需要手动开启moduleStop模块暂停刷新构建
     */
    boolean moduleStart();

    /**
     * 暂停模块的刷新
     *
     * @return true代表模块上锁成功，false代表上锁失败
     */
    boolean moduleStop();
}
