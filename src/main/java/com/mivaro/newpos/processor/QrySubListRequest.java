/*
 * Sends the sub-list query as form pairs. setParams stores the part number, and getPostParams
 * wraps it in a single SuningNameValuePair named partNumber. The host comes from Configs.mHostUrl,
 * and dhhost picks DSP or the default host according to DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QrySubListRequest extends JSONRequest
{
	private String partNumber;
	public QrySubListRequest(IHttpListener listener)
	{
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost()
	{
		if (DHConfig.isDhYMG)
		{
			return DHConfig.DHHOST.DSP;
		}
		else
		{
			return DHConfig.DHHOST.DEFAULT;
		}
	}

	@Override
	public List<NameValuePair> getPostParams()
	{
		// A new list is built on each call; if setParams was never called, the pair carries a null
		// value.
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new SuningNameValuePair("partNumber", partNumber));
		return postParams;
	}

	@Override
	public String getPrefix()
	{
		return Configs.mHostUrl;
	}
	public void setParams(String partNumber)
	{
		this.partNumber=partNumber;
	}
	@Override
	public String getAction()
	{
		return "/commodity/querySubList.do";
	}
}
