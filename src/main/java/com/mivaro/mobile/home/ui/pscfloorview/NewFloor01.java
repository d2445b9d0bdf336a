/*
 * Floor that shows a horizontally scrolling row of product items and fills in their price, image
 * and name from a separate price request. setData passes the floor data to bindTags, which
 * rebuilds one inflated item per tag, wires its click and starts requestPrices. The network
 * callback onResult stores the returned entries in priceMap and calls bindPrices, which pairs each
 * item with its tag by index. Prices appear only for a logged-in user with the goods-detail
 * authority.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCPriceModel;
import com.mivaro.mobile.home.task.PSCPriceTask;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能模块1
 */
public class NewFloor01 extends NewFloorView implements SuningNetTask.OnResultListener, View.OnClickListener {

    private LinearLayout outerLayout; //外层容器
    private LinearLayout itemContainer; //item 容器

    private FloorHorizontalSV scrollView;

    public NewFloor01(SuningLsyBaseActivity activity, String storeCode) {
        this.activity2 = activity;
    }

    /**
     * Kept index-aligned with the children of itemContainer, which bindPrices relies on.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();
    /**
     * Keyed by commodity code; onResult only adds entries, so results from earlier requests stay
     * and a repeated code is overwritten by the latest one.
     */
    private final HashMap<String, PSCPriceModel.DataBean> priceMap = new HashMap<>(); //数据 map
    private int tagCount = 0;
    private final SuningLsyBaseActivity activity2;

    @Override
    protected int getTemplateId() {
        return 33201;
    }

    /**
     * Does nothing for a null or empty list; the id set here is what onResult checks to recognise
     * the reply.
     */
    private void requestPrices(List<PSCFloorModelNew.DataBean.TagBean> tags) {
        if (tags == null || tags.size() <= 0) return;
        PSCPriceTask task = new PSCPriceTask();
        task.setParam(tags);
        task.setId(66064);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 绑定 价格
     *
     * @param priceMap 价格数据
     */
    @SuppressLint("SetTextI18n")
    private void bindPrices(HashMap<String, PSCPriceModel.DataBean> priceMap) {
        // Walks items by index, so item i is paired with tags[i]; an item whose tag is null or
        // whose code has no price entry keeps its inflated defaults.
        for (int i = 0; i < tagCount; i++) {
            View view = itemContainer.getChildAt(i);
            PSCFloorModelNew.DataBean.TagBean tag = tags.get(i);
            if (view != null && tag != null) {
                // The part number is normalised first so it can match the commodity codes used as
                // priceMap keys.
                String productCode = CommodityUtils.handleCommodtyCode(tag.getPartnumber());
                TextView mStoreName = (TextView) view.findViewById(R.id.tv_sale_price);
                ImageView iv_img = (ImageView) view.findViewById(R.id.model_img);
                TextView iv_model_text = (TextView) view.findViewById(R.id.model_text);
                PSCPriceModel.DataBean data = priceMap.get(productCode);
                if (data != null) {
                    if (activity2.isLogin() && isShowPrice()) {
                        // A zero price is passed as an empty string rather than as 0.
                        if (data.getPrice() == 0) {
                            CommodityUtils.setPrice(activity2, mStoreName, data.getFindSourceCode(), "");
                        } else {
                            CommodityUtils.setPrice(activity2, mStoreName, data.getFindSourceCode(), data.getPrice() + "");
                        }
                    } else {

                        // Without login or the price authority, a fixed no-price text in red is
                        // shown instead.
                        mStoreName.setText(activity2.getString(R.string.lsy_home_no_price));
                        mStoreName.setTextColor(activity2.getResources().getColor(R.color.pub_color_EB2102));
                    }
                    if (data.getImgUrl4appList() != null && data.getImgUrl4appList().size() > 0) {
                        // Only the first image URL is used, requested at 200 by 200.
                        displayImage2(ImageURIBuilder.getSpellImageUrl(data.getImgUrl4appList().get(0), "200", "200"), iv_img);
                    }
                    if (!TextUtils.isEmpty(data.getCommodityName())) {
                        //判断是否自营
                        if (isSelfProduct(data.getWholesalerCode())) {
                            showProductTitle(iv_model_text, data.getCommodityName(), R.drawable.lsy_home_icon_self_support);
                        } else {
                            iv_model_text.setText(data.getCommodityName());
                        }
                    } else {
                        iv_model_text.setText("");
                    }
                }
            }

        }
    }

    /**
     * 绑定标签数据
     *
     * @param dataBean 数据
     */
    @SuppressLint("InflateParams")
    private void bindTags(PSCFloorModelNew.DataBean dataBean) {
        // Old items are removed first so rebinding the same floor does not stack duplicates.
        itemContainer.removeAllViews();
        tags = dataBean.getTag();
        // With no tags the whole floor is hidden and no price request is made.
        if (tags == null || tags.isEmpty()) {
            tagCount = 0;
            outerLayout.setVisibility(View.GONE);
            return;
        }
        outerLayout.setVisibility(View.VISIBLE);
        tagCount = tags.size();
        for (int i = 0; i < tagCount; i++) {
            PSCFloorModelNew.DataBean.TagBean tag = tags.get(i);

            LayoutInflater _MI = LayoutInflater.from(activity2);

            // Inflated without a parent, so the item root's layout_ attributes are not applied and
            // addView gives it the container's default layout params.
            View view = _MI.inflate(R.layout.lsy_home_act_psc_item_1, null);

            LinearLayout main_model_child = (LinearLayout) view.findViewById(R.id.model_lin);
            // Added at index i even for a null tag, preserving the index alignment bindPrices
            // needs.
            itemContainer.addView(view, i);
            // A null tag still inflates and adds a view, but the view is hidden.
            if (tag == null) {
                view.setVisibility(View.GONE);
                continue;
            }
            setClickEvent(main_model_child, 1, tag, "");
        }
        requestPrices(tags);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        if (suningNetTask == null || suningNetResult == null) {
            return;
        }
        if (suningNetTask.getId() == 66064) {
            if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                // The result data is expected to be an ArrayList of price entries; an empty list
                // leaves the items unchanged.
                ArrayList<PSCPriceModel.DataBean> list = (ArrayList<PSCPriceModel.DataBean>) suningNetResult.getData();
                if (list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    priceMap.put(list.get(i).getCommodityCode(), list.get(i));
                }
                // Rebinds all items from the accumulated map, not only the new entries.
                bindPrices(priceMap);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void findViews() {
        outerLayout = (LinearLayout) findView(R.id.lin);
        itemContainer = (LinearLayout) findView(R.id.lin1);
        scrollView = (FloorHorizontalSV) findView(R.id.hscroll);
        scrollView.setOnMoveListener(new FloorHorizontalSV.onMoveListener() {
            @Override
            public void onMoveTopListener() {
                if (text == null) return;
                if (text.length() > 0) {
                    return;
                }

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_01;
    }

    public boolean isShowPrice() {
        // Checks the goods-detail function authority for the current activity; bindPrices combines
        // it with the login state.
        return PSCFunctionAuthority.hasFunctionAuthority(activity2, EmFunctionType.f_shop_goods_detail);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bindTags(dataBean);
    }

    private String text;

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }
}
