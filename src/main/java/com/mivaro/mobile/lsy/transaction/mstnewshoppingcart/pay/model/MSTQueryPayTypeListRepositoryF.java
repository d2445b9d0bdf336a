/*
 * Fragment-hosted twin of MSTQueryPayTypeListRepository. It runs the same order info query and
 * POS-code payment type query, with the same ids 87 and 86, through a PSCFragmentNetTask bound to
 * a fragment. No method sets a loading type.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryOrderDetailBasicInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryPayTypesTask;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryPayTypeListRepositoryF implements IMSTPayTypeListContract.PayTypeListDataSource {
    private PSCFragmentNetTask fragmentNetTask;

    /**
     * Binds the supplied net task to the fragment before any query can run.
     */
    public MSTQueryPayTypeListRepositoryF(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment) {
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(suningLsyBaseFragment);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> parameterList) {
        SuningNetTask<JSONObject> suningNetTask = new QueryOrderDetailBasicInfoTask(parameterList);
        suningNetTask.setId(87);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void queryPayTypeList(String posCode) {
        // The POS code goes straight into QueryPayTypesTask; unlike the mobile variant, no order
        // id is used.
        SuningNetTask<JSONObject> suningNetTask = new QueryPayTypesTask(posCode);
        suningNetTask.setId(86);
        fragmentNetTask.executeNetTask(suningNetTask);
    }
}
