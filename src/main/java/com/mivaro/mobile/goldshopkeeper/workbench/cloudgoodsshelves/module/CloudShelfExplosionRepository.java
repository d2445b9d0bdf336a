/*
 * Builds request parameters for a paged product list and for a single-product operation, and sends
 * each as a task through the net task given at construction. Store and region fields come from the
 * current store info. CloudShelfExplosionPresenter passes itself as that net task and tells the
 * two responses apart by task class, not by id, so neither request sets an id. The category code
 * "HJBK" is fixed in both requests.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.module;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionModifyParams;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionStortRectParams;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.CloudShelfExplosionModifyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.CloudShelfExplosionStortRectTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ICloudShelfExplosion;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import org.json.JSONObject;

/**
 * Extends the presenter base class, but its own methods only build and send requests.
 */
public class CloudShelfExplosionRepository extends PSCBaseActivityPresenter<ICloudShelfExplosion> {


    private PSCActivityNetTask netTask;

    public CloudShelfExplosionRepository(SuningLsyBaseActivity context, PSCActivityNetTask netTask) {
        this.netTask = netTask;
        // Runs before any request method can be called, so every task is sent with this activity
        // set.
        this.netTask.setActivity(context);
    }

    public void CloudShelfExplosionStortList(String pageNum, String commodityAttribute, boolean isProgressDialogShow) {
        CloudShelfExplosionStortRectParams params  = new CloudShelfExplosionStortRectParams();
        // The current store info is read twice in this method: the store code comes from this call
        // and the region codes from the second read below.
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setCateGoryCode("HJBK");
        params.setCateGoryName("货架爆款");
        params.setTrickPoint(commodityAttribute);
        StoreInfo topTitleAddressStoreInfo = AddressUtil.getCurrentStoreInfo();
        params.setCityCode(topTitleAddressStoreInfo.getCityCode());
        params.setProvinceCode(topTitleAddressStoreInfo.getProvCode());
        params.setDistrictCode(topTitleAddressStoreInfo.getDistrictCode());
        params.setTownCode(topTitleAddressStoreInfo.getTownCode());
        // Page size is fixed at ten items, so the caller chooses only the page number.
        params.setPageSize("10");

        // pageNum arrives as a string because the presenter converts its int first; for example, 2
        // becomes "2".
        params.setPageNum(pageNum);
        params.setPageType("1");
        params.setPageSource("2");
        SuningNetTask<JSONObject> task = new CloudShelfExplosionStortRectTask(params);
        // 1 shows a loading view, 0 shows none
        task.setLoadingType(isProgressDialogShow ? 1 : 0);
        netTask.executeNetTask(task);
    }
    /**
     * Unlike the list call, this always shows the loading view, and it takes the store code from
     * the current store info rather than from the caller.
     */
    public void operateCloudShellfExpProduct(String snCmmdtyCode,String goodsType,String operateType,String id,String sourceCode){
        CloudShelfExplosionModifyParams params = new CloudShelfExplosionModifyParams();
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setSnCmmdtyCode(snCmmdtyCode);
        params.setGoodsType(goodsType);
        params.setOperateType(operateType);
        // id, operateType and goodsType are passed through as given, with no checks here.
        params.setId(id);
        params.setCategoryCode("HJBK");
        params.setDistributorCode(sourceCode);//分销ID
        SuningNetTask<JSONObject> task = new CloudShelfExplosionModifyTask(params);
        task.setLoadingType(1);//进度条加载
        netTask.executeNetTask(task);
    }
}
