/*
 * SuningEvent carrying to-do floor data so receivers can refresh the to-do list from it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event;

import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 刷新待办事项事件
 */

public class TodoListRefreshEvent extends SuningEvent {

    /**
     * Set by the constructor and replaceable through setBean; may be null if null is passed.
     */
    private PSCFloorModelNew.DataBean bean;
    public TodoListRefreshEvent(PSCFloorModelNew.DataBean bean) {
        this.bean = bean;
    }

    public PSCFloorModelNew.DataBean getBean() {
        return bean;
    }

    public void setBean(PSCFloorModelNew.DataBean bean) {
        this.bean = bean;
    }
}
