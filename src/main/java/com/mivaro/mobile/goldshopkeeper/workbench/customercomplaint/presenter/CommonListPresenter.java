/*
 * Paging logic shared by the duty and task list presenters. Subclasses build the request pairs and
 * choose a repository in their constructor. requestListData refuses when there is no network, when
 * a call is already in flight, or when the page is past the known total; otherwise it sets
 * isRequesting and calls the repository. Subclasses clear isRequesting and update pageNum and
 * totalPageNum when a result arrives, and isCanLoad and requestListData() read those fields to
 * page forward.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.Marker;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.model.IFormListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CommonListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ICommonListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

public abstract class CommonListPresenter<A extends ICommonListView, D> extends PSCBaseFragmentPresenter<A> {
	protected String mFormStatus;
	protected String mFilterContent;
	/**
	 * Last page shown, 0 before any result; totalPageNum 0 means the total is not yet known.
	 */
	protected long pageNum = 0;
	protected long totalPageNum = 0;
	protected boolean isRequesting = false;
	public static final String PAGE_SIZE = "10";

	protected IFormListRepository mIFormListRepository;
	protected SuningLsyBaseFragment fragment;

	public CommonListPresenter(CommonListFragment mFragment) {
		fragment = mFragment;
	}

	protected abstract List<NameValuePair> getRequestPairs(long pageNum);



	protected abstract int getServiceType();

	/**
	 * Stamps the marker with the subclass service type (1 for task, 2 for duty) and posts it on
	 * the event bus; a null marker is ignored.
	 */
	protected void dealMarker(Marker marker) {
		if (marker == null) {
			return;
		}
		marker.id = getServiceType();
		EventBusProvider.postEvent(marker);
	}

	public void initData() {
		requestListData(1);
	}

	/**
	 * With totalPageNum 5 and pageNum 5 this returns false, since the last page is already shown.
	 */
	public boolean isCanLoad() {
		if (totalPageNum == 0 || totalPageNum > pageNum) {
			return true;
		}
		return false;
	}

	public boolean isRequesting() {
		return isRequesting;
	}

	public void requestListData() {
		requestListData(pageNum + 1);
	}

	public void requestListData(long pageNum) {
		if (!isNetworkAvailable()) {
			mvpView.showNoNet();
			return;
		}
		if (isRequesting) {
			return;
		}
		// Example: with totalPageNum 3, a request for page 4 gives noData; while the total is 0,
		// any page passes.
		if (totalPageNum != 0 && totalPageNum < pageNum) {
			mvpView.noData();
			return;
		}
		// Set before the call so a second request is dropped until a subclass clears the flag in
		// onNetResult.
		this.isRequesting = true;
		mIFormListRepository.requestListData(getRequestPairs(pageNum), getmFormStatus(), pageNum);
	}


	public void setIsRequesting(boolean isRequesting) {
		this.isRequesting = isRequesting;
	}


	public void setBusinessType(String mFormStatus) {
		this.mFormStatus = mFormStatus;
	}

	public String getmFormStatus() {
		return mFormStatus;
	}

	public void setFilterContent(String mFilterContent) {
		this.mFilterContent = mFilterContent;
	}

}
