/*
 * Holds three string counters, wait, dealing and dealed, on top of an event superclass that
 * supplies id and data. The constructor overloads match the superclass's own, so subclasses such
 * as the response Data classes can pass every value up.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.io.Serializable;

public class Marker extends SuningEvent implements Serializable{

	private static final long serialVersionUID = 1426347255921716057L;


	private String wait;
	private String dealing;
	private String dealed;


	public String getDealed() {
		return dealed;
	}

	public String getDealing() {
		return dealing;
	}

	public String getWait() {
		return wait;
	}

	public void setDealed(String dealed) {
		this.dealed = dealed;
	}

	public void setDealing(String dealing) {
		this.dealing = dealing;
	}

	public void setWait(String wait) {
		this.wait = wait;
	}

	/**
	 * Shows the inherited id and data alongside the three counters.
	 */
	@Override
	public String toString() {
		return "Marker{" +
				"wait='" + wait + '\'' +
				", dealing='" + dealing + '\'' +
				", dealed='" + dealed + '\'' +
				", id=" + id +
				", data=" + data +
				'}';
	}

	public Marker(String wait, String dealing, String dealed) {
		this.wait = wait;
		this.dealing = dealing;
		this.dealed = dealed;
	}

	/**
	 * Sets only id on the superclass; data keeps its default.
	 */
	public Marker(int id, String wait, String dealing, String dealed) {
		super(id);
		this.wait = wait;
		this.dealing = dealing;
		this.dealed = dealed;
	}

	public Marker(int id, Object data, String wait, String dealing, String dealed) {
		super(id, data);
		this.wait = wait;
		this.dealing = dealing;
		this.dealed = dealed;
	}

	/**
	 * Leaves every counter null.
	 */
	public Marker() {
	}
}
