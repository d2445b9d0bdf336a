/*
 * Loads pages of duty forms for one status and passes them to the view. Each request carries the
 * store code, the status as rsStatus, the page number and the page size. onNetResult routes the
 * response: a successful DutyFormListResp goes to handleDutyListResult, which posts its marker
 * with service type 2, updates the paging fields and shows the rows. Any other outcome becomes a
 * loadError call.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.DutyFormListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.model.DutyFormListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.task.DutyFormListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CommonListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IDutyFormChildrenListView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class DutyFormChildrenListPresenter extends CommonListPresenter<IDutyFormChildrenListView,DutyFormListResp.Data.DataListItem>{

	public DutyFormChildrenListPresenter(CommonListFragment mFragment) {
		super(mFragment);
		mIFormListRepository = new DutyFormListRepository(this, fragment);
	}

	@Override
	protected List<NameValuePair> getRequestPairs(long pageNum){
		List<NameValuePair> pairList = new ArrayList<>();
		pairList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
		pairList.add(new BasicNameValuePair("rsStatus", getmFormStatus()));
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
			DutyFormListResp dutyFormListResp = (DutyFormListResp) result.getData();
			if (dutyFormListResp != null && task instanceof DutyFormListTask) {
				handleDutyListResult(dutyFormListResp, ((DutyFormListTask) task).getPageNum());
			}
			return;
		}else if (result!=null && result.getData()!=null && task instanceof DutyFormListTask && result instanceof BaseRespBean){
			BaseRespBean baseRespBean = (BaseRespBean) result;
			mvpView.loadError(((DutyFormListTask) task).getPageNum() == 1, baseRespBean.getCode(), baseRespBean.getMsg());
		}
		 else {
			mvpView.loadError();
		}
		// Reached only on the failure branches, because the success branch returns first.
		StatisticsToolsUtil.bizCustomData(task);
	}



	private void handleDutyListResult(DutyFormListResp resp, long pageNum) {
		if (resp.getData() != null) {
			DutyFormListResp.Data dutyList = resp.getData();
			dealMarker(dutyList);
			// A zero page count leaves totalPageNum and pageNum unchanged and ends in noData; a
			// null data list ends the same way.
			if (resp.getData().getTotalPageCount() != 0) {
				totalPageNum = resp.getData().getTotalPageCount();
				if (dutyList != null && dutyList.getDataList() != null) {
					this.pageNum = pageNum;
					// The more-pages flag compares the total with the page just shown: with a
					// total of 3, page 2 gives true and page 3 gives false. The last argument
					// marks page 1 as a fresh list.
					mvpView.showDutyListData(dutyList.getDataList(), resp.getData().getTotalPageCount() > this.pageNum, pageNum == 1);
					return;
				}
			}
		}
		mvpView.noData();
	}

	@Override
	protected int getServiceType() {
		return 2;
	}


}
