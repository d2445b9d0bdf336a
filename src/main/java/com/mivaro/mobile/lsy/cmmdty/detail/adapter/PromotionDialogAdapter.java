/*
 * Lists promotions in a dialog, binding every item into one shared row layout whose content
 * depends on the item's class. Complex items get a title, a description, appended rows and an
 * expandable rule description; simple items get a single text line. Tapping the arrow, the
 * more-goods label or, when enabled, the title area reports the item's current position to the
 * optional CallBack. The more-goods entry shows only when the item asks for it and the adapter was
 * built with showMoreEntry. The expansion state of the rule description lives on the item bean, so
 * it survives view recycling and rebinding.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ComplexPromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget.RuleDetailView;

import java.util.List;

/**
 * 促销详情适配器
 */

public class PromotionDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PromotionUiBean> list;
    /**
     * Adapter-wide switch: when false, no more-goods controls show and the title area gets no
     * click handler, whatever an item asks.
     */
    private final boolean showMoreEntry;

    /**
     * Optional; while it is unset, clicks are dropped.
     */
    private CallBack callBack;

    public PromotionDialogAdapter(Context context, List<PromotionUiBean> list, boolean showMoreEntry) {
        this.context = context;
        this.list = list;
        this.showMoreEntry = showMoreEntry;
    }

    //添加追加返利item
    private void addAppendRow(String appendTitle, String appendDetail, View parentView) {
        if (!(parentView instanceof LinearLayout) || TextUtils.isEmpty(appendTitle) || TextUtils.isEmpty(appendDetail)) {
            return;
        }

        LinearLayout parentLayout = (LinearLayout) parentView;
        // Rows are appended after any existing children, and the caller clears the layout before
        // each bind. An empty title or detail, or a parent that is not a LinearLayout, adds
        // nothing.
        int childIndex = parentLayout.getChildCount();

        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        View extraView = inflater.inflate(R.layout.cydl_item_rebate_extra_layout, null, false);

        TextView txtTitle = extraView.findViewById(R.id.tv_rebate_extra_title);
        TextView txtLegend = extraView.findViewById(R.id.tv_rebate_extra_detail);

        txtTitle.setText(appendTitle);
        txtLegend.setText(appendDetail);

        parentLayout.addView(extraView, childIndex);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the bean's class matters: ComplexPromotionUiBean gives 2 and anything else gives 1.
        // Both types share one layout and holder, so the code only uses the type to pick a binder.
        PromotionUiBean promotionUiBean = list.get(position);
        if (promotionUiBean instanceof ComplexPromotionUiBean) {
            return 2;
        } else {
            return 1;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindComplexItem(final PromotionUiBean uiBean, final RecyclerView.ViewHolder holder, int position) {
        // Both checks must pass; otherwise the holder is left unbound.
        if ((holder instanceof PromotionViewHolder) && uiBean instanceof ComplexPromotionUiBean) {
            final ComplexPromotionUiBean uiBean1 = (ComplexPromotionUiBean) uiBean;
            final String keyWord = uiBean1.getKeyWord();
            final String title = uiBean1.getTitle();
            final String detail = uiBean1.getDetail();
            final PromotionViewHolder viewHolder = (PromotionViewHolder) holder;
            if (!TextUtils.isEmpty(keyWord)) {
                viewHolder.tagView.setText(keyWord);
                viewHolder.tagView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tagView.setVisibility(View.GONE);
            }
            // An empty title or detail clears the view's text.
            if (!TextUtils.isEmpty(title)) {
                viewHolder.titleView.setText(title);
            } else {
                viewHolder.titleView.setText("");
            }
            if (!TextUtils.isEmpty(detail)) {
                viewHolder.desView.setText(detail);
            } else {
                viewHolder.desView.setText("");
            }

            final boolean showMoreGoodsTag = uiBean1.isShowMoreGoodsTag();
            // The more-goods controls appear only when the item asks for them and the adapter
            // allows them.
            viewHolder.arrowView.setVisibility(showMoreGoodsTag && showMoreEntry ? View.VISIBLE : View.GONE);
            viewHolder.moreGoodsView.setVisibility(showMoreGoodsTag && showMoreEntry ? View.VISIBLE : View.GONE);

            // The listeners read the holder's position at click time rather than the bound
            // position, so the reported index stays right after items move; it can be
            // RecyclerView.NO_POSITION if the holder has been removed.
            viewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                }
            });
            viewHolder.moreGoodsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                }
            });
            if (showMoreGoodsTag && showMoreEntry) {
                viewHolder.titleArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                    }
                });
            } else {
                // Clearing the listener stops a recycled holder from keeping a click handler set
                // for an earlier item.
                viewHolder.titleArea.setOnClickListener(null);
            }


            //处理追加文案
            viewHolder.appendLayout.removeAllViews();
            // Each appended bean contributes its title and detail as one extra row.
            List<PromotionUiBean> append = uiBean1.getAppend();
            if (GeneralUtils.isNotNullOrZeroSize(append)) {
                for (PromotionUiBean bean : append) {
                    addAppendRow(bean.getTitle(), bean.getDetail(), viewHolder.appendLayout);
                }
            }

            //处理规则说明
            String ruleDetail = uiBean1.getRuleDetail();
            if (!TextUtils.isEmpty(ruleDetail)) {
                viewHolder.ruleDetailView.setVisibility(View.VISIBLE);
                // The expanded flag comes from the bean, so the view shows the state last toggled
                // for this item.
                viewHolder.ruleDetailView.setRuleDetail(ruleDetail, uiBean1.isRuleDetailExpend());
            } else {
                viewHolder.ruleDetailView.setVisibility(View.GONE);
            }
            // Toggling flips the flag on the bean and rebinds this item, which passes the new flag
            // to setRuleDetail; the callback is set even when the view is hidden.
            viewHolder.ruleDetailView.setCallback(new RuleDetailView.Callback() {
                @Override
                public void onArrowClick() {
                    uiBean1.setRuleDetailExpend(!uiBean1.isRuleDetailExpend());
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Binds the keyword tag, one text line and the more-goods controls, hides the rule description
     * and adds no appended rows; the keyword, tag and more-goods rules match those of
     * bindComplexItem.
     */
    private void bindSimpleItem(final PromotionUiBean uiBean, final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PromotionViewHolder) {
            final PromotionViewHolder viewHolder = (PromotionViewHolder) holder;

            String keyWord = uiBean.getKeyWord();
            String title = uiBean.getTitle();
            String detail = uiBean.getDetail();
            if (!TextUtils.isEmpty(keyWord)) {
                viewHolder.tagView.setText(keyWord);
                viewHolder.tagView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tagView.setVisibility(View.GONE);
            }
            // The line shows the bean's detail text in the title view.
            viewHolder.titleView.setText(detail);

            //处理规则说明
            viewHolder.ruleDetailView.setVisibility(View.GONE);

            //更多商品
            final boolean showMoreGoodsTag = uiBean.isShowMoreGoodsTag();
            viewHolder.arrowView.setVisibility(showMoreGoodsTag && showMoreEntry ? View.VISIBLE : View.GONE);
            viewHolder.moreGoodsView.setVisibility(showMoreGoodsTag && showMoreEntry ? View.VISIBLE : View.GONE);

            viewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                }
            });
            viewHolder.moreGoodsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                }
            });
            if (showMoreGoodsTag && showMoreEntry) {
                viewHolder.titleArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyMoreGoodsClicked(viewHolder.getAdapterPosition());
                    }
                });
            } else {
                viewHolder.titleArea.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the bean rather than read from the holder, since both types
        // use the same holder class.
        int viewType = getItemViewType(position);
        PromotionUiBean uiBean = list.get(position);
        if (viewType == 2) {
            bindComplexItem(uiBean, holder, position);
        } else {
            bindSimpleItem(uiBean, holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps the layout parameters
        // declared in its XML.
        View inflate = LayoutInflater.from(context).inflate(R.layout.cydl_layout_promotion_dialog_new, parent, false);
        return new PromotionViewHolder(inflate);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public PromotionDialogAdapter setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Forwards the position as given, and does nothing when no callback is set.
     */
    private void notifyMoreGoodsClicked(int pos) {
        if (null != callBack) {
            callBack.onMoreGoodsClicked(pos);
        }
    }

    /**
     * Receives the adapter position of the item whose more-goods entry was tapped.
     */
    public interface CallBack {
        void onMoreGoodsClicked(int pos);
    }

    /**
     * Caches the views of the shared row layout, looked up once per inflated row and reused across
     * binds.
     */
    private static class PromotionViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView titleView;
        TextView desView;
        ImageView arrowView;
        TextView moreGoodsView;
        LinearLayout appendLayout;
        RuleDetailView ruleDetailView;
        View titleArea;

        PromotionViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_tag);
            titleView = itemView.findViewById(R.id.tv_title);
            arrowView = itemView.findViewById(R.id.iv_arrow_right);
            moreGoodsView = itemView.findViewById(R.id.tv_more_goods);
            appendLayout = itemView.findViewById(R.id.ll_append);
            ruleDetailView = itemView.findViewById(R.id.rdv_rule_detail);
            titleArea = itemView.findViewById(R.id.rl_promotion_title_area);
            desView = itemView.findViewById(R.id.tv_des);
        }
    }
}
