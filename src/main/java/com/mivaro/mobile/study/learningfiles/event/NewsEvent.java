package com.mivaro.mobile.study.learningfiles.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Notice that the user's messages (replies, praises) changed.
 */
public class NewsEvent extends SuningEvent {
}
