/*
 * Shows a product's promotion activities in a RecyclerView, one item_promotion row each, with a
 * tag, a type-and-message line and an optional expandable rule text. The constructor turns the
 * description list into a map from description code to content once, and renderView looks each
 * row's code up in it to decide whether the RuleDetailView is shown. The expanded state lives on
 * each PromotionActivityBean, so the arrow callback flips it and asks for that row to be rebound.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.ActivityDescriptionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.PromotionActivityBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget.RuleDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品促销活动列表的适配器
 */
public class PromotionAdapter extends BaseRecyclerViewAdapter<PromotionActivityBean> {
    /**
     * Keyed by description code and filled only in the constructor.
     */
    private Map<String, String> descriptionMap = new HashMap<>();

    public PromotionAdapter(Context context, List<ActivityDescriptionRespBean.ActivityDescriptionBean> descriptionBeanList) {
        super(context);
        if (GeneralUtils.isNotNullOrZeroSize(descriptionBeanList)) {
            for (int i = 0; i < descriptionBeanList.size(); i++) {
                ActivityDescriptionRespBean.ActivityDescriptionBean descriptionBean = descriptionBeanList.get(i);
                // Null beans and empty codes are skipped; a code seen twice keeps the later
                // content, and a null or empty list leaves the map empty so no row shows rule
                // details.
                if (descriptionBean != null && !TextUtils.isEmpty(descriptionBean.getDescriptionCode())) {
                    descriptionMap.put(descriptionBean.getDescriptionCode(), descriptionBean.getDescriptionContent());
                }
            }
        }
    }

    @Override
    protected void renderView(ViewHolder holder, final int position, int viewType) {
        final PromotionActivityBean activityBean = dataList.get(position);
        if (activityBean != null) {
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            holder.setText(R.id.tv_tag, activityBean.getActivityTag());
            holder.setText(R.id.tv_desc, activityBean.getActivityTypeName() + ":" + activityBean.getActivityMsg());
            // 检查该活动是否有规则描述，key 为 activityDescriptionCode
            String activityDescriptionCode = activityBean.getActivityDescriptionCode();
            // A code missing from the map, including a null code, gives null, which
            // TextUtils.isEmpty treats as no description.
            final String description = descriptionMap.get(activityDescriptionCode);
            final RuleDetailView ruleDetailView = (RuleDetailView) holder.findViewById(R.id.rdv_rule_detail);
            if (!TextUtils.isEmpty(description)) {
                ruleDetailView.setVisibility(View.VISIBLE);
                ruleDetailView.setRuleDetail(description, activityBean.isExpand());//true 展开
            } else {
                ruleDetailView.setVisibility(View.GONE);
            }
            ruleDetailView.setCallback(new RuleDetailView.Callback() {
                @Override
                public void onArrowClick() {
                    // The flag is stored on the bean so it survives view recycling;
                    // getAdapterPosition is read at click time because the position bound earlier
                    // can be stale after items move.
                    activityBean.setExpand(!activityBean.isExpand());
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        } else {
            // A null entry hides the whole container instead of showing stale content.
            holder.setVisibility(R.id.ll_container, View.GONE);
        }
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.item_promotion;
    }
}
