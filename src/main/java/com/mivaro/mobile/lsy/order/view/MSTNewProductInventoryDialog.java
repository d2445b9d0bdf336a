/*
 * A bottom-anchored dialog lists the items of a SubmitEmBillVailFailInfo response, one row per
 * SubmitEmBillFailItem, under the response's fail description. The caller constructs it, then
 * calls setData to fill the title and list and to set up the buttons from the fail type, and calls
 * setCloseListener to route the back button. The back button's label, which setData writes,
 * decides which listener method a click invokes, so setData must run before the user can click for
 * the close route to apply. Rows come from the inner BaseAdapter, which uses a view holder and
 * fills rows through bindSpecs and bindFailMessage.
 */
package com.mivaro.mobile.lsy.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillFailItem;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillVailFailInfo;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

/**
 * @description 高库存不足弹窗
 */
public class MSTNewProductInventoryDialog extends Dialog {

    private ListView listView;
    private ProductInventoryAdapter adapter;
    private TextView titleView;
    private TextView applyView;
    private TextView goBackButton;
    /**
     * The field is kept, but the click handler calls the listener captured when setCloseListener
     * ran, because that method's parameter shadows this field.
     */
    private GoBackListener goBackListener;

    /**
     * setContentView must come before bindViews, because findViewById only finds views once the
     * layout is in the dialog; the window setup follows.
     */
    public MSTNewProductInventoryDialog(Context context) {
        super(context, R.style.lsy_order_image_select_dialog);
        setContentView(R.layout.lsy_order_mst_dialog_product_inventory_list);
        bindViews();
        initWindow();
        initPlaceholder();
    }

