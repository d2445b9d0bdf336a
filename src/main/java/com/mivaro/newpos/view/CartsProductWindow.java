/*
 * Full-screen popup that lists the cart's products and shows a footer with the total quantity, the
 * amount, and settle and clear buttons. The owner pushes list and amount through setData and
 * receives edits and settle requests through OnEditProductListener. Row edits come from
 * CartsListAdapter, while clearing the whole cart first goes through a confirmation dialog.
 * dismiss also closes that dialog so it does not outlive the popup.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.CartsListAdapter;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.FastCollectMoneyDialog;

import java.util.List;

/**
 * 购物车列表
 */

public class CartsProductWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView mTvEmpty;
    private MaxHeightRecyclerView mRvCartsList;
    private ImageView mIvCarts;
    private TextView mTvCartsCount;
    private TextView mTvTotalPrice;
    private TextView mTvSettle;
    private Context mContext;
    private CartsListAdapter adapter;
    private List<CmmdtyListBean> cartsList;
    private OnEditProductListener mListener;
    private FastCollectMoneyDialog dialog;

    public interface OnEditProductListener {

        /**
         * Row edits pass the bean and the adapter's tag with clear false. Clearing the whole cart
         * passes a null bean, tag 0 and clear true.
         */
        void editProduct(CmmdtyListBean cmmdtyListBean, int tag, boolean clear);

        void goToSettle();

    }

    public CartsProductWindow(Context context) {
        super();
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_window_carts_product, null);
        mTvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        mRvCartsList = (MaxHeightRecyclerView) view.findViewById(R.id.rv_carts_list);
        mIvCarts = (ImageView) view.findViewById(R.id.iv_carts);
        mTvCartsCount = (TextView) view.findViewById(R.id.tv_carts_count);
        mTvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        mTvSettle = (TextView) view.findViewById(R.id.tv_settle);
        setContentView(view);
        mTvEmpty.setOnClickListener(this);
        mTvSettle.setOnClickListener(this);
        view.findViewById(R.id.iv_carts).setOnClickListener(this);
        view.findViewById(R.id.out_view).setOnClickListener(this);
        mTvTotalPrice.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        adapter = new CartsListAdapter(mContext, cartsList);
        mRvCartsList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCartsList.setAdapter(adapter);
        // The popup fills the screen with a transparent background, so taps around the list land
        // on out_view and close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        adapter.setEditCartsListener(new CartsListAdapter.EditCartsListener() {
            @Override
            public void editClick(CmmdtyListBean cmmdtyListBean, int tag) {
                if (mListener != null) {
                    mListener.editProduct(cmmdtyListBean, tag, false);
                }
            }
        });
    }

    /**
     * The footer is refreshed even when an empty list dismisses the popup.
     */
    public void setData(List<CmmdtyListBean> cartsList, String amount) {
        this.cartsList = cartsList;
        adapter.setData(cartsList);
        if (CommUtil.isEmpty(this.cartsList)) {
            dismiss();
        }
        refreshBottomCarts(amount);
    }

    public void setOnEditProductListener(OnEditProductListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_empty) {
            // The dialog is built once and reused on later taps. Its listener is set again on each
            // tap and only forwards a clear-all request.
            if (dialog == null) {
                dialog = new FastCollectMoneyDialog(mContext);
                dialog.setCancelText(mContext.getString(R.string.pos_think_again));
                dialog.setTitleAndRight(mContext.getString(R.string.pos_clear_all_carts), mContext.getString(R.string.pos_empty));
            }
            dialog.show();
            dialog.setListener(new FastCollectMoneyDialog.OnDialogClickListener() {
                @Override
                public void onRight() {
                    if (null != mListener) {
                        mListener.editProduct(null, 0, true);
                    }
                }
            });
        } else if (id == R.id.tv_settle) {
            if (mListener != null) {
                mListener.goToSettle();
            }
        } else if (id == R.id.out_view) {
            dismiss();
        } else if (id == R.id.iv_carts) {
            dismiss();
        }
    }

    private void refreshBottomCarts(String amount) {
        mTvCartsCount.setVisibility(View.VISIBLE);
        // Shows the sum of the item quantities rather than the number of rows.
        mTvCartsCount.setText(getCartsCount() + "");
        mTvTotalPrice.setText(StringUtil.getDecimalMoney(amount, mContext));
        mTvSettle.setEnabled(true);

    }

    private void dismissDialog(){
        // Only a dialog that exists and is showing is closed.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dismissDialog();
    }

    /**
     * Adds up each item's quantity string, and a value str2Int cannot read counts as 0. For
     * example, "2", "x" and "3" give 5. A long holds the total.
     */
    private long getCartsCount() {
        long cartsCount = 0;
        for (CmmdtyListBean bean : cartsList) {
            cartsCount += CommonUtil.str2Int(bean.getNum(), 0);
        }
        return cartsCount;
    }
}
