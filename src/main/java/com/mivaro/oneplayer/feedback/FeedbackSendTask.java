/*
 * Runs a FeedbackHandler request off the main thread and, as AsyncTask does, reports the resulting
 * id to a listener on the main thread.
 */
package com.mivaro.oneplayer.feedback;

import android.content.Context;
import android.os.AsyncTask;

import com.mivaro.oneplayer.utils.log.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 	反馈发送类
 */

public class FeedbackSendTask extends AsyncTask<FeedbackDetail, Void, Integer> {
	private Reference<Context> contextRef;
	private String url;
	private IFeedBackListener l;

	public FeedbackSendTask(Context context, String url,
			IFeedBackListener listener) {
		this.contextRef = new WeakReference<Context>(context);
		this.url = url;
		this.l = listener;
	}

	@Override
	protected Integer doInBackground(FeedbackDetail... fdbs) {
		Context con = contextRef.get();
		if(null == con){
			LogUtils.error("FeedbackSendTask's context is null!");
			return -1;
		}
		FeedbackHandler handler = new FeedbackHandler(con, fdbs[0]);
		return handler.sendRequest(url);
	}

	@Override
	protected void onPostExecute(Integer feedbackID) {
		// Both -1 from the handler and a null result become onFail; any other value, including 0,
		// is treated as success.
		if (feedbackID == null || feedbackID == -1){
			l.onFail("get feedback id fail!");
			LogUtils.error("get feedback id fail!");
		}else{
			l.onSuccess(feedbackID);
			LogUtils.error("get feedback id Successful!");			
		}
	}
	
}
