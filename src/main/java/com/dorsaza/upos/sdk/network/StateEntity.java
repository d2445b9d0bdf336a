/*
 * Holds one connection state; GprsStateEntity extends it with an access point name.
 */
package com.dorsaza.upos.sdk.network;

public class StateEntity {
	private StateEnum state;

	public StateEnum getState() {
		return state;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

}
