/*
 * Callbacks a download task uses to report its start, its progress in bytes and percent, its
 * result and its errors.
 */
package com.mivaro.framework.net;

public interface OnProgressListener {
	public void onPreExecute();

	public void onPostExecute(boolean result);

	public void onProgressUpdate(long bytesDownloaded, long contentLength, int progress);

	public void onException(Exception e);

}
