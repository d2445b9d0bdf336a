/*
 * Provides one process-wide thread pool sized from the processor count. The pool is created once
 * in a static block and reached through a holder-based singleton, whose execute simply forwards
 * tasks to it.
 */
package com.mivaro.snplayer.floatlayer.network;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类
 * 作用：根据CPU个数分配适合的线程池数量
 * 特点：利用嵌套类构建单例对象
 */
public class ThreadPoolManager {

	/** 下面是对于线程池的实例化，以及相关数据的初始化   **/
	/**核心线程池大小**/
	private static final int corePoolSize;
	/**CPU个数**/
	private static final int cpuCount;
	/**线程池最大线程数**/
	private static final int maxPoolSize;//final 修饰的变量必须得赋值不能默认
	private static final BlockingQueue<Runnable> workQueue;
	/**用于执行任务的线程池**/
	public static final Executor executor;

	/**
	 * 根据CPU个数，分配核心线程数 ，和最大线程数
	 */
	static {
		/**cpuCount为当前可用的处理器的数量   **/
		cpuCount = Runtime.getRuntime().availableProcessors();
		// With 4 processors this gives 5 core threads and at most 9 threads; threads above the
		// core count end after 1 second idle.
		corePoolSize = cpuCount + 1;
		maxPoolSize = cpuCount * 2 + 1;
		// The queue holds at most 64 waiting tasks. Threads beyond the core count start only once
		// it is full.
		workQueue = new LinkedBlockingQueue<>(64);
		executor = new ShadowThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, workQueue,
				"\u200bcom.suning.snplayer.floatlayer.e.e", true);
	}

	/**
	 * 私有化构造方法
	 */
	private ThreadPoolManager() {

	}

	/**
	 * 静态内部类实例化单利实例 。initialized on demand
	 * holder idiom
	 */
	private static class Holder {
		private static final ThreadPoolManager instance = new ThreadPoolManager();
	}

	public static ThreadPoolManager getInstance() {
		return Holder.instance;
	}

	/**
	 *
	 * execute提交任务
	 */
	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
