package com.mivaro.mobile.study.professional.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;

import java.util.List;

/**
 * 专业接口
 */

public interface ProfessinalDataSource {
	
	
	/**
	 * 请求专业详情
	 */
	void getDetail(List<NameValuePair> params);
	
	
	/**
	 * 学习专业--报名
	 */
	void getIn(List<NameValuePair> params);
	
	/**
	 *我学习的专业列表
	 */
	
	void getMine(MyProfessinalRequestBean bean);
	
	/**
	 * 打开课程链接
	 */
	void getLessonLink(List<NameValuePair> params);
	
	/**
	 * 开考
	 */
	void checkExam(String strId);

	/**
	 * 获取未报名专业列表
	 */
	void getunEnrollList(MSTGetUnEnrollListRequestBean mstGetUnEnrollListRequestBean);
}
