/*
 * Lists the products of several pools in a RecyclerView, grouped by pool number (subProductNum).
 * The first row of each group shows the pool header, and a divider appears only between rows of
 * the same pool. Counts are kept as strings on the PoolProduct objects and changed in place by the
 * add and minus buttons or by the ModifyQtyDialog opened from the count. After each change,
 * updatePoolState recomputes canAdd for the pool by comparing the pool total with the pool limit.
 * setData must run first, because it fills both the grouped list and the set of pool numbers that
 * the state updates loop over.
 */
package com.mivaro.newpos.view.cmmdtypool;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ModifyQtyDialog;
import com.mivaro.newpos.view.combination.AttrModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PoolCmmdtyAdapter extends RecyclerView.Adapter<PoolCmmdtyAdapter.CmmdtyHolder> {
    private Context context;
    /**
     * The products in grouped order; they are the same objects the caller passed to setData, so
     * count changes made here are visible to the caller.
     */
    List<PoolProduct> poolProducts;
    /**
     * Distinct pool numbers in first-seen order, refilled by sortByPool; the LinkedHashSet's
     * insertion order decides the order of the groups.
     */
    Set<String> poolSet;
    private boolean overProductQtyLimit;//是否超过配置商品数量
    private OnEditListener onEditListener;//编辑商品监听器
    private ModifyQtyDialog modifyQtyDialog;

    public PoolCmmdtyAdapter(Context context) {
        this.context = context;
        poolProducts = new ArrayList<>();
        poolSet = new LinkedHashSet<>();
    }

    /**
     * Each display name is followed by a space, so the attributes "Red" and "L" give "Red L ", and
     * an empty list gives "".
     */
    private String getAttrText(List<AttrModel.SubAttrModel> subAttrs) {
        String text = "";
        if (!CommUtil.isEmpty(subAttrs)) {
            for (AttrModel.SubAttrModel model : subAttrs) {
                text = text + model.getCharacterValueDisplayName() + " ";
            }
        }
        return text;
    }

    /**
     * Sums the counts of every product in the pool; a null poolNo gives 0, and a count that is not
     * numeric makes parseInt throw.
     */
    private int getPoolCount(String poolNo) {
        int count = 0;
        for (PoolProduct poolProduct : poolProducts) {
            if (poolNo != null && poolNo.equals(poolProduct.getSubProductNum())) {
                count += Integer.parseInt(poolProduct.getCount());
            }
        }
        return count;
    }

    /**
     * Takes the limit from the first product found in the pool, ignoring the productQty of the
     * others; it is 99 when overProductQtyLimit is set and 1 when no product matches.
     */
    private int getPoolLimit(String poolNo) {
        for (PoolProduct poolProduct : poolProducts) {
            if (poolNo != null && poolNo.equals(poolProduct.getSubProductNum())) {
                int limit = overProductQtyLimit ? 99 : Integer.parseInt(poolProduct.getProductQty());
                return limit;
            }
        }
        return 1;
    }

    private void hideKeyboard() {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        }
    }

    /**
     * Caps the dialog so the pool total cannot pass the pool limit. With productQty 5 and a pool total
     * of 4, of which this product has 2, the limit is 5 - 4 + 2 = 3.
     */
    private void onEdit(final PoolProduct poolProduct) {
        int poolCount = getPoolCount(poolProduct.getSubProductNum());
        int limitCount = getPoolLimit(poolProduct.getSubProductNum()) - poolCount + Integer.parseInt(poolProduct.getCount());
        if (context != null) {
            // The dialog is created once and reused, and its listener is replaced on every edit so
            // that the callbacks change the product that was tapped.
            if (modifyQtyDialog == null) {
                modifyQtyDialog = new ModifyQtyDialog(context);
            }
            modifyQtyDialog.setModifyQtyListener(new ModifyQtyDialog.ModifyQtyListener() {
                @Override
                public void modifyCancel() {
                    if (modifyQtyDialog != null) {
                        modifyQtyDialog.dismiss();
                    }
                    hideKeyboard();
                }

                @Override
                public void modifySure(int newCount) {
                    if (modifyQtyDialog != null) {
                        modifyQtyDialog.dismiss();
                    }
                    hideKeyboard();
                    poolProduct.setCount(String.valueOf(newCount));
                    // Recomputes canAdd for the pool with the new total before the rows are
                    // redrawn.
                    updatePoolState(poolProduct.getSubProductNum());
                    notifyDataSetChanged();

                    if (onEditListener != null)
                        onEditListener.onModify(poolProduct);
                }
            });
            modifyQtyDialog.setExtCommdtyInfo(null, null, false);
            modifyQtyDialog.setLimitQty(limitCount);
            modifyQtyDialog.setQty(poolProduct.getCount());
            modifyQtyDialog.show();
        }
    }

    /**
     * 数据按池商品归类，同池排列在一起
     *
     * @param oldList 需要排序的数据list
     * @return 排好序的list
     */
    private List<PoolProduct> sortByPool(List<PoolProduct> oldList) {
        List<PoolProduct> newList = new ArrayList<>();
        // Cleared here so that the set holds only the pools in the new data.
        poolSet.clear();
        for (PoolProduct poolProduct : oldList) {
            poolSet.add(poolProduct.getSubProductNum());
        }
        // Groups the products while keeping their order inside each pool: pools A, B, A become A,
        // A, B. A product with a null pool number adds null to the set, but null never matches, so
        // that product is left out.
        for (String id : poolSet) {
            for (PoolProduct poolProduct : oldList) {
                String poolNo = id;
                if (poolNo != null && poolNo.equals(poolProduct.getSubProductNum())) {
                    newList.add(poolProduct);
                }
            }
        }
        return newList;
    }

    public List<PoolProduct> getData() {
        return poolProducts;
    }

    @Override
    public int getItemCount() {
        return poolProducts == null ? 0 : poolProducts.size();
    }

    /**
     * The add button is enabled only when canAdd is true (see onBindViewHolder); updatePoolState
     * also triggers the redraw that shows the new count.
     */
    public void onAdd(final PoolProduct poolProduct) {
        int count = Integer.parseInt(poolProduct.getCount());
        poolProduct.setCount(String.valueOf(count + 1));
        updatePoolState(poolProduct.getSubProductNum());
        if (onEditListener != null)
            onEditListener.onModify(poolProduct);
    }

    public void onMius(PoolProduct poolProduct) {
        // At count 1 the product is set to 0, its pool is recomputed, and then it is removed and
        // reported as deleted; a higher count such as 3 becomes 2 and is reported as modified.
        if (Integer.parseInt(poolProduct.getCount()) == 1) {
            poolProduct.setCount("0");
            updatePoolState(poolProduct.getSubProductNum());
            poolProducts.remove(poolProduct);
            if (onEditListener != null)
                onEditListener.onDelete(poolProduct);
        } else {
            poolProduct.setCount(String.valueOf(Integer.parseInt(poolProduct.getCount()) - 1));
            updatePoolState(poolProduct.getSubProductNum());
            if (onEditListener != null)
                onEditListener.onModify(poolProduct);
        }
    }

    public void setData(boolean overProductQtyLimit, List<PoolProduct> data) {
        // Stored before the state updates below, so getPoolLimit uses the new flag.
        this.overProductQtyLimit = overProductQtyLimit;
        poolProducts.clear();
        if (data != null && !data.isEmpty()) {
            poolProducts.addAll(sortByPool(data));
        }
        // Recomputes canAdd for each pool in the new data.
        for (String id : poolSet) {
            updatePoolState(id);
        }
        notifyDataSetChanged();
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public void updatePoolState(String poolId) {
        int poolCount = getPoolCount(poolId);
        int limitCount = getPoolLimit(poolId);
        int num = poolProducts.size();
        for (int i = 0; i < num; i++) {
            PoolProduct poolProduct = poolProducts.get(i);
            if (poolId.equals(poolProduct.getSubProductNum())) {
                // A pool with limit 5 and total 4 keeps add enabled on every row; at total 5, add
                // is disabled on all of its rows.
                if (poolCount < limitCount) {
                    poolProducts.get(i).setCanAdd(true);
                } else {
                    poolProducts.get(i).setCanAdd(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CmmdtyHolder holder, int position) {
        final PoolProduct product = poolProducts.get(position);
        holder.tvCmmdty.setText(product.getCmmdtyName());
        holder.tvCount.setText(product.getCount());
        // The limit text always shows the raw productQty, even when the limit in use is 99.
        holder.tvLimitNum.setText(String.format(context.getResources().getString(R.string.pos_pool_limit_count), product.getProductQty()));
        holder.tvPoolName.setText(product.getSubProductName());
        holder.tvPoolName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.tvAttr.setText(getAttrText(product.getSubAttrs()));
        holder.tvPrice.setText(StringUtil.getDecimalMoney(product.getCommdtyPrice(), context));
        holder.tvReferPrice.setText(StringUtil.getDecimalMoney(product.getRefPrice(), context));
        // The divider is shown only when the next row belongs to the same pool; the last row never
        // has one.
        if (position != poolProducts.size() - 1) {
            PoolProduct nextPoolProduct = poolProducts.get(position + 1);
            if (product.getSubProductNum().equals(nextPoolProduct.getSubProductNum())) {
                holder.vDivider.setVisibility(View.VISIBLE);
            } else {
                holder.vDivider.setVisibility(View.GONE);
            }
        } else {
            holder.vDivider.setVisibility(View.GONE);
        }
        // A header shows at the first row of each pool; this depends on the grouped order made by
        // sortByPool.
        if (position == 0) {
            holder.rlPool.setVisibility(View.VISIBLE);
        } else {
            PoolProduct prePoolProduct = poolProducts.get(position - 1);
            if (product.getSubProductNum().equals(prePoolProduct.getSubProductNum())) {
                holder.rlPool.setVisibility(View.GONE);
            } else {
                holder.rlPool.setVisibility(View.VISIBLE);
            }
        }
        holder.ivAdd.setEnabled(product.isCanAdd());
        // This adapter never changes canMius, so the minus button keeps the value that PoolProduct
        // was given.
        holder.ivMius.setEnabled(product.isCanMius());
        // The click listeners are set on every bind so that they act on the product now bound to
        // this holder.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdd(product);
            }
        });
        holder.ivMius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMius(product);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEdit(product);
            }
        });
    }

    @Override
    public CmmdtyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_item_pool_cmmdty, parent, false);
        return new CmmdtyHolder(view);
    }

    class CmmdtyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlPool;
        TextView tvPoolName, tvLimitNum, tvCmmdty, tvAttr, tvPrice, tvReferPrice, tvCount;
        ImageView ivAdd, ivMius;
        private View vDivider;

        public CmmdtyHolder(View itemView) {
            super(itemView);
            rlPool = (RelativeLayout) itemView.findViewById(R.id.rl_pool);
            tvPoolName = (TextView) itemView.findViewById(R.id.tv_pool_name);
            tvLimitNum = (TextView) itemView.findViewById(R.id.tv_limit_num);
            tvCmmdty = (TextView) itemView.findViewById(R.id.tv_cmmdty);
            tvAttr = (TextView) itemView.findViewById(R.id.tv_attr);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
            tvReferPrice = (TextView) itemView.findViewById(R.id.tv_refer_price);
            // Draws the reference price with a strike-through.
            tvReferPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivMius = (ImageView) itemView.findViewById(R.id.iv_mius);
            vDivider = itemView.findViewById(R.id.v_divider);
        }
    }

    /**
     * onDelete fires after the product has been removed from the adapter's list; onModify fires
     * after its count has changed.
     */
    public interface OnEditListener {
        void onDelete(PoolProduct poolProduct);

        void onModify(PoolProduct poolProduct);
    }
}
