/*
 * Loads pages of task forms for one type and keyword filter and passes them to the view. Each
 * request carries the store code, the type, the keywords, the page number and the page size.
 * onNetResult routes the response: a successful TaskFormListResp goes to handleTaskListResult,
 * which posts its marker with service type 1, updates the paging fields and shows the rows. Any
 * other outcome becomes a loadError call.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.TaskFormListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.model.TaskFormListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.task.TaskFormListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CommonListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ITaskFormChildrenListView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskFormChildrenListPresenter extends CommonListPresenter<ITaskFormChildrenListView, TaskFormListResp.Data.DataListItem> {

	public TaskFormChildrenListPresenter(CommonListFragment mFragment) {
		super(mFragment);
		mIFormListRepository = new TaskFormListRepository(this, fragment);
	}

	@Override
	protected List<NameValuePair> getRequestPairs(long pageNum) {
		List<NameValuePair> pairList = new ArrayList<>();
		pairList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
		pairList.add(new BasicNameValuePair("type", getmFormStatus()));
		// Sends mFilterContent as last set by setFilterContent, which is null if it was never set.
		pairList.add(new BasicNameValuePair("keywords", mFilterContent));
		pairList.add(new BasicNameValuePair("pageNum", pageNum + ""));
		pairList.add(new BasicNameValuePair("pageSize", PAGE_SIZE));
		return pairList;
	}

	@Override
	public void onNetResult(SuningJsonTask task, SuningNetResult result) {
		super.onNetResult(task, result);
		// Cleared before the null checks, so later requests are not blocked even when the task or
		// the view is null.
		isRequesting = false;
		if (task == null || mvpView == null) {
			return;
		}
		if (result != null && result.isSuccess() && result.getData() != null) {
			TaskFormListResp taskFormListResp = (TaskFormListResp) result.getData();
			if (taskFormListResp != null && task instanceof TaskFormListTask) {
				handleTaskListResult(taskFormListResp, ((TaskFormListTask) task).getPageNum());
			}
			return;
		}else if (result!=null && result.getData()!=null && task instanceof TaskFormListTask && result instanceof BaseRespBean){
			BaseRespBean baseRespBean = (BaseRespBean) result;
			mvpView.loadError(((TaskFormListTask) task).getPageNum() == 1, baseRespBean.getCode(), baseRespBean.getMsg());
		}else {
			mvpView.loadError();
		}
		// Reached only on the failure branches, because the success branch returns first.
		StatisticsToolsUtil.bizCustomData(task);
	}

	private void handleTaskListResult(TaskFormListResp resp, long pageNum) {
		if (resp.getData() != null) {
			TaskFormListResp.Data tasks = resp.getData();
			if (tasks != null) {
				dealMarker(tasks);
			}
			// Gates on the item count but stores the page count; a zero count, or a null data
			// list, ends in noData and leaves the paging fields unchanged.
			if (resp.getData().getTotalCount() != 0) {
				totalPageNum = resp.getData().getTotalPageCount();
				if (tasks != null && tasks.getDataList() != null) {
					this.pageNum = pageNum;
					// With 4 total pages, page 3 gives more-pages true and page 4 gives false; the
					// last argument marks page 1 as a fresh list.
					mvpView.showTaskListData(tasks.getDataList(), resp.getData().getTotalPageCount() > this.pageNum, pageNum == 1);
					return;
				}
			}
		}
		mvpView.noData();
	}

	@Override
	protected int getServiceType() {
		return 1;
	}

}
