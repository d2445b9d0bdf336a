/*
 * Lazily builds one shared thread pool for download tasks and lets its core size be changed. Core
 * and maximum sizes both start at corePoolSize; the queue is unbounded, so extra tasks wait rather
 * than spawn threads.
 */
package com.mivaro.mobile.download.core;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileDownloadManage 
{
	public static int corePoolSize = 5;
	private static ThreadPoolExecutor threadPool = null;
	private static BlockingQueue<Runnable> workQueue;
	private static RejectedExecutionHandler handler;
	
	public FileDownloadManage()
	{
	}

	@SuppressWarnings("unused")
	public static ThreadPoolExecutor getThreadPoolExecutor(Context context)
	{
		if (threadPool == null)
		{
			workQueue = new LinkedBlockingQueue<Runnable>();
			handler = new ThreadPoolExecutor.DiscardOldestPolicy();
			
			threadPool = new ShadowThreadPoolExecutor(corePoolSize, corePoolSize, 1L, TimeUnit.SECONDS, workQueue, handler, "\u200bcom.suning.mobile.download.core.FileDownloadManage", true);
		}
		return threadPool;
	}
	
	/**
	 * Before the first getThreadPoolExecutor call this sets the size the pool is built with; after
	 * it, it adjusts the live pool's core size only, and the maximum stays at its creation value.
	 */
	public static void setCorePoolSize(int corePoolSize)
	{
		FileDownloadManage.corePoolSize = corePoolSize;
		if (threadPool != null)
		{
			threadPool.setCorePoolSize(corePoolSize);
		}
	}
}
