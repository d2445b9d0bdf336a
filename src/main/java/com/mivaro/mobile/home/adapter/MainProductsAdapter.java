/*
 * Binds product rows for a RecyclerView list whose layout depends on the top menu the adapter was
 * built for. The constructor maps five view types to layouts, but convert fills only type 1, and
 * the other types are left as inflated. For type 1 the shared fields (name, first image, prices,
 * badges) are set first. The topMenuType branch then shows or hides the purchase-history or
 * main-push views and builds the ranking text, and stock status last decides the warning label and
 * name colour. inSelectTime and mainRecCmmdtyNum are set from outside and read again on each bind.
 */
package com.mivaro.mobile.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CmmdtyTagListBean;
import com.mivaro.mobile.home.bean.ProductListBean;
import com.mivaro.mobile.home.ui.MainProductsActivity;
import com.mivaro.mobile.home.ui.controller.MainProductsController;
import com.mivaro.mobile.home.ui.widget.ActivityLabelView;
import com.mivaro.mobile.home.ui.widget.AutoWrapTextView;
import com.mivaro.mobile.home.utils.StringUtil;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

public class MainProductsAdapter extends BaseMultiItemQuickAdapter<ProductListBean, BaseViewHolder> {
    /**
     * Count of newly updated main-push items; it drives the banner on the first row and the
     * closing view on the row at index count - 1.
     */
    private long mainRecCmmdtyNum = 0;
    /**
     * Fixed at construction, so one adapter instance always renders either the RegularPurchase or
     * the MainPush layout rules.
     */
    private MainProductsActivity.TopMenuType topMenuType;
    /**
     * Period selector for the purchase count line: 0 means the last three months and 1 means the
     * last year. Any other value leaves gross_margin_tv as it was.
     */
    private int inSelectTime = 0;

    /**
     * Runs the same non-empty text check that convert applies before it shows price fields.
     */
    public boolean isHasPrice(String costprice) {
        return GeneralUtils.isNotNullOrZeroLenght(costprice);
    }

    /**
     * Only stores the value. Rows that are already bound keep their old text until they are bound
     * again.
     */
    public void setInSelectTime(int inSelectTime) {
        this.inSelectTime = inSelectTime;
    }

    public void setMainRecCmmdtyNum(long mainRecCmmdtyNum) {
        this.mainRecCmmdtyNum = mainRecCmmdtyNum;
    }

