/*
 * Shows a bottom sheet that lists products which failed, grouped by wholesaler. Each child row
 * shows the product's first image, its name and a reason text looked up from a fixed code map.
 * setData builds the adapter and expands every group, and onGroupClick keeps the groups expanded.
 * setStatus chooses which buttons are visible, and setCloseListener connects the close and go-back
 * buttons to a GoBackListener. The go-back path drops rapid repeat taps.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.FailedProdsList;
import com.mivaro.mobile.lsy.emtransaction.bean.PSCCart2FailedProds;
import com.mivaro.mobile.util.TimesUtils;

import java.util.HashMap;
import java.util.List;

public class EMQuickDeleteDialog extends Dialog implements ExpandableListView.OnGroupClickListener{
    private ExpandableListView listView;
    private TextView closeButton;
    private TextView goBackButton;
    private TextView titleView;
    private ProductInventoryAdapter adapter;
    /**
     * Maps a failure code to the text shown in a row and is filled once in the constructor. A code
     * that is not in the map yields null, which leaves the description empty.
     */
    private HashMap<String, String> failReasonMap = new HashMap<String, String>();

    /**
     * Values accepted by setStatus. Each one picks a button visibility combination.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SHOPCART2 = 1;
    public static final int STATUS_ADDRESS = 2;

    public interface GoBackListener {
        void close();
        void goBackToShopCart();
    }

    private GoBackListener listener;

    /**
     * The content view must be set before initViews finds its views. initFailReasons must run
     * before any row is bound, because rows read the map.
     */
    public EMQuickDeleteDialog(Context context) {
        super(context, R.style.lsy_em_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_cart2_product_inventory_list);
        initViews();
        initWindow();
        initFailReasons();
    }

    /**
     * The dialog is full width, as tall as its content and anchored to the bottom, with its own
     * window animation.
     */
    private void initWindow() {
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_em_dialog_style);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Two of these texts are also compared in buildChildView to choose a quantity message. Editing
     * either text therefore changes which rows show a remaining count.
     */
    private void initFailReasons() {
        failReasonMap.put("01", "暂不销售");
        failReasonMap.put("02", "无货");
        failReasonMap.put("03", "库存不足");
        failReasonMap.put("05", "商品存在限购，且数量不足");
        failReasonMap.put("06", "限购预热中");
        failReasonMap.put("07", "剩余配额不足");
        failReasonMap.put("08", "限购冻结中");
        failReasonMap.put("09", "限购锁定中");
    }

    private void initViews() {
        closeButton = (TextView) findViewById(R.id.close);
        goBackButton = (TextView) findViewById(R.id.go_back_shopcart);
        titleView = (TextView) findViewById(R.id.product_inventory_title);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        listView.setOnGroupClickListener(this);
    }

    /**
     * Changes the visibility only when it differs from the current state.
     */
    private void hideView(final View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    private void showView(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    public void setBackGroundText(String text){
        goBackButton.setText(text);
    }

    /**
     * Passing null removes both handlers. Otherwise the handlers call the stored listener through
     * the outer instance.
     */
    public void setCloseListener(final GoBackListener listener) {
        this.listener = listener;
        if (listener == null) {
            closeButton.setOnClickListener(null);
            goBackButton.setOnClickListener(null);
            return;
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EMQuickDeleteDialog.this.listener.close();
            }
        });
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When TimesUtils.isFastDoubleClick returns true the tap is dropped, so a quick
                // second tap does not call goBackToShopCart again.
                if (TimesUtils.isFastDoubleClick()){
                    return;
                }
                EMQuickDeleteDialog.this.listener.goBackToShopCart();
            }
        });
    }

    /**
     * Replaces the adapter with one over the new groups. It then expands each group so the product
     * rows are visible without a tap.
     */
    public void setData(List<PSCCart2FailedProds> groups) {
        adapter = new ProductInventoryAdapter(groups, getContext());
        listView.setAdapter(adapter);
        for(int i =0; i < adapter.getGroupCount(); i++){
            listView.expandGroup(i);
        }
    }

    /**
     * NORMAL shows both buttons, SHOPCART2 hides close, ADDRESS shows close and any other value
     * hides close. Only NORMAL touches the go-back button, so the other statuses leave its
     * visibility unchanged.
     */
    public void setStatus(int status) {
        switch (status) {
            case STATUS_NORMAL:
                showView(closeButton);
                showView(goBackButton);
                break;
            case STATUS_SHOPCART2:
                hideView(closeButton);
                break;
            case STATUS_ADDRESS:
                showView(closeButton);
                break;
            default:
                hideView(closeButton);
                break;
        }
    }


    /**
     * Returning true consumes header clicks, so the groups stay expanded as setData left them.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Adapter over the failed-product groups. Each group is one wholesaler and each child is one
     * failed product.
     */
    class ProductInventoryAdapter extends BaseExpandableListAdapter {

        private List<PSCCart2FailedProds> groups;
        private Context context;

        public ProductInventoryAdapter(List<PSCCart2FailedProds> groups, Context context) {
            this.groups = groups;
            this.context = context;
        }


        @Override
        public int getGroupCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null group list, a null group or a null product list each give zero children, so
            // the list renders no rows instead of failing.
            if (groups == null || groups.get(groupPosition) == null || groups.get(groupPosition).getFailedProdsList() == null) {
                return 0;
            }
            return groups.get(groupPosition).getFailedProdsList().size();
        }

        @Override
        public PSCCart2FailedProds getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public FailedProdsList getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getFailedProdsList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return buildGroupView(groupPosition, isExpanded, convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


        /**
         * Reuses the holder of a recycled row when one is given. A null item returns the view
         * unchanged.
         */
        private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ProductHolder holder;
            if (convertView == null) {
                holder = new ProductHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_inventory, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.descView = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.dividerView = convertView.findViewById(R.id.product_inventory_line);
                convertView.setTag(holder);
            } else {
                holder = (ProductHolder) convertView.getTag();
            }
            FailedProdsList item = getChild(groupPosition, childPosition);
            if (item == null) {
                return convertView;
            }
            // Only the first image URL is used, requested as a 400x400 variant. Without images,
            // the default goods drawable replaces any picture left from recycling.
            if(item.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())){
                holder.imageView.setTag(ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"));
                ImageLoaderUtil.getInstance().displayImage(context,ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"), holder.imageView, R.drawable.bg_default_goods_img_120);
            }else{
                holder.imageView.setImageResource(R.drawable.bg_default_goods_img_120);
            }
            holder.nameView.setText(item.getCommodityName());
            // The code is mapped to its text first, and the text chooses the branch. The
            // stock-shortage text (code 03) and the quota text (code 05) show the inventory
            // quantity in the red text color; for example, a quantity of 2 puts 2 in the message.
            // Every other code shows its reason text in the amber text color.
            if ("库存不足".equals(failReasonMap.get(item.getInvFailCode()))) {
                holder.descView.setText("仅剩" + item.getInvQuantity() + "件");
                holder.descView.setTextColor(context.getResources().getColor(R.color.pub_color_FF4040));
            } else if ("商品存在限购，且数量不足".equals(failReasonMap.get(item.getInvFailCode()))) {
                holder.descView.setText("剩余配额" + item.getInvQuantity() + "件");
                holder.descView.setTextColor(context.getResources().getColor(R.color.pub_color_FF4040));
            } else {
                holder.descView.setText(failReasonMap.get(item.getInvFailCode()));
                holder.descView.setTextColor(context.getResources().getColor(R.color.pub_color_FFB300));
            }
            return convertView;
        }

        class ProductHolder {
            private ImageView imageView;
            private TextView nameView;
            private TextView descView;
            private View dividerView;
        }


        public class ProductGroupHolder {
            public ImageView icon;
            public TextView name;
        }

        private View buildGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
            ProductGroupHolder groupHolder;
            View gView = convertView;
            if (gView == null) {
                groupHolder = new ProductGroupHolder();
                gView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_inventory_product, null, false);
                groupHolder.icon = (ImageView) gView.findViewById(R.id.iv_cart1_shop_icon);
                groupHolder.name = (TextView) gView.findViewById(R.id.tv_cart1_shop_name);

                gView.setTag(groupHolder);
            } else {
                groupHolder = (ProductGroupHolder) convertView.getTag();
            }
            PSCCart2FailedProds item = getGroup(groupPosition);
            if (item == null) {
                return gView;
            }
            // A wholesaler code equal to this fixed ten-character string picks one title drawable.
            // Any other value, including null, picks the other drawable.
            if ("0000000000".equals(item.getWholesalerCode())) {
                groupHolder.icon.setBackgroundResource(R.drawable.lsy_transaction_psc_cart1_group_suning_title);
            } else {
                groupHolder.icon.setBackgroundResource(R.drawable.lsy_transaction_psc_cart1_group_c_title);
            }
            groupHolder.name.setText(item.getWholesalerName());
            return gView;
        }

    }

}
