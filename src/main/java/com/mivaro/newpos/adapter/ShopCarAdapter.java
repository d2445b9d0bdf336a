/*
 * Renders a shopping cart as an expandable list: each group is a shop, each child is a cart item,
 * and each child embeds a nested list (ShopCartChildSubAdapter) holding either a package's
 * sub-items or the item itself, for delivery, warranty, install and remark rows. setData copies an
 * OrderResult into shared lists (mShopInfos, mCommdtys, mSelectWarnings, mOnlineSelects), sorting
 * shops and pushing invalid items last, and the getters and updateSelectAll read those lists. Taps
 * become ShopCarParam requests sent through ShopCarController with mHandler, or open activities
 * for result on the ShopCarActivity base context. mSelectItemNo records which row an action
 * concerns, so the caller can find it later with getSelectCommdty. setData must run before any
 * edit path, because most of them dereference mResult.data without a null check.
 */
package com.mivaro.newpos.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.EditProductRemarkActivity;
import com.mivaro.newpos.activity.ExtendListActivity;
import com.mivaro.newpos.activity.NewExtendListActivity;
import com.mivaro.newpos.activity.SelectResPointActivity;
import com.mivaro.newpos.activity.SelfDeliveryStoreActivity;
import com.mivaro.newpos.activity.ShopCarActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.BusinessGroupDto;
import com.mivaro.newpos.entity.CouponInfo;
import com.mivaro.newpos.entity.CustomItemTextTag;
import com.mivaro.newpos.entity.EstimatedIncomeItem;
import com.mivaro.newpos.entity.InstallmentModel;
import com.mivaro.newpos.entity.NsfCommdtyShareAmount;
import com.mivaro.newpos.entity.NsfOldForNewServiceInfo;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopAndBizUnit;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.ShopCart;
import com.mivaro.newpos.entity.ShowNsfCartPromotionInfo;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.selfdelivery.AvailableShopCodeInfo;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.MyHtmlTagHandler;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.AfterReturnView;
import com.mivaro.newpos.view.ArrivalInfoPopupWindow;
import com.mivaro.newpos.view.CloseTipView;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.GiftView;
import com.mivaro.newpos.view.GroupBuyDiscountView;
import com.mivaro.newpos.view.HotSaleOrderPopWindow;
import com.mivaro.newpos.view.InstallInfoPopupWindow;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.ModifyQtyDialog;
import com.mivaro.newpos.view.MoreEnergyView;
import com.mivaro.newpos.view.SelectStorePopupWindow;
import com.mivaro.newpos.view.ShopCartDepositView;
import com.mivaro.newpos.view.SxjDeliveryTimePopWindow;
import com.mivaro.newpos.view.dialog.EnerySubsidyIntroduceDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements both popup listener interfaces so that a time picked in ArrivalInfoPopupWindow or
 * InstallInfoPopupWindow comes back to onTimeItemClick or onInstallTimeItemClick, which turn it
 * into an EditArrivalInstalInfo request.
 */
public class ShopCarAdapter extends BaseExpandableListAdapter implements ArrivalInfoPopupWindow.ArrivalInstalInfoListener, InstallInfoPopupWindow.InstalInfoListener {

    private LayoutInflater inflater;
    /**
     * Used for resources, inflation, dialogs and the network check.
     */
    private Context mContext;
    /**
     * Cast to BaseActivity or ShopCarActivity for loading dialogs, toasts and
     * openActivityForResult, so it must be such an activity or those casts throw
     * ClassCastException.
     */
    private Context mBaseContext;
    /**
     * Anchor view that the arrival, install and reservation-service popups are shown against.
     */
    private View parent;
    /**
     * Always two decimals, e.g. 3 becomes "3.00"; used only through formatPrice.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Delegates to ExtCommdtyInfo.compareTo; setChildSubData uses it to sort an item's extension
     * list in place before building the warranty summary text.
     */
    private Comparator<OrderResult.ExtCommdtyInfo> COMPARATOR = new Comparator<OrderResult.ExtCommdtyInfo>() {
        @Override
        public int compare(OrderResult.ExtCommdtyInfo lhs, OrderResult.ExtCommdtyInfo rhs) {
            return lhs.compareTo(rhs);
        }
    };
    /**
     * Passed to every ShopCarController request, so results arrive at whoever owns this handler
     * rather than at the adapter.
     */
    private Handler mHandler;
    /**
     * Last result given to setData; a null or empty result does not replace it, so edits after
     * such a call still use the earlier cart header.
     */
    private OrderResult mResult;
    // 店铺列表
    private List<OrderResult.ShopInfo> mShopInfos;
    // 商品列表
    private List<OrderResult.ShowCartCommdtyInfo> mCommdtys;
    // 选中的预警
    private List<OrderResult.ShowCartCommdtyInfo> mSelectWarnings;
    // 选中的 停售商品
    private List<OrderResult.ShowCartCommdtyInfo> mOnlineSelects;
    /**
     * 当前点击的商品
     */
    private String mSelectItemNo;
    /**
     * Called without a null check in updateSelectAll, clickHhx and checkAddress, so the host must
     * always supply one.
     */
    private ShopCarAdapterListener mListener;
    /**
     * Together with squareFlag, gates the per-item store/business-unit selector row in
     * setChildData.
     */
    private boolean spdpSwitch;
    /**
     * Cache values read once in the constructor; later changes to CacheData are not seen by this
     * adapter instance.
     */
    private final boolean squareFlag;
    /**
     * When true, extension entries of goods type "IUPHK" or "ACPP" require a machine code (see
     * hasHKYb and needInputMachineCode).
     */
    private boolean hkStore;
    /**
     * Gate for everything keyed on showYueLife: retail/group toggles, the 99 quantity cap and the
     * name tag "01".
     */
    private final boolean yshtSwitch;
    /**
     * Sub-row holder and item of the last tap on the pickup-store row; updateSelfDeliveryStoreInfo
     * reads both when the store picker returns.
     */
    private ShopCartCommdtySubHolder mCurClickSubHolder;
    private OrderResult.ShowCartCommdtyInfo mCurCommdtyInfo;
    private QryMemberResult.MemberInfo mMemberInfo;
    //是否加盟商的店 是否加盟商的码牌
    private boolean franchiserStore;
    /**
     * Id of the last delivery button handed to editDelivery; requestEditDelivery reads it later to
     * decide the fast-delivery fields, so it must be set before that call.
     */
    private int mEditDeliveryClickId;
    private EnerySubsidyIntroduceDialog dialog;
    /**
     * Created on first use and then reused; showEditQtyDialog replaces its listener each time so
     * the callback acts on the item that was just tapped.
     */
    private ModifyQtyDialog modifyQtyDialog;
    /**
     * Item numbers that can use old-for-new but have no old device chosen yet; setOldTONew shows a
     * hint image for them until the timer started in setData clears the set.
     */
    private Set<String> oldToNewSet;
    /**
     * Started by setData with 6 whenever oldToNewSet is non-empty; on finish it clears the set and
     * refreshes the list, which hides the hint images.
     */
    private ScanQrStateTimer scanQrStateTimer;
    /**
     * Built lazily on the first store-change tap, reused afterwards, and dismissed and dropped in
     * onDestroy.
     */
    private SelectStorePopupWindow storePopupWindow;


    /**
     * Captures the collaborators, reads the feature flags from cache once and allocates the four
     * lists; those lists are only ever cleared and refilled, so references handed out by the
     * getters stay the same objects.
     */
    public ShopCarAdapter(Context context, Context baseContext, Handler handler, View parentView, ShopCarAdapterListener listener, QryMemberResult.MemberInfo memberInfo) {
        this.mListener = listener;
        this.mContext = context;
        this.mBaseContext = baseContext;
        this.mHandler = handler;
        this.parent = parentView;
        this.mMemberInfo = memberInfo;
        inflater = LayoutInflater.from(context);
        spdpSwitch = CacheData.getSPDPSwitch(mContext);
        squareFlag = CacheData.getSquareFlag(mContext);
        hkStore = ChineseChangeUtil.isHKStore(mContext);
        yshtSwitch = CacheData.getYSHTSwitch(mContext);
        franchiserStore = CacheData.isFranchiserStore(mContext);
        initList();
    }

    /**
     * The lists are created once here, so clearList and setData can assume they are never null.
     */
    private void initList() {
        mShopInfos = new ArrayList<>();
        mCommdtys = new ArrayList<>();
        mSelectWarnings = new ArrayList<>();
        mOnlineSelects = new ArrayList<>();
    }

    /**
     * Empties every derived list; setData calls it first, so a null result leaves the adapter with
     * no groups.
     */
    private void clearList() {
        mShopInfos.clear();
        mCommdtys.clear();
        mSelectWarnings.clear();
        mOnlineSelects.clear();
    }

