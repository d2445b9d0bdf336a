/*
 * Binds a shopping cart, grouped by supplier, into an expandable list: each EMCartSupplierList is
 * a group and each Cart1GroupDetailVO under it is a child row. getGroupType and getChildType pick
 * a layout per row. getGroupView then routes to a shop header or the invalid-items header, and
 * getChildView to a single product, an invalid product, a bundle row whose nested ProductAdapter
 * lists sub items, or a coupon row whose nested CouponProductAdapter lists that coupon's items.
 * Row actions such as checking, deleting, opening details and changing quantities are forwarded to
 * the EMShopcartFragment given to the constructor. Quantity changes travel from the plus and minus
 * buttons or the number dialog into the number TextView, where a QuantityWatcher writes them to
 * the item and the fragment, gated by the adapter-wide quantityChanged flag that those buttons and
 * the dialog set first. Callers replace the data and the edit mode through the notifyData
 * overloads.
 */
package com.mivaro.mobile.lsy.emtransaction.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.emtransaction.PSCStsCfg;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.SuningIntent;
import com.mivaro.mobile.lsy.emtransaction.bean.Cart1GroupDetailVO;
import com.mivaro.mobile.lsy.emtransaction.bean.EMCartSupplierList;
import com.mivaro.mobile.lsy.emtransaction.bean.EMItems;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartData;
import com.mivaro.mobile.lsy.emtransaction.bean.TagInfo;
import com.mivaro.mobile.lsy.emtransaction.constant.EMShopCartConstants;
import com.mivaro.mobile.lsy.emtransaction.custom.DashedLine;
import com.mivaro.mobile.lsy.emtransaction.custom.EMCustomListView;
import com.mivaro.mobile.lsy.emtransaction.custom.EMEditNumberDialog;
import com.mivaro.mobile.lsy.emtransaction.custom.FlowLayout;
import com.mivaro.mobile.lsy.emtransaction.ui.EMShopcartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseExpandableListAdapter, so the list asks for counts and view types before asking for
 * a view, and hands back recycled views only of the same type. Each view type below therefore
 * keeps its own holder class in the view's tag and can cast it without checking.
 */
public class EMCartAdapter extends BaseExpandableListAdapter {
    /**
     * The rows of the list, one supplier per group, in the order received. The constructor creates
     * this list once, and notifyData clears and refills the same instance, so getGroup, getChild
     * and getGroupCount always read one object; only getChildrenCount guards against out-of-range
     * positions.
     */
    private List<EMCartSupplierList> supplierList;
    //是否在编辑模式
    private boolean editMode = false;
    /**
     * Receives every row action and supplies the activity whose support fragment manager shows the
     * quantity and delete dialogs.
     */
    private EMShopcartFragment shopFragment;
    //用户修改了数量时置为true
    private boolean quantityChanged = false;
    /**
     * Group view types. The list uses the value as an index among GROUP_TYPE_COUNT recycle pools,
     * so each group type must stay between 0 and GROUP_TYPE_COUNT minus one.
     */
    private static int GROUP_TYPE_NORMAL = 0;
    private static int GROUP_TYPE_INVALID = 1;

    private static int GROUP_TYPE_COUNT = 2;
    /**
     * Child view types, used the same way: getChildTypeCount returns CHILD_TYPE_COUNT, so the
     * values 0 to 3 each get a recycle pool, and getChildView can cast a recycled view's tag to
     * the holder that matches its type.
     */
    private static int CHILD_TYPE_NORMAL = 0;
    private static int CHILD_TYPE_INVALID = 1;
    private static int CHILD_TYPE_XN = 2;
    private static int CHILD_TYPE_COUPON = 3;
    private static int CHILD_TYPE_COUNT = 4;

    /**
     * Used for inflating layouts, reading colors, dimensions and strings, loading images and
     * building the detail-page intent.
     */
    private Context context;

    /**
     * Lists the cart actions a row can raise: selecting an item or a shop, asking for a view
     * refresh, changing a quantity, and deleting one item or the invalid ones. The adapter below
     * calls methods of the same names directly on shopFragment.
     */
    public interface OnAdapterListener {
        void selectProduect(EMItems items, boolean checked);

        void selectShops(EMCartSupplierList shop, boolean checked);

        void checkUpdateView();

        void modifyCartShopNum(EMItems item, String num);

        void deleteProduct(EMItems item);

        void deleteInvalid();
    }

    /**
     * The fragment is kept for callbacks and for its activity, which the dialogs need; the list
     * starts empty, so getGroupCount is 0 until a notifyData call fills it.
     */
    public EMCartAdapter(EMShopcartFragment fragment, Context context) {
        shopFragment = fragment;
        supplierList = new ArrayList<EMCartSupplierList>();
        this.context = context;
    }

