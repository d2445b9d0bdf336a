/*
 * Sends a GET for a visitor store list by rank code, always for page 1, with the visitor city code
 * from the user service, typed to CStoreInfoResp. setParam supplies the rank code; the position it
 * also takes is kept only for getPosition.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

public class GetVisitorCstoreListTask extends LsyVisitorHomeSuningJsonTask<CStoreInfoResp> {
	//排名code
	private String rankCode;
	//标题索引
	private int position;

	/**
	 * 获取内容标题标题位置
	 */
	public int getPosition() {
		return position;
	}
	
	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> list = new ArrayList<>();

		// A null or empty rank code is sent as an empty string.
		list.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode)?"":rankCode));
		list.add(new BasicNameValuePair("page", "1"));
		list.add(new BasicNameValuePair("cityCode",BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode()));

		return list;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PSC_BASE_SEARCH_URL+ InterfaceURL.PSC_VISITOR_HOME_GET_CSTORE_LIST;
	}

	@Override
	public int getMethod() { return 0; }




	public void setParam(String rankCode, int position) {
		this.position = position;
		this.rankCode = rankCode;
	}
}
