/*
 * Row for intention category selection. It wraps the config's category list and also keeps its own
 * list of selected category strings. clean only resets the selected flags on the category beans,
 * while the string list changes only through the add and delete methods.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MySelectIntentionCategoryBean extends MySelectBaseItemBean{
    private List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategory;
    /**
     * Kept apart from the beans' selected flags; clean leaves it untouched, so the two can drift
     * apart.
     */
    private List<String> selectedIntentions = new ArrayList<>();
    public MySelectIntentionCategoryBean addSelectedCategory(String category){
        // Duplicates are allowed; adding the same string twice stores it twice.
        selectedIntentions.add(category);
        return this;
    }
    @Override
    public void clean() {
        // Changes the beans inside the config list itself, so anything else holding that list sees
        // the reset too.
        if (GeneralUtils.isNotNullOrZeroSize(intentionCategory)){
            for (int i = 0; i < intentionCategory.size(); i++) {
               MyCustomerConfigBean.DataBean.IntentionCategoryBean categoryBean = intentionCategory.get(i);
                if (categoryBean != null){
                    categoryBean.setSelected(false);
                }
            }
        }
    }

    public MySelectIntentionCategoryBean deleteAllSelectedCategory(){
        selectedIntentions.clear();
        return this;
    }

    public MySelectIntentionCategoryBean deleteSelectedCategory(String category){
        // Removes only the first equal entry, so a doubled string needs two calls.
        selectedIntentions.remove(category);
        return this;
    }

    public List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> getIntentionCategory() {
        return intentionCategory;
    }

    /**
     * Holds the given list by reference, not a copy.
     */
    public MySelectIntentionCategoryBean setIntentionCategory(List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategory) {
        this.intentionCategory = intentionCategory;
        return this;
    }
}
