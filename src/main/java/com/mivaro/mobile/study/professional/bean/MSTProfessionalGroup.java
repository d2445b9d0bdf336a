/*
 * Represents one level of a profession with certificate image, description, id, name, order,
 * current level and progress, plus that level's item group list. Values that the field comments
 * call integers are stored as strings, so any numeric use needs parsing first.
 */
package com.mivaro.mobile.study.professional.bean;

import java.util.List;

/**
 * 
 * Description:专业等级列表对象
 */

public class MSTProfessionalGroup {

	private String certificateImgUrl;// (string, optional): 专业等级证书图片
	/**
	 * Integer-like values such as currentLevel, levelId and levelOrder are text here; for example
	 * "2" must become 2 through Integer.parseInt before arithmetic or ordering.
	 */
	private String currentLevel;// (integer, optional): 当前专业等级 ,
	/**
	 * Nested list of item groups for this level; stays null until setItemGroupList is called.
	 */
	private List<MSTProfessionalItemGroupBean> itemGroupList;
	private String levelDesc;// (string, optional): 等级描述 ,
	private String levelId;// (integer, optional): 专业等级id ,
	private String levelName;// (string, optional): 专业等级名称 ,
	private String levelOrder;// (integer, optional): 专业等级顺序 ,
	private String progress;// (string, optional): 进度 ,

	public String getCertificateImgUrl() {
		return certificateImgUrl;
	}

	public String getCurrentLevel() {
		return currentLevel;
	}

	public List<MSTProfessionalItemGroupBean> getItemGroupList() {
		return itemGroupList;
	}

	public String getLevelDesc() {
		return levelDesc;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelOrder() {
		return levelOrder;
	}

	public String getProgress() {
		return progress;
	}

	public void setCertificateImgUrl(String certificateImgUrl) {
		this.certificateImgUrl = certificateImgUrl;
	}

	public void setCurrentLevel(String currentLevel) {
		this.currentLevel = currentLevel;
	}

	public void setItemGroupList(List<MSTProfessionalItemGroupBean> itemGroupList) {
		this.itemGroupList = itemGroupList;
	}

	public void setLevelDesc(String levelDesc) {
		this.levelDesc = levelDesc;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setLevelOrder(String levelOrder) {
		this.levelOrder = levelOrder;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

}
