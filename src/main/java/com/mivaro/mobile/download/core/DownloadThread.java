/*
 * Downloads one inclusive byte range of a remote file into a shared local file, resuming after any
 * bytes already fetched for that range. run asks for the remaining bytes with an HTTP Range header
 * and writes each chunk at its own offset in the file. Progress, status and the cancel flag all go
 * through the owning FileDownloader, whose status can stop the loop midway. Each failure path sets
 * a network-dependent status and marks the thread as errored. Whenever the transfer is attempted,
 * run closes the streams, signals completion if the range is full, and asks the downloader to save
 * its log.
 */
package com.mivaro.mobile.download.core;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class DownloadThread extends Thread {

    private static final int UI_RECEIVER_BROADCAST_PERIOD_TIME = 2 * 1000;

    private URL downUrl;
    private File saveFile;
    /**
     * Inclusive range length: startPos 0 and endPos 999 give 1000 bytes.
     */
    private long block;
    /**
     * Bytes of this range already written, seeded by the caller so a restart resumes instead of
     * refetching.
     */
    private int downLength;
    private int startPos;
    private long endPos;
    private boolean isError = false;
    private FileDownloader downloader;
    private boolean mIsNoticeDownloading;

    public DownloadThread(FileDownloader downloader, URL downUrl,
                          File saveFile, int startPos, long endPos, int dLength) {
        super("\u200bcom.suning.mobile.download.core.DownloadThread");
        this.downloader = downloader;
        this.downUrl = downUrl;
        this.saveFile = saveFile;
        this.startPos = startPos;
        this.endPos = endPos;
        this.downLength = dLength;
        this.block = (endPos - startPos) + 1;
    }

    /**
     * 处理下载失败的情况
     */
    private void handleDownloadFail(){
        // Status 6 is set when there is no network, 9 otherwise.
        boolean isNetConnected = SuningDownloadService.hasNetwork();
        if (!isNetConnected){
            downloader.updateStatus(6);
        }else {
            downloader.updateStatus(9);
        }
    }

    public long getDownLength() {
        return downLength;
    }

    public boolean isError() {
        return isError;
    }

    @Override
    public void run() {
        if (downloader.getmNewDownloadData() != null) {
            this.mIsNoticeDownloading = downloader.getmNewDownloadData().isNoticeDownloading();
        }
        // A full range or a cancelled download skips everything, including the finally block, so
        // downloadFinish is not called from here.
        if ((downLength < block) && (!downloader.isCancleFlag())) {
            InputStream inStream = null;
            RandomAccessFile threadfile = null;
            try {
                HttpURLConnection http = HttpConnectionUtils.openConnection(downUrl.toString());
                // Moves the request start past bytes already saved: start 1000 with 200 done
                // requests bytes=1200-endPos.
                startPos = startPos + downLength;
                http.addRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
                if (SuningLog.logEnabled) {
                    SuningLog.d("========================", downUrl.toString());
                }
                // A nonzero offset needs a 206 reply; a server sending the whole body from byte 0
                // would put the wrong bytes at startPos.
                if (startPos > 0 && http.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("Range request not honoured, response code " + http.getResponseCode());
                }
                if (http.getInputStream() != null) {
                    long lastTime = System.currentTimeMillis();
                    inStream = http.getInputStream();
                    byte[] buffer = new byte[4096];// 4 * 1024
                    int offset = -1;
                    // Each write in "rwd" mode is written synchronously to storage; seeking lets
                    // several threads fill separate regions of one file.
                    threadfile = new RandomAccessFile(this.saveFile, "rwd");
                    threadfile.seek(startPos);
                    while ((offset = inStream.read(buffer)) != -1) {
                        int status = downloader.getStatus();
                        // These statuses stop the loop and leave downLength partial for a later
                        // resume.
                        if (status == 4 || status == 6 || status == 7){
                            break;
                        }
                        // The first chunk read switches the downloader to status 3 and clears its
                        // retry flag.
                        if (downloader.getStatus() != 3){
                            downloader.updateStatus(3);
                            downloader.setRetred(false);
                        }
                        threadfile.write(buffer, 0, offset);
                        downLength += offset;
                        downloader.appendDownloadSize(offset);
                        if (mIsNoticeDownloading) {
                            long currentTime = System.currentTimeMillis();
                            long gapTime = currentTime - lastTime;
                            // Progress notices go out at most once per two seconds, not per 4 KB
                            // chunk.
                            if (gapTime > UI_RECEIVER_BROADCAST_PERIOD_TIME){
                                lastTime = currentTime;
                                downloader.noticeDownloadResult();
                                if (SuningLog.logEnabled) {
                                    SuningLog.i(this, "---gapTime-broadcase-:" + gapTime);
                                }
                            }
                        }
                        // Stops at the end of the range even if the server keeps sending.
                        if (downLength >= block){
                            break;
                        }
                    }
                }
            } catch (ProtocolException e) {
                handleDownloadFail();
                if (SuningLog.logEnabled) {
                    SuningLog.w("ProtocolException", e);
                }
                isError = true;
            } catch (FileNotFoundException e) {
                handleDownloadFail();
                if (SuningLog.logEnabled) {
                    SuningLog.w("FileNotFoundException", e);
                }
                isError = true;
            } catch (IOException e) {
                handleDownloadFail();
                if (SuningLog.logEnabled) {
                    SuningLog.w("IOException", e);
                }
                isError = true;
            } finally {
                try {
                    if (threadfile != null) {
                        threadfile.close();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                } catch (IOException e) {
                    if (SuningLog.logEnabled) {
                        SuningLog.w("IOException", e);
                    }
                    isError = true;
                }
                // Only a fully written range reports completion; a failed or stopped range still
                // saves the log.
                if (downLength >= block) {
                    downloader.downloadFinish();
                }
                downloader.saveLogFile();
            }
        }
    }

    /**
     * run overwrites this flag at start when the downloader has new download data.
     */
    public void setIsNoticeDownloading(boolean isNotice) {
        this.mIsNoticeDownloading = isNotice;
    }

}