    /**
     * Fills ll with one single-line tag per non-empty content string and stops once the tags no
     * longer fit in measureWidth. Each tag costs its left and right padding, its measured text
     * width and its right margin. For example, with padding resolving to 5, margin to 10 and every
     * text measuring 80, a width of 300 leaves 200, then 100, then 0 after three tags, all added;
     * the fourth would leave -100, so the loop breaks and that tag and every later one are
     * dropped.
     */
    private void addRedTags(LinearLayout ll, int measureWidth, List<TagInfo> tagInfos) {
        int totalWidth = measureWidth;
        // Rows are recycled, so tags from the previously bound item must be cleared before new
        // ones are added.
        ll.removeAllViews();
        for (TagInfo tagInfo : tagInfos) {
            // Empty tags are skipped without using any of the width budget.
            if (GeneralUtils.isNullOrZeroLenght(tagInfo.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(tagInfo.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff3300_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
            int itemMargin = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(itemMargin, 0, itemMargin, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            totalWidth -= itemMargin * 2;
            // measureText runs on the paint after setTextSize, so the width reflects the final
            // text size; moving the size call below this line would measure with the default size.
            totalWidth -= (int) textView.getPaint().measureText(tagInfo.getContent());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, rightMargin, 0);
            textView.setLayoutParams(params);
            totalWidth = totalWidth - rightMargin;
            // A tag is added only if it fits together with its right margin; a budget that ends at
            // exactly zero still admits the tag.
            if (totalWidth < 0) {
                break;
            }
            ll.addView(textView);
        }
    }

    /**
     * Same width-budget loop as addRedTags, differing only in the background drawable and the
     * white text color. The tag binders use it for commodity tags, while addRedTags gets the
     * activity tags.
     */
    private void addOrangeTags(LinearLayout ll, int measureWidth, List<TagInfo> tagInfos) {
        int totalWidth = measureWidth;
        ll.removeAllViews();
        for (TagInfo tagInfo : tagInfos) {
            if (GeneralUtils.isNullOrZeroLenght(tagInfo.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(tagInfo.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff8a00_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            int itemMargin = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(itemMargin, 0, itemMargin, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            totalWidth -= itemMargin * 2;
            totalWidth -= (int) textView.getPaint().measureText(tagInfo.getContent());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, rightMargin, 0);
            textView.setLayoutParams(params);
            totalWidth = totalWidth - rightMargin;
            if (totalWidth < 0) {
                break;
            }
            ll.addView(textView);
        }
    }


    /**
     * Opens the quantity dialog preset with the current number text. On confirm the listener sets
     * quantityChanged and then writes the text, which runs the QuantityWatcher attached to ed at
     * once. With the flag set and the text differing from the old quantity, that watcher updates
     * the item, calls modifyCartShopNum and clears the flag. Only after that are the quantity and
     * the checked state set again here from the same number.
     */
    private void showEditNumberDialog(TextView ed, EMItems items) {
        EMEditNumberDialog.OnEditNumListener onEditNumListener = new EMEditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                quantityChanged = true;
                ed.setText(num);
                items.setQuantity(Integer.parseInt(num));
                items.setChecked(true);
            }
        };
        EMEditNumberDialog.Builder builder = new EMEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(onEditNumListener);
        builder.setNum(ed.getText().toString());
        // getActivity must be non-null here, so the dialog can open only while the fragment is
        // attached to its activity.
        builder.show(shopFragment.getActivity().getSupportFragmentManager());

    }

    /**
     * Picks one of four button backgrounds from whether the button is enabled and whether it is
     * the add or the subtract button; updateButtonStates uses it to keep the images in step with
     * the enabled state.
     */
    private int getQuantityButtonDrawable(boolean enabled, boolean add) {
        if (add) {
            if (enabled) {
                return R.drawable.lsy_transaction_btn_shoppingcart_add_enabled;
            } else {
                return R.drawable.lsy_transaction_btn_shoppingcart_add_disabled;
            }
        } else {
            if (enabled) {
                return R.drawable.lsy_transaction_btn_shoppingcart_sub_enabled;
            } else {
                return R.drawable.lsy_transaction_btn_shoppingcart_sub_disabled;
            }
        }
    }

    @Override
    public Cart1GroupDetailVO getChild(int groupPosition, int childPosition) {
        // No bounds check: callers must pass positions inside supplierList and inside the group's
        // detail list, and that detail list must be non-null.
        return supplierList.get(groupPosition).getCart1GroupDetailVOList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only the child's position within its group, so they repeat across groups and
        // shift when data is replaced, which matches hasStableIds returning false.
        return childPosition;
    }

    /**
     * Inflates the coupon layout once per recycled view and keeps its nested list in a
     * ProductCouponHolder stored as the tag. Each bind goes to bindCouponGroup, which installs a
     * fresh CouponProductAdapter over this group's items.
     */
    private View getCouponChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent) {
        ProductCouponHolder holder;
        if (convertView == null) {
            holder = new ProductCouponHolder();
            // Inflating with a null parent means the root's layout attributes from the XML are not
            // turned into layout params; the list supplies its own when it adds the view.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_product_normal_coupon, null, false);
            holder.listView = convertView.findViewById(R.id.coupon_product_list);
            convertView.setTag(holder);
        } else {
            holder = (ProductCouponHolder) convertView.getTag();
        }
        final EMCartSupplierList shop = getGroup(groupPosition);
        final Cart1GroupDetailVO cart1GroupDetailVO = getChild(groupPosition, childPosition);
        bindCouponGroup(holder, cart1GroupDetailVO, shop, groupPosition, childPosition);
        return convertView;
    }

    /**
     * Builds a row for an item of the invalid group, showing only the first item of the group
     * detail. The full divider marks the last child of the group and every other child gets the
     * left divider; both visibilities are set each time, since a recycled row may have shown the
     * other one.
     */
    private View getInvalidChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
        ProductInvalidHolder holder;
        if (convertView == null) {
            holder = new ProductInvalidHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_product_invalid, null, false);
            holder.image = convertView.findViewById(R.id.iv_cart1_invalid_item_img);
            holder.tvPrototypeInvalid = convertView.findViewById(R.id.tv_cart1_invalid_item_img_invalid);
            holder.name = convertView.findViewById(R.id.tv_cart1_product_name);
            holder.specification = convertView.findViewById(R.id.tv_cart1_product_special);
            holder.temporarilySold = convertView.findViewById(R.id.tv_cart1_product_temporarily_sold);
            holder.productNum = convertView.findViewById(R.id.no_edit_product_num);
            holder.line = convertView.findViewById(R.id.cart1_product_child_line);
            holder.leftLine = convertView.findViewById(R.id.cart1_product_child_left_line);
            holder.tags = convertView.findViewById(R.id.ll_tags);
            holder.tagsBottom = convertView.findViewById(R.id.ll_tags_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ProductInvalidHolder) convertView.getTag();
        }
        final Cart1GroupDetailVO cart1GroupDetailVO = getChild(groupPosition, childPosition);
        EMItems items = null;
        // A group detail with no items leaves items null, and the item binding below is skipped.
        if (cart1GroupDetailVO != null && GeneralUtils.isNotNullOrZeroSize(cart1GroupDetailVO.getCart1ItemVOList())) {
            items = cart1GroupDetailVO.getCart1ItemVOList().get(0);
        }
        if (getChildrenCount(groupPosition) - 1 == childPosition) {
            holder.leftLine.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            WaterMarkUtils.setEncryptionLine(holder.line, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
        } else {
            holder.leftLine.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            WaterMarkUtils.setEncryptionLine(holder.leftLine, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
        }
        if (items != null) {
            if (items.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(items.getImageUrlList().getUrl4appList())) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(items.getImageUrlList().getUrl4appList().get(0), "400", "400"),
                        holder.image);
            } else {
                holder.image.setImageResource(R.drawable.bg_default_goods_img_120);
                holder.image.setBackgroundResource(R.drawable.bg_default_goods_img_120);
            }
            holder.name.setText(items.getCmmdtyName());
            holder.specification.setText("");
            if (items.getItemClusterVersionShowDto() != null) {
                // Joins color and version with two spaces: color "Red" and version "64G" give "Red
                // 64G", only a version gives "64G", and only a color gives "Red" with two trailing
                // spaces, which still counts as non-empty and shows the view.
                String versionName = "";
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getColorName())) {
                    versionName = items.getItemClusterVersionShowDto().getColorName() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getVersionName())) {
                    versionName = versionName + items.getItemClusterVersionShowDto().getVersionName();
                }
                if (GeneralUtils.isNotNullOrZeroLenght(versionName)) {
                    holder.specification.setVisibility(View.VISIBLE);
                    holder.specification.setText(versionName);
                } else {
                    holder.specification.setVisibility(View.GONE);
                }
            }
            holder.productNum.setText("" + items.getQuantity());
            bindInvalidTags(holder, items);
            if (items.getItemStatus() != null) {
                // Without an fx price and with a source, the status text is the findSource entry
                // for "01"; in every other case it is the entry keyed by the item's fail code.
                if (items.getFxPrice() == null && items.getItemStatus().getHasSource() == true) {
                    holder.temporarilySold.setText(EMShopCartConstants.findSource.get("01"));
                } else {
                    holder.temporarilySold.setText(EMShopCartConstants.findSource.get(items.getItemStatus().getFailCode()));
                }

                // Only fail code "25" shows tvPrototypeInvalid, filled from a string resource that
                // takes the fail message as its argument; every other code hides it, so a recycled
                // row does not keep it visible.
                if ("25".equals(items.getItemStatus().getFailCode())) {
                    holder.tvPrototypeInvalid.setVisibility(View.VISIBLE);
                    holder.tvPrototypeInvalid.setText(context.getString(R.string.lsy_em_not_sale_or_other, items.getItemStatus().getFailMsg()));
                } else {
                    holder.tvPrototypeInvalid.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    /**
     * The invalid group needs no holder because its layout shows no per-group data, so its click
     * listener is set once at inflation. A tap records a statistics event and calls
     * shopFragment.deleteInvalid. Since getGroupType gives this group its own type, a recycled
     * convertView here always comes from this layout.
     */
    private View getInvalidGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_shop_invalid, null, false);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_DELETE_INVALID_CODE);
                    shopFragment.deleteInvalid();
                }
            });
        }
        return convertView;
    }

    /**
     * Caches all the product views in a ProductNormalHolder on first inflation and binds only the
     * group detail's first item through bindNormalProduct; a detail with no items skips binding.
     */
    private View getNormalChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent) {
        ProductNormalHolder holder;
        if (convertView == null) {
            holder = new ProductNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_product_normal, null, false);
            holder.check = convertView.findViewById(R.id.cb_zhanwei);
            holder.image = convertView.findViewById(R.id.iv_cart1_invalid_item_img);
            holder.name = convertView.findViewById(R.id.tv_cart1_product_name);
            holder.specification = convertView.findViewById(R.id.tv_cart1_product_special);
            holder.price = convertView.findViewById(R.id.tv_cart1_product_price);
            holder.inProcurementTagTv = convertView.findViewById(R.id.in_procurement_tag_tv);
            holder.mNoeditSubBut_1 = convertView.findViewById(R.id.no_edit_sub_bt_1);
            holder.mNoeditAddBut_1 = convertView.findViewById(R.id.no_edit_add_bt_1);
            holder.mNoeditProductNum = convertView.findViewById(R.id.no_edit_product_num);
            holder.mNoeditSubBut = convertView.findViewById(R.id.no_edit_sub_bt);
            holder.mNoeditAddBut = convertView.findViewById(R.id.no_edit_add_bt);
            holder.clickLayout = convertView.findViewById(R.id.rl_cart1_product);
            holder.line = convertView.findViewById(R.id.cart1_product_child_line);
            holder.leftLine = convertView.findViewById(R.id.cart1_product_child_left_line);
            holder.quanity = convertView.findViewById(R.id.tv_cart1_quanity);
            holder.fright = convertView.findViewById(R.id.tv_cart1_child_fright_title);
            holder.tags = (LinearLayout) convertView.findViewById(R.id.ll_tags);
            holder.tagsBottom = (LinearLayout) convertView.findViewById(R.id.ll_tags_bottom);
            holder.prompt = convertView.findViewById(R.id.discount_prompt);
            holder.promptName = convertView.findViewById(R.id.discount_prompt_name);
            holder.promptMsg = convertView.findViewById(R.id.discount_prompt_msg);
            holder.minBuy = convertView.findViewById(R.id.tv_cart1_min);
            convertView.setTag(holder);
        } else {
            holder = (ProductNormalHolder) convertView.getTag();
        }
        final EMCartSupplierList shop = getGroup(groupPosition);
        final Cart1GroupDetailVO cart1GroupDetailVO = getChild(groupPosition, childPosition);
        EMItems items = null;
        if (cart1GroupDetailVO != null && GeneralUtils.isNotNullOrZeroSize(cart1GroupDetailVO.getCart1ItemVOList())) {
            items = cart1GroupDetailVO.getCart1ItemVOList().get(0);
            bindNormalProduct(holder, items, shop, groupPosition, childPosition);
        }
        return convertView;
    }

    /**
     * Binds a shop header from the group at this position. The freight title is visible only when
     * getFrightShow contains a digit; otherwise it becomes INVISIBLE, keeping its space, while the
     * freight text itself is still shown.
     */
    private View getShopView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ShopNormalHolder holder;
        if (convertView == null) {
            holder = new ShopNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_shop_normal, null, false);
            holder.check = convertView.findViewById(R.id.cb_cart1_shop);
            holder.name = convertView.findViewById(R.id.tv_cart1_shop_name);
            holder.buyNum = convertView.findViewById(R.id.tv_cart1_min_num);
            holder.icon = convertView.findViewById(R.id.iv_cart1_shop_icon);
            holder.fright = convertView.findViewById(R.id.tv_cart1_group_fright);
            holder.frightTitle = convertView.findViewById(R.id.tv_cart1_group_fright_title);
            convertView.setTag(holder);
        } else {
            holder = (ShopNormalHolder) convertView.getTag();
        }
        if (getGroup(groupPosition) != null) {
            final EMCartSupplierList shop = getGroup(groupPosition);
            holder.name.setText(GeneralUtils.show8LengthCharacter(shop.getSupplierName()));
            holder.check.setChecked(shop.isChecked());
            holder.icon.setBackgroundResource(R.mipmap.lsy_em_order_cstore);
            if (GeneralUtils.isContainNumber(shop.getFrightShow())) {
                holder.frightTitle.setVisibility(View.VISIBLE);
                holder.fright.setVisibility(View.VISIBLE);
                holder.fright.setText(shop.getFrightShow());
            } else {
                holder.frightTitle.setVisibility(View.INVISIBLE);
                holder.fright.setVisibility(View.VISIBLE);
                holder.fright.setText(shop.getFrightShow());
            }
            // The minimum-buy line appears when the shop has a distributor minimum and its
            // supplier code differs from the literal tested here; otherwise the text is cleared,
            // so a recycled header does not keep an earlier shop's value.
            if (GeneralUtils.isNotNullOrZeroLenght(shop.getDistributorBuyMinNum()) && !"0000000000".equals(shop.getSupplierCode())) {
                holder.buyNum.setText(context.getString(R.string.lsy_em_buy_num, shop.getDistributorBuyMinNum()));
            } else {
                holder.buyNum.setText("");
            }
            // Set on every bind so the handler captures this shop and position. A CheckBox toggles
            // before onClick runs, so isChecked is already the new state; the shop is updated
            // first, then the fragment refreshes and receives the shop read again by position.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = ((CheckBox) v).isChecked();
                    shop.setChecked(checked);
                    shopFragment.checkUpdateView();
                    EMCartSupplierList shoptemp = getGroup(groupPosition);
                    shopFragment.selectShops(shoptemp, checked);
                }
            });
        }
        return convertView;
    }

    /**
     * Bundle rows get a ProductXNNormalHolder with their own checkbox, price and quantity controls
     * plus a nested list for the sub items, and are bound from the group detail's first item
     * through bindXnProduct.
     */
    private View getXnChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                ViewGroup parent) {
        ProductXNNormalHolder holder;
        if (convertView == null) {
            holder = new ProductXNNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_product_normal_xn, null, false);
            holder.check = convertView.findViewById(R.id.cb_cart1_xn_shop);
            holder.xnproductName = convertView.findViewById(R.id.tv_cart1_xn_product_name);
            holder.listView = convertView.findViewById(R.id.product_list);
            holder.xnProductPrice = convertView.findViewById(R.id.tv_cart1_xn_product_price);
            holder.xnProductQuanity = convertView.findViewById(R.id.tv_cart1_xn_quanity);
            holder.mNoeditSubBut_1 = convertView.findViewById(R.id.no_edit_sub_bt_1);
            holder.mNoeditAddBut_1 = convertView.findViewById(R.id.no_edit_add_bt_1);
            holder.mNoeditProductNum = convertView.findViewById(R.id.no_edit_product_num);
            holder.mNoeditSubBut = convertView.findViewById(R.id.no_edit_sub_bt);
            holder.mNoeditAddBut = convertView.findViewById(R.id.no_edit_add_bt);
            holder.clickLayout = convertView.findViewById(R.id.ll_xn_product_click);
            holder.line = convertView.findViewById(R.id.bottom_divider_line);
            convertView.setTag(holder);
        } else {
            holder = (ProductXNNormalHolder) convertView.getTag();
        }
        final EMCartSupplierList shop = getGroup(groupPosition);
        final Cart1GroupDetailVO cart1GroupDetailVO = getChild(groupPosition, childPosition);
        EMItems items = null;
        if (cart1GroupDetailVO != null && GeneralUtils.isNotNullOrZeroSize(cart1GroupDetailVO.getCart1ItemVOList())) {
            items = cart1GroupDetailVO.getCart1ItemVOList().get(0);
            bindXnProduct(holder, items, shop, groupPosition, childPosition);
        }
        return convertView;
    }

    /**
     * Fills two FlowLayouts, commodity tags on top and activity tags below. Unlike addOrangeTags
     * and addRedTags there is no width budget: every non-empty tag is added. Both rows are hidden
     * when the item has no tag info or both lists are empty; otherwise each row shows only when
     * its own list has entries.
     */
    private void bindTags(FlowLayout tags, FlowLayout tagsBottom, EMItems items) {
        if (items.getTagShowInfo() == null) {
            tags.setVisibility(View.GONE);
            tagsBottom.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getActivityTags()) &&
                GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
            tags.setVisibility(View.GONE);
            tagsBottom.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
            tags.setVisibility(View.VISIBLE);
            // Cleared before refilling because the holder's views are reused across items.
            tags.removeAllViews();
            for (TagInfo tagInfo : items.getTagShowInfo().getCmmdtyTags()) {
                if (GeneralUtils.isNullOrZeroLenght(tagInfo.getContent())) {
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setText(tagInfo.getContent());
                textView.setSingleLine();
                textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff8a00_stroke_bg);
                textView.setTextColor(context.getResources().getColor(R.color.white));
                int itemMargin = (int) context.getResources().getDimension(R.dimen.public_space_5px);
                textView.setPadding(itemMargin, 0, itemMargin, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
                params.setMargins(0, 0, rightMargin, 0);
                textView.setLayoutParams(params);
                tags.addView(textView);
            }
        } else {
            tags.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getActivityTags())) {
            tagsBottom.setVisibility(View.VISIBLE);
            tagsBottom.removeAllViews();
            for (TagInfo tagInfo : items.getTagShowInfo().getActivityTags()) {
                if (GeneralUtils.isNullOrZeroLenght(tagInfo.getContent())) {
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setText(tagInfo.getContent());
                textView.setSingleLine();
                textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff3300_stroke_bg);
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
                int itemMargin = (int) context.getResources().getDimension(R.dimen.public_space_5px);
                textView.setPadding(itemMargin, 0, itemMargin, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
                params.setMargins(0, 0, rightMargin, 0);
                textView.setLayoutParams(params);
                tagsBottom.addView(textView);
            }
        } else {
            tagsBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a normal product row. Values come from items, while checking, quantity changes,
     * deletion by long press and opening the detail page go to shopFragment. Every view is set on
     * every bind, because a recycled row may still show another item's state.
     */
    private void bindNormalProduct(final ProductNormalHolder holder, final EMItems items, final EMCartSupplierList shop, final int groupPosition, final int childPosition) {
        if (items != null && shop != null) {
            // Only an isSelected value of 1 checks the box; any other value leaves it unchecked.
            if (items.getIsSelected() == 1) {
                holder.check.setChecked(true);
            } else {
                holder.check.setChecked(false);
            }
            if (items.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(items.getImageUrlList().getUrl4appList())) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(items.getImageUrlList().getUrl4appList().get(0), "400", "400"),
                        holder.image);
            } else {
                holder.image.setImageResource(R.drawable.bg_default_goods_img_120);
                holder.image.setBackgroundResource(R.drawable.bg_default_goods_img_120);
            }
            // With no inventory status text the tag is hidden and its listener cleared, so a
            // recycled row cannot fire an earlier item's handler. With text, a tap forwards the
            // purchasing text to the fragment only when that text is non-empty.
            if (TextUtils.isEmpty(items.getInventoryStatusShow())) {
                holder.inProcurementTagTv.setVisibility(View.GONE);
                holder.inProcurementTagTv.setOnClickListener(null);
            } else {
                holder.inProcurementTagTv.setVisibility(View.VISIBLE);
                holder.inProcurementTagTv.setText(items.getInventoryStatusShow());
                holder.inProcurementTagTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.getPurchasingShow())) {
                            shopFragment.inventoryStatusShow(items.getPurchasingShow());
                        }
                    }
                });
            }

            holder.name.setText(items.getCmmdtyName());
            holder.specification.setText("");
            if (items.getItemClusterVersionShowDto() != null) {
                String versionName = "";
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getColorName())) {
                    versionName = items.getItemClusterVersionShowDto().getColorName() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getVersionName())) {
                    versionName = versionName + items.getItemClusterVersionShowDto().getVersionName();
                }
                if (GeneralUtils.isNotNullOrZeroLenght(versionName)) {
                    holder.specification.setVisibility(View.VISIBLE);
                    holder.specification.setText(versionName);
                } else {
                    holder.specification.setVisibility(View.GONE);
                }
            }
            // Forced visible on every bind so a recycled row always shows the number and both step
            // buttons.
            holder.mNoeditProductNum.setVisibility(View.VISIBLE);
            holder.mNoeditAddBut_1.setVisibility(View.VISIBLE);
            holder.mNoeditSubBut_1.setVisibility(View.VISIBLE);
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
            //原价
            holder.price.setText(context.getString(R.string.lsy_em_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(items.getUnitOriginalPrice())));
            // Applied after the price text is set, and again on every bind.
            WaterMarkUtils.setPriceCoverLayer(holder.price);
            // Tag fitting depends on the name width, so bindNormalTags defers the work until the
            // row has been measured.
            bindNormalTags(holder, items);
            if (items.getDiscountPrompt() != null) {
                holder.prompt.setVisibility(View.GONE);
                holder.promptName.setText(items.getDiscountPrompt().getName());
                holder.promptMsg.setText(items.getDiscountPrompt().getMsg());
            } else {
                holder.prompt.setVisibility(View.GONE);
            }
            // The last child of the group shows the full-width line and hides the left one; every
            // other child does the opposite.
            if (getChildrenCount(groupPosition) - 1 == childPosition) {
                holder.leftLine.setVisibility(View.GONE);
                holder.line.setVisibility(View.VISIBLE);
                WaterMarkUtils.setEncryptionLine(holder.line, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
            } else {
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.GONE);
                WaterMarkUtils.setEncryptionLine(holder.leftLine, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
            }
            // A single QuantityWatcher lives in the number view's tag. Reusing it keeps exactly
            // one watcher on a recycled view, since adding a new one on each bind would stack
            // watchers that all fire on every change. It is pointed at this holder and item before
            // the text is set.
            QuantityWatcher watcher = null;
            Object obj = holder.mNoeditProductNum.getTag();
            if (obj != null) {
                watcher = (QuantityWatcher) obj;
            }
            if (watcher != null) {
                watcher.setNormalHolder(holder);
                watcher.setItem(items);
            } else {
                watcher = new QuantityWatcher();
                watcher.setItem(items);
                watcher.setNormalHolder(holder);
                holder.mNoeditProductNum.setTag(watcher);
                holder.mNoeditProductNum.addTextChangedListener(watcher);
            }
            // Setting the text after setItem matters. If a recycled row showed 3 and this item's
            // quantity is 5, the watcher compares "5" with the new item's 5, takes the no-change
            // path and only refreshes the buttons. Were setItem called afterwards, the watcher
            // would compare against the old item's 3 and, with quantityChanged set, write 5 into
            // the old item.
            holder.mNoeditProductNum.setText("" + items.getQuantity());
            // Fail codes "03" and "05" each show a count line built around getArrivalQty with
            // different wording; any other code, or no item status, hides the line.
            if (items.getItemStatus() != null) {
                if ("03".equals(items.getItemStatus().getFailCode())) {
                    holder.quanity.setText("仅剩" + items.getArrivalQty() + "件");
                    holder.quanity.setVisibility(View.VISIBLE);
                } else if ("05".equals(items.getItemStatus().getFailCode())) {
                    holder.quanity.setText("剩余配额" + items.getArrivalQty() + "件");
                    holder.quanity.setVisibility(View.VISIBLE);
                } else {
                    holder.quanity.setVisibility(View.GONE);
                }
            } else {
                holder.quanity.setVisibility(View.GONE);
            }
            // The minimum order line shows getBuyMinNum followed by a unit suffix, and is hidden
            // when that value is empty.
            if (GeneralUtils.isNotNullOrZeroLenght(items.getBuyMinNum())) {
                holder.minBuy.setVisibility(View.VISIBLE);
                holder.minBuy.setText(items.getBuyMinNum() + "件起订");
            } else {
                holder.minBuy.setVisibility(View.GONE);
            }
            // The checkbox has already toggled when onClick runs. After a statistics event, the
            // item is updated first, then the fragment refreshes and receives the item with its
            // new state.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CHECK_CODE);
                    boolean checked = ((CheckBox) v).isChecked();
                    items.setChecked(checked);
                    shopFragment.checkUpdateView();
                    shopFragment.selectProduect(items, checked);
                }
            });
            // Steps from the item's stored quantity, not from the shown text, with a ceiling of
            // 999. With quantity 5 the text becomes "6": the watcher sees quantityChanged and a
            // differing value, so it stores 6, calls modifyCartShopNum and clears the flag. At 998
            // the next tap gives 999 and disables the button; the enabled state set here is then
            // recomputed by the watcher's updateButtonStates.
            holder.mNoeditAddBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_ADD_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num < 999) {
                        num = num + 1;
                    }
                    if (num >= 999) {
                        holder.mNoeditAddBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditAddBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });
            // Mirror of the add handler with a floor of 1: quantity 2 becomes "1" and the button
            // is disabled, while a tap at 1 writes the same "1" again, which the watcher treats as
            // no change.
            holder.mNoeditSubBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_SUB_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num > 1) {
                        num = num - 1;
                    }
                    if (num <= 1) {
                        holder.mNoeditSubBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditSubBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });


            // A tap on the number opens the dialog for typing a quantity directly.
            holder.mNoeditProductNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditNumberDialog(holder.mNoeditProductNum, items);
                }
            });

        }
        // Consumes every long press, even while editMode is true and no dialog appears. Confirming
        // deletes this item through the fragment. The dialog is added with
        // commitAllowingStateLoss, so a commit after the activity has saved its state does not
        // throw.
        holder.clickLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!editMode) {
                    SuningDialogFragment fragment = new CustomDialog.Builder()
                            .setMessage(context.getString(R.string.lsy_em_psc_cart1_clear))
                            .setRightButton(context.getString(R.string.lsy_em_btn_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shopFragment.deleteProduct(items);
                                }
                            }).setLeftButton(context.getString(R.string.lsy_em_cancel), null)
                            .setCancelable(false).create();
                    shopFragment.getActivity().getSupportFragmentManager().beginTransaction().
                            add(fragment, fragment.getName()).commitAllowingStateLoss();
                }
                return true;
            }
        });
        // A tap records a statistics event and opens the commodity detail page from the item's
        // purchaser encoding and part number.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE);
                SuningIntent intent = new SuningIntent(context);
                intent.toCommodityDetail(items.getPurchaserEncode(), items.getPartNumber());
            }
        });
    }


    /**
     * Binds one sub item inside a bundle. The quantity is read-only, shown as "x" plus the count,
     * with no step buttons or watcher. A long press deletes totalItems, the whole bundle passed
     * in, rather than this sub item, while a tap opens this sub item's own detail page. The list
     * and position decide whether the downward dashed line is drawn.
     */
    private void bindXnSubProduct(ProductAdapter.ViewHolder holder, final EMItems items,
                                  final EMItems totalItems, final String shopLabelCode,
                                  final List<EMItems> list, final int childPosition) {
        if (items != null) {
            if (items.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(items.getImageUrlList().getUrl4appList())) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(items.getImageUrlList().getUrl4appList().get(0), "400", "400"),
                        holder.image);
            } else {
                holder.image.setImageResource(R.drawable.bg_default_goods_img_120);
                holder.image.setBackgroundResource(R.drawable.bg_default_goods_img_120);
            }
            holder.name.setText(items.getCmmdtyName());
            holder.specification.setText("");
            if (items.getItemClusterVersionShowDto() != null) {
                String versionName = "";
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getColorName())) {
                    versionName = items.getItemClusterVersionShowDto().getColorName() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getVersionName())) {
                    versionName = versionName + items.getItemClusterVersionShowDto().getVersionName();
                }
                if (GeneralUtils.isNotNullOrZeroLenght(versionName)) {
                    holder.specification.setVisibility(View.VISIBLE);
                    holder.specification.setText(versionName);
                } else {
                    holder.specification.setVisibility(View.GONE);
                }
            }
            holder.mNoeditProductNum.setVisibility(View.VISIBLE);
            holder.price.setText(context.getString(R.string.lsy_em_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(items.getUnitOriginalPrice())));

            // Same inventory-status handling as normal rows: hidden with its listener cleared when
            // there is no text, so recycled sub rows keep no earlier handler.
            if (TextUtils.isEmpty(items.getInventoryStatusShow())) {
                holder.inProcurementTagTv.setVisibility(View.GONE);
                holder.inProcurementTagTv.setOnClickListener(null);
            } else {
                holder.inProcurementTagTv.setVisibility(View.VISIBLE);
                holder.inProcurementTagTv.setText(items.getInventoryStatusShow());
                holder.inProcurementTagTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.getPurchasingShow())) {
                            shopFragment.inventoryStatusShow(items.getPurchasingShow());
                        }
                    }
                });
            }

            WaterMarkUtils.setPriceCoverLayer(holder.price);
            // Sub rows use FlowLayouts, so bindTags adds every tag without measuring the name
            // width.
            bindTags(holder.tags, holder.tagsBottom, items);
            // The dashed line's layout params are read here, given a top margin in the prompt
            // check below and written back after the full-reduce block, so the margin is reapplied
            // on every bind.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.dlHorizontal.getLayoutParams();
            if (items.getDiscountPrompt() != null) {
                holder.prompt.setVisibility(View.GONE);
                holder.promptName.setText(items.getDiscountPrompt().getName());
                holder.promptMsg.setText(items.getDiscountPrompt().getMsg());
                layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.public_space_104px);
            } else {
                holder.prompt.setVisibility(View.GONE);
                layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.public_space_104px);
            }
            //满减
            if (GeneralUtils.isNotNullOrZeroLenght(items.getFullReduceDesc())) {
                holder.fullReduce.setVisibility(View.VISIBLE);
                holder.fullReduce.setText(items.getFullReduceDesc());
            } else {
                holder.fullReduce.setVisibility(View.GONE);
            }
            holder.dlHorizontal.setLayoutParams(layoutParams);
            holder.mNoeditProductNum.setText("x" + items.getQuantity());
            // The downward dashed line is hidden on the last sub row only, so it does not run past
            // the final item.
            if (childPosition == list.size() - 1) {
                holder.dlVerticalDown.setVisibility(View.GONE);
            } else {
                holder.dlVerticalDown.setVisibility(View.VISIBLE);
            }
            holder.clickLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!editMode) {
                        // Unlike normal rows, this dialog is shown with show(), which uses a
                        // regular commit and so expects the activity state not to have been saved
                        // yet.
                        CustomDialog fragment = new CustomDialog.Builder()
                                .setMessage(context.getString(R.string.lsy_em_psc_cart1_xn_product_clear))
                                .setRightButton(context.getString(R.string.lsy_em_btn_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shopFragment.deleteProduct(totalItems);
                                    }
                                }).setLeftButton(context.getString(R.string.lsy_em_cancel), null)
                                .setCancelable(false).create();
                        fragment.show(shopFragment.getActivity().getSupportFragmentManager(), fragment.getName());
                    }
                    return true;
                }
            });

            holder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE);
                    SuningIntent intent = new SuningIntent(context);
                    intent.toCommodityDetail(items.getPurchaserEncode(), items.getPartNumber());
                }
            });
            // Fail code "25" shows an extra line built from the item's fail message. With no
            // item status, the line is hidden.
            if (items.getItemStatus() != null && "25".equals(items.getItemStatus().getFailCode())) {
                holder.tvPrototypeInvalid.setVisibility(View.VISIBLE);
                holder.tvPrototypeInvalid.setText(context.getString(R.string.lsy_em_not_sale_or_other, items.getItemStatus().getFailMsg()));
            } else {
                holder.tvPrototypeInvalid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a bundle row. A new ProductAdapter is built on every bind from the bundle's sub items,
     * the bundle item and the supplier code, so the nested list always reflects the bound item.
     * Checking, quantity steps, the number dialog, the detail tap and deletion all act on the
     * bundle item itself, not on its sub items.
     */
    private void bindXnProduct(ProductXNNormalHolder holder, final EMItems items, final EMCartSupplierList shop, int groupPosition, int childPosition) {
        if (items != null && shop != null) {
            ProductAdapter adapter = new ProductAdapter(items.getSubItems(), items, shop.getSupplierCode());
            holder.listView.setAdapter(adapter);
            if (items.getIsSelected() == 1) {
                holder.check.setChecked(true);
            } else {
                holder.check.setChecked(false);
            }
            holder.xnproductName.setText(items.getCmmdtyName());
            holder.xnProductPrice.setText(context.getString(R.string.lsy_em_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(items.getUnitOriginalPrice())));
            WaterMarkUtils.setPriceCoverLayer(holder.xnProductPrice);
            // The bottom line is drawn on every bundle row, with no last-child test.
            WaterMarkUtils.setEncryptionLine(holder.line, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
            if (items.getItemStatus() != null) {
                if ("03".equals(items.getItemStatus().getFailCode())) {
                    holder.xnProductQuanity.setText("仅剩" + items.getArrivalQty() + "件");
                    holder.xnProductQuanity.setVisibility(View.VISIBLE);
                } else if ("05".equals(items.getItemStatus().getFailCode())) {
                    holder.xnProductQuanity.setText("剩余配额" + items.getArrivalQty() + "件");
                    holder.xnProductQuanity.setVisibility(View.VISIBLE);
                } else {
                    holder.xnProductQuanity.setVisibility(View.GONE);
                }
            } else {
                holder.xnProductQuanity.setVisibility(View.GONE);
            }
            // Same single-watcher reuse as normal rows, here pointed at the bundle holder, so the
            // watcher updates the bundle's views and buttons.
            QuantityWatcher watcher = null;
            Object obj = holder.mNoeditProductNum.getTag();
            if (obj != null) {
                watcher = (QuantityWatcher) obj;
            }
            if (watcher != null) {
                watcher.setXnHolder(holder);
                watcher.setItem(items);
            } else {
                watcher = new QuantityWatcher();
                watcher.setItem(items);
                watcher.setXnHolder(holder);
                holder.mNoeditProductNum.setTag(watcher);
                holder.mNoeditProductNum.addTextChangedListener(watcher);
            }
            holder.mNoeditProductNum.setText("" + items.getQuantity());
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CHECK_CODE);
                    boolean checked = ((CheckBox) v).isChecked();
                    items.setChecked(checked);
                    shopFragment.checkUpdateView();
                    shopFragment.selectProduect(items, checked);
                }
            });
            // Same ceiling of 999 and the same path through the watcher as the normal row's add
            // button.
            holder.mNoeditAddBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_ADD_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num < 999) {
                        num = num + 1;
                    }
                    if (num >= 999) {
                        holder.mNoeditAddBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditAddBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });
            // Same floor of 1 as the normal row's subtract button.
            holder.mNoeditSubBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_SUB_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num > 1) {
                        num = num - 1;
                    }
                    if (num <= 1) {
                        holder.mNoeditSubBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditSubBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });
            holder.mNoeditProductNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditNumberDialog(holder.mNoeditProductNum, items);
                }
            });
            holder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE);
                    SuningIntent intent = new SuningIntent(context);
                    intent.toCommodityDetail(items.getPurchaserEncode(), items.getPartNumber());
                }
            });
            // A long press while editMode is true does nothing but is still consumed; confirming
            // deletes the whole bundle item.
            holder.clickLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!editMode) {
                        CustomDialog dialog = new CustomDialog.Builder()
                                .setMessage(context.getString(R.string.lsy_em_psc_cart1_clear))
                                .setRightButton(context.getString(R.string.lsy_em_btn_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shopFragment.deleteProduct(items);
                                    }
                                }).setLeftButton(context.getString(R.string.lsy_em_cancel), null)
                                .setCancelable(false).create();
                        dialog.show(shopFragment.getActivity().getSupportFragmentManager(), dialog.getName());

                    }
                    return true;
                }
            });
        }
    }

    /**
     * Does nothing when the detail or shop is missing or the detail has no items; otherwise
     * installs a new CouponProductAdapter over the detail's item list, so each item gets its own
     * row.
     */
    private void bindCouponGroup(ProductCouponHolder holder, final Cart1GroupDetailVO groupDetail, final EMCartSupplierList shop, int groupPosition, int childPosition) {
        if (groupDetail == null || shop == null || !GeneralUtils.isNotNullOrZeroSize(groupDetail.getCart1ItemVOList())) {
            return;
        }
        holder.listView.setAdapter(new CouponProductAdapter(groupDetail, groupDetail.getCart1ItemVOList(), shop));
    }

    /**
     * View cache for a bundle row, kept in the row's tag; its number view also carries the row's
     * QuantityWatcher in its own tag.
     */
    public class ProductXNNormalHolder {
        public EMCustomListView listView;
        public CheckBox check;
        //标题
        public TextView xnproductName;
        public TextView xnProductPrice;
        //到仓状态
        public TextView xnProductQuanity;
        //- 1
        public LinearLayout mNoeditSubBut_1;
        //商品数目
        public TextView mNoeditProductNum;
        //+1
        public LinearLayout mNoeditAddBut_1;
        //-
        public ImageView mNoeditSubBut;
        //+ ,
        public ImageView mNoeditAddBut;
        //点击事件
        public LinearLayout clickLayout;
        //底部横线
        public View line;

    }

    /**
     * View cache for one item inside a coupon group's nested list. Beyond the product views it
     * holds the coupon header and the dashed lines that bindCouponItem shows or hides by the row's
     * position in the group.
     */
    public class ProductCouponNormalHolder {
        public TextView quanity;
        public TextView price;
        public TextView number;
        //运费提示
        public TextView fright;
        //- 1
        public LinearLayout mNoeditSubBut_1;
        //商品数目
        public TextView mNoeditProductNum;
        //+1
        public LinearLayout mNoeditAddBut_1;
        //-
        public ImageView mNoeditSubBut;
        //+ ,
        public ImageView mNoeditAddBut;
        //点击事件
        public RelativeLayout clickLayout;
        public ImageView image;
        public CheckBox check;
        public TextView name;
        //底部横线
        public View line;
        public View leftLine;

        public FlowLayout tags;
        public FlowLayout tagsBottom;

        public TextView specification;

        public TextView minBuy;

        public LinearLayout prompt;
        public TextView promptName;
        public TextView promptMsg;

        public TextView prototypeNum;

        private TextView inProcurementTagTv;

        public LinearLayout coupon;
        public TextView couponName;
        public TextView couponMsg;

        public DashedLine dlItemVerticalTop;
        public DashedLine dlHorizontal;
        public DashedLine dlVerticalTop;
        public TextView verticalTop;


    }

    /**
     * View cache for a normal product row; its tag containers are LinearLayouts, which is why its
     * tags go through the width-limited addOrangeTags and addRedTags.
     */
    public class ProductNormalHolder {

        public TextView quanity;
        public TextView price;
        public TextView number;
        //运费提示
        public TextView fright;
        //- 1
        public LinearLayout mNoeditSubBut_1;
        //商品数目
        public TextView mNoeditProductNum;
        //+1
        public LinearLayout mNoeditAddBut_1;
        //-
        public ImageView mNoeditSubBut;
        //+ ,
        public ImageView mNoeditAddBut;
        //点击事件
        public RelativeLayout clickLayout;
        public ImageView image;
        public CheckBox check;
        public TextView name;
        //底部横线
        public View line;
        public View leftLine;

        public LinearLayout tags;
        public LinearLayout tagsBottom;

        public TextView specification;

        public TextView minBuy;

        public LinearLayout prompt;
        public TextView promptName;
        public TextView promptMsg;

        public TextView prototypeNum;
        public TextView inProcurementTagTv;

    }

    /**
     * View cache for an invalid product row, which shows a fixed quantity and status text but no
     * controls.
     */
    public class ProductInvalidHolder {
        public ImageView image;
        public TextView temporarilySold;
        public TextView tvPrototypeInvalid;
        public TextView productNum;
        public TextView name;
        public TextView specification;

        public View line;
        public View leftLine;

        public LinearLayout tags;
        public LinearLayout tagsBottom;
    }

    /**
     * A coupon child holds only its nested list; each item inside gets its own
     * ProductCouponNormalHolder.
     */
    public class ProductCouponHolder {
        public EMCustomListView listView;
    }

    /**
     * Tag fitting needs the name view's width, which is 0 until layout, so a pre-draw listener
     * waits for it. Each pass with width 0 returns true and stays registered; the first pass with
     * a width fills both tag rows using that width as the budget and removes itself. Returning
     * true lets every frame draw.
     */
    private void bindInvalidTags(final ProductInvalidHolder holder, final EMItems items) {
        if (items.getTagShowInfo() == null) {
            holder.tags.setVisibility(View.GONE);
            holder.tagsBottom.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getActivityTags()) &&
                GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
            holder.tags.setVisibility(View.GONE);
            holder.tagsBottom.setVisibility(View.GONE);
            return;
        }
        holder.name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (holder.name.getWidth() > 0) {
                    // Reads the items captured at bind time, so the tags belong to the item that
                    // was bound when the listener was added.
                    if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
                        holder.tags.setVisibility(View.VISIBLE);
                        addOrangeTags(holder.tags, holder.name.getWidth(), items.getTagShowInfo().getCmmdtyTags());
                    } else {
                        holder.tags.setVisibility(View.GONE);
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getActivityTags())) {
                        holder.tagsBottom.setVisibility(View.VISIBLE);
                        addRedTags(holder.tagsBottom, holder.name.getWidth(), items.getTagShowInfo().getActivityTags());
                    } else {
                        holder.tagsBottom.setVisibility(View.GONE);
                    }
                    // A ViewTreeObserver can become dead once replaced, and removing a listener
                    // from a dead one throws, so the observer is fetched again and checked first.
                    if (holder.name.getViewTreeObserver().isAlive()) {
                        holder.name.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Same deferred fitting as bindInvalidTags, except that the activity tags get a narrower
     * budget: the name width minus a dimension. If the name is 500 pixels wide and that dimension
     * resolves to 200, the red tags may use 300 while the orange ones may use all 500.
     */
    private void bindNormalTags(final ProductNormalHolder holder, final EMItems items) {
        if (items.getTagShowInfo() == null) {
            holder.tags.setVisibility(View.GONE);
            holder.tagsBottom.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getActivityTags()) &&
                GeneralUtils.isNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
            holder.tags.setVisibility(View.GONE);
            holder.tagsBottom.setVisibility(View.GONE);
            return;
        }
        holder.name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int nameWidth = holder.name.getWidth();
                if (nameWidth > 0) {
                    if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getCmmdtyTags())) {
                        holder.tags.setVisibility(View.VISIBLE);
                        addOrangeTags(holder.tags, holder.name.getWidth(), items.getTagShowInfo().getCmmdtyTags());
                    } else {
                        holder.tags.setVisibility(View.GONE);
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(items.getTagShowInfo().getActivityTags())) {
                        holder.tagsBottom.setVisibility(View.VISIBLE);
                        addRedTags(holder.tagsBottom, nameWidth - context.getResources().getDimensionPixelOffset(R.dimen.public_space_200px), items.getTagShowInfo().getActivityTags());
                    } else {
                        holder.tagsBottom.setVisibility(View.GONE);
                    }
                    if (holder.name.getViewTreeObserver().isAlive()) {
                        holder.name.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Nested list adapter for a bundle's sub items. It keeps the bundle item so that a long press
     * on any sub row deletes the whole bundle, and hands each row the full list so the last row
     * can be recognized.
     */
    public class ProductAdapter extends BaseAdapter {
        private List<EMItems> products;
        //xn主商品
        private EMItems xnProduct;
        private String supplierCode;

        public ProductAdapter(List<EMItems> products, EMItems xnProduct, String supplierCode) {
            this.products = products;
            this.xnProduct = xnProduct;
            this.supplierCode = supplierCode;
        }

        @Override
        public int getCount() {
            // A null list means no rows rather than an error.
            if (products == null) {
                return 0;
            }
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for positions past the end instead of throwing.
            if (products != null && products.size() > position) {
                return products.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with the parent and attachToRoot false, so the root's XML layout params
                // apply, unlike the other layouts here, which are inflated with no parent.
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_xn_product_normal, parent, false);
                holder.image = convertView.findViewById(R.id.iv_cart1_invalid_item_img);
                holder.tvPrototypeInvalid = convertView.findViewById(R.id.tv_cart1_invalid_item_img_invalid);
                holder.name = convertView.findViewById(R.id.tv_cart1_product_name);
                holder.specification = convertView.findViewById(R.id.tv_cart1_product_special);
                holder.price = convertView.findViewById(R.id.tv_cart1_product_price);
                holder.mNoeditProductNum = convertView.findViewById(R.id.tv_num);
                holder.clickLayout = convertView.findViewById(R.id.rl_cart1_product_click);
                holder.inProcurementTagTv = convertView.findViewById(R.id.in_procurement_tag_tv);
                holder.fright = convertView.findViewById(R.id.tv_cart1_child_fright_title);

                holder.tags = (FlowLayout) convertView.findViewById(R.id.ll_tags);
                holder.tagsBottom = (FlowLayout) convertView.findViewById(R.id.ll_tags_bottom);

                holder.prompt = convertView.findViewById(R.id.discount_prompt);
                holder.promptName = convertView.findViewById(R.id.discount_prompt_name);
                holder.promptMsg = convertView.findViewById(R.id.discount_prompt_msg);

                holder.dlHorizontal = (DashedLine) convertView.findViewById(R.id.dl_horizontal);
                holder.dlVerticalDown = (DashedLine) convertView.findViewById(R.id.dl_vertical_down);
                holder.fullReduce = (TextView) convertView.findViewById(R.id.full_reduce);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only positions below getCount reach this line, so products is non-null here.
            EMItems items = products.get(position);
            bindXnSubProduct(holder, items, xnProduct, supplierCode, products, position);
            return convertView;
        }

        /**
         * Holds the sub row's views; the tag rows are FlowLayouts filled by bindTags.
         */
        public class ViewHolder {
            public RelativeLayout clickLayout;
            public ImageView image;
            public TextView tvPrototypeInvalid;
            public TextView price;
            public TextView name;
            public TextView number;
            public TextView fright;
            public TextView mNoeditProductNum;
            public TextView specification;

            public FlowLayout tags;
            public FlowLayout tagsBottom;

            public TextView fullReduce;

            public LinearLayout prompt;
            public TextView promptName;
            public TextView promptMsg;

            public DashedLine dlHorizontal;
            public DashedLine dlVerticalDown;

            private TextView inProcurementTagTv;

        }
    }

    /**
     * Nested list adapter for the items of one coupon group. It keeps the group detail for the
     * coupon header text and passes getCount to bindCouponItem, which chooses each row's header
     * and dashed lines by position.
     */
    public class CouponProductAdapter extends BaseAdapter {
        private List<EMItems> products;

        private Cart1GroupDetailVO cart1GroupDetailVO;

        private EMCartSupplierList cartSupplierList;

        public CouponProductAdapter(Cart1GroupDetailVO cart1GroupDetailVO, List<EMItems> products, EMCartSupplierList cartSupplierList) {
            this.cart1GroupDetailVO = cart1GroupDetailVO;
            this.cartSupplierList = cartSupplierList;
            this.products = products;
        }

        @Override
        public int getCount() {
            if (products == null) {
                return 0;
            }
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            if (products != null && products.size() > position) {
                return products.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProductCouponNormalHolder holder;
            if (convertView == null) {
                holder = new ProductCouponNormalHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_product_coupon, null, false);
                holder.check = convertView.findViewById(R.id.cb_zhanwei);
                holder.image = convertView.findViewById(R.id.iv_cart1_invalid_item_img);
                holder.name = convertView.findViewById(R.id.tv_cart1_product_name);
                holder.specification = convertView.findViewById(R.id.tv_cart1_product_special);
                holder.price = convertView.findViewById(R.id.tv_cart1_product_price);
                holder.mNoeditSubBut_1 = convertView.findViewById(R.id.no_edit_sub_bt_1);
                holder.mNoeditAddBut_1 = convertView.findViewById(R.id.no_edit_add_bt_1);
                holder.mNoeditProductNum = convertView.findViewById(R.id.no_edit_product_num);
                holder.mNoeditSubBut = convertView.findViewById(R.id.no_edit_sub_bt);
                holder.inProcurementTagTv = convertView.findViewById(R.id.in_procurement_tag_tv);
                holder.mNoeditAddBut = convertView.findViewById(R.id.no_edit_add_bt);
                holder.clickLayout = convertView.findViewById(R.id.rl_cart1_product);
                holder.line = convertView.findViewById(R.id.cart1_product_child_line);
                holder.leftLine = convertView.findViewById(R.id.cart1_product_child_left_line);
                holder.quanity = convertView.findViewById(R.id.tv_cart1_quanity);
                holder.fright = convertView.findViewById(R.id.tv_cart1_child_fright_title);

                holder.tags = (FlowLayout) convertView.findViewById(R.id.ll_tags);
                holder.tagsBottom = (FlowLayout) convertView.findViewById(R.id.ll_tags_bottom);
                holder.prototypeNum = convertView.findViewById(R.id.prototype_product_num);

                holder.prompt = convertView.findViewById(R.id.discount_prompt);
                holder.promptName = convertView.findViewById(R.id.discount_prompt_name);
                holder.promptMsg = convertView.findViewById(R.id.discount_prompt_msg);
                holder.minBuy = convertView.findViewById(R.id.tv_cart1_min);

                holder.coupon = (LinearLayout) convertView.findViewById(R.id.coupon);
                holder.couponName = convertView.findViewById(R.id.coupon_name);
                holder.couponMsg = convertView.findViewById(R.id.coupon_msg);
                holder.dlHorizontal = (DashedLine) convertView.findViewById(R.id.dl_horizontal);
                holder.dlVerticalTop = (DashedLine) convertView.findViewById(R.id.dl_vertical);
                holder.dlItemVerticalTop = (DashedLine) convertView.findViewById(R.id.dl_item_vertical_top);
                holder.verticalTop = (TextView) convertView.findViewById(R.id.dl_vertical_top);
                convertView.setTag(holder);
            } else {
                holder = (ProductCouponNormalHolder) convertView.getTag();
            }
            EMItems items = products.get(position);
            // this.getCount() is the number of items in this coupon group, which bindCouponItem
            // compares with the position.
            bindCouponItem(holder, items, cartSupplierList, cart1GroupDetailVO, position, this.getCount());
            return convertView;
        }

    }

    /**
     * Binds one item of a coupon group. It follows bindNormalProduct for the check, quantity and
     * detail actions, but its tags go through bindTags, and its coupon header and dashed lines
     * depend on childPosition and childCount.
     */
    private void bindCouponItem(ProductCouponNormalHolder holder, final EMItems items, final EMCartSupplierList shop, final Cart1GroupDetailVO groupDetail, int childPosition, int childCount) {
        if (items != null && shop != null && groupDetail != null) {
            if (items.getIsSelected() == 1) {
                holder.check.setChecked(true);
            } else {
                holder.check.setChecked(false);
            }
            if (items.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(items.getImageUrlList().getUrl4appList())) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(items.getImageUrlList().getUrl4appList().get(0), "400", "400"),
                        holder.image);
            } else {
                holder.image.setImageResource(R.drawable.bg_default_goods_img_120);
                holder.image.setBackgroundResource(R.drawable.bg_default_goods_img_120);
            }
            if (TextUtils.isEmpty(items.getInventoryStatusShow())) {
                holder.inProcurementTagTv.setVisibility(View.GONE);
                holder.inProcurementTagTv.setOnClickListener(null);
            } else {
                holder.inProcurementTagTv.setVisibility(View.VISIBLE);
                holder.inProcurementTagTv.setText(items.getInventoryStatusShow());
                holder.inProcurementTagTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.getPurchasingShow())) {
                            shopFragment.inventoryStatusShow(items.getPurchasingShow());
                        }
                    }
                });
            }

            holder.name.setText(items.getCmmdtyName());
            holder.specification.setText("");
            if (items.getItemClusterVersionShowDto() != null) {
                String versionName = "";
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getColorName())) {
                    versionName = items.getItemClusterVersionShowDto().getColorName() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(items.getItemClusterVersionShowDto().getVersionName())) {
                    versionName = versionName + items.getItemClusterVersionShowDto().getVersionName();
                }
                if (GeneralUtils.isNotNullOrZeroLenght(versionName)) {
                    holder.specification.setVisibility(View.VISIBLE);
                    holder.specification.setText(versionName);
                } else {
                    holder.specification.setVisibility(View.GONE);
                }
            }

            // Hidden on each bind so a recycled row never keeps it shown.
            holder.prototypeNum.setVisibility(View.GONE);
            holder.mNoeditProductNum.setVisibility(View.VISIBLE);
            holder.mNoeditAddBut_1.setVisibility(View.VISIBLE);
            holder.mNoeditSubBut_1.setVisibility(View.VISIBLE);
            //原价
            holder.price.setText(context.getString(R.string.lsy_em_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(items.getUnitOriginalPrice())));
            WaterMarkUtils.setPriceCoverLayer(holder.price);
            bindTags(holder.tags, holder.tagsBottom, items);

            // Chooses the header and dashed lines by position. With one item, that row shows the
            // coupon header, the horizontal line and the item's top line. With three items, row 0
            // shows the header, the horizontal line, dlVerticalTop and verticalTop; row 1 hides
            // the header, the horizontal line and both top markers but shows dlVerticalTop; row 2
            // hides the header and horizontal line and shows only the item's top line. The header
            // text comes from the group detail's tag and prompt message.
            if (childCount == 1) {
                holder.coupon.setVisibility(View.VISIBLE);
                holder.couponName.setText(groupDetail.getCart1GroupTag());
                holder.couponMsg.setText(groupDetail.getCart1GroupPromptMsg());
                holder.dlHorizontal.setVisibility(View.VISIBLE);
                holder.dlItemVerticalTop.setVisibility(View.VISIBLE);
                holder.dlVerticalTop.setVisibility(View.GONE);
            } else if (childPosition == 0) {
                holder.coupon.setVisibility(View.VISIBLE);
                holder.couponName.setText(groupDetail.getCart1GroupTag());
                holder.couponMsg.setText(groupDetail.getCart1GroupPromptMsg());
                holder.dlHorizontal.setVisibility(View.VISIBLE);
                holder.dlVerticalTop.setVisibility(View.VISIBLE);
                holder.verticalTop.setVisibility(View.VISIBLE);
                holder.dlItemVerticalTop.setVisibility(View.GONE);
            } else {
                if (childPosition == (childCount - 1)) {
                    holder.coupon.setVisibility(View.GONE);
                    holder.dlHorizontal.setVisibility(View.GONE);
                    holder.dlItemVerticalTop.setVisibility(View.VISIBLE);
                    holder.dlVerticalTop.setVisibility(View.GONE);
                } else {
                    holder.coupon.setVisibility(View.GONE);
                    holder.dlHorizontal.setVisibility(View.GONE);
                    holder.dlItemVerticalTop.setVisibility(View.GONE);
                    holder.verticalTop.setVisibility(View.GONE);
                    holder.dlVerticalTop.setVisibility(View.VISIBLE);
                }
            }

            if (items.getDiscountPrompt() != null) {
                holder.prompt.setVisibility(View.GONE);
                holder.promptName.setText(items.getDiscountPrompt().getName());
                holder.promptMsg.setText(items.getDiscountPrompt().getMsg());
            } else {
                holder.prompt.setVisibility(View.GONE);
            }

            // The divider tests the position within this coupon's item list, not within the outer
            // group, so the last item of every coupon gets the full line.
            if (childCount - 1 == childPosition) {
                holder.leftLine.setVisibility(View.GONE);
                holder.line.setVisibility(View.VISIBLE);
                WaterMarkUtils.setEncryptionLine(holder.line, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
            } else {
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.GONE);
                WaterMarkUtils.setEncryptionLine(holder.leftLine, context.getResources().getColor(R.color.cart1_child_title_line_ebe6e1));
            }
            // Same single-watcher reuse as normal rows, pointed at the coupon holder.
            QuantityWatcher watcher = null;
            Object obj = holder.mNoeditProductNum.getTag();
            if (obj != null) {
                watcher = (QuantityWatcher) obj;
            }
            if (watcher != null) {
                watcher.setCouponHolder(holder);
                watcher.setItem(items);
            } else {
                watcher = new QuantityWatcher();
                watcher.setItem(items);
                watcher.setCouponHolder(holder);
                holder.mNoeditProductNum.setTag(watcher);
                holder.mNoeditProductNum.addTextChangedListener(watcher);
            }
            holder.mNoeditProductNum.setText("" + items.getQuantity());
            if (items.getItemStatus() != null) {
                if ("03".equals(items.getItemStatus().getFailCode())) {
                    holder.quanity.setText("仅剩" + items.getArrivalQty() + "件");
                    holder.quanity.setVisibility(View.VISIBLE);
                } else if ("05".equals(items.getItemStatus().getFailCode())) {
                    holder.quanity.setText("剩余配额" + items.getArrivalQty() + "件");
                    holder.quanity.setVisibility(View.VISIBLE);
                } else {
                    holder.quanity.setVisibility(View.GONE);
                }
            } else {
                holder.quanity.setVisibility(View.GONE);
            }

            if (GeneralUtils.isNotNullOrZeroLenght(items.getBuyMinNum())) {
                holder.minBuy.setVisibility(View.VISIBLE);
                holder.minBuy.setText(items.getBuyMinNum() + "件起订");
            } else {
                holder.minBuy.setVisibility(View.GONE);
            }

            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CHECK_CODE);
                    boolean checked = ((CheckBox) v).isChecked();
                    items.setChecked(checked);
                    shopFragment.checkUpdateView();
                    shopFragment.selectProduect(items, checked);
                }
            });
            // Same ceiling of 999 and the same path through the watcher as the normal row's add
            // button.
            holder.mNoeditAddBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_ADD_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num < 999) {
                        num = num + 1;
                    }
                    if (num >= 999) {
                        holder.mNoeditAddBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditAddBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });


            // Same floor of 1 as the normal row's subtract button.
            holder.mNoeditSubBut_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityChanged = true;
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_SUB_NUMBER_CODE);
                    int num = items.getQuantity();
                    if (num > 1) {
                        num = num - 1;
                    }
                    if (num <= 1) {
                        holder.mNoeditSubBut_1.setEnabled(false);
                    } else {
                        holder.mNoeditSubBut_1.setEnabled(true);
                    }
                    holder.mNoeditProductNum.setText(String.valueOf(num));
                }
            });

            holder.mNoeditProductNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditNumberDialog(holder.mNoeditProductNum, items);
                }
            });
        }
        // Any exception while building or showing the dialog is printed and the long press is
        // still consumed. Confirming deletes this item through the fragment.
        holder.clickLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    if (!editMode) {
                        CustomDialog dialog = new CustomDialog.Builder()
                                .setMessage(context.getString(R.string.lsy_em_psc_cart1_clear))
                                .setRightButton(context.getString(R.string.lsy_em_btn_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shopFragment.deleteProduct(items);
                                    }
                                }).setLeftButton(context.getString(R.string.lsy_em_cancel), null)
                                .setCancelable(false).create();
                        dialog.show(shopFragment.getActivity().getSupportFragmentManager(), dialog.getName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE);
                SuningIntent intent = new SuningIntent(context);
                intent.toCommodityDetail(items.getPurchaserEncode(), items.getPartNumber());
            }
        });
    }

    /**
     * View cache for a shop header row.
     */
    public class ShopNormalHolder {
        public TextView name;
        public CheckBox check;
        public TextView buyNum;
        //运费提示
        public TextView fright;
        public ImageView icon;
        public TextView frightTitle;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The one guarded lookup: a null list, a position past the end, a null group or a null
        // detail list all give 0, so the list draws no children there.
        if (supplierList == null || supplierList.size() <= groupPosition || supplierList.get(groupPosition) == null || supplierList.get(groupPosition).getCart1GroupDetailVOList() == null) {
            return 0;
        }
        return supplierList.get(groupPosition).getCart1GroupDetailVOList().size();
    }

    @Override
    public EMCartSupplierList getGroup(int groupPosition) {
        // No bounds check; the list passes only positions below getGroupCount.
        return supplierList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return supplierList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A group whose supplier code is empty is the invalid group; calling equals on the literal
        // also sends a null code to the normal type rather than throwing.
        if (("").equals(getGroup(groupPosition).getSupplierCode())) {
            return GROUP_TYPE_INVALID;
        } else {
            return GROUP_TYPE_NORMAL;
        }
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Every child of the invalid group is an invalid row. Elsewhere the detail's group type
        // picks the layout: "1" gives a bundle row, "2" a coupon row, and any other value, a null
        // type or a null detail gives a normal row.
        if (("").equals(getGroup(groupPosition).getSupplierCode())) {
            return CHILD_TYPE_INVALID;
        } else {
            Cart1GroupDetailVO cart1GroupDetailVO = getChild(groupPosition, childPosition);
            if (cart1GroupDetailVO != null) {
                if ("1".equals(cart1GroupDetailVO.getCart1GroupType())) {
                    //xn商品
                    return CHILD_TYPE_XN;
                } else if ("2".equals(cart1GroupDetailVO.getCart1GroupType())) {
                    return CHILD_TYPE_COUPON;
                }
            }
            return CHILD_TYPE_NORMAL;
        }
    }

    @Override
    public int getGroupTypeCount() {
        // Must be one more than the largest group type value, since the list uses type values as
        // indices into that many recycle pools.
        return GROUP_TYPE_COUNT;
    }

    @Override
    public int getChildTypeCount() {
        // Likewise covers the four child type values 0 to 3.
        return CHILD_TYPE_COUNT;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift whenever notifyData replaces the list.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Routes by type, so a recycled convertView always matches the layout that the chosen
        // builder expects.
        if (getGroupType(groupPosition) == GROUP_TYPE_INVALID) {
            return getInvalidGroupView(groupPosition, isExpanded, convertView, parent);
        } else {
            return getShopView(groupPosition, isExpanded, convertView, parent);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each branch computes getChildType again; the chosen builder then casts the recycled
        // view's tag to its own holder class, which works because the list recycles views only
        // within one type.
        if (getChildType(groupPosition, childPosition) == CHILD_TYPE_NORMAL) {
            return getNormalChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else if (getChildType(groupPosition, childPosition) == CHILD_TYPE_INVALID) {
            return getInvalidChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else if (getChildType(groupPosition, childPosition) == CHILD_TYPE_XN) {
            return getXnChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else if (getChildType(groupPosition, childPosition) == CHILD_TYPE_COUPON) {
            return getCouponChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else {
            return getInvalidChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves selectable so the list delivers child clicks.
        return true;
    }

    /**
     * Replaces the data only when both the data and its item list are non-null; otherwise nothing
     * changes, not even the edit mode. After the copy it delegates to notifyData(boolean), which
     * sets the mode and refreshes once.
     */
    public void notifyData(EMShopCartData supplierInfoList, boolean editMode) {
        if (supplierInfoList != null && supplierInfoList.getItems() != null) {
            this.supplierList.clear();
            this.supplierList.addAll(supplierInfoList.getItems());
            notifyData(editMode);
        }

    }

    /**
     * Replaces the data and refreshes while keeping the current edit mode.
     */
    public void notifyData(EMShopCartData supplierInfoList) {
        if (supplierInfoList != null) {
            if (this.supplierList != null) {
                this.supplierList.clear();
                this.supplierList.addAll(supplierInfoList.getItems());
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Changes only the mode and refreshes; the long-press handlers read the field when pressed, so
     * the new mode applies to rows already on screen too.
     */
    public void notifyData(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * One per quantity TextView, created on the first bind and retargeted on each later bind
     * through the setters. Only afterTextChanged acts. Its branches are tested in order: empty
     * text, a suppressed nested call, a leading zero, text equal to the stored quantity, and
     * finally a change made while the adapter's quantityChanged flag is set. Button states are
     * refreshed at the end unless an earlier branch returned.
     */
    class QuantityWatcher implements TextWatcher {
        private ProductNormalHolder normalHolder;
        private ProductXNNormalHolder xnHolder;
        private EMItems item;
        private ProductCouponNormalHolder couponHolder;

        /**
         * True only while the leading-zero branch rewrites the text, so the nested
         * afterTextChanged caused by that rewrite returns at once.
         */
        private boolean suppressTextChange = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (suppressTextChange) {
                return;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text sets the stored quantity to 1, checks the item and the row, and passes
            // the empty text to modifyCartShopNum, then returns before updateButtonStates.
            if (TextUtils.isEmpty(s.toString())) {
                int quantity = 1;
                item.setQuantity(quantity);
                if (normalHolder != null) {
                    normalHolder.mNoeditProductNum.setText(s.toString());
                    normalHolder.check.setChecked(true);
                }

                if (xnHolder != null) {
                    xnHolder.mNoeditProductNum.setText(s.toString());
                    xnHolder.check.setChecked(true);
                }

                if (couponHolder != null) {
                    couponHolder.mNoeditProductNum.setText(s.toString());
                    couponHolder.check.setChecked(true);
                }

                item.setChecked(true);
                shopFragment.modifyCartShopNum(item, s.toString());
                return;
            } else if (suppressTextChange) {
                return;
            } else if (s.toString().trim().startsWith("0")) {
                // Text such as "05" is replaced by the stored quantity, for example "3". The
                // nested call from that setText returns early because of the flag, and this outer
                // call then refreshes the buttons for 3; nothing is sent to the fragment.
                suppressTextChange = true;
                if (normalHolder != null) {
                    normalHolder.mNoeditProductNum.setText("" + item.getQuantity());
                }

                if (xnHolder != null) {
                    xnHolder.mNoeditProductNum.setText("" + item.getQuantity());
                }

                if (couponHolder != null) {
                    couponHolder.mNoeditProductNum.setText("" + item.getQuantity());
                }
                suppressTextChange = false;
            } else if (("" + item.getQuantity()).equals(s.toString().trim())) {

            } else if (quantityChanged) {
                // Reached only with a differing number while quantityChanged is set. With quantity
                // 3 and text "4", the item gets 4 and is checked, and modifyCartShopNum receives
                // "4". The rewrite of "4" into the holder triggers a nested call that lands in the
                // equal-text branch, so the fragment is called once, and the flag is cleared last.
                // A differing number that arrives while the flag is false is not written to the
                // item.
                item.setQuantity(Integer.parseInt(s.toString().trim()));
                item.setChecked(true);
                shopFragment.modifyCartShopNum(item, s.toString());
                if (normalHolder != null) {
                    normalHolder.mNoeditProductNum.setText("" + item.getQuantity());
                    normalHolder.check.setChecked(true);
                }
                if (xnHolder != null) {
                    xnHolder.mNoeditProductNum.setText("" + item.getQuantity());
                    xnHolder.check.setChecked(true);
                }
                if (couponHolder != null) {
                    couponHolder.mNoeditProductNum.setText("" + item.getQuantity());
                    couponHolder.check.setChecked(true);
                }

                quantityChanged = false;
            }
            // Reached after the leading-zero, equal-text and quantityChanged branches, and when a
            // differing text arrives with the flag false. Text equal to the stored quantity, as
            // after a rebind, sends nothing and only refreshes the buttons.
            updateButtonStates(item.getQuantity());
        }

        /**
         * Subtract is enabled above 1 and add below 999, with backgrounds from
         * getQuantityButtonDrawable kept in step. For fail code "03" the add state is replaced by
         * whether the arrival quantity exceeds the current quantity: arrival "5" with quantity 5
         * disables add, while quantity 4 enables it. Each holder that is set gets the same rules.
         */
        private void updateButtonStates(int quantity) {
            if (normalHolder != null) {
                normalHolder.mNoeditSubBut_1.setEnabled(quantity > 1);
                normalHolder.mNoeditAddBut_1.setEnabled(quantity < 999);
                normalHolder.mNoeditSubBut.setBackgroundResource(getQuantityButtonDrawable(quantity > 1, false));
                normalHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(quantity < 999, true));
                if (item.getItemStatus() != null) {
                    if ("03".equals(item.getItemStatus().getFailCode())) {
                        normalHolder.mNoeditAddBut_1.setEnabled(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0);
                        normalHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0, true));
                    }
                }
            }
            if (xnHolder != null) {
                xnHolder.mNoeditSubBut_1.setEnabled(quantity > 1);
                xnHolder.mNoeditAddBut_1.setEnabled(quantity < 999);
                xnHolder.mNoeditSubBut.setBackgroundResource(getQuantityButtonDrawable(quantity > 1, false));
                xnHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(quantity < 999, true));
                if (item.getItemStatus() != null) {
                    if ("03".equals(item.getItemStatus().getFailCode())) {
                        xnHolder.mNoeditAddBut_1.setEnabled(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0);
                        xnHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0, true));
                    }
                }
            }
            if (couponHolder != null) {
                couponHolder.mNoeditSubBut_1.setEnabled(quantity > 1);
                couponHolder.mNoeditAddBut_1.setEnabled(quantity < 999);
                couponHolder.mNoeditSubBut.setBackgroundResource(getQuantityButtonDrawable(quantity > 1, false));
                couponHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(quantity < 999, true));
                if (item.getItemStatus() != null) {
                    if ("03".equals(item.getItemStatus().getFailCode())) {
                        couponHolder.mNoeditAddBut_1.setEnabled(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0);
                        couponHolder.mNoeditAddBut.setBackgroundResource(getQuantityButtonDrawable(Integer.parseInt(item.getArrivalQty()) - item.getQuantity() > 0, true));
                    }
                }
            }
        }

        /**
         * Called on every bind before the text is set, so afterTextChanged compares the new text
         * with this item.
         */
        public void setItem(EMItems item) {
            this.item = item;
        }

        public void setNormalHolder(ProductNormalHolder normalHolder) {
            this.normalHolder = normalHolder;
        }

        public void setXnHolder(ProductXNNormalHolder xnHolder) {
            this.xnHolder = xnHolder;
        }

        public void setCouponHolder(ProductCouponNormalHolder couponHolder) {
            this.couponHolder = couponHolder;
        }
    }
}
