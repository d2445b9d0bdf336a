/*
 * Fragment presenter for the recommendation page: request methods forward product lists, selection
 * pages, trick-point text and the add, exchange and recommend actions to a
 * StoreManagerRecRepository built from this presenter and the fragment. onNetResult switches on
 * the task id and maps each response onto a StoreManagerRecRequestView callback. The list
 * responses (ids 2, 4, 5) end in one of three states: data shown, noData for an empty page, or
 * loadError for a failed call or an unexpected payload. Nothing is stored except the repository,
 * and results are dropped when the result or the view is null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module.StoreManagerRecRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecRequestView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.MSTNetBackUtils;

/**
 * 智慧经营商家管理推荐页面Presenter
 */
public class StoreManagerRecPresenter extends PSCBaseFragmentPresenter<StoreManagerRecRequestView> {
    /**
     * Assigned once in the constructor; all request methods delegate to it.
     */
    private StoreManagerRecRepository storeManagerRecRepository;

    public StoreManagerRecPresenter(SuningLsyBaseFragment fragment) {
        storeManagerRecRepository = new StoreManagerRecRepository(this, fragment);
    }

    /**
     * Unlike the platform screen, no list position is passed here, and case 6 calls
     * addGoodsSuccess with no argument.
     */
    public void addGoods(String commodityCode, String supplierCode, String sellerCode, String productName,
                         String categoryCode, String brandCode, String recPriceShowTypeCode) {
        storeManagerRecRepository.addLsyGoods(commodityCode, supplierCode, sellerCode, productName,
                categoryCode, brandCode, recPriceShowTypeCode);
    }

    public void exChangeGoods(String commodityCode, String supplierCode, String sellerCode, String productName
            , String categoryCode, String brandCode, String recPriceShowTypeCode,  String customerCode) {
        storeManagerRecRepository.exChangeGoods(commodityCode, supplierCode, sellerCode, productName
                , categoryCode, brandCode, recPriceShowTypeCode,
                customerCode);
    }

    public void getLsySelectionData(boolean isLoadMore, String pageNum, SMRSearchParamsBean smrSearchParamsBean) {
        storeManagerRecRepository.getLsySelectionData(isLoadMore, pageNum, smrSearchParamsBean);
    }

    /**
     * Keywords, category, sort field, sort direction and page are forwarded as given; no defaults
     * are filled in here.
     */
    public void getProductList(String keywords, String categoryCode, String sortName, String sortType, String pageNum) {
        storeManagerRecRepository.getProductList(keywords, categoryCode, sortName, sortType, pageNum);
    }

    public void getStoreSelectionData(boolean isLoadMore, String keywords, String categoryCode, String pageNum) {
        storeManagerRecRepository.getStoreSelectionData(isLoadMore, keywords, categoryCode, pageNum);
    }

