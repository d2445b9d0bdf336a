/*
 * Feeds a list view with coupon-record rows from one of two sources, picked once at construction:
 * when douyinPlatform equals "1", rows come from douyinList, which loadMoreDataSet and
 * notifyDataSet fill; otherwise rows come from the VoucherBean list passed in. getCount and
 * getItem check the same flag, and getView sends each row to the matching bind path. Both paths
 * reuse one row layout, cached in a ViewHolder, and show or hide its sections field by field. The
 * row buttons either start coupon return, open a sales order page through PageRouterParse, or dial
 * the customer after a CALL_PHONE permission check.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.MSTCouponReturnActivity;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui.VoucherRecordActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoucherRecordListAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, reading resources and starting activities; the call-permission
     * dialog casts it to VoucherRecordActivity, so it must be that activity.
     */
    private Context mContext;
    /**
     * The list passed to the constructor, kept by reference rather than copied; used only when
     * douyinPlatform is not "1".
     */
    private List<VoucherRecordBean.VoucherBean> mRecordBeanList;

    /**
     * Mode switch: any value other than "1", including null, selects mRecordBeanList. It has no
     * setter, so the mode is fixed for the adapter's life.
     */
    private String douyinPlatform;
    /**
     * Total record count as text, set only by the two douyinList loaders; rows compare it with
     * their position to show the end-of-list marker.
     */
    private String totalCount;

    public VoucherRecordListAdapter(Context context, List<VoucherRecordBean.VoucherBean> mRecordBeanList, String douyinPlatform) {
        this.mContext = context;
        this.mRecordBeanList = mRecordBeanList;
        this.douyinPlatform = douyinPlatform;
    }

    /**
     * Backing list for the "1" mode. It is created empty and only cleared or appended to, never
     * replaced, so the rows already handed out stay valid between loads.
     */
    private List<DouyinCouponRecordResp.CouponRecord> douyinList = new ArrayList<>();

    /**
     * TextUtils.equals treats null as unequal to "1", so a null mode falls back to
     * mRecordBeanList, and a null list counts as 0 rows.
     */
    @Override
    public int getCount() {
        return TextUtils.equals("1", douyinPlatform) ?
                null != douyinList ? douyinList.size() : 0
                :
                mRecordBeanList == null ? 0 : mRecordBeanList.size();
    }

    /**
     * Returns null instead of throwing when position is at or past the end of the active list, for
     * example position 5 on a 5-element list.
     */
    @Override
    public Object getItem(int position) {
        if (TextUtils.equals("1", douyinPlatform)) {
            return null != douyinList && douyinList.size() > position ? douyinList.get(position) : null;
        }
        return mRecordBeanList != null && mRecordBeanList.size() > position ? mRecordBeanList.get(position) : null;
    }

    /**
     * Row ids are just positions, so an id does not follow a record when the lists are reloaded or
     * appended to.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or recycles a row, then binds it from whichever list the mode selects.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A null convertView means no row is being recycled: inflate a new one and look up every
        // child once. Recycled rows get their holder back from the tag, so no lookups are repeated
        // per bind.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_voucher_record_list, parent, false);
            holder.tvOrderNoMore = view.findViewById(R.id.tv_order_no_more);

            holder.tvClientId = view.findViewById(R.id.tv_client_id);
            holder.tvCouponState = view.findViewById(R.id.tv_coupon_state);
            holder.tvCouponName = view.findViewById(R.id.tv_coupon_name);
            holder.tvCouponUseCondition = view.findViewById(R.id.tv_coupon_use_condition);
            holder.tvCouponAmount = view.findViewById(R.id.tv_coupon_amount);
            holder.tvCouponDate = view.findViewById(R.id.tv_coupon_date);
            holder.tvCouponDateName = view.findViewById(R.id.tv_coupon_date_name);
            holder.tvReturnCoupon = view.findViewById(R.id.tv_return_coupon);
            holder.tvMark = view.findViewById(R.id.tv_mark);
            holder.llCouponPreamount = view.findViewById(R.id.ll_coupon_preamount);
            holder.tvCouponSaler = view.findViewById(R.id.tv_coupon_saler);
            holder.llCouponSaler = view.findViewById(R.id.ll_coupon_saler);
            holder.llMark = view.findViewById(R.id.ll_mark);
            holder.tvCouponNameKey = view.findViewById(R.id.tv_coupon_name_key);
            holder.tvCouponType = view.findViewById(R.id.tv_voucher_type);
            holder.tvRefundCouponSaler = view.findViewById(R.id.tv_refund_coupon_saler);
            holder.llRefundCouponSaler = view.findViewById(R.id.ll_refund_coupon_saler);
            holder.ivCall = view.findViewById(R.id.iv_call);

            holder.couponExpiryDate = view.findViewById(R.id.coupon_expiry_date);
            holder.couponExpiryDateName = view.findViewById(R.id.coupon_expiry_date_name);
            holder.couponExpiryDateDesc = view.findViewById(R.id.coupon_expiry_date_desc);

            holder.couponValue = view.findViewById(R.id.coupon_value);
            holder.couponValueName = view.findViewById(R.id.coupon_value_name);
            holder.couponValueDesc = view.findViewById(R.id.coupon_value_desc);

            holder.couponRealPay = view.findViewById(R.id.coupon_real_pay);
            holder.couponRealPayName = view.findViewById(R.id.coupon_real_pay_name);
            holder.couponRealPayDesc = view.findViewById(R.id.coupon_real_pay_desc);

            holder.llCouponUseCondition = view.findViewById(R.id.ll_coupon_use_condition);
            holder.couponValue = view.findViewById(R.id.coupon_value);
            holder.llCouponDate = view.findViewById(R.id.ll_coupon_date);
            holder.llCouponName = view.findViewById(R.id.ll_coupon_name);
            holder.itemCouponType = view.findViewById(R.id.item_coupon_type);

            // Storing the holder as the tag is what lets the else branch recover it when this view
            // comes back as convertView.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // In "1" mode, binding is done entirely by bindDouyinCouponRecord; the rest of this method
        // covers only the VoucherBean list.
        if (TextUtils.equals("1", douyinPlatform)) {
            bindDouyinCouponRecord(holder, position);
        } else if (GeneralUtils.isNotNull(mRecordBeanList) && GeneralUtils.isNotNull(mRecordBeanList.get(position))) {
            VoucherRecordBean.VoucherBean dataListBean = mRecordBeanList.get(position);
            // The return button shows only when canReturn is exactly "1"; null or any other value
            // hides it.
            if ("1".equals(dataListBean.getCanReturn())) {
                holder.tvReturnCoupon.setVisibility(TextView.VISIBLE);
            } else {
                holder.tvReturnCoupon.setVisibility(TextView.GONE);
            }
            // Listeners are set again on every bind because recycled rows would otherwise keep the
            // listener, and so the record, of the row they last showed.
            holder.tvReturnCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MSTCouponReturnActivity.class);
                    intent.putExtra("dataListBean", dataListBean);
                    mContext.startActivity(intent);
                }
            });
            // Logs a statistics click, then repeats the same permission and dial steps as
            // callPhone, but reads the number from mRecordBeanList at the captured position.
            holder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_DIAL);
                    String telephoneNum = mRecordBeanList.get(position).getTelephoneNum();
                    if (GeneralUtils.isNotNullOrZeroLenght(telephoneNum)) {
                        // Without CALL_PHONE granted, a dialog is shown whose confirm button asks
                        // for the permission with request code 33. No dial happens on this tap, so
                        // the user has to tap again after granting.
                        if (ContextCompat.checkSelfPermission(mContext,
                                android.Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ((VoucherRecordActivity) mContext).displayDialog(null,
                                    "直接拨打电话需要授权系统电话操作权限", null, null, "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityCompat.requestPermissions((VoucherRecordActivity) mContext,
                                                    new String[]{android.Manifest.permission.CALL_PHONE},
                                                    33);
                                        }
                                    });
                        } else {
                            // The number is opened in the dialer with ACTION_DIAL.
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context, which is not an activity.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.getApplicationContext().startActivity(intent);
                        }
                    } else {
                        ToastUtil.showMessage("电话号码为空");
                    }
                }
            });

            // Shows "name(phone)" when a guest name exists, e.g. name "Ann" with phone "123" gives
            // "Ann(123)"; otherwise it shows the phone alone.
            if (GeneralUtils.isNotNullOrZeroLenght(mRecordBeanList.get(position).getGuestName())) {
                holder.tvClientId.setText(mRecordBeanList.get(position).getGuestName() + "(" + mRecordBeanList.get(position).getTelephoneNum() + ")");
            } else {
                holder.tvClientId.setText(mRecordBeanList.get(position).getTelephoneNum());
            }
            // The call icon is hidden when there is no number, so the empty-number toast is only
            // reachable in odd cases.
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getTelephoneNum())) {
                holder.ivCall.setVisibility(View.VISIBLE);
            } else {
                holder.ivCall.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getCouponStatusName())) {
                holder.tvCouponState.setVisibility(TextView.VISIBLE);
                holder.tvCouponState.setText(dataListBean.getCouponStatusName());
            } else {
                holder.tvCouponState.setVisibility(TextView.GONE);
            }
            // The status text turns blue only when it matches the string resource
            // lsy_pos_sales_coupon_list_not_use exactly; every other status, and a null one, is
            // grey.
            if (mContext.getString(R.string.lsy_pos_sales_coupon_list_not_use).equals(dataListBean.getCouponStatusName())) {
                holder.tvCouponState.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                holder.tvCouponState.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            }
            // Only isPackageCoupon "0" counts as a normal coupon, which shows its type name on a
            // blue badge, or hides the badge if there is no name. Any other value, null included,
            // shows the fixed package-coupon label on a red badge.
            if ("0".equals(dataListBean.getIsPackageCoupon())) {
                if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getCouponTypeName())) {
                    holder.tvCouponType.setVisibility(TextView.VISIBLE);
                    holder.tvCouponType.setBackgroundResource(R.drawable.bg_btn_radius_10px_solid_3377ff);
                    holder.tvCouponType.setText(dataListBean.getCouponTypeName());
                } else {
                    holder.tvCouponType.setVisibility(TextView.GONE);
                }
            } else {
                holder.tvCouponType.setBackgroundResource(R.drawable.bg_btn_radius_10px_solid_red);
                holder.tvCouponType.setVisibility(TextView.VISIBLE);
                holder.tvCouponType.setText("预存套券");
            }


            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getUpdateUserName())) {
                holder.llRefundCouponSaler.setVisibility(TextView.VISIBLE);
                holder.tvRefundCouponSaler.setText(dataListBean.getUpdateUserName());
            } else {
                holder.llRefundCouponSaler.setVisibility(TextView.GONE);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getDesc())) {
                holder.llMark.setVisibility(TextView.VISIBLE);
                holder.tvMark.setText(dataListBean.getDesc());
            } else {
                holder.llMark.setVisibility(TextView.GONE);
            }
            holder.tvCouponName.setText(dataListBean.getCouponTitle());
            // String concatenation builds the condition text, e.g. level 100 and value 20 give
            // "满100元抵20元". A null field prints as "null".
            holder.tvCouponUseCondition.setText("满" + dataListBean.getCouponLevel() + "元抵" + dataListBean.getCouponValue() + "元");
            holder.tvCouponAmount.setText(dataListBean.getCouponPreValue() + "元");
            holder.tvCouponDate.setText(dataListBean.getGetCouponDate());
            holder.tvCouponSaler.setText(dataListBean.getOperateUserName());
        }

        return view;
    }

    /**
     * Opens a sales-order page through PageRouterParse, passing the record's orderCode as the
     * addId query value. The view argument is not read.
     */
    private void openSaleOrder(DouyinCouponRecordResp.CouponRecord couponRecord, View view) {
        StringBuilder url = new StringBuilder();
        url.append("https://m.store.example").append("?snstoreTypeCode=3300&addId=").append(couponRecord.getOrderCode());
        PageRouterParse.getInstance().gotoDestPage(mContext, url.toString());
    }

    /**
     * Binds a douyinList row. Unlike the other path, it sets the visibility of every section it
     * fills from whether that field is empty, and it hides the sections this mode has no data for.
     */
    private void bindDouyinCouponRecord(ViewHolder holder, int position) {
        //抖音自用
        if (GeneralUtils.isNotNull(douyinList) && GeneralUtils.isNotNull(douyinList.get(position))) {
            DouyinCouponRecordResp.CouponRecord couponRecord = douyinList.get(position);
            // The action button is reused as a sales-order link: it is shown only when orderCode
            // is non-empty, and both its text and its listener are replaced.
            holder.tvReturnCoupon.setVisibility(TextUtils.isEmpty(couponRecord.getOrderCode()) ? View.GONE : View.VISIBLE);
            holder.tvReturnCoupon.setText("查看销售单");
            holder.tvReturnCoupon.setOnClickListener(v -> openSaleOrder(couponRecord, v));
            String telephoneNum = couponRecord.getMobileNum();
            holder.ivCall.setImageResource(R.mipmap.lsy_pos_sales_link_me_blue);
            holder.ivCall.setOnClickListener(v -> callPhone(telephoneNum, v));
            holder.tvClientId.setText(telephoneNum);
            // The call icon shows only when a number exists and couponStatus is "0"; the same "0"
            // turns the status text blue.
            holder.ivCall.setVisibility(GeneralUtils.isNotNullOrZeroLenght(telephoneNum) && TextUtils.equals("0", couponRecord.getCouponStatus()) ? View.VISIBLE : View.GONE);

            holder.tvCouponState.setVisibility(GeneralUtils.isNotNullOrZeroLenght(couponRecord.getCouponStatusDesc()) ? View.VISIBLE : View.GONE);
            holder.tvCouponState.setText(couponRecord.getCouponStatusDesc());
            holder.tvCouponState.setTextColor(mContext.getResources().getColor(TextUtils.equals("0", couponRecord.getCouponStatus()) ? R.color.pub_color_3377FF : R.color.pub_color_666666));

            // Type codes "30" to "33" get the image badge itemCouponType; all other codes fall
            // through to the text badge tvCouponType. Each badge is shown only when there is a
            // description.
            List<String> douyinCouponCodeList = Arrays.asList("30", "31", "32", "33");

            holder.itemCouponType.setVisibility(douyinCouponCodeList.contains(couponRecord.getCouponType()) && !TextUtils.isEmpty(couponRecord.getCouponTypeDesc()) ? View.VISIBLE : View.GONE);
            // Codes "30" and "31" get one background image. Every other code, in practice "32" or
            // "33" because of the visibility check, gets the second image.
            holder.itemCouponType.setBackgroundResource(TextUtils.equals("30", couponRecord.getCouponType()) || TextUtils.equals("31", couponRecord.getCouponType()) ? R.mipmap.lsy_pos_sales_icon_coupon_douyin : R.mipmap.lsy_pos_sales_icon_coupon_meituan);
            holder.itemCouponType.setText(couponRecord.getCouponTypeDesc());

            //抖音 其他
            holder.tvCouponType.setVisibility((!douyinCouponCodeList.contains(couponRecord.getCouponType()) && !TextUtils.isEmpty(couponRecord.getCouponTypeDesc())) ? View.VISIBLE : View.GONE);
            holder.tvCouponType.setBackgroundResource(R.drawable.bg_btn_radius_10px_solid_f8b600);

            holder.tvCouponType.setText(couponRecord.getCouponTypeDesc());

            holder.tvCouponName.setText(couponRecord.getCouponName());
            holder.llCouponName.setVisibility(TextUtils.isEmpty(couponRecord.getCouponName()) ? View.GONE : View.VISIBLE);

            holder.couponExpiryDateDesc.setText(couponRecord.getValidateTypeDesc());
            holder.couponExpiryDate.setVisibility(TextUtils.isEmpty(couponRecord.getValidateTypeDesc()) ? View.GONE : View.VISIBLE);
            holder.tvCouponUseCondition.setText(couponRecord.getCouponLevel());
            holder.llCouponUseCondition.setVisibility(TextUtils.isEmpty(couponRecord.getCouponLevel()) ? View.GONE : View.VISIBLE);
            // The "元" suffix is added even when the value is null, giving "null元", but the
            // container is hidden in that case because TextUtils.isEmpty(null) is true. The pay
            // amount below works the same way.
            holder.couponValueDesc.setText(couponRecord.getCouponValue() + "元");
            holder.couponValue.setVisibility(TextUtils.isEmpty(couponRecord.getCouponValue()) ? View.GONE : View.VISIBLE);

            holder.couponRealPayDesc.setText(couponRecord.getPayAmount() + "元");
            holder.couponRealPay.setVisibility(TextUtils.isEmpty(couponRecord.getPayAmount()) ? View.GONE : View.VISIBLE);

            // The date label is overwritten for this mode. The other bind path never sets it back.
            holder.tvCouponDateName.setText("兑换日期：");
            holder.tvCouponDate.setText(couponRecord.getExchangeTime());
            holder.llCouponDate.setVisibility(TextUtils.isEmpty(couponRecord.getExchangeTime()) ? View.GONE : View.VISIBLE);

            holder.tvCouponSaler.setText(couponRecord.getOperatorName());
            holder.llCouponSaler.setVisibility(TextUtils.isEmpty(couponRecord.getOperatorName()) ? View.GONE : View.VISIBLE);
            // Marks the final row once everything is loaded: with totalCount "25", only position
            // 24 shows the marker, and only after all 25 records are in douyinList.
            holder.tvOrderNoMore.setVisibility(StringUtil.parseIntByString(totalCount) == (position + 1) ? View.VISIBLE : View.GONE);
            //抖音隐藏的
            holder.llCouponPreamount.setVisibility(View.GONE);
            holder.llRefundCouponSaler.setVisibility(View.GONE);
            holder.llMark.setVisibility(View.GONE);
        }
    }

    /**
     * Used by douyinList rows. Empty or null numbers show a toast. Without CALL_PHONE, a dialog
     * offers to request it with code 33, and nothing is dialed on that tap. With it, the dialer
     * opens through the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    private void callPhone(String telephoneNum, View view) {
        if (GeneralUtils.isNotNullOrZeroLenght(telephoneNum)) {
            if (ContextCompat.checkSelfPermission(mContext,
                    android.Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ((VoucherRecordActivity) mContext).displayDialog(null,
                        "直接拨打电话需要授权系统电话操作权限", null, null, "我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityCompat.requestPermissions((VoucherRecordActivity) mContext,
                                        new String[]{android.Manifest.permission.CALL_PHONE},
                                        33);
                            }
                        });
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.getApplicationContext().startActivity(intent);
            }
        } else {
            ToastUtil.showMessage("电话号码为空");
        }
    }

    /**
     * Appends one page of records to douyinList and stores the new total. An empty or null page
     * adds nothing, but it still updates totalCount and refreshes the list.
     */
    public void loadMoreDataSet(List<DouyinCouponRecordResp.CouponRecord> dataList, String totalCount) {
        this.totalCount = totalCount;
        if (null != dataList && !dataList.isEmpty()) {
            douyinList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all of douyinList, for example on a first load or refresh. A null or empty list
     * leaves the adapter with zero rows. notifyDataSetChanged makes the list view call getCount
     * and getView again.
     */
    public void notifyDataSet(List<DouyinCouponRecordResp.CouponRecord> dataList, String totalCount) {
        this.totalCount = totalCount;
        douyinList.clear();
        if (null != dataList && !dataList.isEmpty()) {
            douyinList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Child-view cache for one inflated row, filled once in getView and fetched again through the
     * view tag when the row is recycled.
     */
    private class ViewHolder {

        private TextView tvOrderNoMore;
        private TextView tvClientId;
        private TextView tvCouponState, tvCouponName, tvCouponUseCondition, tvCouponAmount,
                tvCouponDate, tvCouponSaler, tvReturnCoupon, tvMark, tvCouponNameKey, tvRefundCouponSaler;

        private LinearLayout llCouponPreamount, llCouponSaler, llCouponUseCondition, llCouponDate, llCouponName, llMark, llRefundCouponSaler;
        AppCompatTextView itemCouponType;
        private ImageView ivCall;
        private TextView tvCouponType;
        /**
         * Containers for the expiry, value and paid-amount sections; the bind code hides the whole
         * container when the matching field is empty.
         */
        private ConstraintLayout couponExpiryDate, couponValue, couponRealPay;
        private AppCompatTextView couponExpiryDateName, couponExpiryDateDesc, couponValueName, couponValueDesc, couponRealPayName, couponRealPayDesc;
        TextView tvCouponDateName;
    }

}
