package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.QueryBindStateTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class LoginRepository implements LoginDataSource {

  private PSCActivityNetTask pscNetActivityTask;

  /**
   * Sets the activity on the passed-in net task itself, not on a copy.
   */
  public LoginRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity mActivity) {
    this.pscNetActivityTask = pscActivityNetTask;
    pscNetActivityTask.setActivity(mActivity);
  }

  @Override public void queryBindState(String deviceToken) {
    SuningNetTask<JSONObject> task = new QueryBindStateTask(deviceToken);
    // The request is tagged with id 10015. Anything that matches this response by id must use the
    // same value.
    task.setId(10015);
    task.setLoadingType(0);
    pscNetActivityTask.executeNetTask(task);
  }
}
