/*
 * Request that posts an UpdateGiftParams object as JSON, to the CSF host in flag mode or the
 * DEFAULT host otherwise. getPostJSON serializes it with Gson in either mode, and getPostParams
 * always returns null, so the two modes differ only in host and action.
 */
package com.mivaro.newpos.processor.gift;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.UpdateGiftParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateGiftInfoRequest extends JSONRequest
{

	private UpdateGiftParams updateGiftParams;

	public UpdateGiftInfoRequest(IHttpListener listener)
	{
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost()
	{
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

	@Override
	public String getAction()
	{
		if (DHConfig.isDhYMG) {
			return "/cart2/add";
		} else {
			// The non-flag action carries the query string opera=01 inside the action path itself.
			return "/cart2/gifts/update.do?opera=01";
		}
	}

	@Override
	protected String getPostJSON()
	{
		Gson gson = new Gson();
		return gson.toJson(updateGiftParams);
	}

	@Override
	public String getPrefix()
	{
		return Configs.mHostUrl;
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return null;
		
	}
	
	public void setParams(UpdateGiftParams updateGiftParams){
		this.updateGiftParams = updateGiftParams;
	}
}
