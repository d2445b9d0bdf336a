/*
 * Fetches the current useful count of one review. Either setParams overload records the review id
 * and the list position. getUrl places the id in the path, and onNetResponse reads only the first
 * entry of reviewUsefuAndReplylList. It returns an EvaSatisfyGetData carrying the position and
 * usefulCount, and every other outcome becomes a failure result tagged with the position.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取评论的相关系数
 *
 */
public class GetEvaSatisfyTask extends SuningJsonTask {

	private int dataType;

	private String reviewId;

	@Override
	public List<NameValuePair> getRequestBody() {
		ArrayList<NameValuePair> arraylist = new ArrayList<NameValuePair>();
		return arraylist;
	}

	@Override
	public String getUrl() {
		StringBuffer builder = new StringBuffer();
		builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getUsefulReplyCnt/").append(reviewId).append("-.htm");

		return builder.toString();

	}

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		return new BasicNetResult(dataType, -1, "");
	}

	/**
	 * Position comes first here, the reverse of the argument order in EvaSatisfyTask.setParams.
	 */
	public void setParams(int position, int id) {
		this.reviewId = "" + id;
		this.dataType = position;
	}

	public void setParams(int position, String id) {
		this.dataType = position;
		this.reviewId = id;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		if (json.has("returnCode")) {
			String code = json.optString("returnCode");
			if ("1".equals(code)) {
				if (json.has("reviewUsefuAndReplylList")) {
					JSONArray array = json.optJSONArray("reviewUsefuAndReplylList"); // 获取数据 都是用这个key
					int installSize = array.length();
					JSONObject object = null;
					// Only the first element is read. An empty array leaves object null, which
					// leads to the failure result below.
					if (installSize > 0) {
						try {
							object = array.getJSONObject(0);
						} catch (JSONException e) {
							SuningLog.e(this, e);
						}
					}
					// The entry must contain both keys, but commodityReviewId is only required to
					// exist; its value is not read.
					if (object != null && object.has("commodityReviewId") && object.has("usefulCount")) {
						EvaSatisfyGetData data = new EvaSatisfyGetData(dataType, object.optInt("usefulCount"));
						return new BasicNetResult(true, data);
					}

				}
			}
		}
		return new BasicNetResult(dataType, -1, "");

	}

}