    /**
     * Resizes a view to a dimension resource, but only when the view sits in a LinearLayout; an
     * unknown resource id makes it return silently, and the layout params are reapplied only when
     * the height actually changes.
     */
    private void adjustWidgetHeight(View view, int dimenId) {
        if (view != null && mContext != null && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            float dimension;
            try {
                dimension = mContext.getResources().getDimension(dimenId);
            } catch (Exception e) {
                return;
            }
            int height = (int) dimension;
            if (height != layoutParams.height) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Parses the string and formats it to two decimals, e.g. "12.5" to "12.50"; null or
     * non-numeric input is caught and yields "".
     */
    private String formatPrice(String price) {
        try {
            return df.format(Double.valueOf(price));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Ids are plain positions (see getChildId and getGroupId), so they are stable only while the
     * data between refreshes does not move.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Callers get nothing here; child data is read straight from mShopInfos in setChildData.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 设置选择状态
     */
    private void setChildData(final ShopCartCommdtyHolder holder, int groupPosition, int childPosition) {
        // Positions must fall inside the lists built by setData; the item list is the shop's own
        // list, with deleted entries already removed.
        OrderResult.ShopInfo shopinfo = mShopInfos.get(groupPosition);
        final OrderResult.ShowCartCommdtyInfo info = shopinfo.showCartCommdtyInfos.get(childPosition);

        // 选择状态
        holder.mCheckBox.setSelected(info.baseInfo.ticked);
        // 换货券隐藏
        holder.mHhxRl.setVisibility(View.GONE);

        // 商品名
       final OrderResult.ActivityInfo activityInfo = info.activityInfo;
        // Package rows whose activity type is "30" get a prefix followed by the package activity
        // name; other packages get a prefix followed by the product name.
        if (ShopCart.isPackType(info)) {
            if (activityInfo != null && "30".equals(activityInfo.activityType)) {
                //搭配购
                String pkgActivityName = StringUtil.nullToString(activityInfo.pkgActivityName); // 搭配购名称
                holder.mProNameTv.setText( mContext.getString(R.string.pos_combo_pack_des) + pkgActivityName);
            }else{
                //组合包
                holder.mProNameTv.setText( mContext.getString(R.string.goodsub_groups) + info.commdtyInfo.cmmdtyName);
            }

        } else {
            holder.mProNameTv.setText(info.commdtyInfo.cmmdtyName);
        }
        //服务商品
        if(isServerProduct(info)){
            holder.mProNameTv.setText( mContext.getString(R.string.goodsub_serve) +info.commdtyInfo.cmmdtyName);
        }
        //租赁商品
        if(ShopCart.isZulinCmmdty(info)) {
            holder.mProNameTv.setText(mContext.getString(R.string.goods_zhulin) + info.commdtyInfo.cmmdtyName);
        }
        //预约商品
        if (ShopCart.isBookCmmdty(info)){
            holder.mProNameTv.setText(mContext.getString(R.string.goods_reserve_sale) + info.commdtyInfo.cmmdtyName);
        }
        // 悦分期 零售 团购
        setYueLifeBusinessLogic(holder, info);
        // 设置商品名称后面的标签
        setCmmdtyNameTag(holder, info);
        // 商品编码
        if (activityInfo != null && "30".equals(activityInfo.activityType)) {
            holder.cmmdtyCodeTV.setText("");
        } else {
            holder.cmmdtyCodeTV.setText(mContext.getResources().getString(R.string.cmmdtyCode) + info.commdtyInfo.cmmdtyCode);
        }
        //最高优惠券使用额后的价格
        List<CouponInfo> couponInfoList = info.couponInfoList;
        // Hidden first because holders are recycled; it becomes visible only when a qualifying
        // coupon is found below.
        holder.rlLanAAfterCouponPrice.setVisibility(View.GONE);
        if(!CommUtil.isEmpty(couponInfoList)){
            if(!CommUtil.isEmpty(couponInfoList)){
                // Takes the first coupon of voucher type "10" or "60" with a positive used
                // allowance that still leaves a positive price, e.g. final price 100 and allowance
                // 30 shows 70; an allowance of 120 leaves -20, so the next coupon is tried.
                for(CouponInfo couponInfo: couponInfoList){
                    if((TextUtils.equals("10", couponInfo.getVoucherType())
                            || TextUtils.equals("60", couponInfo.getVoucherType()))
                            &&(StringUtil.toDouble(couponInfo.getUsedAllowance()) > 0)){
                        double usedAllowance = StringUtil.toDouble(couponInfo.getUsedAllowance());//优惠券使用金额
                        if(usedAllowance > 0 && info.priceInfo != null){
                            double remainPrice = info.priceInfo.finalPrice - usedAllowance;
                            if(remainPrice > 0){//最高优惠券使用额后的商品价格大于0 才显示
                                holder.rlLanAAfterCouponPrice.setVisibility(View.VISIBLE);
                                holder.lanAAfterCouponPrice.setText(StringUtil.getDecimalMoneyWithoutSpace(remainPrice, mContext));
                                break;
                            }
                        }
                    }
                }
            }
        }
        //节能补贴
        setEnergySubsidy(info,holder.moreEnergyView);
        // 设置提示和预警
        String statusMsg = info.baseInfo.statusMsg;
        // Status messages appear only for shop types "1", "2" and "3"; other types get the masked
        // layout below instead.
        if(!TextUtils.isEmpty(statusMsg) && ("1".equals(info.shopType) || "2".equals(info.shopType) || "3".equals(info.shopType))){
            holder.mWarmingTv.setText(statusMsg);
            holder.mWarmingTv.setVisibility(View.VISIBLE);
        }else{
            holder.mWarmingTv.setVisibility(View.GONE);
        }
        // 商品图片
        GlideUtil.load(mContext,info.productImage, holder.mIconIv);
        // 门市的遮罩
        if (!"1".equals(info.shopType) && !"2".equals(info.shopType) && !"3".equals(info.shopType)) {
            // 非门市商品相关设置
            // 修改数量按钮
            holder.mNumberTv.setEnabled(false);
            // 修改数量背景
            holder.mNumberTv.setBackground(null);
            holder.secondSpace.setVisibility(View.VISIBLE);

            holder.mDetailLl.setVisibility(View.GONE);
            holder.mProNameTv.setTextColor(mContext.getResources().getColor((R.color.cart_online_product_price)));

            holder.mMaskIcon.setVisibility(View.VISIBLE);
            holder.mModifPriceIv.setVisibility(View.INVISIBLE);
            // 线上无货状态
            holder.mPriceIv.setText(mContext.getResources().getString(R.string.online_no_self));
            holder.mPriceIv.setTextColor(mContext.getResources().getColor(R.color.text_hint));

        } else {
            // 门市商品相关设置
            holder.mProNameTv.setTextColor(mContext.getResources().getColor((R.color.text)));
            holder.mMaskIcon.setVisibility(View.GONE);
            holder.mNumberTv.setText(info.priceInfo.cmmdtyQty+"");
            // Service and rental items, any item while Common.LsyRetailCmmdty is set, and
            // strong-join stores have their quantity controls disabled; the other branch enables
            // them.
            if (isServerProduct(info) || ShopCart.isZulinCmmdty(info) || !TextUtils.isEmpty(Common.LsyRetailCmmdty)
                    || ParamUtil.isStrongJoinStore(mContext)) {//服务和租赁商品不可以改数量
                holder.mSubProIv.setEnabled(false);
                holder.mAddProIv.setEnabled(false);
                holder.mNumberTv.setEnabled(false);
            } else {
                holder.mSubProIv.setVisibility(View.VISIBLE);
                holder.mAddProIv.setVisibility(View.VISIBLE);
                holder.mNumberTv.setEnabled(true);
                holder.mNumberTv.setBackgroundResource(R.drawable.modify_qty_bg);

                // 悦分期团购不限制最大数量
                boolean isLimitNumberForYueLifeStore = showYueLife(info) && "1".equals(info.groupRetail);
                // 数量设置置灰
                if(isDqyh( info)){//当前有优惠不可以改数量
                    holder.mSubProIv.setEnabled(false);
                    holder.mAddProIv.setEnabled(false);
                    holder.mNumberTv.setEnabled(false);
                } else if (canModifyFranchiserStoreQty(info)) {
                    holder.mSubProIv.setEnabled(false);
                    holder.mAddProIv.setEnabled(false);
                    holder.mNumberTv.setEnabled(false);
                }
                else{
                    // At quantity 1 only plus works; at 99 (unless uncapped) or with status code
                    // "CSC-22-0003" only minus works. For example quantity 99 in YueLife group
                    // mode keeps both buttons enabled.
                    if (info.priceInfo.cmmdtyQty == 1) {
                        holder.mSubProIv.setEnabled(false);
                        holder.mAddProIv.setEnabled(true);
                    } else if (!isLimitNumberForYueLifeStore && (info.priceInfo.cmmdtyQty == 99
                            || (statusMsg != null && statusMsg.contains("CSC-22-0003")))) {
                        holder.mSubProIv.setEnabled(true);
                        holder.mAddProIv.setEnabled(false);
                    } else {
                        holder.mSubProIv.setEnabled(true);
                        holder.mAddProIv.setEnabled(true);
                    }
                }

            }
            // Sets the price text, rental totals, mask and price-type tag; setGroupBuyDisCount
            // later may overwrite the price text.
            refreshPriceUI(holder, info);

            // The nested list holds the package's sub-items, each wrapped as a
            // ShowCartCommdtyInfo; otherwise it holds just this item.
            List<OrderResult.ShowCartCommdtyInfo> subShowCartCommdtyInfos = new ArrayList<>();
            List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys = info.subNsfCartCmmdtys;
            ShopCartChildSubAdapter shopCartChildSubAdapter;
            if (ShopCart.isPackType(info) && !CommUtil.isEmpty(subNsfCartCmmdtys)) {
                for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : subNsfCartCmmdtys) {
                    OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = new OrderResult.ShowCartCommdtyInfo(subNsfCartCmmdty);
                    // Sub-items take the parent's shop type so that code reading shopType on sub
                    // rows (such as the store-pickup notice) treats them like the parent.
                    showCartCommdtyInfo.shopType = info.shopType;
                    subShowCartCommdtyInfos.add(showCartCommdtyInfo);
                }
                // 组合包子商品列表
                shopCartChildSubAdapter = new ShopCartChildSubAdapter(subShowCartCommdtyInfos, true, info);
            } else {
                // 换货券 标准品
                boolean hhxResult = hasHHX(info);
                int btbhResult = getBTBHStatus(info);
                if (!hhxResult && btbhResult == 0) {
                    holder.mHhxRl.setVisibility(View.GONE);
                } else {
                    holder.mHhxRl.setVisibility(View.VISIBLE);
                    if (hhxResult) {
                        holder.mhhxTv.setVisibility(View.VISIBLE);
                        // The result is also written back onto the model as hhxStatus and
                        // btbhStatus, not only shown.
                        info.hhxStatus = true;
                    } else {
                        holder.mhhxTv.setVisibility(View.GONE);
                        info.hhxStatus = false;
                    }
                    if (btbhResult == 0) {
                        holder.mbtbhTv.setVisibility(View.GONE);
                        info.btbhStatus = false;
                    } else {
                        holder.mbtbhTv.setVisibility(View.VISIBLE);
                        info.btbhStatus = true;
                        // getBTBHStatus returns 1 for "25" only, 2 for "26" only and 3 for both;
                        // each picks its own label.
                        if (1 == btbhResult) {
                            holder.mbtbhTv.setText(mContext.getString(R.string.goods_month_return));
                        } else if (2 == btbhResult) {
                            holder.mbtbhTv.setText(mContext.getString(R.string.goods_year_change));
                        } else if (3 == btbhResult) {
                            holder.mbtbhTv.setText(mContext.getString(R.string.order_goods_changedesc));
                        }
                    }
                }
                // 第一行显示主商品
                subShowCartCommdtyInfos.add(info);
                shopCartChildSubAdapter = new ShopCartChildSubAdapter(subShowCartCommdtyInfos, false, info);
            }
            // A fresh nested adapter is set on every bind, so the sub rows always show the item
            // currently bound to this holder.
            holder.mChildSubLv.setAdapter(shopCartChildSubAdapter);
        }

        //根据门店所属门店区域下的门店显示 所选择的门店及货源点

        OrderResult.CommdtyInfo commdtyInfo = info.commdtyInfo;
        holder.rlCurrentStoreAndChange.setVisibility(View.GONE);
        // The store/business-unit row appears only when both cache flags are on and the item lists
        // candidate units.
        if(spdpSwitch && squareFlag){
            if (commdtyInfo != null && !CommUtil.isEmpty(commdtyInfo.shopAndBusUnits)){
                String selectedSpecShopCode =  commdtyInfo.selectedSpecShopCode;
                String selectedBusinessUnit =  commdtyInfo.selectedBusinessUnit;
                List<ShopAndBizUnit> list = commdtyInfo.shopAndBusUnits;
                String shopName = "";
                // Every unit's isSelect is reset and set again for the one matching both the
                // selected shop code and business unit, so the store popup opened from this row
                // highlights the current choice; with no match the hint text is shown.
                for (ShopAndBizUnit shopAndBizUnit : list){
                    shopAndBizUnit.isSelect = false;
                    if(shopAndBizUnit.specShopCode.equals(selectedSpecShopCode) &&
                            shopAndBizUnit.businessUnit.equals(selectedBusinessUnit)){
                        shopAndBizUnit.isSelect = true;
                        shopName = shopAndBizUnit.shopName;
                    }
                }
                holder.currentStore.setText(TextUtils.isEmpty(shopName) ? mContext.getString(R.string.pos_select_store_hint) : shopName);
                holder.rlCurrentStoreAndChange.setVisibility(View.VISIBLE);
            }
        }

        // 设置不同的监听
        setOnClickListener(holder, info);
        setOldTONew(holder, info);
        setYgsy(holder, info);
        setAfterReturn(holder, info);

        setDdr(holder, info);
        //满赠礼品
        setGift(holder, info);
        //定金支付
        setDepositInfo(holder, info);
        //集团让利
        setGroupBuyDisCount(holder, info);
        setReturnProtection(holder, info);
        // Runs last because it hides rows that setDdr and setOldTONew may have just shown.
        if(!TextUtils.isEmpty(Common.LsyRetailCmmdty)){
            holder.rlDdr.setVisibility(View.GONE);
            holder.rlOldToNew.setVisibility(View.GONE);
            holder.rlOldToNew2.setVisibility(View.GONE);
        }

    }

    /**
     * The view itself decides whether this item has a subsidy to show.
     */
    private void setEnergySubsidy(OrderResult.ShowCartCommdtyInfo info, MoreEnergyView moreEnergyView) {
        if (moreEnergyView.isShowEnergyView(info)) {
            moreEnergyView.setSavingSubsidy(info);
            moreEnergyView.setVisibility(View.VISIBLE);
        } else {
            moreEnergyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one of two old-for-new layouts, or neither: the second layout when the DQHX switch is
     * on for a store that is neither collected nor franchiser and the flag is "11" or "01",
     * otherwise the first layout when ShopCartUtil.showOldToNew allows it.
     */
    private void setOldTONew(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        holder.rlOldToNew.setVisibility(View.GONE);
        holder.rlOldToNew2.setVisibility(View.GONE);

        if(CacheData.getDQHXSwitch(mContext) && !CacheData.isCollectedStore(mContext) && !CacheData.isFranchiserStore(mContext)
                && (TextUtils.equals("11",info.oldToNewFlag) || TextUtils.equals("01",info.oldToNewFlag))){
            holder.rlOldToNew2.setVisibility(View.VISIBLE);
            // Flag "11" checks the "has old" option and "01" the "no old" option.
            if(TextUtils.equals("11",info.oldToNewFlag)){
                setDeliveryCheck(holder.tvHasOld,true);
                setDeliveryCheck(holder.tvNoOld,false);
            }else{
                setDeliveryCheck(holder.tvHasOld,false);
                setDeliveryCheck(holder.tvNoOld,true);
            }
            NsfOldForNewServiceInfo oldForNewServiceInfo = info.oldForNewServiceInfo;
            // Once service info exists the quantity controls are locked and the subsidy text is
            // filled; flag "11" shows only the subsidy, other flags show discount and subsidy
            // together.
            if(oldForNewServiceInfo != null){
                holder.mAddProIv.setEnabled(false);
                holder.mSubProIv.setEnabled(false);
                holder.mNumberTv.setEnabled(false);
                double hxSubsidy = StringUtil.toDouble(oldForNewServiceInfo.getHxSubsidy());
                String hxSubsidyMoney = StringUtil.getDecimalMoneyWithoutSpace(hxSubsidy, mContext);
                if(TextUtils.equals("11",info.oldToNewFlag)){
                    holder.tvHxSubsidy.setText(String.format(mContext.getString(R.string.pos_hx_subsidy_f), hxSubsidyMoney));
                }else{
                    double discount = StringUtil.toDouble(oldForNewServiceInfo.getDiscount());
                    String discountMoney = StringUtil.getDecimalMoneyWithoutSpace(discount, mContext);
                    holder.tvHxSubsidy.setText(String.format(mContext.getString(R.string.pos_old_to_new_discount), discountMoney, hxSubsidyMoney));
                }
            }else{
                if (TextUtils.equals("11",info.oldToNewFlag)) {
                    holder.tvHxSubsidy.setText(mContext.getString(R.string.pos_select_old1));
                } else {
                    holder.tvHxSubsidy.setText(mContext.getString(R.string.pos_select_old));
                }
            }

        }else{
            //是否显示新旧置换
            if (ShopCartUtil.getInstance().showOldToNew(info)) {
                // In this layout too, a chosen old device locks the quantity controls.
                if(info.oldForNewServiceInfo != null){
                    //商品置灰
                    holder.mAddProIv.setEnabled(false);
                    holder.mSubProIv.setEnabled(false);
                    holder.mNumberTv.setEnabled(false);
                }
                holder.rlOldToNew.setVisibility(View.VISIBLE);
                NsfOldForNewServiceInfo oldForNewServiceInfo = info.oldForNewServiceInfo;
                if (oldForNewServiceInfo != null) {
                    holder.ivOldToNewHint.setVisibility(View.GONE);
                    double hxSubsidy = StringUtil.toDouble(oldForNewServiceInfo.getHxSubsidy());
                    String hxSubsidyMoney = StringUtil.getDecimalMoneyWithoutSpace(hxSubsidy, mContext);
                    if(TextUtils.equals("11",info.oldToNewFlag)){
                        //收旧
                        holder.tvOldToNewDiscount.setVisibility(View.GONE);
                        holder.tvOldToNewTitle.setText(mContext.getString(R.string.pos_old_change_new));
                        holder.tvOldToNewHintMoney.setText(String.format(mContext.getString(R.string.pos_hx_subsidy_f), hxSubsidyMoney));
                    }else {
                        double discount = StringUtil.toDouble(oldForNewServiceInfo.getDiscount());
                        String discountMoney = StringUtil.getDecimalMoneyWithoutSpace(discount, mContext);
                        holder.tvOldToNewHintMoney.setTextColor(mContext.getResources().getColor(R.color.new_price_color));
                        // Flag "03" shows only the subsidy as a deduction; other non-"11" flags
                        // show discount and subsidy and a combined deduction.
                        if ("03".equals(info.oldToNewFlag)) {
                            holder.tvOldToNewTitle.setText(mContext.getString(R.string.pos_hx_subsidy));
                            holder.tvOldToNewDiscount.setVisibility(View.GONE);
                            holder.tvOldToNewHintMoney.setText("-" + hxSubsidyMoney);
                        } else {
                            holder.tvOldToNewTitle.setText(mContext.getString(R.string.pos_old_change_new));
                            holder.tvOldToNewDiscount.setText(String.format(mContext.getString(R.string.pos_old_to_new_discount),
                                    discountMoney, hxSubsidyMoney));
                            holder.tvOldToNewDiscount.setVisibility(View.VISIBLE);
                            // Deduction is discount plus subsidy, floored at 0, e.g. 50 + 100
                            // shows "-150" in money format, while -20 + 10 shows "-0" formatted.
                            double totalSaveMoney = discount + hxSubsidy;
                            if(totalSaveMoney <= 0){
                                totalSaveMoney = 0;
                            }
                            String totalSaveMoneyStr = StringUtil.getDecimalMoneyWithoutSpace(totalSaveMoney, mContext);
                            holder.tvOldToNewHintMoney.setText("-" + totalSaveMoneyStr);
                        }

                    }
                } else {
                    // No old device chosen yet: the prompt text is grey and the hint image shows
                    // only for items still in oldToNewSet, so it disappears when the timer clears
                    // the set.
                    holder.tvOldToNewDiscount.setVisibility(View.GONE);
                    holder.ivOldToNewHint.setVisibility(View.GONE);
                    holder.tvOldToNewTitle.setText(mContext.getString(R.string.pos_old_change_new));
                    holder.tvOldToNewHintMoney.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    if(TextUtils.equals("11",info.oldToNewFlag)){
                        holder.tvOldToNewHintMoney.setText(mContext.getString(R.string.pos_select_old));
                    }else{
                        if(!CommUtil.isEmpty(oldToNewSet) && oldToNewSet.contains(info.itemNo)){
                            holder.ivOldToNewHint.setVisibility(View.VISIBLE);
                        }
                        if("03".equals(info.oldToNewFlag)){
                            holder.tvOldToNewDiscount.setVisibility(View.GONE);
                            holder.tvOldToNewHintMoney.setText(R.string.pos_old_to_hxSubsidy);
                            holder.ivOldToNewHint.setBackgroundResource(R.drawable.pos_old_subsidy_hint);
                        }else {
                            holder.ivOldToNewHint.setBackgroundResource(R.drawable.pos_old_to_new_hint);
                            holder.tvOldToNewHintMoney.setText(mContext.getString(R.string.pos_select_old));
                        }
                    }
                }

            }
        }

    }

    /**
     * Draws a radio-style icon on the left; setBounds is required because setCompoundDrawables
     * uses the drawable's own bounds. The selected state is what the click handlers test to ignore
     * taps on the option already chosen.
     */
    private void setDeliveryCheck( TextView textView, boolean checked){
        Resources resources = mContext.getResources();
        Drawable drawable = resources.getDrawable(checked ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setSelected(checked);
    }

    /**
     * Same as setDeliveryCheck but with a switch icon; used for the single fast-delivery toggle.
     */
    private void setDeliveryCheck2( TextView textView, boolean checked){
        Resources resources = mContext.getResources();
        Drawable drawable = resources.getDrawable(checked ? R.drawable.pos_common_swift_on : R.drawable.pos_common_swift_off);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setSelected(checked);
    }


    /**
     * Decides which delivery options are offered. With no delivery types and no fast-arrival
     * option, the whole section, including the remark row, is hidden.
     */
    private void setDeliveryType(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo,
                                 ArrayList<String> availableDeliveryTypes,
                                 final ShopCartCommdtySubHolder holder) {
        // 配送方式为空且不支持疾速到时隐藏
        if (CommUtil.isEmpty(availableDeliveryTypes) && !ShopCartUtil.showJMJSView(showCartCommdtyInfo)) {
            holder.mPsRl.setVisibility(View.GONE);
            holder.mPeisRb.setVisibility(View.GONE);
            holder.mZitiRb.setVisibility(View.GONE);
            holder.mYyztRb.setVisibility(View.GONE);
            holder.mJmjsRb.setVisibility(View.GONE);
            holder.mRemarkRl.setVisibility(View.GONE);
            return;
        }
        holder.mPsRl.setVisibility(View.VISIBLE);
        holder.mRemarkRl.setVisibility(View.VISIBLE);
        // 疾速到规则
        if (ShopCartUtil.showJMJSView(showCartCommdtyInfo)) {
            holder.mPeisRb.setVisibility(View.VISIBLE);
            holder.mJmjsRb.setVisibility(View.VISIBLE);
            holder.mZitiRb.setVisibility(View.GONE);
            holder.mYyztRb.setVisibility(View.GONE);
            return;
        }
        // Types "01", "02" and "03" each control their own button; any other codes in the list are
        // ignored.
        if (availableDeliveryTypes.contains("01")) {
            holder.mPeisRb.setVisibility(View.VISIBLE);
        } else {
            holder.mPeisRb.setVisibility(View.GONE);
        }
        if (availableDeliveryTypes.contains("02")) {
            holder.mZitiRb.setVisibility(View.VISIBLE);
        } else {
            holder.mZitiRb.setVisibility(View.GONE);
        }
        if (availableDeliveryTypes.contains("03")) {
            holder.mYyztRb.setVisibility(View.VISIBLE);
        } else {
            holder.mYyztRb.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选中的配送方式
     */
    private void setSelectDeliveryType(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String deliveryType, final ShopCartCommdtySubHolder holder) {
        //重置所有选择状态
        setDeliveryCheck(holder.mPeisRb, false);
        setDeliveryCheck(holder.mZitiRb, false);
        setDeliveryCheck(holder.mYyztRb, false);
        setDeliveryCheck(holder.mJmjsRb, false);
        String orderFlag = showCartCommdtyInfo.orderFlag;
        String estimateOutTime = showCartCommdtyInfo.estimateOutTime;

        // When fast arrival is the current choice, its two time rows are shown and the method
        // returns early, so the install-row logic at the end does not run for it.
        if (ShopCartUtil.checkJMJSView(showCartCommdtyInfo)) {
            setDeliveryCheck(holder.mJmjsRb, true);
            holder.jmjsDeliveryTimeRl.setVisibility(View.VISIBLE);
            holder.jmjsAzTimeRl.setVisibility(View.VISIBLE);
            holder.mPsTimeRl.setVisibility(View.GONE);
            holder.mYyztTimeRl.setVisibility(View.GONE);
            holder.mYyztPointRl.setVisibility(View.GONE);
            holder.mPsTimeRl_chang.setVisibility(View.GONE);
            holder.mAzTimeRl_chang.setVisibility(View.GONE);
            holder.jspCheckRl.setVisibility(View.GONE);
            return;
        }
        holder.jmjsDeliveryTimeRl.setVisibility(View.GONE);
        holder.jmjsAzTimeRl.setVisibility(View.GONE);
        holder.jspCheckRl.setVisibility(View.GONE);

        if ("01".equals(deliveryType)) {
            setDeliveryCheck(holder.mPeisRb, true);
            boolean showStandardDelivery = true;
            // Standard delivery may carry a fast-delivery toggle; when it is on, the standard time
            // rows are replaced by the fast rows, where fast type "01" shows delivery time and
            // "02" adds install time.
            if (ShopCartUtil.showJSPView(showCartCommdtyInfo)) {
                holder.jspCheckRl.setVisibility(View.VISIBLE);
                if (ShopCartUtil.checkJSPView(showCartCommdtyInfo)) {
                    showStandardDelivery = false;
                    holder.mPsTimeRl.setVisibility(View.GONE);
                    holder.mPsTimeRl_chang.setVisibility(View.GONE);
                    setDeliveryCheck2(holder.jspCheckTv, true);
                    if (TextUtils.equals("01", showCartCommdtyInfo.selectedFastType)) {
                        holder.jmjsDeliveryTimeRl.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("02", showCartCommdtyInfo.selectedFastType)) {
                        holder.jmjsDeliveryTimeRl.setVisibility(View.VISIBLE);
                        holder.jmjsAzTimeRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    setDeliveryCheck2(holder.jspCheckTv, false);
                }
            }
            if (showStandardDelivery) {
                // For supplier delivery the order flag picks the row: "03" shows the estimated out
                // time or a not-set text, "04" shows the normal time row if arrivalTime exists
                // plus a status text, and anything else shows the not-set text.
                if (showCartCommdtyInfo.baseInfo != null && showCartCommdtyInfo.baseInfo.supplierDelivery) {
                    if ("03".equals(orderFlag)) {
                        holder.mPsTimeRl.setVisibility(View.GONE);
                        holder.mPsTimeRl_chang.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(estimateOutTime)) {
                            holder.mPsTimeTv_chang.setText(R.string.no_set_deliverytime);
                        } else {
                            holder.mPsTimeTv_chang.setText(String.format(mContext.getString(R.string.set_deliveretime), DateUtil.getDateFromString5(estimateOutTime)));
                        }
                    } else if ("04".equals(orderFlag)) {
                        holder.mPsTimeRl_chang.setVisibility(View.GONE);
                        holder.mPsTimeRl.setVisibility(View.VISIBLE);

                        if (showCartCommdtyInfo.arrivalTime == null) {
                            holder.mPsTimeRl.setVisibility(View.GONE);
                        } else {
                            holder.mPsTimeRl.setVisibility(View.VISIBLE);
                        }
                        holder.psTimeChangStatusTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.mPsTimeRl.setVisibility(View.GONE);
                        holder.mPsTimeRl_chang.setVisibility(View.VISIBLE);
                        holder.mPsTimeTv_chang.setText(R.string.no_set_deliverytime);
                    }
                } else {
                    holder.mPsTimeRl_chang.setVisibility(View.GONE);
                    holder.mPsTimeRl.setVisibility(View.VISIBLE);
                    if (showCartCommdtyInfo.arrivalTime == null) {
                        holder.mPsTimeRl.setVisibility(View.GONE);
                    } else {
                        holder.mPsTimeRl.setVisibility(View.VISIBLE);
                    }
                    holder.psTimeChangStatusTv.setVisibility(View.GONE);
                }
            }
            holder.mYyztTimeRl.setVisibility(View.GONE);
            holder.mYyztPointRl.setVisibility(View.GONE);
        } else if ("02".equals(deliveryType)) {
            setDeliveryCheck(holder.mZitiRb, true);
            holder.mPsTimeRl.setVisibility(View.GONE);
            holder.mPsTimeRl_chang.setVisibility(View.GONE);
            holder.mYyztTimeRl.setVisibility(View.GONE);
            holder.mYyztPointRl.setVisibility(View.GONE);
        } else if ("03".equals(deliveryType)) {
            setDeliveryCheck(holder.mYyztRb, true);
            holder.mPsTimeRl.setVisibility(View.GONE);
            if (showCartCommdtyInfo.arrivalTime == null) {
                holder.mYyztTimeRl.setVisibility(View.GONE);
            } else {
                holder.mYyztTimeRl.setVisibility(View.VISIBLE);
            }
            holder.mYyztPointRl.setVisibility(View.VISIBLE);
        } else {
            holder.mPsTimeRl.setVisibility(View.GONE);
            holder.mYyztTimeRl.setVisibility(View.GONE);
            holder.mYyztPointRl.setVisibility(View.GONE);
            holder.mPsTimeRl_chang.setVisibility(View.GONE);
        }

        // When fast type "02" applies, install is covered by the fast rows, so both install rows
        // are hidden.
        if ("01".equals(deliveryType) && ShopCartUtil.showJSPView(showCartCommdtyInfo) && TextUtils.equals("02", showCartCommdtyInfo.selectedFastType)) {
            holder.mAzTimeRl_chang.setVisibility(View.GONE);
            holder.mAzTimeRl.setVisibility(View.GONE);
        } else {
            // 安装信息
            String needJinstalled = showCartCommdtyInfo.baseInfo != null ? showCartCommdtyInfo.baseInfo.needInstalled : "";
            // needInstalled "0" hides install, "2" shows a fixed install text, and any other value
            // shows the install-time row only when installTime exists.
            if ("0".equals(needJinstalled)) {// 无需安装
                holder.mAzTimeRl_chang.setVisibility(View.GONE);
                holder.mAzTimeRl.setVisibility(View.GONE);
            } else if ("2".equals(needJinstalled)){
                holder.mAzTimeRl_chang.setVisibility(View.VISIBLE);
                holder.mAzTimeRl.setVisibility(View.GONE);
                holder.mAzTimeTv_chang.setText(R.string.fac_install);
            } else {
                holder.mAzTimeRl_chang.setVisibility(View.GONE);
                if (showCartCommdtyInfo.installTime == null) {
                    holder.mAzTimeRl.setVisibility(View.GONE);
                } else {
                    holder.mAzTimeRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 设置子订单详情
     */
    private void setChildSubData(ShopCartCommdtySubHolder holder, final OrderResult.ShowCartCommdtyInfo mainInfo, final OrderResult.ShowCartCommdtyInfo subInfo, boolean isPackage, int position) {
        // 价格 数量 名称 子订单
        if (isPackage) {
            holder.mSubLl.setVisibility(View.VISIBLE);
            holder.mNumTv.setText((position + 1) + "");
            holder.mSubNameTv.setText("      [" + subInfo.commdtyInfo.cmmdtyCode + "] " + subInfo.commdtyInfo.cmmdtyName);
            double finalPrice = subInfo.priceInfo.finalPrice;
            double curPrice = finalPrice;
            holder.mSubPriceTv.setText(StringUtil.getDecimalMoney(curPrice, mContext));
            holder.mSubNumTv.setText("x" + subInfo.priceInfo.cmmdtyQty);
        } else {
            holder.mSubLl.setVisibility(View.GONE);
        }

        if (ShopCart.isBookCmmdty(subInfo)) {
            holder.hotSaleOrderRl.setVisibility(View.GONE);
        } else {
            // 预约商品隐藏热销预定
            holder.hotSaleOrderRl.setVisibility(View.VISIBLE);
        }
        setEnergySubsidy(subInfo,holder.moreEnergyView);
        // 延保
        List<OrderResult.ExtCommdtyInfo> totalExtCommdtyInfos = subInfo.extCommdtyInfos;
        // Rental items never show the warranty row. The supplier code is read from the first entry
        // before sorting, so it comes from the list's original order.
        if (!CommUtil.isEmpty(totalExtCommdtyInfos) && !ShopCart.isZulinCmmdty(subInfo)) {
            int totalSize = totalExtCommdtyInfos.size();
            String goodsSupplierCode = totalExtCommdtyInfos.get(0).goodsSupplierCode;
            Collections.sort(totalExtCommdtyInfos,COMPARATOR);

            String price = "";
            if (TextUtils.isEmpty(goodsSupplierCode)) {
                // Without a supplier code the summary lists "<period><year text>x<qty>" for each
                // entry whose item number has at least 18 characters, joined with a full-width
                // comma, e.g. periods 1 and 2 with quantity 1 give two such parts.
                for (int i = 0, length = totalSize, index = 0; i < length; i++) {
                    OrderResult.ExtCommdtyInfo info = totalExtCommdtyInfos.get(i);
                    if (info.itemNo.length() >= 18) {
                        if (index != 0) {
                            price += "，";
                        }
                        price += info.warrantyPeriod + mContext.getString(R.string.year) + "x" + info.cmmdtyQty;
                        index++;
                    }
                }
            } else {
                // With a supplier code, each such entry adds name, period and unit, and their
                // warrantyTotalAmount values are summed; the list is then wrapped in parentheses
                // and followed by the total in money format.
                double count = 0;
                for (int i = 0, length = totalSize, index = 0; i < length; i++) {
                    OrderResult.ExtCommdtyInfo info = totalExtCommdtyInfos.get(i);
                    if (info.itemNo.length() >= 18) {
                        if (index != 0) {
                            price += "，";
                        }
                        price += StringUtil.nullToString(info.cmmdtyName) + info.warrantyPeriod + StringUtil.nullToString(info.limitUnit);
                        index++;
                        count += info.warrantyTotalAmount;
                    }
                }
                if (!TextUtils.isEmpty(price)) {
                    price = "(" + price + ")，"+ mContext.getString(R.string.sum)+"" + StringUtil.getDecimalMoney(count, mContext);
                }
            }
            

            if (!TextUtils.isEmpty(price)) {
                holder.mYanbaoPriceTv.setText(price);
                holder.mYanbaoPriceTv.setTextColor(mContext.getResources().getColor(R.color.text));
            } else {
                holder.mYanbaoPriceTv.setText(mContext.getResources().getString(R.string.no_select));
                holder.mYanbaoPriceTv.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
            }
            holder.mYanbaoRl.setVisibility(View.VISIBLE);

            //延保推荐成功率
            String score = subInfo.score;
            // The recommendation score appears only while no warranty has been chosen.
            if (!TextUtils.isEmpty(score) && TextUtils.isEmpty(price)) {
                holder.mYanbaoTjRate.setVisibility(View.VISIBLE);
                Spanned newShow = StringUtil.buildTextDifferentColor(mContext.getString(R.string.pos_tujian_sucess_rate),score,mContext.getResources().getColor(R.color.color_999999),mContext.getResources().getColor(R.color.color_FF3300));
                holder.mYanbaoTjRate.setText(newShow);
            } else {
                holder.mYanbaoTjRate.setVisibility(View.GONE);
            }

        } else {
            holder.mYanbaoRl.setVisibility(View.GONE);
        }

        //选择香港延保，需要输入产品机即SN码信息
        holder.rlMachineCode.setVisibility(hasHKYb(subInfo) ? View.VISIBLE : View.GONE);
        String value = subInfo.addCmmdtySequenceCode;
        boolean isEmpty = TextUtils.isEmpty(value);
        holder.tvMachineContent.setText(isEmpty ? mContext.getString(R.string.pos_input_machine_code) : value);
        holder.tvMachineContent.setTextColor(mContext.getResources().getColor(isEmpty ? R.color.color_999999 : R.color.color_333333));

        // 配送方式
        setDeliveryType(subInfo, subInfo.deliveryType.availableDeliveryTypes, holder);
        setSelectDeliveryType(subInfo, subInfo.deliveryType.selectedDeliveryType, holder);
        //预计到货时间
        if (subInfo.arrivalTime != null) {
            //配送
            holder.mPsTimeTv.setText(ArrivalInfoPopupWindow.getShowTimeByValue(subInfo.arrivalTime.selectedTime));
            //预约自提
            holder.mYyztTimeTv.setText(ArrivalInfoPopupWindow.getShowTimeByValue(subInfo.arrivalTime.selectedTime));
        } else {
            holder.mPsTimeTv.setText("");
            holder.mYyztTimeTv.setText("");
        }
        //自提点
        if (!TextUtils.isEmpty(subInfo.deliveryType.selfPickupName)) {
            holder.mYyztPointTv.setText(subInfo.deliveryType.selfPickupName);
            holder.mYyztPointTv.setTextColor(mContext.getResources().getColor(R.color.text));
        } else {
            holder.mYyztPointTv.setText(mContext.getResources().getString(R.string.no_select));
            holder.mYyztPointTv.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
        }
        //安装时间
        if (subInfo.installTime != null) {
            holder.mAzTimeTv.setText(subInfo.installTime.selectedInstallDate
                    + InstallInfoPopupWindow.getInterval(mContext, subInfo.installTime.selectedInstallInterval));
        } else {
            holder.mAzTimeTv.setText("");
        }
        //租赁期数
        if (ShopCart.isZulinCmmdty(subInfo)) {
            holder.mZulinTimeRl.setVisibility(View.VISIBLE);
            // The period count comes from the first rent model that ShopCart.getInstallMentModel
            // finds; with none the label stays blank.
            InstallmentModel model = ShopCart.getInstallMentModel(subInfo);
            if(model != null){
                holder.mZulinTimeTv.setText(model.stagesTerm + mContext.getString(R.string.balance_zulin_num));
            }else{
                holder.mZulinTimeTv.setText("");
            }


        } else {
            holder.mZulinTimeRl.setVisibility(View.GONE);
        }
        //备注
        if (TextUtils.isEmpty(subInfo.baseInfo.cmmdtyRemark) && TextUtils.isEmpty(subInfo.baseInfo.deliverMemo)
                && TextUtils.isEmpty(subInfo.baseInfo.srvMemo) && TextUtils.isEmpty(subInfo.baseInfo.invoiceMemo)) {
            holder.mRemarkTv.setText(mContext.getString(R.string.no_filled));
            holder.mRemarkTv.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
        } else {
            holder.mRemarkTv.setText(mContext.getString(R.string.yes_complete));
            holder.mRemarkTv.setTextColor(mContext.getResources().getColor(R.color.text));
        }

        if (!isPackage) {
            // 换货券 标准品第二列隐藏
            holder.mHhxRl.setVisibility(View.GONE);
        } else {
            // 换货券 组合包子商品
            boolean hhxResult = hasHHX(subInfo);
            int btbhResult = getBTBHStatus(subInfo);
            if (!hhxResult && btbhResult == 0) {
                holder.mHhxRl.setVisibility(View.GONE);
            } else {
                holder.mHhxRl.setVisibility(View.VISIBLE);
                if (hhxResult) {
                    holder.mhhxTv.setVisibility(View.VISIBLE);
                    subInfo.hhxStatus = true;
                } else {
                    holder.mhhxTv.setVisibility(View.GONE);
                    subInfo.hhxStatus = false;
                }
                if (btbhResult == 0) {
                    holder.mbtbhTv.setVisibility(View.GONE);
                    subInfo.btbhStatus = false;
                } else {
                    holder.mbtbhTv.setVisibility(View.VISIBLE);
                    subInfo.btbhStatus = true;
                    if (1 == btbhResult) {
                        holder.mbtbhTv.setText(mContext.getString(R.string.goods_month_return));
                    } else if (2 == btbhResult) {
                        holder.mbtbhTv.setText(mContext.getString(R.string.goods_year_change));
                    } else if (3 == btbhResult) {
                        holder.mbtbhTv.setText(mContext.getString(R.string.order_goods_changedesc));
                    }
                }
            }
        }

        //自提门店信息
        TextView zitidianView =  holder.mZitiRb;
        boolean isZitiShow = (zitidianView != null) && zitidianView.isSelected()
                && UIUtils.isWidgetVisible(zitidianView)
                && subInfo.selectShop != null
                && !TextUtils.isEmpty(subInfo.selectShop.getStoreCode());//自提店有值
        UIUtils.showWidget(holder.mZitiStoreRL, isZitiShow);
        UIUtils.showWidget(holder.mSelfDeliveryNoticeTv, isZitiShow);

        UIUtils.setText(holder.mZitiStoreTV, subInfo.selectShop != null ? subInfo.selectShop.getStoreName() : "");

        showCStorePickNotice(holder,subInfo);
        // 安规类
        ShopCartUtil.getInstance().showTvServe(mContext, holder, subInfo, mResult, mHandler);

        //预约服务时间
        setReservationServiceDate(subInfo,holder);
        //热销预定订单
        String showContent ="";
        // A bound virtual order shows a fixed literal text; otherwise the label is blank.
        if(!TextUtils.isEmpty(subInfo.virtualOrderNo)){
            showContent = "已绑定";
        }
        holder.hotSaleTv.setText(showContent);
        // Listeners are rebound each time so they capture the item now shown in this recycled row.
        setSubOnClickListener(holder, subInfo);

        if(!TextUtils.isEmpty(Common.LsyRetailCmmdty)){
            holder.mYanbaoRl.setVisibility(View.GONE);
            holder.hotSaleOrderRl.setVisibility(View.GONE);
        }
    }

    /**
     * The notice appears only for shop type "3" items whose pickup option is currently selected.
     */
    private void showCStorePickNotice(ShopCartCommdtySubHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        boolean show = info != null && "3".equals(info.shopType) && holder.mZitiRb.isSelected();
        UIUtils.showWidget(holder.tvCStorePickNotice, show);
    }


    /**
     * Counts the shop's list after setData removed deleted items.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<OrderResult.ShowCartCommdtyInfo> list = mShopInfos.get(groupPosition).showCartCommdtyInfos;
        return CommUtil.isEmpty(list) ? 0 : list.size();
    }

    /**
     * Only franchiser stores get a label code: the first non-empty one in the item's business
     * groups, otherwise "".
     */
    private String getCommdtyInfoLabel(OrderResult.ShowCartCommdtyInfo info){
        if(info != null && !CommonUtil.isEmpty(info.businessGroup)) {
            if(CacheData.isFranchiserStore(mContext)) {
                for (BusinessGroupDto businessGroupDto : info.businessGroup){
                    if(!TextUtils.isEmpty(businessGroupDto.getLabelCode())){
                        return businessGroupDto.getLabelCode();
                    }
                }
            }
        }

        return "";
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * One group per shop kept by setData.
     */
    @Override
    public int getGroupCount() {
        return CommUtil.isEmpty(mShopInfos) ? 0 : mShopInfos.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Warnings are collected only for shop types "1", "2" and "3".
     */
    private boolean isAddWarning(OrderResult.ShopInfo shopInfo) {
        return "1".equals(shopInfo.shopType) || "2".equals(shopInfo.shopType) || "3".equals(shopInfo.shopType);
    }

    /**
     * 是否有抵扣券
     * @param info
     * @return
     */
    private boolean isDqyh(OrderResult.ShowCartCommdtyInfo info){
        // True when any voucher has preferential type "50" and a positive used credit;
        // setChildData then locks the quantity.
        if(CommonUtil.isEmpty(info.voucherInfos)){
            return false;
        }else{
            for(OrderResult.PriceDiscountInfo voucherInfo: info.voucherInfos){
                if(TextUtils.equals(voucherInfo.preferentialType, "50") && voucherInfo.useCredit > 0){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Standard holder reuse: views are looked up once per inflated row and stored in the tag, then
     * rebound through setGroupData.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ShopCartShopHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.list_item_shopcart_group, parent, false);
            holder = new ShopCartShopHolder();
            holder.firstSpace = convertView.findViewById(R.id.first_space);
            holder.mCheckBox = (ImageView) convertView.findViewById(R.id.checkCb);
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iconIv);
            holder.mNameTv = (TextView) convertView.findViewById(R.id.nameTv);
            holder.mTvChangedModel = (TextView) convertView.findViewById(R.id.tv_changed_model);
            holder.llCheckJtrj = (LinearLayout) convertView.findViewById(R.id.ll_check_jtrj);
            holder.checkJtrj = (ImageView) convertView.findViewById(R.id.check_jtrj);
            holder.tvJtrj = (TextView) convertView.findViewById(R.id.tv_jtrj);
            holder.rlGroupBuyDiscount = (RelativeLayout) convertView.findViewById(R.id.rl_group_buy_discount);
            holder.tvPromotionDes = (TextView) convertView.findViewById(R.id.tv_promotion_des);
            convertView.setTag(holder);
        } else {
            holder = (ShopCartShopHolder) convertView.getTag();
        }
        setGroupData(holder, groupPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * An item is effective when its status flag is neither "1" nor "2" and its shop type is "1",
     * "2" or "3". Example: status "2" in shop type "1" gives false; status "0" in shop type "4"
     * gives false too.
     */
    private boolean effective(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        // 未删除，也未失效
        boolean effect = !"1".equals(showCartCommdtyInfo.baseInfo.statusFlag);
        effect = !"2".equals(showCartCommdtyInfo.baseInfo.statusFlag) ? effect : false;
        // 门店商品
        boolean validate = "1".equals(showCartCommdtyInfo.shopType) || "2".equals(showCartCommdtyInfo.shopType) || "3".equals(showCartCommdtyInfo.shopType);
        return validate ? effect : false;
    }

    /**
     * 是否有包括物流配送等方式
     */
    public boolean needAddress() {
        boolean bParcial = false;
        if (mResult.data.addressInfo == null) {
            for(OrderResult.ShowCartCommdtyInfo info : mCommdtys){
                if (effective(info) && info.baseInfo.ticked) {
                    List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys = info.subNsfCartCmmdtys;
                    if (ShopCart.isPackType(info) && !CommUtil.isEmpty(subNsfCartCmmdtys)) {
                        for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : subNsfCartCmmdtys) {
                            if ("01".equals(subNsfCartCmmdty.deliveryType.selectedDeliveryType)) {
                                mSelectItemNo = subNsfCartCmmdty.itemNo;
                                bParcial = true;
                                break;
                            }
                        }
                    } else {
                        if ("01".equals(info.deliveryType.selectedDeliveryType)) {
                            mSelectItemNo = info.itemNo;
                            bParcial = true;
                            break;
                        }
                    }
                    // The inner loop's break leaves only the sub-item loop; this second check
                    // stops the outer loop as well.
                    if(bParcial){
                        break;
                    }
                }
            }
        }
        return bParcial;
    }

    /**
     * 是否有包括安装地址
     */
    public boolean needInstallAddress() {
        boolean bParcial = false;
        if (mResult.data.addressInfo == null) {
            for(OrderResult.ShowCartCommdtyInfo info : mCommdtys){
                if (effective(info) && info.baseInfo.ticked) {
                    List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys = info.subNsfCartCmmdtys;
                    if (ShopCart.isPackType(info) && !CommUtil.isEmpty(subNsfCartCmmdtys)) {
                        for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : subNsfCartCmmdtys) {
                            if ("02".equals(subNsfCartCmmdty.deliveryType.selectedDeliveryType)
                                    && subNsfCartCmmdty.baseInfo != null && !TextUtils.isEmpty(subNsfCartCmmdty.baseInfo.needInstalled) && !TextUtils.equals(subNsfCartCmmdty.baseInfo.needInstalled, "0")) {
                                bParcial = true;
                                break;
                            }
                        }
                    } else {
                        if ("02".equals(info.deliveryType.selectedDeliveryType)
                                && !TextUtils.isEmpty(info.baseInfo.needInstalled) && !TextUtils.equals(info.baseInfo.needInstalled,"0")) {
                            bParcial = true;
                           break;
                        }
                    }
                    if(bParcial){
                        break;
                    }
                }
            }
        }
        return bParcial;
    }

    /**
     * 统一拼接编辑操作
     *
     * @param commdtyInfos
     * @param bSelect
     * @param id
     */
    public void editCart(List<OrderResult.ShowCartCommdtyInfo> commdtyInfos, boolean bSelect, int id) {
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            ((BaseActivity) mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.please_check_net));
            return;
        }
        ArrayList<ShopCarParam.ParamPriceDiscount> discounts = new ArrayList<ShopCarParam.ParamPriceDiscount>();
        List<ShopCarParam.ParamEditCartCommdtyInfo> editCartCommdtyInfo = new ArrayList<ShopCarParam.ParamEditCartCommdtyInfo>();
        String opType = "";
        for (int i = 0, size = commdtyInfos.size(); i < size; i++) {
            OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = commdtyInfos.get(i);
            int cmmdtyQty = showCartCommdtyInfo.priceInfo.cmmdtyQty;
            String ticked = "";
            String itemNo = showCartCommdtyInfo.itemNo;
            // Either checkbox gives operation "04" with ticked "1" or "0"; the quantity is sent
            // unchanged.
            if (id == R.id.checkCb || id == R.id.selectCb) {
                opType = "04";
                ticked = bSelect ? "1" : "0";
            } else if (id == R.id.subProIv) {
                // Minus stops silently at quantity 1. When the first extension has no supplier
                // code, the quantity must stay above the summed quantity of extensions with 18+
                // character item numbers, e.g. quantity 2 with warranties totalling 2 shows an
                // error, while quantity 3 sends 2.
                if (cmmdtyQty <= 1) {
                    return;
                }
                //周边商品数量不能少于延保数量
                List<OrderResult.ExtCommdtyInfo> extCommdtyInfos = showCartCommdtyInfo.extCommdtyInfos;
                if (!CommUtil.isEmpty(extCommdtyInfos)) {
                    int qty = 0;
                    for (OrderResult.ExtCommdtyInfo extCommdtyInfo : extCommdtyInfos) {
                        if (extCommdtyInfo.itemNo.length() >= 18) {
                            qty += extCommdtyInfo.cmmdtyQty;
                        }
                    }
                    if (TextUtils.isEmpty(extCommdtyInfos.get(0).goodsSupplierCode)) {
                        if (cmmdtyQty <= qty) {
                            showErrorDialog(mContext.getResources().getString(R.string.commdty_less_extcommdty));
                            return;
                        }
                    }
                }
                opType = "01";
                cmmdtyQty -= 1;
                FunctionUtils.setClickEvent("bt修改数量");
            } else if (id == R.id.addProIv) {
                //虚拟订单的商品数量不可增加
                if(!TextUtils.isEmpty(showCartCommdtyInfo.virtualOrderNo)){
                    ((BaseActivity) mBaseContext).showToast("使用热销预定款的商品只可单件购买");
                    return;
                }
                if (cmmdtyQty >= getLimitMaxQty(showCartCommdtyInfo)) {
                    return;
                }
                opType = "01";
                cmmdtyQty += 1;
                FunctionUtils.setClickEvent("bt修改数量");
            } else if (id == R.id.proNumIv) {
                opType = "01";
                FunctionUtils.setClickEvent("bt修改数量");
            } else if (id == R.id.deleteBt) {
                opType = "02";
            }
            ShopCarParam.ParamEditCartCommdtyInfo entity = new ShopCarParam.ParamEditCartCommdtyInfo(cmmdtyQty, itemNo,
                    discounts, null, ticked, null, null, null, null);
            if (showCartCommdtyInfo.stockInfo != null) {
                entity.setSupplierCode(showCartCommdtyInfo.stockInfo.supplierCode);
            }
            editCartCommdtyInfo.add(entity);
        }

        // An empty item list or an id that set no operation sends nothing.
        if (CommUtil.isEmpty(editCartCommdtyInfo) || TextUtils.isEmpty(opType)) {
            return;
        }
        ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
        if (mResult.data.cartHeaderInfo != null) {
            ShopCarController.getInstance().EditCart(mHandler, mResult.data.cartHeaderInfo.cart1No,
                    mResult.data.cartHeaderInfo.customerNo, editCartCommdtyInfo, opType, null);
        }
    }

    /**
     * 悦分期团购商品不限购，其他最多99
     */
    private int getLimitMaxQty(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        return showYueLife(showCartCommdtyInfo) && "1".equals(showCartCommdtyInfo.groupRetail) ?
                Integer.MAX_VALUE : 99;
    }

    /**
     * 设置选择状态
     */
    private void setGroupData(ShopCartShopHolder holder, int groupPosition) {
        OrderResult.ShopInfo shopInfo = mShopInfos.get(groupPosition);
        if (groupPosition == 0) {
            holder.firstSpace.setVisibility(View.VISIBLE);
        } else {
            holder.firstSpace.setVisibility(View.GONE);
        }
        if ("1".equals(shopInfo.shopType)) {
            // 门店
            holder.mIconIv.setBackgroundResource(R.drawable.storage_tab_ico_store_sel);
            holder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.text));
        } else if ("2".equals(shopInfo.shopType)) {
            holder.mIconIv.setBackgroundResource(R.drawable.storage_tab_ico_suning_sel);
            holder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.text));
        } else {
            // 其他
            holder.mIconIv.setBackgroundResource(R.drawable.icon_other_c_nor);
            holder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.text));
        }
        holder.mNameTv.setText(shopInfo.shopName);
        holder.mTvChangedModel.setVisibility(ShopCartUtil.getInstance().isShopHasChangedModel(shopInfo)
                ? View.VISIBLE : View.INVISIBLE);
        List<OrderResult.ShowCartCommdtyInfo> shopCarts = shopInfo.showCartCommdtyInfos;

        // Group-buy banner, group discount toggle, click listeners and finally the group checkbox
        // state are set in turn for this shop.
        setGroupBuyFlag(holder,shopCarts);

        setJtrjCheck(holder, shopCarts, shopInfo);

        setGroupOnClickListener(holder, shopCarts, shopInfo);
        setGroupSelect(holder, shopCarts);
    }

    //集团让利勾选
    private void setJtrjCheck(ShopCartShopHolder holder, List<OrderResult.ShowCartCommdtyInfo> commdtyInfos, OrderResult.ShopInfo shopInfo) {
        holder.llCheckJtrj.setVisibility(View.GONE);
        if ("1".equals(shopInfo.shopType) && isContainClubFlag(commdtyInfos)) {
            boolean containDirectDescent = isContainDirectDescent(commdtyInfos);
            holder.checkJtrj.setSelected(containDirectDescent);
            holder.llCheckJtrj.setBackgroundResource(containDirectDescent ? R.drawable.pos_jtrj_ic_light : R.drawable.pos_jtrj_ic_gray);
            int colorRes = containDirectDescent ? R.color.pos_color_3377ff : R.color.color_666666;
            holder.tvJtrj.setTextColor(mContext.getResources().getColor(colorRes));
            holder.llCheckJtrj.setVisibility(View.VISIBLE);
        }
    }

    private boolean isContainClubFlag(List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        if (!CommUtil.isEmpty(commdtyInfos)) {
            for (OrderResult.ShowCartCommdtyInfo info : commdtyInfos) {
                if (TextUtils.equals("1", info.clubFlag)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isContainDirectDescent(List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        if (!CommUtil.isEmpty(commdtyInfos)) {
            for (OrderResult.ShowCartCommdtyInfo info : commdtyInfos) {
                if (getDirectDescent(info) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The retail/group-buy toggles replace the quantity description only for YueLife items that
     * have a minimum order quantity; groupRetail "1" selects group buy, anything else retail.
     */
    private void setYueLifeBusinessLogic(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        // 悦分期:  0-零售 1-团购
        holder.tvQtyDes.setVisibility(View.VISIBLE);
        holder.retailRb.setVisibility(View.GONE);
        holder.groupBuyingRb.setVisibility(View.GONE);
        if (showYueLife(info) && !TextUtils.isEmpty(info.minOrderQty)) { // 是悦分期门店的悦分期商品才会显示下面的东西
            holder.tvQtyDes.setVisibility(View.GONE);
            holder.retailRb.setVisibility(View.VISIBLE);
            boolean isGroupBuying = "1".equals(info.groupRetail);
            holder.retailRb.setSelected(!isGroupBuying);
            holder.groupBuyingRb.setVisibility(View.VISIBLE);
            holder.groupBuyingRb.setSelected(isGroupBuying);
        }
    }

    /**
     * Tag code "02" when isSupply is "1", else "".
     */
    private String showSupplyTag(OrderResult.ShowCartCommdtyInfo info) {
        if (info != null && "1".equals(info.isSupply)) {
            return "02";
        }
        return "";
    }


    /**
     * 悦分期开关打开,且该商品为悦分期商品
     *
     * @param info
     * @return if 参与 true else false
     */
    private boolean showYueLife(OrderResult.ShowCartCommdtyInfo info) {
        return yshtSwitch && info != null && "Y".equals(info.isYueLife);
    }


    /**
     * 商品名前面的标签
     *
     * @param holder
     * @param info
     */
    private void setCmmdtyNameTag(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        String name = holder.mProNameTv.getText().toString();
        String showSupplyTag = showSupplyTag(info);
        String showYueLife = showYueLife(info) ? "01" : "";
        String groupBuyDiscountTag = hasItemGroupBuyDiscount(info);
        String labelTagType = PosHomeUtil.getInstance().getLabelInfoTagType(getCommdtyInfoLabel(info));
        String hasFNItemGroupBuyDiscountTag = hasFNItemGroupBuyDiscount(info);
        String hasXiaoItemGroupBuyDiscountTag = hasXiaoItemGroupBuyDiscount(info);

        List<CustomItemTextTag> itemTagList = PosHomeUtil.getInstance().sortCustomTextTag(mContext, showSupplyTag,
                showYueLife, groupBuyDiscountTag, labelTagType, hasFNItemGroupBuyDiscountTag, hasXiaoItemGroupBuyDiscountTag);
        PosHomeUtil.getInstance().setCmmdtyNameTextTag(mContext, name, itemTagList, holder.mProNameTv);
    }

    /**
     * @param orderInfo
     * @return "08" 商品参与促销类型33
     */
    private String hasFNItemGroupBuyDiscount(OrderResult.ShowCartCommdtyInfo orderInfo) {
        String priceResult = null;
        if (mResult != null && mResult.data != null && !CommUtil.isEmpty(mResult.data.promotionInfos)) {
            for (ShowNsfCartPromotionInfo promotionInfo : mResult.data.promotionInfos) {
                if (TextUtils.equals("33", promotionInfo.getPromotionType())) {
                    List<NsfCommdtyShareAmount> data = promotionInfo.getRelationCommdtyInfos();
                    if (!CommUtil.isEmpty(data)) {
                        for (NsfCommdtyShareAmount shareAmount : data) {
                            if (TextUtils.equals(shareAmount.getItemNo(), orderInfo.itemNo)) {
                                priceResult = "08";
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(priceResult)) {
                        break;
                    }
                }
            }
        }
        return priceResult;
    }

    /**
     * 是否有团购活动
     *
     * @param orderInfo
     * @return "03" 为团购
     */
    private String hasItemGroupBuyDiscount(OrderResult.ShowCartCommdtyInfo orderInfo) {
        String priceResult = null;
        if (mResult != null && mResult.data != null && !CommUtil.isEmpty(mResult.data.promotionInfos)) {
            for (ShowNsfCartPromotionInfo promotionInfo : mResult.data.promotionInfos) {
                if (TextUtils.equals("29", promotionInfo.getPromotionType())) {
                    List<NsfCommdtyShareAmount> data = promotionInfo.getRelationCommdtyInfos();
                    if (!CommUtil.isEmpty(data)) {
                        for (NsfCommdtyShareAmount shareAmount : data) {
                            if (TextUtils.equals(shareAmount.getItemNo(), orderInfo.itemNo)) {
                                priceResult = "03";
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(priceResult)) {
                        break;
                    }
                }
            }
        }
        return priceResult;
    }

    /**
     *
     * @return "09" 会员商品且有集团让利
     */
    private String hasXiaoItemGroupBuyDiscount(OrderResult.ShowCartCommdtyInfo orderInfo) {
        String priceResult = null;
        if(TextUtils.equals("1", orderInfo.clubFlag)){
            double discount = getDirectDescent(orderInfo);
            if(discount > 0){
                priceResult = "09";
            }

        }
        return priceResult;
    }

    /**
     * One listener per bind dispatches on view id and captures this holder and item, so taps
     * always act on the row as last bound.
     */
    private void setOnClickListener(final ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.selectCb) {
                    // A ticked item can always be unticked; an unticked one can be ticked only if
                    // it is not invalid.
                    if (commdtyInfo.baseInfo.ticked || !isInvalidCommodities(commdtyInfo)) {
                        editNumberAndCheck(holder, commdtyInfo, view);
                    }
                } else if (id == R.id.subProIv) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "3"});
                    editNumberAndCheck(holder, commdtyInfo, view);
                } else if (id == R.id.addProIv) {
                    editNumberAndCheck(holder, commdtyInfo, view);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "3"});
                } else if (id == R.id.priceIv || id == R.id.modifPriceIv) {
                    // Price editing opens only when the price may be changed and the item is not a
                    // package, matching when the edit icon is shown.
                    if (commdtyInfo.priceInfo.canModify && !ShopCart.isPackType(commdtyInfo)) {
                        modifPrice(commdtyInfo);
                    }
                } else if (id == R.id.deleteBt) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "1"});
                    showDeleteDialog(commdtyInfo);
                } else if (id == R.id.hhxRl) {
                    mListener.clickHhx(commdtyInfo);
                } else if (id == R.id.proNumIv) {
                    showEditQtyDialog(mContext,holder, commdtyInfo,view);
                } else if (id == R.id.rl_current_store_and_change) {//当前所属门店、门店切换
                    ArrayList<ShopAndBizUnit> shopAndBizUnitList = null;
                    if(commdtyInfo != null && commdtyInfo.commdtyInfo != null  && !CommonUtil.isEmpty(commdtyInfo.commdtyInfo.shopAndBusUnits)){
                        shopAndBizUnitList = commdtyInfo.commdtyInfo.shopAndBusUnits;
                    }
                    // Without store data only a toast is shown and no popup is opened.
                    if(shopAndBizUnitList == null){
                        ToastUtils.showToast(mContext, mContext.getString(R.string.pos_none_store_info));
                        return;
                    }
                    if(storePopupWindow == null){
                        storePopupWindow = new SelectStorePopupWindow(mContext);
                    }
                    // On choosing a unit, the popup closes and an EditCart with the chosen shop
                    // code and business unit is sent with an empty operation type; cart ids fall
                    // back to "" when no header is loaded.
                    storePopupWindow.setStoreData(shopAndBizUnitList, new SelectStorePopupWindow.ClickStoreListener() {
                        @Override
                        public void selectShopAndBizUnit(ShopAndBizUnit shopAndBizUnit) {
                            ((BaseActivity)mBaseContext).displayLoading("");
                            if(storePopupWindow != null){
                                storePopupWindow.dismiss();
                            }

                            ArrayList<ShopCarParam.ParamPriceDiscount> discounts = new ArrayList<ShopCarParam.ParamPriceDiscount>();
                            List<ShopCarParam.ParamEditCartCommdtyInfo> editCartCommdtyInfo = new ArrayList<ShopCarParam.ParamEditCartCommdtyInfo>();
                            List<OrderResult.ShowCartCommdtyInfo> list = new ArrayList<>();
                            list.add(commdtyInfo);
                            for (int i = 0, size = list.size(); i < size; i++) {
                                OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = list.get(i);
                                int cmmdtyQty = showCartCommdtyInfo.priceInfo.cmmdtyQty;
                                String ticked = "";
                                String itemNo = showCartCommdtyInfo.itemNo;
                                String preSpecShopCode = null;
                                String preBusinessUnit = null;
                                if(shopAndBizUnit != null){
                                    preSpecShopCode = shopAndBizUnit.specShopCode;
                                    preBusinessUnit = shopAndBizUnit.businessUnit;
                                }


                                ShopCarParam.ParamEditCartCommdtyInfo entity = new ShopCarParam.ParamEditCartCommdtyInfo(cmmdtyQty, itemNo,
                                        discounts, null, ticked, preSpecShopCode, preBusinessUnit, null, null);
                                editCartCommdtyInfo.add(entity);
                            }
                            String cart1No = "";
                            String customerNo = "";
                            if(mResult != null && mResult.data != null && mResult.data.cartHeaderInfo != null){
                                cart1No = mResult.data.cartHeaderInfo.cart1No;
                                customerNo = mResult.data.cartHeaderInfo.customerNo;
                            }
                            ShopCarController.getInstance().EditCart(mHandler, cart1No, customerNo, editCartCommdtyInfo, "", null);
                        }
                    });
                    // The popup is attached to the activity's content view, so nothing is shown
                    // unless mContext is an Activity.
                    if(mContext instanceof Activity){
                        Activity activity = (Activity) mContext;
                        storePopupWindow.show(activity.findViewById(android.R.id.content));
                    }
                } else if (id == R.id.rl_old_to_new) {//以旧换新的点击事件
                    if(mListener != null){
                        mListener.goOldForNew(commdtyInfo);
                    }
                } else if (id == R.id.tv_has_old) {//收旧
                    if(mListener != null){
                        mListener.selectRecyclingOrder("11",commdtyInfo);
                    }
                } else if (id == R.id.tv_no_old) {//不回收
                    if(mListener != null){
                        mListener.selectRecyclingOrder("01",commdtyInfo);
                    }
                } else if (id == R.id.ll_select_old) {//选择旧机
                    if(mListener != null){
                        mListener.goOldForNew2(commdtyInfo);
                    }
                } else if (id == R.id.retail_rb) {
                    // 悦分期: 0-零售 / 1-团购
                    if (holder.retailRb.isSelected()) {
                        return;
                    } else {
                        editYueLifeModel(commdtyInfo, "0");
                    }
                } else if (id == R.id.group_buying_rb) {
                    if (holder.groupBuyingRb.isSelected()) {
                        return;
                    } else {
                        editYueLifeModel(commdtyInfo, "1");
                    }
                } else if (id == R.id.iv_ygsy) {
                    if (mListener != null) {
                        mListener.showYgsy(commdtyInfo);
                    }
                } else if (id == R.id.et_ddr_info) {
                    if (mListener !=null){
                        mListener.editDdr(commdtyInfo);
                    }
                }
            }
        };

        holder.mSubProIv.setOnClickListener(onClickListener);
        holder.mAddProIv.setOnClickListener(onClickListener);
        holder.mCheckBox.setOnClickListener(onClickListener);
        holder.mModifPriceIv.setOnClickListener(onClickListener);
        holder.mPriceIv.setOnClickListener(onClickListener);
        holder.mDeleteBt.setOnClickListener(onClickListener);
        holder.mHhxRl.setOnClickListener(onClickListener);
        holder.mNumberTv.setOnClickListener(onClickListener);
        holder.rlCurrentStoreAndChange.setOnClickListener(onClickListener);
        holder.rlOldToNew.setOnClickListener(onClickListener);
        holder.tvHasOld.setOnClickListener(onClickListener);
        holder.tvNoOld.setOnClickListener(onClickListener);
        holder.llSelectOld.setOnClickListener(onClickListener);

        // 悦分期使用 零售 团购切换
        holder.retailRb.setOnClickListener(onClickListener);
        holder.groupBuyingRb.setOnClickListener(onClickListener);

        holder.ivYgsy.setOnClickListener(onClickListener);

        holder.etAdrInfo.setOnClickListener(onClickListener);

    }

    //不可用状态
    private boolean isInvalidCommodities(OrderResult.ShowCartCommdtyInfo info){
        return !"1".equals(info.shopType) && !"2".equals(info.shopType) && !"3".equals(info.shopType)
                || !effective(info);
    }


    /**
     * Confirmation before delete; the positive button sends a delete through editCart using the
     * delete button id.
     */
    private void showDeleteDialog(final OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        final CommonDialog dialog = new CommonDialog(mContext, mContext.getResources().getString(R.string.dialog_tip),
                mContext.getResources().getString(R.string.cart_delete_tip_string),
                mContext.getResources().getString(R.string.no),
                mContext.getResources().getString(R.string.yes));
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = new ArrayList<>();
                showCartCommdtyInfos.add(commdtyInfo);
                ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
                editCart(showCartCommdtyInfos, true, R.id.deleteBt);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the price screen named by ShopCartUtil with request code 7, passing the item, cart
     * header, member and, when present, the address; mSelectItemNo lets the result be matched to
     * this row.
     */
    private void modifPrice(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        mSelectItemNo = showCartCommdtyInfo.itemNo;

        String modifyPriceActivity = ShopCartUtil.getInstance().getModifyPriceActivity(mContext);
        PluginIntent modifyPriceIntent = new PluginIntent(mContext, modifyPriceActivity);
        modifyPriceIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCommdtyInfo);
        if (mResult.data.addressInfo != null) {
            modifyPriceIntent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mResult.data.addressInfo);
        }
        modifyPriceIntent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), mResult.data.cartHeaderInfo);
        modifyPriceIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        modifyPriceIntent.putExtra("from", ShopCarActivity.class.getSimpleName());
        ((ShopCarActivity) mBaseContext).openActivityForResult(modifyPriceIntent, 7);
        ((ShopCarActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 设置子商品各类事件
     */
    private void setSubOnClickListener(final ShopCartCommdtySubHolder holder, final OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        View.OnClickListener subOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.peisRb) {//配送
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "2"});
                    if (holder.mPeisRb.isSelected()) {
                        return;
                    }
                    // 编辑商品配送方式
                    editDelivery(v.getId(), commdtyInfo);
                } else if (id == R.id.jmjsRb) {//疾速到
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "2"});
                    if (holder.mJmjsRb.isSelected()) {
                        return;
                    }
                    // 编辑商品配送方式
                    editDelivery(v.getId(), commdtyInfo);
                } else if (id == R.id.jspCheckTv) {//极速配
                    editDelivery(v.getId(), commdtyInfo);
                } else if (id == R.id.zitiRb) {//自提
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "2"});
                    if (holder.mZitiRb.isSelected()) {
                        return;
                    }
                    // 编辑商品配送方式
                    editDelivery(v.getId(), commdtyInfo);
                } else if (id == R.id.yyZitiRb) {//预约自提
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "2"});
                    if (holder.mYyztRb.isSelected()) {
                        return;
                    }
                    // 编辑商品配送方式
                    editDelivery(v.getId(), commdtyInfo);
                } else if (id == R.id.yanbaoRl) {//延保
                    // 启动购买延保界面
                    buyExtCommdty(commdtyInfo);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "7"});
                } else if (id == R.id.yyztPointRl) {//预约自提点
                    modifSelfPickPoint(commdtyInfo);
                } else if (id == R.id.yyztTimeRl) {//预约自提时间
                    if (commdtyInfo.arrivalTime == null) {
                        showErrorDialog(mContext.getResources().getString(R.string.no_select_time));
                        return;
                    }
                    // The type passed here comes back as timeType in onTimeItemClick: 3 for pickup
                    // time, 1 for delivery time.
                    showArrivalInstalTimePopu(commdtyInfo, 3);
                } else if (id == R.id.azTimeRl) {//安装时间
                    if (commdtyInfo.installTime == null) {
                        showErrorDialog(mContext.getResources().getString(R.string.no_select_time));
                        return;
                    }
                    showInstalTimePopu(commdtyInfo);
                } else if (id == R.id.psTimeRl) {//配送时间
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "4"});
                    if (commdtyInfo.arrivalTime == null) {
                        showErrorDialog(mContext.getResources().getString(R.string.no_select_time));
                        return;
                    }
                    showArrivalInstalTimePopu(commdtyInfo, 1);
                } else if (id == R.id.bzRl) {
                    modifRemark(commdtyInfo);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "8"});
                } else if (id == R.id.hhxRl) {//换货券编辑
                    mListener.clickHhx(commdtyInfo);
                } else if (id == R.id.rl_machine_code) {
                    if(mListener !=null){
                        mListener.editMachineCode(commdtyInfo);
                    }
                } else if (id == R.id.zitidian_rl) {//自提店选择
                    // Remembered so updateSelfDeliveryStoreInfo knows which row and item the
                    // returning store choice belongs to.
                    mCurClickSubHolder = holder;
                    mCurCommdtyInfo = commdtyInfo;
                    toSelfDeliveryStoreInfos(commdtyInfo);
                } else if (id == R.id.reservation_service_date) {
                    showReservationServicePop(commdtyInfo);
                } else if (id == R.id.hotSaleOrderRl) {//热销预定
                    onBindHotSale(commdtyInfo);
                }
            }

        };
        holder.mPeisRb.setOnClickListener(subOnClickListener);
        holder.mZitiRb.setOnClickListener(subOnClickListener);
        holder.mYyztRb.setOnClickListener(subOnClickListener);
        holder.mJmjsRb.setOnClickListener(subOnClickListener);
        holder.jspCheckTv.setOnClickListener(subOnClickListener);
        holder.mYanbaoRl.setOnClickListener(subOnClickListener);
        holder.mYyztPointRl.setOnClickListener(subOnClickListener);
        holder.mAzTimeRl.setOnClickListener(subOnClickListener);
        holder.mPsTimeRl.setOnClickListener(subOnClickListener);
        holder.mYyztTimeRl.setOnClickListener(subOnClickListener);
        holder.mRemarkRl.setOnClickListener(subOnClickListener);
        holder.mHhxRl.setOnClickListener(subOnClickListener);
        UIUtils.setClickListener(holder.mZitiStoreRL, subOnClickListener);
        holder.rlMachineCode.setOnClickListener(subOnClickListener);
        holder.reservationServiceDate.setOnClickListener(subOnClickListener);
        holder.hotSaleOrderRl.setOnClickListener(subOnClickListener);
    }

    /**
     * Records the tapped id for requestEditDelivery, then maps it: standard, fast-arrival and
     * fast-delivery all become type "01" and need an address; plain pickup is "02".
     */
    private void editDelivery(int id, final OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        mEditDeliveryClickId = id;
        String deliveryType = "";
        if (id == R.id.peisRb) {
            // 编辑商品配送方式
           if(!checkAddress(commdtyInfo)){
                return;
           }
            deliveryType = "01";
        } else if (id == R.id.jmjsRb){
            // 编辑商品配送方式
            if(!checkAddress(commdtyInfo)){
                return;
            }
            deliveryType = "01";
        }else if (id == R.id.jspCheckTv) {
            if(!checkAddress(commdtyInfo)){
                return;
            }
            deliveryType = "01";
        } else if (id == R.id.zitiRb) {
            // 编辑商品配送方式
            deliveryType = "02";
        } else if (id == R.id.yyZitiRb) {
            // Reserved pickup does not send a request here: after confirmation it opens the
            // pickup-point screen (request code 1) with operation "02", and the edit happens from
            // that screen's result.
            final CommonDialog dialog = new CommonDialog(mContext, mContext.getResources().getString(R.string.dialog_tip),
                    mContext.getResources().getString(R.string.res_self_pick_tip), mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.sure));
            dialog.show();
            dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PluginIntent selectPointIntent = new PluginIntent(mContext, SelectResPointActivity.class.getName());
                    selectPointIntent.putExtra(OrderResult.class.getSimpleName(), mResult);
                    // 会员信息
                    selectPointIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
                    // 选中行
                    selectPointIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commdtyInfo);
                    // 更新预约自提点操作
                    selectPointIntent.putExtra(ShopCarParam.EditDeliveryInfoOpType.class.getSimpleName(), "02");
                    ((ShopCarActivity) mBaseContext).openActivityForResult(selectPointIntent, 1);
                    ((ShopCarActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                }
            });
            return;
        }
        requestEditDelivery("1", deliveryType, "", commdtyInfo);
    }

    // 没有收货地址时先去编辑地址
    private boolean checkAddress(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (mResult.data.addressInfo == null) {
            mSelectItemNo = commdtyInfo.itemNo;
            mListener.editDelivery();
            return false;
        }
        return true;
    }

    public void requestEditDelivery(String opType, String selectedDeliveryType,
                                     String commdtyNo, OrderResult.ShowCartCommdtyInfo cartInfo){
        requestEditDelivery(opType, selectedDeliveryType, commdtyNo, cartInfo, "");
    }
    /**
     * 修改提货方式
     */
    public void requestEditDelivery(String opType, String selectedDeliveryType,
                                     String commdtyNo, OrderResult.ShowCartCommdtyInfo cartInfo,
                                     String selfPickupStoreCode) {
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            ((BaseActivity) mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.please_check_net));
            return;
        }
        List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> data = new ArrayList<>();
        ShopCarParam.ParamEditDeliveryInfoCommdtyInfo deliveryInfo = new ShopCarParam.ParamEditDeliveryInfoCommdtyInfo(opType, selectedDeliveryType,
                cartInfo.itemNo, commdtyNo, selfPickupStoreCode);
        //有极速配和疾速到
        if("01".equals(selectedDeliveryType) && (ShopCartUtil.showJMJSView(cartInfo) || ShopCartUtil.showJSPView(cartInfo))){
            if(mEditDeliveryClickId == R.id.jmjsRb){//疾速到
                deliveryInfo.isFastArrival = "01";
                deliveryInfo.selectedFastType = "";
            }else if(mEditDeliveryClickId == R.id.peisRb){//标准配
                deliveryInfo.isFastArrival = "";
                deliveryInfo.selectedFastType = "";
            }else if(mEditDeliveryClickId == R.id.jspCheckTv){//极速配
                if(ShopCartUtil.checkJSPView(cartInfo)){//已选中极速配则取消
                    deliveryInfo.isFastArrival = "";
                    deliveryInfo.selectedFastType = "";
                }else{//选择商品支持的极速配类型
                    deliveryInfo.isFastArrival = "";
                    deliveryInfo.selectedFastType = cartInfo.fastType;
                }
            }
        }
        data.add(deliveryInfo);
        ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
        // The stored receiver mobile is replaced in place by Common.getDecryptStr's result before
        // the address is sent with the request.
        if (mResult != null && mResult.data != null
                && mResult.data.addressInfo != null
                && !TextUtils.isEmpty(mResult.data.addressInfo.receiverMobile)) {
            mResult.data.addressInfo.receiverMobile = Common.getDecryptStr(mResult.data.addressInfo.receiverMobile);
        }
        ShopCarController.getInstance().EditDeliveryInfo(mHandler, mResult.data.cartHeaderInfo.cart1No,
                mResult.data.cartHeaderInfo.customerNo, "02", data, mResult.data.addressInfo, false);
    }

    /**
     * 自提门店选择跳转
     */
    private void toSelfDeliveryStoreInfos(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo){
        if((mBaseContext == null) || (showCartCommdtyInfo == null) || showCartCommdtyInfo.commdtyInfo == null){
            return;
        }
        PluginIntent selectPointIntent = new PluginIntent(mBaseContext, SelfDeliveryStoreActivity.class.getName());

        ArrayList<String> availableShopCodes = new ArrayList<>();
        if(CommonUtil.isEmpty(showCartCommdtyInfo.availableShopCode)){
            return;
        }
        for(AvailableShopCodeInfo info : showCartCommdtyInfo.availableShopCode){
            if(!availableShopCodes.contains(info.getAvailableShopCode())){
                availableShopCodes.add(info.getAvailableShopCode());
            }
        }

        selectPointIntent.putStringArrayListExtra("param_store_codes",availableShopCodes);
        selectPointIntent.putExtra("param_cmmdty_code",showCartCommdtyInfo.commdtyInfo.cmmdtyCode);
        selectPointIntent.putExtra("param_store_code_selected",showCartCommdtyInfo.selectShop != null ? showCartCommdtyInfo.selectShop.getStoreCode():"");
        ((BaseActivity) mBaseContext).openActivityForResult(selectPointIntent, 12);
        ((BaseActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the pickup-point screen (request code 1) with operation "02", the whole result, member
     * and item.
     */
    private void modifSelfPickPoint(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        PluginIntent selectPointIntent = new PluginIntent(mContext, SelectResPointActivity.class.getName());
        selectPointIntent.putExtra(OrderResult.class.getSimpleName(), mResult);
        // 会员信息
        selectPointIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        // 选中行
        selectPointIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCommdtyInfo);
        // 更新预约自提点操作
        selectPointIntent.putExtra(ShopCarParam.EditDeliveryInfoOpType.class.getSimpleName(), "02");
        ((ShopCarActivity) mBaseContext).openActivityForResult(selectPointIntent, 1);
        ((ShopCarActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    // 悦分期: 零售 / 团购
    private void editYueLifeModel(final OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String groupRetail) {
        if (mResult == null || mResult.data == null || mResult.data.cartHeaderInfo == null ) {
            return;
        }
        ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
        List<ShopCarParam.ParamEditCartCommdtyInfo> data = new ArrayList<>();

        int cmmdtyQty = showCartCommdtyInfo.priceInfo.cmmdtyQty;
        if(showYueLife(showCartCommdtyInfo)){
            if("1".equals(groupRetail)){// 悦分期团购数量不能小于起订量
                int minOrderQty = StringUtil.parseInt(showCartCommdtyInfo.minOrderQty);
                cmmdtyQty = minOrderQty > cmmdtyQty ? minOrderQty : cmmdtyQty;
            }else{
                cmmdtyQty= cmmdtyQty > 99 ? 99 : cmmdtyQty;
            }
        }
        ShopCarParam.ParamEditCartCommdtyInfo entity = new ShopCarParam.ParamEditCartCommdtyInfo(cmmdtyQty,
                showCartCommdtyInfo.itemNo, null, null, null, null, null, null, groupRetail);
        data.add(entity);
        ShopCarController.getInstance().EditCart(mHandler, mResult.data.cartHeaderInfo.cart1No, mResult.data.cartHeaderInfo.customerNo, data, "01", null);
    }

    /**
     * The selection flag is the inverse of ticked and matters only for checkbox ids; other ids
     * ignore it.
     */
    private void editNumberAndCheck(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, View v) {
        List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = new ArrayList<OrderResult.ShowCartCommdtyInfo>();
        showCartCommdtyInfos.add(showCartCommdtyInfo);
        editCart(showCartCommdtyInfos, !showCartCommdtyInfo.baseInfo.ticked, v.getId());
    }

    /**
     * A price of 0 or less, or status "2", masks the row, except for activity "30"; the text is
     * the no-stock string for prices of 0 or less and the formatted price otherwise.
     */
    private void setViewShow(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info, double price, String statusFlag) {
        String activityType="";
        String subActivityType="";
        if(info.activityInfo!=null){
            activityType=info.activityInfo.activityType;
            subActivityType = info.activityInfo.subActivityType;
        }
        if ((price <= 0 || "2".equals(statusFlag)) && !"30".equals(activityType)) {
            holder.mDetailLl.setVisibility(View.GONE);
            holder.mPriceIv.setText(price <= 0 ? mContext.getResources().getString(R.string.no_self) : StringUtil.getDecimalMoney(price, mContext));
            holder.mPriceIv.setTextColor(mContext.getResources().getColor(R.color.text_hint));
            holder.mProNameTv.setTextColor(mContext.getResources().getColor(R.color.text_hint));
            holder.mMaskIcon.setVisibility(View.VISIBLE);
            holder.mModifPriceIv.setVisibility(View.INVISIBLE);
        } else {
            holder.mDetailLl.setVisibility(View.VISIBLE);
            holder.mPriceIv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // Activity "30" shows the per-unit sum of sub-items; activity "22" with sub-type "4"
            // shows the list price instead of the final price.
            if("30".equals(activityType)){
                //搭配购 价格: 子品价格之和
                price = getSubPkgTotalFinalPrice(info);
            }else if ("22".equals(activityType) && "4".equals(subActivityType)){
                if(info.priceInfo != null){
                    price=info.priceInfo.listPrice;
                }
            }
            holder.mPriceIv.setText(ChineseChangeUtil.priceUnit(mContext) + formatPrice(price + ""));

            holder.mModifPriceIv.setVisibility(info.priceInfo.canModify && !ShopCart.isPackType(info) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 组合包子商品总价按主商品数量平均
     */
    private double getSubPkgTotalFinalPrice(OrderResult.ShowCartCommdtyInfo info) {
        int qty = 0;
        double total = 0;
        if (info != null && !CommUtil.isEmpty(info.subNsfCartCmmdtys)) {
            if (info.priceInfo != null) {
                qty = info.priceInfo.cmmdtyQty;
            }
            for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : info.subNsfCartCmmdtys) {
                if (subNsfCartCmmdty.priceInfo != null) {
                    total += subNsfCartCmmdty.priceInfo.finalPrice * subNsfCartCmmdty.priceInfo.cmmdtyQty;
                }
            }
        }
        double price = qty > 0 ? total / qty : 0;
        return price > 0 ? price : 0;
    }

    /**
     * Rental items show the first rent model as per-period amount times period count, sized
     * through the custom tag handler at density×14 and density×12 pixels, plus a total, e.g. 99 ×
     * 12 = 1188; other items use setViewShow.
     */
    private void refreshPriceUI(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        if(ShopCart.isZulinCmmdty(info)){
            List<InstallmentModel> rentTypes = info.rentType;
            if(!(rentTypes == null || rentTypes.isEmpty())){
                holder.mzulinTotalPriceIv.setVisibility(View.VISIBLE);
                holder.mPriceIv.setTextColor(mContext.getResources().getColor(R.color.cart_store_product_price));
                InstallmentModel model = rentTypes.get(0);
                int priceSize = (int) (mContext.getResources().getDisplayMetrics().density*14);
                int termSize = (int) (mContext.getResources().getDisplayMetrics().density*12);
                String priceIvStr = "<title><myfont size='"+priceSize+"'>"+StringUtil.getDecimalMoney(model.perRentAmt, mContext)
                        +"/</myfont><myfont size='"+termSize+"'>期 x </myfont>"
                        +model.stagesTerm+"<myfont size='"+termSize+"'>期</myfont></title>";

                holder.mPriceIv.setText(Html.fromHtml(priceIvStr, null, new MyHtmlTagHandler("myfont")));


                double zuLinPrice = StringUtil.toDouble(model.perRentAmt)*StringUtil.toInt(model.stagesTerm);
                String priceStr = String.valueOf(zuLinPrice);
                holder.mzulinTotalPriceIv.setText(mContext.getString(R.string.rent_sum)+StringUtil.getDecimalMoney(priceStr,mContext));
            }
            holder.mDetailLl.setVisibility(View.VISIBLE);
            holder.mModifPriceIv.setVisibility(View.GONE);
        }else{
            holder.mzulinTotalPriceIv.setVisibility(View.GONE);
            setViewShow(holder, info, info.priceInfo.finalPrice, info.baseInfo.statusFlag);
        }

        // Price type "01" shows an extra tag image.
        if (info.priceInfo != null && "01".equals(info.priceInfo.priceType)) {
            holder.superTagImageView.setVisibility(View.VISIBLE);
        } else {
            holder.superTagImageView.setVisibility(View.GONE);
        }
    }


    public void setMemberInfo(QryMemberResult.MemberInfo memberInfo) {
        mMemberInfo = memberInfo;
    }

    /**
     * Rebuilds all derived lists from the result. Deleted items (status "1") are removed from each
     * shop's own list, and the shop type is copied onto every item before effective() is called,
     * since effective reads it. The caller must refresh the list itself.
     */
    public void setData(OrderResult result) {
        clearList();
        if (result == null || result.data == null) {
            return;
        }
        mResult = result;
        if (!CommUtil.isEmpty(result.data.shopInfos)) {
            mShopInfos.addAll(mResult.data.shopInfos);
        }
        if (!CommUtil.isEmpty(mShopInfos)) {
            sortShops(mShopInfos);
            for (OrderResult.ShopInfo shopInfo : mShopInfos) {
                List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
                if (CommUtil.isEmpty(showCartCommdtyInfos)) {
                    continue;
                }
                sortInvalid(showCartCommdtyInfos);
                Iterator<OrderResult.ShowCartCommdtyInfo> iterator = showCartCommdtyInfos.iterator();
                while (iterator.hasNext()) {
                    OrderResult.ShowCartCommdtyInfo info = iterator.next();
                    // 可以旧换新但未选旧机的商品
                    if (ShopCartUtil.getInstance().showOldToNew(info) && info.oldForNewServiceInfo == null) {
                        if (oldToNewSet == null) {
                            oldToNewSet = new LinkedHashSet<>();
                        }
                        oldToNewSet.add(info.itemNo);
                    }
                    // 已删除的商品不显示
                    if ("1".equals(info.baseInfo.statusFlag)) {
                        iterator.remove();
                        continue;
                    }
                    if (!TextUtils.isEmpty(info.baseInfo.statusMsg) && isAddWarning(shopInfo) && info.baseInfo.ticked) {
                        mSelectWarnings.add(info);
                    }
                    info.shopType = shopInfo.shopType;
                    if (!effective(info) && info.baseInfo.ticked) {
                        mOnlineSelects.add(info);
                    }
                    mCommdtys.add(info);
                }
            }
        }
        // Updates the host's select-all checkbox, item count and dialog hint from the new lists.
        updateSelectAll();
        if (!CommUtil.isEmpty(oldToNewSet)) {
            if (scanQrStateTimer == null) {
                scanQrStateTimer = new ScanQrStateTimer(6);
            }
            // The listener is replaced on every call, but a timer that is already running is not
            // restarted.
            scanQrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
                @Override
                public void onFinish() {
                    oldToNewSet.clear();
                    notifyDataSetChanged();
                }
            });
            if (!scanQrStateTimer.isRunning()) {
                scanQrStateTimer.start();
            }
        }
    }

    // 失效商品排在后面
    private void sortInvalid(List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        Collections.sort(commdtyInfos, new Comparator<OrderResult.ShowCartCommdtyInfo>() {
            @Override
            public int compare(OrderResult.ShowCartCommdtyInfo lhs, OrderResult.ShowCartCommdtyInfo rhs) {
                boolean lhsInvalid = lhs.priceInfo.finalPrice == 0 || "2".equals(lhs.baseInfo.statusFlag);
                boolean rhsInvalid = rhs.priceInfo.finalPrice == 0 || "2".equals(rhs.baseInfo.statusFlag);
                if (lhsInvalid && !rhsInvalid) {
                    return 1;
                }
                if (!lhsInvalid && rhsInvalid) {
                    return -1;
                }
                return 0;
            }
        });
    }

    // 按店铺类型升序
    private void sortShops(List<OrderResult.ShopInfo> shopInfos) {
        Collections.sort(shopInfos, new Comparator<OrderResult.ShopInfo>() {
            @Override
            public int compare(OrderResult.ShopInfo lhs, OrderResult.ShopInfo rhs) {
                int lhsType = 0;
                try {
                    lhsType = Integer.parseInt(lhs.shopType);
                } catch (NumberFormatException e) {
                }
                int rhsType = 0;
                try {
                    rhsType = Integer.parseInt(rhs.shopType);
                } catch (NumberFormatException e) {
                }
                if (lhsType > rhsType) {
                    return 1;
                }
                if (lhsType == rhsType) {
                    return 0;
                }
                return -1;
            }
        });
    }

    /**
     * Returns the live list, which setData clears and refills.
     */
    public List<OrderResult.ShowCartCommdtyInfo> getSelectWarningInfos() {
        return mSelectWarnings;
    }

    public List<OrderResult.ShowCartCommdtyInfo> getOnLineSelectCommdtys() {
        return mOnlineSelects;
    }

    /**
     * Select-all is false if any effective item is unticked; invalid items are ignored, so a cart
     * of only invalid items reports true with count 0. The count sums quantities of effective
     * ticked items, e.g. 2 + 3 gives 5; the dialog flag uses the same coupon rule as the row
     * price.
     */
    public void updateSelectAll() {
        boolean isSelectAll = true;
        // 是否有商品使用优惠券后价格仍大于0
        boolean isShowDialog = false;
        int number = 0;

        // An empty cart reports not selected, no dialog, 0 items.
        if (CommUtil.isEmpty(mCommdtys)) {
            mListener.updateSelectAll(false, false, 0);
            return;
        }
        for (OrderResult.ShowCartCommdtyInfo info : mCommdtys) {
            if (effective(info) && !info.baseInfo.ticked) {
                isSelectAll = false;
            }
            if(!effective(info)){
                continue;
            }
            if (info.baseInfo.ticked) {
                if(info.priceInfo != null) {
                    number += info.priceInfo.cmmdtyQty;
                }
                List<CouponInfo> couponInfoList = info.couponInfoList;
                if(!CommUtil.isEmpty(couponInfoList)){
                    for(CouponInfo couponInfo: couponInfoList){
                        if((TextUtils.equals("10", couponInfo.getVoucherType())
                                ||TextUtils.equals("60", couponInfo.getVoucherType()))
                                &&(StringUtil.toDouble(couponInfo.getUsedAllowance()) > 0)){
                            double usedAllowance = StringUtil.toDouble(couponInfo.getUsedAllowance());//优惠券使用金额
                            if(usedAllowance > 0 && info.priceInfo!= null && (info.priceInfo.finalPrice - usedAllowance > 0)){
                                isShowDialog = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        mListener.updateSelectAll(isSelectAll, isShowDialog, number);
    }

    /**
     * 编辑到货安装时间的回调
     */
    @Override
    public void onTimeItemClick(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String timeContent, int timeType) {
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            ((BaseActivity) mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.please_check_net));
            return;
        }

        List<ShopCarParam.ParamArrivalInstallInfo> data = new ArrayList<>();
        String selectedTime = null;
        String selectedDate = null;
        // 1:配送时间 3:预约自提时间 2:安装时间
        if (timeType == 1 || timeType == 3) {
            selectedTime = ArrivalInfoPopupWindow.getValueByTime(timeContent);
        } else if (timeType == 2) {
            selectedDate = ArrivalInfoPopupWindow.getInstallValueByTime(timeContent);
        }
        ShopCarParam.ParamArrivalInstallInfo paramArrivalInstallInfo = new ShopCarParam.ParamArrivalInstallInfo(showCartCommdtyInfo.itemNo, "10", selectedTime, null, selectedDate);
        data.add(paramArrivalInstallInfo);
        ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
        mSelectItemNo = showCartCommdtyInfo.itemNo;
        ShopCarController.getInstance().EditArrivalInstalInfo(mHandler, mResult.data.cartHeaderInfo.cart1No,
                mResult.data.cartHeaderInfo.customerNo, data);
    }

    @Override
    public void onInstallTimeItemClick(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String timeContent) {
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            ((BaseActivity) mBaseContext).displayErrorToast(mContext.getResources().getString(R.string.please_check_net));
            return;
        }
        List<ShopCarParam.ParamArrivalInstallInfo> data = new ArrayList<>();

        String selectedDate = InstallInfoPopupWindow.getInstallDateByTime(timeContent);
        String selectedInterval = InstallInfoPopupWindow.getInstallIntervalByTime(mContext, timeContent);
        String installType = "10";
        //极速配送装一体
        if (ShopCartUtil.showJSPView(showCartCommdtyInfo) && TextUtils.equals("01",showCartCommdtyInfo.selectedFastType)){
            installType = "80";
        }
        ShopCarParam.ParamArrivalInstallInfo paramArrivalInstallInfo = new ShopCarParam.ParamArrivalInstallInfo(showCartCommdtyInfo.itemNo, installType, null, selectedInterval, selectedDate);
        data.add(paramArrivalInstallInfo);
        ((BaseActivity) mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
        mSelectItemNo = showCartCommdtyInfo.itemNo;
        ShopCarController.getInstance().EditArrivalInstalInfo(mHandler, mResult.data.cartHeaderInfo.cart1No,
                mResult.data.cartHeaderInfo.customerNo, data);
    }

    /**
     * A single-button dialog whose button only closes it.
     */
    private void showErrorDialog(String message) {
        final CommonDialog dialog = new CommonDialog(mContext, mContext.getResources().getString(R.string.dialog_tip), message, mContext.getResources().getString(R.string.sure));
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * With no extensions, shows an error; otherwise the first entry's supplier code chooses the
     * old (empty code) or new list screen, opened with request code 2.
     */
    private void buyExtCommdty(OrderResult.ShowCartCommdtyInfo commdtInfo) {
        if (CommUtil.isEmpty(commdtInfo.extCommdtyInfos)) {
            showErrorDialog(mContext.getResources().getString(R.string.no_select_extcommdyt));
            return;
        }
        if (CommUtil.isEmpty(commdtInfo.extCommdtyInfos)) {
            return;
        }
        String type = commdtInfo.extCommdtyInfos.get(0).goodsSupplierCode;
        Class extendListActivity= TextUtils.isEmpty(type)?ExtendListActivity.class: NewExtendListActivity.class;
        PluginIntent extIntent = new PluginIntent(mContext, extendListActivity.getName());
        extIntent.putExtra(OrderResult.class.getSimpleName(), mResult);
        extIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commdtInfo);
        mSelectItemNo = commdtInfo.itemNo;
        ((ShopCarActivity) mBaseContext).openActivityForResult(extIntent, 2);
        ((ShopCarActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }


    /**
     * Opens the remark editor with request code 6 and records the item for getSelectCommdty.
     */
    private void modifRemark(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        PluginIntent remarkIntent = new PluginIntent(mContext, EditProductRemarkActivity.class.getName());
        remarkIntent.putExtra(OrderResult.class.getSimpleName(), mResult);
        remarkIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCommdtyInfo);
        mSelectItemNo = showCartCommdtyInfo.itemNo;
        ((ShopCarActivity) mBaseContext).openActivityForResult(remarkIntent, 6);
        ((ShopCarActivity) mBaseContext).overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }


    /**
     * Finds the row named by mSelectItemNo: package sub-items are matched by their own item
     * numbers and the package itself never is. Returns a SubNsfCartCmmdty or a
     * ShowCartCommdtyInfo, or null when nothing matches; the label exits both loops at the first
     * hit.
     */
    public Object getSelectCommdty() {
        Object selected = null;
        loop:
        for (OrderResult.ShopInfo shopInfo : mShopInfos) {
            for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                if (ShopCart.isPackType(showCartCommdtyInfo) && !CommUtil.isEmpty(showCartCommdtyInfo.subNsfCartCmmdtys)) {
                    for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : showCartCommdtyInfo.subNsfCartCmmdtys) {
                        if (subNsfCartCmmdty.itemNo.equals(mSelectItemNo)) {
                            selected = subNsfCartCmmdty;
                            break loop;
                        }
                    }
                } else {
                    if (showCartCommdtyInfo.itemNo.equals(mSelectItemNo)) {
                        selected = showCartCommdtyInfo;
                        break loop;
                    }
                }
            }
        }
        return selected;
    }

    /**
     * 显示热销预定弹窗
     */
    private void onBindHotSale(final OrderResult.ShowCartCommdtyInfo commdtyInfo){
        // Hot-sale binding needs quantity 1; larger quantities only get an explanation dialog.
        if(commdtyInfo.priceInfo.cmmdtyQty > 1){
            final CommonDialog commonDialog = new CommonDialog(mBaseContext,mBaseContext.getString(R.string.dialog_tip),"使用热销预定款的商品只可单件购买，请修改商品数量",mBaseContext.getString(R.string.know));
            commonDialog.setOnOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
            return;
        }
        // Queries orders for this customer and product; the chosen order number comes back in
        // checkOrderCallback.
        ShopCarController.getInstance().qryHotSaleOrder((BaseActivity) mBaseContext,mResult.data.cartHeaderInfo.customerNo,commdtyInfo.virtualOrderNo,commdtyInfo.commdtyInfo.cmmdtyCode,new HotSaleOrderPopWindow.HosSaleOrderListener(){

            @Override
            public void checkOrderCallback(String orderNo) {
                ((BaseActivity)mBaseContext).displayLoading(mContext.getResources().getString(R.string.loading));
                List<ShopCarParam.ParamEditCartCommdtyInfo> data = new ArrayList<>();
                ShopCarParam.ParamEditCartCommdtyInfo paramEditCartCommdtyInfo=new ShopCarParam.ParamEditCartCommdtyInfo();
                paramEditCartCommdtyInfo.setItemNo(commdtyInfo.itemNo);
                paramEditCartCommdtyInfo.virtualOrderNo=orderNo;
                // The operation info is "01" plus "01" when an order number was chosen or "02"
                // when it is empty, sent together with that number.
                ShopCarParam.ParamEditCartCommdtyInfo.OpInfo opInfo = new ShopCarParam.ParamEditCartCommdtyInfo.OpInfo("01",TextUtils.isEmpty(orderNo)?"02":"01");
                paramEditCartCommdtyInfo.opInfo=new ArrayList<>();
                paramEditCartCommdtyInfo.opInfo.add(opInfo);
                data.add(paramEditCartCommdtyInfo);
                ShopCarController.getInstance().EditCart(mHandler, mResult.data.cartHeaderInfo.cart1No,
                        mResult.data.cartHeaderInfo.customerNo, data, "", null);
            }
        });
    }


    /**
     * Releases the popup and the timer and drops the set; the host should call this when its
     * screen is destroyed.
     */
    public void onDestroy() {
        if (storePopupWindow != null) {
            storePopupWindow.dismiss();
            storePopupWindow = null;
        }
        if(!CommUtil.isEmpty(oldToNewSet)){
            oldToNewSet.clear();
            oldToNewSet = null;
        }
        if (scanQrStateTimer != null) {
            scanQrStateTimer.cancel();
            scanQrStateTimer = null;
        }
    }

    /**
     * Implemented by the host screen; the adapter uses it for select-all state and for screens it
     * does not open itself.
     */
    public interface ShopCarAdapterListener {
        void updateSelectAll(boolean bCheck, boolean isShowDialog, int number);

        void clickHhx(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo);

        void editDelivery();

        void editDdr(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo);

        void editMachineCode(OrderResult.ShowCartCommdtyInfo info);

        void goOldForNew(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo);

        void selectRecyclingOrder(String recyclingOrder, OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo);

        void goOldForNew2(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo);

        void showYgsy(OrderResult.ShowCartCommdtyInfo info);
    }

    /**
     * Nested list for one cart child. Its items are either wrapped package sub-items or just the
     * main item, and isPackage switches the package header and where the exchange row is shown.
     */
    private class ShopCartChildSubAdapter extends BaseAdapter {

        private List<OrderResult.ShowCartCommdtyInfo> mCommdtyInfos;
        private boolean isPackage;
        private OrderResult.ShowCartCommdtyInfo mainShowCartCommdtyInfo;

        public ShopCartChildSubAdapter(List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos, boolean isPackage, OrderResult.ShowCartCommdtyInfo mainShowCartCommdtyInfo) {
            super();
            mCommdtyInfos = showCartCommdtyInfos;
            this.isPackage = isPackage;
            this.mainShowCartCommdtyInfo = mainShowCartCommdtyInfo;
        }

        @Override
        public int getCount() {
            return CommUtil.isEmpty(mCommdtyInfos) ? 0 : mCommdtyInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder reuse as in the outer adapter; findViewById runs only for newly inflated
            // rows.
            ShopCartCommdtySubHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_shopcart_child_sub, parent, false);
                holder = new ShopCartCommdtySubHolder();
                holder.reservationServiceDate = (RelativeLayout) convertView.findViewById(R.id.reservation_service_date);
                holder.reservationServiceDateTv = (TextView) convertView.findViewById(R.id.reservation_service_date_tv);
                holder.mSubLl = (LinearLayout) convertView.findViewById(R.id.subLl);
                holder.mNumTv = (TextView) convertView.findViewById(R.id.numTv);
                holder.mSubNameTv = (TextView) convertView.findViewById(R.id.subNameTv);
                holder.mSubPriceTv = (TextView) convertView.findViewById(R.id.subPriceTv);
                holder.mSubPriceTv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
                holder.mSubNumTv = (TextView) convertView.findViewById(R.id.subNumTv);
                holder.moreEnergyView = (MoreEnergyView) convertView.findViewById(R.id.mev);
                holder.mYanbaoRl = (RelativeLayout) convertView.findViewById(R.id.yanbaoRl);
                holder.mYanbaoPriceTv = (TextView) convertView.findViewById(R.id.yanbaoPriceTv);
                holder.rlMachineCode = (RelativeLayout) convertView.findViewById(R.id.rl_machine_code);
                holder.tvMachineContent = (TextView) convertView.findViewById(R.id.tv_machine_content);
                holder.mYanbaoTjRate = (TextView) convertView.findViewById(R.id.tv_tj_rate);
                holder.mPsRl = (RelativeLayout) convertView.findViewById(R.id.psRl);
                holder.mZitiStoreRL =convertView.findViewById(R.id.zitidian_rl);
                holder.mZitiStoreTV = (TextView) convertView.findViewById(R.id.ziti_store_name_tv);
                holder.mPeisRb = (TextView) convertView.findViewById(R.id.peisRb);
                holder.mZitiRb = (TextView) convertView.findViewById(R.id.zitiRb);
                holder.mYyztRb = (TextView) convertView.findViewById(R.id.yyZitiRb);
                holder.mJmjsRb = (TextView) convertView.findViewById(R.id.jmjsRb);
                holder.tvCStorePickNotice = (TextView) convertView.findViewById(R.id.tv_c_store_pick_notice);
                holder.mSelfDeliveryNoticeTv = convertView.findViewById(R.id.match_notice_tv);
                holder.mPsTimeRl = (RelativeLayout) convertView.findViewById(R.id.psTimeRl);
                holder.mPsTimeTv = (TextView) convertView.findViewById(R.id.psTimeTv);
                holder.psTimeChangStatusTv = (TextView) convertView.findViewById(R.id.psTimeChangStatusTv);
                holder.mAzTimeRl = (RelativeLayout) convertView.findViewById(R.id.azTimeRl);
                holder.mAzTimeTv = (TextView) convertView.findViewById(R.id.azTimeTv);
                holder.mYyztTimeRl = (RelativeLayout) convertView.findViewById(R.id.yyztTimeRl);
                holder.mYyztTimeTv = (TextView) convertView.findViewById(R.id.yyztTimeTv);
                holder.mYyztPointRl = (RelativeLayout) convertView.findViewById(R.id.yyztPointRl);
                holder.mYyztPointTv = (TextView) convertView.findViewById(R.id.yyztPointTv);
                holder.mRemarkRl = (RelativeLayout) convertView.findViewById(R.id.bzRl);
                holder.mRemarkTv = (TextView) convertView.findViewById(R.id.bzEt);
                holder.mHhxRl = (RelativeLayout) convertView.findViewById(R.id.hhxRl);
                holder.mhhxTv = (TextView) convertView.findViewById(R.id.hhxTv);
                holder.mbtbhTv = (TextView) convertView.findViewById(R.id.btbhTv);
                holder.mZulinTimeRl = (RelativeLayout) convertView.findViewById(R.id.zulintimeRl);
                holder.mZulinTimeTv = (TextView) convertView.findViewById(R.id.zulintimeTv);
                holder.mRlTvServe = (RelativeLayout) convertView.findViewById(R.id.rl_tv_serve);
                holder.mTvPylonPrice = (TextView) convertView.findViewById(R.id.tv_pylon_price);

                holder.mPsTimeRl_chang = (RelativeLayout) convertView.findViewById(R.id.yyztTimeRl_chang);
                holder.mPsTimeTv_chang = (TextView) convertView.findViewById(R.id.yyztTimeTv_chang);
                holder.mAzTimeRl_chang = (RelativeLayout) convertView.findViewById(R.id.azTimeRl_chang);
                holder.mAzTimeTv_chang = (TextView) convertView.findViewById(R.id.azTimeTv_chang);
                //极速配和疾速到布局
                holder.jmjsDeliveryTimeRl = (RelativeLayout) convertView.findViewById(R.id.jmjsDeliveryTimeRl);
                holder.jmjsAzTimeRl = (RelativeLayout) convertView.findViewById(R.id.jmjsAzTimeRl);
                holder.jspCheckRl = (RelativeLayout) convertView.findViewById(R.id.jspCheckRl);
                holder.jspCheckTv = (TextView) convertView.findViewById(R.id.jspCheckTv);
                //热销预定订单
                holder.hotSaleOrderRl = (RelativeLayout)convertView.findViewById(R.id.hotSaleOrderRl);
                holder.hotSaleTv = (TextView)convertView.findViewById(R.id.hotSaleTv);
                convertView.setTag(holder);
            } else {
                holder = (ShopCartCommdtySubHolder) convertView.getTag();
            }

            setChildSubData(holder, mainShowCartCommdtyInfo, mCommdtyInfos.get(position), isPackage, position);
            return convertView;
        }
    }

    /**
     * Merchant type "1" shows a reserved service time and hides the delivery section and
     * delivery-time row; other types hide the service-time row.
     */
    private void setReservationServiceDate(
            OrderResult.ShowCartCommdtyInfo info,ShopCartCommdtySubHolder holder) {
        if(TextUtils.equals("1",info.merchantType)){
            String dateToDisplay = DateUtil.getDateTime11(info.selectedServiceTime);
            holder.reservationServiceDateTv.setText(dateToDisplay);
            holder.reservationServiceDate.setVisibility(View.VISIBLE);
            //上门配送
            holder.mPsRl.setVisibility(View.GONE);
            //上门配送时间
            holder.mPsTimeRl.setVisibility(View.GONE);
        }else{
            holder.reservationServiceDate.setVisibility(View.GONE);
        }
    }


    /**
     * Applies a store chosen in the store picker only if a store tap was recorded and that row's
     * pickup option is still selected; it then sends delivery type "02" with the store code.
     */
    public void updateSelfDeliveryStoreInfo(SelfDeliveryStoreInfoRespItem infoRespItem){
        if(mCurClickSubHolder == null
                || mCurCommdtyInfo == null
                || infoRespItem  == null){
            return;
        }
        if(!mCurClickSubHolder.mZitiRb.isSelected()){
            return;
        }
        requestEditDelivery("1", "02", "", mCurCommdtyInfo,infoRespItem.getStoreCode());
    }

    /**
     * Returns the live flat list of non-deleted items built by setData.
     */
    public List<OrderResult.ShowCartCommdtyInfo> getCommdtyInfos() {
        return mCommdtys;
    }

    // 已勾选的香港延保商品是否还有未输入机身码的
    public boolean needInputMachineCode(){
        if(hkStore && !CommonUtil.isEmpty(mCommdtys)){
            for(OrderResult.ShowCartCommdtyInfo info:mCommdtys){
                boolean effective =  effective(info);
                if(!effective){
                    continue;
                }
                boolean hasHKYb = hasHKYb(info);
                boolean checked = info.baseInfo.ticked;
                boolean machineCodeEmpty = TextUtils.isEmpty(info.addCmmdtySequenceCode);
                if(hasHKYb && checked && machineCodeEmpty){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *
     * @param info
     * @return TRUE 是香港延保 FALSE 不是
     */
    private boolean hasHKYb(OrderResult.ShowCartCommdtyInfo info){
        if(hkStore && info!= null && !CommonUtil.isEmpty(info.extCommdtyInfos)){
            for (OrderResult.ExtCommdtyInfo extInfo : info.extCommdtyInfos){
                if (extInfo.itemNo.length() >= 18
                        &&  ("IUPHK".equals(extInfo.goodsType) || "ACPP".equals(extInfo.goodsType))){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 预估收益提示
     */
    public void setYgsy(ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo info){
        holder.ivYgsy.setVisibility(View.GONE);
        final ShopCartCommdtyHolder h = holder;
        if(ParamUtil.isHhrModel(mContext)){//合伙人模式显示预估收益
            holder.ivYgsy.setVisibility(View.VISIBLE);
            if(!CommUtil.isEmpty(info.cartItemsList)){
                // The tip shows the summed income, e.g. "10.5" and "4.5" give 15 in money format;
                // closing it nulls cartItemsList so a rebind keeps it closed.
                double sum = 0;
                for (EstimatedIncomeItem income: info.cartItemsList) {
                    sum += StringUtil.toDouble(income.getPartnerIncome());
                }
                String money = mContext.getString(R.string.pos_gross_profit_amount1);
                money = String.format(money, StringUtil.getDecimalMoneyWithoutSpace(sum+"", mContext));
                h.closeTipView.setTvDes(money);
                h.closeTipView.setCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        info.cartItemsList = null;
                        h.closeTipView.closeTipView();
                    }
                });
                h.closeTipView.showTipView();
            }else{
                h.closeTipView.closeTipView();
            }
        }else if(ShopCartUtil.getInstance().isJMSYJ_TJJ(info)){
            holder.ivYgsy.setVisibility(View.GONE);
        }else{
            boolean isFirstOrderDirectSupply = false;
            if(info != null && !CommonUtil.isEmpty(info.businessGroup)) {
                for (BusinessGroupDto businessGroupDto : info.businessGroup){
                    if(TextUtils.equals("2", businessGroupDto.getBusinesType())
                            || TextUtils.equals("3", businessGroupDto.getBusinesType())){
                        isFirstOrderDirectSupply = true;
                        break;
                    }
                }
            }

            boolean noPreOrderPreSale = TextUtils.isEmpty(com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC) && !isFirstOrderDirectSupply;
            boolean favorablePosition = CacheData.isYgsyPosition(mContext);
            // && binds before ||, so strong-join stores show the icon regardless of the other
            // three conditions.
            holder.ivYgsy.setVisibility((noPreOrderPreSale && favorablePosition && franchiserStore || ParamUtil.isStrongJoinStore(mContext)) ? View.VISIBLE : View.GONE);
            if((noPreOrderPreSale && favorablePosition && franchiserStore || ParamUtil.isStrongJoinStore(mContext))
                    && !CommUtil.isEmpty(info.cartItemsList)){
                double sum = 0;
                for (EstimatedIncomeItem income: info.cartItemsList) {
                    sum += StringUtil.toDouble(income.getTotalIncome());
                }
                String money = mContext.getString(R.string.pos_gross_profit_amount1);
                money = String.format(money, StringUtil.getDecimalMoneyWithoutSpace(sum+"", mContext));
                h.closeTipView.setTvDes(money);
                h.closeTipView.setCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        info.cartItemsList = null;
                        h.closeTipView.closeTipView();
                    }
                });
                h.closeTipView.showTipView();
            }else{
                h.closeTipView.closeTipView();
            }
        }

    }

    //返现金额
    public void setAfterReturn(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        // Shown only for a positive back amount.
        if (StringUtil.toDouble(info.backMoney) > 0) {
            holder.afterReturnView.setVisibility(View.VISIBLE);
            holder.afterReturnView.setReturnMoney(StringUtil.getDecimalMoneyWithoutSpace(info.backMoney, mContext));
        } else {
            holder.afterReturnView.setVisibility(View.GONE);
        }
    }

    /**
     * 带单人信息
     */
    private void setDdr(ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo info){
        holder.rlDdr.setVisibility(View.GONE);
        if(ShopCartUtil.getInstance().isJMSYJ_TJJ(info) || ParamUtil.isHhrModel(mContext)){
            return;
        }
        holder.rlDdr.setVisibility(View.VISIBLE);
        OrderExtendInfo orderExtendInfo =info.orderExtendInfo;
        if(orderExtendInfo != null && (!TextUtils.isEmpty(orderExtendInfo.getWithOnePersonNo())
            || !TextUtils.isEmpty(info.orderExtendInfo.getWithOnePerson()))){
            String withOnePersonNo = StringUtil.nullToString(info.orderExtendInfo.getWithOnePersonNo());
            String withOnePerson = StringUtil.nullToString(info.orderExtendInfo.getWithOnePerson());
            if(TextUtils.isEmpty(withOnePerson) && TextUtils.equals(ParamUtil.getCashierId(mContext), withOnePersonNo)){
                withOnePerson = ParamUtil.getUserName(mContext);
            }
            holder.etAdrInfo.setText(String.format(mContext.getString(R.string.pos_ddr_no_f),withOnePersonNo,withOnePerson));
            boolean bdUnionFlag = mMemberInfo != null && TextUtils.equals("1",mMemberInfo.bdUnionFlag);
            holder.etAdrInfo.setEnabled(!bdUnionFlag);
            holder.ddrIvArrow.setVisibility(holder.etAdrInfo.isEnabled() ? View.VISIBLE : View.GONE);
        }else{
            // With no linked person the field is cleared and left editable.
            holder.etAdrInfo.getText().clear();
            holder.etAdrInfo.setEnabled(true);
            holder.ddrIvArrow.setVisibility(View.VISIBLE);
        }
    }

    //满赠礼品
    private void setGift(ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo info){
        holder.giftView.setVisibility(View.GONE);
    }

    //定金支付
    private void setDepositInfo(ShopCartCommdtyHolder holder, OrderResult.ShowCartCommdtyInfo info) {
        holder.shopCartDepositView.setVisibility(View.GONE);
        if(info.activityInfo != null
                && TextUtils.equals("22",info.activityInfo.activityType)
                && TextUtils.equals("4", info.activityInfo.subActivityType)){
            if(info.priceInfo != null && !TextUtils.isEmpty(info.priceInfo.depositAmount)){
                //定金支付
                String payMoney = mContext.getString(R.string.pos_deposit_des1);
                payMoney = String.format(payMoney,StringUtil.getDecimalMoneyWithoutSpace(info.priceInfo.depositAmount, mContext));
                holder.shopCartDepositView.setTvDepositAmount(payMoney);
                holder.shopCartDepositView.setVisibility(View.VISIBLE);
                holder.shopCartDepositView.setTvEndDepositVisibility(View.GONE);
            }
        }
    }

    //优惠信息明细   集团让利
    private void setGroupBuyDisCount(ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo info) {
        double directDescent = getDirectDescent(info);
        if(directDescent > 0){//有集团让利
            holder.mPriceIv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mPriceIv.setText(ChineseChangeUtil.priceUnit(mContext) + formatPrice("" + info.priceInfo.salesPrice));
            holder.mModifPriceIv.setVisibility(info.priceInfo.canModify && !ShopCart.isPackType(info) ? View.VISIBLE : View.GONE);
            //集团让利
            String groupBuyDiscount = mContext.getString(R.string.pos_group_buy_discount);
            groupBuyDiscount = String.format(groupBuyDiscount,StringUtil.getDecimalMoneyWithoutSpace(info.priceInfo.finalPrice, mContext));
            holder.groupBuyDiscountView.setDiscount(groupBuyDiscount);

            String descent = mContext.getString(R.string.pos_direct_descent);
            descent = String.format(descent,StringUtil.getDecimalMoneyWithoutSpace(directDescent, mContext));
            holder.groupBuyDiscountView.setDirectDescent(descent);

            holder.groupBuyDiscountView.setVisibility(View.VISIBLE);
        }else{
            holder.groupBuyDiscountView.setVisibility(View.GONE);
        }
    }

    /**
     * 集团让利金额
     * @param showCartCommdtyInfo
     * @return
     */
    private double getDirectDescent(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        ArrayList<OrderResult.PriceDiscountInfo> voucherInfos = showCartCommdtyInfo.voucherInfos;
        double result = 0;
        if(!CommUtil.isEmpty(voucherInfos)){
            for(OrderResult.PriceDiscountInfo voucherInfo: voucherInfos){
                if(TextUtils.equals("TGGC", voucherInfo.preferentialType)
                        || TextUtils.equals("TGSN", voucherInfo.preferentialType)){//挑选出集团让利
                    result = result + voucherInfo.useCredit;
                }
            }
        }
        return result;
    }

    //退货保障
    private void setReturnProtection(ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo info) {
        SubmitCarResult.SercieAttribute returnProtection = null;
        if (!CommUtil.isEmpty(info.sercieAttributes)) {
            for (SubmitCarResult.SercieAttribute option : info.sercieAttributes) {
                if (TextUtils.equals("81", option.serviceFlag)) {
                    returnProtection = option;
                    break;
                }
            }
        }
        if (returnProtection != null) {
            holder.rlReturnProtection.setVisibility(View.VISIBLE);
            String protecction = String.format(mContext.getString(R.string.pos_return_protection_f_), returnProtection.serviceType);
            holder.tvReturnProtectionDes.setText(protecction);
        } else {
            holder.rlReturnProtection.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 or 3 is echoed back to onTimeItemClick as timeType.
     */
    private void showArrivalInstalTimePopu(OrderResult.ShowCartCommdtyInfo commdtyInfo, int type) {
        ArrivalInfoPopupWindow popup = new ArrivalInfoPopupWindow(mContext, commdtyInfo, type);
        popup.setListener(this);
        popup.show(parent);
    }


    /**
     * 编辑安装时间
     *
     */
    private void showInstalTimePopu(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        InstallInfoPopupWindow popup = new InstallInfoPopupWindow(mContext, commdtyInfo);
        popup.setListener(this);
        popup.show(parent);
    }

    /**
     * The shop checkbox is on only if at least one item is ticked and every unticked item is
     * invalid but from shop type "1", "2" or "3". E.g. ticked, ticked, unticked-invalid in shop
     * "1" gives on; an empty list gives off.
     */
    private void setGroupSelect(ShopCartShopHolder holder, List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        boolean bSelect = true;
        // 判断当前店铺是否全选
        boolean flagTicked = false;
        if (CommUtil.isEmpty(commdtyInfos)) {
            holder.mCheckBox.setSelected(false);
            return;
        }
        for (OrderResult.ShowCartCommdtyInfo info : commdtyInfos) {
            if (!info.baseInfo.ticked) {
                if (!("1".equals(info.shopType) || "2".equals(info.shopType) || "3".equals(info.shopType))
                        || effective(info)) {
                    bSelect = false;
                    break;
                }
            } else {
                flagTicked = true;
            }
        }
        bSelect = flagTicked ? bSelect : false;
        holder.mCheckBox.setSelected(bSelect);
    }

    /**
     * A checked shop checkbox unticks every ticked item. Otherwise, for shop types "1" to "3"
     * only, it ticks every effective unticked item; editCart ignores an empty list.
     */
    private void setGroupOnClickListener(final ShopCartShopHolder holder, final List<OrderResult.ShowCartCommdtyInfo> commdtyInfos, final OrderResult.ShopInfo shopInfo) {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.checkCb) {
                    List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = new ArrayList<>();
                    if (holder.mCheckBox.isSelected()) {
                        for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : commdtyInfos) {
                            if (showCartCommdtyInfo.baseInfo.ticked) {
                                showCartCommdtyInfos.add(showCartCommdtyInfo);
                            }
                        }
                        editCart(showCartCommdtyInfos, false, view.getId());
                    } else {
                        if ("1".equals(shopInfo.shopType)||"2".equals(shopInfo.shopType)||"3".equals(shopInfo.shopType)){
                            for (OrderResult.ShowCartCommdtyInfo info : commdtyInfos) {
                                if (!info.baseInfo.ticked) {
                                    if (effective(info)) {
                                        showCartCommdtyInfos.add(info);
                                    }
                                }
                            }
                            editCart(showCartCommdtyInfos, true, view.getId());
                        }
                    }
                } else if (id == R.id.ll_check_jtrj) {
                    editJtrj(holder, commdtyInfos);
                }
            }
        };
        holder.mCheckBox.setOnClickListener(listener);
        holder.llCheckJtrj.setOnClickListener(listener);

    }

    /**
     * Sends every item of the shop with its quantity under operation "04", with ticked "1" when
     * the toggle is currently off and "0" when it is on, so the request flips it.
     */
    private void editJtrj(ShopCartShopHolder holder, List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        ((BaseActivity) mBaseContext).displayLoading("");
        String cart1No = ShopCartUtil.getCart1No(mResult);
        String customerNo = ShopCartUtil.getCustomerNo(mResult);
        List<ShopCarParam.ParamEditCartCommdtyInfo> data = new ArrayList<>();
        if (!CommUtil.isEmpty(commdtyInfos)) {
            for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : commdtyInfos) {
                ShopCarParam.ParamEditCartCommdtyInfo paramEditCartCommdtyInfo = new ShopCarParam.ParamEditCartCommdtyInfo();
                paramEditCartCommdtyInfo.setItemNo(showCartCommdtyInfo.itemNo);
                if (showCartCommdtyInfo.priceInfo != null) {
                    paramEditCartCommdtyInfo.setCmmdtyQty(showCartCommdtyInfo.priceInfo.cmmdtyQty);
                }

                data.add(paramEditCartCommdtyInfo);
            }
        }

        String ticked = "0";
        if (!holder.checkJtrj.isSelected()){
            ticked = "1";
        }
        ShopCarController.getInstance().EditCart(mHandler, cart1No, customerNo,
                data, "04", ticked);
    }

    /**
     * The dialog is reused with a fresh listener. Confirming writes the chosen quantity into the
     * model first, so editCart (via the number-field id) sends that value as operation "01".
     */
    private void showEditQtyDialog(final Context context, final ShopCartCommdtyHolder holder, final OrderResult.ShowCartCommdtyInfo commdtyInfo, final View v) {
        if (context == null) {
            return;
        }
        if(modifyQtyDialog == null) {
            modifyQtyDialog = new ModifyQtyDialog(context);
        }
        modifyQtyDialog.setModifyQtyListener(new ModifyQtyDialog.ModifyQtyListener() {
            @Override
            public void modifyCancel() {
                if (modifyQtyDialog != null) {
                    modifyQtyDialog.dismiss();
                }
            }

            @Override
            public void modifySure(int cmmdtyQty) {
                if (modifyQtyDialog != null) {
                    modifyQtyDialog.dismiss();
                }
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"ail9UiAAaA", "20gwrj9", "3"});
                if(commdtyInfo!=null && commdtyInfo.priceInfo !=null) {
                    commdtyInfo.priceInfo.cmmdtyQty = cmmdtyQty;
                }
                editNumberAndCheck(holder, commdtyInfo, v);
            }
        });

        // Starts from the current quantity, or "0" when there is no price info; the limit and the
        // extension rule match the plus and minus checks in editCart.
        modifyQtyDialog.setQty((commdtyInfo == null || commdtyInfo.priceInfo == null) ? 0 + "" : commdtyInfo.priceInfo.cmmdtyQty + "");
        modifyQtyDialog.setLimitQty(getLimitMaxQty(commdtyInfo));
        modifyQtyDialog.setExtCommdtyInfo((commdtyInfo == null) ? null : commdtyInfo.extCommdtyInfos, new ModifyQtyDialog.ExtCommdtyHintListener() {
            @Override
            public void showHint() {
                showErrorDialog(context.getResources().getString(R.string.commdty_less_extcommdty));
            }
        }, true);
        modifyQtyDialog.show();
    }


    // 加盟店商品不可修改数量，业态3或业态4的样机除外
    private boolean canModifyFranchiserStoreQty(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        boolean isFiveYpr = false;
        if(showCartCommdtyInfo != null
                && !CommonUtil.isEmpty(showCartCommdtyInfo.businessGroup)){
            OrderExtendInfo orderExtendInfo = showCartCommdtyInfo.orderExtendInfo;

            for (BusinessGroupDto businessGroupDto : showCartCommdtyInfo.businessGroup){
                if(TextUtils.equals("3",businessGroupDto.getBusinesType())){
                    isFiveYpr = true;
                    break;
                }else if(orderExtendInfo != null
                        && TextUtils.equals("4", businessGroupDto.getBusinesType())
                        && TextUtils.equals("2",orderExtendInfo.getPrototypeType())){
                    isFiveYpr = true;
                    break;
                }
            }
        }
        return CacheData.isFranchiserStore(mContext) && !isFiveYpr;
    }

    /**
     * The banner shows the description of the first type "29" promotion that covers any item in
     * this shop; the three loops stop together at the first match.
     */
    private void setGroupBuyFlag(ShopCartShopHolder holder ,List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        String priceResult = "";
        boolean promotionFlag = false;
        if(mResult != null && mResult.data != null && !CommUtil.isEmpty(mResult.data.promotionInfos)){
            for(ShowNsfCartPromotionInfo promotionInfo: mResult.data.promotionInfos){
                //促销类型 29:团购
                if(TextUtils.equals("29",promotionInfo.getPromotionType())){
                    List<NsfCommdtyShareAmount> data = promotionInfo.getRelationCommdtyInfos();//促销关联商品信息
                    if(!CommUtil.isEmpty(data)){
                        for(NsfCommdtyShareAmount shareAmount: data){
                            if(!CommUtil.isEmpty(commdtyInfos)){
                                for(OrderResult.ShowCartCommdtyInfo orderInfo : commdtyInfos ){
                                    if(TextUtils.equals(shareAmount.getItemNo(),orderInfo.itemNo)){
                                        promotionFlag = true;
                                        priceResult = promotionInfo.getPromotionDesc();
                                        break;
                                    }
                                }
                            }
                            if(promotionFlag){
                                break;
                            }
                        }
                    }
                    if(promotionFlag){
                        break;
                    }
                }

            }
        }
        holder.tvPromotionDes.setText(StringUtil.nullToString(priceResult));
        holder.rlGroupBuyDiscount.setVisibility(promotionFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when an address is loaded and it has a community code.
     */
    public boolean needCommunityAddress(){
        if(mResult != null && mResult.data != null && mResult.data.addressInfo != null) {
            return !TextUtils.isEmpty(mResult.data.addressInfo.communityCode);
        }
        return false;
    }


    /**
     * Concatenates "25" and "26" flags, then reports 0 for none, 1 for "25" only, 2 for "26" only
     * and 3 for both; e.g. flags "26" and "25" give "2625", which is 3.
     */
    private int getBTBHStatus(OrderResult.ShowCartCommdtyInfo info) {
        int status = -1;
        String tmpStr = "";
        if (!CommUtil.isEmpty(info.sercieAttributes)) {
            for (SubmitCarResult.SercieAttribute tmp : info.sercieAttributes) {
                if ("25".equals(tmp.serviceFlag)) {
                    tmpStr += "25";
                }
                if ("26".equals(tmp.serviceFlag)) {
                    tmpStr += "26";
                }
            }
        }
        if (TextUtils.isEmpty(tmpStr)) {
            status = 0;
        } else if (-1 != tmpStr.indexOf("25") && -1 != tmpStr.indexOf("26")) {
            status = 3;
        } else if (-1 != tmpStr.indexOf("25")) {
            status = 1;
        } else if (-1 != tmpStr.indexOf("26")) {
            status = 2;
        } else {
            status = 0;
        }
        return status;
    }

    /**
     * Service flag "19" or "20" marks a service item, which gets a name prefix and locked
     * quantity.
     */
    private boolean isServerProduct(OrderResult.ShowCartCommdtyInfo info){
        boolean flag = false;
        if (!CommUtil.isEmpty(info.sercieAttributes)) {
            for (SubmitCarResult.SercieAttribute tmp : info.sercieAttributes) {
                if ("19".equals(tmp.serviceFlag) || "20".equals(tmp.serviceFlag)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * True when the first refund entry has a goods id; later entries are not looked at.
     */
    private boolean hasHHX(OrderResult.ShowCartCommdtyInfo info) {
        boolean flag = false;
        if (!CommUtil.isEmpty(info.refundGoodInfos) && !TextUtils.isEmpty(info.refundGoodInfos.get(0).goodsId)) {
            flag = true;
        }
        return flag;
    }

    /**
     * Holder reuse for the item row; rebinding through setChildData resets every view state, since
     * holders come back from other items.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final ShopCartCommdtyHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.list_item_shopcart_child, viewGroup, false);
            holder = new ShopCartCommdtyHolder();
            holder.mCheckBox = (ImageView) convertView.findViewById(R.id.selectCb);
            holder.secondSpace =convertView.findViewById(R.id.second_space);
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iconIv);
            holder.mProNameTv = (DrawableTextView) convertView.findViewById(R.id.proNameTv);
            holder.cmmdtyCodeTV = (TextView) convertView.findViewById(R.id.cmmdtyCodeTV);
            holder.rlReturnProtection = (RelativeLayout) convertView.findViewById(R.id.rl_return_protection);
            holder.tvReturnProtectionDes = (TextView)convertView.findViewById(R.id.tv_return_des);
            holder.rlDdr = (RelativeLayout) convertView.findViewById(R.id.rl_ddr);
            holder.ddrIvArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.etAdrInfo = (EditText) convertView.findViewById(R.id.et_ddr_info);
            holder.tvQtyDes = (TextView) convertView.findViewById(R.id.tv_qty_des);
            holder.retailRb = (TextView) convertView.findViewById(R.id.retail_rb);
            holder.groupBuyingRb = (TextView) convertView.findViewById(R.id.group_buying_rb);
            holder.moreEnergyView = (MoreEnergyView) convertView.findViewById(R.id.mev);
            holder.ivYgsy = (ImageView) convertView.findViewById(R.id.iv_ygsy);
            holder.closeTipView = (CloseTipView) convertView.findViewById(R.id.close_tip_view);
            holder.mSubProIv = (ImageView) convertView.findViewById(R.id.subProIv);
            holder.mNumberTv = (TextView) convertView.findViewById(R.id.proNumIv);
            holder.mNumberTv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
            holder.mAddProIv = (ImageView) convertView.findViewById(R.id.addProIv);
            holder.mPriceIv = (TextView) convertView.findViewById(R.id.priceIv);
            holder.mPriceIv.setTypeface(FunctionUtils.getDinTypeFace(mContext));
            holder.shopCartDepositView = (ShopCartDepositView)convertView.findViewById(R.id.scdv);
            holder.groupBuyDiscountView = (GroupBuyDiscountView) convertView.findViewById(R.id.gbdv);
            holder.afterReturnView = (AfterReturnView) convertView.findViewById(R.id.tv_av);
            holder.afterReturnView.setReturnMoneyTypeface(FunctionUtils.getDinTypeFace(mContext));
            holder.rlLanAAfterCouponPrice = (RelativeLayout) convertView.findViewById(R.id.rl_lanA_after_coupon_price);
            holder.lanAAfterCouponPrice = (TextView) convertView.findViewById(R.id.tv_lanA_after_coupon_price);
            holder.lanAAfterCouponPrice.setTypeface(FunctionUtils.getDinTypeFace(mContext));

            holder.rlOldToNew = (RelativeLayout) convertView.findViewById(R.id.rl_old_to_new);
            holder.rlOldToNew2 = (RelativeLayout) convertView.findViewById(R.id.rl_old_to_new2);
            holder.tvHasOld = (TextView)convertView.findViewById(R.id.tv_has_old);
            holder.tvNoOld = (TextView)convertView.findViewById(R.id.tv_no_old);
            holder.llSelectOld = (LinearLayout) convertView.findViewById(R.id.ll_select_old);
            holder.tvHxSubsidy = (TextView)convertView.findViewById(R.id.tv_hx_subsidy);
            holder.tvOldToNewTitle = (TextView)convertView.findViewById(R.id.tv_old_to_new_title);
            holder.tvOldToNewDiscount = (TextView)convertView.findViewById(R.id.tv_old_to_new_discount);
            holder.ivOldToNewHint = (ImageView)convertView.findViewById(R.id.iv_old_to_new_hint);
            holder.tvOldToNewHintMoney = (TextView)convertView.findViewById(R.id.tv_select_old_hint);
            holder.superTagImageView = (ImageView) convertView.findViewById(R.id.imageview_supertag);
            holder.mzulinTotalPriceIv = (TextView) convertView.findViewById(R.id.zulin_totalPriceIv);
            holder.mModifPriceIv = (ImageView) convertView.findViewById(R.id.modifPriceIv);
            holder.mDetailLl = (LinearLayout) convertView.findViewById(R.id.detailLl);
            holder.mMaskIcon = (RelativeLayout) convertView.findViewById(R.id.maskIcon);
            holder.mDeleteBt = (ImageButton) convertView.findViewById(R.id.deleteBt);
            holder.giftView = (GiftView) convertView.findViewById(R.id.gift_view);
            holder.mWarmingTv = (TextView) convertView.findViewById(R.id.errorTipTv);
            holder.mHhxRl = (RelativeLayout) convertView.findViewById(R.id.hhxRl);
            holder.mhhxTv = (TextView) convertView.findViewById(R.id.hhxTv);
            holder.mbtbhTv = (TextView) convertView.findViewById(R.id.btbhTv);
            holder.mChildSubLv = (MeasuredListView) convertView.findViewById(R.id.childSubLv);
            holder.rlCurrentStoreAndChange = (RelativeLayout) convertView.findViewById(R.id.rl_current_store_and_change);
            holder.currentStore = (TextView) convertView.findViewById(R.id.current_store);

            convertView.setTag(holder);
        } else {
            holder = (ShopCartCommdtyHolder) convertView.getTag();
        }
        setChildData(holder, groupPosition, childPosition);
        return convertView;
    }


    /**
     * The popup's chosen time goes straight to editReservationServiceDate.
     */
    private void showReservationServicePop(OrderResult.ShowCartCommdtyInfo commdtyInfo){
        SxjDeliveryTimePopWindow popWindow = new SxjDeliveryTimePopWindow(mContext);
        popWindow.setDeliveryData(commdtyInfo);
        popWindow.setDeliveryInfoListener(new SxjDeliveryTimePopWindow.DeliveryInfoListener() {
            @Override
            public void onTimeItemClick(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String timeContent) {
                editReservationServiceDate(showCartCommdtyInfo,timeContent);
            }
        });
        popWindow.show(parent);
    }

    /**
     * Skips when the activity is finishing or the item is null; otherwise sends the item's
     * converted service time as an EditCart with an empty operation type, and cart ids fall back
     * to "".
     */
    private void editReservationServiceDate(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String timeContent) {
        if(((BaseActivity) mBaseContext).isFinishing() || showCartCommdtyInfo == null){
            return;
        }
        ((BaseActivity) mBaseContext).displayLoading("");
        List<ShopCarParam.ParamEditCartCommdtyInfo> editCartCommdtyInfo = new ArrayList<ShopCarParam.ParamEditCartCommdtyInfo>();
        ShopCarParam.ParamEditCartCommdtyInfo editCartCommdtyInfo1 = new ShopCarParam.ParamEditCartCommdtyInfo();
        editCartCommdtyInfo1.setItemNo(showCartCommdtyInfo.itemNo);
        editCartCommdtyInfo1.setSelectedServiceTime(DateUtil.getDateTime6(timeContent));
        editCartCommdtyInfo.add(editCartCommdtyInfo1);
        String cart1No = "";
        String customerNo = "";
        if(mResult != null && mResult.data != null && mResult.data.cartHeaderInfo != null){
            cart1No = mResult.data.cartHeaderInfo.cart1No;
            customerNo = mResult.data.cartHeaderInfo.customerNo;
        }
        ShopCarController.getInstance().EditCart(mHandler, cart1No, customerNo, editCartCommdtyInfo, "", null);
    }
}
