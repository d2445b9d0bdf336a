/*
 * Keeps a registry of Server objects keyed by service id, built with three services, and routes
 * requests and application lifecycle events to them. serve forwards the action, Bundle and
 * optional callback to the matching server and returns its boolean result. Each onApplication
 * method passes its event to every registered server, in unspecified HashMap order.
 */
package com.mivaro.mobile.service;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ServerManager {

	/**
	 * The field initializer runs before the constructor body, so the map already exists when the
	 * constructor calls registeServer.
	 */
	private HashMap<String, Server> servers = new HashMap<String, Server>();//服务集合

	public ServerManager() {
		registeServer("device_info",new DeviceInfoService());
		registeServer("SALE",new SaleService()); //销售服务
		registeServer("net_connect",new NetConnectService()); //网络基础服务
	}

	/**
	 * 获得指定服务
	 * @return SuningService
	 */
	public SuningService getServer(String serverId) {
		// Returns null for an unknown id; a registered Server that is not a SuningService makes
		// this cast throw ClassCastException.
		return (SuningService) servers.get(serverId);
	}

	public Map getServerMap() {
		// Returns the live map, so changes made through it affect dispatch and lifecycle calls.
		return servers;
	} 

	public void onApplicationCreate(SNApplication app) {
		Iterator<Entry<String, Server>> iterator = servers.entrySet().iterator();
		Entry<String, Server> entry;
		while (iterator.hasNext()) {
			entry = iterator.next();
			entry.getValue().onApplicationCreate(app);
		}
	}

	public void onApplicationDestroy(SNApplication app) {
		Iterator<Entry<String, Server>> iterator = servers.entrySet().iterator();
		Entry<String, Server> entry;
		while (iterator.hasNext()) {
			entry = iterator.next();
			entry.getValue().onApplicationDestroy(app);
		}
	}

	public void onApplicationExit(SNApplication app) {
		Iterator<Entry<String, Server>> iterator = servers.entrySet().iterator();
		Entry<String, Server> entry;
		while (iterator.hasNext()) {
			entry = iterator.next();
			entry.getValue().onApplicationExit(app);
		}
	}

	public void registeServer(String serviceId,Server server) {

		if(servers == null){
			throw new RuntimeException("ServerManager is not init");
		}
		// Ids must be unique: registering a second "SALE" throws instead of replacing the first
		// service.
		if(servers.containsKey(serviceId)){
			throw new RuntimeException(serviceId+" is registed");
		}

		servers.put(serviceId,server);
	}

	public boolean serve(Context context,String serviceId,String actionId,Bundle bundle) {
		return serve(context,serviceId,actionId,bundle,null);
	}

	public boolean serve(Context context,String serviceId,String actionId,Bundle bundle,ServeCallback callback) {
		if(servers.containsKey(serviceId)){
			Server server = servers.get(serviceId);
			// registeServer accepts a null server, so a present key may still map to nothing.
			if (server == null) {
				return false;
			}
			return server.serve(context,actionId,bundle,callback);
		}
		return false;
	}
}
