/*
 * Presenter for the scan screen: its request methods forward to ScanCodeRepository, and
 * onNetResult turns each finished task into a call on ScanCodeView. The repository is built with
 * this presenter as its net task, so the id stamped on each task there selects the branch here.
 * Each branch checks that the result succeeded and carries the expected bean, then reports success
 * or failure to the view, sometimes with a toast. Both apply-info queries end in
 * getApplyInfoSuccess with a GSApplyInfoBean, so the view handles one shape whatever the scan
 * mode.
 */
package com.mivaro.mobile.lsy.newscan.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.newscan.bean.AddShopCartBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.newscan.bean.GSApplyInfoBean;
import com.mivaro.mobile.lsy.newscan.bean.GSCheckSABean;
import com.mivaro.mobile.lsy.newscan.bean.GSOrderApplyInfoBean;
import com.mivaro.mobile.lsy.newscan.bean.GSOrderApplyInfoData;
import com.mivaro.mobile.lsy.newscan.bean.LongConnectionBean;
import com.mivaro.mobile.lsy.newscan.model.ScanCodeRepository;
import com.mivaro.mobile.lsy.newscan.view.ScanCodeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：扫码presenter
 */
public class ScanCodePresenter extends PSCBaseActivityPresenter<ScanCodeView> {

    /**
     * Handles the request side. It is built in the constructor, so it is set for the presenter's
     * whole life.
     */
    private ScanCodeRepository repository;

