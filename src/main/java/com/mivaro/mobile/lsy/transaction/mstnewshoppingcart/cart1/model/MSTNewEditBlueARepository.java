/*
 * Builds the two BlueA tasks, one changing the amount and one querying input info. Each gets its
 * name-value pairs and an id (8 and 13) and is handed to the shared PSCActivityNetTask bound in
 * the constructor.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewChangeBlueAAmountTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryBlueAInputTask;

import java.util.List;

public class MSTNewEditBlueARepository implements MSTNewEditBlueASource {

    private PSCActivityNetTask netTask;

    public MSTNewEditBlueARepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binding happens once here; a null netTask fails at construction.
        this.netTask.setActivity(activity);
    }

    @Override
    public void changeBlueAAmount(List<NameValuePair> nameValuePairs) {
        MSTNewChangeBlueAAmountTask changeBlueAAmountTask = new MSTNewChangeBlueAAmountTask();
        changeBlueAAmountTask.setParams(nameValuePairs);
        // Id 8 differs from the query's 13, so the two requests can be told apart by id.
        changeBlueAAmountTask.setId(8);
        netTask.executeNetTask(changeBlueAAmountTask);
    }

    @Override
    public void queryInputBlueAInfo(List<NameValuePair> nameValuePairs) {
        MSTQueryBlueAInputTask inputTask = new MSTQueryBlueAInputTask();
        inputTask.setParams(nameValuePairs);
        inputTask.setId(13);
        netTask.executeNetTask(inputTask);
    }

}
