/*
 * Holds one value in place of a blocking hand-off: setV stores it, and each exchange call returns
 * it and then clears it.
 */
package com.mivaro.mobile.lsy.base.download.queue;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public class SameThreadExchanger<V> extends Exchanger<V>
{
	private V item;

	@Override
	public V exchange(V x, long timeout, TimeUnit unit)
	{
		return exchange(item);
	}

	void setV(V item)
	{
		this.item = item;
	}

	@Override
	public V exchange(V x)
	{
		try
		{
			return item;
		}
		finally
		{
			item = null;
		}
	}
}