    public ScanCodePresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor, which is why results return to
        // onNetResult below.
        repository = new ScanCodeRepository(this, activity);
    }
    /**
     * 新增购物车
     */
    public void batchAddCart(List<NameValuePair> addCartParams) {
        repository.batchAddCart(addCartParams);
    }
    /**
     * 云店再平台二维码
     */
    public void requestLongConnection(String qrCode) {
        repository.requestLongConnection(qrCode);
    }
    /**
     * 校验SA码
     */
    public void checkSA(String snCmmdtyCode, String distributorCode) {
        repository.checkSA(snCmmdtyCode, distributorCode);
    }
    /**
     * 查询详情
     */
    public void getApplyInfo(String applyId, String scanMode) {
        // Only "1" and "2" send a request. Any other mode, including null, sends nothing and the
        // view gets no callback. Comparing against the literal first keeps a null scanMode from
        // throwing.
        if ("1".equals(scanMode)) {
            //带摆
            repository.getApplyInfo(applyId);
        } else if("2".equals(scanMode)) {
            //改价等同
            repository.getOrderApplyInfo(applyId);
        }
    }
    /**
     * 再平台上架
     */
    public void onShelf(List<NameValuePair> onShelfParams) {
        repository.onShelf(onShelfParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles every result first, so its handling runs even when the checks
        // below return early.
        super.onNetResult(task, result);
        // With no view attached the result is dropped; every branch below dereferences mvpView.
        if (result == null || mvpView == null) return;
        // The id is the one set in ScanCodeRepository. An id with no case below is ignored.
        int id = task.getId();
        switch (id) {
            case 1:
                // The instanceof check keeps a result of another type from reaching the cast.
                // Anything else, including a failed request, is reported as requestFail.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof LongConnectionBean) {
                    LongConnectionBean data = (LongConnectionBean)result.getData();
                    mvpView.requestSuccess(data.getData());
                } else {
                    mvpView.requestFail();
                }
                break;
            case 17:
                // Failures collapse into getApplyInfoFail. The message is empty when the request
                // failed or carried no bean, and it is the server's message when the bean itself
                // reports no success.
                if (result != null && result.isSuccess() && result.getData() != null ) {
                    GSApplyInfoBean applyInfoBean = (GSApplyInfoBean) result.getData();
                    if (GeneralUtils.isNotNull(applyInfoBean)) {
                        if (applyInfoBean.isSuccess()) {
                            mvpView.getApplyInfoSuccess(applyInfoBean);
                        } else {
                            mvpView.getApplyInfoFail(applyInfoBean.getMsg());
                        }
                    } else {
                        //applyInfoBean为空
                        mvpView.getApplyInfoFail("");
                    }
                } else {
                    //请求失败或无数据
                    mvpView.getApplyInfoFail("");
                }
                break;
            case 18:

                if (result != null && result.isSuccess() && result.getData() != null ) {
                    GSOrderApplyInfoBean applyInfoBean = (GSOrderApplyInfoBean) result.getData();
                    if (GeneralUtils.isNotNull(applyInfoBean)) {
                        // A missing data block is treated like an unsuccessful reply and is
                        // reported with the bean's message.
                        if (applyInfoBean.isSuccess() && applyInfoBean.getData() != null) {
                            //将GS数据转换为ApplyInfoBean进行处理
                            GSOrderApplyInfoData gsOrderApplyInfoData = applyInfoBean.getData();
                            GSApplyInfoBean newApplyInfoBean = new GSApplyInfoBean();
                            GSApplyInfoBean.DataBean data = new GSApplyInfoBean.DataBean();
                            data.setApplyId(gsOrderApplyInfoData.getApplyId());
                            data.setApplyUserName(gsOrderApplyInfoData.getApplyUserName());
                            data.setApplyTime(gsOrderApplyInfoData.getApplyTime());
                            data.setAuthStatus(gsOrderApplyInfoData.getAuthStatus());
                            data.setStoreCode(gsOrderApplyInfoData.getStoreCode());
                            ArrayList<GSApplyInfoBean.DataBean.Distributor> gsDistributor = new ArrayList<>();
                            GSApplyInfoBean.DataBean.Distributor distributor = new GSApplyInfoBean.DataBean.Distributor();
                            distributor.setDistributorName(gsOrderApplyInfoData.getDistributorName());
                            distributor.setDistributorCode(gsOrderApplyInfoData.getDistributorCode());
                            distributor.setSelfSupportFlag(gsOrderApplyInfoData.getSelfSupportFlag());
                            distributor.setDisplayGroupName(gsOrderApplyInfoData.getDisplayGroupName());
                            // Field names differ between the two beans here (goodsType to
                            // newGoodsType) and at the image URL (imgUrl to imUrl). Each pair is
                            // mapped by hand and must be updated if either bean changes.
                            distributor.setNewGoodsType(gsOrderApplyInfoData.getGoodsType());
                            ArrayList<GSApplyInfoBean.DataBean.Distributor.Cmmdty> cmmdty = new ArrayList<>();
                            GSApplyInfoBean.DataBean.Distributor.Cmmdty cmmdty1 = new GSApplyInfoBean.DataBean.Distributor.Cmmdty();
                            cmmdty1.setCmmdtyName(gsOrderApplyInfoData.getCmmdtyName());
                            cmmdty1.setPurchasePrice(gsOrderApplyInfoData.getPurchasePrice());
                            cmmdty1.setImUrl(gsOrderApplyInfoData.getImgUrl());
                            cmmdty1.setQuantity(gsOrderApplyInfoData.getQuantity());
                            cmmdty1.setPriceDeficitFlag(gsOrderApplyInfoData.getPriceDeficitFlag());
                            cmmdty1.setPriceTips(gsOrderApplyInfoData.getPriceTips());
                            cmmdty1.setApplyPrice(gsOrderApplyInfoData.getApplyPrice());
                            cmmdty1.setEmpPrice(gsOrderApplyInfoData.getEmpPrice());
                            cmmdty1.setStoreMgrPrice(gsOrderApplyInfoData.getStoreMgrPrice());
                            cmmdty1.setShowPriceTipsFlag(gsOrderApplyInfoData.getShowPriceTipsFlag());
                            cmmdty1.setSellingPrice(gsOrderApplyInfoData.getSellingPrice());
                            cmmdty1.setCmmdtyCode(gsOrderApplyInfoData.getCmmdtyCode());
                            cmmdty1.setAuthPriceTips(gsOrderApplyInfoData.getAuthPriceTips());
                            cmmdty.add(cmmdty1);
                            distributor.setCmmdtyList(cmmdty);
                            gsDistributor.add(distributor);
                            data.setDistributorList(gsDistributor);
                            newApplyInfoBean.setData(data);
                            mvpView.getApplyInfoSuccess(newApplyInfoBean);
                        } else {
                            mvpView.getApplyInfoFail(applyInfoBean.getMsg());
                        }
                    } else {
                        //applyInfoBean为空
                        mvpView.getApplyInfoFail("");
                    }
                } else {
                    //请求失败或无数据
                    mvpView.getApplyInfoFail("");
                }
                break;
            case 20:
                // A successful on-shelf reply passes its data string to the view. An unsuccessful
                // bean only shows its message as a toast and does not call onShelfFail. A failed
                // request or a wrong type does call onShelfFail.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof DataStringBean) {
                    DataStringBean data = (DataStringBean) result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            mvpView.onShelfSuccess(data.getData());
                        } else {
                            ToastUtil.showMessage(data.getMsg());
                        }
                    } else {
                        mvpView.onShelfFail();
                    }
                } else {
                    mvpView.onShelfFail();
                }
                break;
            case 19:
                // An unsuccessful SA check both toasts the server message and calls checkSAFail,
                // so every path in this case reaches the view.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSCheckSABean) {
                    GSCheckSABean data = (GSCheckSABean) result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            mvpView.checkSASuccess(data.getData());
                        } else {
                            ToastUtil.showMessage(data.getMsg());
                            mvpView.checkSAFail();
                        }
                    } else {
                        mvpView.checkSAFail();
                    }
                } else {
                    mvpView.checkSAFail();
                }
                break;
            case 21:
                // The toast text depends on the path: the server message for an unsuccessful bean,
                // the result's error message when there is no bean, and a fixed text otherwise.
                // Every path except success then falls through to the shared onAddFail call after
                // the if-chain.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof AddShopCartBean) {
                    AddShopCartBean data = (AddShopCartBean) result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            // Returning here is what skips the shared onAddFail call below.
                            // Success is the only path that avoids it.
                            mvpView.onAddSuccess(data);
                            return;
                        } else {
                            ToastUtil.showMessage(data.getMsg());
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                } else {
                    ToastUtil.showMessage("加购失败");
                }
                //加购失败
                mvpView.onAddFail();
                break;
        }

    }
}
