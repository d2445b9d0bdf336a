/*
 * Lazily created shared executor backed by a fixed pool of ten named threads; pushRunnable hands
 * each task to it for asynchronous execution.
 */
package cn.com.quadarix.corelib;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class ThreadPoolUtil {
	
	private ExecutorService executor;
	private static ThreadPoolUtil instance = null;
	
	private ThreadPoolUtil(){
		executor = ShadowExecutors.newOptimizedFixedThreadPool(10, "\u200bcn.com.itep.corelib.ThreadPoolUtil");
	}
	
	public static ThreadPoolUtil getInstance(){
		if(instance == null){
			instance = new ThreadPoolUtil();
		}
		return instance;
	}
	
	public void pushRunnable(Runnable runnable){
		executor.execute(runnable);
	}
}
