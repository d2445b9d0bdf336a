/*
 * Payment request payload; it adds only the Intent extra key it travels under.
 */
package com.pax.suning.data;

public class RequestData extends BaseData {
	private static final long serialVersionUID = -4417861141184587537L;

	public final static String KEY_ERTRAS = "REQUEST";	//intent中Extras键值
}
