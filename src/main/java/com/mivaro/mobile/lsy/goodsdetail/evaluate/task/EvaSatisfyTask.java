/*
 * Sends one mark-as-useful request for a review and reports back which list row it concerned.
 * setParams stores the numeric review id as text for the path and the row position as dataType.
 * Success and failure results both carry that position, so the listener can update the right row.
 * The server's returnMsg becomes the failure message.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * 评价页面添加相关系数
 *
 */
public class EvaSatisfyTask extends SuningJsonTask {

	private String reviewId;

	private int dataType;

	@Override
	public List<NameValuePair> getRequestBody() {
		ArrayList<NameValuePair> arraylist = new ArrayList<NameValuePair>();
		return arraylist;
	}

	// 将评论标记为有用
	@Override
	public String getUrl() {
		StringBuffer builder = new StringBuffer();
		// Review id 123 gives a path ending in addUseful/123-.do.
		builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/addUseful/").append(reviewId).append("-.do");

		return builder.toString();

	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		return new BasicNetResult(dataType, -1, "");
	}

	public void setParams(int id, int position) {
		this.reviewId = id + "";
		this.dataType = position;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		String message = "";
		// A reply without returnCode fails with an empty message, which the view does not show as
		// a toast.
		if (json.has("returnCode")) {
			String code = json.optString("returnCode");
			if ("1".equals(code)) {
				return new BasicNetResult(true, dataType, null);
			} else {
				message = json.optString("returnMsg");
			}
		}

		return new BasicNetResult(dataType, -1, message);
	}

}
