/*
 * Declares an event type that adds no fields or behavior to its base event class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class CouponEvent extends SuningEvent {
}
