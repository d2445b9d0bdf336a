/*
 * Connects an activity's goods-list screen to four network requests: platform goods, store goods,
 * cart count and status. Each public request method hands off to a CommdtyRepository built around
 * this presenter, which tags the task with a numeric id and runs it. The finished task comes back
 * through onNetResult, which picks the view callback by that id. The ids 4, 5, 9 and 24 are set in
 * the repository and must match the cases here, or results fall to the default branch and reach no
 * view.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StatusModel;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.view.ActivityGoodsView;

public class CommdtyPresenter extends PSCBaseActivityPresenter<ActivityGoodsView>{
    /**
     * Created once in the constructor and tied to the activity there; every request goes through
     * it.
     */
    private CommdtyRepository commdtyRepository;
    public CommdtyPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the task runner that later receives the results, and
        // the repository binds it to the activity before any request is sent.
        commdtyRepository = new CommdtyRepository(this,activity);
    }

    /**
     * 平台商品数据
     * type为"1"按照分类搜索，否则按照文字搜索
     */
    public void getCommdtyInfoFormPlatform(SearchParamsBean searchParams,String type) {
        commdtyRepository.getPlatformCommdtyData(searchParams,type);

    }
    /**
     * 店内商品数据
     */
    public void getCommdtyInfoFormStore(SearchParamsBean searchParams) {
        commdtyRepository.getStoreCommdtyData(searchParams);
    }

    /**
     * 获取购物车数量
     */
    public void getShopCartNum(){
        commdtyRepository.getShopCartNum();
    }
    /**
     * 查询状态
     */
    public void getStatus(){
        commdtyRepository.getStatus();
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        // A missing result or a detached view ends handling after the base class has seen the
        // task, so no view call is made.
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningNetTask.getId()) {
            case 4:
                // Success with a StoreCommdtyModel whose list is present reports code 0; success
                // with an empty payload is logged through the statistics tool and reported as code
                // 4, with no list.
                if(result.isSuccess() && result.getData() != null &&  result.getData() instanceof StoreCommdtyModel){
                    StoreCommdtyModel model = (StoreCommdtyModel) result.getData();
                    if(model.getData() != null){
                        mvpView.storeGoodsData(model.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.storeGoodsData(null, 4);
                    }
                } else {
                    // On failure the view only hears back when the payload is a NetModel, and then
                    // gets that model's type as the code; any other failure payload produces no
                    // callback.
                    if(result.getData() != null && result.getData() instanceof NetModel){
                        NetModel netModel = (NetModel) result.getData();
                        mvpView.storeGoodsData(null, netModel.getType());
                    }
                }
                break;
            case 5:
                // Same scheme as the store case, for platform results produced by either the
                // category task or the keyword task.
                if(result.isSuccess() && result.getData() != null &&  result.getData() instanceof PlatformGoodsBean){
                    PlatformGoodsBean model = (PlatformGoodsBean) result.getData();

                    if(model.getData() != null){
                        mvpView.platformGoodsData(model.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.platformGoodsData(null, 4);
                    }
                } else {
                    if(result.getData() != null && result.getData() instanceof NetModel){
                        NetModel netModel = (NetModel) result.getData();
                        mvpView.platformGoodsData(null, netModel.getType());
                    }
                }
                break;
            case 9:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof String) {
                    String cartNum = (String) result.getData();
                    mvpView.getShopCartNumResult(cartNum);
                } else {
                    // Any failure or non-String payload yields an empty count string rather than
                    // null.
                    mvpView.getShopCartNumResult("");
                }
                break;
            case 24:
                if (result.isSuccess() && result.getData() != null && (result.getData() instanceof StatusModel)) {
                    StatusModel resultBean = (StatusModel)result.getData();
                    // An empty payload and a failed request both reach getStatusSuccess with null,
                    // but only the empty payload is logged.
                    if (resultBean.getData() != null) {
                        mvpView.getStatusSuccess(resultBean.getData());
                    }else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.getStatusSuccess(null);
                    }
                } else {
                    mvpView.getStatusSuccess(null);
                }
                break;
            default:
                break;
        }
    }
}
