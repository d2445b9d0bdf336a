/*
 * Builds the network tasks for the frequently-bought screen, tags each with the id that the
 * presenter's onNetResult switches on, and starts it through the shared PSCFragmentNetTask. The
 * constructor binds that runner to the fragment once, so every later request uses the same
 * fragment.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.task.GetAlwaysBuyTask;
import com.mivaro.mobile.lsy.sales.commodity.list.task.GoodsAddToCartTask;

import java.util.List;

import org.json.JSONObject;

public class PSCAlwaysBuyRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public PSCAlwaysBuyRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        // The fragment is bound before any request method can run, so every executeNetTask call
        // already has it set.
        this.fragmentNetTask.setFragment(fragment);
    }

    public void getCommdtyData(String sortType, String pageNum) {
        GetAlwaysBuyTask task = new GetAlwaysBuyTask();
        task.setId(12);
        task.setParam(sortType, pageNum);
        fragmentNetTask.executeNetTask(task);
    }

    public void requestShopCartNum() {
        SuningNetTask<JSONObject> task = new PSCGetShopCartNumTask();
        // Loading type 0 here differs from add-to-cart's 1, so the two requests take different
        // loading settings.
        task.setLoadingType(0);
        task.setId(11);
        fragmentNetTask.executeNetTask(task);
    }

    public void addToCart(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> items,
                          String forPart, String flag, String prototypeFlag) {
        GoodsAddToCartTask addToCartTask = new GoodsAddToCartTask();
        // This three-argument overload stores flag as the task's combination flag and leaves its
        // prototype flag at the default "0". This method's prototypeFlag argument is not passed
        // on.
        addToCartTask.setParam(items, forPart, flag);
        addToCartTask.setId(1012);
        addToCartTask.setLoadingType(1);
        fragmentNetTask.executeNetTask(addToCartTask);
    }
}
