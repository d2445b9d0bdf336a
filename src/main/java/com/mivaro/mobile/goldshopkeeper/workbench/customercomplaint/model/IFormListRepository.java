/*
 * Contract for fetching one page of a form list from request pairs, a form status and a page
 * number.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 此Repository用于：
 * 1.请求责任列表和任务列表
 */
public interface IFormListRepository {
	void requestListData(List<NameValuePair> requestPairs, String mFormStatus, long pageNum);
}
