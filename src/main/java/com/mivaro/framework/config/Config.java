/*
 * Base for the app-wide configuration: subclasses supply the connection factory and persistent
 * store and set the static instance, which getInstance returns, null until then.
 */
package com.mivaro.framework.config;

import com.mivaro.framework.http.AndroidClock;
import com.mivaro.framework.http.IClock;
import com.mivaro.framework.http.IHttpConnectionFactory;
import com.mivaro.framework.http.IPersistentStore;

public abstract class Config {

	private IClock clock = new AndroidClock();
	/**
	 * Initialized after clock, as declared, so the start time is the moment this object is
	 * constructed.
	 */
	private final long applicationStartTime = clock.currentTimeMillis();
	protected static Config instance;
	
	public static Config getInstance(){
		return instance;
	}
	
	public abstract IHttpConnectionFactory getConnectionFactory();
	
	public abstract IPersistentStore getPersistentStore();
	
	public final long getApplicationStartTime(){
		return applicationStartTime;
	}

	public String getNetworkType() {
		return null;
	}
	
}
