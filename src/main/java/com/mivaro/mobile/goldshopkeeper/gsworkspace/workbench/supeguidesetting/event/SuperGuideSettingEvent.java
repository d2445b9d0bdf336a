/*
 * Event type that adds no members to SuningEvent; only its class tells it apart.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SuperGuideSettingEvent extends SuningEvent {
}
