/*
 * Builds and sends the coupon and diamond requests of a POS checkout, and prepares coupon data for
 * them. It matches coupon numbers to coupon objects, counts how many units of a commodity the cart
 * holds, groups coupons with bonusTrigerId "164" by their first commodity code, and fills a status
 * label and coupon layout from saved-coupon figures. The request methods fill a parameter object
 * from the member, the add-commodity result and ParamUtil settings. They then hand it to a
 * processor built around the caller's Handler. getInstance hands out one shared instance, which
 * holds no other fields.
 */
package com.mivaro.newpos.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.CouponInfos;
import com.mivaro.newpos.entity.CouponSaveParam;
import com.mivaro.newpos.entity.CouponUsedListBean;
import com.mivaro.newpos.entity.NonAccCouponParam;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryAccCouponParam;
import com.mivaro.newpos.entity.QueryDiamondParam;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SaveDiamondParam;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.processor.SaveDiamondProcessor;
import com.mivaro.newpos.processor.shopcar.CouponSaveProcessor;
import com.mivaro.newpos.processor.shopcar.NonAccCouponProcessor;
import com.mivaro.newpos.processor.shopcar.QueryAccCouponProcessor;
import com.mivaro.newpos.processor.shopcar.QueryDiamondProcessor;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CouponView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CouponDiamondController {

    /**
     * Created lazily by getInstance under the class lock. The controller has no other fields, so
     * callers that share it share no per-call state.
     */
    private static CouponDiamondController instance;

    /**
     * 新的优惠券布局
     *
     * @param layout
     * @param title
     * @param detail
     * @param context
     */
    private void addCouponGroupLayout(LinearLayout layout, String title, String detail, Context context) {
        // Makes the container visible before appending, because refreshValueCouponView hides it
        // first. Each call adds one more CouponView rather than replacing earlier ones.
        layout.setVisibility(View.VISIBLE);
        CouponView couponView = new CouponView(context);
        couponView.setData(title, detail);
        layout.addView(couponView);
    }

    /**
     * 根据蓝A商品编码获取分组实体
     *
     * @param usedList
     * @param cmmdtyCode
     * @return
     */
    private GroupCouponModel getGroupCouponModel(List<GroupCouponModel> usedList, String cmmdtyCode) {
        // Linear scan that returns the first group whose code equals the given one exactly, with
        // no normalization. It returns null when the list is empty, the code is empty, or nothing
        // matches. groupLanACoupon relies on that null to start a new group.
        GroupCouponModel groupCouponModel = null;
        if (!CommUtil.isEmpty(usedList) && !TextUtils.isEmpty(cmmdtyCode)) {
            for (GroupCouponModel model : usedList) {
                if (cmmdtyCode.equals(model.cmmdtyCode)) {
                    groupCouponModel = model;
                    break;
                }
            }
        }
        return groupCouponModel;
    }

    /**
     * Synchronized on the class so concurrent first calls cannot create two instances. Every later
     * call still takes the lock.
     */
    public static synchronized CouponDiamondController getInstance() {
        if (instance == null) {
            instance = new CouponDiamondController();
        }
        return instance;
    }

    /**
     * Maps each used coupon number to its coupon object through findCouponByCouponNumber. It keeps
     * the order of usedCoupons, repeats a coupon if its number repeats, and drops numbers with no
     * match. For example, numbers [A, X, B] against a list holding A and B yield [A, B]. A null or
     * empty usedCoupons gives an empty list, not null.
     */
    public List<QryCouponsResult.Coupon> buildSaveCouponList(List<String> usedCoupons, ArrayList<QryCouponsResult.Coupon> couponList) {
        List<QryCouponsResult.Coupon> usedList = new ArrayList<>();
        if (!CommUtil.isEmpty(usedCoupons)) {
            for (String couponNo : usedCoupons) {
                QryCouponsResult.Coupon coupon = findCouponByCouponNumber(couponList, couponNo);
                if (coupon != null) {
                    usedList.add(coupon);
                }
            }
        }
        return usedList;
    }

    /**
     * 根据券号找券
     *
     * @param couponList
     * @param couponNo
     * @return
     */
    public QryCouponsResult.Coupon findCouponByCouponNumber(ArrayList<QryCouponsResult.Coupon> couponList, String couponNo) {
        // Returns the first coupon whose couponNumber equals couponNo. A null list or an empty
        // number returns null without scanning.
        QryCouponsResult.Coupon findCoupon = null;
        if (null != couponList && !TextUtils.isEmpty(couponNo)) {
            for (QryCouponsResult.Coupon couponInfo : couponList) {
                if (couponNo.equals(couponInfo.couponNumber)) {
                    findCoupon = couponInfo;
                    break;
                }
            }
        }
        return findCoupon;
    }

    public int getCmmdtyQtyInShopCar(QryCouponsResult.Coupon coupon, SubmitCarResult shopCartList) {
        // Only the first entry of useCouponCommodityList decides which commodity is counted. A
        // null coupon, or one with no commodity entries, counts as 0.
        if (null != coupon && !CommUtil.isEmpty(coupon.useCouponCommodityList)) {
            return getCmmdtyQtyInShopCar(coupon.useCouponCommodityList.get(0).useCouponCommodity, shopCartList);
        } else {
            return 0;
        }
    }

    /**
     * 获取商品在购物车的数目
     *
     * @param cmmdtyCode
     * @param shopCartList
     * @return
     */
    public int getCmmdtyQtyInShopCar(String cmmdtyCode, SubmitCarResult shopCartList) {
        // Sums the quantities of every cart line, across all shops, whose code matches the given
        // code after both sides pass through ProductController.getNormalCode. Differently written
        // codes for the same commodity are therefore added together. For example, two matching
        // lines of 1 and 2 units give 3. An empty code, a null cart, or missing shop data returns
        // 0.
        int qty = 0;
        if (TextUtils.isEmpty(cmmdtyCode) || shopCartList == null) {
            return qty;
        }
        if (shopCartList.data != null && !CommUtil.isEmpty(shopCartList.data.shopInfos)) {
            for (OrderResult.ShopInfo shopInfo : shopCartList.data.shopInfos) {
                if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                    for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                        if (ProductController.getInstance().getNormalCode(cmmdtyCode).equals(
                                ProductController.getInstance().getNormalCode(showCartCommdtyInfo.commdtyInfo.cmmdtyCode))) {
                            // A line without priceInfo adds nothing instead of failing.
                            qty += showCartCommdtyInfo.priceInfo != null ? showCartCommdtyInfo.priceInfo.cmmdtyQty : 0;
                        }
                    }
                }
            }
        }
        return qty;
    }

    /**
     * 通过中奖券号获取已使用的券列表
     *
     * @param resultCoupon
     * @param usedList
     * @return
     */
    public List<QryCouponsResult.Coupon> getUsedCouponListForCmmdty(QryCouponsResult.Coupon resultCoupon, List<QryCouponsResult.Coupon> usedList) {
        // Collects the used coupons that target the same commodity as resultCoupon. Only items
        // with bonusTrigerId "164" are considered, and both sides are compared by the normalized
        // code of their first useCouponCommodityList entry. The result is an empty list, never
        // null, when resultCoupon has no commodity entries, its code is empty, or usedList is
        // empty.
        List<QryCouponsResult.Coupon> couponList = new ArrayList<>();
        if (resultCoupon != null && !CommUtil.isEmpty(resultCoupon.useCouponCommodityList)) {
            String cmmdtyCode = resultCoupon.useCouponCommodityList.get(0).useCouponCommodity;
            if (!TextUtils.isEmpty(cmmdtyCode) && !CommUtil.isEmpty(usedList)) {
                //遍历已使用券列表
                for (QryCouponsResult.Coupon item : usedList) {
                    if ("164".equals(item.bonusTrigerId)) {
                        if ((!CommUtil.isEmpty(item.useCouponCommodityList)) && ProductController.getInstance().getNormalCode(cmmdtyCode).equals(
                                ProductController.getInstance().getNormalCode(item.useCouponCommodityList.get(0).useCouponCommodity))) {
                            couponList.add(item);
                        }
                    }
                }
            }
        }
        return couponList;
    }

    /**
     * 将蓝A优惠券按照蓝A商品分类
     * @param couponList
     * @return
     */
    public List<GroupCouponModel> groupLanACoupon(List<QryCouponsResult.Coupon> couponList) {
        // Builds one group per distinct first-commodity code, in the order the codes first appear.
        // Each later coupon for a known code is appended to its existing group. For example, c1
        // (code P), c2 (code Q) and c3 (code P) yield P:[c1, c3] and Q:[c2]. Coupons with another
        // bonusTrigerId or no commodity entries are skipped. couponList is iterated without a null
        // check, so it must not be null.
        List<GroupCouponModel> usedList = new ArrayList<>();
        for (QryCouponsResult.Coupon coupon : couponList) {
            if ("164".equals(coupon.bonusTrigerId) && !CommUtil.isEmpty(coupon.useCouponCommodityList)) {
                String cmmdtyCode = coupon.useCouponCommodityList.get(0).useCouponCommodity;
                GroupCouponModel model = getGroupCouponModel(usedList, cmmdtyCode);
                if (model == null) {
                    model = new GroupCouponModel();
                    model.setCmmdtyCode(cmmdtyCode);
                    List<QryCouponsResult.Coupon> tmpList = new ArrayList<>();
                    tmpList.add(coupon);
                    model.setCouponList(tmpList);
                    usedList.add(model);
                } else {
                    model.getCouponList().add(coupon);
                }
            }
        }
        return usedList;
    }

    /***********************************
     * 蓝A判断
     ***********************************/
    public void queryDiamond(Handler handler, QueryDiamondParam param) {
        // Nothing is returned here. The processor is created with the caller's Handler, and the
        // reply goes to that Handler.
        new QueryDiamondProcessor(handler).sendRequest(param);
    }

    /**
     * 是否有使用到蓝A券
     */

    public boolean hasUseLanA(SubmitCarResult cartResult) {
        // Returns true at the first voucher on any cart line whose preferentialType is "10" or
        // "60" and whose useCredit is positive. A matching type with useCredit 0 does not count. A
        // null cart, missing data or empty lists give false.
        if (cartResult != null && cartResult.data != null && !CommUtil.isEmpty(cartResult.data.shopInfos)) {
            for (OrderResult.ShopInfo shopInfo : cartResult.data.shopInfos) {
                if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                    for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
                        if (!CommUtil.isEmpty(commdtyInfo.voucherInfos)) {
                            for (OrderResult.PriceDiscountInfo priceDiscountInfo : commdtyInfo.voucherInfos) {
                                if ((TextUtils.equals("10", priceDiscountInfo.preferentialType) || TextUtils.equals("60", priceDiscountInfo.preferentialType)) && 0 < priceDiscountInfo.useCredit) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 查询已中奖的券中是否含有某种类型已中的券
     *
     * @param couponList
     * @param bonusTrigeId
     * @return
     */
    public boolean haveTheCoupon(List<QryCouponsResult.Coupon> couponList, String bonusTrigeId) {
        // True at the first coupon whose bonusTrigerId equals the given id. An empty list or an
        // empty id gives false.
        if (!CommUtil.isEmpty(couponList) && !TextUtils.isEmpty(bonusTrigeId)) {
            for (QryCouponsResult.Coupon coupon : couponList) {
                if (bonusTrigeId.equals(coupon.bonusTrigerId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 查询用户中奖的券和已使用的券
     *
     * @param baseActivity
     * @param member
     * @param cmdtyResult
     * @param handler
     */
    public void queryAccCoupon(com.mivaro.newpos.BaseActivity baseActivity, QryMemberResult.MemberInfo member, AddCmmdtyResultModel cmdtyResult, Handler handler) {
        // The loading indicator shown here is never cancelled in this method. Dismissing it is
        // left to whatever handles the reply on the Handler.
        baseActivity.displayLoading("");
        QueryAccCouponParam queryAccCouponParam = new QueryAccCouponParam();
        queryAccCouponParam.setCustNum(member == null ? "" : member.custNum);
        // A null member counts as not temporary. The label is "01" only when isTempCust is "Y",
        // and "02" otherwise.
        queryAccCouponParam.setMembertLabel("Y".equals(member == null ? "" : member.isTempCust) ? "01" : "02");
        // A missing add-commodity result sends an empty payOrderId instead of failing.
        queryAccCouponParam.setPayOrderId(cmdtyResult != null ? cmdtyResult.getPayOrderId() : "");
        queryAccCouponParam.setSaleOrg(ParamUtil.getOrgId(baseActivity));
        queryAccCouponParam.setCityCode(ParamUtil.getCityCode(baseActivity));
        queryAccCouponParam.setCashierId(ParamUtil.getCashierId(baseActivity));
        queryAccCouponParam.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        queryAccCouponParam.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        getInstance().queryAccCoupon(handler, queryAccCouponParam);
    }


    /**
     * 刷新历史已保存数据优惠券布局
     *
     * @param size
     * @param saveCouponNum  已保存优惠券数目
     * @param saveCouponAmt  已保存金额
     * @param customCoupon
     * @param createCouponNum
     * @param activityId
     * @param tv_status
     * @param fl_status
     * @param ll_coupon
     * @param context
     */
    @SuppressLint("StringFormatInvalid")
    public void refreshValueCouponView(int size, int saveCouponNum, String saveCouponAmt, double customCoupon, int createCouponNum, String activityId, TextView tv_status, TextView fl_status, LinearLayout ll_coupon, Context context) {
        // Resets both secondary views and clears the layout first, so each refresh starts from a
        // known state. The branches below only turn on what applies.
        fl_status.setVisibility(View.GONE);
        ll_coupon.setVisibility(View.GONE);
        ll_coupon.removeAllViewsInLayout();
        // Three cases set the main text, in this order. If saveCouponNum is at least 1, it shows
        // the saved count and amount. Otherwise, if size is at least 1, it shows the count in use.
        // Otherwise it shows the created-coupon hint or the zero-balance text. For example,
        // saveCouponNum 0, size 2, createCouponNum 1 and activityId "103" show the size text plus
        // the bracketed hint in fl_status.
        if (1 <= saveCouponNum) {
            tv_status.setText(String.format(context.getString(R.string.pos_saved_coupon), saveCouponNum, StringUtil.getJustDecimalMoney(saveCouponAmt)));
            // A positive customCoupon adds a CouponView with its formatted amount, and the
            // created-coupon hint is then skipped.
            if (0 < customCoupon) {
                addCouponGroupLayout(ll_coupon, context.getString(R.string.pos_new_custom), StringUtil.getDecimalMoney(customCoupon, context), context);
            } else {
                if (1 <= createCouponNum && "103".equals(activityId)) {
                    fl_status.setVisibility(View.VISIBLE);
                    fl_status.setText("(" + String.format(context.getString(R.string.pos_new_coupon_count_hint), createCouponNum) + ")");
                }
            }
        } else {
            if (1 <= size) {
                tv_status.setText(size + context.getResources().getString(R.string.coupon_use_num));
                if (1 <= createCouponNum && "103".equals(activityId)) {
                    fl_status.setVisibility(View.VISIBLE);
                    fl_status.setText("(" + String.format(context.getResources().getString(R.string.pos_new_coupon_count_hint), createCouponNum) + ")");
                }
            } else {
                if (1 <= createCouponNum && "103".equals(activityId)) {
                    // With nothing saved or in use, the hint moves into the main text without
                    // brackets and fl_status stays hidden.
                    tv_status.setText(String.format(context.getResources().getString(R.string.pos_new_coupon_count_hint), createCouponNum));
                } else {
                    tv_status.setText(context.getResources().getString(R.string.balance_zero_use));
                }
            }
        }
    }

    /**
     * 保存已经使用的优惠券
     *
     * @param context
     * @param member
     * @param cmdtyResult
     * @param useCouponList
     * @param handler
     */
    public void saveAccCoupon(BaseActivity context, QryMemberResult.MemberInfo member, AddCmmdtyResultModel cmdtyResult, List<QryCouponsResult.Coupon> useCouponList, Handler handler) {
        // Sends the full set of used coupons in one request. A null or empty list selects opType
        // "2" with an empty couponUsedList. A non-empty list selects "1" with one entry per
        // coupon. The loading indicator is not cancelled here.
        context.displayLoading("");
        CouponSaveParam param = new CouponSaveParam();
        param.setCashierId(ParamUtil.getCashierId(context));
        param.setCustNum(member == null ? "" : member.custNum);
        param.setPayOrderId(cmdtyResult != null ? cmdtyResult.getPayOrderId() : "");
        boolean isEmpty = CommUtil.isEmpty(useCouponList);
        if (isEmpty) {
            param.setOpType("2");// 清除已使用券信息
        } else {
            param.setOpType("1");// 保存已使用券信息
        }
        List<CouponUsedListBean> couponUsedList = new ArrayList<>();
        if (!isEmpty) {
            for (QryCouponsResult.Coupon coupon : useCouponList) {
                CouponUsedListBean bean = new CouponUsedListBean();
                bean.setCouponNumber(coupon.couponNumber);
                bean.setCouponType(coupon.couponType);
                // usedAmount is the coupon's whole balance. A null balance is recorded as 0. A
                // balance string that is not numeric makes Double.valueOf throw
                // NumberFormatException before anything is sent.
                bean.setUsedAmount(BigDecimal.valueOf(coupon.balance == null ? 0 : Double.valueOf(coupon.balance)));//设置使用券的值
                couponUsedList.add(bean);
            }
        }
        // When CacheData reports scan input, the request carries channel "03" and the cached scan
        // UUID. Otherwise both fields are left unset.
        if (CacheData.getFromScanInput(context)) {
            param.channel = "03";
            param.uuid = CacheData.getFromScanUUID(context);
        }
        param.setCouponUsedList(couponUsedList);
        param.setSaleOrg(ParamUtil.getOrgId(context));
        param.setCityCode(ParamUtil.getCityCode(context));
        param.setStoreCode(ParamUtil.getStoreCode(context));
        param.setSystemSource(ParamUtil.getSystemSource(context));
        getInstance().saveCoupon(handler, param);
    }

    /**
     * This and the request methods below create a new processor for every call, built around the
     * given Handler.
     */
    public void queryNonAccCoupon(Handler handler, NonAccCouponParam nonAccCouponParam) {
        new NonAccCouponProcessor(handler).sendRequest(nonAccCouponParam);
    }

    public void queryAccCoupon(Handler handler, QueryAccCouponParam queryAccCouponParam) {
        new QueryAccCouponProcessor(handler).sendRequest(queryAccCouponParam);
    }

    public void saveCoupon(Handler handler, CouponSaveParam couponSaveParam) {
        new CouponSaveProcessor(handler).sendRequest(couponSaveParam);
    }

    public void saveDiamond(Handler handler, SaveDiamondParam saveDiamondParam) {
        new SaveDiamondProcessor(handler).sendRequest(saveDiamondParam);
    }

    /**
     * Same first-match lookup as the other overload, but over CouponInfos and comparing
     * getCouponNo().
     */
    public CouponInfos findCouponByCouponNumber(List<CouponInfos> couponList, String couponNo) {
        CouponInfos findCoupon = null;
        if (null != couponList && !TextUtils.isEmpty(couponNo)) {
            for (CouponInfos couponInfo : couponList) {
                if (couponNo.equals(couponInfo.getCouponNo())) {
                    findCoupon = couponInfo;
                    break;
                }
            }
        }
        return findCoupon;
    }

    /**
     * 查询已中奖的券中是否含有某种类型已中的券
     *
     * @param couponList
     * @param bonusTrigeId
     * @return
     */
    public SaveCouponsResult.VoucherSaveExist haveTheCoupon(SaveCouponsResult couponList, String bonusTrigeId) {
        // Returns the matching VoucherSaveExist entry itself rather than a boolean. It gives null
        // when the id is empty, the result or its data is null, the list is empty, or nothing
        // matches.
        if (!TextUtils.isEmpty(bonusTrigeId) && couponList != null && couponList.data != null && !CommonUtil.isEmpty(couponList.data.voucherSaveExist)) {
            for (SaveCouponsResult.VoucherSaveExist voucherSaveExist : couponList.data.voucherSaveExist) {
                if (bonusTrigeId.equals(voucherSaveExist.bonusTrigerId)) {
                    return voucherSaveExist;
                }
            }
        }
        return null;
    }

    /**
     * One group built by groupLanACoupon: the exact code from the first useCouponCommodityList
     * entry, and the coupons sharing it. getCouponList returns the live list, which
     * groupLanACoupon appends to.
     */
    public static class GroupCouponModel {
        private String cmmdtyCode;//蓝A商品编码
        private List<QryCouponsResult.Coupon> couponList;//券列表

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public List<QryCouponsResult.Coupon> getCouponList() {
            return couponList;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCouponList(List<QryCouponsResult.Coupon> couponList) {
            this.couponList = couponList;
        }
    }
}
