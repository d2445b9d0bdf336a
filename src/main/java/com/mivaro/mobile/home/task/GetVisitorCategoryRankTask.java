/*
 * Posts a visitor request for a page of ranked products by rank code, with the visitor city code
 * from the user service, typed to PSCHomeProductModel2. Call setParam first, since page and
 * rankCode are only filled there.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

public class GetVisitorCategoryRankTask extends LsyVisitorHomeSuningJsonTask<PSCHomeProductModel2> {
	//当前页码
	private String  page;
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

		list.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode)?"":rankCode));
		// If setParam was never called, page is still null here.
		list.add(new BasicNameValuePair("page", page));
		list.add(new BasicNameValuePair("cityCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode()));

		return list;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PSC_BASE_SEARCH_URL+ InterfaceURL.PSC_VISITOR_HOMR_NICE_GOODS;
	}

	@Override
	public int getMethod() { return 1; }




	public void setParam(String rankCode, int position, int page) {
		// position is kept only for getPosition and is not sent.
		this.position = position;
		this.rankCode = rankCode;
		// The int page is turned into text by concatenation, so page 3 is sent as "3".
		this.page = page+"";
	}
}
