/*
 * Integer IDs, one per profession request kind, that the repositories pass to each task's setId.
 */
package com.mivaro.mobile.study.professional.constant;

/**
 * 
 * Description:常量 标记任务等
 */

public class ProfessinalConstants {
	 /**
	  * The values 1 to 6 are distinct, so a new request kind needs an unused value.
	  */
	 public static final int TASK_PROFESSINAL_DETAIL_ID = 1;// 请求专业详情
	 public static final int TASK_PROFESSINAL_JOIN_ID = 2;// 专业学习-报名

	 public static final int TASK_PROFESSINAL_MINE_ID = 3;//我学习的专业列表

	 public static final int  TASK_LESSON_LINK_ID=4;//打开课程链接

	 public static final int TASK_LESSON_CHECK_EXAM_ID=5;//开考

	public static final int TASK_UNENROLL_LIST_ID=6;//获取未报名专业列表
	
}
