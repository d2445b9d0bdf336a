/*
 * Mutable event that bundles a store id, the matching StoreInfo and an isInit flag. All three come
 * from the constructor and can later be replaced through setters.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class PSCStoreEvent extends SuningEvent {
	private String id;
	private StoreInfo storeInfo;
	/**
	 * The flag is read through isInit and written through setInit, which is bean style for a
	 * boolean.
	 */
	private boolean isInit;

	public PSCStoreEvent(String id, StoreInfo storeInfo, boolean isInit) {
		this.id = id;
		this.storeInfo = storeInfo;
		this.isInit = isInit;
	}

	public String getId() {
		return id;
	}

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public boolean isInit() {
		return isInit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInit(boolean isInit) {
		this.isInit = isInit;
	}

	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

}
