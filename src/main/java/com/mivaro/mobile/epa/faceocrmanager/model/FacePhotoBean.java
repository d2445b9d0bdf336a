/*
 * Holds the photo string from a decrypted response. A missing photo key leaves it null, and a
 * JSONException is logged rather than thrown.
 */
package com.mivaro.mobile.epa.faceocrmanager.model;

import com.mivaro.mobile.epa.kits.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸核身图片信息
 */
public class FacePhotoBean {
	private String photo;

	public FacePhotoBean(JSONObject jsonBean) {
		try {
			setProperties(jsonBean);
		} catch (JSONException e) {
			LogUtils.logException(e);
		}
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * Only the photo key is read; every other key is ignored.
	 */
	public void setProperties(JSONObject json) throws JSONException {
		if (json.has("photo")) {
			setPhoto(json.getString("photo"));
		}
	}

}
