/*
 * Single shared entry point that sends a user feedback report and then uploads logs for it.
 * uploadFeedBack fills a FeedbackDetail from its arguments and from the info listener, then runs
 * FeedbackSendTask to obtain a feedback id. On success it starts an UploadLogTask thread with the
 * log path, a new zip path in the cache directory and the same listener. The context given to
 * initContext is held weakly, so feedback fails with a message once that context has been
 * collected.
 */
package com.mivaro.oneplayer.feedback;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 	反馈管理类
 */

public class FeedBackManager implements IFeedBackManager {
	private IFeedBackListener feedBackListener;
	private IFeedBackFilterListener filterListener;
	private IFeedBackInfoListener infoListener;
	/**
	 * Weak, so the manager does not keep the caller's context alive.
	 */
	private Reference<Context> contextRef;

	private FeedBackManager() {
	}

	/**
	 * The instance is built when Holder is first loaded, on the first getInstance call, under the
	 * JVM's class initialisation lock.
	 */
	private static class Holder {
		private static final FeedBackManager instance = new FeedBackManager();
	}

	public static FeedBackManager getInstance() {
		return Holder.instance;
	}

	public void initContext(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	public void setFeedBackFilterListener(IFeedBackFilterListener l) {
		filterListener = l;
	}

	public void setFeedBackInfoListener(IFeedBackInfoListener infoListener) {
		this.infoListener = infoListener;
	}

	/**
	 * Requires initContext and setFeedBackInfoListener beforehand; without them the listener gets
	 * onFail and nothing is sent.
	 */
	@Override
	public void uploadFeedBack(String tableKw, String account,
			String userName, boolean isVip, boolean hasAlert,
			String notVipErrorInfo, String error,
			String message, IFeedBackListener l) {
		feedBackListener = l;
		final IFeedBackListener listener = l;
		final FeedbackDetail feedbackDetail = new FeedbackDetail();
		feedbackDetail.setPfkwTableName(tableKw);
		feedbackDetail.setError(error);
		feedbackDetail.setMessage(message);
		feedbackDetail.setAccount(account);
		feedbackDetail.setUserName(userName);
		feedbackDetail.setVip(isVip);
		
		// The target URL comes only from the info listener, so with no info listener it stays null
		// and the check below fails.
		String feekbackUrl = null;
		if (null != infoListener){
			feekbackUrl = infoListener.feedBackURL();
			feedbackDetail.setIdentifyCode(infoListener
					.getIdentifyCode());
			
			feedbackDetail.setChannel(infoListener.getChannel());
			
			feedbackDetail.setDiskID(infoListener.getDiskID());

			feedbackDetail.setErrorCode(infoListener.getErrorCode());

			feedbackDetail.setPlayer(infoListener.getPlayer());

			feedbackDetail.setPhone(infoListener.getPhone());
			
			feedbackDetail.setBackUrl(infoListener.getBackUrl());
			
			feedbackDetail.setExtra1(infoListener.getExtra1());
			
			feedbackDetail.setExtra2(infoListener.getExtra2());
		}
		
		if(null == contextRef || null == feekbackUrl){
			feedBackListener.onFail("feedback module's param is null!");
			return;
		}
		
		final Context context = contextRef.get();
		if(context == null){
			feedBackListener.onFail("context object is null !");
			return;
		}
		
		FeedbackSendTask task = new FeedbackSendTask(context, feekbackUrl,
				new IFeedBackListener() {
					
					@Override
					public void onSuccess(int feedbackId) {
						// FeedbackSendTask routes -1 to onFail, but it is checked here as well; a
						// missing info listener also counts as failure.
						if (infoListener != null && feedbackId != -1){
							String uploadURL = infoListener.feedBackUploadURL();
							if (uploadURL != null){
								String sourcePath = infoListener.getLogPath();
								String zipPath = createZipPath(context);
								LogUtils.error(
										"logPath: " + sourcePath + " zipPath: "
												+ zipPath);
								UploadLogTask uploadLogTask = new UploadLogTask(uploadURL,
										sourcePath, zipPath, feedbackId, feedbackDetail,
										listener);
								// The filter listener is read at this moment, so a later
								// setFeedBackFilterListener does not affect this upload.
								uploadLogTask.setFeedBackFilterListener(filterListener);
								ShadowThread.setThreadName(uploadLogTask, "\u200bcom.suning.oneplayer.feedback.FeedBackManager$1").start();
							}else{
								listener.onFail("feedback's uploadURL is null!");
							}
						} else {
							listener.onFail("get feedback id fail!");
						}
					}
					
					@Override
					public void onFail(String info) {
						if (listener != null)
							listener.onFail(info);
					}
				});
		task.execute(feedbackDetail);
	}
	
	
	/**
	 * Builds cacheDir/oneplayer/<current millis>.zip, creating the folder and an empty file;
	 * returns an empty string if the file cannot be created.
	 */
	private static String createZipPath(Context context) {
		String zipPath;
		File cacheFile = context.getCacheDir();
		File zipPathFile = new File(cacheFile + "/oneplayer");
		File zipFile = new File(cacheFile + "/oneplayer/"
				+ System.currentTimeMillis() + ".zip");
		if (!zipPathFile.exists()) {
			zipPathFile.mkdirs();
		}
		if (!zipFile.exists()) {
			try {
				boolean isCreated = zipFile.createNewFile();
				LogUtils.info("FeedBackManager", "newFile:" + isCreated);
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			}

		}
		zipPath = zipFile.getAbsolutePath();

		return zipPath;
	}

}
