/*
 * A coupon-picking dialog that shows coupons in a vertical RecyclerView and lets the user send one
 * into the chat or open its usage page. The constructor binds the views inflated by
 * setContentView, wires the tab clicks and creates a CouponsProcessor. showView reads the store
 * and product ids from the message, hides or shows the tab row, and selects a tab. setTab restyles
 * the tabs and starts a query, and the processor's callback fills the adapter. Choosing send turns
 * the coupon into JSON and passes it to the caller's CouponsDialogCallBack.
 */
package com.mivaro.mobile.yunxin.ui.helper.coupon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.SelectCouponsAdapter;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.mobile.yunxin.ui.network.logical.CouponsProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.CouponUtils;
import com.mivaro.mobile.yunxin.ui.view.template.ListCouponView;

import java.util.List;

public class SelectCouponsDialogHelper extends BaseDialogHelper {
    private static final String TAG = "SelectCouponsDialogHelper";
    private View mContentView;
    private String mChatId;
    private ImageView mCloseIv;
    private String mStoreId;
    private String mProductId;
    private LinearLayout mTabLayout;

    /**
     * Tab indexes follow the child order inside mTabLayout: child 0 is the product-coupon tab and
     * child 1 is the personal tab.
     */
    private final int COMMODITY_INDEX = 0;
    private final int INDIVIDUAL_INDEX = 1;
    /**
     * -1 means no tab has been chosen yet, so the first setTab always queries. A click on the
     * index that is already current is ignored.
     */
    private int currentClickIndex = -1;
    private RecyclerView couponRecyclerView;
    private SelectCouponsAdapter mSelectCouponsAdapter;
    private String memberId; //用户id
    private CouponsDialogCallBack mCouponsDialogCallBack;
    private CouponsProcessor mCouponsProcessor;
    /**
     * Both outcomes fill the same adapter in "show_use_send" mode. A failure clears the list by
     * passing null and shows msg as a toast. isUpdate is not used here.
     */
    private CouponsProcessor.CouponsProcessorBack listener = new CouponsProcessor.CouponsProcessorBack() {
        @Override
        public void success(List<Template2MsgEntity.CouponObj> couponList, boolean isUpdate) {
            if (mSelectCouponsAdapter != null){
                mSelectCouponsAdapter.setData(couponList,"show_use_send");
            }
        }

        @Override
        public void failure(String msg, boolean isUpdate) {
            if (mSelectCouponsAdapter != null){
                mSelectCouponsAdapter.setData(null,"show_use_send");
            }
            ToastUtils.showToast(mThat, msg);
        }
    };
    private ListCouponView.CouponSelectCallBack callBackLisener = new ListCouponView.CouponSelectCallBack() {

        @Override
        public void onSendCoupon(Template2MsgEntity.CouponObj couponObj) {
            if (mCouponsDialogCallBack != null) {
                // If Gson fails, the error is only logged, the caller's callback is not reached
                // and the dialog stays open.
                try {
                    String couponsContent = new Gson().toJson(couponObj);
                    mCouponsDialogCallBack.onSendCoupon(couponsContent);
                    // The dialog closes only after the caller has received the JSON.
                    closeDialog();
                } catch (Exception e) {
                    SuningLog.e(TAG, "#fun_encodeOrderCheckContent : toJson error = " + e);
                }
            }
        }

        @Override
        public void onUseCoupon(Template2MsgEntity.CouponObj couponObj) {
            // A null coupon is ignored and leaves the dialog open.
            if (couponObj != null) {
                CouponUtils.goCouponUsePage(mThat, couponObj.getCouponRulesId());
                closeDialog();
            }
        }

        @Override
        public void onReceiveCoupon(Template2MsgEntity.CouponObj couponObj) {
        }
    };

    public SelectCouponsDialogHelper(Activity ct, String chatId, CouponsDialogCallBack mCouponsCallBack) {
        super(ct);
        this.mChatId = chatId;
        this.mCouponsDialogCallBack = mCouponsCallBack;
        // The login id is read once here, so the personal-tab query keeps using the id from when
        // the dialog was built.
        memberId = DataBaseManager.getLoginId(ct);
        // Order matters: initView must fill mTabLayout before initTab walks its children, and
        // showView later relies on the processor that initProcessor creates.
        initView();
        initTab();
        initProcessor();
    }

