/*
 * Builds one network task per request, gives it the id that the presenters' onNetResult switch on,
 * and hands it to the shared task runner. The runner is a presenter, so the same repository serves
 * both the hot-selling screen and the no-model-sell screen. Each of those presenters calls only
 * the methods whose ids it handles.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSHotSaleRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSNoModelSellRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GSHotSaleRoundTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGSLabelList;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GsNoModelSelLabelListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GsNoModelSelTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GsSampleOutTask;

import org.json.JSONObject;

public class GSHotSellingAroundRepository {
  /**
   * The runner that executes every task; it is set once in the constructor and bound to the
   * fragment there.
   */
  private PSCFragmentNetTask netTask;

  public GSHotSellingAroundRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
    this.netTask = netTask;
    netTask.setFragment(fragment);
  }

  public void getGSLabelList() {
    SuningNetTask<JSONObject> getGsLabelListTask = new GetGSLabelList();
    // Both label list requests set loading type 0, while the list requests and getGsSampleOut keep
    // the task's default.
    getGsLabelListTask.setLoadingType(0);
    getGsLabelListTask.setId(18);
    netTask.executeNetTask(getGsLabelListTask);
  }

  public void getGSNoSellLabelList() {
    SuningNetTask<JSONObject> getGsLabelListTask = new GsNoModelSelLabelListTask();
    getGsLabelListTask.setLoadingType(0);
    // Id 22 is handled only by the no-model-sell presenter, which reshapes the returned categories
    // into label groups.
    getGsLabelListTask.setId(22);
    netTask.executeNetTask(getGsLabelListTask);
  }

  public void getGsSampleOut(String commdtyCode) {
    SuningNetTask<JSONObject> smapleOutTask = new GsSampleOutTask(commdtyCode);
    smapleOutTask.setId(20);
    netTask.executeNetTask(smapleOutTask);
  }

  public void getHotSellingAroundList(GSHotSaleRequestBean bean) {
    SuningNetTask<JSONObject> commdtyTask = new GSHotSaleRoundTask(bean);
    commdtyTask.setId(17);
    netTask.executeNetTask(commdtyTask);
  }

  public void getNoModelSell(GSNoModelSellRequestBean bean) {
    SuningNetTask<JSONObject> commdtyTask = new GsNoModelSelTask(bean);
    commdtyTask.setId(21);
    netTask.executeNetTask(commdtyTask);
  }
}
