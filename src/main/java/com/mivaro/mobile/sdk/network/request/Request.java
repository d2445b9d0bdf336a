/*
 * Holds an HTTP listener in a private field and has no methods.
 */
package com.mivaro.mobile.sdk.network.request;

import com.mivaro.mobile.sdk.network.bridge.IHttpListener;

public class Request
{
	private IHttpListener mListener;
	
}
