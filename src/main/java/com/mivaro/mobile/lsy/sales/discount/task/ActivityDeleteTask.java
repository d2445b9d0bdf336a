/*
 * Deletes an activity with a POST to the delete endpoint, sending the activity id and the id of
 * the current user as updateUser; the reply is read as a BaseRespBean.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

/**删除展会活动
 */
public class ActivityDeleteTask extends LsySuningJsonTask<BaseRespBean>{
    private String actId;

    /**
     * actId is stored as given; a null id is still added as a pair.
     */
    public ActivityDeleteTask(String actId){
        this.actId = actId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("actId",actId));

        // Starts empty so an updateUser pair is always sent, even when no user service or user
        // info is available.
        String updateUser = "";
        UserService userService = BridgeFactory.getInstance().getServiceManager().getUserService();
        if (userService != null && userService.getUserInfo() != null) {
            // Once user info exists, the pair carries whatever userId holds, including null.
            updateUser = userService.getUserInfo().userId;
        }
        data.add(new BasicNameValuePair("updateUser",updateUser));
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_ACTIVITY_DELETE;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
