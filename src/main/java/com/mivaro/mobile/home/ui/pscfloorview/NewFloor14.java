/*
 * Lays out products two per row, then fills in price, image, sales count and title from an
 * asynchronous price request. setData passes the bean to renderProducts. renderProducts rebuilds
 * the rows only when the tag list differs from the last one in size, name or description, and
 * calls loadPrices either way. The PSCPriceTask reports to onResult, which merges the returned
 * entries into priceMap and calls bindPrices to fill each row by position. tags, tagCount and
 * rowCount are shared by rendering and binding, so bindPrices reads whatever rows the latest
 * rebuild produced.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCPriceModel;
import com.mivaro.mobile.home.task.PSCPriceTask;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.view.RatioImageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品楼层模板14
 */
public class NewFloor14 extends NewFloorView implements
        SuningNetTask.OnResultListener {

    /**
     * 加载商品价格信息
     */
    private static final int PSC_REQUEST_PRODUCT_PRICE = 66077;
    /**
     * Used for inflation, the login check, authority checks, strings and colours.
     */
    private final SuningLsyBaseActivity activity26;
    private LinearLayout productContainer;
    /**
     * Tags of the last rebuild; it starts empty, so the first isSameTags call compares against
     * size 0.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();//标签集合
    /**
     * Scratch slot for the right-hand tag of the row currently being built or bound; both loops
     * overwrite it on every row.
     */
    private PSCFloorModelNew.DataBean.TagBean secondTag;//第二个标签
    /**
     * Price entries keyed by commodity code. Entries are added but never removed, so entries from
     * earlier responses stay, and a later entry with the same code overwrites the earlier one.
     */
    private final HashMap<String, PSCPriceModel.DataBean> priceMap = new HashMap<>();
    private int tagCount = 0;//标签数量
    /**
     * Number of two-tag rows, tagCount / 2 rounded up.
     */
    private int rowCount = 0;//总行数
    private final String fullCode;//楼层编号


    public NewFloor14(final SuningLsyBaseActivity activity, String fullCode) {
        this.activity26 = activity;
        this.fullCode = fullCode;
    }

    private void loadPrices(List<PSCFloorModelNew.DataBean.TagBean> list) {
        if (list != null && list.size() > 0) {
            // Skipped for a null or empty list, so no request is sent. The task id lets onResult
            // tell this response from other tasks that report to the same listener.
            PSCPriceTask priceTask = new PSCPriceTask();
            priceTask.setOnResultListener(this);
            priceTask.setParam(list);
            priceTask.setId(PSC_REQUEST_PRODUCT_PRICE);
            priceTask.execute();
        }
    }

    /**
     * 初始化价格数据
     */
    @SuppressLint("SetTextI18n")
    private void bindPrices(HashMap<String, PSCPriceModel.DataBean> map) {
        //布局填充后
        if (tags != null) {
            //循环周遍每一个子集
            for (int i = 0; i < rowCount; i++) {
                // Row i is child i of productContainer, because renderProducts adds rows in order
                // at index i; tags 2i and 2i+1 fill its left and right halves.
                View itemView = productContainer.getChildAt(i);
                PSCFloorModelNew.DataBean.TagBean tagBean = tags.get(2 * i);
                if ((2 * i + 1) < tagCount) {
                    secondTag = tags.get(2 * i + 1);
                } else {
                    secondTag = null;
                }
                if (itemView != null && tagBean != null) {
                    // priceMap is keyed by commodity code, so the part number is normalised with
                    // handleCommodtyCode before the lookup. A product with no matching entry
                    // leaves its half unchanged.
                    String commodityCode = CommodityUtils.handleCommodtyCode(tagBean.getPartnumber());
                    TextView priceText = (TextView) itemView.findViewById(R.id.tv_sale_price);
                    TextView countText = (TextView) itemView.findViewById(R.id.tv_sale_out);
                    RatioImageView imageView = (RatioImageView) itemView.findViewById(R.id.model_img);
                    TextView titleText = (TextView) itemView.findViewById(R.id.model_text);
                    PSCPriceModel.DataBean priceBean = map.get(commodityCode);
                    if (priceBean != null) {
                        //设置价格
                        if (activity26.isLogin() && isShowPrice()) {
                            if (priceBean.getPrice() == 0) {
                                CommodityUtils.setPrice(activity26, priceText, priceBean.getFindSourceCode(), "");
                            } else {
                                CommodityUtils.setPrice(activity26, priceText, priceBean.getFindSourceCode(), priceBean.getPrice() + "");
                            }
                        } else {
                            priceText.setText(activity26.getString(R.string.lsy_home_no_price));
                            priceText.setTextColor(activity26.getResources().getColor(R.color.pub_color_EB2102));
                        }
                        //设置图片
                        List<String> lists = priceBean.getImgUrl4appList();
                        if (lists != null && lists.size() > 0) {
                            // Only the first image in the list is used, requested at 200 by 200.
                            String imgUrl = ImageURIBuilder.getSpellImageUrl(priceBean.getImgUrl4appList().get(0), "200", "200");
                            displayImage2(imgUrl, imageView);
                        }
                        //设置销售数量
                        String saleCount = priceBean.getSaleCount();
                        if (!TextUtils.isEmpty(saleCount)) {
                            countText.setText(Html.fromHtml("<font color='#ffb300'>" + saleCount + "</font>件已采购"));
                        }
                        //设置标题
                        String commodityName = priceBean.getCommodityName();
                        if (!TextUtils.isEmpty(commodityName)) {
                            //是否为自营商品
                            String wholesalerCode = priceBean.getWholesalerCode();
                            // A self-operated product's title gets the self-support icon through
                            // showProductTitle; an empty name clears the title.
                            boolean isSelf = isSelfProduct(wholesalerCode);
                            if (isSelf) {
                                showProductTitle(titleText, commodityName, R.drawable.lsy_home_icon_self_support);
                            } else {
                                titleText.setText(commodityName);
                            }
                        } else {
                            titleText.setText("");
                        }

                    }
                }
                //第二个标签
                if (itemView != null && secondTag != null) {
                    String commodityCode = CommodityUtils.handleCommodtyCode(secondTag.getPartnumber());
                    TextView priceText = (TextView) itemView.findViewById(R.id.tv_sale_price_2);
                    TextView countText = (TextView) itemView.findViewById(R.id.tv_sale_out_2);
                    RatioImageView imageView = (RatioImageView) itemView.findViewById(R.id.model_img_1);
                    TextView titleText = (TextView) itemView.findViewById(R.id.model_text_1);
                    PSCPriceModel.DataBean priceBean = map.get(commodityCode);
                    if (priceBean != null) {
                        //设置价格
                        if (activity26.isLogin() && isShowPrice()) {
                            if (priceBean.getPrice() == 0) {
                                CommodityUtils.setPrice(activity26, priceText, priceBean.getFindSourceCode(), "");
                            } else {
                                CommodityUtils.setPrice(activity26, priceText, priceBean.getFindSourceCode(), priceBean.getPrice() + "");
                            }
                        } else {
                            priceText.setText(activity26.getString(R.string.lsy_home_no_price));
                            priceText.setTextColor(activity26.getResources().getColor(R.color.pub_color_EB2102));
                        }
                        //设置图片
                        List<String> lists = priceBean.getImgUrl4appList();
                        if (lists != null && lists.size() > 0) {
                            String imgUrl = ImageURIBuilder.getSpellImageUrl(priceBean.getImgUrl4appList().get(0), "200", "200");
                            displayImage2(imgUrl, imageView);
                        }

                        //设置销售数量
                        String saleCount = priceBean.getSaleCount();
                        if (!TextUtils.isEmpty(saleCount)) {
                            countText.setText(Html.fromHtml("<font color='#ffb300'>" + saleCount + "</font>件已采购"));
                        }

                        //设置标题
                        String commodityName = priceBean.getCommodityName();
                        if (!TextUtils.isEmpty(commodityName)) {
                            //是否为自营商品
                            String wholesalerCode = priceBean.getWholesalerCode();
                            boolean isSelf = isSelfProduct(wholesalerCode);
                            if (isSelf) {
                                showProductTitle(titleText, commodityName, R.drawable.lsy_home_icon_self_support);
                            } else {
                                titleText.setText(commodityName);
                            }
                        } else {
                            titleText.setText("");
                        }

                    }
                }
            }
        }
    }

    /**
     * 获取商品模板
     */
    private void renderProducts(final PSCFloorModelNew.DataBean dataBean) {
        // Rebuilds only when the incoming list is non-null and differs from the stored one; an
        // unchanged list keeps the existing rows and only refreshes prices.
        if (dataBean.getTag() != null && !isSameTags(dataBean.getTag())) {
            productContainer.setVisibility(View.VISIBLE);
            productContainer.removeAllViews();
            //添加
            tags = dataBean.getTag();
            // Reached only when the stored list was non-empty and the new one is empty. The
            // container stays visible with no rows, both counters reset and no price request is
            // sent.
            if (tags == null || tags.isEmpty()) {
                tagCount = 0;
                rowCount = 0;
                return;
            }
            tagCount = tags.size();
            //奇数个标签时最后一行只显示一个
            if (tagCount % 2 == 1) {
                rowCount = (tagCount / 2 + 1);
            } else {
                rowCount = tagCount / 2;
            }
            //设置对应的tag
            for (int i = 0; i < rowCount; i++) {
                View itemView = LayoutInflater.from(activity26).inflate(R.layout.lsy_home_act_psc_item_14, null);
                RelativeLayout leftLayout = (RelativeLayout) itemView.findViewById(R.id.rl_1);
                RelativeLayout rightLayout = (RelativeLayout) itemView.findViewById(R.id.rl_2);
                final PSCFloorModelNew.DataBean.TagBean tagBean = tags.get(2 * i);
                if ((2 * i + 1) < tagCount) {
                    secondTag = tags.get(2 * i + 1);
                } else {
                    secondTag = null;
                }
                // 楼层编号为空时抛出异常
                fullCode.hashCode();
                if (tagBean != null) {
                    // The listener goes on the whole left layout, not only its image; both halves
                    // pass type 1 to the inherited setClickEvent.
                    setClickEvent(leftLayout, 1, tagBean, dataBean.getModelFullCode());
                }
                if (secondTag != null) {
                    rightLayout.setVisibility(View.VISIBLE);
                    setClickEvent(rightLayout, 1, secondTag, dataBean.getModelFullCode());
                } else {
                    // The right half is hidden when the row has no second tag: on the last row of
                    // an odd count, or when that list element is null.
                    rightLayout.setVisibility(View.GONE);
                }
                // Adding at index i keeps child order equal to row order, which bindPrices relies
                // on.
                productContainer.addView(itemView, i);
            }
            //加载价格
            loadPrices(tags);
        } else {
            // For an unchanged list the rows are reused and prices reloaded; a null list hides the
            // floor.
            if (dataBean.getTag() != null) {
                productContainer.setVisibility(View.VISIBLE);
                loadPrices(tags);
            } else {
                productContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 两个标签数量，描叙，名称是否能对应
     *
     * @param tags
     * @return
     */
    private boolean isSameTags(List<PSCFloorModelNew.DataBean.TagBean> tags) {
        // A null description or name matches only another null. An empty incoming list matches
        // the initial empty list.
        boolean result = true;
        // Example: old tags [A, B] and new tags [A, C] differ in the second name, so the result is
        // false and the rows are rebuilt. The loop goes on after a mismatch, but the result cannot
        // turn back to true.
        if (tags.size() != this.tags.size()) {
            result = false;
        } else {
            for (int i = 0; i < tags.size(); i++) {
                PSCFloorModelNew.DataBean.TagBean newTag = tags.get(i);
                PSCFloorModelNew.DataBean.TagBean oldTag = this.tags.get(i);
                if (!TextUtils.equals(newTag.getElementDesc(), oldTag.getElementDesc())
                        || !TextUtils.equals(newTag.getElementName(), oldTag.getElementName())) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    protected int getTemplateId() {
        return 33214;
    }

    @Override
    protected void findViews() {
        productContainer = (LinearLayout) findView(R.id.layout_product_container);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_14;
    }

    /**
     * Checks the f_shop_goods_detail function authority for this activity; bindPrices additionally
     * requires a login before showing prices.
     */
    public boolean isShowPrice() {
        return PSCFunctionAuthority.hasFunctionAuthority(activity26, EmFunctionType.f_shop_goods_detail);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Only a successful response to this floor's price task with non-null data is used; an
        // empty list leaves the rows as they are.
        if (task == null || result == null) {
            return;
        }
        if (task.getId() == PSC_REQUEST_PRODUCT_PRICE && result.isSuccess() && result.getData() != null) {
            // Each returned entry goes into the shared map under its commodity code. All rows are
            // then rebound from the whole map, not only from the new entries.
            ArrayList<PSCPriceModel.DataBean> dataBeans = (ArrayList<PSCPriceModel.DataBean>) result.getData();
            if (!dataBeans.isEmpty()) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    priceMap.put(dataBeans.get(i).getCommodityCode(), dataBeans.get(i));
                }
                bindPrices(priceMap);
            }
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean keeps the current rows and sends no request.
        if (dataBean == null) {
            return;
        }
        renderProducts(dataBean);
    }
}
