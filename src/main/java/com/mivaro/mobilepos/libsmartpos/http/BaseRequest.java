/*
 * Default request parameters: no action and no host, with responses parsed into typed objects.
 */
package com.mivaro.mobilepos.libsmartpos.http;

import com.mivaro.framework.okhttp.params.JPostParams;

public class BaseRequest extends JPostParams {

	@Override
	public String getAction() {
		return null;
	}

	@Override
	public String getHost() {
		return null;
	}

	public boolean isTransform(){
	  return true;
  }
}
