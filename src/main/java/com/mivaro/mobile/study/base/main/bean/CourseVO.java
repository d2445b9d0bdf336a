package com.mivaro.mobile.study.base.main.bean;

import java.io.Serializable;

/**
 * Every field is a String, the counts and the date included. Callers must parse them before doing
 * arithmetic or date handling, and must handle null or non-numeric values themselves.
 */
public class CourseVO implements Serializable {
	private String commentsNum; 						//评论数  
	private String courseId; 							//课程id 
	private String courseName; 							//课程名称 
	private String courseType; 							//课程类型 
	private String createDate; 							//创建时间 
	private String imageUrl; 							//图片地址 
	private String learnFlag; 							//学习标识 
	private String learnedPerson; 						//已学习人数 
	private String praiseNum; 							//点赞数
	
	public String getCommentsNum() {
		return commentsNum;
	}
	public String getCourseId() {
		return courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public String getCourseType() {
		return courseType;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getLearnFlag() {
		return learnFlag;
	}
	public String getLearnedPerson() {
		return learnedPerson;
	}
	public String getPraiseNum() {
		return praiseNum;
	}
	public void setCommentsNum(String commentsNum) {
		this.commentsNum = commentsNum;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLearnFlag(String learnFlag) {
		this.learnFlag = learnFlag;
	}
	public void setLearnedPerson(String learnedPerson) {
		this.learnedPerson = learnedPerson;
	}
	public void setPraiseNum(String praiseNum) {
		this.praiseNum = praiseNum;
	}
}
