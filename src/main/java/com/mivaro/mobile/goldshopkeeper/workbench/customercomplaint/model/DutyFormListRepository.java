/*
 * Sends requests for pages of the duty list. The constructor binds the PSCFragmentNetTask it is
 * given to a fragment. Each requestListData call wraps the pairs, status and page in a
 * DutyFormListTask, tags it with TASK_ID_GET_DUTY and hands it to that executor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.constants.CustomerComplaintConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.task.DutyFormListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class DutyFormListRepository implements IFormListRepository {
	private PSCFragmentNetTask netTask;

	public DutyFormListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment mFragment) {
		this.netTask = netTask;
		// The executor is used at once, so netTask must not be null.
		this.netTask.setFragment(mFragment);
	}

	@Override
	public void requestListData(List<NameValuePair> requestPairs, String mFormStatus, long pageNum) {
		SuningNetTask<JSONObject> netTask = new DutyFormListTask(requestPairs, mFormStatus, pageNum);
		netTask.setId(CustomerComplaintConstants.TASK_ID_GET_DUTY);
		// The local netTask shadows the field, so this.netTask is what reaches the executor rather
		// than the new task.
		this.netTask.executeNetTask(netTask);
	}
}
