/*
 * Runs a started service that keeps one FileDownloader per privateFileId in a static map. When the
 * service is created, it rebuilds that map from DownloadSql and restarts stored tasks. Each start
 * intent carries an operation code and a DownloadInfo, which handleOperation routes to start,
 * pause, continue, toggle, cancel or network-change handling. Any path that begins a transfer goes
 * through download(), which checks the current network type against the task's settings. The map
 * and DownloadSql are shared through static getters and are nulled in onDestroy, and the service
 * stops itself when the map is empty.
 */
package com.mivaro.mobile.download.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.download.DownloadManager;
import com.mivaro.mobile.download.utils.DownloadNetUtils;
import com.mivaro.mobile.download.utils.DownloadUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SuningDownloadService extends Service {
	/**
	 * Operation codes read from the DOWNLOAD_OPERATION extra in onStartCommand. An absent extra
	 * reads as 0, which matches no case, so nothing is done.
	 */
	public static final int OPERATION_START_DOWNLOAD = 100;
	public static final int OPERATION_PAUSE_DOWNLOAD = 101;
	public static final int OPERATION_CONTINUE_DOWNLOAD = 102;
	public static final int OPERATION_PAUSE_CONTINUE_DOWNLOAD = 103;
	public static final int OPERATION_CANCLE_DOWNLOAD = 104;
	public static final int OPERATION_NETWORK_CHANGE = 105;

	/**
	 * Message.what value handled by mUIHandler; the message's obj must be a String.
	 */
	public static final int HANDLER_WHAT_MSG_SHOW_TOAST = 11;

	public static final String DOWNLOAD_OPERATION = "download_operation";

	private static final int THREAD_NUM = 1;

	/**
	 * Keyed by DownloadInfo.getPrivateFileId(). Removals lock on the map itself.
	 */
	private static Map<Integer, FileDownloader> mDownloaders;

	/**
	 * Its nullness, together with the map's, is what isNeedInitData checks.
	 */
	private static DownloadSql mDownloadSql;

	/**
	 * Set to the service in onCreate and nulled in onDestroy, so hasNetwork() and the toast
	 * handler depend on the service being alive.
	 */
	private static Context mContext;

	/*
	 * 主线程中的Handler
	 */
	private Handler mUIHandler = new Handler() {
		// This handler is passed to every FileDownloader built here; null or empty text is
		// ignored.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (null != msg && msg.what == HANDLER_WHAT_MSG_SHOW_TOAST) {
				String text = (String) msg.obj;
				if (!TextUtils.isEmpty(text)) {
					SuningToaster.showMessage(mContext, text);
				}
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		// Rebuilds only when a static is null, so a re-created service whose statics survived
		// keeps its existing downloaders.
		if (isNeedInitData()) {
			mDownloaders = new HashMap<Integer, FileDownloader>();
			mDownloadSql = new DownloadSql(mContext);
			// Stale host-package records are purged first, so the loop below does not rebuild
			// downloaders for them.
			clearHostDownloadElement();
			// 返回所有下载数据
			List<DownloadInfo> allData = mDownloadSql.getAllApp();
			if (null != allData) {
				int privateFileId;
				FileDownloader downLoader;
				for (DownloadInfo data : allData) {
					// 根据应用信息中的privateFileId值获取该应用的下载状态
					int status = mDownloadSql.getStatus(data.getPrivateFileId());
					// Status 5 or 10 gets no downloader. Status 4 gets one registered but not
					// started. Any other status is reset to 1 in both the info and the downloader,
					// then passed to download().
					if (status != 5
							&& status != 10) {
						privateFileId = data.getPrivateFileId();
						downLoader = new FileDownloader(
								getApplicationContext(), data, listener,
								mUIHandler);
						if (status != 4) {
							data.setStatus(1);
							downLoader.updateStatus(1);
							download(downLoader);
						}
						// download() may already have put this key when the network type blocked
						// the task; this put stores the same object again.
						mDownloaders.put(privateFileId, downLoader);
					}
				}
			}
		}

	}

	/**
	 * Removes by value because only the downloader is at hand, and stops the service once no tasks
	 * remain.
	 */
	DownloadProgressListener listener = new DownloadProgressListener() {
		@Override
		public void onDownloadFinished(FileDownloader downloader) {
			if (null != mDownloaders && null != downloader) {
				synchronized (mDownloaders) {
					mDownloaders.values().remove(downloader);
					if (mDownloaders.size() == 0) {
						stopSelf();
					}
				}
			}
		}

	};

	/**
	 * 清除宿主下载残留数据
	 */
	private void clearHostDownloadElement() {
		// Lists the host app's own records ordered by vcode and deletes each one except the last
		// in that order, together with its file. With three records, indices 0 and 1 go and index
		// 2 stays; with fewer than two, nothing happens.
		String pkgName = mContext.getPackageName();
		DownloadInfo data = null;
		List<DownloadInfo> list = mDownloadSql.queryByPackName(pkgName,
				"vcode", true);
		if (list != null && list.size() >= 2) {
			int size = list.size();
			for (int i = 0; i < size - 1; i++) {
				data = list.get(i);
				String filePath = data.getFiledir();
				String fileName = data.getFileName();
				if (!TextUtils.isEmpty(fileName)) {
					File file = new File(filePath, fileName);
					if (file.exists()) {
						file.delete();
					}
				}
				mDownloadSql.delete(data);
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or missing extras skips dispatch but still reaches the empty-map check.
		if (intent != null) {
			Bundle data = intent.getExtras();
			if (null != data) {
				// 根据操作类型处理下载业务
				int opt = data.getInt(DOWNLOAD_OPERATION);
				// Read with Bundle.get and cast, so the extra must hold a DownloadInfo object.
				DownloadInfo info = (DownloadInfo) data
						.get(DownloadManager.DOWNLOAD_DATA);
				handleOperation(opt, info);
			}
		}
		// Covers operations that leave nothing tracked, such as cancelling the last task or a
		// start whose new downloader already reports status 5.
		if (mDownloaders.size() == 0) {
			stopSelf();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mDownloadSql = null;
		mDownloaders.clear();
		mContext = null;
		mDownloaders = null;
	}

	/**
	 * 根据操作类型处理数据
	 */
	private void handleOperation(int opt, DownloadInfo info) {

		// Every case except start and network change acts only on a downloader already mapped to
		// the info's privateFileId, and does nothing otherwise.
		switch (opt) {
		case OPERATION_START_DOWNLOAD:
			// 开始下载
			startDownload(info);
			break;
		case OPERATION_PAUSE_DOWNLOAD:
			// 暂停下载
			FileDownloader loaderPause = mDownloaders.get(info
					.getPrivateFileId());
			if (null != loaderPause) {
				loaderPause.pause();
			}
			break;
		case OPERATION_CANCLE_DOWNLOAD:
			// 取消下载
			FileDownloader loaderCancle = mDownloaders.get(info
					.getPrivateFileId());
			if (null != loaderCancle) {
				loaderCancle.cancle();
				synchronized (mDownloaders) {
					// Removal by key; if this empties the map, onStartCommand stops the service
					// right after.
					mDownloaders.remove(info.getPrivateFileId());
				}
			}
			break;
		case OPERATION_CONTINUE_DOWNLOAD:
			// 继续下载
			FileDownloader loader = mDownloaders.get(info.getPrivateFileId());
			if (null != loader) {
				// Setting the non-wifi flag first lets download() start the task on any non-empty
				// network type.
				loader.getmNewDownloadData().setNonWifiDownload(true);
				download(loader);
			}
			break;
		case OPERATION_PAUSE_CONTINUE_DOWNLOAD:
			FileDownloader temp = mDownloaders.get(info.getPrivateFileId());
			if (null != temp) {
				int status = temp.getStatus();

				// Statuses 1, 2, 3, 6 and 8 are paused. Any other status goes to download(), which
				// reports status 5 as finished instead of starting it.
				if (status == 3
						|| status == 2
						|| status == 1
						|| status == 6
						|| status == 8) {
					temp.pause();
				} else {
					download(temp);
				}
			}
			break;
		case OPERATION_NETWORK_CHANGE:
			// 有网络之后通知自启动暂停的任务
			handleNetChange();
			break;
		}
	}

	/**
	 * 网络变化执行操作
	 */
	private void handleNetChange() {
		// Connected case: the downloaders are sorted by createTime, with ties broken by
		// privateFileId, and restarted in that order. Offline case: tasks at status 1, 2 or 3 are
		// set to 6 so that a later change can pick them up.
		if (hasNetwork()) {
			List<FileDownloader> list = new ArrayList<FileDownloader>();
			if (null != mDownloaders) {
				// 收集所有下载器，随后按创建时间排序
				Iterator<Integer> keys = mDownloaders.keySet().iterator();
				while (keys.hasNext()) {
					int key = keys.next();
					list.add(mDownloaders.get(key));
				}
			}
			sortList(list);

			String pkgname = mContext.getPackageName();
			String downNetType = DownloadNetUtils
					.getCurrentNetworkType(mContext);
			for (FileDownloader downloader : list) {
				if (SuningLog.logEnabled) {
					SuningLog.i("SuningDownloadService",
							"---SuningDownloadService-handleNetChange-getDownloadpath::"
									+ downloader.getmNewDownloadData()
											.getDownloadpath());
					SuningLog.i("SuningDownloadService",
							"---SuningDownloadService-handleNetChange-getStatus::"
									+ downloader.getStatus());
				}
				DownloadInfo newAppInfo = downloader.getmNewDownloadData();
				String newAppPkgName = newAppInfo.getPackageName();
				// For the host package, an APK task whose recorded network type differs from the
				// current one is paused and skipped, unless its status is 4 or 5.
				if (!TextUtils.isEmpty(pkgname) && pkgname.equals(newAppPkgName)) {// 宿主应用自身的下载
					// 流量更换网络
					String preNetType = downloader.getDownloadNetType();
					boolean isNonWifi = newAppInfo.isAPKFile();
					if (!TextUtils.isEmpty(downNetType) && isNonWifi
							&& !downNetType.equals(preNetType)) {

						if (downloader.getStatus() != 4
								&& downloader.getStatus() != 5) {
							downloader.pause();
							continue;
						}
					}
				}

				// Only statuses 6 and 0 are restarted; others, including 4, are left as they are.
				if (downloader.getStatus() == 6
						|| downloader.getStatus() == 0) {
					download(downloader);
				}
			}
		} else {
			if (null == mDownloaders) {
				return;
			}
			Iterator<Integer> keys = mDownloaders.keySet().iterator();
			FileDownloader downloader;
			int status;
			while (keys.hasNext()) {
				int key = keys.next();
				downloader = mDownloaders.get(key);
				status = downloader.getStatus();
				if (status == 2
						|| status == 3
						|| status == 1) {
					// 没网络，设置下载状态为无网络状态
					downloader.updateStatus(6);

				}
			}
		}

	}

	/**
	 * Returns the live map itself, which is null before onCreate and after onDestroy.
	 */
	public static Map<Integer, FileDownloader> getDownloaders() {
		return mDownloaders;
	}

	public static DownloadSql getmDownloadSql() {
		return mDownloadSql;
	}

	// 判断网络是否正常
	public static boolean hasNetwork() {
		// With the static context null, hasNetwork(Context) returns false.
		return hasNetwork(mContext);
	}

	/**
	 * 以mDownloadSql、mDownloaders判空来判断是否需要初始化
	 */
	public static boolean isNeedInitData() {
		return mDownloadSql == null || mDownloaders == null;
	}

	/**
	 * True when the wifi or the mobile NetworkInfo is CONNECTED. A null context, a missing
	 * ConnectivityManager or missing info leaves that state null, which counts as not connected.
	 */
	public static boolean hasNetwork(Context con) {
		ConnectivityManager cm = null;
		if (con != null)
			cm = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = null;
		if (cm != null)
			wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = null, mobile = null;

		if (wifiInfo != null)
			wifi = wifiInfo.getState();
		NetworkInfo mobileInfo = null;
		if (cm != null)
			mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileInfo != null)
			mobile = mobileInfo.getState();

		if (wifi == NetworkInfo.State.CONNECTED
				|| mobile == NetworkInfo.State.CONNECTED) {
			return true;
		}
		return false;
	}

	/**
	 * 分为初始化状态和重复执行
	 * 
	 * @param data
	 */
	private synchronized void startDownload(DownloadInfo data) {
		if (null == data) {
			return;
		}
		// 宿主应用自身的下载，先暂停旧版本的下载任务
		if (mContext.getPackageName().equals(data.getPackageName())) {
			pauseOldVersionData(data);
		}

		// 判定是否是重复信息
		if (mDownloaders.containsKey(data.getPrivateFileId())) {
			handleDuplicateElement(data);
		} else {
			startDownloadNewOne(data);
		}

	}

	/**
	 * 暂停版本号更低的下载任务
	 * 
	 */
	private void pauseOldVersionData(DownloadInfo data) {
		if (data == null) {
			return;
		}
		String pkgName = mContext.getPackageName();
		List<DownloadInfo> list = mDownloadSql.queryByPackName(pkgName,
				"vcode", true);
		// Pauses each host record with a smaller vcode that has a live downloader. For example,
		// incoming vcode 12 pauses tasks for vcodes 10 and 11, but not another vcode 12.
		if (list != null && list.size() > 0) {
			int size = list.size();
			DownloadInfo info;
			for (int i = 0; i < size; i++) {
				info = list.get(i);
				if (info != null) {
					if (info.getVcode() < data.getVcode()) {
						FileDownloader loaderPause = mDownloaders.get(info
								.getPrivateFileId());
						if (null != loaderPause) {
							loaderPause.pause();
						}
					}
				}
			}
		}
	}

	/**
	 * 重复下载元素处理
	 * 
	 * @param newOne
	 */
	private void handleDuplicateElement(DownloadInfo newOne) {
		// Takes exactly one branch, in this order: URL changed, finished file missing, notice
		// action changed, notice flag changed, otherwise resume.
		FileDownloader fileDownloader = mDownloaders.get(newOne
				.getPrivateFileId());

		// 通过业务层传来的元素和map中对应map接收到的元素进行比较
		DownloadInfo oldOne = mDownloaders.get(newOne.getPrivateFileId())
				.getmNewDownloadData();

		String oldUrl = oldOne.getDownloadpath();
		String newUrl = newOne.getDownloadpath();
		String name = oldOne.getFileName();
		String dir = oldOne.getFiledir();
		File file = null;
		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(dir)) {
			file = new File(dir, name);
		}
		int status = oldOne.getStatus();

		// 更新地址
		if (!TextUtils.isEmpty(oldUrl) && !oldUrl.equals(newUrl)) {
			synchronized (mDownloaders) {
				mDownloaders.values().remove(fileDownloader);
			}
			fileDownloader.cancle();
			// 地址改变的效果：首先取消原来的任务,然后下载新的任务
			startDownloadNewOne(newOne);
		} else if (file != null && !file.exists()
				&& status == 5) {
			// 设定状态表示已经下载，但是实际文件没有存在，就认为文件被删除了，需要重新下载
			synchronized (mDownloaders) {
				mDownloaders.values().remove(fileDownloader);
			}
			// file is null unless both name and dir are set, so this branch needs both; the old
			// downloader is dropped without cancel and replaced.
			startDownloadNewOne(newOne);

		} else if (null != oldOne
				&& !oldOne.getNoticeAction().equals(newOne.getNoticeAction())) {// 更新通知action
			// Updates only the stored info and the running thread's flag; the transfer is neither
			// restarted nor paused.
			oldOne.setNoticeAction(newOne.getNoticeAction());
			oldOne.setNoticeDownloading(newOne.isNoticeDownloading());
			// 详细通知action的改变
			DownloadThread dthread = fileDownloader.getDownloadThread();
			if (dthread != null) {
				dthread.setIsNoticeDownloading(newOne.isNoticeDownloading());
			}
		} else if (null != oldOne
				&& oldOne.isNoticeDownloading() != newOne.isNoticeDownloading()) {
			// isKeepShow holds the old flag and isShowOld the new one, and all three flags are
			// forced to true. Old false with new true allows non-wifi and resumes; old true with
			// new false resumes unless status is 4.
			boolean isKeepShow = oldOne.isNoticeDownloading();
			boolean isShowOld = newOne.isNoticeDownloading();

			// 两边都设为显示下载通知
			oldOne.setNoticeDownloading(true);
			newOne.setNoticeDownloading(true);
			// 详细通知action的改变
			DownloadThread dthread = fileDownloader.getDownloadThread();
			if (dthread != null) {
				dthread.setIsNoticeDownloading(true);
			}
			if (!isKeepShow && isShowOld) {
				// 允许非wifi下载并继续下载
				fileDownloader.getmNewDownloadData().setNonWifiDownload(true);
				download(fileDownloader);
			} else {
				// 非暂停状态则继续下载
				if (fileDownloader.getStatus() != 4) {

					download(fileDownloader);
				}
			}
		} else {
			// A plain repeat request just resumes the existing downloader.
			FileDownloader downloader = mDownloaders.get(newOne
					.getPrivateFileId());
			download(downloader);
		}
	}

	/**
	 * 开始进入下载
	 * 
	 * @param fileDownloader
	 */
	private void download(FileDownloader fileDownloader) {
		// A null downloader or status 3 starts nothing; status 5 calls downloadFinish() instead.
		if (null == fileDownloader
				|| fileDownloader.getStatus() == 3
				|| fileDownloader.getStatus() == 5) {
			// 此情况处于已下载，所以条件符合时下载完成通知自服务
			if (null != fileDownloader
					&& fileDownloader.getStatus() == 5) {

				fileDownloader.downloadFinish();
			}
			return;
		}

		String netType = DownloadNetUtils.getCurrentNetworkType(mContext);
		// Recorded before any check, so handleNetChange can later compare it with the current
		// type.
		fileDownloader.setDownloadNetType(netType);
		String downNetType = null;
		if (!TextUtils.isEmpty(netType)) {
			downNetType = netType.toLowerCase();
		}

		// A substring match of the lower-cased current type within the task's lower-cased mobile
		// type string. For example, "3G,4G" becomes "3g,4g" and matches a current type "4G".
		boolean isContain = false;
		String netAppType = fileDownloader.getmNewDownloadData()
				.getMobileDownloadType();
		if (!TextUtils.isEmpty(netAppType)) {
			netAppType = netAppType.toLowerCase();
			if (!TextUtils.isEmpty(netAppType) && !TextUtils.isEmpty(downNetType)) {
				isContain = netAppType.contains(downNetType); 
			}
		}

		// An empty network type starts nothing and leaves the map unchanged.
		if (!TextUtils.isEmpty(netType)) {

			// wifi网络、允许非wifi下载或网络类型匹配时执行下载动作
			if (netType.equalsIgnoreCase("wifi")
					|| fileDownloader.getmNewDownloadData().isNonWifiDownload()
					|| isContain) {
				fileDownloader.downloadFile();
			} else {
				DownloadInfo newServiceData = fileDownloader
						.getmNewDownloadData();
				if (SuningLog.logEnabled) {
					SuningLog
							.e("SuningDownloadService",
									"---SuningDownloadService-download-getDownloadpath::"
											+ newServiceData.getDownloadpath());
				}

				// 如果当前任务队列都不包括该任务那么就放入等待容器中
				if (null != newServiceData
						&& !mDownloaders.containsKey(newServiceData
								.getPrivateFileId())) {
					mDownloaders.put(newServiceData.getPrivateFileId(),
							fileDownloader);

				}
			}
		}
	}

	private void startDownloadNewOne(DownloadInfo info) {
		// 根据业务数据创建一个下载器
		boolean isContainDir = false;
		// A given dir that can be created is kept, and one that fails falls back to
		// getSoftwareFilePath. With no dir, APKs use getSoftwareFilePath and other files use
		// getCommonFilePath. The result is written back into info before the downloader is built.
		String dir = info.getFiledir();
		boolean isApk = info.isAPKFile();
		boolean hasDir = !TextUtils.isEmpty(dir);
		if (hasDir) {
			isContainDir = DownloadUtil.mkSpecifiedDirs(dir);
			if (!isContainDir) {
				dir = null;
			}
		}

		if (TextUtils.isEmpty(dir)) {
			if (hasDir && !isContainDir) {
				// 指定目录创建失败，放到应用基础目录
				dir = DownloadUtil.getSoftwareFilePath(this);
			} else if (isApk) {
				// 更新为应用放置基础目录
				dir = DownloadUtil.getSoftwareFilePath(this);
			} else {
				// 更新为通用文件放置基础目录
				dir = DownloadUtil.getCommonFilePath(this);
			}
		}
		info.setFiledir(dir);
		FileDownloader loader;
		loader = new FileDownloader(getApplicationContext(), info, listener,
				mUIHandler);
		// A downloader that reports status 5 as soon as it is built is neither registered nor
		// started.
		if (loader.getStatus() == 5) {
			return;
		}
		mDownloaders.put(info.getPrivateFileId(), loader);
		download(loader);
	}

	// 按创建时间和privateFileId排序
	private void sortList(List<FileDownloader> data) {

		// Entries equal on both keys compare as 0 and keep their collected order, since
		// Collections.sort is stable.
		Collections.sort(data, new Comparator<FileDownloader>() {

			@Override
			public int compare(FileDownloader lhs, FileDownloader rhs) {

				int lsize = lhs.getCreateTime() < rhs.getCreateTime() ? -1
						: (lhs.getCreateTime() > rhs.getCreateTime() ? 1 : 0);
				int privateFileIdOffset = 0;
				if (lsize != 0) {

					return lsize;
				} else if ((privateFileIdOffset = lhs.getmNewDownloadData()
						.getPrivateFileId()
						- rhs.getmNewDownloadData().getPrivateFileId()) != 0) {

					return privateFileIdOffset;
				}
				return 0;
			}

		});
	}

}
