/*
 * Describes one profession entry in the learner's list: image, level data, finished count and
 * progress as strings, plus a nested list of MSTProfessionalItemGroupBean entries. It sits inside
 * MSTMyProfessionalData's dataList and mixes these string fields with one boolean, isExpand, that
 * only its own setter changes.
 */
package com.mivaro.mobile.study.professional.bean;

import java.util.List;

/**
 * 
 * Description:我学习的专业列表对象（最外层的集合成员）
 */

public class MSTMyProfessionalGroup {

	private String finishedPerson;// (string, optional): 完成人数 ,
	private String imageUrl;// (string, optional): 专业图片 ,
	private List<MSTProfessionalItemGroupBean> itemGroupList;
	/**
	 * level is a string sort code, so parse it before ordering; compared as strings, "10" sorts
	 * before "2".
	 */
	private String level;// (string, optional): 评级（等级）排序码: 1, 2, 3 ,
	private String levelName;// (string, optional): 等级名称 ,
	private String levelId;// (string, optional): 等级id ,
	private String professionalId;// (string, optional): 专业id ,
	private String professionalName;// (string, optional): 专业名称 ,
	private String progress;// (string, optional): 学习进度百分比
	/**
	 * A primitive boolean, so it reads false until setExpand(true) is called.
	 */
	private boolean isExpand;// 是否展开
    public boolean isExpand(){
    	return isExpand;
    }
	public String getFinishedPerson() {
		return finishedPerson;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public List<MSTProfessionalItemGroupBean> getItemGroupList() {
		return itemGroupList;
	}
	public String getLevel() {
		return level;
	}
	public String getLevelName() {
		return levelName;
	}
	/**
	 * The getter and setter for levelId are spelled getLeveld and setLeveld, so callers must use
	 * those names.
	 */
	public String getLeveld() {
		return levelId;
	}
	public String getProfessionalId() {
		return professionalId;
	}
	public String getProfessionalName() {
		return professionalName;
	}
	public String getProgress() {
		return progress;
	}
	public void setExpand(boolean isExpand){
		this.isExpand=isExpand;
	}
	public void setFinishedPerson(String finishedPerson) {
		this.finishedPerson = finishedPerson;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setItemGroupList(List<MSTProfessionalItemGroupBean> itemGroupList) {
		this.itemGroupList = itemGroupList;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public void setLeveld(String levelId) {
		this.levelId = levelId;
	}
	public void setProfessionalId(String professionalId) {
		this.professionalId = professionalId;
	}
	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}
	public void setProgress(String progress) {
		this.progress = progress;
	}

}
