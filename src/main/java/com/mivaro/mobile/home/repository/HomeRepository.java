/*
 * Builds and sends three home-page requests through a shared fragment net task: operation-slot
 * activities, the main recommendation last-modify time and the hall home page. Each call fills a
 * params object with a store code from the current store info, wraps it in its task, sets a
 * loading type and hands it to the net task. The fragment's activity is captured once in the
 * constructor and is used only to read the app version name.
 */
package com.mivaro.mobile.home.repository;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.model.HallHomePageParams;
import com.mivaro.mobile.home.model.HomeActivitiesParams;
import com.mivaro.mobile.home.model.MainRecLastModifyTimeParams;
import com.mivaro.mobile.home.task.HallHomePageTask;
import com.mivaro.mobile.home.task.HomeActivitiesTask;
import com.mivaro.mobile.home.task.MainRecLastModifyTimeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.json.JSONObject;

public class HomeRepository {
	/**
	 * Shared executor, bound to the fragment once in the constructor and reused by each request
	 * method.
	 */
	private PSCFragmentNetTask fragmentNetTask;
	/**
	 * Activity of the fragment at construction time; it stays null when the fragment is null, and
	 * getHomeActivitiesApi then sends nothing.
	 */
	private FragmentActivity activity;

	public HomeRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
		this.fragmentNetTask = fragmentNetTask;
		// setFragment is called even when fragment is null; only the activity lookup below is
		// guarded.
		fragmentNetTask.setFragment(fragment);
		if (GeneralUtils.isNotNull(fragment)) {
			activity = fragment.getActivity();
		}
	}

	/**
	 * 获取首页运营位数据
	 */
	public void getHomeActivitiesApi() {
		// Without an activity the version name cannot be read, so the method returns before
		// building any request.
		if(GeneralUtils.isNull(activity)){
			return;
		}

		HomeActivitiesParams params = new HomeActivitiesParams();
		params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
		params.setAppVersion(GeneralUtils.getVersionName(activity));
		SuningNetTask<JSONObject> netTask = new HomeActivitiesTask(params);
		// Loading type 0 here, while the last-modify-time request below uses 1.
		netTask.setLoadingType(0);
		fragmentNetTask.executeNetTask(netTask);
	}

	public void getMainRecLastModifyTime() {
		MainRecLastModifyTimeParams params = new MainRecLastModifyTimeParams();
		params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
		SuningNetTask<JSONObject> netTask = new MainRecLastModifyTimeTask(params);
		netTask.setLoadingType(1);
		fragmentNetTask.executeNetTask(netTask);
	}

	/**
	 * 获取小店牌楼数据
	 */
	public void getgetHallHomePageApi() {
		StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
		// With no current store there is no store code, so the request is skipped instead of being
		// sent without one.
		if(storeInfo == null) {
			return;
		}
		HallHomePageParams params = new HallHomePageParams();
		params.setStoreCode(storeInfo.getStoreCode());
		SuningNetTask<JSONObject> netTask = new HallHomePageTask(params);
		netTask.setLoadingType(0);
		fragmentNetTask.executeNetTask(netTask);
	}
}
