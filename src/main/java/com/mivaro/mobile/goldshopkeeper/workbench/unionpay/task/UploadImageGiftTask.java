/*
 * Uploads image files as a multipart file task to GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL,
 * typed to DataStringBean, with no text fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.constants.GsComplaintConstant;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.network.LsySuningFileTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImageGiftTask extends LsySuningFileTask<DataStringBean> {

	/**
	 * Files build up across calls, and nothing removes them.
	 */
	private List<File> imageFiles = new ArrayList<File>();

	public UploadImageGiftTask() {
	}

	@Override
	public List<File> getPostFileList() {
		return imageFiles;
	}

	@Override
	public List<NameValuePair> getPostTextList() {

		return new ArrayList<>();
	}


	@Override
	public String getUrl() {
		return GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL;
	}

	/**
	 * Appends a single file on each call, so calling it twice with the same file sends that file
	 * twice.
	 */
	public void setParams(File images) {
		imageFiles.add(images);
	}
}
