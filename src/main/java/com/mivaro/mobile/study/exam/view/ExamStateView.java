package com.mivaro.mobile.study.exam.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.exam.bean.ExamData;

/**
 * 考试详情视图接口
 */

public interface ExamStateView extends PSCIMvpView {

	/**
	 * 获取考试详情失败
	 */
	void getExamInfoFailed(BaseRespBean baseRespBean);
	/**
	 * 获取考试详情成功
	 */
	void getExamInfoSuccess(ExamData examData);
}