    public MainProductsAdapter(List<ProductListBean> data, MainProductsActivity.TopMenuType topMenuType) {
        super(data);
        this.topMenuType = topMenuType;
        // The ids 1 to 5 must match what getItemViewType returns for each item; convert handles
        // only id 1.
        addItemType(1, R.layout.lsy_home_main_products_item);
        addItemType(2, R.layout.lsy_home_see_peer_purchase_item);
        addItemType(3, R.layout.lsy_home_prototype_folding_item);
        addItemType(4, R.layout.lsy_home_update_main_push_item);
        addItemType(5, R.layout.lsy_home_is_main_push_item);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ProductListBean item) {
        List<String> urlList;
        // The holder's adapter position is needed because the main-push banner and the bottom
        // marker depend on where the row sits in the list.
        final int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case 1:
                final AutoWrapTextView textView = helper.getView(R.id.shop_name_tv);
                // The text is set through post, so it runs after the current binding work on the
                // UI thread rather than immediately.
                textView.post(() -> textView.setAdaptiveText(GeneralUtils.dealNull(item.getCmmdtyName())));
                urlList = item.getImageUrlList();
                // Only the first URL is shown. A null or empty list falls back to the default
                // background, so a recycled view never keeps an old image.
                if (GeneralUtils.isNotNullOrZeroSize(urlList) && urlList.size() > 0) {
                    String image = urlList.get(0);
                    ImageLoaderUtil.getInstance().displayImage(mContext, image, (AppCompatImageView) helper.getView(R.id.shop_img_iv), R.mipmap.lsy_home_default_backgroud_new);
                } else {
                    ((AppCompatImageView) helper.getView(R.id.shop_img_iv))
                            .setImageResource(R.mipmap.lsy_home_default_backgroud_new);
                }
                List<CmmdtyTagListBean> explosiveList = item.getExplosiveTagList();
                MainProductsController.onExplosivePaste((FrameLayout) helper.getView(R.id.shop_explosive_paste_view), explosiveList);
                if (GeneralUtils.isNotNullOrZeroLenght(item.getShowPrice())) {
                    // showPrice is appended as it is, while snPrice below goes through
                    // StringUtil.formatPrice. The cover layer is added only when a price is
                    // actually shown.
                    helper.setText(R.id.shop_price_tv, mContext.getResources().getString(R.string.lsy_home_pss_global_yuan) + item.getShowPrice());
                    WaterMarkUtils.setPriceCoverLayer((TextView) helper.getView(R.id.shop_price_tv));
                } else {
                    helper.setText(R.id.shop_price_tv, "暂无价格");
                }
                if (GeneralUtils.isNotNullOrZeroLenght(item.getSnPrice())) {
                    helper.setText(R.id.tesco_price_tv, "易购价:" + mContext.getResources().getString(R.string.lsy_home_pss_global_yuan) + StringUtil.formatPrice(item.getSnPrice()));
                } else {
                    helper.setText(R.id.tesco_price_tv, "易购价: 暂无价格");
                }
                WaterMarkUtils.setEncryptionLine(helper.getView(R.id.card_line), mContext.getResources().getColor(R.color.color_CCCCCC));
                StringBuilder rankingList = new StringBuilder();
                // The flags act as constants for setGone: isProductsView stays false everywhere,
                // and the other two become true only inside their own branch.
                boolean isMainPushView = false;
                boolean isProductsView = false;
                boolean isRegularView = false;
                switch (topMenuType) {
                    case RegularPurchase:
                        isRegularView = true;
                        // In RegularPurchase the store price, discount and store name views are
                        // hidden and the activity tags are shown.
                        helper.setGone(R.id.tesco_price_tv, isProductsView);
                        helper.setGone(R.id.discount_view, isProductsView);
                        helper.setGone(R.id.store_name_tv, isProductsView);
                        helper.setGone(R.id.act_tags_view, isRegularView);
                        // The "last purchased on" text goes into rankingList and is written out
                        // only after the switch. Without a date the view is hidden, and it
                        // receives an empty string.
                        if (GeneralUtils.isNotNullOrZeroLenght(item.getLastPurchaseDate())) {
                            helper.setGone(R.id.ranking_list_tv, isRegularView);
                            rankingList.append(String.format("上次购买于%s", GeneralUtils.dealNull(item.getLastPurchaseDate())));
                        } else {
                            helper.setGone(R.id.ranking_list_tv, isProductsView);
                        }
                        if (inSelectTime == 0) {
                            if (GeneralUtils.isNotNullOrZeroLenght(item.getMon3PurchasedCount())) {
                                helper.setGone(R.id.gross_margin_tv, isRegularView);
                                helper.setText(R.id.gross_margin_tv, String.format("近3个月累计进货%s件", item.getMon3PurchasedCount()));
                            } else {
                                helper.setGone(R.id.gross_margin_tv, isProductsView);
                            }
                        } else if (inSelectTime == 1) {
                            if (GeneralUtils.isNotNullOrZeroLenght(item.getYearPurchasedCount())) {
                                helper.setGone(R.id.gross_margin_tv, isRegularView);
                                helper.setText(R.id.gross_margin_tv, String.format("近1年累计进货%s件", item.getYearPurchasedCount()));
                            } else {
                                helper.setGone(R.id.gross_margin_tv, isProductsView);
                            }
                        }
                        // Activity tags are filled only for RegularPurchase; MainPush hides their
                        // container instead.
                        List<CmmdtyTagListBean> activityTagList = item.getActivityTagList();
                        MainProductsController.onSetActivityTags((ActivityLabelView) helper.getView(R.id.act_tags_view), activityTagList);
                        break;
                    case MainPush:
                        isMainPushView = true;
                        // These show calls are defaults. Later lines in this branch may hide the
                        // discount view again and may change the store name visibility.
                        helper.setGone(R.id.tesco_price_tv, isMainPushView);
                        helper.setGone(R.id.discount_view, isMainPushView);
                        helper.setGone(R.id.store_name_tv, isMainPushView);
                        helper.setGone(R.id.act_tags_view, isProductsView);
                        //填充名称标签
                        List<CmmdtyTagListBean> cmmdtyTagList = item.getCmmdtyTagList();
                        // This is queued after the adaptive-text post from above, so both run in
                        // that order and the name tags are applied after the plain name text.
                        textView.post(() -> MainProductsController.onSetCmmdNameTag(textView, cmmdtyTagList,item.getPurchaseChannelName()));
                        // The update banner needs three things: the row is the first one, the
                        // count is positive, and the stored flag is true (false when unset). For
                        // example, with a count of 3 the banner appears on row 0.
                        helper.setGone(R.id.update_main_push_view, position == 0 && mainRecCmmdtyNum > 0 && SuningSP.getInstance().getPreferencesVal("MAIN_REC_LAST_ISHOW", false));
                        AppCompatTextView viewTv = helper.getView(R.id.update_main_push_view).findViewById(R.id.update_main_push_tv);
                        // The banner text is set even while the banner is hidden.
                        viewTv.setText(String.format("更新了%d款主推商品", mainRecCmmdtyNum));
                        // Marks the last updated item. With a count of 3 this is true only at
                        // position 2, because 3 == 2 + 1.
                        helper.setGone(R.id.main_push_bottom_view, mainRecCmmdtyNum == position + 1 && mainRecCmmdtyNum > 0 && SuningSP.getInstance().getPreferencesVal("MAIN_REC_LAST_ISHOW", false));
                        // The ranking sentence needs all three of region name, sales rank and shop
                        // count. If any one is missing, the whole line is hidden instead of shown
                        // partly.
                        if (GeneralUtils.isNotNullOrZeroLenght(item.getBuName())
                                && GeneralUtils.isNotNullOrZeroLenght(item.getSaleRanking()) && GeneralUtils.isNotNullOrZeroLenght(item.getOftenSaleShopNum())) {
                            helper.setGone(R.id.ranking_list_tv, true);
                            rankingList.append(String.format("本大区%s销量第%s名", GeneralUtils.dealNull(item.getBuName()), GeneralUtils.dealNull(item.getSaleRanking())));
                            rankingList.append(String.format("，%s家店有售", GeneralUtils.dealNull(item.getOftenSaleShopNum())));
                        } else {
                            helper.setGone(R.id.ranking_list_tv, isProductsView);
                        }
                        // The text is always written, but the view stays visible only when a gross
                        // profit rank is present.
                        helper.setText(R.id.gross_margin_tv, String.format("毛利率排进前%s", GeneralUtils.dealNull(item.getGrossProfitRateRank())));
                        helper.setGone(R.id.gross_margin_tv, GeneralUtils.isNotNullOrZeroLenght(item.getGrossProfitRateRank()));
                        // A prototype price keeps the discount view visible with the formatted
                        // price. Without one, the view that was shown above is hidden again.
                        if (GeneralUtils.isNotNullOrZeroLenght(item.getPrototypePrice())) {
                            helper.setGone(R.id.discount_view, isMainPushView);
                            helper.setText(R.id.preferential_purchase_price_tv, mContext.getResources().getString(R.string.lsy_home_pss_global_yuan) + StringUtil.formatPrice(item.getPrototypePrice()));
                        } else {
                            helper.setGone(R.id.discount_view, isProductsView);
                        }
                        // TextUtils.equals treats null as unequal to "1". So only the value "1"
                        // shows the availability icon and the tinted background, and every other
                        // value resets the background to white.
                        helper.setGone(R.id.store_ava_iv, TextUtils.equals("1",item.getStoreHasInventory()));
                        helper.setBackgroundRes(R.id.back_container,TextUtils.equals("1",item.getStoreHasInventory()) ? R.color.pub_color_DFEAFF : R.color.pub_color_FFFFFF);

                        // The store name uses setVisible here, unlike the setGone calls used
                        // elsewhere for visibility.
                        helper.setVisible(R.id.store_name_tv, GeneralUtils.isNotNullOrZeroLenght(item.getDistributorName()));
                        helper.setText(R.id.store_name_tv, GeneralUtils.dealNull(item.getDistributorName()));
                        break;
                    default:
                }
                // Written after the switch so that both branches share one place to set the text.
                // The default branch leaves it empty.
                helper.setText(R.id.ranking_list_tv, rankingList.toString());
                // Every path sets both the label visibility and the name colour, so a recycled row
                // never keeps the grey colour or the message from an earlier item.
                if (GeneralUtils.isNotNullOrZeroLenght(item.getStockStatus())) {
                    switch (item.getStockStatus()) {
                        // these stock states show their message and grey out the product name
                        case "01":
                        case "02":
                        case "04":
                        case "06":
                        case "07":
                        case "08":
                        case "09":
                        case "10":
                            helper.setGone(R.id.no_goods_status_tv, true);
                            helper.setText(R.id.no_goods_status_tv, item.getStockStatusMsg());
                            helper.setTextColor(R.id.shop_name_tv, mContext.getResources().getColor(R.color.pub_color_999999));
                            break;
                        default:
                            helper.setGone(R.id.no_goods_status_tv, false);
                            helper.setTextColor(R.id.shop_name_tv, mContext.getResources().getColor(R.color.pub_color_333333));
                            break;
                    }
                } else {
                    helper.setGone(R.id.no_goods_status_tv, false);
                    helper.setTextColor(R.id.shop_name_tv, mContext.getResources().getColor(R.color.pub_color_333333));
                }
                break;
            // View types 2 to 5 get no data binding here and keep whatever their layouts define.
            default:
                break;
        }
    }
}