    private void initProcessor() {
        mCouponsProcessor = new CouponsProcessor(mThat, listener);
    }

    private void initTab() {
        int childCount = mTabLayout.getChildCount();
        // Each child gets a click listener that captures its own position, so reordering the
        // children in the layout changes which query a tab runs.
        for (int i = 0; i < childCount; i++) {
            View childAt = mTabLayout.getChildAt(i);
            if (childAt != null) {
                final int index = i;
                childAt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentClickIndex != index) {
                            setTab(index);
                        }
                    }
                });
            }
        }
    }

    private void initView() {
        // mContentView is filled by setContentView. If it is still null, no views or adapter are
        // bound here.
        if (mContentView == null) {
            return;
        }
        mCloseIv = mContentView.findViewById(R.id.close);
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        mTabLayout = mContentView.findViewById(R.id.tab_layout);
        couponRecyclerView = mContentView.findViewById(R.id.coupon_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mThat);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        couponRecyclerView.setLayoutManager(layoutManager);
        mSelectCouponsAdapter = new SelectCouponsAdapter(mThat, callBackLisener);
        couponRecyclerView.setAdapter(mSelectCouponsAdapter);
    }

    private void refreshData(int index) {
        if (mCouponsProcessor == null)
            return;

        // The product tab posts chatId, storeId and productId, while the personal tab posts only
        // memberId. Any other index sends nothing.
        if (index == COMMODITY_INDEX) {
            // 适用商品
            mCouponsProcessor.post(mChatId, mStoreId, mProductId);
        } else if (index == INDIVIDUAL_INDEX) {
            // 个人
            mCouponsProcessor.post(memberId);
        }
    }

    private void setTab(int tabIndex) {
        // The index is stored before the loop, so a tab click during the refresh for the same
        // index is ignored.
        currentClickIndex = tabIndex;
        int childCount = mTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The casts assume each tab child is a RelativeLayout whose child 0 is the label and
            // child 1 is the underline.
            RelativeLayout itemLayout = (RelativeLayout) mTabLayout.getChildAt(i);
            if (itemLayout != null) {

                TextView itemName = (TextView) itemLayout.getChildAt(0);
                View mBottomLineLayout = itemLayout.getChildAt(1);
                // The chosen tab gets the highlight color and a visible underline. Every other tab
                // gets the neutral color and its underline is removed from layout.
                if (tabIndex == i) {
                    itemName.setTextColor(ContextCompat.getColor(mThat, R.color.yx_robot_goods_evaluate_color));
                    ViewUtils.setViewVisibility(mBottomLineLayout, View.VISIBLE);
                } else {
                    itemName.setTextColor(ContextCompat.getColor(mThat, R.color.yx_color_222222));
                    ViewUtils.setViewVisibility(mBottomLineLayout, View.GONE);
                }
            }
        }

        refreshData(currentClickIndex);
    }

    @Override
    public View setContentView() {
        // The layout is inflated with a null parent, so its root layout params are not applied at
        // this point.
        mContentView = LayoutInflater.from(mThat).inflate(R.layout.dialog_select_coupons, null);
        return mContentView;
    }

    public void showView(Template2MsgEntity template2MsgEntity) {
        // Both ids are reset on each call, so ids from an earlier message never carry over.
        mStoreId = "";
        mProductId = "";
        if (template2MsgEntity != null && template2MsgEntity.getDialog() != null && template2MsgEntity.getDialog().getExtendObj() != null) {
            mStoreId = template2MsgEntity.getDialog().getExtendObj().getStoreId();
            mProductId = template2MsgEntity.getDialog().getExtendObj().getProductId();
        }
        // If either id is missing, only personal coupons make sense. For example, storeId "S" with
        // an empty productId hides the tab row and loads the personal tab. With both ids present,
        // the row is shown and the product tab loads first.
        if (TextUtils.isEmpty(mStoreId) || TextUtils.isEmpty(mProductId)) {
            ViewUtils.setViewVisibility(mTabLayout, View.GONE);
            setTab(INDIVIDUAL_INDEX);
        } else {
            ViewUtils.setViewVisibility(mTabLayout, View.VISIBLE);
            setTab(COMMODITY_INDEX);
        }

        showDialog();
    }

    public interface CouponsDialogCallBack {
        /**
         * content is the Gson JSON of the chosen CouponObj.
         */
        void onSendCoupon(String content);
    }

}
