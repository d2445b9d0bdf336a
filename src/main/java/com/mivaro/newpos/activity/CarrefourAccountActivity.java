/*
 * Shows the checkout screen for a cart order and submits it for payment. It lists the order's
 * commodities, the member header, a coupon summary and the amount to pay. The submit button sends
 * a request through ShopCarController, and the result comes back on mHandlers. On success, goPay
 * either queries the merged order detail or jumps straight to payment. Picking a coupon returns
 * through onActivityResult with request code 1, which changes payAmount and caches the coupon
 * result. A member change arrives as an EventBus event and is passed to ActualUtil, whose
 * updateMemberBack callback reloads the data.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.Loader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.ItemAmoutRelBean;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.SaveCouPonResult;
import com.mivaro.newpos.entity.ScanIntentParam;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.entity.ToPayResult;
import com.mivaro.newpos.entity.UpdateMemberEvent;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarrefourAccountActivity extends BaseActivity implements View.OnClickListener, ActualUtil.UpdateMemberListner {

    /**
     * Reset to "0.0" on each resetDisCount call, then replaced by the amount from the coupon
     * result or from cmmdtyResultModel.
     */
    private String voucherTotalAmount = "0.0";//优惠券抵用金额
    private SaveCouPonResult saveCouPonResult;//优惠券返回结果
    /**
     * Built in loadData as copies that hold only posOrderId and an amount, and replaced with the
     * coupon result's item list in resetDisCount; toPay turns each entry into one item-amount
     * pair.
     */
    private List<CmmdtyListBean> orderItemList;//需要抵扣优惠的订单商品
    private TextView mVipInfo, mVipName, mCountAll, mPayMoney, mDiscount, mPullOrder, mTvStu, mDisCountM;
    private LinearLayout mVipInfoParent, mGoodsInfo, mMoreInfo, mDisParent;
    private ImageView mVipLever, mVipSup, mDisAccount;
    private TopbarView mTopbarView;
    private QryMemberResult.MemberInfo mInfo;
    private ScanIntentParam scanIntentParam;

    private AddCmmdtyResultModel cmmdtyResultModel;
    /**
     * Every non-null commodity from every promotion, flattened in promotion order; the item rows
     * and the six-row limit are based on this list.
     */
    private List<CmmdtyListBean> lists;
    /**
     * Sum of the commodity prices, rebuilt from "0.0" on each loadData that reaches the item rows.
     */
    private String price = "0.0";
    /**
     * Starts as the model's pay amount and is overwritten when a coupon is chosen; it is both
     * shown on screen and sent as the request total in toPay.
     */
    private double payAmount;

    @SuppressLint("HandlerLeak")
    private Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 953:
                    cancelLoading();
                    ToPayResult result = (ToPayResult) msg.obj;
                    // A successful result moves on to payment. A failed one shows its own error. A
                    // null result falls back to the generic order-error string.
                    if (result != null && result.isOK) {
                        goPay();
                    } else if (result != null) {
                        showErrorMassage(result);
                    } else {
                        displayErrorToast(getResources().getString(R.string.pos_order_error));
                    }
                    break;
                case 954:
                    cancelLoading();
                    String errorMsg = (String) msg.obj;
                    // An empty error string only clears the loading dialog and shows no toast.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        displayErrorToast(errorMsg);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info_layout;
    }

    @Override
    protected void bindViews() {
        mVipInfo = (TextView) findViewById(R.id.tv_vip_info);
        mTopbarView = (TopbarView) findViewById(R.id.view_bar);
        mVipInfoParent = (LinearLayout) findViewById(R.id.ll_vip_info);
        mVipName = (TextView) findViewById(R.id.tv_user_name);
        mVipLever = (ImageView) findViewById(R.id.iv_vip_lever);
        mVipSup = (ImageView) findViewById(R.id.iv_vip_sup);
        mGoodsInfo = (LinearLayout) findViewById(R.id.rv_goods_info);// 商品信息rv
        mDiscount = (TextView) findViewById(R.id.tv_discount);
        mCountAll = (TextView) findViewById(R.id.tv_count_all);// 商品总金额

        mDisCountM = (TextView) findViewById(R.id.tv_discount_m);//抵扣金额

        mMoreInfo = (LinearLayout) findViewById(R.id.ll_more_info);
        mDisAccount = (ImageView) findViewById(R.id.iv_arrow_dis);// 选择优惠券箭头
        mDisParent = (LinearLayout) findViewById(R.id.ll_dis_parent);// 本次优惠容器


        mPayMoney = (TextView) findViewById(R.id.tv_pay_account);// 需要支付金额
        mPullOrder = (TextView) findViewById(R.id.tv_ok);// 拉取订单 去支付
        mTvStu = (TextView) findViewById(R.id.tv_stu);// 展开收起状态

        // The tag is the expanded/collapsed flag that onClick casts to boolean, so it must hold a
        // Boolean before the first click; unboxing a null tag would throw.
        mMoreInfo.setTag(false);
        mPayMoney.setTypeface(com.mivaro.newpos.utils.FunctionUtils.getDinTypeFace(this));
        // The order model and member come from the launching Intent; either can be null, and the
        // later methods check for that.
        if (getIntent() != null) {
            cmmdtyResultModel = getIntent().getParcelableExtra(Common.ORDER_RESULT);
            mInfo = getIntent().getParcelableExtra(QryMemberResult.class.getSimpleName());
        }
    }

    @Override
    public void inputSupplierCode(AddCmmdtyResultModel cmmdtyResultModel) {
        this.cmmdtyResultModel = cmmdtyResultModel;
        loadData();
    }

    /**
     * Rebuilds lists and orderItemList from scratch, so reloads from inputSupplierCode or
     * updateMemberBack never duplicate rows. If there is no model or no commodities, it returns
     * early with the goods area hidden and the amount texts unchanged.
     */
    @Override
    protected void loadData() {
        mGoodsInfo.setVisibility(View.GONE);
        lists = new ArrayList<>();
        orderItemList = new ArrayList<>();
        if (cmmdtyResultModel != null && cmmdtyResultModel.getPromotionList() != null) {
            for (int i = 0; i < cmmdtyResultModel.getPromotionList().size(); i++) {
                Promotion promotion = cmmdtyResultModel.getPromotionList().get(i);
                // Null promotions and null commodities are skipped, so lists never holds null.
                if (promotion == null || promotion.getCmmdty() == null) {
                    continue;
                }

                for (int j = 0; j < promotion.getCmmdty().size(); j++) {
                    if (promotion.getCmmdty().get(j) != null) {
                        lists.add(promotion.getCmmdty().get(j));
                    }
                }
            }

            // A second pass gathers the commodities again, this time including nulls, to build the
            // per-item amounts; the nulls are dropped in the loop below.
            List<CmmdtyListBean> cmmdtys = new ArrayList<>();
            for (Promotion promotion : cmmdtyResultModel.getPromotionList()) {
                if (promotion != null && promotion.getCmmdty() != null) {
                    cmmdtys.addAll(promotion.getCmmdty());
                }
            }
            // orderItemList is replaced only when at least one commodity exists; otherwise it
            // stays the empty list created above, and toPay then sends no item pairs.
            if (!CommUtil.isEmpty(cmmdtys)) {
                List<CmmdtyListBean> orderItemList = new ArrayList<>();
                for (CmmdtyListBean cmmdty : cmmdtys) {
                    if (cmmdty == null) {
                        continue;
                    }
                    // For example, a commodity with posOrderId "A" and orderItemPayAmount "12.5"
                    // becomes an item carrying only "A" and "12.5", with the amount stored as
                    // orderItemAmount.
                    CmmdtyListBean item = new CmmdtyListBean();
                    item.setPosOrderId(cmmdty.getPosOrderId());
                    item.setOrderItemAmount(cmmdty.getOrderItemPayAmount());
                    orderItemList.add(item);
                }
                this.orderItemList = orderItemList;
            }

            // payAmount is taken from the model only when a model exists; otherwise it keeps its
            // previous value.
            payAmount = cmmdtyResultModel.getPayAmount();
        }

        if (lists == null || lists.isEmpty()) {
            return;
        }

        //商品模块
        showMaxSixCommdty();
        price = "0.0";
        for (int i = 0; i < lists.size(); i++) {
            // 更新total
            price = String.valueOf(StringUtil.addStr(price, lists.get(i).getPrice()));
        }
        // The displayed total is the model's totalAmount, not the price sum computed just above.
        mCountAll.setText(StringUtil.getDecimalMoneyWithoutSpace(cmmdtyResultModel.getTotalAmount(), this));

        mPayMoney.setText(StringUtil.getDecimalMoneyWithoutSpace(payAmount, this));
    }


    @Override
    protected void setEventListener() {
        mVipInfoParent.setOnClickListener(this);
        mMoreInfo.setOnClickListener(this);
        mDisParent.setOnClickListener(this);
        mPullOrder.setOnClickListener(this);
        mTopbarView.setViewByData(getResources().getString(R.string.pos_account_info), this);
        mDisAccount.setVisibility(View.GONE);
        mDisParent.setEnabled(false);
        // This exact string is compared in resetDisCount to decide whether the coupon row is
        // enabled.
        mDiscount.setText("0" + getString(R.string.coupon_num_unit));
    }

    /**
     * Expands the list by appending the rows from index 6 onward to the six already shown; with 9
     * commodities, rows 6, 7 and 8 are appended. The tag becomes true, so the next click collapses
     * the list.
     */
    private void showMoreData() {
        mMoreInfo.setVisibility(View.VISIBLE);
        mTvStu.setText(getResources().getString(R.string.print_item_hide));
        mTvStu.setCompoundDrawablePadding(10);
        Drawable DocumentImg = getResources().getDrawable(R.drawable.up_arrow_ico);
        DocumentImg.setBounds(0, 0, CommonUtil.dp2px(this, 12), CommonUtil.dp2px(this, 12));
        mTvStu.setCompoundDrawables(null, null, DocumentImg, null);
        mMoreInfo.setTag(true);
        if (lists != null) {
            if (lists.size() > 6) {
                for (int i = 6; i < lists.size(); i++) {
                    addDataList(lists.get(i));
                }
            }
        }
    }


    /**
     * Inflates one item row. The line amount is price times quantity, so price "2.50" with num "3"
     * gives 7.5, formatted as money.
     */
    private void addDataList(CmmdtyListBean result) {
        // 添加view 信息
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_info_list, null);
        TextView name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView price = (TextView) view.findViewById(R.id.tv_goods_account);
        TextView count = (TextView) view.findViewById(R.id.tv_goods_number);
        name.setText(result.getCmmdtyName());
        double mPrice = StringUtil.toDouble(result.getPrice()) * StringUtil.toInt(result.getNum());
        price.setText(StringUtil.getDecimalMoneyWithoutSpace(mPrice, this));
        count.setText("x" + result.getNum());
        mGoodsInfo.addView(view);
    }


    /**
     * 展示最大6个商品
     */
    private void showMaxSixCommdty() {
        // Removes every row first, so collapsing after an expand leaves exactly six rows again.
        mGoodsInfo.removeAllViews();
        mGoodsInfo.setVisibility(View.VISIBLE);
        int count = 6;
        // With more than six commodities, only six rows are added and the expand toggle is shown
        // in its collapsed state. Otherwise every row is added and the toggle is hidden.
        if (lists.size() > 6) {
            mMoreInfo.setVisibility(View.VISIBLE);
            mTvStu.setText(getResources().getString(R.string.expand));
            mMoreInfo.setTag(false);
            mTvStu.setCompoundDrawablePadding(10);
            Drawable DocumentImg = getResources().getDrawable(
                    R.drawable.down_arrow_ico);
            DocumentImg.setBounds(0, 0, CommonUtil.dp2px(this, 12), CommonUtil.dp2px(this, 12));
            mTvStu.setCompoundDrawables(null, null, DocumentImg, null);
        } else {
            count = lists.size();
            mMoreInfo.setVisibility(View.GONE);
        }
        for (int i = 0; i < count; i++) {
            // 添加view 信息
            addDataList(lists.get(i));
        }
    }


    @Override
    public void onClick(View v) {
        // The member area opens the scan screen flagged for updating the cart's member; the
        // resulting member arrives later through updateMemberEvent.
        if (v.getId() == R.id.ll_vip_info) {
            Intent intent = new Intent(this, ScanActivity.class);
            if (scanIntentParam == null) {
                scanIntentParam = new ScanIntentParam();
            }
            scanIntentParam.setFromCarrefourCartUpdateMember(true);
            intent.putExtra("pos_san_intent_param", scanIntentParam);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_more_info) {
            // The tag is false while collapsed, so a click expands; when true, the list goes back
            // to six rows.
            if (!(boolean) mMoreInfo.getTag()) {
                showMoreData();
            } else {
                showMaxSixCommdty();
            }
        } else if (v.getId() == R.id.ll_dis_parent) {

            gotoSelectCoupons();

        } else if (v.getId() == R.id.top_bar_left_layout) {
            // The top-bar back button caches the coupon result before finishing, the same as
            // onBackPressed does.
            cacheCouPonInfo();
            finish();
        } else if (v.getId() == R.id.tv_ok) {
            toPay();
        }
    }

    /**
     * Builds the pay request. The total is payAmount, and each orderItemList entry becomes one
     * item-amount pair that shares a single collection-info list. The same pair list is set as
     * both preOrderIdList and itemAmoutRel. The response is delivered to mHandlers.
     */
    private void toPay() {
        displayLoading("");
        ToPayParam param = new ToPayParam();
        param.setInvoiceType("05");
        param.setRelationPosFlag("12");
        param.setTotalAmount(payAmount);
        List<ItemAmoutRelBean> itemAmoutRelBeans = new ArrayList<>();
        if (orderItemList != null) {
            List<CollectionInfo> collectionInfos = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.SUBMIT, CmmdtyItemCollection.CollectionType.NONE, this);
            for (CmmdtyListBean order : orderItemList) {
                ItemAmoutRelBean bean = new ItemAmoutRelBean();
                String s = order.getOrderItemAmount();
                // An empty amount becomes "0" so that Double.valueOf can parse it; a non-numeric
                // string would still throw NumberFormatException.
                if (TextUtils.isEmpty(s)) {
                    s = "0";
                }
                bean.setPayTotalAmount(BigDecimal.valueOf(Double.valueOf(s)));
                bean.setPreOrderId(order == null ? "" : order.getPosOrderId());
                bean.setCollectionInfoList(collectionInfos);
                itemAmoutRelBeans.add(bean);
            }
        }
        param.setPreOrderIdList(itemAmoutRelBeans);
        param.setItemAmoutRel(itemAmoutRelBeans);
        param.setPayOrderId(cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId());
        // With no member, the member id is an empty string.
        param.setMemberCustId(mInfo != null ? mInfo.custNum : "");
        // The label is "01" only for a member whose isTempCust is "Y"; a regular member and no
        // member both give "02".
        param.setLabelType(mInfo != null && "Y".equals(mInfo.isTempCust) ? "01" : "02");
        param.setStoreCode(ParamUtil.getStoreCode(this));
        param.setSystemSource(ParamUtil.getSystemSource(this));
        param.setSiteCode(ParamUtil.getSiteCode(this));
        ShopCarController.getInstance().toPay(mHandlers, param);
    }

    /**
     * 立即购买
     */
    private void goPay() {
        // When the merge-pay switch is on, it waits 700 ms and then queries the order detail by
        // the model's payOrderId and the member's card number; qryOrderDetailListener carries the
        // flow on. When the switch is off, it goes straight to payment with the same ids.
        if (CacheData.getMergePaySwitch(this)) {
            displayLoading("");
            mHandlers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OrderDetailRequest request = new OrderDetailRequest();
                    request.setMemInCardNo(mInfo == null ? "" : mInfo.custNum);
                    request.setPosMergeId(cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId());
                    OrderUtil.getInstance().queryOrderDetail(CarrefourAccountActivity.this, qryOrderDetailListener, request);
                }
            }, 700);
            return;
        }
        OrderUtil.getInstance().carrefourSkipPay(this, cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId(), mInfo != null ? mInfo.custNum : "", getPluginBeanJson());
    }


    /**
     * When the detail query fails, or succeeds without an OK result, every activity except home is
     * closed, the order list is opened and a cart refresh is sent. Only an OK result goes on to
     * merged payment.
     */
    private OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {
        @Override
        public void qryOrderDetailError(String errorMsg) {
            cancelLoading();
            displayErrorToast(errorMsg);
            PayUtils.getInstance().popAllExceptHomeActivity(CarrefourAccountActivity.this);
            OrderUtil.getInstance().findOrder(CarrefourAccountActivity.this, "tab_index");
            ActualUtil.getInstance().sendRefreshCarrefourCart();
        }

        @Override
        public void qryOrderDetailSuccess(String returnResult) {
            cancelLoading();
            OrderDetailResult result = JsonUtil.deserializeWithOutExce(returnResult, OrderDetailResult.class);
            if (result != null) {
                if (result.isOK) {
                    OrderDetailResult.OrderDetail orderDetail = null;
                    // An OK result with an empty data list still continues, with a null
                    // orderDetail.
                    if (!CommUtil.isEmpty(result.data)) {
                        orderDetail = result.data.get(0);
                    }
                    OrderUtil.getInstance().carrefourSkipMergePay(CarrefourAccountActivity.this, result, cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId(), mInfo != null ? mInfo.custNum : "", orderDetail, getPluginBeanJson());
                    return;
                } else if (result != null && result.error != null) {
                    displayErrorToast(result.error.message);
                }
            }
            PayUtils.getInstance().popAllExceptHomeActivity(CarrefourAccountActivity.this);
            OrderUtil.getInstance().findOrder(CarrefourAccountActivity.this, "tab_index");
            ActualUtil.getInstance().sendRefreshCarrefourCart();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in gotoSelectCoupons. Only a RESULT_OK return that
        // carries a coupon result changes anything.
        switch (requestCode) {
            //优惠券使用后返回
            case 1:
                if (RESULT_OK == resultCode) {
                    saveCouPonResult = data.getParcelableExtra(Common.COUPON_SELL_ENTITY);
                    if (null != saveCouPonResult) {
                        //更新需要实付的金额
                        if (null != saveCouPonResult.getData()) {
                            // The coupon result's pay amount replaces payAmount only when it holds
                            // data; resetDisCount then shows the new amount.
                            payAmount = saveCouPonResult.getData().getPayAmount();
                        }
                        cacheCouPonInfo();//存储
                        resetDisCount();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The coupon result is cached after the default back handling, so leaving by the system
        // back key keeps the selection the same way the top-bar back does.
        cacheCouPonInfo();//存储
    }


    /**
     * 更新优惠金额
     */
    private void resetDisCount() {

        // Needs a non-null saveCouPonResult, which onActivityResult checks before calling. Coupon
        // data shown for a non-temporary member replaces orderItemList, so a later toPay sends the
        // discounted per-item amounts. Otherwise the summary falls back to the model's own coupon
        // fields.
        voucherTotalAmount = "0.0";
        SaveCouPonData data = saveCouPonResult.getData();
        if (data != null && !Common.isTempMember) {
            //跟新订单商品信息
            orderItemList = data.getOrderItemList();

            String mUseCount = data.getUsedCoupon();
            String mCoupon = data.getCouponVoucherTotalAmount();
            mDiscount.setText(String.format("已使用%s"
                            + getString(R.string.use_has_coupon) + "%s",
                    mUseCount == null ? ChineseChangeUtil.priceZero(this) : mUseCount,
                    mCoupon == null ? "" : StringUtil.getDecimalMoney(mCoupon, this)));
            //更新优惠价格

            voucherTotalAmount = data.getVoucherTotalAmount();
            mDisCountM.setText("-" + String.format("%s", TextUtils.isEmpty(voucherTotalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoneyWithoutSpace(voucherTotalAmount, this)));

        } else {
            doSaveCouPonData();
        }

        // The coupon row and its arrow are enabled exactly when the summary text is not the
        // zero-coupon string, whichever branch produced it.
        if (TextUtils.equals(mDiscount.getText(), "0" + getString(R.string.coupon_num_unit))) {
            mDisAccount.setVisibility(View.GONE);
            mDisParent.setEnabled(false);
        } else {
            mDisAccount.setVisibility(View.VISIBLE);
            mDisParent.setEnabled(true);

        }

        //更新需要实付的金额
        mPayMoney.setText(StringUtil.getDecimalMoneyWithoutSpace(payAmount, this));
    }

    @Override
    public void updateMemberBack(AddCmmdtyResultModel cmmdtyResultModel) {
        this.cmmdtyResultModel = cmmdtyResultModel;
        loadData();
    }

    /**
     * 展示会员抬头信息
     */
    private void doInfo() {
        // Does nothing when there is no member. A level id of -1 hides the level icon. The super
        // badge shows only when superPaidFlag is "Y". An empty name hides the name view.
        if (mInfo != null) {
            mVipInfo.setVisibility(View.GONE);
            // 等级图片
            int reId = ActualUtil.getInstance().getLevelResId(mInfo);
            mVipLever.setVisibility(reId == -1 ? View.GONE : View.VISIBLE);
            if (reId != -1) {
                mVipLever.setImageResource(reId);
            }

            // 超级会员
            String flag = mInfo.superPaidFlag;
            if (flag != null && flag.equals("Y")) {
                mVipSup.setVisibility(View.VISIBLE);
            } else {
                mVipSup.setVisibility(View.GONE);
            }

            // 会员姓名
            if (!TextUtils.isEmpty(mInfo.partyName)) {
                mVipName.setText(mInfo.partyName);
                mVipName.setVisibility(View.VISIBLE);
            } else {
                mVipName.setText("");
                mVipName.setVisibility(View.GONE);
            }

            // A temporary member gets the disabled zero-coupon row; any other member gets an
            // enabled row with empty text and a visible arrow.
            if ("Y".equals(mInfo.isTempCust)) {//临时会员
                mDisParent.setEnabled(false);
                mDiscount.setText("0" + getString(R.string.coupon_num_unit));
                mDisAccount.setVisibility(View.GONE);
            } else {
                mDisParent.setEnabled(true);
                mDiscount.setText("");
                mDisAccount.setVisibility(View.VISIBLE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberEvent(UpdateMemberEvent event) {
        if (event != null) {//更新会员信息
            // The previous member is kept so that ActualUtil receives both the old and the new
            // member along with the current order; this activity is passed as the listener whose
            // updateMemberBack reloads the screen.
            QryMemberResult.MemberInfo currentMember = mInfo;
            mInfo = event.getMemberInfo();
            doInfo();
            //如果存在订单，则更新该订单
            ActualUtil.getInstance().updateMemberInfo(this, this, currentMember, mInfo, cmmdtyResultModel);
        }
    }


    /**
     * 缓存优惠券信息
     */
    private void cacheCouPonInfo() {
        // Stores the current coupon result as JSON in CacheData; this runs on every exit path and
        // after each coupon selection.
        String value = JsonUtil.serialize(saveCouPonResult);
        CacheData.setSaveCouPon(this, value);
    }

    /**
     * 查询能够适应的优惠券
     */
    private void gotoSelectCoupons() {
        // Only a member whose isTempCust is not "Y" can pick coupons. The member and, when
        // present, the order model are passed along, and the result returns with request code 1.
        if (mInfo != null && !"Y".equals(mInfo.isTempCust)) {
            PluginIntent intent = new PluginIntent(this, SelectCouponsActivity.class);
            intent.putExtra(Common.SCAN_BALANCE2COUPON_FLAG, true);
            intent.putExtra(Common.SCAN_BALANCE_COUPON_MI, mInfo);
            if (cmmdtyResultModel != null) {
                intent.putExtra(Common.SCAN_BALANCE_COUPON_CR, cmmdtyResultModel);
            }
            intent.putExtra(Common.SCAN_BALANCE2COUPON_FLAG, true);
            openActivityForResult(intent, 1);
        }
    }

    private void doSaveCouPonData() {
        // Needs a non-null cmmdtyResultModel. A used count other than empty or "0" shows the used
        // count and amount. Otherwise the available count is shown, except that an empty count,
        // "0", or a temporary member shows the zero-coupon text. For example, used "0" and
        // available "3" for a regular member shows "3" plus the unit, which then enables the row.
        String usedCoupon = cmmdtyResultModel.getUsedCoupon();
        String couponVoucherTotalAmount = cmmdtyResultModel.getCouponVoucherTotalAmount();
        if (!TextUtils.isEmpty(usedCoupon) && !"0".equals(usedCoupon)) {
            mDiscount.setText(String.format("已使用%s"
                            + getString(R.string.use_has_coupon) + "%s",
                    usedCoupon,
                    couponVoucherTotalAmount == null ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(couponVoucherTotalAmount, this)));
        } else {
            String availableCoupon = cmmdtyResultModel.getAvailableCoupon();
            if (TextUtils.isEmpty(availableCoupon) || "0".equals(availableCoupon)) {
                mDiscount.setText("0" + getString(R.string.coupon_num_unit));
            } else {
                if (mInfo != null && "Y".equals(mInfo.isTempCust)) {
                    mDiscount.setText("0" + getString(R.string.coupon_num_unit));
                } else {
                    mDiscount.setText(availableCoupon + getString(R.string.coupon_num_unit));
                }
            }

        }
        //更新优惠价格

        voucherTotalAmount = cmmdtyResultModel.getVoucherTotalAmount();
        // The deduction is shown as "-" plus the currency unit and the amount, using the
        // zero-price text when the model gives no voucher amount.
        mDisCountM.setText(String.format("-"
                        + ChineseChangeUtil.priceUnit(this) + "%s",
                TextUtils.isEmpty(voucherTotalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(voucherTotalAmount, this)));
    }
}
