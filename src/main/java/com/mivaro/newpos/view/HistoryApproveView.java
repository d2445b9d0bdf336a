/*
 * Inflates the approval-detail layout, keeps its text and image views, and lets HistoryReturnUtil
 * fill them. setData must run before any tap, because it stores the activity and uuid that the
 * back, refuse and agree buttons use. It also hands the receipt, store, product, price and
 * applicant views, with the handler, to HistoryReturnUtil.initHistoryApproveData. Member name and
 * level arrive separately through onGetMemInfo, whenever the member lookup returns. The view
 * itself is the click listener for the three buttons and dispatches on view id.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.utils.ActualReturnApproveUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;

/**
 * 历史退补审核详情主布局
 */
public class HistoryApproveView extends LinearLayout implements View.OnClickListener {
    private Handler mHandler;
    private TextView mTvReceiptNum;
    private TextView mTvStoreCode;
    private TextView mTvCupboardCode;
    private TextView mTvOriginalName;
    private TextView mTvNum;
    private TextView mTvMemberName;
    private ImageView mIvLevel;
    private TextView mTvCommodityCode;
    private TextView mTvCurrentName;
    private TextView mTvUnitPrice;
    private TextView mTvShouldReturn;
    private TextView mTvHasReceipt;
    private TextView mTvApplyPerson;
    private TextView mTvTagContent;
    private TextView mTvRefuse;
    private TextView mTvAgree;
    private Context mContext;
    private ImageView mIvBack;
    private String mUuid;
    private BaseActivity mBaseActivity;

    public HistoryApproveView(Context context) {
        this(context, null);
    }

    public HistoryApproveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here. Views are looked up before listeners are attached
     * because initListener uses those references.
     */
    public HistoryApproveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initListener();
    }

    private void initListener() {
        mIvBack.setOnClickListener(this);
        mTvRefuse.setOnClickListener(this);
        mTvAgree.setOnClickListener(this);
    }

    private void initView() {
        // Inflating with this as the root attaches the layout here, so every lookup below searches
        // within this view.
        View view = View.inflate(mContext, R.layout.view_approve_history, this);
        mTvReceiptNum = view.findViewById(R.id.tv_receipt_num);
        mTvStoreCode = view.findViewById(R.id.tv_store_code);
        mTvCupboardCode = view.findViewById(R.id.tv_cupboard_code);
        mTvOriginalName = view.findViewById(R.id.tv_original_product_name);
        mTvNum = view.findViewById(R.id.tv_num);
        mTvMemberName = view.findViewById(R.id.tv_member_name);
        mIvLevel = view.findViewById(R.id.iv_level);
        mTvCommodityCode = view.findViewById(R.id.tv_commodity_code);
        mTvCurrentName = view.findViewById(R.id.tv_current_product_name);
        mTvUnitPrice = view.findViewById(R.id.tv_unit_price);
        mTvShouldReturn = view.findViewById(R.id.tv_should_return);
        mTvHasReceipt = view.findViewById(R.id.tv_has_receipt);
        mTvApplyPerson = view.findViewById(R.id.tv_apply_person);
        mTvTagContent = view.findViewById(R.id.tv_tag_content);
        mTvRefuse = view.findViewById(R.id.tv_refuse);
        mTvAgree = view.findViewById(R.id.tv_agree);
        mIvBack = view.findViewById(R.id.iv_back);
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity from setData. Refuse and agree open confirmation dialogs
        // keyed by the uuid, and refuse passes null for its second argument.
        int id = v.getId();
        if (id == R.id.iv_back) {
            //返回
            mBaseActivity.finish();
        } else if (id == R.id.tv_refuse) {
            //弹出拒绝审核确认框
            ActualReturnApproveUtil.showRefuseDialog(mBaseActivity, null, mUuid);
        } else if (id == R.id.tv_agree) {
            //弹出同意审核确认框
            ActualReturnApproveUtil.showAgreeDialog(mBaseActivity, mUuid);
        }
    }

    /**
     * 会员信息的回调
     * @param memberInfo 会员信息
     */
    public void onGetMemInfo(QryMemberResult.MemberInfo memberInfo) {
        // Fills only the member name and level views, which setData leaves out. It uses
        // mBaseActivity, so setData must have run first.
        HistoryReturnUtil.setMemInfo(mBaseActivity, mTvMemberName, mIvLevel, memberInfo);
    }

    public void setData(BaseActivity activity, Handler handler, ActualReturnInfoResult historyApproveInfo, String uuid) {
        mHandler = handler;
        mBaseActivity = activity;
        mUuid = uuid;
        // The views go in the fixed order the utility's parameter list expects; swapping two
        // TextViews would put data in the wrong field without any error.
        HistoryReturnUtil.initHistoryApproveData(activity, historyApproveInfo, handler, mTvReceiptNum, mTvStoreCode, mTvCupboardCode,
                mTvOriginalName, mTvNum, mTvCommodityCode, mTvCurrentName, mTvUnitPrice,
                mTvShouldReturn, mTvHasReceipt, mTvApplyPerson, mTvTagContent);
    }

}
