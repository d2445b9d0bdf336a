/*
 * Extends BaseRespBean with a version string and a copywritingVOs list of MSTOUMDetail entries;
 * both stay null until their setters run.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class MSTOUMData extends BaseRespBean {


	private String versionNo;
	private List<MSTOUMDetail> copywritingVOs;

	public List<MSTOUMDetail> getCopywritingVOs() {
		return copywritingVOs;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setCopywritingVOs(List<MSTOUMDetail> copywritingVOs) {
		this.copywritingVOs = copywritingVOs;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}
