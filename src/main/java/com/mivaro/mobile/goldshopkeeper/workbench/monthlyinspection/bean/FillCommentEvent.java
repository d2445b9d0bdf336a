package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 填写评价事件
 *
 */
public class FillCommentEvent extends SuningEvent {
}
