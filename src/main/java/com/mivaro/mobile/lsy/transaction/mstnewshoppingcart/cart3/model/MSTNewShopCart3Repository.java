/*
 * Stores a network task and attaches the given activity to it during construction; the task must
 * be non-null because setActivity is called on it directly.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class MSTNewShopCart3Repository {
    private PSCActivityNetTask netTask;


    public MSTNewShopCart3Repository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        task.setActivity(activity);
    }


}
