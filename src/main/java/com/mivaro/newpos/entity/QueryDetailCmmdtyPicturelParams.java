/*
 * JSON POST description for item main pictures: it carries a list of DetailCmmdtyPictureReq
 * entries and names a fixed action path on Configs.mHostUrl.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QueryDetailCmmdtyPicturelParams extends JPostParams {

    private List<DetailCmmdtyPictureReq> cmmdtyMainPictureReqList;

    public List<DetailCmmdtyPictureReq> getCmmdtyMainPictureReqList() {
        return cmmdtyMainPictureReqList;
    }

    public void setCmmdtyMainPictureReqList(List<DetailCmmdtyPictureReq> cmmdtyMainPictureReqList) {
        this.cmmdtyMainPictureReqList = cmmdtyMainPictureReqList;
    }

    /**
     * Leaves the request list null; it is filled through setCmmdtyMainPictureReqList.
     */
    public QueryDetailCmmdtyPicturelParams() {

    }

    @Override
    public String getAction() {
        return "/cmmdtydetail/queryDetailCmmdtyPicture.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
