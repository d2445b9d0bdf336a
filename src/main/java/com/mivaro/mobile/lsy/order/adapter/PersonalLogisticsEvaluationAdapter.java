/*
 * Renders a list of logistics evaluations, each row showing the order number, evaluation time, a
 * star rating, evaluation tags, the written comment, a grid of photos and a nested vertical list
 * of the order's goods. The tag adapter and the goods adapter are created on the first bind of a
 * row view and only handed new data on later binds, while the photo grid gets a fresh adapter each
 * time. Taps on a photo are forwarded to the inherited click listener with both the row position
 * and the photo position.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PersonalLogisticsEvaluationRespBean;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderRatingBar;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowgroup.LogisticsEvaluationTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalLogisticsEvaluationAdapter extends BaseRecyclerViewAdapter<PersonalLogisticsEvaluationRespBean.DataListRespBean> {

    public PersonalLogisticsEvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsy_order_item_personal_logistics_evaluation;
    }

    @Override
    protected void renderView(ViewHolder holder, int position, int viewType) {

        // A null entry hides the whole row container rather than failing.
        PersonalLogisticsEvaluationRespBean.DataListRespBean bean = dataList.get(position);
        if (bean != null) {
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            String orderNo = bean.getOmsOrderNo();
            holder.setText(R.id.tv_order_no, "订单号 " + orderNo);
            holder.setText(R.id.tv_evaluate_time, bean.getEvaluateTime());

            PosOrderRatingBar ratingBar = (PosOrderRatingBar) holder.findViewById(R.id.ratingBar);
            // The star level defaults to 0 when the text is missing or not a number, because
            // parseInt throws NumberFormatException for both. It is then clamped to 0–5, so "7"
            // shows 5 stars and "-2" shows 0.
            int starLevel = 0;
            try {
                starLevel = Integer.parseInt(bean.getStarLevel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (starLevel < 0) {
                starLevel = 0;
            } else if (starLevel > 5) {
                starLevel = 5;
            }
            ratingBar.setStar(starLevel);

            if (GeneralUtils.isNotNullOrZeroSize(bean.getLabelList())) {
                holder.setVisibility(R.id.fg_evaluation_tags, View.VISIBLE);
                final FlowGroup flowGroup = (FlowGroup) holder.findViewById(R.id.fg_evaluation_tags);
                if (flowGroup.isExpanded()) {
                    flowGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter adapter = flowGroup.getItemAdapter();
                // The tag adapter is created only on the first bind of this view; recycled rows
                // reuse it and just swap in the new label list.
                if (adapter == null) {
                    adapter = new LogisticsEvaluationTagAdapter(bean.getLabelList());
                    flowGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(bean.getLabelList());
                }
            } else {
                holder.setVisibility(R.id.fg_evaluation_tags, View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.setVisibility(R.id.tv_evaluation_desc, View.VISIBLE);
                holder.setText(R.id.tv_evaluation_desc, bean.getContent());
            } else {
                holder.setVisibility(R.id.tv_evaluation_desc, View.GONE);
            }

            if (GeneralUtils.isNotNullOrZeroSize(bean.getImgUrlList())) {
                holder.setVisibility(R.id.gv_evaluation_images, View.VISIBLE);
                GridView gridView = (GridView) holder.findViewById(R.id.gv_evaluation_images);
                // A new image adapter is built on every bind, with the same context passed both as
                // the base context and as the image-loading context.
                EvaluationImageAdapter adapter = new EvaluationImageAdapter(context, context);
                adapter.setData(bean.getImgUrlList());
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        if (clickListener != null) {
                            // position is the outer row and position1 the tapped photo within it,
                            // so the listener gets both, along with the row's bean.
                            clickListener.onRecyclerViewAdapterClick(position, position1, viewType, R.id.gv_evaluation_images, bean);
                        }
                    }
                });
            } else {
                holder.setVisibility(R.id.gv_evaluation_images, View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_order_list);
            // The layout manager and divider are installed only when missing, so a recycled row
            // does not stack another decoration on each bind.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.public_space_1px);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first goods row gets no offset and each later row gets a top gap of
                        // public_space_1px, giving a thin divider between rows but none above the
                        // first.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.set(0, 0, 0, 0);
                        } else {
                            outRect.set(0, dimensionPixelSize, 0, 0);
                        }
                    }
                });
            }

            // The goods adapter is likewise created once per row view and then fed each new item's
            // order list.
            OrderDescAdapter descAdapter = (OrderDescAdapter) recyclerView.getAdapter();
            if (descAdapter == null) {
                descAdapter = new OrderDescAdapter(context);
                recyclerView.setAdapter(descAdapter);
            }
            descAdapter.setData(bean.getOrderItemList());

        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }
    }

    private static class OrderDescAdapter extends BaseRecyclerViewAdapter<PersonalLogisticsEvaluationRespBean.OrderItemRespBean> {

        public OrderDescAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutResID(int viewType) {
            return R.layout.lsy_order_item_evaluation_order_desc;
        }

        @Override
        protected void renderView(ViewHolder holder, int position, int viewType) {

            PersonalLogisticsEvaluationRespBean.OrderItemRespBean bean = dataList.get(position);
            if (bean != null) {
                holder.setVisibility(R.id.ll_container, View.VISIBLE);

                holder.setText(R.id.tv_goods_name, bean.getCmmdtyName());
                String unitPrice = bean.getUnitPrice();
                String quantity = bean.getQuantity();
                // Gives, for example, "¥ 12.50x2" for a unit price of "12.50" and a quantity of
                // "2"; both are strings, so they appear exactly as received.
                holder.setText(R.id.tv_goods_detail, "\u00a5 " + unitPrice + "x" + quantity);
            } else {
                holder.setVisibility(R.id.ll_container, View.GONE);
            }
        }
    }

    /**
     * Feeds the photo grid from its own list of URL strings; image loads use the separate
     * activityContext passed to the constructor.
     */
    private static class EvaluationImageAdapter extends BaseListAdapter {

        private Context activityContext;
        private List<String> mImgUrls = new ArrayList<>();

        public EvaluationImageAdapter(Context context, Context activityContext) {
            super(context);
            this.activityContext = activityContext;
        }

        @Override
        protected int getItemLayoutType(int position) {
            return 0;
        }

        @Override
        protected int getItemViewTypeCount() {
            return 1;
        }

        @Override
        public int getCount() {
            return mImgUrls.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a URL, so callers get an Integer index.
            return position;
        }

        @Override
        protected int getItemLayoutResID(int type, int position) {
            return R.layout.lsy_order_item_evaluation_image;
        }

        public void setData(List<String> datas) {
            // Both branches clear the old URLs and refresh, so a null or empty list leaves the
            // grid empty.
            if (GeneralUtils.isNotNullOrZeroSize(datas)) {
                mImgUrls.clear();
                mImgUrls.addAll(datas);
                notifyDataSetChanged();
            } else {
                mImgUrls.clear();
                notifyDataSetChanged();
            }
        }

        @Override
        protected void updateItemView(ViewHolder holder, int position, int type) {

            ImageView ivEvaluation = (ImageView) holder.findViewById(R.id.iv_evaluation);
            if (ivEvaluation != null) {
                if (!TextUtils.isEmpty(mImgUrls.get(position))) {
                    // A URL not starting with "http" gets "https:" prepended, and the result is
                    // written back into the list. A scheme-relative value starting with //
                    // therefore becomes an https address, and the prefix is added only once.
                    if (!mImgUrls.get(position).startsWith("http")) {
                        String url = mImgUrls.get(position);
                        mImgUrls.set(position, "https:" + url);
                    }
                    ImageLoaderUtil.getInstance().displayImage(activityContext, mImgUrls.get(position), ivEvaluation, R.mipmap.lsy_order_shop_default_backgroud);
                } else {
                    // Empty URLs show the placeholder as background without starting a load.
                    ivEvaluation.setBackgroundResource(R.mipmap.lsy_order_shop_default_backgroud);
                }

            }
        }
    }
}
