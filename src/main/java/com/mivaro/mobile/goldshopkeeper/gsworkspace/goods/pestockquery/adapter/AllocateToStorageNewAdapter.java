/*
 * Shows a two-level list of stock movements. Each outer row is a dated group whose goods appear in
 * a nested RecyclerView driven by GoodsInfoAdapter. storageType is handed from the constructor to
 * every nested adapter and decides whether rows show in-storage or out-storage captions and
 * locations. A click on a goods row goes to the outer adapter's clickListener with the group
 * position, the row position, the group bean and a link text chosen from the row's business type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespNewBean;

/**
 * 出库调拨入库查询adapter
 */
public class AllocateToStorageNewAdapter extends BaseRecyclerViewAdapter<AllocateToStorageRespNewBean.DailyCmmdtyGroupBean> {

    private int storageType;//入库0,其他为出库

    public AllocateToStorageNewAdapter(Context context, int storageType) {
        super(context);
        this.storageType = storageType;
    }

    /**
     * A recycled holder keeps its nested RecyclerView, layout manager and adapter. They are
     * therefore created only on first use, and later binds just swap in this group's data. A null
     * group hides the whole container.
     */
    @Override
    protected void renderView(ViewHolder holder, int position, int type) {

        AllocateToStorageRespNewBean.DailyCmmdtyGroupBean dailyOutStorageBean = dataList.get(position);
        if (dailyOutStorageBean != null) {
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            //时间
            holder.setText(R.id.tv_date, dailyOutStorageBean.getDate());
            //商品列表
            RecyclerView recyclerView = holder.findViewById(R.id.rv_goods);
            if (recyclerView != null) {
                // The layout manager doubles as a first-bind marker. Without this check, every
                // rebind would add one more item decoration to the same RecyclerView and the gaps
                // would keep growing.
                if (recyclerView.getLayoutManager() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    final int padding = context.getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // The first goods row gets no top gap; each later row gets the
                            // public_space_20px gap above it.
                            int pos = parent.getChildAdapterPosition(view);
                            if (pos == 0) {
                                outRect.set(0, 0, 0, 0);
                            } else {
                                outRect.set(0, padding, 0, 0);
                            }
                        }
                    });
                }
                GoodsInfoAdapter adapter = (GoodsInfoAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    // The nested adapter captures clickListener as it is at creation.
                    // setClickListener must therefore be called before rows are first bound; a
                    // listener set later never reaches nested adapters that already exist.
                    adapter = new GoodsInfoAdapter(context, storageType, clickListener);
                    recyclerView.setAdapter(adapter);
                }
                // Group info is set before setData, whose notifyDataSetChanged rebinds the rows.
                // This way clicks on the refreshed rows report this group and its outer position.
                adapter.setGroupInfo(position, dailyOutStorageBean);
                adapter.setData(dailyOutStorageBean.getDailyList());
            }
        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }

    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.item_daily_allocate_to_storage;
    }

    private static class GoodsInfoAdapter extends BaseRecyclerViewAdapter<AllocateToStorageRespNewBean.CmmdtyBean> {

        /**
         * Group and outer position reported with each click. They are replaced on every outer
         * rebind because one adapter instance is reused per nested list.
         */
        private AllocateToStorageRespNewBean.DailyCmmdtyGroupBean group;
        private int position;
        private OnRecyclerViewAdapterClickListener<AllocateToStorageRespNewBean.DailyCmmdtyGroupBean> listener;//分组点击事件
        /**
         * Storage type copied from the outer adapter: 0 selects in-storage captions and
         * inRepository, any other value out-storage ones.
         */
        private int type;

        public GoodsInfoAdapter(Context context, int storageType, OnRecyclerViewAdapterClickListener<AllocateToStorageRespNewBean.DailyCmmdtyGroupBean> listener) {
            super(context);
            this.listener = listener;
            this.type = storageType;
        }

        public void setGroupInfo(int position, AllocateToStorageRespNewBean.DailyCmmdtyGroupBean group) {
            this.position = position;
            this.group = group;
        }

        @Override
        protected void renderView(ViewHolder holder, final int position, final int viewType) {
            final AllocateToStorageRespNewBean.CmmdtyBean bean = dataList.get(position);
            if (bean != null) {
                if (type == 0) {
                    holder.setText(R.id.tv_no_desc, "入库单号：");
                    holder.setText(R.id.tv_time_desc, "入库时间：");
                    holder.setText(R.id.tv_position_desc, "入库库位：");
                    holder.setText(R.id.tv_num_des, "入库数量：");
                } else {
                    holder.setText(R.id.tv_no_desc, "出库单号：");
                    holder.setText(R.id.tv_time_desc, "出库时间：");
                    holder.setText(R.id.tv_position_desc, "出库库位：");
                    holder.setText(R.id.tv_num_des, "出库数量：");
                }
                holder.setVisibility(R.id.rl_sub_container, View.VISIBLE);
                holder.setText(R.id.tv_name, bean.getCmmdtyName());
                holder.setText(R.id.tv_no_value, bean.getBillNo());
                holder.setText(R.id.tv_time_value, bean.getTime());
                holder.setText(R.id.tv_num, bean.getOperationNum());
                if (type == 0) {
                    holder.setText(R.id.tv_position_value, bean.getInRepository());
                } else {
                    holder.setText(R.id.tv_position_value, bean.getOutRepository());
                }
                String detailTxt = "";
                // This local String shadows the int field type for the rest of the block.
                // Storage-type checks must stay above it or use this.type.
                String type = bean.getBusinessType();
                // Codes "0" and "1", codes "2" and "32", and the seven codes listed together each
                // map to one link text. Any other code leaves it empty.
                switch (type) {

                    case "0":
                    case "1":
                        detailTxt = "查看销售单";
                        break;
                    case "2":
                    case "32":
                        detailTxt = "查看采购单";
                        break;
                    case "5":
                    case "6":
                    case "20":
                    case "21":
                    case "26":
                    case "27":
                    case "28":
                        detailTxt = "查看调拨单";
                        break;
                    default:
                        detailTxt = "";
                        break;
                }
                if (TextUtils.isEmpty(bean.getBusinessTypeDesc())) {
                    holder.setVisibility(R.id.tv_type, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_type, View.VISIBLE);
                    holder.setText(R.id.tv_type, bean.getBusinessTypeDesc());
                }
                if (TextUtils.isEmpty(detailTxt)) {
                    holder.setVisibility(R.id.tv_to_detail, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_to_detail, View.VISIBLE);
                    holder.setText(R.id.tv_to_detail, detailTxt);
                }
                // A final copy is needed so the click listener can capture it. The callback gets
                // this text (empty for codes without a link), GoodsInfoAdapter.this.position for
                // the outer group, the inner row position, the view type, the clicked view id and
                // the group.
                final String finalDetailTxt = detailTxt;
                holder.setOnClickListener(R.id.rl_sub_container, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRecyclerViewAdapterClick(finalDetailTxt, GoodsInfoAdapter.this.position, position, viewType, R.id.rl_sub_container, group);
                        }
                    }
                });
            } else {
                holder.setVisibility(R.id.rl_sub_container, View.GONE);
            }
        }

        @Override
        protected int getItemLayoutResID(int viewType) {
            return R.layout.item__allocate_to_storage_goods_info_new;
        }
    }


}
