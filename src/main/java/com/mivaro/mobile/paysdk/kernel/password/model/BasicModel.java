/*
 * Base for models built from JSON: the JSON constructor hands the object to the subclass's
 * setProperties and logs, rather than throws, any JSONException, so fields set before the failure
 * stay set.
 */
package com.mivaro.mobile.paysdk.kernel.password.model;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * model基类
 * 
 */
public abstract class BasicModel {

	public BasicModel() {

	}

	public BasicModel(JSONObject json) {
		try {
			setProperties(json);
		} catch (JSONException e) {
			LogUtils.e(BasicModel.class, e);
		}
	}

	protected String getJsonString(JSONObject json, String name)
			throws JSONException {
		if (json.has(name)) {
			return json.getString(name);
		}
		return "";
	}

	protected abstract void setProperties(JSONObject json) throws JSONException;

}
