/*
 * Result type that adds no fields or behaviour to BaseResult.
 */
package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

public class OrderUnbindResult extends BaseResult {
}
