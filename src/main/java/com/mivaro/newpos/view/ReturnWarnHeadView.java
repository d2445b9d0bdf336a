/*
 * Fills the head of the return-warning screen: a countdown, a status hint, customer name and
 * phone, a node list and an OMS order number with a copy button. setData does nearly all of the
 * filling. It also stores isReceived and the shown order id, which the copy button reads later.
 * Because of that, copying is only meaningful after setData has run. refreshCountDown can be
 * called on its own to update only the countdown text. Taps on the phone icon go to an
 * OnTelClickListener set by the caller.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.returnwarn.ReturnWarnNodeListAdapter;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.ReturnWarnUtils;

/**
 * description:退货预警界面上方头部View，包含oms订单号
 */
public class ReturnWarnHeadView extends LinearLayout {
    private Context mContext;
    private LinearLayout mLlTopBg;
    private TextView mTvTime;
    private TextView mTvHint;
    private TextView mTvCustomerName;
    private TextView mTvCustomerTel;
    private ImageView mIvPhone;
    private RecyclerView mRvNodeList;
    /**
     * Which id mTvOmsCode shows is chosen in setData.
     */
    private TextView mTvOmsCode, mTvCopy;

    /**
     * Set in setData when isReceived is true and read by the copy button.
     */
    private String omsOrderItemId;
    private String omsOrderId;
    private ReturnWarnNodeListAdapter mNodeAdapter;
    private OnTelClickListener mListener;
    /**
     * Selects which order id is both displayed and copied.
     */
    private boolean isReceived;

    public interface OnTelClickListener {
        void click();
    }

    public ReturnWarnHeadView(Context context) {
        super(context);
        initView(context);
    }

    public ReturnWarnHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReturnWarnHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        this.inflate(context, R.layout.pos_view_return_warn_head, this);

        mLlTopBg = this.findViewById(R.id.ll_blue_top);
        mTvTime = this.findViewById(R.id.tv_time);
        mTvHint = this.findViewById(R.id.tv_hint);
        mTvCustomerName = this.findViewById(R.id.tv_customer_name);
        mTvCustomerTel = this.findViewById(R.id.tv_customer_phone);
        mIvPhone = this.findViewById(R.id.iv_phone);
        mRvNodeList = this.findViewById(R.id.rv_node);
        mTvOmsCode = this.findViewById(R.id.tv_oms_code);
        mTvCopy = this.findViewById(R.id.tv_copy_code);

        int screenW = ScreenUtil.getScreenWidth(context);
        // The blue top area is stretched to the full screen width by changing its layout params
        // before the first layout pass.
        mLlTopBg.getLayoutParams().width = screenW;

