/*
 * Adapts a list of super-guide goods slots to list rows, using two row layouts: a placeholder for
 * an unconfigured slot and a full goods row. setData and addData fill the adapter's own list,
 * getItemViewType picks the layout from each bean's nullGoodsMark, and getView inflates or reuses
 * a row and binds it. Tapping change goods, restore default or price revision passes the row's
 * bean to the OnSuperGuideListBottomClick listener and records the row in clickPosition.
 * updateItem, updateDistributionItem and updateItemBySearch then edit the bean at clickPosition
 * and refresh, so they rely on a button tap having happened on the intended row first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.utils.GSSuperGuideSettingUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.view.RoundBackgroundColorSpan;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超导设置右侧列表control
 */
public class GSSuperGuideSettingRightListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setData and addData copy element references into it, so later changes
     * to the caller's list itself do not change what is shown.
     */
    private List<GSSuperGoodsBean> gsSuperGoodsBeanList = new ArrayList<>();
    /**
     * Receives the bean of the tapped row for each of the three bottom actions.
     */
    private OnSuperGuideListBottomClick onSuperGuideListBottomClick;
    private Context context;

    /**
     * The view type values must stay within 0 to getViewTypeCount() - 1, since the list view uses
     * them to keep separate pools of recycled rows.
     */
    private final int TYPE_BEAN_NULL = 0;//超导商品为空
    private final int TYPE_BEAN_NOT_NULL = 1;//超导商品不为空
    /**
     * Starts at 0, so an update call made before any button tap edits row 0. If setData later
     * shrinks the list below this index, the update methods throw IndexOutOfBoundsException from
     * List.get.
     */
    private int clickPosition;

    public GSSuperGuideSettingRightListAdapter(Context context, OnSuperGuideListBottomClick onSuperGuideListBottomClick) {
        this.context = context;

        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    @Override
    public Object getItem(int position) {
        return gsSuperGoodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The list view only passes back a convertView created for the same type, so the tag read
        // from it is always a holder bound for that layout.
        int type = getItemViewType(position);
        ViewHolder2 holder1 = null;
        if (convertView == null) {
            switch (type) {
                case TYPE_BEAN_NULL:
                    holder1 = new ViewHolder2();
                    // The placeholder layout fills only the stock, image, status, name and
                    // change-goods fields of the holder. The code, price, configure and bottom
                    // fields stay null, so only type 1 rows may touch them.
                    convertView = View.inflate(context, R.layout.item_gs_super_guide_setting_nogoods_right, null);
                    holder1.outOfStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_out_of_stock);
                    holder1.outOfStockText = (TextView) convertView.findViewById(R.id.tv_goods_out_of_stock);
                    holder1.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
                    holder1.goodsStatusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
                    holder1.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
                    holder1.changeGoodsText = (TextView) convertView.findViewById(R.id.tv_change_goods);
                    convertView.setTag(holder1);
                    break;
                case TYPE_BEAN_NOT_NULL:
                    holder1 = new ViewHolder2();
                    convertView = View.inflate(context, R.layout.item_gs_super_guide_setting_right, null);
                    holder1.outOfStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_out_of_stock);
                    holder1.outOfStockText = (TextView) convertView.findViewById(R.id.tv_goods_out_of_stock);
                    holder1.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
                    holder1.goodsStatusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
                    holder1.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
                    holder1.goodsCode = (TextView) convertView.findViewById(R.id.tv_goods_code);
                    RelativeLayout listingLayout = (RelativeLayout) convertView.findViewById(R.id.rl_listing);
                    holder1.listingPrice = (TextView) convertView.findViewById(R.id.tv_listing_price);
                    holder1.purchaseLayout = (RelativeLayout) convertView.findViewById(R.id.rl_purchase);
                    holder1.purchasePrice = (TextView) convertView.findViewById(R.id.tv_purchase_price);
                    holder1.configureText = (TextView) convertView.findViewById(R.id.tv_configure);
                    holder1.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
                    holder1.recoveryDefaultText = (TextView) convertView.findViewById(R.id.tv_recovery_default);
                    holder1.changeGoodsText = (TextView) convertView.findViewById(R.id.tv_change_goods);
                    holder1.priceRevisionText = (TextView) convertView.findViewById(R.id.tv_price_revision);

                    convertView.setTag(holder1);
                    break;
                default:
                    break;
            }
        } else {
            // On reuse the holder comes from the tag set at inflation time, which saves repeated
            // findViewById lookups.
            switch (type) {
                case TYPE_BEAN_NULL:
                    ViewHolder2 holder = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE_BEAN_NOT_NULL:
                    holder1 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_BEAN_NULL:
                // A placeholder row shows the default image and fixed text, and only the
                // change-goods action is wired, with the bean and position of this row.
                ViewHolder2 holder = (ViewHolder2) convertView.getTag();
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud_cloud);
                holder.goodsName.setText("未配置商品");
                setChangeGoodsClick(holder, gsSuperGoodsBeanList.get(position), position);
                break;
            case TYPE_BEAN_NOT_NULL:
                //判断用户是否有转移权限
                int moveLevel = GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE");
                // A move level of 2 or below shows the bottom action bar and anything higher hides
                // it. showDataByBean may set it again from the configure status.
                if (moveLevel <= 2) {
                    holder1.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    holder1.bottomLayout.setVisibility(View.GONE);
                }
                // When the bean is null, binding is skipped, and a recycled row keeps whatever the
                // previous row showed.
                if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
                    showDataByBean(holder1, gsSuperGoodsBeanList.get(position), position);
                }
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }
        return convertView;
    }


    //超导更换商品
    private void setChangeGoodsClick(final ViewHolder2 holder1, final GSSuperGoodsBean beanTemp, final int position) {
        // Each bind sets a fresh listener holding this row's bean and position. That replaces the
        // listener left on a recycled view, so a tap never acts on the row the view showed before.
        holder1.changeGoodsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before clickPosition is updated. If the listener calls an
                // update method synchronously, that call still sees the previous position.
                onSuperGuideListBottomClick.changeGoods(beanTemp);
                clickPosition = position;
            }
        });
    }

    //恢复默认
    private void setRecoveryDefaultClick(final ViewHolder2 holder1, final GSSuperGoodsBean beanTemp, final int position) {
        holder1.recoveryDefaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ordering as change goods: the listener is called first, and the clicked
                // position is recorded after.
                onSuperGuideListBottomClick.recoveryDefault(beanTemp);
                clickPosition = position;
            }
        });
    }

    //价格修订
    private void setPriceRevisionClick(final ViewHolder2 holder1, final GSSuperGoodsBean beanTemp, final int position) {
        holder1.priceRevisionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ordering again: price revision is reported before clickPosition is set.
                onSuperGuideListBottomClick.priceRevision(beanTemp);
                clickPosition = position;
            }
        });
    }

    /**
     * 填充数据
     */
    private void showDataByBean(final ViewHolder2 holder1, final GSSuperGoodsBean bean, final int position) {
        // A non-empty URL is passed through ImageURIBuilder with 400 and 400 before loading, with
        // the cloud image as fallback. Without a URL the cloud image is set directly, so a
        // recycled row does not keep the last row's picture.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            String urlSpell = ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(context, urlSpell,
                    holder1.goodsImage, R.mipmap.default_backgroud_cloud);
        } else {
            holder1.goodsImage.setImageResource(R.mipmap.default_backgroud_cloud);
        }
        //商品名称
        if (TextUtils.equals("1", bean.getGoodsMark())) {//商品标注（1：现货）
            // For goods mark "1" the name starts with a rounded two-character label, and the
            // converted name is appended after it.
            SpannableString spannableString = new SpannableString("现货");
            int bgColor = Color.parseColor("#3377FF");//背景色
            int textColor = Color.parseColor("#3377FF");//字体背景色
            // The span covers indices 0 to 2, exactly the two label characters.
            // SPAN_INCLUSIVE_EXCLUSIVE leaves text added at the end outside the span, so the name
            // appended next is not drawn with the label background.
            spannableString.setSpan(new RoundBackgroundColorSpan(bgColor, textColor, 5), 0, 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder1.goodsName.setText(spannableString);
            String goodsName = GeneralUtils.ToDBC(GSCommonUtil.returnShowString(bean.getGoodsName()));
            holder1.goodsName.append(goodsName);
            holder1.goodsName.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // setText replaces the whole text, which also drops a label span left on a recycled
            // view.
            holder1.goodsName.setText(GSCommonUtil.returnShowString(bean.getGoodsName()));
        }
        //商品代码
        holder1.goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));

        // Both prices are formatted by GsGoodsUtils, and the purchase row is always made visible
        // for goods rows.
        holder1.listingPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getSellingPrice()));
        holder1.purchasePrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getDistributorPrice()));
        holder1.listingPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getSellingPrice()));
        holder1.purchaseLayout.setVisibility(View.VISIBLE);
        holder1.purchasePrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getDistributorPrice()));

        //缺货
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getFailMessage())) {
            // A non-empty failMessage shows the out-of-stock bar and the status icon.
            // GSSuperGuideSettingUtil derives both the text and the icon from the message, while
            // an empty message hides both.
            holder1.outOfStockLayout.setVisibility(View.VISIBLE);
            holder1.goodsStatusImage.setVisibility(View.VISIBLE);
            holder1.outOfStockText.setText(GSSuperGuideSettingUtil.getOutOfStockMsg(bean.getFailMessage(), context));
            GSSuperGuideSettingUtil.setImageByFailMsg(bean.getFailMessage(), holder1.goodsStatusImage);
        } else {
            holder1.outOfStockLayout.setVisibility(View.GONE);
            holder1.goodsStatusImage.setVisibility(View.GONE);
        }
        //更换商品按钮显示隐藏状态
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getConfigGoodsStatus())) {
            // With a configure status present, the bottom bar follows the same move-permission
            // rule as getView. The label is first set by the util, then overwritten by the switch
            // for "0" and "1".
            holder1.configureText.setVisibility(View.VISIBLE);
            holder1.bottomLayout.setVisibility(GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2 ? View.VISIBLE : View.GONE);
            GSSuperGuideSettingUtil.setTextByConfigGoodsStatus(bean.getConfigGoodsStatus(), holder1.configureText);
            switch (bean.getConfigGoodsStatus()) {
                // For status "0" the restore button is hidden, and only change goods and price
                // revision get listeners for this bean.
                case "0"://平台设置
                    holder1.configureText.setText(R.string.platform_setting);
                    holder1.recoveryDefaultText.setVisibility(View.GONE);
                    holder1.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(holder1, bean, position);//超导更换商品
                    setPriceRevisionClick(holder1, bean, position);//价格修订
                    break;
                // For status "1" all three buttons are visible and wired to this row's bean and
                // position.
                case "1"://自定义设置
                    holder1.configureText.setText(R.string.custom_setting);
                    holder1.recoveryDefaultText.setVisibility(View.VISIBLE);
                    holder1.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(holder1, bean, position);//超导更换商品
                    setRecoveryDefaultClick(holder1, bean, position);//恢复默认
                    setPriceRevisionClick(holder1, bean, position);//价格修订
                    break;
                default:
                    // Any other status value hides the label and the whole action bar, just as an
                    // empty status does below.
                    holder1.configureText.setVisibility(View.GONE);
                    holder1.bottomLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder1.configureText.setVisibility(View.GONE);
            holder1.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // The count comes from the adapter's own list, so it changes only through setData,
        // addData, clearData or the list's contents.
        return gsSuperGoodsBeanList.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, matching TYPE_BEAN_NULL (0) and TYPE_BEAN_NOT_NULL (1).
        return 2;
    }

    /**
     * Caches a row's child views and is stored as the row view's tag. Fields a layout lacks stay
     * null, as with code and prices on placeholder rows.
     */
    class ViewHolder2 {
        LinearLayout outOfStockLayout;
        TextView outOfStockText;
        ImageView goodsImage;
        ImageView goodsStatusImage;
        TextView goodsName;
        TextView goodsCode;
        TextView listingPrice;
        RelativeLayout purchaseLayout;
        TextView purchasePrice;
        TextView configureText;
        LinearLayout bottomLayout;
        TextView recoveryDefaultText;
        TextView changeGoodsText;
        TextView priceRevisionText;
    }

    /**
     * 设置待显示的数据
     */
    public void setData(List<GSSuperGoodsBean> gsSuperGoodsBeanList) {
        // Replaces the contents instead of the list object, so the reference held by this adapter
        // never changes.
        this.gsSuperGoodsBeanList.clear();
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /**
     * 添加待显示的数据
     */
    public void addData(List<GSSuperGoodsBean> gsSuperGoodsBeanList) {
        // Appends after the current items and refreshes, for example for another page of results.
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Empties the list without calling notifyDataSetChanged, so the rows on screen only change
        // at the next call that notifies.
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * 分销更新单个数据
     */
    public void updateDistributionItem(GsDistributionListRespBean.DataBean.DataListBean clickItem) {
        // Only the selling price of the row at clickPosition changes, taken from the distribution
        // item's retail price, and the other fields are left as they were.
        GSSuperGoodsBean gsSuperGoodsBean = gsSuperGoodsBeanList.get(clickPosition);
        gsSuperGoodsBean.setSellingPrice(clickItem.getRetailPrice());
        notifyDataSetChanged();
    }

    /**
     * 更新单个数据
     */
    public void updateItem(GsStockGoodsListResp.DataBean.DataListBean clickItem) {
        // Same as the distribution update, but the retail price comes from a stock goods item.
        GSSuperGoodsBean gsSuperGoodsBean = gsSuperGoodsBeanList.get(clickPosition);
        gsSuperGoodsBean.setSellingPrice(clickItem.getRetailPrice());
        notifyDataSetChanged();
    }

    /**
     * 点击右侧更换商品
     */
    public void updateItemBySearch(GSSuperGoodsBean clickItem) {
        // Copies twelve fields from the chosen goods into the bean at clickPosition, in place.
        // Copying nullGoodsMark matters: if it is empty on clickItem, a placeholder row gets type
        // 1 on the refresh and is redrawn with the full goods layout.
        GSSuperGoodsBean updateGoods = gsSuperGoodsBeanList.get(clickPosition);
        updateGoods.setCmmdtyCode(clickItem.getCmmdtyCode());
        updateGoods.setGoodsCode(clickItem.getGoodsCode());
        updateGoods.setGoodsName(clickItem.getGoodsName());
        updateGoods.setSellingPrice(clickItem.getSellingPrice());
        updateGoods.setDistributorPrice(clickItem.getDistributorPrice());
        updateGoods.setImageUrl(clickItem.getImageUrl());
        updateGoods.setDistributorCode(clickItem.getDistributorCode());
        updateGoods.setConfigGoodsStatus(clickItem.getConfigGoodsStatus());
        updateGoods.setFailMessage(clickItem.getFailMessage());
        updateGoods.setGoodsMark(clickItem.getGoodsMark());
        updateGoods.setPosition(clickItem.getPosition());
        updateGoods.setNullGoodsMark(clickItem.getNullGoodsMark());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on nullGoodsMark. A non-empty value such as "1" gives
        // TYPE_BEAN_NULL, 0, and null or "" gives TYPE_BEAN_NOT_NULL, 1.
        GSSuperGoodsBean gsSuperGoodsBean = gsSuperGoodsBeanList.get(position);
        super.getItemViewType(position);
        int type = 0;
        if (GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getNullGoodsMark())) {
            type = TYPE_BEAN_NULL;
        } else {
            type = TYPE_BEAN_NOT_NULL;
        }
        return type;
    }

    /**
     * Implemented by the screen that owns the list. Each method gets the bean of the row whose
     * button was tapped.
     */
    public interface OnSuperGuideListBottomClick {
        void changeGoods(GSSuperGoodsBean bean);//超导更换商品

        void recoveryDefault(GSSuperGoodsBean bean);//恢复默认设置

        void priceRevision(GSSuperGoodsBean bean);//价格修订
    }
}
