package com.mivaro.payment.entity;

/**
 * Answer of the cash-order effect request; callers only check isOK of the wrapping result.
 */
public class EffectResult {
}