    /**
     * The reply is handled by case 0, which always answers the view with a string, possibly empty.
     */
    public void getTrickPoint(String categoryCode) {
        storeManagerRecRepository.getTrickPoint(categoryCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result before the null checks below can return.
        super.onNetResult(task, result);
        // With no result or no attached view nothing is reported, so branches below call mvpView
        // freely.
        if (result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        boolean success = result.isSuccess();
        switch (task.getId()) {
            //获取楼层数据
            case 0:
                // Starts empty so generateTrickPointData is always called: after a failure,
                // another payload type or no matching floor the view gets an empty string.
                String titleTxt = "";
                if (success && data instanceof PSCFloorModelNew) {
                    PSCFloorModelNew pscFloorModelNew = (PSCFloorModelNew) data;
                    if (pscFloorModelNew.getData() != null && !pscFloorModelNew.getData().isEmpty()) {
                        // Floors are scanned in order, and the text comes from the first tag of
                        // the first floor whose model code equals "dysydztj" and whose tag list is
                        // non-empty; the break makes later matches irrelevant.
                        for(PSCFloorModelNew.DataBean dataBean : pscFloorModelNew.getData()){
                            if(TextUtils.equals(dataBean.getModelFullCode(),"dysydztj")
                                    && GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())){
                                PSCFloorModelNew.DataBean.TagBean tagBean = dataBean.getTag().get(0);
                                titleTxt = tagBean.getTrickPoint();
                                break;
                            }
                        }
                    }
                }
                mvpView.generateTrickPointData(titleTxt);
                break;
            case 3:
                // Only the success flag reaches the view; the payload is not read.
                mvpView.operateProEnd(success);
                break;
            //更新推品组件数据
            case 2:
                if (success && data instanceof StoreManagerRecProductBean) {
                    StoreManagerRecProductBean recProductBean = (StoreManagerRecProductBean) data;
                    // A page counts as empty when data, its data list, or that list's contents are
                    // missing; this shows noData, distinct from loadError, which is kept for
                    // failed calls or other payload types.
                    if (recProductBean.getData() == null || recProductBean.getData().getDataList() == null || recProductBean.getData().getDataList().isEmpty()) {
                        mvpView.noData();
                    } else {
                        mvpView.showProductList(recProductBean.getData());
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            //获取联商易数据
            case 4:
                if (success && data instanceof SMRLsyProductBean) {
                    SMRLsyProductBean lsyProductBean = (SMRLsyProductBean) data;
                    // Here a totalPageCount of 0 also means empty even if products are present,
                    // and the products sit one level deeper, under getDataList().getProductList().
                    if (lsyProductBean.getData() == null || lsyProductBean.getData().getTotalPageCount() == 0
                            || lsyProductBean.getData().getDataList() == null || lsyProductBean.getData().getDataList().getProductList() == null
                            || lsyProductBean.getData().getDataList().getProductList().isEmpty()) {
                        mvpView.noData();
                    } else {
                        mvpView.generateLsySelectionData(lsyProductBean.getData());
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            //获取商家数据
            case 5:
                if (success && data instanceof SMRStoreProductBean) {
                    SMRStoreProductBean storeProductBean = (SMRStoreProductBean) data;
                    // Same rule as case 4, except the data list itself is the product list.
                    if (storeProductBean.getData() == null || storeProductBean.getData().getTotalPageCount() == 0
                            || storeProductBean.getData().getDataList() == null || storeProductBean.getData().getDataList().isEmpty()) {
                        mvpView.noData();
                    } else {
                        mvpView.generateStoreSelectionData(storeProductBean.getData());
                    }

                } else {
                    mvpView.loadError();
                }
                break;
            //插品回传
            case 6:
                if (result != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    // Only success with a non-null payload refreshes the view; every other result
                    // calls addGoodsFail, records the task through
                    // StatisticsToolsUtil.bizCustomData and shows the payload's failure message,
                    // passing null when there is no payload.
                    if (result.isSuccess() && result.getData() != null) {
                        if (result.isSuccess()) {
                            //刷新界面
                            mvpView.addGoodsSuccess();
                        } else {
                            mvpView.addGoodsFail();
                            MSTNetBackUtils.showFailedMessage(bean);
                        }
                    } else {
                        mvpView.addGoodsFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            //换品回传
            case 4101:
                // A null payload counts as failure with an empty message; otherwise the success
                // flag picks between success and failure, and both pass the server's msg to the
                // view.
                if (result.getData() != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.exChangeGoodsSuccess(bean.getMsg());
                    } else {
                        mvpView.exChangeGoodsFail(bean.getMsg());
                        // Uses the pos_sales MSTNetBackUtils, a different class from the imported
                        // one used in case 6.
                        com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.exChangeGoodsFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                    com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils.showFailedMessage(null);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 推荐或取消推荐
     */
    public void operateRecProduct(String traderSign, String supplierCode, String sellerCode,
            String categoryCode, String recPriceShowTypeCode, String brandCode) {
        storeManagerRecRepository.operateRecProduct(traderSign, supplierCode, sellerCode, categoryCode, recPriceShowTypeCode, brandCode);
    }
}
