/*
 * Vertical list of return items in which each row shows a product's name and quantity. Depending
 * on a mode flag, a row either lets the user mark the item as good or damaged, or shows the status
 * already chosen. setData copies the caller's ProductInfo references into the list the adapter
 * reads, and the row buttons write the chosen status back into those same objects, so getData
 * returns the user's choices. The nested adapter reads the mode flag set by setData each time it
 * binds a row.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ActualReturnUtil;

import java.util.ArrayList;
import java.util.List;

public class ActualReturnProductRecyclerview extends RecyclerView {

    private Context mContext;
    private List<ProductInfo> mList;
    private ProductAdapter mProductAdapter;
    /**
     * True puts rows in read-only mode, where they display the stored status; false lets rows be
     * toggled. It is read in dealMacStand on every bind.
     */
    private boolean showMacStandStatus;

    public ActualReturnProductRecyclerview(Context context) {
        this(context, null);
    }

    public ActualReturnProductRecyclerview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActualReturnProductRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(VERTICAL);
        setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mProductAdapter = new ProductAdapter();
        setAdapter(mProductAdapter);
    }

    public List<ProductInfo> getData() {
        return mList;
    }

    /**
     * A null or empty list leaves the previous rows in place and skips the refresh. The mode flag
     * is still updated, but it only shows once rows are rebound. addAll keeps the same object
     * references, so later status clicks change the caller's objects.
     */
    public void setData(List<ProductInfo> list, boolean isToFillMacStand) {
        showMacStandStatus = isToFillMacStand;
        if (list != null && !list.isEmpty()) {
            mList.clear();
            mList.addAll(list);
            mProductAdapter.notifyDataSetChanged();
        }
    }

    class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ActualReturnViewHolder> {

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(final ActualReturnViewHolder holder, int position) {
            if (mList == null) {
                return;
            }

            ProductInfo productInfo = mList.get(position);
            // A null item is skipped without touching the row's views.
            if (productInfo == null) {
                return;
            }

            holder.tvName.setText(productInfo.name);
            // The quantity gets an x prefix, e.g. num "3" is displayed as x3.
            holder.tvNum.setText("x" + productInfo.num);

            dealMacStand(holder, productInfo);
        }

        /**
         * Listeners are set again on every bind because rows are recycled. Each new pair captures
         * the ProductInfo bound now, so a click updates the item currently shown rather than one
         * bound to this row earlier.
         */
        private void dealMacStand(final ActualReturnViewHolder holder, final ProductInfo productInfo) {
            holder.tvCmmdtyDamage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the option that is already selected does nothing, so the pair
                    // behaves like radio buttons: a click selects this option, stores its code and
                    // clears the other option.
                    if (holder.tvCmmdtyDamage.isSelected()) {
                        return;
                    }
                    holder.tvCmmdtyDamage.setSelected(true);
                    productInfo.setMacStand(MacStand.MAC_STATUS_DAMAGE);//[01：良品，02：不良品]

                    holder.tvCmmdtyGood.setSelected(false);
                }
            });

            holder.tvCmmdtyGood.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.tvCmmdtyGood.isSelected()) {
                        return;
                    }
                    holder.tvCmmdtyGood.setSelected(true);
                    productInfo.setMacStand(MacStand.MAC_STATUS_GOOD);//[01：良品，02：不良品]

                    holder.tvCmmdtyDamage.setSelected(false);
                }
            });

            // ActualReturnUtil styles the drawable and text colour of both options from the mode
            // flag before the selection state is applied below.
            ActualReturnUtil.getInstance().showMacStatusDrawable(mContext, holder.tvCmmdtyDamage, showMacStandStatus);
            ActualReturnUtil.getInstance().showMacStatusDrawable(mContext, holder.tvCmmdtyGood, showMacStandStatus);
            ActualReturnUtil.getInstance().showMacStatusTextColor(mContext, holder.tvCmmdtyDamage, holder.tvCmmdtyGood, holder.cmmdtyStatus, showMacStandStatus);

            String macStand = productInfo.getMacStand();

            // Read-only mode with a stored status hides the good view and reuses the disabled
            // damage view as a label. For example, macStand "01" copies the good view's text into
            // it, "02" shows the damage string, and any other code leaves it blank.
            if (showMacStandStatus && !TextUtils.isEmpty(macStand)) {
                holder.tvCmmdtyDamage.setEnabled(!showMacStandStatus);

                holder.tvCmmdtyGood.setVisibility(showMacStandStatus ? View.GONE : View.VISIBLE);
                String macStandStr = "";

                if (MacStand.MAC_STATUS_GOOD.equals(macStand)) {
                    macStandStr = holder.tvCmmdtyGood.getText().toString();
                } else if (MacStand.MAC_STATUS_DAMAGE.equals(macStand)) {
                    macStandStr = getContext().getString(R.string.pos_text_cmmdty_damage);
                }
                holder.tvCmmdtyDamage.setText(macStandStr);

                holder.llCmmdtyStatusInfo.setVisibility(VISIBLE);
            } else if (!showMacStandStatus && (!TextUtils.isEmpty(macStand) || productInfo.isShowMacStatus())) {
                if (MacStand.MAC_STATUS_GOOD.equals(macStand)) {
                    holder.tvCmmdtyGood.setSelected(true);
                    holder.tvCmmdtyDamage.setSelected(false);
                } else if (MacStand.MAC_STATUS_DAMAGE.equals(macStand)) {
                    holder.tvCmmdtyGood.setSelected(false);
                    holder.tvCmmdtyDamage.setSelected(true);
                } else {
                    holder.tvCmmdtyGood.setSelected(false);
                    holder.tvCmmdtyDamage.setSelected(false);
                }

                holder.llCmmdtyStatusInfo.setVisibility(VISIBLE);
            } else {
                holder.tvCmmdtyGood.setSelected(false);
                holder.tvCmmdtyDamage.setSelected(false);
                holder.llCmmdtyStatusInfo.setVisibility(GONE);
            }
        }

        @NonNull
        @Override
        public ActualReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_actual_return_product, parent, false);
            ActualReturnViewHolder viewHolder = new ActualReturnViewHolder(view);
            return viewHolder;
        }

        class ActualReturnViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvName;
            private final TextView tvNum;
            private TextView tvCmmdtyDamage;
            private TextView tvCmmdtyGood;
            private TextView cmmdtyStatus;
            private LinearLayout llCmmdtyStatusInfo;

            public ActualReturnViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvNum = itemView.findViewById(R.id.tv_num);
                tvCmmdtyDamage = itemView.findViewById(R.id.tv_cmmdty_damage);
                tvCmmdtyGood = itemView.findViewById(R.id.tv_cmmdty_good);
                cmmdtyStatus = itemView.findViewById(R.id.cmmdty_status);
                llCmmdtyStatusInfo = itemView.findViewById(R.id.ll_cmmdty_status_info);
            }
        }
    }

    /**
     * Codes stored in ProductInfo.macStand and compared with equals in dealMacStand.
     */
    public interface MacStand {
        String MAC_STATUS_GOOD = "01";//良品
        String MAC_STATUS_DAMAGE = "02";//不良品
        String SELECT_MAC_STATUS = "03";//选择退货商品状态
    }

    /**
     * Row model whose macStand holds a MacStand code once one is chosen. showMacStatus makes the
     * editable selector appear even before any status is set.
     */
    public static class ProductInfo {
        private String name;   //商品名称
        private String num;      //购买数量
        private String macStand;    //良品状态 01：无问题 02：有问题 03 选择退货商品的状态
        private String orderItemId;
        private boolean showMacStatus;

        public String getMacStand() {
            return macStand;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public boolean isShowMacStatus() {
            return showMacStatus;
        }

        public void setMacStand(String macStand) {
            this.macStand = macStand;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setShowMacStatus(boolean showMacStatus) {
            this.showMacStatus = showMacStatus;
        }
    }

}
