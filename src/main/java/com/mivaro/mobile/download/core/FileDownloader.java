/*
 * Runs one download job on a shared thread pool. run() first reconciles the request with the
 * stored record to decide between resume, restart or a new entry. startDownload() then calls
 * initDownload(), which fetches the size and file name when unknown, checks free space and the
 * post-redirect host, preallocates the file and starts a single DownloadThread from the saved
 * offset. Every status change in updateStatus() is written to the database and broadcast. pause()
 * and cancle() can run on other threads and work through the volatile flags that initDownload()
 * reads.
 */
package com.mivaro.mobile.download.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.download.R;
import com.mivaro.mobile.download.utils.BroadcastUtil;
import com.mivaro.mobile.download.utils.DownloadUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.ConnectTimeoutException;

public class FileDownloader implements Runnable {

    public static final String TAG = "FileDownloader";

    /**
     * Return codes of checkStore(File, long); any exception from StatFs maps to NO_PERMISSION, and
     * only the other two codes stop initDownload.
     */
    private static final int CHECK_STORE_STATE_NO_PERMISSION = -1; // 无sdcard读取权限
    private static final int CHECK_STORE_STATE_STORAGE_SPACE_SMALL = 0; // sdcard空间不足
    private static final int CHECK_STORE_STATE_SUCC = 1; // sdcard正常读取

    private DownloadInfo mNewDownloadData; // 新请求
    private DownloadInfo mOldDownloadInfo; // old数据
    private DownloadThread mThread; // 下载线程
    private String mDownloadUrl; // 原始地址
    private String mFileName; // 文件名
    private File mSaveFile; // 下载下来的文件
    private DownloadProgressListener mListener; // 监听下载进程
    private String mFileSaveDir; // 存储路径
    private long mCreateTime = 0; // 创建时间
    private String mDownloadNetType; // 下载网络类型
    public Context mContext; // 上下文
    /**
     * Always this object; it is handed to DownloadThread and to the listener.
     */
    public FileDownloader mFileDownloader; // 自身引用
    /**
     * Bytes written so far; it is seeded from the stored record when resuming and afterwards grows
     * through appendDownloadSize().
     */
    private int downloadSize = 0; // 下载大小
    private long mFileSize = 0; // 文件大小
    /**
     * Taken once when the object is created, not on each use.
     */
    private DownloadSql mDao = SuningDownloadService.getmDownloadSql(); // 数据库
    /**
     * Starts at 11 but the constructor replaces it with the request's status; pause() treats 11
     * like 2 and 0.
     */
    private int mStatus = 11; // 下载状态
    /**
     * Set by cancle() on another thread and checked at the start of initDownload().
     */
    private volatile boolean mCancleFlag = false;
    /**
     * Limits automatic retries to one: startDownload() sets it before retrying and clears it once
     * the retry has also failed.
     */
    private boolean mRetred = false;
    /**
     * Set by pause() while the status is still 2, 11 or 0; initDownload() consumes it just before
     * it would start the thread and returns 0 instead.
     */
    private volatile boolean mPreparePause = false;
    /**
     * True only after connectToGetFileSize() saw a 200 response on an unchanged host, which lets
     * initDownload() skip the extra request in checkIsSameHost().
     */
    private boolean mHasCheckHost = false;

    private Handler mHandler;

    /**
     * Does no database or network work; that starts in run().
     */
    public FileDownloader(Context context, DownloadInfo newData,
            DownloadProgressListener listener, Handler handler) {
        mContext = context;
        mFileDownloader = this;
        mNewDownloadData = newData;
        mListener = listener;
        mStatus = newData.getStatus();
        mHandler = handler;
    }

