/*
 * Serializable class with no fields of its own, whose toString always returns an empty string.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class EmActivityTagInfo implements Serializable {
	private static final long serialVersionUID = -3668292650993843201L;

	@Override
	public String toString() {
		return "";
	}
}
