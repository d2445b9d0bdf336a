/*
 * Holds a host string and a map of parameters for an H5 URL, with setters for both and a toString
 * that prints them; only the host has a getter.
 */
package com.mivaro.snplayer.floatlayer.h5url;

import java.util.Map;

public class H5UrlData {

	private String host;
	private Map<String, String> params;

	public String getHost() {
		return host;
	}

	@Override
	public String toString() {
		return "H5UrlData{" +
				"host='" + host + '\'' +
				", params=" + params +
				'}';
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
}
