/*
 * Turns each insurance call into a task, sets its parameters and numeric id, and runs it through
 * the shared PSCActivityNetTask. The methods return nothing, so results arrive through that
 * runner, not here.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryInsuranceTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTSaveInsuranceTask;

import java.util.List;

public class MSTInsuranceRepository implements MSTInsuranceDataSource {

    private PSCActivityNetTask netTask;

    public MSTInsuranceRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the runner to the activity before any task runs; a null netTask fails here.
        this.netTask.setActivity(activity);
    }

    @Override
    public void changeInsurance(List<NameValuePair> nameValuePairs) {
        MSTSaveInsuranceTask saveInsuranceTask = new MSTSaveInsuranceTask();
        saveInsuranceTask.setParams(nameValuePairs);
        saveInsuranceTask.setId(15);
        netTask.executeNetTask(saveInsuranceTask);
    }

    @Override
    public void queryInsurance(List<NameValuePair> nameValuePairs) {
        MSTQueryInsuranceTask queryInsuranceTask = new MSTQueryInsuranceTask();
        queryInsuranceTask.setParams(nameValuePairs);
        // Only the query sets loading type 0; the save task keeps its default.
        queryInsuranceTask.setLoadingType(0);
        queryInsuranceTask.setId(14);
        netTask.executeNetTask(queryInsuranceTask);
    }
}
