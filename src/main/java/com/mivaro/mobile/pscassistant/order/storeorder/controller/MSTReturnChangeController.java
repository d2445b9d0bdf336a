/*
 * Drives the return/exchange screen through its view binding, keeping order and return state in
 * public fields that the owning activity sets and reads. setApplyForReturnOfGoods fills the screen
 * from a return record and caches the quantities and install data. updataInstallService and
 * updataInstallServiceView then decide which install-service rows show, and updateCouponsDisplay
 * shows the coupon offset. After submission, confirmRetruns either schedules closing of the order
 * pages for an automatic return, or opens the success page with order, item and amount extras.
 * transOrderType, storageType, mUnitPrice and isReturns are read during setup, so they must be set
 * before setApplyForReturnOfGoods runs.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstreturnChangeBinding;
import com.mivaro.mobile.pscassistant.order.installbill.bean.OrderItemsModel;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnSuccessActivity;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.POSItemOrderSwitchingMessage;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshPosSalesOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

public class MSTReturnChangeController {


    /*********************************** 退货/服务****************************************************/
    private SuningLsyBaseActivity activity;
    /**
     * Read only in confirmRetruns, to pass the store code to the success page.
     */
    public NewOrderDetailBean orderDetailNewBean;//订单详情信息
    private PosOrderActivityMstreturnChangeBinding binding;
    /**
     * Forwarded as an extra to the success page; this class never reads it otherwise.
     */
    public String returnMoneyWay;
    public String orderChannel;
    public double mCouponsValue = 0;
    /**
     * storageType "3" hides the exchange button in the transfer-type branch of
     * setApplyForReturnOfGoods.
     */
    public String storageType, storeCode, orderType;
    /**
     * Set from the first item's returnable count; equal to minProCount (1) disables the minus
     * button.
     */
    public int maxProCount;
    /**
     * Unit price shown in the item header; the caller sets it, and setup formats it to two
     * decimals.
     */
    public String mUnitPrice;
    public String mMaxPayMount;
    /**
     * Starts equal to maxProCount on setup and is multiplied by the sell price to form the success
     * page's payAmount.
     */
    public int nowProCount;
    /**
     * Stored by setApplyForReturnOfGoods and read by confirmRetruns, so setup must run before
     * confirmation for the automatic-return check to apply.
     */
    public ReturnRecordModel returnRecordModel = null;
    //最小可退货的数量为1
    public int minProCount = 1;

    /**
     * "0" means the item can be returned, "1" means it cannot; any other value leaves both layouts
     * untouched.
     */
    public String isReturn;
    /**
     * When non-null, it supplies the item name and image for the success page; otherwise the first
     * entry of dataList is used.
     */
    public OrderItemBean orderItemBean;
    //-------------服务-----------------------------//
    public String installFlag;
    public String factoryPhone;
    public String factoryName;
    public int cancelCount;
    public int dismantCount;
    /**
     * Total of install operations that can be undone; recomputed on each view refresh from the two
     * counts.
     */
    public int operationsNum;
    public boolean isShowInstallBillView;
    /**
     * True for a return, false for an exchange; an exchange excludes the cancel count and hides
     * the cancel row.
     */
    public boolean isReturns = true;//是否是退货，默认是退货
    public String secondsale = "1";
    /**
     * When false, setInstallBillViewVisibility hides both the cancel and dismantle rows even if
     * the section is shown.
     */
    public boolean isCancelService = true;
    public List<ReturnMealQureyBean.DataBean.ReturnItemsBean> dataList;
    /**
     * Must be set before setup: "0", "2", "4" and "5" select the detailed-row layout, while "1"
     * selects the returnable/non-returnable layout.
     */
    public String transOrderType = null;
    public MSTReturnChangeController(SuningLsyBaseActivity activity, PosOrderActivityMstreturnChangeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * isSuccess is the result list of the submission; its first element is taken as the order
     * code. If the automatic-return check fails and the list is empty, the method does nothing.
     */
    public void confirmRetruns(List<String> isSuccess) {
        if (ObjectUtils.isNotEmpty(returnRecordModel)
                && ObjectUtils.isNotEmpty(returnRecordModel.getReturnTip())
                && ObjectUtils.equals(returnRecordModel.getAutomaticRetuenFlag(),"1")){
            // Automatic return: the order pages are closed one second later on the main thread,
            // and the success page is skipped.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finishOrderPages(), 1000);
        }else if (ObjectUtils.isNotEmpty(isSuccess) && isSuccess.size()>0){
                String mOrderCode =isSuccess.get(0);
                Intent intent = new Intent(activity, MSTReturnSuccessActivity.class);
                try {
                    if (ObjectUtils.isNotEmpty(returnRecordModel) && ObjectUtils.isNotEmpty(returnRecordModel.getOrderItems()) && returnRecordModel.getOrderItems().size() > 0){
                        OrderItemsModel orderItem = returnRecordModel.getOrderItems().get(0);
                        // Resource prefix plus the sell price times nowProCount as a double, e.g.
                        // "12.5" with 2 items gives the prefix followed by "25.0". A parse error
                        // here is only logged, and the intent is still sent without payAmount.
                        String payAmount = (activity.getResources().getString(R.string.pos_order_global_yuan)) + GeneralUtils.parseDouble(orderItem.getSellPrice()) * nowProCount;
                        intent.putExtra("payAmount", payAmount);
                    }
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
                intent.putExtra("order_return_money_way", returnMoneyWay);
                intent.putExtra("order_channel", orderChannel);
                if (GeneralUtils.isNotNull(orderItemBean)) {
                    String sName = orderItemBean.getCmmdtyName();
                    String url = orderItemBean.getImageUrl();
                    if (GeneralUtils.isNotNullOrZeroLenght(mOrderCode))
                        intent.putExtra("order_code", mOrderCode);
                    if (GeneralUtils.isNotNullOrZeroLenght(sName))
                        intent.putExtra("order_item_name", sName);
                    if (GeneralUtils.isNotNullOrZeroLenght(url))
                        intent.putExtra("order_item_image", url);
                } else if (GeneralUtils.isNotNullOrZeroSize(dataList) && com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils.isNull(orderItemBean)) {
                    ReturnMealQureyBean.DataBean.ReturnItemsBean itemsBean = dataList.get(0);
                    String sName = itemsBean.getSnCmmdtyName();
                    String url = itemsBean.getImageUrl();
                    if (com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils.isNotNullOrZeroLenght(mOrderCode))
                        intent.putExtra("order_code", mOrderCode);
                    if (GeneralUtils.isNotNullOrZeroLenght(sName))
                        intent.putExtra("order_item_name", sName);
                    if (GeneralUtils.isNotNullOrZeroLenght(url))
                        intent.putExtra("order_item_image", url);
                }
                if (com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils.isNotNull(orderDetailNewBean)) {
                    String storeCode = orderDetailNewBean.getStoreCode();
                    if (com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils.isNotNullOrZeroLenght(storeCode))
                        intent.putExtra("order_store_code", storeCode);
                }
                activity.startActivity(intent);
                // Notifies listeners with code 1113 before this page finishes, so the order
                // screens can refresh.
                EventBusProvider.postEvent(new PosOrderRefreshEvent(1113));
            activity.finish();
        }
    }

    //自动退货时，刷新订单列表并关闭订单相关页面
    private void finishOrderPages(){
        // Posts the switching message and the refund-list refresh before finishing, so listeners
        // act while the pages close. The detail activity is finished only if it is in the stack.
        EventBusProvider.postEvent(new POSItemOrderSwitchingMessage(2));
        EventBusProvider.postEvent(new RefreshPosSalesOrderListEvent("","constant_sales_order_refund"));
        activity.finish();
        if (ActivityUtils.isActivityExistsInStack(MSTOrderDetailActivity.class)){
            ActivityUtils.finishActivity(MSTOrderDetailActivity.class);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setApplyForReturnOfGoods(ReturnRecordModel returnRecordModel, int businessTypeId) {
        this.returnRecordModel = returnRecordModel;
        boolean returnFlag = businessTypeId == 1;
        if (returnFlag) {//退货 businessTypeId == 1
            binding.llTopReturnCodeTip.setVisibility(View.VISIBLE);
        } else {//退货提示
            String returnTip = returnRecordModel.getReturnTip();
            if (!TextUtils.isEmpty(returnTip)) {
                binding.llTopReturnCodeTip.setVisibility(View.VISIBLE);
                binding.tvTopTip.setText(returnTip);
            } else {
                binding.llTopReturnCodeTip.setVisibility(View.GONE);
            }
        }

        //商品详情展示
        List<OrderItemsModel> orderItems = returnRecordModel.getOrderItems();
        // Only the first order item drives the screen; with no items, only the coupon display
        // below is updated.
        if (ObjectUtils.isNotEmpty(orderItems) && orderItems.size() > 0) {
            OrderItemsModel orderItemsModel = orderItems.get(0);
            maxProCount = GeneralUtils.parseInt(orderItemsModel.getReturnNum());
            mMaxPayMount = returnRecordModel.getPayAmount();
            // The quantity starts at the maximum returnable amount, e.g. returnNum "3" sets both
            // counts to 3.
            nowProCount = maxProCount;
            //更新商品的安装服务信息
            installFlag = orderItemsModel.getInstallFlag();
            factoryName = orderItemsModel.getFactoryName();
            factoryPhone = orderItemsModel.getFactoryPhone();
            //根据转单类型区分展示
            if ("0".equals(transOrderType)
                    || "2".equals(transOrderType)
                    || "4".equals(transOrderType)
                    || "5".equals(transOrderType)) {
                binding.llReturnRemark.setVisibility(View.VISIBLE);
                binding.returnChangeProductName.setRightText(orderItemsModel.getCmmdtyName());
                binding.returnChangeDeliveryTime.setRightText(orderItemsModel.getOutTime());
                binding.returnChangeOperator.setRightText(orderItemsModel.getUserName() + "(" + orderItemsModel.getUserTelephone() + ")");
                binding.returnChangeProductCode.setRightText(orderItemsModel.getImei());
                binding.tvProCount.setText(String.valueOf(nowProCount));
                try {
                    binding.tvReturnChangeReturnMoney.setText(SuningTextUtil.getTwoDecimal(returnRecordModel.getPayAmount()));
                    if (maxProCount == minProCount || "1".equals(transOrderType)) {
                        binding.ibSubPro.setEnabled(false);
                        binding.ibSubPro.setImageResource(R.drawable.pos_order_psc_stan_sub_no);

                    }
                    // The exchange button shows unless isExchange is "1", and a storageType of "3"
                    // then hides it in every case.
                    if (!"1".equals(returnRecordModel.isExchange())) {
                        binding.btnChangePro.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnChangePro.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals("3", storageType)) {
                        binding.btnChangePro.setVisibility(View.GONE);
                    }
                    //更新安装服务信息
                    updataInstallService(orderItemsModel.getCanCancelCount(), orderItemsModel.getCompServerCount());

                } catch (Exception e) {
                    // Any exception leaves the rest of this branch's view updates unapplied, but
                    // coupon handling below still runs.
                    e.printStackTrace();
                }

            } else if ("1".equals(transOrderType) || businessTypeId == 1) {
                isReturn = orderItemsModel.isReturn();//是否退货
                try {
                    binding.tvReturnChangeReturnMoney.setText(SuningTextUtil.getTwoDecimal(returnRecordModel.getPayAmount()));
                    if ("0".equals(isReturn)) {//可以退货
                        binding.lyReturnHead1.getRoot().setVisibility(View.VISIBLE);
                        binding.lyReturnDetailData.setVisibility(View.VISIBLE);
                        binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
                        binding.llReturnRemark.setVisibility(View.VISIBLE);
                        binding.rlIsSecondSale.setVisibility(View.GONE);
                        binding.llIconText.setVisibility(View.GONE);
                        //不在这些状态时，不能减少数量
                        if (!"06".equals(orderItemsModel.getB2bOrderItemState()) && !"05".equals(orderItemsModel.getB2bOrderItemState())
                                && !"08".equals(orderItemsModel.getB2bOrderItemState())
                                && !"17".equals(orderItemsModel.getB2bOrderItemState())
                                && !"15".equals(orderItemsModel.getB2bOrderItemState())
                                && !"16".equals(orderItemsModel.getB2bOrderItemState())) {
                            binding.ibSubPro.setEnabled(false);
                            binding.ibSubPro.setImageResource(R.drawable.pos_order_psc_stan_sub_no);
                        }
                        binding.btnChangePro.setVisibility(View.GONE);//换货入口不可见
                        binding.tvProCount.setText("" + nowProCount);
                    } else if ("1".equals(isReturn)) {//不可退货
                        binding.lyReturnHead1.getRoot().setVisibility(View.VISIBLE);
                        binding.llIconText.setVisibility(View.GONE);
                        binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
                        // For a non-returnable item, the confirm button text changes to a
                        // contact-manager prompt and the tip shows the record's return tip.
                        // Install rows are refreshed only in this case.
                        binding.btnReturnChangeConfirm.setText(activity.getResources().getString(R.string.pos_order_return_change_contact_manager));
                        binding.tvIconText.setText(returnRecordModel.getReturnTip());
                        updataInstallService(orderItemsModel.getCanCancelCount(), orderItemsModel.getCompServerCount());
                    }
                    //展示图片的地方
                    ImageLoaderUtil.getInstance().displayImage(activity, ImageURIBuilder.getSpellImageUrl(orderItemsModel.getImageUrl(), "400", "400"), binding.lyReturnHead1.imgReturnDetails, R.mipmap.pos_order_default_backgroud);
                    binding.lyReturnHead1.goodsName.setText(MSTOutOrInStockUtil.returnShowString(orderItemsModel.getCmmdtyName()));
                    binding.lyReturnHead1.goodsPrice.setText(activity.getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(MSTOutOrInStockUtil.returnShowString(mUnitPrice))));
                    binding.lyReturnHead1.goodsCount.setText(MSTOutOrInStockUtil.returnShowString("x" + orderItemsModel.getQuantity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Runs for every record, including ones without items.
        String coupons = returnRecordModel.getDiscountAmount();
        updateCouponsDisplay(coupons);
    }


    /**
     * When visible and services are canceled, the dismantle row always shows and the cancel row
     * shows only for returns. Callers such as updataInstallServiceView may then override both rows
     * by their counts.
     */
    public void setInstallBillViewVisibility(boolean visibility) {
        if (visibility) {
            binding.llInstallBill.setVisibility(View.VISIBLE);
            if (!isCancelService) {
                //不取消服务时，撤销和拆机都隐藏
                binding.llCancle.setVisibility(View.GONE);
                binding.llDismantle.setVisibility(View.GONE);

            } else {
                //显示拆机，只有退货时才显示撤销
                binding.llDismantle.setVisibility(View.VISIBLE);
                if (isReturns) {
                    binding.llCancle.setVisibility(View.VISIBLE);
                } else {
                    binding.llCancle.setVisibility(View.GONE);
                }
            }

        } else {
            binding.llInstallBill.setVisibility(View.GONE);

        }
    }

    @SuppressLint("SetTextI18n")
    public void updataInstallService(String mCanCancelCount, String mCompServerCount) {
        if (TextUtils.isEmpty(mCanCancelCount)) {
            cancelCount = 0;
        } else {
            try {
                cancelCount = GeneralUtils.parseInt(mCanCancelCount);
            } catch (Exception e) {
                cancelCount = 0;
            }
        }
        if (TextUtils.isEmpty(mCompServerCount)) {
            dismantCount = 0;
        } else {
            try {
                dismantCount = GeneralUtils.parseInt(mCompServerCount);
            } catch (Exception e) {
                dismantCount = 0;
            }
        }

        //设置安装服务的可选数量范围，最小为0
        binding.mcCancleCount.setMinCount(cancelCount);
        binding.mcCancleCount.setMaxCount(cancelCount);
        binding.mcCancleCount.setMinCount(0);
        binding.mcDismantleCount.setMinCount(dismantCount);
        binding.mcDismantleCount.setMaxCount(dismantCount);
        binding.mcDismantleCount.setMinCount(0);
        // Labels show the resource text with the raw count appended. The visibility refresh then
        // uses the new counts.
        binding.tvInstalledCount.setText(activity.getString(R.string.pos_order_installed_count) + dismantCount);
        binding.tvToBeInstalledCount.setText(activity.getString(R.string.pos_order_to_be_installed_count) + cancelCount);
        updataInstallServiceView();
    }

    @SuppressLint("SetTextI18n")
    public void updataInstallServiceView() {
        // Returns count both kinds of operation, exchanges count only dismantling, e.g. cancel 2
        // and dismantle 1 give 3 for a return and 1 for an exchange.
        if(isReturns){
            operationsNum = dismantCount + cancelCount;
        }else{
            operationsNum = dismantCount ;
        }
        // Flags "1"/"3": the section shows when any operation is available. Row visibility is then
        // set by the individual counts, after setInstallBillViewVisibility has applied its
        // flag-based defaults.
        if ("1".equals(installFlag) || "3".equals(installFlag)) {
            if (operationsNum > 0) {
                isShowInstallBillView = true;
                binding.tvIsCancelService.setText("是");
                isCancelService = true;
                setInstallBillViewVisibility(isShowInstallBillView);
                //撤销安装服务，只有数量大于0，并且可退货的时候，才显示
                if (cancelCount > 0 && isReturns) {
                    binding.llCancle.setVisibility(View.VISIBLE);
                }else{
                    binding.llCancle.setVisibility(View.GONE);
                }
                //拆机的时候，就只需要判断数量大于0就行。不需要管退货还是换货
                if (dismantCount > 0) {
                    binding.llDismantle.setVisibility(View.VISIBLE);
                }else{
                    binding.llDismantle.setVisibility(View.GONE);
                }

            } else {
                isShowInstallBillView = false;
                setInstallBillViewVisibility(isShowInstallBillView);
            }
            if (isReturns) {//如果是退货，就直接隐藏文案信息
                binding.rlServiceTip.setVisibility(View.GONE);
            } else {//如果是换货，显示提示文案
                binding.rlServiceTip.setVisibility(View.VISIBLE);
                binding.tvServiceTip.setText("换货拆机后可在订单详情的售后服务里重新创建安装单");
            }
        } else if ("2".equals(installFlag) || "4".equals(installFlag)) {
            //有可撤销数量时，才展示取消安装的布局
            if (cancelCount > 0) {
                isCancelService = true;
                binding.tvIsCancelService.setText("是");
                binding.llInstallBill.setVisibility(View.VISIBLE);
                binding.llCancle.setVisibility(View.VISIBLE);
                binding.llDismantle.setVisibility(View.GONE);
            } else {
                binding.llInstallBill.setVisibility(View.GONE);
            }
            binding.rlServiceTip.setVisibility(View.VISIBLE);//显示信息
            //有厂家电话时显示厂家信息，否则只显示文案
            if (TextUtils.isEmpty(factoryPhone)) {
                binding.tvServiceTip.setText("如需拆机请联系厂家");
            } else {
                binding.tvServiceTip.setText("如需拆机请联系厂家，厂家名称：" + factoryName + "，厂家电话：" + factoryPhone);
            }
        } else {
            // Any other flag, including null, hides the install section and the tip.
            isShowInstallBillView = false;
            setInstallBillViewVisibility(isShowInstallBillView);
            binding.rlServiceTip.setVisibility(View.GONE);
        }
    }

    /**
     * An unparsable value is logged and treated as 0. Only a positive value shows the offset tip;
     * otherwise the tip's visibility is left unchanged.
     */
    public void updateCouponsDisplay(String coupons) {
        double couponsValue = 0;
        try {
            couponsValue = GeneralUtils.parseDouble(coupons);
        } catch (Exception e) {
            LogUtils.e("updateCouponsDisplay: " + e);
        }
        mCouponsValue = couponsValue;
        if (couponsValue > 0) {
            // Formats the original string to two decimals for display, while mCouponsValue keeps
            // the parsed double.
            String couponsShow = SuningTextUtil.getTwoDecimal(coupons);
            binding.tvOffsetReturnTip.setVisibility(View.VISIBLE);
            binding.tvOffsetReturnTip.setText(activity.getString(R.string.pos_order_return_coupons_tip, couponsShow));

        }

    }
}
