package com.mivaro.mobile.lsy.cmmdty.search.list.model;

/**
 * Posted on the event bus after sample goods were taken out of stock successfully.
 */
public class SampleOutSuccessEvent {
}
