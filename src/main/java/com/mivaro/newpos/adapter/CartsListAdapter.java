/*
 * Shows the cart as a RecyclerView of rows, each with a name, a formatted price and a quantity
 * stepper. The adapter never changes quantities itself. Each plus or minus tap reports the bean
 * and the target count through EditCartsListener. The displayed count changes only when a new list
 * arrives through setData, which swaps the reference and refreshes every row.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ProductAddReduceView;

import java.util.List;

/**
 * Description：购物车列表
 */
public class CartsListAdapter extends RecyclerView.Adapter<CartsListAdapter.CartsHolder> {

    private Context mContext;
    private List<CmmdtyListBean> mCartsList;

    public void setEditCartsListener(EditCartsListener mListener) {
        this.mListener = mListener;
    }

    private EditCartsListener mListener;

    public CartsListAdapter(Context context, List<CmmdtyListBean> carts) {
        mContext = context;
        mCartsList = carts;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return CommonUtil.isEmpty(mCartsList) ? 0 : mCartsList.size();
    }

    public void setData(List<CmmdtyListBean> carts) {
        mCartsList = carts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CartsHolder holder, int position) {
        final CmmdtyListBean bean = mCartsList.get(position);
        // A null entry returns before any view is touched, so the row keeps what it showed before.
        if (bean == null) {
            return;
        }
        holder.mTvName.setText(bean.getCmmdtyName());
        holder.mTvPrice.setText(StringUtil.getDecimalMoney(bean.getPrice(), mContext));
        holder.productAddReduceView.setData(true, CommonUtil.str2Int(bean.getNum(), 0));
        //限制最大可添加数量
        if (CommonUtil.str2Int(bean.getNum(), 0) >= 99) {
            // At 99 or more the plus button is disabled; both branches set it because holders are
            // recycled and may carry the other state.
            holder.productAddReduceView.getAddView().setEnabled(false);
        } else {
            holder.productAddReduceView.getAddView().setEnabled(true);
        }
        // Listeners are reattached on every bind so they capture this position's bean. Each
        // re-reads num, with 0 as the fallback, and passes one less or one more: with "3", minus
        // reports 2 and plus reports 4.
        holder.productAddReduceView.getReduceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.editClick(bean, CommonUtil.str2Int(bean.getNum(), 0) - 1);
                }
            }
        });
        holder.productAddReduceView.getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.editClick(bean, CommonUtil.str2Int(bean.getNum(), 0) + 1);
                }
            }
        });
    }

    @Override
    public CartsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pos_item_carts_list, parent, false);
        return new CartsHolder(view);
    }

    public class CartsHolder extends RecyclerView.ViewHolder {
        ProductAddReduceView productAddReduceView;
        TextView mTvName;
        TextView mTvPrice;

        public CartsHolder(View view) {
            super(view);
            productAddReduceView = (ProductAddReduceView) view.findViewById(R.id.view_product_add_reduce);
            mTvName = (TextView) view.findViewById(R.id.tv_product_name);
            mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        }
    }

    /**
     * Receives the bean and the target quantity; the adapter applies no bound before calling it
     * beyond disabling plus at 99.
     */
    public interface EditCartsListener {
        void editClick(CmmdtyListBean bean, int num);
    }
}
