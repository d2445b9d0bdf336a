/*
 * Holds a profession's detail: banner image, description, id, name, signup status, and levelList,
 * whose MSTProfessionalGroup entries each carry their own item groups. All scalar fields are
 * strings, so callers compare signUpStatus as text.
 */
package com.mivaro.mobile.study.professional.bean;

import java.util.List;

/**
 * 
 * Description:专业详情响应数据data
 */

public class MSTProfessionalData {
	private String bannerImageUrl;// (string, optional): 封面图片URL ,
	/**
	 * Null until setLevelList is called; check for null before iterating.
	 */
	private List<MSTProfessionalGroup> levelList;
	private String professionDesc;// (string, optional): 专业详情描述 ,
	private String professionId;// (string, optional): 专业id ,
	private String professionName;// (string, optional): 专业名称 ,
	/**
	 * Compare as a string, e.g. "1".equals(getSignUpStatus()), which gives false rather than
	 * throwing when the status is null.
	 */
	private String signUpStatus;// (string, optional): 报名状态: 0表示未报名， 1表示已报名 ,

	public String getBannerImageUrl() {
		return bannerImageUrl;
	}

	public List<MSTProfessionalGroup> getLevelList() {
		return levelList;
	}

	public String getProfessionDesc() {
		return professionDesc;
	}

	public String getProfessionId() {
		return professionId;
	}

	public String getProfessionName() {
		return professionName;
	}

	public String getSignUpStatus() {
		return signUpStatus;
	}

	public void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}

	public void setLevelList(List<MSTProfessionalGroup> levelList) {
		this.levelList = levelList;
	}

	public void setProfessionDesc(String professionDesc) {
		this.professionDesc = professionDesc;
	}

	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}

	public void setSignUpStatus(String signUpStatus) {
		this.signUpStatus = signUpStatus;
	}

}
