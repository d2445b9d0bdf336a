/*
 * Supplies a flow layout with one MyCustomerIntentionCategoryView for each intention category
 * bean, passing the bean list to the TagAdapter superclass. getView builds a fresh view for each
 * position and gives it the bean and a click listener. That listener only records a
 * StatisticsToolsUtil click event. The event is chosen by comparing the category name with a fixed
 * set of nine strings, and a name that matches none of them records nothing.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.MyCustomerIntentionCategoryView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout.TagAdapter;

import java.util.List;

public class MSTSelectIntentionCategoryTagAdapter extends TagAdapter<MyCustomerConfigBean.DataBean.IntentionCategoryBean> {
    private Context context;

    public MSTSelectIntentionCategoryTagAdapter(Context context, List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> tagDataList) {
        super(tagDataList);
        this.context = context;
    }

    public interface OnTagItemViewClickListener {
        void onTagClickListener();
    }

    @Override
    public View getView(FlowLayout parent, int position, MyCustomerConfigBean.DataBean.IntentionCategoryBean intentionCategoryBean) {
        // A new view is created on every call, with no reuse of an earlier view.
        MyCustomerIntentionCategoryView itemView = new MyCustomerIntentionCategoryView(context);
        itemView.setCategoryBean(intentionCategoryBean);
        itemView.setTagClickListener(new MyCustomerIntentionCategoryView.OnTagClickListener() {
            @Override
            public void onTagClick(MyCustomerConfigBean.DataBean.IntentionCategoryBean intentionCategoryBean) {
                // The bean checked here is the one passed to the click callback, which shadows the
                // getView parameter. An empty or null name records nothing. Otherwise the first
                // matching literal wins, and each literal maps to its own event id.
                if (!TextUtils.isEmpty(intentionCategoryBean.getName())) {
                    if ("\u7a7a\u8c03".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION);
                    } else if ("\u51b0\u6d17".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH);
                    } else if ("\u9ed1\u7535".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY);
                    } else if ("\u6570\u7801".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL);
                    } else if ("\u7535\u8111".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER);
                    } else if ("\u901a\u8baf".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION);
                    } else if ("\u5c0f\u5bb6\u7535".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE);
                    } else if ("\u53a8\u536b".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS);
                    }else if ("\u6bcd\u5a74".equals(intentionCategoryBean.getName())) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT);
                    }
                }
            }
        });
        return itemView;
    }
}
