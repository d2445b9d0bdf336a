/*
 * Sends the add deposit-against-cash request. The constructor binds the given net task to the
 * activity. Each addDepositAgainstCash call then builds a new task from the JSON string and runs
 * it through that bound net task.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.contast.PreStorageConstant;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.AddDepositAgainstCashTask;

import org.json.JSONObject;

public class AddDepositAgainstCashRepository {
    private PSCActivityNetTask pscNetTask;

    public AddDepositAgainstCashRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }

    public void addDepositAgainstCash(String jsonObject) {
        SuningNetTask<JSONObject> addDepositTask = new AddDepositAgainstCashTask(jsonObject);
        // Tagged 0x1001 so the result can be matched to this request.
        addDepositTask.setId(PreStorageConstant.TASK_ADD_DEPOSIT_AGAINST_CASH);
        pscNetTask.executeNetTask(addDepositTask);
    }
}