    /**
     * Makes a full-width, content-height window pinned to the bottom edge with a custom animation;
     * touches outside the dialog do not cancel it.
     */
    private void initWindow() {
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_order_dialog_style);
        this.setCanceledOnTouchOutside(false);
    }

    private void initPlaceholder() {
    }

    private void bindViews() {
        goBackButton = findViewById(R.id.go_back_shopcart);
        titleView = findViewById(R.id.tv_title);
        applyView = findViewById(R.id.tv_apply);
        listView = findViewById(R.id.list_view);

    }

    /**
     * Rows are recycled, so both branches set visibility. The message text and its divider appear
     * together only for a non-empty fail message and are otherwise hidden, which clears what an
     * earlier item showed in the same row.
     */
    private void bindFailMessage(ProductInventoryAdapter.ItemViewHolder holder, SubmitEmBillFailItem item){
        if (GeneralUtils.isNotNullOrZeroLenght(item.getFailMsg())){
            holder.descText.setVisibility(View.VISIBLE);
            holder.descLine.setVisibility(View.VISIBLE);
            holder.descText.setText(item.getFailMsg());
        }else {
            holder.descText.setVisibility(View.GONE);
            holder.descLine.setVisibility(View.GONE);
        }
    }

    private void bindSpecs(ProductInventoryAdapter.ItemViewHolder holder, SubmitEmBillFailItem item){
        if (GeneralUtils.isNotNullOrZeroLenght("")){
            holder.specLayout.setVisibility(View.VISIBLE);
            String specString = "";
            String[] specs = specString.split(",");
            if (specs.length == 1){
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.GONE);
                holder.spec3.setVisibility(View.GONE);
                holder.specLine1.setVisibility(View.GONE);
                holder.specLine2.setVisibility(View.GONE);
                holder.spec1.setText(specs[0]);
            }else if (specs.length == 2){
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.VISIBLE);
                holder.spec3.setVisibility(View.GONE);
                holder.specLine1.setVisibility(View.VISIBLE);
                holder.specLine2.setVisibility(View.GONE);
                holder.spec1.setText(specs[0]);
                holder.spec2.setText(specs[1]);
            }else {
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.VISIBLE);
                holder.spec3.setVisibility(View.VISIBLE);
                holder.specLine1.setVisibility(View.VISIBLE);
                holder.specLine2.setVisibility(View.VISIBLE);
                holder.spec1.setText(specs[0]);
                holder.spec2.setText(specs[1]);
                holder.spec3.setText(specs[2]);
            }
        }else {
            holder.specLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null listener removes the click handler entirely. Otherwise each click is ignored if
     * TimesUtils.isFastDoubleClick reports a repeat, and the button's current label then picks the
     * route.
     */
    public void setCloseListener(GoBackListener goBackListener){
        this.goBackListener = goBackListener;
        if (goBackListener == null){
            goBackButton.setOnClickListener(null);
            return;
        }
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                // The label is compared rather than the fail type, so this branch follows whatever
                // setData last wrote to the button. The label "关闭" calls close(), and any other
                // label calls goBackToShopCart().
                if ("关闭".equals(goBackButton.getText())){
                    goBackListener.close();
                }else {
                    goBackListener.goBackToShopCart();
                }
            }
        });
    }

    /**
     * Fail type "2" keeps the apply view visible and relabels the back button "关闭". Type "3" hides
     * the apply view and also relabels the button. Any other type hides the apply view and leaves
     * the laid-out label, so clicks go to goBackToShopCart(). Nothing here restores a hidden view
     * or the label, so a later call with another type does not undo an earlier one.
     */
    public void setData(SubmitEmBillVailFailInfo response) {
        // Each call builds a new adapter around the response's fail list as given; a null list
        // shows zero rows.
        adapter = new ProductInventoryAdapter(response.getFailList(),getContext());
        titleView.setText(response.getFailDesc());
        if (!"2".equals(response.getFailType())){
            applyView.setVisibility(View.GONE);
        }
        if ("2".equals(response.getFailType()) || "3".equals(response.getFailType())){
            goBackButton.setText("关闭");
        }
        listView.setAdapter(adapter);
    }

    /**
     * Holds the list reference passed in and turns each entry into one row.
     */
    class ProductInventoryAdapter extends BaseAdapter {

        private List<SubmitEmBillFailItem> submitEmBillFailItems;
        private Context mContext;

        public ProductInventoryAdapter(List<SubmitEmBillFailItem> list, Context context) {
            this.submitEmBillFailItems = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return submitEmBillFailItems == null ? 0 : submitEmBillFailItems.size();
        }

        @Override
        public Object getItem(int position) {
            return submitEmBillFailItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Uses the view holder pattern. A fresh row is inflated, its child views are looked up
         * once, and the holder is stored as the row's tag; a recycled convertView reuses that tag,
         * so every row must come from this layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProductInventoryAdapter.ItemViewHolder holder;
            if (convertView == null) {
                holder = new ProductInventoryAdapter.ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_mst_product_inventory, null);

                //初始化控件
                holder.invalidItemImage = convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.productName = convertView.findViewById(R.id.tv_cart2_product_name);
                holder.descText = convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.descLine = convertView.findViewById(R.id.iv_desc_line);
                holder.spec1 = convertView.findViewById(R.id.tv_cart2_product_spec_1);
                holder.spec2 = convertView.findViewById(R.id.tv_cart2_product_spec_2);
                holder.spec3 = convertView.findViewById(R.id.tv_cart2_product_spec_3);
                holder.specLine1 = convertView.findViewById(R.id.tv_cart2_product_line_1);
                holder.specLine2 = convertView.findViewById(R.id.tv_cart2_product_line_2);
                holder.specLayout = convertView.findViewById(R.id.ll_spec_layout);
                convertView.setTag(holder);
            } else {
                holder = (ProductInventoryAdapter.ItemViewHolder) convertView.getTag();
            }

            SubmitEmBillFailItem submitEmBillFailItem;
            submitEmBillFailItem = submitEmBillFailItems.get(position);

            // A null entry in the list is not bound, and the row is returned as it is.
            if (submitEmBillFailItem != null){
                // With a non-empty image URL, the image loader fills the row from a URL built with
                // "400" and "400" arguments, using the default background as placeholder.
                // Otherwise the default background is set directly, which replaces any image left
                // from a recycled row.
                if (GeneralUtils.isNotNullOrZeroLenght(submitEmBillFailItem.getGoodsImgUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(mContext,
                            ImageURIBuilder.getSpellImageUrl(submitEmBillFailItems.get(position).getGoodsImgUrl(), "400", "400"),
                            holder.invalidItemImage, R.mipmap.lsy_order_default_backgroud);
                } else {
                    holder.invalidItemImage.setImageResource(R.mipmap.lsy_order_default_backgroud);
                }
                holder.productName.setText(submitEmBillFailItem.getGoodsName());
                bindSpecs(holder,submitEmBillFailItem);
                bindFailMessage(holder,submitEmBillFailItem);
            }
            return convertView;
        }

        /**
         * Holds the child views of one row, found once per inflated row and reused whenever that
         * row is recycled.
         */
        class ItemViewHolder {

            private ImageView invalidItemImage;
            private TextView productName;
            private TextView descText;
            private ImageView descLine;
            private TextView spec1;
            private TextView spec2;
            private TextView spec3;
            private ImageView specLine1;
            private ImageView specLine2;
            private LinearLayout specLayout;

        }
    }

    /**
     * Gives two routes for the back button; which one runs depends on the label that setData
     * leaves on the button.
     */
    public interface GoBackListener{

        void goBackToShopCart();//跳购物车

        void close();
    }
}
