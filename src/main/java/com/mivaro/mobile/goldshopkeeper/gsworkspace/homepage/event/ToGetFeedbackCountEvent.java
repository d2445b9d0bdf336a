/*
 * Payload-free SuningEvent asking receivers to fetch the feedback count.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ToGetFeedbackCountEvent extends SuningEvent{
   public ToGetFeedbackCountEvent(){}
}
