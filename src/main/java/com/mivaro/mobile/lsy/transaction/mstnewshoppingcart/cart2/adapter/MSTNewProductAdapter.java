/*
 * Feeds the order-confirmation screen's expandable list, with one header per fulfilment group and
 * one row per cart item under it. Callers push data through notifyData, which refills the
 * adapter's own group list, and through notifyCopywriter, which stores the two CMS texts used by
 * the group help dialog; both then refresh the list. For each row a view is built or reused
 * through a holder, then bindChildData fills it by calling setCmmdtyName, bindShippingText and
 * bindInsuranceAndCodes among other helpers. Clicks on insurance and serial-code entries call back
 * into the owning activity with the item's cart item code, and the input-code entry opens the code
 * input screen for that code.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.bean.CmsModel;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter.MSTCartOneInsuranceAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ListViewForScrollView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoGroupList;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTImeiInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTNewConfirmOrderInfoActivity;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTNewProductAdapter extends BaseExpandableListAdapter {

    /**
     * Owned list of groups: notifyData clears and refills it rather than replacing the reference,
     * so later changes to the caller's list do not alter what is shown until the next notifyData.
     */
    private List<MSTCartTwoGroupList> groupList = new ArrayList();
    private MSTNewConfirmOrderInfoActivity activity;
    /**
     * CMS texts for the help dialog: cloudCopy is read for group type "2" and supplierCopy for
     * type "5". Both stay null until notifyCopywriter is called, and a null one hides the help
     * icon for its group type.
     */
    private CmsModel.CmsContent cloudCopy,supplierCopy;

    public MSTNewProductAdapter(MSTNewConfirmOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public MSTCartTwoItemBean getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getCartItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not try to keep
        // item identity across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null item list gives 0, so such a group renders as a bare header.
        if (groupList != null && groupList.get(groupPosition) != null && groupList.get(groupPosition).getCartItemList() != null) {
            return groupList.get(groupPosition).getCartItemList().size();
        }
        return 0;
    }

    @Override
    public MSTCartTwoGroupList getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        return buildGroupView(groupPosition, isLastChild, convertView, parent);
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Holder pattern: the first inflation looks up every child view once and stores the holder as
     * the tag, and reused views skip the lookups. Because rows are recycled, the bind steps set
     * visibility in both branches so that state from a previously shown item does not carry over.
     */
    private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductNormalHolder productNormalHolder;
        if (convertView == null) {
            productNormalHolder = new ProductNormalHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.lsy_transaction_mst_new_list_item_cart2_product_child, null, false);
            productNormalHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            productNormalHolder.name = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
            productNormalHolder.price = (TextView) convertView.findViewById(R.id.tv_cart2_product_price);
            productNormalHolder.listingPrice = (TextView) convertView.findViewById(R.id.tv_cart2_product_listing_price);
            productNormalHolder.num = (TextView) convertView.findViewById(R.id.tv_cart2_product_num);
            productNormalHolder.bottomLine = (ImageView) convertView.findViewById(R.id.iv_bottom_line);
            productNormalHolder.subsidyTag = convertView.findViewById(R.id.tag_subsidy);
            productNormalHolder.productTags = convertView.findViewById(R.id.product_tags);
            productNormalHolder.spec1 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
            productNormalHolder.spec2 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_2);
            productNormalHolder.spec3 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_3);
            productNormalHolder.line1 = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_1);
            productNormalHolder.line2 = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_2);
            productNormalHolder.specLayout = (LinearLayout) convertView.findViewById(R.id.ll_spec_layout);
            productNormalHolder.shippingTime = (TextView) convertView.findViewById(R.id.tv_shipping_time);
            productNormalHolder.line3 = convertView.findViewById(R.id.line_3);
            productNormalHolder.line4 = convertView.findViewById(R.id.line_4);
            productNormalHolder.line5 = convertView.findViewById(R.id.line_5);
            productNormalHolder.insuranceList = (ListViewForScrollView) convertView.findViewById(R.id.lv_insurance);
            productNormalHolder.codeList = (ListViewForScrollView) convertView.findViewById(R.id.lv_code_list);
            productNormalHolder.inputCodeLayout = (LinearLayout) convertView.findViewById(R.id.ll_input_code);
            productNormalHolder.negativeSellingTips = (TextView) convertView.findViewById(R.id.tv_negative_selling_tips);
            productNormalHolder.snCode = (TextView) convertView.findViewById(R.id.tv_sn_code);

            convertView.setTag(productNormalHolder);
        } else {
            productNormalHolder = (ProductNormalHolder) convertView.getTag();
        }
        // getChild indexes straight into the group's item list, so both positions must be within
        // what getChildrenCount reported.
        MSTCartTwoItemBean child = getChild(groupPosition, childPosition);
        bindChildData(productNormalHolder, child, groupPosition, childPosition);
        return convertView;
    }

    //绑定商品位控件数据
    private void bindChildData(ProductNormalHolder productNormalHolder, final MSTCartTwoItemBean item, final int groupPosition, final int childPosition) {
        if (item != null) {

            // The divider shows under every item except the group's last one. With 3 items,
            // children 0 and 1 show it and child 2 hides it.
            if (childPosition < groupList.get(groupPosition).getCartItemList().size() - 1) {
                productNormalHolder.bottomLine.setVisibility(View.VISIBLE);

            } else {
                productNormalHolder.bottomLine.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getGoodsImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(activity, item.getGoodsImgUrl(), productNormalHolder.iv);
                productNormalHolder.iv.setVisibility(View.VISIBLE);
            } else {
                productNormalHolder.iv.setVisibility(View.GONE);
            }
            //价格信息
            productNormalHolder.price.setText("开单价：¥" + SuningTextUtil.formatPriceString(item.getOrderPrice()));
            // The listing price is shown as returned, while the order price above goes through
            // formatPriceString.
            productNormalHolder.listingPrice.setText("挂牌价：¥" + item.getSellingPrice());
            //商品数量
            productNormalHolder.num.setText("x" + item.getQuantity());
            //补贴标签
            productNormalHolder.subsidyTag.setVisibility(item.isYjhxFlag() ? View.VISIBLE : View.GONE);
            setCmmdtyName(item, productNormalHolder.name, productNormalHolder.productTags);
            // The goods code line appears only for goods type "1" with a non-empty code.
            if (!TextUtils.isEmpty(item.getGoodsCode()) && "1".equals(item.getGoodsType())) {
                productNormalHolder.snCode.setText("商品编码：" + item.getGoodsCode());
                productNormalHolder.snCode.setVisibility(View.VISIBLE);
            } else {
                productNormalHolder.snCode.setVisibility(View.GONE);
            }
            bindSpecs(productNormalHolder, item);

            bindShippingText(productNormalHolder, item);
            //保险等信息
            bindInsuranceAndCodes(productNormalHolder, item);
            // This check runs after bindShippingText, so its visibility wins. An item flagged
            // negative selling in a group of type "2" shows the tip and blanks the shipping line;
            // every other item ends with the shipping line VISIBLE, whatever bindShippingText set.
            if ("2".equals(groupList.get(groupPosition).getGroupType()) && "1".equals(item.getNegativeSellingFlag())) {
                productNormalHolder.negativeSellingTips.setVisibility(View.VISIBLE);
                productNormalHolder.shippingTime.setVisibility(View.INVISIBLE);
                productNormalHolder.shippingTime.setText("");
            } else {
                productNormalHolder.negativeSellingTips.setVisibility(View.GONE);
                productNormalHolder.shippingTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置保险及串码内容
     * @param productNormalHolder
     * @param item
     */
    private void bindInsuranceAndCodes(ProductNormalHolder productNormalHolder, final MSTCartTwoItemBean item) {
        // skuCount stays 0 if parsing throws NumberFormatException. That keeps the input-code
        // entry below hidden, because 0 is never greater than the serial count.
        int skuCount = 0;
        try {
             skuCount = GeneralUtils.parseInt(item.getQuantity());
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        //保险
        if (GeneralUtils.isNotNullOrZeroSize(item.getSpItemList())) {
            productNormalHolder.line3.setVisibility(View.VISIBLE);
            productNormalHolder.line4.setVisibility(View.VISIBLE);
            productNormalHolder.insuranceList.setVisibility(View.VISIBLE);
            // The delete callback forwards its first string together with this item's cart item
            // code to the activity and ignores its second string.
            productNormalHolder.insuranceList.setAdapter(new MSTCartOneInsuranceAdapter(activity, item, new MSTCartOneInsuranceAdapter.OnDeleteInsuranceListener() {
                @Override
                public void onDeleteInsuranceCartNo(String s, String s1) {
                    activity.deleteInsuranceCardNo(s, item.getCartItemCode());
                }
            }));
        } else {
            productNormalHolder.insuranceList.setVisibility(View.GONE);
            productNormalHolder.line3.setVisibility(View.GONE);
            productNormalHolder.line4.setVisibility(View.GONE);
        }
        // imeiList is final so the click listener can read it. Each tap on an entry asks the
        // activity to delete that serial code by its id for this cart item.
        final List<MSTImeiInfoBean> imeiList = item.getImeiList();
        int skuImeiCount = 0;
        if (GeneralUtils.isNotNullOrZeroSize(imeiList)) {
            skuImeiCount = imeiList.size();
            productNormalHolder.line5.setVisibility(View.VISIBLE);
            productNormalHolder.codeList.setVisibility(View.VISIBLE);
            productNormalHolder.codeList.setAdapter(new MSTCartTwoCodeAdapter(activity, imeiList));
            productNormalHolder.codeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Null entries in the list are ignored on click.
                    if (imeiList.get(position) != null) {
                        activity.deleteInputCode(imeiList.get(position).getImeiId(),  item.getCartItemCode());
                    }
                }
            });
        } else {
            productNormalHolder.codeList.setVisibility(View.GONE);
            productNormalHolder.line5.setVisibility(View.GONE);
        }

        // The input-code entry shows only while the item needs serial codes and fewer have been
        // entered than its quantity. For example, quantity 3 with 1 code shows it, and quantity 3
        // with 3 codes hides it.
        if ("1".equals(item.getImeiFlag()) && skuCount > skuImeiCount) {
            productNormalHolder.inputCodeLayout.setVisibility(View.VISIBLE);
            productNormalHolder.inputCodeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the code input screen for this item's cart item code.
                    SuningIntent suningIntent = new SuningIntent(activity);
                    suningIntent.toPOSInputCode(item.getCartItemCode());
                }
            });
        } else {
            productNormalHolder.inputCodeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 设置规格
     * @param productNormalHolder
     * @param item
     */
    private void bindSpecs(ProductNormalHolder productNormalHolder, MSTCartTwoItemBean item) {
        String spec = "";
        if (GeneralUtils.isNotNullOrZeroLenght(spec)) {
            productNormalHolder.specLayout.setVisibility(View.VISIBLE);
            String[] skuSpecs = spec.split(",");
            if (skuSpecs.length == 1) {
                productNormalHolder.spec1.setVisibility(View.VISIBLE);
                productNormalHolder.spec2.setVisibility(View.GONE);
                productNormalHolder.spec3.setVisibility(View.GONE);
                productNormalHolder.line1.setVisibility(View.GONE);
                productNormalHolder.line2.setVisibility(View.GONE);
                productNormalHolder.spec1.setText(skuSpecs[0]);
            } else if (skuSpecs.length == 2) {
                productNormalHolder.spec1.setVisibility(View.VISIBLE);
                productNormalHolder.spec2.setVisibility(View.VISIBLE);
                productNormalHolder.spec3.setVisibility(View.GONE);
                productNormalHolder.line1.setVisibility(View.VISIBLE);
                productNormalHolder.line2.setVisibility(View.GONE);
                productNormalHolder.spec1.setText(skuSpecs[0]);
                productNormalHolder.spec2.setText(skuSpecs[1]);
            } else {
                productNormalHolder.spec1.setVisibility(View.VISIBLE);
                productNormalHolder.spec2.setVisibility(View.VISIBLE);
                productNormalHolder.spec3.setVisibility(View.VISIBLE);
                productNormalHolder.line1.setVisibility(View.VISIBLE);
                productNormalHolder.line2.setVisibility(View.VISIBLE);
                productNormalHolder.spec1.setText(skuSpecs[0]);
                productNormalHolder.spec2.setText(skuSpecs[1]);
                productNormalHolder.spec3.setText(skuSpecs[2]);
            }
        } else {
            productNormalHolder.specLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置物流文案
     * @param productNormalHolder
     * @param item
     */
    private void bindShippingText(ProductNormalHolder productNormalHolder, MSTCartTwoItemBean item) {
        // Goods types "1", "2", "4" and "5" get a shipping line. Any other type leaves the line
        // INVISIBLE and empty, so it still keeps its space in the row.
        if ("1".equals(item.getGoodsType()) || "2".equals(item.getGoodsType()) || "4".equals(item.getGoodsType()) || "5".equals(item.getGoodsType())) {
            productNormalHolder.shippingTime.setVisibility(View.VISIBLE);
            // An empty logistic text falls back to the default shipping message in grey and
            // returns early, skipping the highlight check.
            if (!GeneralUtils.isNotNullOrZeroLenght(item.getLogisticText())) {
                productNormalHolder.shippingTime.setText(activity.getString(R.string.lsy_transaction_default_shipping_msg));
                productNormalHolder.shippingTime.setTextColor(Color.parseColor("#999999"));
                return;
            }
            String logisticText = item.getLogisticText();
            productNormalHolder.shippingTime.setText(logisticText);

            //物流文案高亮判断 1-高亮，其余非高亮
            if ("1".equals(item.getLogisticTextHighLightFlag())) {
                productNormalHolder.shippingTime.setTextColor(Color.parseColor("#FF7B2B"));
            } else {
                productNormalHolder.shippingTime.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            productNormalHolder.shippingTime.setVisibility(View.INVISIBLE);
            productNormalHolder.shippingTime.setText("");
        }
    }

    /**
     * Uses the same holder pattern as the child rows. The type label, help icon and delivery tip
     * are each set on both branches so that a recycled header shows correct values.
     */
    private View buildGroupView(final int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductGroupHolder productGroupHolder;
        if (convertView == null) {
            productGroupHolder = new ProductGroupHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.lsy_transaction_mst_list_item_cart2_product_group, null, false);
            productGroupHolder.name = (TextView) convertView.findViewById(R.id.tv_cart2_shop_name);
            productGroupHolder.type = (TextView) convertView.findViewById(R.id.iv_delivery_type);
            productGroupHolder.tvDeliveryTips = (TextView) convertView.findViewById(R.id.tv_tips_1);
            convertView.setTag(productGroupHolder);
        } else {
            productGroupHolder = (ProductGroupHolder) convertView.getTag();
        }
        final MSTCartTwoGroupList group1 = getGroup(groupPosition);
        if (group1 != null) {
            // The group type picks the label: "0" shows the shop stock string and "1" the reserved
            // string. Types "2", "4" and "5" share the cloud string, and any other type hides the
            // label.
            if ("0".equals(group1.getGroupType())) {
                productGroupHolder.type.setVisibility(View.VISIBLE);
                productGroupHolder.type.setText(activity.getResources().getString(
                        R.string.lsy_transaction_shop_stock));
            } else if ("1".equals(group1.getGroupType())) {
                productGroupHolder.type.setVisibility(View.VISIBLE);
                productGroupHolder.type.setText(activity.getResources().getString(
                        R.string.lsy_transaction_suning_reserved));
            } else if ("2".equals(group1.getGroupType()) || "4".equals(group1.getGroupType()) || "5".equals(group1.getGroupType())) {
                productGroupHolder.type.setVisibility(View.VISIBLE);
                productGroupHolder.type.setText(activity.getResources()
                        .getString(R.string.lsy_transaction_suning_cloud));
            } else {
                productGroupHolder.type.setVisibility(View.GONE);
            }
            productGroupHolder.name.setText(group1.getGroupName());

            // The question-mark icon and its click are added only when the matching CMS text
            // exists and has a description. Otherwise both are cleared, so a reused header never
            // keeps an old listener.
            if (("2".equals(group1.getGroupType()) && cloudCopy != null && !TextUtils.isEmpty(cloudCopy.getElementDesc()))
                    || ("5".equals(group1.getGroupType()) && supplierCopy != null && !TextUtils.isEmpty(supplierCopy.getElementDesc()))) {
                productGroupHolder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_transaction_icon_question_mark, 0);
                productGroupHolder.name.setOnClickListener((View v) -> {
                    showCopywriterDialog(group1, v);
                });
            } else {
                productGroupHolder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                productGroupHolder.name.setOnClickListener(null);
            }

            // The supplier delivery tip shows only when its flag is "1".
            if ("1".equals(group1.getSupplierDeliveryWhiteListFlag())) {
                productGroupHolder.tvDeliveryTips.setText(group1.getSupplierDeliveryWhiteListDesc());
                productGroupHolder.tvDeliveryTips.setVisibility(View.VISIBLE);
            } else {
                productGroupHolder.tvDeliveryTips.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Reached only through the click set up in buildGroupView, which has already checked that the
     * matching copy is non-null for type "2" or "5". For any other type the title and content stay
     * empty.
     */
    private void showCopywriterDialog(MSTCartTwoGroupList group, View v) {
        String title = "", content = "";
        if ("2".equals(group.getGroupType())) {
            title = cloudCopy.getElementName();
            content = cloudCopy.getElementDesc();
        } else if ("5".equals(group.getGroupType())) {
            title = supplierCopy.getElementName();
            content = supplierCopy.getElementDesc();
        }
        //将文案中的字面量\\n转换为真正的换行
        activity.displayDialog(title, content.replace("\\n", "\n"),
                false, "", null,
                "#333333", "我知道了", null,
                "#3377FF", true);
    }

    /**
     * Holds the child-row views, found once per inflated row and cached on the row's tag.
     */
    public class ProductNormalHolder {
        // 商品图片
        public ImageView iv;
        // 商品名称
        public TextView name;
        public TextView price;
        private TextView num;
        // 挂牌价
        public TextView listingPrice;
        // 商品分割线
        private ImageView bottomLine;
        private LinearLayout specLayout;
        private TextView spec1;
        private TextView spec2;
        private TextView spec3;
        private ImageView line1;
        private ImageView line2;
        //配送文案
        private TextView shippingTime;
        //保险
        public ListViewForScrollView insuranceList;
        //保险分割线
        private View line3;


        private View line4;

        private View line5;

        //串码
        public ListViewForScrollView codeList;

        private LinearLayout inputCodeLayout;

        //负销售提示
        private TextView negativeSellingTips;

        //商品编码
        private TextView snCode;
        private AppCompatTextView subsidyTag;
        private AppCompatTextView productTags;

    }

    /**
     * Holds the views of a group header, cached on the header's tag.
     */
    public class ProductGroupHolder {
        // 商品来源
        public TextView name;
        // 商品配送方式
        public TextView type;

        public TextView tvDeliveryTips;
    }

    /**
     * Refreshing after storing the copies makes visible headers recheck whether they need the help
     * icon. Either argument may be null, which hides the icon for its group type.
     */
    public void notifyCopywriter(CmsModel.CmsContent cloudCopy,CmsModel.CmsContent supplierCopy){
        this.cloudCopy = cloudCopy;
        this.supplierCopy = supplierCopy;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and keeps the current groups. An empty list clears the display.
     */
    public void notifyData(List<MSTCartTwoGroupList> groupList) {
        if (groupList != null) {
            this.groupList.clear();
            this.groupList.addAll(groupList);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the plain name text, then builds a separate tag line in which each tag gets a rounded
     * orange background span.
     */
    public void setCmmdtyName(MSTCartTwoItemBean item, TextView tv, AppCompatTextView productTags) {
        if (item == null) {
            return;
        }
        tv.setText(item.getGoodsName());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null tag list is treated as empty, which leaves the tag view GONE.
        List<String> tags = item.getGoodsNameTagList() == null ? new ArrayList<>() : item.getGoodsNameTagList();
        for (int i = 0; i < tags.size(); i++) {
            builder.append(tags.get(i));
            builder.append("  ");
            // Each pass appends the tag and two spaces, then spans from the tag's start to one
            // character before the end, covering the tag plus one trailing space. With tags "A"
            // then "BC", the first span is 0 to 2 in "A  " and the second is 3 to 6 in "A  BC  ".
            builder.setSpan(new RadiusBgSpan(activity.getResources().getColor(R.color.pub_color_FF8A00), activity.getResources().getColor(R.color.pub_color_FF8A00), activity.getResources().getDimensionPixelSize(R.dimen.public_space_8px), 1),
                    builder.length() - tags.get(i).length() - 2,
                    builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        productTags.setText(builder);
        productTags.setVisibility(tags == null || tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns true as soon as any group has type "2". Types "4" and "5" do not count here, even
     * though they share the cloud label in the header. An empty group list gives false.
     */
    public boolean hasCloudGoods() {
        if (GeneralUtils.isNullOrZeroSize(groupList)) {
            return false;
        }
        for (MSTCartTwoGroupList goods : groupList) {
            if ("2".equals(goods.getGroupType())) {
                return true;
            }
        }
        return false;
    }
}