    /**
     * 读取数据库中的断点数据，根据下载地址和本地文件是否存在，决定续传还是重新下载
     */
    private void checkDownloadData() {
        // An empty directory returns here, so no record is read or written and mDownloadUrl stays
        // unset.
        mFileSaveDir = mNewDownloadData.getFiledir();

        if (TextUtils.isEmpty(mFileSaveDir)) {
            return;
        } else {
            File file = new File(mFileSaveDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        mDownloadUrl = mNewDownloadData.getDownloadpath();
        // Looks up the stored record by private file id; a changed URL restarts, the same URL with
        // the file present resumes, and anything else drops the record.
        mOldDownloadInfo = mDao.getDownloadData(mNewDownloadData
                .getPrivateFileId());
        if (mOldDownloadInfo != null) {
            mFileName = mOldDownloadInfo.getFileName();
            String oldURL = mOldDownloadInfo.getDownloadpath();
            String newURL = mNewDownloadData.getDownloadpath();
            // An empty new URL counts as unchanged, so the resume branches apply.
            if (!TextUtils.isEmpty(newURL) && !newURL.equals(oldURL)) {
                // The URL changed, so the record is overwritten, the size reset and the old file
                // deleted; downloadSize keeps its initial 0.
                mDao.update(mNewDownloadData);
                mFileSize = 0;
                if (!TextUtils.isEmpty(mFileName)) {
                    mSaveFile = new File(mFileSaveDir, mFileName);
                    if (mSaveFile.exists()) {
                        mSaveFile.delete();
                    }
                }
            } else if (!TextUtils.isEmpty(mFileName)) {
                mSaveFile = new File(mFileSaveDir, mFileName);
                if (!mSaveFile.exists()) {
                    // The stored file is gone, so the record is deleted and the name cleared;
                    // initDownload() then finds no record, reinserts it and asks the server again.
                    mDao.delete(mNewDownloadData);
                    mFileName = "";
                    mCreateTime = System.currentTimeMillis();
                } else {
                    downloadSize = mOldDownloadInfo.getDownlength();
                    mFileSize = (int) mOldDownloadInfo.getFilesize();
                    mFileName = mOldDownloadInfo.getFileName();
                    mStatus = mOldDownloadInfo.getStatus();
                    mCreateTime = mOldDownloadInfo.getCreatetime();
                    // Stored values only fill fields the new request left empty or zero, so the
                    // caller's values win.
                    if (TextUtils.isEmpty(mNewDownloadData.getFileName())) {
                        mNewDownloadData.setFileName(mFileName);
                    }

                    if (0 == mNewDownloadData.getDownlength()) {
                        mNewDownloadData.setDownlength(downloadSize);
                    }
                    if (0 == mNewDownloadData.getFilesize()) {
                        mNewDownloadData.setFilesize(mFileSize);
                    }
                }
            } else {
                // A record without a file name cannot be resumed; initDownload() will reinsert it.
                mDao.delete(mNewDownloadData);
                mCreateTime = System.currentTimeMillis();
            }

        } else {
            mDao.insert(mNewDownloadData);
            mStatus = mNewDownloadData.getStatus();
            mCreateTime = System.currentTimeMillis();
        }
    }

    /**
     * 检查下载的地址是否除去302外是同一地址
     */
    private boolean checkIsSameHost(String path) {
        boolean flag = false;
        HttpURLConnection connection = null;
        try {
            connection = getConnection();
            String hostFirst = connection.getURL().getHost();
            // getResponseCode() sends the request and follows redirects, so getURL() afterwards
            // gives the final URL; a host that differs from the first one, or any IOException,
            // yields false.
            int code = connection.getResponseCode();
            String hostendTag = connection.getURL().getHost();
            flag = hostFirst.equals(hostendTag);
        } catch (IOException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
            flag = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return flag;
    }

    /**
     * 检查sd是否能写入文件
     */
    private int checkStore(String filePath, long fileSize) {
        // Paths under /data are measured on the internal data partition and all others on external
        // storage, e.g. "/data/user/0/x/files" goes to the data directory; the partition root is
        // measured, not the directory itself.
        if (filePath.startsWith("/data")) {
            return checkStore(Environment.getDataDirectory(), fileSize);
        } else {
            return checkStore(Environment.getExternalStorageDirectory(),
                    fileSize);
        }
    }

    /**
     * 检查sd是否能写入文件
     */
    private int checkStore(File file, long fileSize) {
        try {
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = 0;
            long availableBlocks = 0;
            availableBlocks = statFs.getAvailableBlocks();
            blockSize = statFs.getBlockSize();
            // Free bytes are available blocks times block size, e.g. 1000 × 4096 = 4,096,000, so a
            // 5,000,000-byte file returns SPACE_SMALL.
            if (availableBlocks * blockSize < fileSize) {
                return CHECK_STORE_STATE_STORAGE_SPACE_SMALL;
            }
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
            return CHECK_STORE_STATE_NO_PERMISSION;
        }
        return CHECK_STORE_STATE_SUCC;
    }

    /**
     * 连接服务器获取文件大小和保存的文件名
     */
    private void connectToGetFileSize() {

        HttpURLConnection connection = null;
        try {
            // Status 2 is broadcast before connecting but only reaches the database through
            // updateDBData() below.
            mNewDownloadData.setStatus(2);
            noticeDownloadResult();
            connection = getConnection();
            String hostFirst = connection.getURL().getHost();
            // Reading the code sends the request, so the headers used by getFileName() are
            // available afterwards.
            int code = connection.getResponseCode();
            mFileName = getFileName(connection);
            mSaveFile = new File(mFileSaveDir, mFileName);// 下载下来的文件
            String hostendTag = connection.getURL().getHost();

            // The size is read only for a 200 on the original host; otherwise mFileSize keeps its
            // earlier value and mHasCheckHost stays false, so initDownload() checks the host
            // again.
            if (code == 200 && hostFirst.equals(hostendTag)) {
                // 不是302，我们则可以进行线程处理
                mHasCheckHost = true;
                mFileSize = connection.getContentLength();
                if (mFileSize <= 0) {
                    mFileSize = 0;
                    // Caught below, so the record is not updated; for example a Content-Length of
                    // -1 leaves mFileSize 0 and initDownload() then sets status 9.
                    throw new RuntimeException("Unkown file size ");
                }
            }

            // Also runs for non-200 or redirected responses, saving the name and whatever size is
            // held.
            mNewDownloadData.setFilesize(mFileSize);
            mNewDownloadData.setFileName(mFileName);
            updateDBData(false);
        } catch (IOException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * 更新下载状态
     */
    public void updateStatus(int status) {
        // Keeps the field, the record and the database column in step and broadcasts; cancle()
        // bypasses it and deletes the record instead.
        mStatus = status;
        if (SuningLog.logEnabled) {
            SuningLog.d(FileDownloader.TAG, "mNewDownloadData.getApkId()=="
                    + mNewDownloadData.getPrivateFileId() + " mStatus=="
                    + status);
        }
        mNewDownloadData.setStatus(status);
        mDao.updateStatus(mNewDownloadData.getPrivateFileId(), status);
        noticeDownloadResult();
    }

    /**
     * 通知下载结果
     */
    public void noticeDownloadResult() {
        BroadcastUtil.sendDownloadStatusBroadcast(mContext, mNewDownloadData);
    }

    /**
     * Writes the whole record; the flag only decides whether a broadcast follows.
     */
    private void updateDBData(boolean notice) {
        mDao.update(mNewDownloadData);
        if (notice) {
            noticeDownloadResult();
        }
    }

    private void updateFileSize(int id, long fileSize) {
        mNewDownloadData.setFilesize(fileSize);
        mDao.updateFileSize(id, fileSize);
    }

    public DownloadInfo getmNewDownloadData() {
        return mNewDownloadData;
    }

    public long getmFileSize() {
        return mFileSize;
    }

    /**
     * 更新下载file文件路径
     */
    private void updateFileName(int id, String fileName) {
        mNewDownloadData.setFileName(fileName);
        mDao.updateFileName(id, fileName);
    }

    /**
     * 通过connection获取文件名字
     */
    private String getFileName(HttpURLConnection connection) throws IOException {
        // Uses the last URL path segment unless toLocalFileName() rejects it, then scans headers
        // by index until getHeaderField returns null, and finally falls back to a random UUID plus
        // ".tmp"; e.g. ".../files/" with "attachment; filename=App.apk" gives "app.apk".
        String filename = mDownloadUrl.substring(mDownloadUrl.lastIndexOf('/') + 1);
        if (toLocalFileName(filename) == null) {//如果获取不到文件名称
            for (int i = 0; ; i++) {
                String mine = connection.getHeaderField(i);
                if (mine == null)
                    break;
                String key = connection.getHeaderFieldKey(i);
                if (key != null && "content-disposition".equals(key.toLowerCase())) {
                    // The header value is lower-cased first, so the name is lower-case, and the
                    // greedy prefix makes the group everything after the last "filename=".
                    Matcher m = Pattern.compile(".*filename=(.*)").matcher(
                            mine.toLowerCase());
                    if (m.find()) {
                        String headerName = toLocalFileName(m.group(1));
                        if (headerName != null)
                            return headerName;
                    }
                }
            }
            filename = UUID.randomUUID() + ".tmp";// 默认取一个文件名
        }
        return filename;

    }

    /**
     * 取文件名的最后一段，去掉其中的目录部分；无法作为文件名时返回null
     */
    private static String toLocalFileName(String name) {
        if (name == null) {
            return null;
        }
        // Keeps text after the last '/' or '\\'; when neither exists Math.max gives -1 and the
        // whole string stays, e.g. "a/b\\c.txt" gives "c.txt".
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        String trimmed = base.trim();
        // The trim is only for this test; the untrimmed base is returned.
        if (trimmed.length() == 0 || ".".equals(trimmed) || "..".equals(trimmed)) {
            return null;
        }
        return base;
    }

    /**
     * 通过url获取文件名字
     */
    public String getFileNameByURL() {
        // Same URL rule as getFileName() but with no header lookup; initDownload() uses it when a
        // size is stored but no name.
        String filename = mDownloadUrl.substring(mDownloadUrl.lastIndexOf('/') + 1);// 从链接末尾取文件名
        if (toLocalFileName(filename) == null) {// 如果获取不到文件名称
            return UUID.randomUUID() + ".tmp";// 默认取一个文件名
        }
        return filename;
    }

    /**
     * 初始化下载
     *
     * @param url
     * @return 已开始下载线程时返回-1，否则返回已下载长度
     * @throws IOException
     */
    private synchronized int initDownload(URL url) throws IOException {
        // Any return other than -1 tells startDownload() to stop without finishing.
        if (mCancleFlag)
            return downloadSize;

        // For status 4 (set by pause()) or 6 this returns the current length without touching the
        // network.
        if (mStatus == 4
                || mStatus == 6) {// 如果是暂停状态，不需要再去下载
            return downloadSize;
        }
        mHasCheckHost = false;
        // With no record, or one with size 0, the server is asked; otherwise the stored size is
        // kept and only the file object is rebuilt.
        DownloadInfo upData = mDao.getDownloadData(mNewDownloadData.getPrivateFileId());
        if (null != upData && upData.getFilesize() == 0) {
            connectToGetFileSize();
        } else if (null == upData) {
            mDao.insert(mNewDownloadData);
            connectToGetFileSize();
        } else {
            if (mSaveFile == null) {
                if (TextUtils.isEmpty(mFileName)) {
                    mFileName = getFileNameByURL();
                }
                mSaveFile = new File(mFileSaveDir, mFileName);
            }

            // A known size with a missing file restarts from byte 0 but keeps the size.
            if (!mSaveFile.exists()) { // 如果文件被删除时，断点下载失效
                downloadSize = 0;
            }
        }
        // A size still 0 here, from a missing length or a non-200 first response, ends with status
        // 9.
        if (mFileSize == 0) {
            updateStatus(9);
            return downloadSize;
        }
        // 看空间是否足够:没有足够空间直接返回
        int checkStoreResult = checkStore(mFileSaveDir, mFileSize);
        if (checkStoreResult == CHECK_STORE_STATE_STORAGE_SPACE_SMALL) {
            updateStatus(9);
            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.obj = mContext.getString(R.string.no_sdcard_volume);
                msg.what = 11;
                mHandler.sendMessage(msg);
            }
            return downloadSize;
        } else if (checkStoreResult == CHECK_STORE_STATE_NO_PERMISSION) {
            updateStatus(9);
            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.obj = mContext.getString(R.string.no_sdcard_permission);
                msg.what = 11;
                mHandler.sendMessage(msg);
            }
            return downloadSize;
        }

        // Preallocates the full length; bytes already in a resumed file stay in place.
        if (mFileSize > 0) {
            RandomAccessFile randOut = new RandomAccessFile(mSaveFile, "rw");
            randOut.setLength(mFileSize);
            randOut.close();// 关闭该文件，使设置生效
        }
        // Stored in the database only; no broadcast is sent for this step.
        mStatus = 2;
        // 保存
        mDao.updateStatus(mNewDownloadData.getPrivateFileId(), mStatus);
        // 校验重定向后的主机是否一致，不一致则不下载
        if (mHasCheckHost || checkIsSameHost(mDownloadUrl)) {
            // A pause requested before the thread exists is consumed here: status 4 is recorded
            // and 0 returned so startDownload() stops.
            if (mPreparePause) {
                mPreparePause = false;
                updateStatus(4);
                return 0;
            }
            // One thread gets the range 0 to size-1 plus the saved offset, e.g. size 1000 and 400
            // done passes 0, 999 and 400.
            if (this.downloadSize < mFileSize) {// 如果下载没获取完
                mThread = new DownloadThread(mFileDownloader, url, mSaveFile, 0, mFileSize - 1,
                        this.downloadSize);// 创建线程
                DownloadInfo info = mFileDownloader.getmNewDownloadData();
                if (info != null) {
                    boolean isApk = info.isAPKFile();
                    String packageName = info.getPackageName();
                    // Max priority only for an APK record whose package name matches this app's
                    // own package, ignoring case.
                    if (isApk && mContext.getPackageName().equalsIgnoreCase(packageName)) {
                        mThread.setPriority(Thread.MAX_PRIORITY);
                    } else {
                        mThread.setPriority(Thread.NORM_PRIORITY);
                    }
                }
                ShadowThread.setThreadName(mThread, "\u200bcom.suning.mobile.download.core.FileDownloader").start();// 启动线程
            } else {
                // Nothing left to fetch; startDownload() sees downloadSize >= mFileSize and calls
                // downloadFinish().
                mThread = null;
            }
        } else {
            updateStatus(9);
            return downloadSize;
        }
        // -1 means a thread was started or nothing remained to download.
        mDao.updateDownloadLength(mNewDownloadData.getPrivateFileId(),
                this.downloadSize);
        return -1;
    }

    /**
     * 获取HTTP连接。
     *
     * @return
     * @throws SecurityException
     * @throws IOException
     */
    private HttpURLConnection getConnection() throws SecurityException,
            IOException {
        HttpURLConnection connection = HttpConnectionUtils.openConnection(mDownloadUrl.toString());
        // Each request sends the download URL as its own Referer.
        connection.addRequestProperty("Referer", mDownloadUrl);
        connection.addRequestProperty("Charset", "UTF-8");
        connection.addRequestProperty("http.keepAlive", "false");
        return connection;
    }

    /**
     * 开始线程 连接网络
     */
    private synchronized int startDownload() {
        // Synchronized and called recursively for retries; the lock is reentrant, so the nested
        // call runs on the same thread.
        URL url;
        try {
            url = new URL(DownloadUtil.toUtf8String(mDownloadUrl));
            int result = 0;
            result = initDownload(url);
            if (result != -1) {
                return result;
            }
            // Right after a thread starts downloadSize is usually still below the size, so only
            // status 7 is acted on here.
            if (downloadSize >= mFileSize) {
                downloadFinish();
            } else {
                // A single retry: status 8, a one-second wait, then another attempt; if that also
                // ends in 7, the flag is cleared and status 9 set.
                if (mStatus == 7) {
                    // 重试一次
                    if (!mRetred) {
                        mRetred = true;
                        updateStatus(8);
                        Thread.sleep(1000);
                        startDownload();
                    } else {
                        setRetred(false);
                        updateStatus(9);
                    }
                }
            }
        } catch (UnknownHostException e) {
            if (SuningDownloadService.hasNetwork()) {
                updateStatus(9);
            } else {
                updateStatus(6);
            }
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        } catch (MalformedURLException e) {
            if (SuningDownloadService.hasNetwork()) {
                updateStatus(9);
            } else {
                updateStatus(6);
            }
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }

        } catch (InterruptedException e) {
            if (SuningDownloadService.hasNetwork()) {
                updateStatus(9);
            } else {
                updateStatus(6);
            }
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }

        } catch (FileNotFoundException e) {
            if (SuningDownloadService.hasNetwork()) {
                updateStatus(9);
            } else {
                updateStatus(6);
            }
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }

        } catch (ConnectTimeoutException e) {
            updateStatus(7);
            if (!mRetred) {
                mRetred = true;
                updateStatus(8);
                startDownload();
            } else {
                setRetred(false);
                updateStatus(9);
            }
        } catch (IOException e) {
            if (SuningDownloadService.hasNetwork()) {
                updateStatus(9);
            } else {
                updateStatus(6);
            }
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }

        // Returns the length reached, which callers cannot tell apart from a normal early stop.
        return downloadSize;
    }

