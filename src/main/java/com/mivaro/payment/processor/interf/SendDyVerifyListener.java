/*
 * Receives the outcome of a send-verify call: a BaseResultT2 on success, or an error message on
 * failure.
 */
package com.mivaro.payment.processor.interf;

import com.mivaro.payment.entity.BaseResultT2;

public interface SendDyVerifyListener {

	void sendDyVerifySuccess(BaseResultT2 resultT2);

	void sendDyVerifyError(String error);
}
