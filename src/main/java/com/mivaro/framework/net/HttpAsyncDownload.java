/*
 * Downloads the URL given to the constructor into the constructor's file path on an AsyncTask
 * worker thread, and passes start, progress, errors and the boolean result to an optional
 * OnProgressListener. The arguments given to execute are not read. doInBackground keeps byte
 * counts in fields, and onProgressUpdate reads them on the UI thread. setOnProgressListener has to
 * run before execute for onPreExecute to reach the listener.
 */
package com.mivaro.framework.net;

import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// --------------------------------------------------
// 用AsyncTask方式下载文件, 可以直接在onPostExecute中得到文件下载结果
// --------------------------------------------------

public class HttpAsyncDownload extends AsyncTask<String, Integer, Boolean> {
	private OnProgressListener listener;


	private String filePath;
	private String url;
	private long contentLength;
	private long bytesDownloaded;

	public HttpAsyncDownload(String url, String filePath) {
		this.url = url;
		this.filePath = filePath;
		this.contentLength = 0;
		this.bytesDownloaded = 0;

	}

	/*
	 * 1.准备工作 在任务开始前调用, 在UI线程执行, 通知监听者.
	 */
	protected void onPreExecute() {
		if (null != listener) {
			listener.onPreExecute();
		}
	}

	public void setOnProgressListener(OnProgressListener listener) {
		this.listener = listener;
	}

	/*
	 * 2.后台下载 在后台线程中执行, 每读取40块数据通过publishProgress()向UI线程返回一次下载进度.
	 */
	@Override
	protected Boolean doInBackground(String... params) {
		boolean result = false;
		int status = 0;
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(url);

		try {
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				contentLength = entity.getContentLength();

				OutputStream outstream = new FileOutputStream(filePath);
				InputStream instream = entity.getContent();

				int l;
				byte[] tmp = new byte[1024];
				while ((l = instream.read(tmp, 0, 1024)) > 0) {
					status++;
					bytesDownloaded += l;
					// Float division keeps the fraction: 51,200 of 102,400 bytes gives 0.5 * 100 =
					// 50.
					int progress = (int) ((bytesDownloaded / (float) contentLength) * 100);
					outstream.write(tmp, 0, l);

					// Progress is published only on every 40th read, which is about every 40 KB
					// when reads fill the 1 KB buffer, so the final percentage may never be shown.
					if ((status % 40) == 0) {
						publishProgress(progress);
					}
				}

				outstream.close();

				// Reached only after the whole stream is copied; a null entity returns false
				// without calling onException.
				result = true;
			}

		} catch (Exception e) {
			e.getMessage();
			if (null != listener) {
				// Runs on the worker thread, unlike the other listener callbacks.
				listener.onException(e);
			}
		}

		return result;

	}

	/*
	 * 3.下载完毕 在后台操作结束时调用, 在UI线程执行, 将下载结果通知监听者.
	 */
	@Override
	protected void onPostExecute(Boolean result) {
		if (null != listener) {
			listener.onPostExecute(result);
		}

		if (result) {
		}
	}

	/*
	 * 4.刷新状态 在doInBackground()中调用publishProgress()后, 在UI线程中执行.
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		if (null != listener) {
			listener.onProgressUpdate(bytesDownloaded, contentLength, values[0]);
		}
		String s = String.format("%d%%", values[0]);
	}

}
