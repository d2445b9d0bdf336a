package com.mivaro.mobile.study.base.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 刷新最近学习的课程
 */
public class RefreshLatestCourseEvent extends SuningEvent {
}