        initData();
    }

    private void initData() {
        mNodeAdapter = new ReturnWarnNodeListAdapter(mContext);
        mRvNodeList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvNodeList.setAdapter(mNodeAdapter);

        mTvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying needs a BaseActivity, so with any other context the tap does nothing.
                if (mContext instanceof BaseActivity) {
                    if (isReceived) {
                        LogisticsUtil.getInstance().copyToClipboard((BaseActivity) mContext
                                , "copy_oms_code", omsOrderItemId);
                    } else {
                        LogisticsUtil.getInstance().copyToClipboard((BaseActivity) mContext
                                , "copy_oms_code", omsOrderId);
                    }
                }
            }
        });

        mIvPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.click();
                }
            }
        });
    }

    /**
     * Calling is allowed in every status except the pending one; there it is allowed only while
     * the order is not being handled by another employee, as decided by isOtherDeal on the
     * employee number.
     */
    private boolean isCanTel(String status, String name) {
        boolean result = true;
        if (ReturnWarnUtils.isStatusWill(status)) {
            result = !ReturnWarnUtils.isOtherDeal(name, mContext);
        }

        return result;
    }

    /**
     * A status matching none of the four checks leaves the hint text as it was.
     */
    private void showTopHint(ReturnWarnBean data) {
        if (ReturnWarnUtils.isStatusWill(data.getOrderDealStatus())) {
            if (ReturnWarnUtils.isOtherDeal(data.getDealEmployeeNo(), mContext)) {
                //他人处理中
                mTvHint.setText(mContext.getString(R.string.pos_return_hint_other_deal, data.getDealEmployeeName(), data.getDealEmployeeNo()));
            } else {
                //待处理
                mTvHint.setText(mContext.getString(R.string.pos_return_hint_will));
            }
        } else if (ReturnWarnUtils.isStatusComplete(data.getOrderDealStatus())) {
            //处理完成
            mTvHint.setText(mContext.getString(R.string.pos_return_hint_complete));
        } else if (ReturnWarnUtils.isStatusTimeout(data.getOrderDealStatus())) {
            //超时关闭
            mTvHint.setText(mContext.getString(R.string.pos_return_hint_timeout));
        } else if (ReturnWarnUtils.isStatusRepeatBuy(data.getOrderDealStatus())) {
            //重复购买流单
            mTvHint.setText(mContext.getString(R.string.pos_return_hint_repeat_buy));
        }
    }

    /**
     * 获取蓝色背景底部的位置
     */
    public int getBlueBottom() {
        // Before the first layout pass this returns 0, as for any view.
        return mLlTopBg.getBottom();
    }

    /**
     * time is in seconds and must not be null, or unboxing throws. For example 3725 gives hour 1,
     * minute 2, second 5, which becomes "01:02:05". Any hour above 99 is shown as "99", while the
     * minutes and seconds stay exact.
     */
    public String getCutDownTime(Long time) {
        if (time <= 0) {
            return "00:00:00";
        }
        long second = time % 60;
        long minute = (time / 60) % 60;
        long hour = time / 3600;

        StringBuilder builder = new StringBuilder();

        if (hour > 99) {
            builder.append("99");
        } else if (hour > 9) {
            builder.append(hour);
        } else {
            // This pads 0 through 9 to two digits.
            builder.append(String.format("0%s", hour));
        }
        builder.append(":");
        if (minute > 9) {
            builder.append(minute);
        } else {
            builder.append(String.format("0%s", minute));
        }
        builder.append(":");
        if (second > 9) {
            builder.append(second);
        } else {
            builder.append(String.format("0%s", second));
        }
        return builder.toString();
    }

    public void refreshCountDown(Long time) {
        mTvTime.setText(mContext.getString(R.string.pos_return_deal_count_down, getCutDownTime(time)));
    }

    /**
     * A null data leaves all views and stored ids untouched.
     */
    public void setData(ReturnWarnBean data, boolean isReceived) {
        if (data == null) {
            return;
        }
        this.isReceived = isReceived;

        // The countdown is only visible in the pending status, yet its text is refreshed in every
        // status.
        mTvTime.setVisibility(ReturnWarnUtils.isStatusWill(data.getOrderDealStatus()) ? VISIBLE : GONE);
        refreshCountDown(data.getTimeoutNum());
        showTopHint(data);
        String omsId = "";
        if (isReceived) {
            // In the received case only the first retrieved commodity supplies the item id. An
            // empty list leaves the order label and omsOrderItemId unchanged.
            if (!CommonUtil.isEmpty(data.getRetrieveCommodityList())) {
                RetrieveCommodity item = data.getRetrieveCommodityList().get(0);
                omsId = TextUtils.isEmpty(item.getOmsOrderItemId()) ? "" : item.getOmsOrderItemId();
                omsOrderItemId = omsId;
                mTvOmsCode.setText(mContext.getString(R.string.pos_oms_item_order_label, omsId));
            }
        } else {
            // A null or empty OMS order id is shown and copied as "".
            omsId = TextUtils.isEmpty(data.getOmsOrderId()) ? "" : data.getOmsOrderId();
            omsOrderId = omsId;
            mTvOmsCode.setText(mContext.getString(R.string.pos_oms_order_label, omsId));
        }
        mNodeAdapter.setData(data.getNodeList());

        // A null name or phone is printed as "null" by String.format.
        mTvCustomerName.setText(String.format("顾客：%s", data.getCustomerName()));
        mTvCustomerTel.setText(String.format("（%s）", data.getCustomerPhoneNo()));
        // The phone icon shows only when isCanTel permits calling.
        if (isCanTel(data.getOrderDealStatus(), data.getDealEmployeeNo())) {
            mIvPhone.setVisibility(VISIBLE);
        } else {
            mIvPhone.setVisibility(GONE);
        }
    }

    public void setOnTelClickListener(OnTelClickListener listener) {
        mListener = listener;
    }
}
