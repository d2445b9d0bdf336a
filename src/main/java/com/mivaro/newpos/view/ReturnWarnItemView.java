/*
 * Renders one returned-commodity row and, while its audit status counts as pending, collects a
 * handling choice and a remark for it. setData binds a RetrieveCommodity and splits into
 * dealStatusWill (three choice views plus a reason editor) or dealStatusNotWill (a read-only
 * status tag, comment and result line). Clicks on the choices and every edit of the reason text
 * write straight back into the bound bean and then call the listener's editChange, so the bean is
 * shared mutable state with the caller. Listeners are wired once at construction but dereference
 * mBean, so setData must run before any choice click or text change reaches them.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.KeyboardUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnDetailActivity;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.utils.DateFormatUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ReturnWarnUtils;
import com.mivaro.newpos.utils.StringUtil;

public class ReturnWarnItemView extends LinearLayout {
    private Context mContext;
    private ImageView mIvShopPic;
    private TextView mTvTag;
    private TextView mTvReceiveTag;
    private TextView mTvName;
    private TextView mTvDiscribe;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvComment;
    private TextView mTvLogistic;
    private View mChangeTimeParent;
    private TextView mChangeTime;
    private RelativeLayout mLlDealResultParent;
    private TextView mTvDealResult;
    private View mRgReturn;
    private View mRbNotReturn;
    private View mRbInsistReturn;
    private View mRbBackReturn;
    private LinearLayout mLlTrailerTimeParent;
    private TextView mTvTrailerTime;
    private ReturnWarnGetPicsView getPicsView;
    private LinearLayout mLlEditParent;
    private TextView mTvDealTitle;
    private EditText mEditReason;
    private TextView mTvReceivedComment;
    private RelativeLayout mLlSystemReturn;
    private TextView mTvSystemReturn;
    /**
     * Bean bound by setData; the choice clicks and the text watcher mutate it in place rather than
     * copying it.
     */
    private RetrieveCommodity mBean;

    /**
     * May be null; every use is guarded, so the row still works without a listener.
     */
    private OnReturnDetailListener mListener;

    public ReturnWarnItemView(Context context) {
        super(context);
        initView(context);
    }

    public ReturnWarnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReturnWarnItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Used by all three constructors; inflates into this layout, caches child views, then wires
     * listeners exactly once per instance.
     */
    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.pos_view_return_warn_item, this);
        mIvShopPic = findViewById(R.id.iv_pic);
        mTvTag = findViewById(R.id.tv_tag);
        mTvReceiveTag = findViewById(R.id.tv_receive_tag);
        mTvName = findViewById(R.id.tv_name);
        mTvDiscribe = findViewById(R.id.tv_discribe);
        mTvCount = findViewById(R.id.tv_count);
        mTvAmount = findViewById(R.id.tv_money);
        mTvComment = findViewById(R.id.tv_comment);
        mTvLogistic = findViewById(R.id.tv_logistics);
        mLlDealResultParent = findViewById(R.id.rl_deal_result);
        mTvDealResult = findViewById(R.id.tv_deal_result);

        mRgReturn = findViewById(R.id.rg_return_parent);
        mRbNotReturn = findViewById(R.id.rb_not_return);
        mRbInsistReturn = findViewById(R.id.rb_insist_return);
        mRbBackReturn = findViewById(R.id.rb_insist_back);

        mLlTrailerTimeParent = findViewById(R.id.ll_trailer_time);
        mTvTrailerTime = findViewById(R.id.tv_trailer_time);

        getPicsView = findViewById(R.id.view_get_pics);

        mLlEditParent = findViewById(R.id.ll_deal_comment);
        mTvDealTitle = findViewById(R.id.tv_deal_title);
        mEditReason = findViewById(R.id.edit_reason);
        mTvReceivedComment = findViewById(R.id.tv_received_comment);

        mLlSystemReturn = findViewById(R.id.rl_system_return);
        mTvSystemReturn = findViewById(R.id.tv_system_return);
        mChangeTimeParent = findViewById(R.id.ll_change_time);
        mChangeTime = findViewById(R.id.tv_change_time);

        initListener();
    }

    /**
     * The single click listener serves all three choice views and tells them apart by view id.
     */
    private void initListener() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == mRbNotReturn.getId()) {
                    // Each branch stores the choice code ("0", "1" or "2") in the bean, marks the
                    // matching view selected, and clears both the stored reason and the editor, so
                    // a new choice never keeps an earlier remark.
                    mBean.setOrderItemDealResult("0");
                    checkIsNotReturn(mRbNotReturn.getId());
                    mBean.setOrderItemRetReason("");
                    mEditReason.setText("");
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"A3DL4naaAA", "16vbasg", "3"});
                } else if (id == mRbInsistReturn.getId()) {
                    mBean.setOrderItemDealResult("1");
                    checkIsNotReturn(mRbInsistReturn.getId());
                    mBean.setOrderItemRetReason("");
                    mEditReason.setText("");
                    // Only the insist-return choice pulls focus to the editor; the static keyboard
                    // flag on ReturnWarnDetailActivity is checked so an already open keyboard is
                    // not opened again.
                    if (!mEditReason.hasFocus()) {
                        mEditReason.requestFocus();
                    }
                    if (!ReturnWarnDetailActivity.isKeyboardShow) {
                        KeyboardUtil.openKeyboard(mContext);
                    }
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"A3DL4naaAA", "16vbasg", "4"});

                } else if (id == mRbBackReturn.getId()) {
                    checkIsNotReturn(mRbBackReturn.getId());
                    mBean.setOrderItemDealResult("2");
                    mBean.setOrderItemRetReason("");
                    mEditReason.setText("");
                }

                // Any choice reveals the remark editor, including the not-return choice.
                mLlEditParent.setVisibility(VISIBLE);
                if (mListener != null) {
                    mListener.editChange();
                }
            }
        };
        mRbBackReturn.setOnClickListener(listener);
        mRbInsistReturn.setOnClickListener(listener);
        mRbNotReturn.setOnClickListener(listener);
        mEditReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including programmatic setText calls from the click handler
                // and showDealResult; an empty edit is stored as "".
                mBean.setOrderItemRetReason(TextUtils.isEmpty(s) ? "" : s.toString());
                if (mListener != null) {
                    mListener.editChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvLogistic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean null check lets a tap that comes before setData do nothing.
                if (mListener != null && mBean != null) {
                    mListener.goLogistic(mBean.getOmsOrderItemId());
                }
            }
        });
    }

    /**
     * isDealDone hides the choice and editor area for pending rows; isTop switches the name badge
     * and hides the received tag. A null bean returns early and leaves the previously bound data
     * on screen.
     */
    public void setData(RetrieveCommodity bean, boolean isDealDone, OnReturnDetailListener listener, boolean isTop) {
        if (bean == null) {
            return;
        }
        mBean = bean;
        mListener = listener;

        GlideUtil.load(mContext, bean.getCommodityPicUrl(), R.drawable.pos_error_shop_icon, mIvShopPic);
        // Leading zeros are stripped from the commodity code and it is bracketed, e.g. "000123"
        // becomes "[123]".
        String code = String.format("[%s]", bean.getCommodityCode().replaceFirst("^0*", ""));
        if (isTop) {
            // Top rows always get a badge whose text depends on getOrderSign being "1"; other rows
            // get a badge only when it is "1" and otherwise show the plain code plus name.
            mTvName.setText(StringUtil.getLabelString(mContext, TextUtils.equals("1", bean.getOrderSign()) ? "o2o厂送" : "厂送", code + bean.getCommodityName(), false, R.color.pos_color_3377ff, R.color.pos_color_3377ff));
        } else {
            mTvName.setText(TextUtils.equals("1", bean.getOrderSign()) ? StringUtil.getLabelString(mContext, "o2o", code + bean.getCommodityName(), false, R.color.pos_color_3377ff, R.color.pos_color_3377ff) : code + bean.getCommodityName());
        }
        // Parses the creation time in yyyy/MM/dd HH:mm:ss and re-renders it without seconds.
        String time = DateFormatUtil.dateToString(DateFormatUtil.stringToDate(bean.getCreateBillTime(), "yyyy/MM/dd HH:mm:ss"), "yyyy/MM/dd HH:mm");
        mTvDiscribe.setText(String.format("%s（%s）%s开单", bean.getCreateBillEmployeeName(), bean.getCreateBillEmployeeNo(), time));
        mTvCount.setText(bean.getRetNum());
        mTvAmount.setText(String.format("¥%s", bean.getRefundEppAmtStr()));

        // Pending vs finished is decided by ReturnWarnUtils.isStatusWill on the audit status.
        if (ReturnWarnUtils.isStatusWill(mBean.getOrderItemAuditStatus())) {
            dealStatusWill(bean, isDealDone, isTop);
        } else {
            dealStatusNotWill(bean);
        }
        // The deadline text is always set; whether its row is visible is decided by the branches
        // above and by checkIsNotReturn.
        mTvTrailerTime.setText(mBean.getRetDate());

        if (TextUtils.isEmpty(bean.getSystemRejectTip())) {
            mLlSystemReturn.setVisibility(GONE);
        } else {
            mLlSystemReturn.setVisibility(VISIBLE);
            mTvSystemReturn.setText(bean.getSystemRejectTip());
        }
        // Only made visible when an exchange time exists; an empty value leaves the row's
        // visibility as it was.
        if(!TextUtils.isEmpty(mBean.getExchangeTime())){
            mChangeTimeParent.setVisibility(VISIBLE);
            mChangeTime.setText(mBean.getExchangeTime());
        }
    }

    /**
     * Unreceived items show the logistics link instead of the received tag and picture picker. The
     * picker is bound only when the item is received and not yet dealt with.
     */
    private void dealStatusWill(RetrieveCommodity bean, boolean isDealDone, boolean isTop) {
        mTvTag.setVisibility(GONE);
        if (bean.isReceived()) {
            mTvReceiveTag.setVisibility(isTop ? GONE : VISIBLE);
            mTvLogistic.setVisibility(GONE);
            if (!isDealDone) {
                getPicsView.setVisibility(VISIBLE);
                getPicsView.setData(bean);
            }
        } else {
            mTvLogistic.setVisibility(VISIBLE);
            mTvReceiveTag.setVisibility(GONE);
            getPicsView.setVisibility(GONE);
        }
        mTvComment.setVisibility(GONE);
        mTvReceivedComment.setVisibility(GONE);
        // When dealing is done, the result area and editor are hidden; otherwise showDealResult
        // rebuilds the choices from the bean.
        if (isDealDone) {
            mLlDealResultParent.setVisibility(GONE);
            mLlEditParent.setVisibility(GONE);
        } else {
            mLlDealResultParent.setVisibility(VISIBLE);
            showDealResult(bean);
        }
    }

    /**
     * Finished rows get a read-only layout: logistics, received tag, picture picker, choices and
     * editor are all hidden.
     */
    private void dealStatusNotWill(RetrieveCommodity bean) {
        mTvLogistic.setVisibility(GONE);
        mTvReceiveTag.setVisibility(GONE);
        getPicsView.setVisibility(GONE);
        mTvTag.setText(ReturnWarnUtils.getItemTag(bean.getOrderItemAuditStatus()));
        // The tag colour is picked by status group, with codes "5", "6" and "4" compared literally
        // alongside the ReturnWarnUtils checks; any status not matched hides the tag.
        if (ReturnWarnUtils.isStatusReturn(bean.getOrderItemAuditStatus()) ||
                ReturnWarnUtils.isStatusCancel(bean.getOrderItemAuditStatus()) ||
                TextUtils.equals("5", bean.getOrderItemAuditStatus())) {
            mTvTag.setBackgroundResource(R.drawable.bg_3377ff_raduis_3);
            mTvTag.setVisibility(VISIBLE);
        } else if (ReturnWarnUtils.isStatusPass(bean.getOrderItemAuditStatus()) ||
                TextUtils.equals("6", bean.getOrderItemAuditStatus())) {
            mTvTag.setBackgroundResource(R.drawable.bg_ff3300_raduis_3);
            mTvTag.setVisibility(VISIBLE);
        } else if (TextUtils.equals("4", bean.getOrderItemAuditStatus())) {
            mTvTag.setBackgroundResource(R.drawable.bg_ffa000_raduis_3);
            mTvTag.setVisibility(VISIBLE);
        } else {
            mTvTag.setVisibility(GONE);
        }
        mRgReturn.setVisibility(GONE);
        mLlEditParent.setVisibility(GONE);
        dealComment(bean);
        // Maps the stored choice code to a fixed result sentence; any other code, including empty,
        // hides the result row.
        if (TextUtils.equals(bean.getOrderItemDealResult(), "0")) {
            mLlDealResultParent.setVisibility(VISIBLE);
            mTvDealResult.setText(String.format("处理结果：%s", "顾客不退货了"));
        } else if (TextUtils.equals(bean.getOrderItemDealResult(), "1")) {
            mLlDealResultParent.setVisibility(VISIBLE);
            mTvDealResult.setText(String.format("处理结果：%s", "顾客坚持退货"));
        } else if (TextUtils.equals(bean.getOrderItemDealResult(), "2")) {
            mLlDealResultParent.setVisibility(VISIBLE);
            mTvDealResult.setText(String.format("处理结果：%s", "顾客要换货"));
        } else {
            mLlDealResultParent.setVisibility(GONE);
        }
        // Adds a 12dp bottom gap when the received remark sits above a visible result row.
        if (mLlDealResultParent.getVisibility() == VISIBLE && mTvReceivedComment.getVisibility() == VISIBLE) {
            mTvReceivedComment.setPadding(0, 0, 0, FunctionUtils.dp2px(mContext, 12));
        }
        // The deadline row shows only for received items with a deadline, padded when the result
        // row follows.
        if (mBean.isReceived() && !TextUtils.isEmpty(mBean.getRetDate())) {
            mLlTrailerTimeParent.setVisibility(VISIBLE);
            if (mLlDealResultParent.getVisibility() == VISIBLE && !ReturnWarnUtils.isStatusWill(bean.getOrderItemAuditStatus())) {
                mLlTrailerTimeParent.setPadding(0, 0, 0, FunctionUtils.dp2px(mContext, 12));
            }
        } else {
            mLlTrailerTimeParent.setVisibility(GONE);
        }
    }

    /**
     * An empty reason hides both comment views. Received items use the separate received-comment
     * view. Otherwise choices "0" and "2" are labelled as a handling remark and everything else as
     * a return reason.
     */
    private void dealComment(RetrieveCommodity bean) {
        if (TextUtils.isEmpty(bean.getOrderItemRetReason())) {
            mTvComment.setVisibility(GONE);
            mTvReceivedComment.setVisibility(GONE);
        } else if (bean.isReceived()) {
            mTvComment.setVisibility(GONE);
            mTvReceivedComment.setVisibility(VISIBLE);
            mTvReceivedComment.setText(String.format("处理备注：%s", bean.getOrderItemRetReason()));
        } else {
            mTvComment.setVisibility(VISIBLE);
            mTvReceivedComment.setVisibility(GONE);
            if (TextUtils.equals(bean.getOrderItemDealResult(), "0") || TextUtils.equals(bean.getOrderItemDealResult(), "2")) {
                mTvComment.setText(String.format("处理备注：%s", bean.getOrderItemRetReason()));
            } else {
                mTvComment.setText(String.format("退货原因：%s", bean.getOrderItemRetReason()));
            }
        }
    }

    /**
     * An empty or "-1" choice code means no choice yet: all choices are cleared and the editor is
     * shown only for received items, which also hide the deadline. A stored choice is reselected
     * and its reason restored; the setText calls also fire the text watcher, which writes the same
     * value back to the bean.
     */
    private void showDealResult(RetrieveCommodity bean) {
        mTvDealResult.setText(mContext.getString(R.string.pos_deal_result));
        mRgReturn.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(bean.getOrderItemDealResult()) || TextUtils.equals(bean.getOrderItemDealResult(), "-1")) {
            mRbNotReturn.setSelected(false);
            mRbInsistReturn.setSelected(false);
            mRbBackReturn.setSelected(false);
            mEditReason.setText("");
            if (bean.isReceived()) {
                mLlEditParent.setVisibility(VISIBLE);
                mLlTrailerTimeParent.setVisibility(GONE);
            } else {
                mLlEditParent.setVisibility(GONE);
            }
        } else {
            mLlEditParent.setVisibility(VISIBLE);
            if (TextUtils.equals(bean.getOrderItemDealResult(), "0")) {
                checkIsNotReturn(mRbNotReturn.getId());
            } else if (TextUtils.equals(bean.getOrderItemDealResult(), "1")) {
                checkIsNotReturn(mRbInsistReturn.getId());
            } else if (TextUtils.equals(bean.getOrderItemDealResult(), "2")) {
                checkIsNotReturn(mRbBackReturn.getId());
            }
            mEditReason.setText(!TextUtils.isEmpty(bean.getOrderItemRetReason()) ? bean.getOrderItemRetReason() : "");
        }
    }

    /**
     * Emulates a radio group with setSelected, so exactly the view whose id matches stays
     * selected.
     */
    private void checkIsNotReturn(int id) {
        mRbNotReturn.setSelected(id == mRbNotReturn.getId());
        mRbInsistReturn.setSelected(id == mRbInsistReturn.getId());
        mRbBackReturn.setSelected(id == mRbBackReturn.getId());
        //选择不退货时隐藏退货时效
        if (id == mRbNotReturn.getId()) {
            mLlTrailerTimeParent.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(mBean.getRetDate())) {
            mLlTrailerTimeParent.setVisibility(VISIBLE);
        }
        // The return-reason title and hint appear only for insist-return on an item not yet
        // received; e.g. choice "1" with isReceived false gives the return-reason prompt, while
        // the same choice once received gives the handling-remark prompt.
        if (id != mRbNotReturn.getId() && !mBean.isReceived() && id != mRbBackReturn.getId()) {
            mTvDealTitle.setText(mContext.getString(R.string.pos_return_reason));
            mEditReason.setHint(mContext.getString(R.string.pos_return_reason_hint));
        } else {
            mTvDealTitle.setText(mContext.getString(R.string.pos_deal_hint));
            mEditReason.setHint(mContext.getString(R.string.pos_select_input));
        }

    }
}
