/*
 * Requests an exam's details from the study server and turns the JSON reply into a result object.
 * The caller sets the activity and the parameter list through the setters before the request runs.
 * getUrl and getRequestBody build the request from that state. onNetResponse parses the reply into
 * an ExamInfoResp, and onNetErrorResponse reports a failure that carries no payload.
 */
package com.mivaro.mobile.study.exam.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.exam.bean.ExamInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取考试详情
 */

public class MSTExamInfoTask extends MSTSuningJsonTask {

	private Activity activity;
	/**
	 * Stored by reference and returned unchanged by getRequestBody, so it stays null until
	 * setParams is called.
	 */
	private List<NameValuePair> params;


	@Override
	protected Activity getActivity() {
		return activity;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;

	}

	@Override
	public String getUrl() {
		// The exam-detail path is appended to the shared study base URL each time this is called.
		StringBuffer url = new StringBuffer();
		url.append(SuningUrl.BASE_URL_LSY_STUDY);
		url.append("exam/getExamById.tk");
		return url.toString();

	}

	@Override
	public int getMethod() {
		// GET
		return 0;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError errorBean) {
		super.onNetErrorResponse(errorBean);
		// After the parent handles the error, a failed result with no bean is returned.
		return new BasicNetResult(false);
	}

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject response) {
		super.onNetResponse(response);
		BasicNetResult netResult;
		try {
			ExamInfoResp studyMessageBean = GsonHelper.toType(response, ExamInfoResp.class);
			// A reply parsed to any other code still reaches the caller, as a failed result that
			// carries the bean so its fields can be read.
			if (studyMessageBean != null && ("000000").equals(studyMessageBean.getCode())) {
				netResult = new BasicNetResult(true, studyMessageBean);
			} else {
				netResult = new BasicNetResult(false, studyMessageBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse exception yields a failed result with no bean.
			netResult = new BasicNetResult(false);
		}
		return netResult;
	}

}
