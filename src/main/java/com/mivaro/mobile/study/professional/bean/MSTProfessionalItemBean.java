/*
 * Describes one learning task item: its id, name and type, separate course and exam status and
 * type strings, and two flags marking the first and last item. Course and exam fields sit side by
 * side in every instance, and nothing in this class ties them to itemType.
 */
package com.mivaro.mobile.study.professional.bean;

/**
 * 
 * Description:任务列表子项
 */

public class MSTProfessionalItemBean {
	/**
	 * These primitive flags default to false; an item that is both first and last, as in a
	 * one-item list, needs both setFirst(true) and setLast(true).
	 */
	private boolean isFirst;// (boolean, optional): 是否此任务详情中的第一项 ,
	private boolean isLast;// (boolean, optional): 是否此任务详情中的最后一项 ,
	private String itemId;//(string, optional): 学习任务id
	private String itemName;//(string, optional): 学习任务名称
	private String itemType;//(string, optional): 学习任务类型，LESSON和EXAM二种类型
	private String courseStatus;//(string, optional): 课程学习状态,未开始，已完成。
	private String courseType;//(string, optional): 课程学习类型
	private String examStatus;//(string, optional): 考试学习状态 未开始，已完成
	private String examType;//(string, optional): 考试学习类型
	
	public String getCourseStatus() {
		return courseStatus;
	}
	public String getCourseType() {
		return courseType;
	}
	public String getExamStatus() {
		return examStatus;
	}
	public String getExamType() {
		return examType;
	}
	public String getItemId() {
		return itemId;
	}
	public String getItemName() {
		return itemName;
	}
	public String getItemType() {
		return itemType;
	}
	public boolean isFirst() {
		return isFirst;
	}
	public boolean isLast() {
		return isLast;
	}
	public void setCourseStatus(String courseStatus) {
		this.courseStatus = courseStatus;
	}
	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}
	public void setExamStatus(String examStatus) {
		this.examStatus = examStatus;
	}
	public void setExamType(String examType) {
		this.examType = examType;
	}
	/**
	 * The setters are named setFirst and setLast, while the getters are isFirst and isLast.
	 */
	public void setFirst(boolean first) {
		this.isFirst = first;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public void setLast(boolean last) {
		this.isLast = last;
	}
	
}
