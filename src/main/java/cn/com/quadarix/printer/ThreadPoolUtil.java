/*
 * Lazily created singleton that runs submitted tasks on a fixed pool of five threads.
 */
package cn.com.quadarix.printer;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class ThreadPoolUtil {
	private static ThreadPoolUtil instance = null;
	private ExecutorService executor;
	private ThreadPoolUtil(){
		executor = ShadowExecutors.newOptimizedFixedThreadPool(5, "\u200bcn.com.itep.printer.ThreadPoolUtil");
	}
	/**
	 * The first call creates the pool; later calls return that same instance.
	 */
	public static ThreadPoolUtil getInstance(){
		if(instance == null){
			instance = new ThreadPoolUtil();
		}
		return instance;
	}
	public void pushRunnable(Runnable r){
		executor.execute(r);
	}
}
