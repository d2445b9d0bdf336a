/*
 * Singleton that holds helpers for the rejects and commodity-search screens. Local helpers read
 * Product lists and their isSelect flags: location consistency, selected request items, total
 * amount and selected count. The network methods build a request, send it through OkHttpManager
 * and cancel the loading dialog in both onError and onSuccess. They then pass data to the listener
 * interfaces or show the error message as a toast. The instance holds no fields, so calls do not
 * share state beyond the activity and MController passed in.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.RejectsToDoReqVo;
import com.mivaro.newpos.entity.SearchCmmdtyResult;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsListBean;
import com.mivaro.newpos.entity.rejects.RejectsListResult;
import com.mivaro.newpos.entity.rejects.RejectsRefuseResult;
import com.mivaro.newpos.entity.rejects.SearchRejectsSuccess;
import com.mivaro.newpos.processor.SearchCmmdtyReq;
import com.mivaro.newpos.processor.interf.SearchCmmdtyListener;
import com.mivaro.newpos.processor.rejects.QryBasicRejectsReq;
import com.mivaro.newpos.processor.rejects.QryRejectsListReq;
import com.mivaro.newpos.processor.rejects.RebutRejectsReq;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchUtil {
    // 编写单例
    private volatile static SearchUtil searchUtil;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static SearchUtil getInstance() {
        if (searchUtil == null) {
            synchronized (SearchUtil.class) {
                if (searchUtil == null) {
                    searchUtil = new SearchUtil();
                }
            }
        }
        return searchUtil;
    }

    private SearchUtil() {}

    /**
     * The reference location is the first blp entry of the first serial of the first product. Each
     * serial's first blp entry is then compared against it, and the labelled break stops at the
     * first mismatch. Example: locations A, A, B give true. If the reference code is empty (for
     * example, the first serial has no blp entries), the result is always false.
     */
    public boolean checkLocationCode(final List<Product> listDetails) {
        boolean isDifferent = false;
        if (!CommUtil.isEmpty(listDetails)) {
            String code = "";
            //找到第一个Product的第一个blpList的库位
            if (!CommUtil.isEmpty(listDetails.get(0).getSerialList())) {
                List<RejectsDetail> listBlp = listDetails.get(0).getSerialList().get(0).getBlpList();
                if (!CommUtil.isEmpty(listBlp)) {
                    code = listBlp.get(0).getLocationCode();
                }
            }
            labal:
            for (Product product : listDetails) {
                List<RejectsListBean> listID = product.getSerialList();
                if (!CommUtil.isEmpty(listID)) {
                    for (RejectsListBean eachID : listID) {
                        if (CommUtil.isEmpty(eachID.getBlpList())) { continue; }
                        RejectsDetail detail = eachID.getBlpList().get(0);
                        if (!TextUtils.isEmpty(code) && !code.equals(detail.getLocationCode())) {
                            isDifferent = true;
                            break labal;
                        }
                    }
                }
            }
        }
        return isDifferent;
    }

    /**
     * When REQUEST_FROM is 4, exactly one item is built from productCode, using empty strings if
     * productCode is null. Otherwise one item is built per selected product in listFirstLevel, and
     * an empty list comes back when nothing is selected.
     */
    public List<RejectsToDoReqVo> getRejectsToDoReqVos(final Product productCode, final List<Product> listFirstLevel, int REQUEST_FROM) {
        List<RejectsToDoReqVo> listVos = new ArrayList<RejectsToDoReqVo>();
        if (4 == REQUEST_FROM) {
            RejectsToDoReqVo vo = new RejectsToDoReqVo();
            vo.setNeedNo(productCode == null ? "" : productCode.getNeedNo());
            vo.setTitle(productCode == null ? "" : productCode.getTitle());
            listVos.add(vo);
        } else {
            if (!CommonUtil.isEmpty(listFirstLevel)) {
                for (Product product : listFirstLevel) {
                    if (product.isSelect()) {
                        RejectsToDoReqVo vo = new RejectsToDoReqVo();
                        vo.setNeedNo(product.getNeedNo());
                        vo.setTitle(product.getTitle());
                        listVos.add(vo);
                    }
                }
            }
        }
        return listVos;
    }

    /**
     * Adds up needNoPrice only for selected products, converted by StringUtil.toFloat. Example:
     * selected "12.5" and "7.5" with an unselected "30" give 20.0.
     */
    public float getRejectsTotalAmount(final List<Product> listDatas) {
        float totalAmount = 0;
        if (!CommUtil.isEmpty(listDatas)) {
            for (Product product : listDatas) {
                if (product.isSelect()) {
                    totalAmount += StringUtil.toFloat(product.getNeedNoPrice());
                }
            }
        }
        return totalAmount;
    }

    /**
     * Counts the products with isSelect true; an empty or missing list gives 0.
     */
    public int hasRejectsCheckSize(final List<Product> listDatas) {
        int checkSize = 0;
        if (!CommUtil.isEmpty(listDatas)) {
            for (Product product : listDatas) {
                if (product.isSelect()) {
                    checkSize++;
                }
            }
        }
        return checkSize;
    }

    /**
     * This method can only hide the bottom layout and never shows it. The single case it leaves
     * alone is a non-selectable first level with type "type_rejects".
     */
    public void hideBottomBtn(boolean isCanSelectFirstLevel, String type, RelativeLayout llBottomLayout) {
        if (llBottomLayout == null) { return; }
        if (!isCanSelectFirstLevel && "type_rejects".equals(type)) { return; }//当前一级条码显示选择框 显示提交按钮//否则  隐藏提交按钮
        UIUtils.showWidget(llBottomLayout, false);
    }

    /**
     * The handler is registered on the shared MController before the query, so the query runs with
     * this handler set. passCode is encrypted with Common.getEncryptStr before it is sent.
     */
    public void qryMemberInfo(BaseActivity baseActivity, String passCode, Handler handler) {
        if (baseActivity == null) { return; }
        MController.getInstance().setHandler(handler);
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(passCode), "E", "N");
    }

    /**
     * 分页搜索商品
     * @param passCode 搜索关键字
     * @param sortType 排序
     * @param beginPage 页码
     * @param displayRows 每页条数
     * @param searchCmmdtyListener 回调
     */
    public void refreshZTData(boolean isFirst, boolean isReloadData, final BaseActivity baseActivity, String passCode, String sortType, int beginPage, int displayRows, final SearchCmmdtyListener searchCmmdtyListener) {
        if (TextUtils.isEmpty(passCode)) { return; }
        if (baseActivity.isFinishing()) { return; }
        if (!isFirst && !isReloadData) {
            baseActivity.displayLoading("");
        }
        SearchCmmdtyReq searchCmmdtyReq = new SearchCmmdtyReq();
        searchCmmdtyReq.setQuery(passCode);
        searchCmmdtyReq.setPageNo(beginPage <= 0 ? 1 + "" : beginPage + "");
        if(TextUtils.equals("2",sortType)){
            searchCmmdtyReq.setSortOperation("asc");//升序
        }else if(TextUtils.equals("3",sortType)){
            searchCmmdtyReq.setSortOperation("desc");//降序
        }
        searchCmmdtyReq.setPageSize(displayRows + "");
        searchCmmdtyReq.setShopCode(ParamUtil.getStoreCode(baseActivity));
        OkHttpManager.getInstance().httpCall(searchCmmdtyReq, new JsonCallBack<BaseResultT<SearchCmmdtyResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if(searchCmmdtyListener != null){
                    searchCmmdtyListener.onSearchCmmdtyFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<SearchCmmdtyResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result.isOK) {
                    if (result.data != null && searchCmmdtyListener != null) {
                        searchCmmdtyListener.onSearchCmmdtySuccess(result.data.getContent());
                    } else if (searchCmmdtyListener != null) {
                        searchCmmdtyListener.onSearchCmmdtyFail("");
                    }
                } else {
                    String msg = "";
                    if (result.error != null) {
                        msg = result.error.message;
                    }
                    if(searchCmmdtyListener != null){
                        searchCmmdtyListener.onSearchCmmdtyFail(msg);
                    }
                }
            }
        });
    }

    /**
     * Sends status "1" with the reason. When mProduct is null, the deal number and buyer code are
     * left unset. On success the activity returns RESULT_OK and finishes. A failed result without
     * an error object shows no message.
     */
    public void saveRefuseReason(final BaseActivity baseActivity, String reason, Product mProduct) {
        baseActivity.displayLoading("");
        RebutRejectsReq req = new RebutRejectsReq();
        if (mProduct != null) {
            req.setDealNo(mProduct.getNeedNo());
            req.setBuyerCode(mProduct.getBuyerCode());
        }
        req.setStatus("1");
        req.setReason(reason);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsRefuseResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<RejectsRefuseResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result.isOK) {
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.payment_submit_ok));
                    baseActivity.setResult(Activity.RESULT_OK);
                    baseActivity.finish();
                } else {
                    if (result.error != null) {
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * A page number of 0 is sent as "1", while other values, negative ones included, are sent as
     * they are. The page size is fixed at 10. The pull-to-refresh list is completed in both
     * callbacks so its spinner always stops.
     */
    public void searchRejectsByCustNum(final BaseActivity baseActivity, final PullToRefreshListView mPullToRefreshListView, boolean isRefresh, boolean isLoadMore, String custCode, int pageNum , final SearchRejectsSuccess searchRejectsSuccessInterface) {
        if (baseActivity == null){
            return;
        }
        if (!isRefresh && !isLoadMore){
            baseActivity.displayLoading("");
        }
        QryRejectsListReq req = new QryRejectsListReq();
        req.setType("BLP");//设置标识
        req.setPage((pageNum == 0 ? 1 : pageNum) + "");
        req.setPageSize("10");
        req.setBuyerCode(custCode);
        String areaCode = ParamUtil.getAreaCode(baseActivity);
        req.setAreaCode(areaCode);
        String cityCode = ParamUtil.getCityCode(baseActivity);
        req.setCityCode(cityCode);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsListResult>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if(mPullToRefreshListView != null){
                    mPullToRefreshListView.onRefreshComplete();
                }
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<RejectsListResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if(mPullToRefreshListView != null){
                    mPullToRefreshListView.onRefreshComplete();
                }
                if (result.isOK) {
                    if ( searchRejectsSuccessInterface != null) {
                        searchRejectsSuccessInterface.onRejectsListSuccess(result.data);//成功后数据更新
                    }
                } else {
                    if (result.error != null) {
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Only serial numbers starting with "B" or "b" are queried. Any other input, empty included,
     * returns silently with no callback or message. Unlike the customer search, no list refresh is
     * completed here.
     */
    public void searchRejectsBySerialNum(final BaseActivity baseActivity, boolean isRefresh, boolean isLoadMore, String serialNumber, final SearchRejectsSuccess searchRejectsSuccessInterface) {
        if (baseActivity == null){
            return;
        }
        if (TextUtils.isEmpty(serialNumber) || !(serialNumber.startsWith("B") || serialNumber.startsWith("b"))){
            return;
        }
        if (!isRefresh && !isLoadMore){
            baseActivity.displayLoading("");
        }
        QryBasicRejectsReq req = new QryBasicRejectsReq();
        req.setSerialNum(serialNumber);
        String areaCode = ParamUtil.getAreaCode(baseActivity);
        req.setAreaCode(areaCode);
        String cityCode = ParamUtil.getCityCode(baseActivity);
        req.setCityCode(cityCode);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<Product>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Product> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result.isOK) {
                    if (searchRejectsSuccessInterface != null) {
                        searchRejectsSuccessInterface.onRejectsSerialNumSuccess(result.data);//成功后数据更新
                    }
                } else {
                    if (result.error != null) {
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }
}
