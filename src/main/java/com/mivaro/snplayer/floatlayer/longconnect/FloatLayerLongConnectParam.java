/*
 * Holds the line, product, user and authentication values from which the long-connection token
 * request is built; getUid substitutes a fixed placeholder for a missing uid.
 */
package com.mivaro.snplayer.floatlayer.longconnect;

import android.text.TextUtils;

public class FloatLayerLongConnectParam
{
	private String lineId;
	
	/**
	 * 产品id
	 */
	private String productId;
	
	/**
	 * 用户ID
	 */
	private String uid;
	
	/**
	 * 长链接鉴权信息
	 */
	private String identification;
	
	public String getIdentification()
	{
		return identification;
	}

	public String getLineId()
	{
		return lineId;
	}
	
	public String getProductId()
	{
		return productId;
	}
	
	public String getUid()
	{
		// A null or empty uid both fall back to the placeholder, so this getter never returns null
		// or empty text.
		if(TextUtils.isEmpty(uid))
		{
			return "testuid";
		}
		return uid;
	}

	public void setIdentification(String identification)
	{
		this.identification = identification;
	}

	public void setLineId(String lineId)
	{
		this.lineId = lineId;
	}
	
	public void setProductId(String productId)
	{
		this.productId = productId;
	}
	
	public void setUid(String uid)
	{
		this.uid = uid;
	}
}
