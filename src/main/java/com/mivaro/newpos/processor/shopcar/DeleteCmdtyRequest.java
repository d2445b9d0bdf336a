/*
 * Describes the delete-item POST. The host comes from Configs.mHostUrl, and the JSON body is
 * serialized from the DeleteCmdtyParam. Its path sits under /formats rather than /gathershop or
 * /cart1 like the other cart requests here. setDeleteCmmdtyParams must come before the post, since
 * getPostJSON reads nParams at that point.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.DeleteCmdtyParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 从购物车中删除商品request
 */

public class DeleteCmdtyRequest extends JSONRequest {

    private DeleteCmdtyParam nParams;


    /**
     * constructor
     */
    public DeleteCmdtyRequest(IHttpListener listener) {
        super(listener);
    }


    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }


    @Override
    public String getAction() {
        return "/formats/cart/deleteCmmdty.do";
    }


    /**
     * 设置请求参数
     * */
    public void setDeleteCmmdtyParams(DeleteCmdtyParam params) {
        nParams = params;
    }


    /**
     * 请求方式jsonPost
     */

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(nParams);
    }


    @Override
    public List<NameValuePair> getPostParams() {
        // Null; the parameters go only in the JSON body.
        return null;
    }
}
