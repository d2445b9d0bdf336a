/*
 * Pairs a picture's local file path with its server URL and an int upload state, which is 0 on a
 * new instance; the class is Serializable, and all three fields take part in default
 * serialization.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import java.io.Serializable;

public class GsUploadPicBean implements Serializable{
	private String picLocalPath;
	private String picServerUrl;
	//0：未上传，1：上传失败，2：上传成功
	private int uploadCount;

	public String getPicLocalPath() {
		return picLocalPath;
	}
	public String getPicServerUrl() {
		return picServerUrl;
	}
	public int getUploadCount() {
		return uploadCount;
	}
	public void setPicLocalPath(String picLocalPath) {
		this.picLocalPath = picLocalPath;
	}
	public void setPicServerUrl(String picServerUrl) {
		this.picServerUrl = picServerUrl;
	}
	public void setUploadCount(int uploadCount) {
		this.uploadCount = uploadCount;
	}
}
