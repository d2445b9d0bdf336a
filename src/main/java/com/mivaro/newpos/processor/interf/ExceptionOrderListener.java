/*
 * Single callback that hands an ExceptionOrderResult to the implementer.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.ExceptionOrderResult;

public interface ExceptionOrderListener {
	void onExceptionOrder(ExceptionOrderResult ecptOrderInf);
}
