/*
 * Requests one page of distributors whose name matches distributorName, using the visitor
 * (noLogin) endpoint. The request posts the name, an optional queryCmmdty flag, the paging values
 * and the visitor city code. Parsing the reply, typed as DistributorBean, is left to
 * LsyVisitorSuningJsonTask.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;

import java.util.ArrayList;
import java.util.List;

public class GetVisitorDistributorListTask extends LsyVisitorSuningJsonTask<DistributorBean> {
    private String distributorName;
    private int pageNum=1;
    /**
     * Page size is fixed at 5; only the page number comes from a constructor.
     */
    private int  pageSize=5;
    /**
     * Defaults to "0". The three-argument constructor can replace it, and a null or empty value
     * drops the field from the request.
     */
    private String queryCmmdty = "0";

    public GetVisitorDistributorListTask(String distributorName, int pageNum) {
        this.distributorName = distributorName;
        this.pageNum = pageNum;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL+"b2b/search/noLogin/getDistributorList.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("distributorName",distributorName));
        if (GeneralUtils.isNotNullOrZeroLenght(queryCmmdty)) {
            nvps.add(new BasicNameValuePair("queryCmmdty", queryCmmdty));
        }
        nvps.add(new BasicNameValuePair("pageNum",pageNum+""));
        nvps.add(new BasicNameValuePair("pageSize",pageSize+""));
        // The city code is read from the user service each time the body is built, not stored, so
        // it reflects the visitor city at that moment.
        String cityCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
        nvps.add(new BasicNameValuePair("cityCode", cityCode));
        return nvps;
    }


    /**
     * Same as the two-argument constructor but also sets queryCmmdty; passing null or an empty
     * string leaves that field out of the body.
     */
    public GetVisitorDistributorListTask(String distributorName, String queryCmmdty, int pageNum) {
        this.distributorName = distributorName;
        this.pageNum = pageNum;
        this.queryCmmdty = queryCmmdty;
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
