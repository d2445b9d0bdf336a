/*
 * Downloads one voice file from a URL into a local file on a background thread and reports the
 * result to a Handler, with arg1 set to the caller's position so the receiver can tell which item
 * finished. run calls downlaod once, which streams the response in 1024-byte chunks into the file
 * and then posts VOICE_DOWNLOAD_SUCCESS or VOICE_DOWNLOAD_ERROR. Another thread may call setStop
 * at any time; the flag is checked between chunks, and a stopped download deletes its partial file
 * and posts no message.
 */
package com.mivaro.mobile.study.common.utils;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 语音文件下载线程
 *
 */
public class DownLoadVoiceThread extends Thread {
	private Handler handler;
	private int position;
	private String serverUrl = "";
	private String voiceFilePath = "";
	/**
	 * Volatile because setStop runs on another thread while the download loop reads it, so the
	 * change is seen without locking.
	 */
	private volatile boolean isStop;

	/**
	 * Values for Message.what; arg1 of each message carries position.
	 */
	public static final int VOICE_DOWNLOAD_SUCCESS = 1;
	public static final int VOICE_PLAY_DONE = 2;
	public static final int VOICE_DOWNLOAD_ERROR = 3;

	private static final String TAG = DownLoadVoiceThread.class.getSimpleName();

	public DownLoadVoiceThread(Handler handler, int position,
			String serverUrl, String voiceFilePath) {
		super("\u200bcom.suning.mobile.study.common.utils.DownLoadVoiceThread");
		this.handler = handler;
		this.serverUrl = serverUrl;
		this.position = position;
		this.voiceFilePath = voiceFilePath;
	}

	/**
	 * 下载文件并通过handler通知结果，arg1为position
	 * @param urlStr
	 * @param fileSDUrl
	 */
	private void downlaod(String urlStr, String fileSDUrl) {
		URL url = null;
		InputStream input = null;
		OutputStream output = null;
		byte[] buffer = new byte[1024];
		File file = new File(fileSDUrl);
		HttpURLConnection connection = null;
		try {
			url = new URL(urlStr);
			connection = (HttpURLConnection) url.openConnection();
			// Asks the server to send the body without content coding, so the bytes read are the
			// file as stored.
			connection.setRequestProperty("Accept-Encoding", "identity");
			SuningLog.i(TAG, String.format("downlaoding, urlStr:[%s], fileSDUrl:[%s]", urlStr, fileSDUrl));
			connection.connect();
			int readCount;
			input = connection.getInputStream();
			output = new FileOutputStream(file);

			// The stop flag is read only after a chunk arrives, so a stop takes effect at the next
			// read, not during a blocked one.
			while (-1 != (readCount = input.read(buffer))) {
				// A stop deletes the partial file at once.
				if (isStop) {
					file.delete();
					break;
				}
				output.write(buffer, 0, readCount);
			}
			output.flush();
			// Success is posted only when not stopped; a stopped download sends no message at all.
			if (!isStop) {
				Message message = Message.obtain();
				message.arg1 = position;
				message.what = VOICE_DOWNLOAD_SUCCESS;
				handler.sendMessage(message);
			}
		} catch (MalformedURLException e) {
			SuningLog.e(TAG, e);
			SuningLog.e(TAG, e);
			Message message = Message.obtain();
			message.arg1 = position;
			message.what = VOICE_DOWNLOAD_ERROR;
			handler.sendMessage(message);
			try {
				file.deleteOnExit();
			} catch (Exception e2) {
				SuningLog.e(this, e2);
			}
		} catch (IOException e) {
			SuningLog.e(TAG, e);
			SuningLog.e(TAG, e);
			Message message = Message.obtain();
			message.arg1 = position;
			message.what = VOICE_DOWNLOAD_ERROR;
			handler.sendMessage(message);
			try {
				file.delete();
			} catch (Exception e2) {
				SuningLog.e(this, e2);
			}
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					SuningLog.e(TAG, e);
					SuningLog.e(TAG, e);
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					SuningLog.e(TAG, e);
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	public void run() {
		// The thread was built with a name and no Runnable, so this call does nothing and the
		// download below is the whole body.
		super.run();
		// A runtime exception escaping downlaod is logged here instead of ending the thread
		// uncaught.
		try {
			downlaod(serverUrl, voiceFilePath);
		} catch (Exception e) {
			SuningLog.e(TAG, e);
		}
	}

	public void setStop(boolean isStop) {
		this.isStop = isStop;
	}

}
