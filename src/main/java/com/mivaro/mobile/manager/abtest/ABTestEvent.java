package com.mivaro.mobile.manager.abtest;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * AB测试通知事件
 *
 */
public class ABTestEvent extends SuningEvent {

    /**
     * Event id that ABTestManager posts once stored results have been saved or reset.
     */
    public static final int ID_ABTEST = 5;

    /**
     * 构造方法
     *
     * @param id 事件id
     */
    public ABTestEvent(int id) {
        super(id);
    }

    /**
     * 构造方法
     *
     * @param id   事件id
     * @param data 事件参数
     */
    public ABTestEvent(int id, Object data) {
        super(id, data);
    }
}
