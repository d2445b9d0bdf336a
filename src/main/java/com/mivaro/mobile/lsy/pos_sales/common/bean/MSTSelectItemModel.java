/*
 * Builds and holds the ordered list of filter rows for a customer selection screen, where each row
 * is a typed bean: 1 for a title, 2 for an intention tag group, 3 for a range input and 4 for an
 * intention category group. getMyCustomerSelectList rebuilds the whole list from a customer config
 * through the add helpers, which append in call order. The same list instance is returned to
 * callers and mutated later, so clearCustomerSelectList changes what earlier callers already hold.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTSelectItemModel {
    /**
     * Shared by every add method and handed out as-is by the getters, so callers see later appends
     * and clears.
     */
    private List<MySelectBaseItemBean> itemBeanList = new ArrayList<>();

    public void addIntentionCategoryItem(List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategory) {
        MySelectIntentionCategoryBean selectIntentionCategoryBean = new MySelectIntentionCategoryBean().setIntentionCategory(intentionCategory);
        // setType is called last because it returns the base type, which is the list's element
        // type.
        itemBeanList.add(selectIntentionCategoryBean.setType(4));
    }

    public void addIntentionTagItem(List<MyCustomerConfigBean.DataBean.IntentionTagBean> intentionTag) {
        MySelectIntentionTagBean selectIntentionTagItem = new MySelectIntentionTagBean().setIntentionTag(intentionTag);
        itemBeanList.add(selectIntentionTagItem.setType(2));
    }

    /**
     * Null texts mean the range starts empty; isTime separates the purchase-time range from the
     * amount range.
     */
    public void addIntervalItem(String lowestText, String highestText, boolean isTime) {
        MySelectIntervalItemBean intervalItemBean = new MySelectIntervalItemBean().setLowestText(lowestText).setHighestText(highestText).setTime(isTime);
        itemBeanList.add(intervalItemBean.setType(3));
    }

    public void addTitleItem(String title) {
        MySelectTitleItemBean titleItemBean = new MySelectTitleItemBean().setTitle(title);
        itemBeanList.add(titleItemBean.setType(1));
    }

    /**
     * Resets each row's selection through its own clean without removing rows; null entries are
     * skipped and the same list object is returned.
     */
    public List<MySelectBaseItemBean> clearCustomerSelectList() {
        if (GeneralUtils.isNotNullOrZeroSize(itemBeanList)) {
            for (int i = 0; i < itemBeanList.size(); i++) {
                MySelectBaseItemBean baseItemBean = itemBeanList.get(i);
                if (baseItemBean != null) {
                    baseItemBean.clean();
                }
            }
        }
        return itemBeanList;
    }

    /**
     * Removes all rows, unlike clearCustomerSelectList, which keeps them and only resets their
     * state.
     */
    public void clearList(){
        itemBeanList.clear();
    }

    public List<MySelectBaseItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public List<MySelectBaseItemBean> getMyCustomerSelectList(MyCustomerConfigBean.DataBean dataBean) {
        if (GeneralUtils.isNotNullOrZeroSize(itemBeanList)) {
            // A list that already has items is cleared in place; otherwise a fresh ArrayList
            // replaces the field, so any list handed out earlier is no longer the one being
            // filled.
            itemBeanList.clear();
        } else {
            itemBeanList = new ArrayList<>();
        }
        // With no config, even the fixed time and amount sections are skipped and an empty list is
        // returned.
        if (GeneralUtils.isNull(dataBean)) {
            return itemBeanList;
        }
        List<MyCustomerConfigBean.DataBean.IntentionTagBean> intentionTag = dataBean.getIntentionTag();
        List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategory = dataBean.getIntentionCategory();
        //意向标签配置
        if (GeneralUtils.isNotNullOrZeroSize(intentionTag)) {
            //意向模块
            addTitleItem(StringUtil.getString(R.string.lsy_pos_sales_workplatform_mycustomer_title_intention));
            addIntentionTagItem(intentionTag);
        }
        //购买时间
        addTitleItem(StringUtil.getString(R.string.lsy_pos_sales_workplatform_mycustomer_buytime));
        // The purchase-time range is always added. With tags and categories both non-empty the
        // list ends with 8 rows; with both empty it has 4.
        addIntervalItem(null, null, true);
        //意向品类配置
        if (GeneralUtils.isNotNullOrZeroSize(intentionCategory)) {
            //意向品类
            addTitleItem(StringUtil.getString(R.string.lsy_pos_sales_workplatform_mycustomer_title_intentioncategory));
            addIntentionCategoryItem(intentionCategory);
        }
        //预购金额
        addTitleItem(StringUtil.getString(R.string.lsy_pos_sales_workplatform_mycustomer_totalprice));
        // The amount range is added last, after the optional category rows.
        addIntervalItem(null, null, false);
        return itemBeanList;
    }

    /**
     * Replaces the backing list, so later add calls append to the caller's list.
     */
    public void setItemBeanList(List<MySelectBaseItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }
}