    /**
     * 取消下载
     */
    public void cancle() {
        // Removing the runnable from the pool only affects a queued job; the file is deleted on a
        // separate thread, so cancle() does not wait for it.
        mCancleFlag = true;
        mStatus = 10;
        mNewDownloadData.setStatus(mStatus);
        noticeDownloadResult();
        mDao.delete(mNewDownloadData);
        FileDownloadManage.getThreadPoolExecutor(mContext).remove(this);
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.download.core.FileDownloader$1") {
            @Override
            public void run() {
                DownloadUtil.deleteFile(mSaveFile);
            }
        }, "\u200bcom.suning.mobile.download.core.FileDownloader").start();
    }

    /**
     * 重置retred
     *
     * @param r
     */
    public void setRetred(boolean r) {
        mRetred = r;
    }

    /**
     * 下载完成
     */
    public void downloadFinish() {
        // Status 5 is stored and broadcast before the listener is told.
        updateStatus(5);
        mListener.onDownloadFinished(mFileDownloader);
    }

    /**
     * 获取线程正在下载的长度
     */
    public int getDownloadSize() {
        return downloadSize;
    }

    /**
     * 获取DownloadThread
     *
     * @return
     */
    public DownloadThread getDownloadThread() {
        return mThread;
    }

    /**
     * 暂停下载
     */
    public void pause() {
        // Only statuses 2, 11 or 0 set a pending pause for initDownload(); status 4 is recorded
        // and the runnable removed from the queue in every case.
        if (mStatus == 2 || mStatus == 11
                || mStatus == 0) {
            mPreparePause = true;
        } else {
            mPreparePause = false;
        }
        updateStatus(4);
        FileDownloadManage.getThreadPoolExecutor(mContext).remove(this);
    }

    public void downloadFile() {
        // Status 1 is recorded before queuing; run() does the real work later on a pool thread.
        updateStatus(1);
        FileDownloadManage.getThreadPoolExecutor(mContext).execute(this);
    }

    @Override
    public void run() {
        // checkDownloadData() must come first because it sets mFileSaveDir, mDownloadUrl and the
        // resume fields startDownload() relies on.
        checkDownloadData();
        startDownload();
    }

    public int getStatus() {
        return mStatus;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public boolean isCancleFlag() {
        return mCancleFlag;
    }

    public String getDownloadNetType() {
        return mDownloadNetType;
    }

    public void setDownloadNetType(String downloadNetType) {
        mDownloadNetType = downloadNetType;
    }

    /**
     * Shares the lock with appendDownloadSize(), so the stored length is never read halfway
     * through an update.
     */
    protected synchronized void saveLogFile() {
        mDao.updateDownloadLength(mNewDownloadData.getPrivateFileId(),
                downloadSize);
    }

    /**
     * Updates the in-memory record only; the database sees the new length after saveLogFile().
     */
    protected synchronized void appendDownloadSize(int size) {
        downloadSize += size;
        mNewDownloadData.setDownlength(downloadSize);
    }
}
