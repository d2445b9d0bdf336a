package com.mivaro.payment.entity;

/**
 * Answer of the risk staff-id confirmation; callers only check isOK of the wrapping result.
 */
public class RiskStaffIdResult {
}
