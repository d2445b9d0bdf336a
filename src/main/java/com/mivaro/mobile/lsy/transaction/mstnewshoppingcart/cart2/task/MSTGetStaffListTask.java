/*
 * Asks the server for one page of employees for a store and the current cart, and turns the JSON
 * reply into a paged staff list. The caller's params object supplies the store code, page number
 * and page size. The cart code is read from shared cart state when the body is built. The reply
 * handler reads the page number back from the same params, so the result is tagged with the page
 * that was requested.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListRetInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MSTGetStaffListTask extends PSCSuningJsonTask {

	private MSTGetStaffListParams params;
	private Context context;

	public MSTGetStaffListTask(Context context, MSTGetStaffListParams params) {
		this.params = params;
		this.context = context;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> parmas = new ArrayList<NameValuePair>();

		// Page number and size are sent as decimal strings, so 2 and 20 go out as "2" and "20".
		parmas.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
		parmas.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
		parmas.add(new BasicNameValuePair("pageNum", String.valueOf(params.getPageNum())));
		parmas.add(new BasicNameValuePair("pageSize", String.valueOf(params.getPageSize())));

		return parmas;
	}

	@Override
	public String getUrl() {
		return SuningUrl.MST_LSY_BASE_URL + "pos-cart/cloudCartTwo/getEmployeeList.tk";
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		SuningNetResult netResult = new BasicNetResult(false);
		return netResult;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject jsonObject) {
		super.onNetResponse(jsonObject);
		SuningNetResult netResult;
		// Only a code of exactly "000000" counts as success. Any other code, or a missing one,
		// gives a failed result with no payload.
		if (TextUtils.equals("000000", jsonObject.optString("code"))) {
			JSONObject dataObj = jsonObject.optJSONObject("data");
			// A success reply with no data object is still a success but carries a null payload,
			// so callers must null-check it.
			if (dataObj == null) {
				netResult = new BasicNetResult(true, null);
			} else {
				MSTGetStaffListRetInfo staffList = new MSTGetStaffListRetInfo();
				// optInt gives 0 when the key is missing or not numeric, so a reply without
				// totalCount leaves the staff list unset even if dataList is present.
				int totalCount = dataObj.optInt("totalCount");
				int pageCount = dataObj.optInt("totalPageCount");
				staffList.setTotalPageCount(pageCount);
				// The page number echoes the request, not a field of the reply.
				staffList.setPageNum(params.getPageNum());
				// The message is read from the top-level object, not from data.
				String msg = jsonObject.optString("msg");
				staffList.setMsg(msg);
				if (totalCount > 0) {
					JSONArray infoArray = dataObj.optJSONArray("dataList");
					if (infoArray != null) {
						List<PSCStaffBean> list = new ArrayList<PSCStaffBean>();
						for (int i = 0; i < infoArray.length(); i++) {
							JSONObject itemObject = infoArray.optJSONObject(i);
							// Entries that are not objects are skipped, so the list can be shorter
							// than the array. Missing fields become empty strings through
							// optString.
							if (itemObject != null) {
								PSCStaffBean info = new PSCStaffBean();
								info.setId(itemObject.optString("empCustNo"));
								info.setName(itemObject.optString("employeeName"));
								info.setAccount(itemObject.optString("mobile"));
								list.add(info);
							}
						}
						staffList.setStaffList(list);
					}
				}
				netResult = new BasicNetResult(true, staffList);
			}
		} else {
			netResult = new BasicNetResult(false);
		}
		return netResult;

	}

	@Override
	public int getMethod() {
		return 0;
	}
}
