/*
 * Builds the gift delete and gift query network tasks for a fragment and hands them to a shared
 * net-task executor, which the constructor binds to that fragment before any request runs. Each
 * task carries an id that the receiving presenter switches on to route its result.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.DelActivityStoreGiftTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryActivityStoreGiftTask;

import java.util.List;

/**
 * 活动品赠品资
 */
public class EventGiftManageRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public EventGiftManageRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = netTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * The list position rides on the task object so the result handler can read it back once the
     * deletion reply arrives.
     */
    public void delActivityStoreGift(List<NameValuePair> giftIds,int position){
        DelActivityStoreGiftTask task = new DelActivityStoreGiftTask();
        task.setParams(giftIds);
        task.setPosition(position);
        task.setId(18);
        fragmentNetTask.executeNetTask(task);
    }

    public void queryActivityStoreGift(List<NameValuePair> params){
        QueryActivityStoreGiftTask task = new QueryActivityStoreGiftTask();
        task.setParams(params);
        task.setId(9);
        fragmentNetTask.executeNetTask(task);
    }
}
