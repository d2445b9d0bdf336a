/*
 * Serializable class declaring no data fields; its toString always yields an empty string.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class EmCombinationItemInfo implements Serializable {
	private static final long serialVersionUID = 8024238311314736671L;

	@Override
	public String toString() {
		return "";
	}
}
