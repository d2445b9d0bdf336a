/*
 * Concrete configuration built from a Context. It keeps the application context, a persistent
 * cookie store, a persistent store and an HTTP connection factory, and registers itself as the
 * shared instance.
 */
package com.mivaro.framework.config;

import android.content.Context;

import com.mivaro.framework.http.DefaultPersistentStore;
import com.mivaro.framework.http.IPersistentStore;
import com.mivaro.framework.http.SuningHttpConnectionFactory;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.framework.utils.PersistentCookieStore;

import org.apache.http.client.CookieStore;

public final class  Configs extends Config{

	private IPersistentStore persistentStore;
	private SuningHttpConnectionFactory connectionFactory;
	private CookieStore cookieStore;
	private Context context;
	

	public Configs(Context context){
		this.context = context.getApplicationContext();
		this.cookieStore = new PersistentCookieStore(this.context);
		this.persistentStore = new DefaultPersistentStore();
		// The factory receives this object before instance is assigned, so during this call
		// getInstance still returns the previous instance or null.
		this.connectionFactory = new SuningHttpConnectionFactory(this, this.context);
		// Each new Configs replaces the shared instance.
		instance=this;
	}


	
	
	public static Configs getInstance(){
		// Throws ClassCastException if instance was set by another Config subclass.
		return (Configs) instance;
	}
	
	@Override
	public SuningHttpConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}



	public void clear(){
		// The factory is closed only when it has a client.
		if(this.connectionFactory!=null&&this.connectionFactory.getClient()!=null){
			this.connectionFactory.close();
		}
	}

	public CookieStore getCookieStore(){
		return cookieStore;
	}



	@Override
	public String getNetworkType() {
		return NetUtils.getNetworkType(this.context);
	}

	@Override
	public IPersistentStore getPersistentStore() {
		return persistentStore;
	}
}
