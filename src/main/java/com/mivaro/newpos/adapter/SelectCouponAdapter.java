/*
 * Backs a coupon list with an adapter. Each row shows a coupon's amount or discount, its rule, its
 * validity and why it can or cannot be used, and tapping a row toggles its selection. initCoupons
 * seeds the selected list from the coupons' isSelect flags. dealClick checks per-coupon limits,
 * flips isSelect, marks mutually exclusive coupons as clashing, rebuilds mSelectCoupons, updates
 * the confirm button and asks for a redraw. For some trigger ids, selecting a coupon also starts a
 * network query whose reply may show a one-time reminder dialog. getView reads the same isSelect
 * and isClash flags to pick colors, checkbox images and labels.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CouponShowTypeEnum;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.processor.QryDyActivityInfoParam;
import com.mivaro.newpos.processor.QryDyActivityInfoResult;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description：优惠券列表适配器
 */

public class SelectCouponAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    /**
     * Holds the caller's list itself, not a copy. dealClick writes isSelect and isClash straight
     * onto these coupon objects, so the caller sees those changes too.
     */
    private List<QryCouponsResult.Coupon> mCoupons;

    // 选中的coupons
    private ArrayList<QryCouponsResult.Coupon> mSelectCoupons = new ArrayList<>();

    /**
     * Confirm button owned by the caller. dealClick rewrites its text with the selected count and
     * sets its background color on every accepted click.
     */
    private Button mButton;

    private String mExchangeMtCouponNo;

    // 0可用卡券 1不可用
    private int mIndex;

    private Context mContext;

    private boolean comeScanBalance;

    //使用会员优惠时，不可使用蓝A券
    private boolean hasHhyh;

    /**
     * Keys are commodityCode followed by couponRuleId, for example "A1" and "R9" give "A1R9". A
     * present key means that reminder was already shown. Nothing in this class removes entries, so
     * each pair is shown at most once per adapter.
     */
    private Map<String, String> dyCouponTipMap = new HashMap<>();

    /**
     * Cart used by the limit checks and the activity query. Only the first constructor sets it;
     * with the second it stays null and qryDyActivityInfo returns at once.
     */
    private SubmitCarResult submitCarResult;

    /**
     * Cart-aware variant: it keeps the cart and derives hasHhyh from it, so dealClick can block
     * the restricted coupon type while member pricing is in use.
     */
    public SelectCouponAdapter(Context context, List<QryCouponsResult.Coupon> coupons, int index, Button btn, SubmitCarResult submitCarResult) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIndex = index;
        this.submitCarResult=submitCarResult;
        this.hasHhyh = BalanceUtil.getInstance().hasHhyh(submitCarResult);
        initCoupons(coupons);

        mButton = btn;
    }

    /**
     * Cart-less variant: submitCarResult stays null and hasHhyh stays false. As a result, the
     * member-pricing block in dealClick never fires and the activity query is skipped.
     */
    public SelectCouponAdapter(Context context, List<QryCouponsResult.Coupon> coupons, int index, Button btn, boolean comeScanBalance) {
        mContext = context;
        mIndex = index;
        mButton = btn;
        initCoupons(coupons);
        this.comeScanBalance = comeScanBalance;
        mInflater = LayoutInflater.from(context);
    }

    // 返回金额和标题
    private String getCouponAmount(QryCouponsResult.Coupon coupon, TextView mDiscountUnit, TextView mCouponPriceTypeTv) {
        // Resets the row to the amount layout, with the price-type label shown and the discount
        // unit hidden. Only a positive percent discount flips both. Rows are recycled, so these
        // resets must run on every bind.
        mCouponPriceTypeTv.setVisibility(View.VISIBLE);
        mDiscountUnit.setVisibility(View.GONE);
        if (coupon != null) {
            // 折扣类型且折扣大于0时返回折扣，否则返回balance
            if (CouponShowTypeEnum.PERCENT.getShowType().equals(coupon.couponShowType)) {
                // An empty discount counts as "0". A non-empty value must parse as a number,
                // because Double.valueOf throws NumberFormatException otherwise. Example: "8.5"
                // returns "8.5" with the unit shown, while "" or "0" falls through to balance.
                String discount = coupon.couponDiscount;
                if (TextUtils.isEmpty(discount)) {
                    discount = "0";
                }
                if (Double.valueOf(discount) > 0) {
                    mCouponPriceTypeTv.setVisibility(View.GONE);
                    mDiscountUnit.setVisibility(View.VISIBLE);
                    return StringUtil.nullToString(discount);
                } else {
                    // 百分比类型但是无值时，显示balance字段
                    return StringUtil.nullToString(coupon.balance);
                }

            } else {
                return StringUtil.nullToString(coupon.balance);
            }
        } else {
            // A null coupon gives an empty amount, and getView then skips the bold text and the
            // resizing.
            return "";
        }
    }

    //图标
    private String getCouponTypeStr(String number) {
        //天猫卡券
        if ("83".equals(number)) {
            return "天猫";
        }
        if ("201".equals(number) || "230".equals(number)) {
            return "抖音";
        }
        //美团卡券
        if ("228".equals(number)) {
            return "美团";
        }
        //快手卡券
        if ("239".equals(number)) {
            return "快手";
        }
        // Any other id gives an empty label. showCouponTypeTag only admits the ids mapped above,
        // so every tag drawn gets one of these labels.
        return "";
    }

    // 优惠描述
    private String getRulesDes(QryCouponsResult.Coupon coupon) {
        // Follows the same branch as getCouponAmount. When the amount shows a positive percent
        // discount, the description states the cap taken from balance through the max_minus_yuan
        // format; otherwise it shows bonusRulesDesc.
        if (coupon != null) {
            if (CouponShowTypeEnum.PERCENT.getShowType().equals(coupon.couponShowType)) {
                String discount = coupon.couponDiscount;
                if (TextUtils.isEmpty(discount)) {
                    discount = "0";
                }
                if (Double.valueOf(discount) > 0) {
                    return String.format(mContext.getString(R.string.max_minus_yuan), StringUtil.nullToString(coupon.balance));
                } else {
                    return StringUtil.nullToString(coupon.bonusRulesDesc);
                }
            } else {
                return StringUtil.nullToString(coupon.bonusRulesDesc);
            }
        }
        return "";
    }

    /**
     * 初始化优惠券列表数据
     */
    private void initCoupons(List<QryCouponsResult.Coupon> coupons) {
        // Null input becomes an empty list, so getCount returns 0 instead of failing. Coupons
        // already flagged isSelect are copied into mSelectCoupons, so the caller's preselection
        // survives.
        if (coupons != null) {
            mCoupons = coupons;
            for (QryCouponsResult.Coupon coupon : coupons) {
                if (coupon.isSelect) {
                    mSelectCoupons.add(coupon);
                }
            }
        } else {
            mCoupons = new ArrayList<>();
        }
    }

    public void dealClick(final QryCouponsResult.Coupon coupon) {
        // Clashing coupons, and every click when mIndex is 1, are ignored entirely; selection and
        // button stay unchanged.
        if (coupon.isClash || mIndex == 1) {
            //do nothing.
        } else {
            //使用会员优惠时不可使用蓝A券
            if (hasHhyh && "164".equals(coupon.bonusTrigerId) && coupon.hasCheck) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.pos_hhyh_use_lana));
                return;
            }

            //使用蓝A券后，只能单选
            boolean useLanA = CouponDiamondController.getInstance().hasUseLanA(submitCarResult);
            // This limit applies only when selecting, while isSelect is still false. The click is
            // refused if the cart already uses such a coupon, or if the coupons already chosen for
            // the same commodity reach its quantity. Example: 2 units in the cart and 2 matching
            // coupons chosen gives 2 <= 2, so a third is refused. The check reads mSelectCoupons,
            // so it must run before the clear below.
            if ("164".equals(coupon.bonusTrigerId)) {
                if (!coupon.isSelect) {
                    if (useLanA) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.pos_not_use_lanA_coupon));
                        return;
                    } else {
                        int goodsNum = CouponDiamondController.getInstance().getCmmdtyQtyInShopCar(coupon, submitCarResult);

                        int couponNum = CouponDiamondController.getInstance().getUsedCouponListForCmmdty(coupon, mSelectCoupons).size();
                        if (goodsNum <= couponNum) {
                            ToastUtils.showToast(mContext, mContext.getString(R.string.pos_use_coupon_limit));
                            return;
                        }
                    }
                }
            }

            // The selection list is rebuilt from scratch after the toggle instead of patched, so
            // afterwards it mirrors the isSelect flags in mCoupons.
            mSelectCoupons.clear();
            coupon.isSelect = !coupon.isSelect;
            if (coupon.isSelect) {
                // The activity query starts only on selection, never on deselection, and only for
                // these three trigger ids.
                if ("230".equals(coupon.bonusTrigerId)
                        || "221".equals(coupon.bonusTrigerId)
                        || "201".equals(coupon.bonusTrigerId)) {
                    qryDyActivityInfo(coupon);
                }
            }


            // Each listed coupon whose couponNumber matches a mutex entry takes this coupon's new
            // state as isClash. Selecting marks them clashing, which greys them and makes clicks
            // on them do nothing; deselecting clears the flag. mutexCouponType.couponNumber must
            // be non-null, since equals is called on it.
            if (!CommUtil.isEmpty(coupon.mutexCouponTypeList)) {
                //判断互斥优惠券
                for (QryCouponsResult.MutexCouponType mutexCouponType : coupon.mutexCouponTypeList) {
                    for (QryCouponsResult.Coupon coupon1 : mCoupons) {
                        if (mutexCouponType.couponNumber.equals(coupon1.couponNumber)) {
                            coupon1.isClash = coupon.isSelect;
                        }
                    }
                }
            }

            for (QryCouponsResult.Coupon coupon1 : mCoupons) {
                if (coupon1.isSelect) {
                    mSelectCoupons.add(coupon1);
                }
            }

            // The button shows the make_sure text, plus the count in parentheses when something is
            // selected. For example, 3 selected appends "(3)"; with none, only the plain text is
            // shown.
            String mCurrentTitle = mContext.getString(R.string.make_sure);
            String title = "";
            if (!CommUtil.isEmpty(mSelectCoupons)) {
                title = "(" + mSelectCoupons.size() + ")";
            }
            mButton.setText(mCurrentTitle + title);
            mButton.setBackgroundColor(mContext.getResources().getColor(R.color.menu_text));
            // A full redraw is needed because isSelect and isClash may have changed on several
            // rows, and getView reads those flags.
            notifyDataSetChanged();

        }

    }

    //查询抖音优惠券活动信息
    private void qryDyActivityInfo(final QryCouponsResult.Coupon coupon) {
        // Without a cart there is no cart2No to send, so neither the loading indicator nor the
        // request starts. From here on, mContext must be a BaseActivity, because the loading
        // indicator, the callback and the toasts all cast it.
        if (submitCarResult == null) return;
        ((BaseActivity) mContext).displayLoading("");
        // The request carries the cart's cart2No and this coupon's rule id.
        // submitCarResult.data.cartHeaderInfo must be non-null.
        QryDyActivityInfoParam qryDyActivityInfoParam = new QryDyActivityInfoParam();
        QryDyActivityInfoParam.QueryDyActivityInfo queryDyActivityInfo = new QryDyActivityInfoParam.QueryDyActivityInfo();
        queryDyActivityInfo.cart2No = submitCarResult.data.cartHeaderInfo.cart2No;
        queryDyActivityInfo.couponRuleId = coupon.couponRuleId;
        qryDyActivityInfoParam.queryDyActivityInfo = queryDyActivityInfo;
        // Both callbacks cancel the loading indicator first. Errors and failed results only show a
        // toast; the selection already made in dealClick stays in place whatever the reply.
        OkHttpManager.getInstance().httpCall(qryDyActivityInfoParam, new JsonCallBack<BaseResultT<List<QryDyActivityInfoResult>>>((BaseActivity) mContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                ((BaseActivity) mContext).cancelLoading();
                ((BaseActivity) mContext).displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<List<QryDyActivityInfoResult>> result, Call call, Response response) {
                ((BaseActivity) mContext).cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    List<QryDyActivityInfoResult> qryDyActivityInfoResultList = result.data;
                    if (!CommUtil.isEmpty(qryDyActivityInfoResultList)) {
                        // Shows at most one dialog per reply. The first result for this rule whose
                        // key is not yet in dyCouponTipMap gets a dialog and is recorded, and then
                        // the loop breaks. Later matches in the same reply are not shown now.
                        for (QryDyActivityInfoResult activityInfoResult : qryDyActivityInfoResultList) {
                            //仅对匹配当前券规则且未提示过的商品显示提示信息
                            if (TextUtils.equals(activityInfoResult.couponRuleId, coupon.couponRuleId) && !dyCouponTipMap.containsKey(activityInfoResult.commodityCode + activityInfoResult.couponRuleId)) {
                                final CommonDialog commonDialog = new CommonDialog(mContext,
                                        mContext.getResources().getString(R.string.remind_me),
                                        ProductController.getInstance().getNormalCode(activityInfoResult.commodityCode) + activityInfoResult.activityText, mContext.getResources().getString(R.string.know));
                                // The positive button only dismisses the dialog; the isShowing
                                // check avoids dismissing one that is already closed.
                                commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (commonDialog.isShowing()) {
                                            commonDialog.dismiss();
                                        }
                                    }
                                });
                                commonDialog.show();
                                //标志已弹过提示
                                dyCouponTipMap.put(activityInfoResult.commodityCode + activityInfoResult.couponRuleId, "");
                                break;


                            }
                        }
                    }
                } else {
                    ((BaseActivity) mContext).displayErrorToast(ResultUtil.getErrorMsg(result, mContext.getResources().getString(R.string.network_exception)));
                }

            }
        });
    }

    /**
     * The title is "[type]name" when BalanceUtil maps couponType to a label, and couponDesc
     * otherwise. For tagged coupons, a small label TextView is built off-screen in the available
     * style when index is 0 and the coupon does not clash, and in grey otherwise. It is measured
     * and laid out so that it has a size, and its drawing-cache bitmap is inserted before the
     * title. Without measure and layout the view would be 0x0 and yield no usable bitmap.
     */
    private void setCouponTypeTitleWithTag(int index, ViewHolder viewHolder, QryCouponsResult.Coupon coupon) {
        String couponTypeTitle = BalanceUtil.getInstance().getCouponTypeTitle(coupon.couponType);
        String title;
        if (TextUtils.isEmpty(couponTypeTitle)) {
            title = StringUtil.nullToString(coupon.couponDesc);
        } else {
            title = String.format("[%s]%s", couponTypeTitle, StringUtil.nullToString(coupon.couponName));
        }
        if (showCouponTypeTag(coupon)) {
            TextView textView = new TextView(mContext);
            textView.setText(mContext.getString(R.string.pos_old_change_new));
            textView.setGravity(Gravity.CENTER);
            textView.setWidth(ScreenUtil.dp2px(mContext, 32));
            textView.setHeight(ScreenUtil.dp2px(mContext, 14));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            boolean isAvailable = index == 0 && !coupon.isClash;
            textView.setTextColor(mContext.getResources().getColor(isAvailable ? R.color.pos_blue : R.color.color_cccccc));
            textView.setText(getCouponTypeStr(coupon.bonusTrigerId));
            textView.setBackgroundResource(isAvailable ? R.drawable.pos_bg_15b374_3_corner_line : R.drawable.pos_bg_cccccc_3_corner_line);
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.buildDrawingCache();
            Bitmap bitmap = textView.getDrawingCache();
            //给text添加drawable
            viewHolder.mCouponType.insertDrawable(bitmap, title, false);
        } else {
            // A recycled row may still carry an earlier tag, so the drawing cache is dropped and
            // the title is set with no drawable.
            viewHolder.mCouponType.destroyDrawingCache();
            viewHolder.mCouponType.insertDrawable(null, title, false);
        }

    }

    /**
     * Admits the same ids that getCouponTypeStr labels. Id 221 triggers the activity query in
     * dealClick but gets no tag here.
     */
    private boolean showCouponTypeTag(QryCouponsResult.Coupon coupon) {
        return "83".equals(coupon.bonusTrigerId)
                || "201".equals(coupon.bonusTrigerId)
                || "230".equals(coupon.bonusTrigerId)
                || "228".equals(coupon.bonusTrigerId)
                || "239".equals(coupon.bonusTrigerId);
    }

    @Override
    public int getCount() {
        return mCoupons.size();
    }

    @Override
    public Object getItem(int position) {
        return mCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the position and not the coupon when the list
        // changes.
        return position;
    }

    /**
     * Returns the live list, not a copy; its contents change on every accepted dealClick.
     */
    public List<QryCouponsResult.Coupon> getSelectCoupons() {
        return mSelectCoupons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Child views are looked up once per inflated row and cached in its tag. Recycled rows
        // reuse that holder, so every bind below must reset each property it may have changed on
        // an earlier coupon.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.coupon_list_item_view,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.mCouponPrice = (TextView) convertView
                    .findViewById(R.id.coupon_list_item_price_tv);
            viewHolder.mCouponType = (DrawableTextView) convertView
                    .findViewById(R.id.coupon_type_tv);
            viewHolder.mCouponRule = (TextView) convertView
                    .findViewById(R.id.coupon_rule_tv);

            viewHolder.mCouponTime = (TextView) convertView
                    .findViewById(R.id.coupon_time_tv);

            viewHolder.mCouponBtn = (ImageButton) convertView
                    .findViewById(R.id.coupon_list_item_ck_image);
            viewHolder.mCouponPriceTypeTv = (TextView) convertView.findViewById(R.id.coupon_price_type);

            // 不可用原因
            viewHolder.mNoCouponTv = (TextView) convertView
                    .findViewById(R.id.no_coupon_tv);

            viewHolder.rootLL = (LinearLayout) convertView.findViewById(R.id.rootLL);

            viewHolder.discountUnit = (TextView) convertView.findViewById(R.id.discount_unit);
            viewHolder.bonusRulesDesc = (TextView) convertView.findViewById(R.id.bonusRulesDesc);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QryCouponsResult.Coupon coupon = mCoupons.get(position);

        // Passes mIndex, not position, because the tag style depends on which tab this adapter
        // shows.
        setCouponTypeTitleWithTag(mIndex, viewHolder, coupon);

        Typeface typeface = FunctionUtils.getDinTypeFace(mContext);
        viewHolder.mCouponPriceTypeTv.setTypeface(typeface);
        viewHolder.mCouponPrice.setTypeface(typeface);

        String amount = getCouponAmount(coupon, viewHolder.discountUnit, viewHolder.mCouponPriceTypeTv);
        viewHolder.mCouponPrice.setText(amount);
        // Text size depends on length: "100" or "9.5" (3 characters) gets 25, while "50" gets 31.
        if (!TextUtils.isEmpty(amount)) {
            viewHolder.mCouponPrice.getPaint().setFakeBoldText(true);
            if (amount.length() >= 3) {
                viewHolder.mCouponPrice.setTextSize(25);
            } else {
                viewHolder.mCouponPrice.setTextSize(31);
            }
        }

        viewHolder.mCouponRule.setText(StringUtil.nullToString(coupon.couponRuleName));
        viewHolder.bonusRulesDesc.setText(getRulesDes(coupon));
        // The validity line is hidden unless both times are present. Each time is formatted by
        // ActivityTools.getDateTime, and the two are joined with " - ".
        if (TextUtils.isEmpty(coupon.startTime)
                || TextUtils.isEmpty(coupon.endTime)) {
            viewHolder.mCouponTime.setVisibility(View.GONE);
        } else {
            viewHolder.mCouponTime.setVisibility(View.VISIBLE);
            String time1 = ActivityTools.getDateTime(coupon.startTime);
            String time2 = ActivityTools.getDateTime(coupon.endTime);
            String time = String.format("%s - %s", time1, time2);
            viewHolder.mCouponTime.setText(time);
        }

        // The checked image appears only in the available tab. Elsewhere the unchecked image is
        // set, and when mIndex is not 0 the button is made invisible anyway.
        if (coupon.isSelect && mIndex == 0) {
            viewHolder.mCouponBtn
                    .setBackgroundResource(R.drawable.common_checkbox_sel);
        } else {
            viewHolder.mCouponBtn.setBackgroundResource(R.drawable.radio_dis);
        }

        viewHolder.mCouponBtn.setVisibility(mIndex == 0 ? View.VISIBLE : View.INVISIBLE);

        // When mIndex is not 0, the row greys all text and shows a reason. The codes "107" and
        // "SPES-21-0025" get specific messages; any other value, null included, gets the generic
        // one.
        if (mIndex != 0) { // 不可用
            int disColor = mContext.getResources().getColor(R.color.edit_line_nor);
            viewHolder.mCouponType.setTextColor(disColor);
            viewHolder.mCouponRule.setTextColor(disColor);
            viewHolder.mCouponPrice.setTextColor(disColor);
            viewHolder.mCouponPriceTypeTv.setTextColor(disColor);
            viewHolder.discountUnit.setTextColor(disColor);
            viewHolder.bonusRulesDesc.setTextColor(disColor);
            viewHolder.mNoCouponTv.setVisibility(View.VISIBLE);
            if ("107".equals(coupon.unavailableReazon)) {
                viewHolder.mNoCouponTv.setText(mContext.getResources().getString(R.string.coupon_oldfornew_unable));
            } else if ("SPES-21-0025".equals(coupon.unavailableReazon)) {
                viewHolder.mNoCouponTv.setText(mContext.getResources().getString(R.string.pos_not_fit_rule));
            } else {
                viewHolder.mNoCouponTv.setText(mContext.getResources().getString(R.string.coupon_noselect));
            }
            viewHolder.mNoCouponTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.mNoCouponTv.setTextColor(mContext.getResources().getColor(R.color.order_status_text_grey));

        } else { // 可使用
            // In the available tab, the same TextView shows the coupon number instead, smaller and
            // in a lighter grey. It is hidden when the coupon has no number.
            String couponNumber = coupon.couponNumber;
            if (!TextUtils.isEmpty(couponNumber)) {
                viewHolder.mNoCouponTv.setVisibility(View.VISIBLE);
                String msg = mContext.getString(R.string.coupon_number);
                viewHolder.mNoCouponTv.setText(String.format(msg, couponNumber));
                viewHolder.mNoCouponTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                viewHolder.mNoCouponTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                viewHolder.mNoCouponTv.setVisibility(View.GONE);
            }

            // Clashing coupons use the same grey as unavailable ones. Otherwise each color is set
            // explicitly, so a recycled row loses any grey left from an earlier coupon.
            if (coupon.isClash) {
                int disColor = mContext.getResources().getColor(R.color.edit_line_nor);
                viewHolder.mCouponType.setTextColor(disColor);
                viewHolder.mCouponRule.setTextColor(disColor);
                viewHolder.mCouponPrice.setTextColor(disColor);
                viewHolder.mCouponPriceTypeTv.setTextColor(disColor);
                viewHolder.discountUnit.setTextColor(disColor);
                viewHolder.bonusRulesDesc.setTextColor(disColor);
            } else {
                viewHolder.mCouponType.setTextColor(mContext.getResources().getColor(R.color.common_dark_grey));
                int color = mContext.getResources().getColor(R.color.color_999999);
                viewHolder.mCouponRule.setTextColor(color);
                // 颜色改绿色
                color = mContext.getResources().getColor(R.color.order_status_text_green);
                viewHolder.mCouponPrice.setTextColor(color);
                viewHolder.mCouponPriceTypeTv.setTextColor(color);
                viewHolder.discountUnit.setTextColor(color);
                viewHolder.bonusRulesDesc.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        }

        // Listeners are reassigned on each bind, so a recycled row acts on its current coupon;
        // both the row and the checkbox route to dealClick.
        viewHolder.rootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealClick(coupon);
            }
        });

        viewHolder.mCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealClick(coupon);
            }
        });

        return convertView;

    }

    /**
     * Caches the row's child views, so getView skips findViewById on recycled rows.
     */
    private class ViewHolder {
        TextView mCouponRule;

        TextView mCouponPrice;

        TextView mCouponTime;

        DrawableTextView mCouponType;

        ImageButton mCouponBtn;

        TextView mCouponPriceTypeTv;

        TextView mNoCouponTv;

        LinearLayout rootLL;
        TextView discountUnit, bonusRulesDesc;
    }

}
