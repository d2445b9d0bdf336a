/*
 * Builds the network tasks for the bonus-goods screen and hands each one to a single shared
 * PSCActivityNetTask. The three store-level checks send only the logged-in store code. The
 * bonus-list request carries its own filters instead. Every task is tagged with the caller's
 * requestType, so the receiver can route the response back by id.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.bonus.task.MSTGetBonusListTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckCertificationTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.ConfirmPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BonusGoodsRepository {
    /**
     * Receives every task built here. Results come back through this object rather than through
     * return values, since every public method is void.
     */
    private PSCActivityNetTask netTask;

    /**
     * The activity is bound to the net task once, at construction, and that binding holds for all
     * later requests made through this repository.
     */
    public BonusGoodsRepository(SuningLsyBaseActivity activity, PSCActivityNetTask netTask) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    public void checkCertification(int requestType) {
        CheckCertificationTask task = new CheckCertificationTask();
        List<NameValuePair> pairList = new ArrayList<>();
        // The store ID is read on each call rather than cached in this class.
        pairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        task.setParams(pairList);
        // The id is the only thing that tells the receiver which request a result belongs to, so
        // two calls made with the same id cannot be told apart.
        task.setId(requestType);
        netTask.executeNetTask(task);
    }

    public void checkPrivacyProtocol(int requestType) {
        CheckPrivacyTask task = new CheckPrivacyTask();
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        task.setParams(pairList);
        task.setId(requestType);
        netTask.executeNetTask(task);
    }

    public void confirmPrivacyProtocol(int requestType) {
        ConfirmPrivacyTask task = new ConfirmPrivacyTask();
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        task.setParams(pairList);
        task.setId(requestType);
        netTask.executeNetTask(task);
    }

    public void getBonusList(String productStartTime, String productEndTime, String searchArgs,
                             String pageNum, int requestType, String category) {
        // Unlike the other methods, no parameter list is set here. The task builds its own request
        // body from these constructor values when it is executed.
        SuningNetTask<JSONObject> task = new MSTGetBonusListTask(productStartTime, productEndTime, searchArgs, pageNum, category);
        task.setId(requestType);
        netTask.executeNetTask(task);
    }
}
