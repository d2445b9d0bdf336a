/*
 * Tests an Android Message against a caller-defined condition, returning a boolean.
 */
package com.mivaro.framework.notify;

import android.os.Message;

public interface VerityCondition {
	public boolean verityCondition(Message message);
}
