package com.mivaro.payment.entity;

/**
 * Answer of the red-packet approval push; callers only check isOK of the wrapping result.
 */
public class PushScheduleResult {
}
