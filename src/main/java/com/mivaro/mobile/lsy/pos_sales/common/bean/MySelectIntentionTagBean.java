/*
 * Row for intention tag selection. It wraps the config's tag list, and clean clears each tag's
 * selected flag directly on those shared beans.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

public class MySelectIntentionTagBean extends MySelectBaseItemBean{
    private List<MyCustomerConfigBean.DataBean.IntentionTagBean> intentionTag;
    @Override
    public void clean() {
        // Null or empty lists are skipped, and null beans inside the list are ignored.
        if (GeneralUtils.isNotNullOrZeroSize(intentionTag)){
            for (int i = 0; i < intentionTag.size(); i++) {
               MyCustomerConfigBean.DataBean.IntentionTagBean tagBean = intentionTag.get(i);
                if (tagBean != null){
                    tagBean.setSelected(false);
                }
            }
        }
    }

    public List<MyCustomerConfigBean.DataBean.IntentionTagBean> getIntentionTag() {
        return intentionTag;
    }

    /**
     * Keeps the caller's list by reference, so clean resets flags the caller also sees.
     */
    public MySelectIntentionTagBean setIntentionTag(List<MyCustomerConfigBean.DataBean.IntentionTagBean> intentionTag) {
        this.intentionTag = intentionTag;
        return this;
    }
}
