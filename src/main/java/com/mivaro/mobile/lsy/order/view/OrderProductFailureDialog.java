/*
 * Shows a bottom-anchored dialog listing products grouped by distributor, with a close button and
 * a go-back button. setData wraps the list in ProductInventoryAdapter and expands every group, and
 * onGroupClick consumes group taps so the groups stay open. setCloseListener connects both buttons
 * to a GoBackListener and ignores rapid repeat taps on the go-back button. The constructor
 * inflates the content before looking up views, because initViews and initWindow depend on that
 * layout and window. The adapter reuses rows through holders stored in each view's tag. It loads
 * product images asynchronously and checks a URL tag so a reused row never shows a stale bitmap.
 */
package com.mivaro.mobile.lsy.order.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

public class OrderProductFailureDialog extends Dialog implements ExpandableListView.OnGroupClickListener {


    // 失败状态
    public static final int STATUS_NORMAL = 0;
    /**
     * Kept with STATUS_NORMAL as the status codes that setStatus accepts.
     */
    public static final int STATUS_SHOPCART2 = 1;
    public static final int STATUS_ADDRESS = 2;
    private TextView closeView;
    private TextView goBackShopcartView;
    private ExpandableListView listView;
    private TextView inventoryTitleView;
    private ProductInventoryAdapter adapter;

    private GoBackListener goBackListener;


    public OrderProductFailureDialog(Context context) {
        // The view lookups and window settings below need the content view, so setContentView must
        // come before initViews and initWindow.
        super(context, R.style.lsy_order_image_select_dialog);
        setContentView(R.layout.lsy_order_dialog_order_product_failure_list);
        initViews();
        initWindow();
        initListeners();
    }

    private void initWindow() {
        // 设置宽度为屏宽
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets full screen width, height that fits the content and gravity at the bottom, so the
        // dialog shows as a sheet along the screen's lower edge.
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_order_dialog_style);
        // Touches outside the dialog do not cancel it, so the user closes it with the close view
        // or the go-back view.
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {

        closeView = findViewById(R.id.close);
        goBackShopcartView = findViewById(R.id.go_back_shopcart);
        inventoryTitleView = findViewById(R.id.product_inventory_title);
        listView = findViewById(R.id.list_view);
        // Routes group-header taps to onGroupClick, which consumes them.
        listView.setOnGroupClickListener(this);
    }

    /**
     * Calls setVisibility only when the state would change, so calling it on a view that is
     * already gone does nothing.
     */
    private void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    private void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }


    public void setStatus(int status) {
    }

    public void setBackGroundText(String backText) {
        goBackShopcartView.setText(backText);
    }


    private void initListeners() {
    }

    /**
     * Passing null removes both click handlers; a non-null listener replaces any handler set by an
     * earlier call.
     */
    public void setCloseListener(GoBackListener goBackListener) {
        this.goBackListener=goBackListener;
        if (goBackListener == null) {
            closeView.setOnClickListener(null);
            goBackShopcartView.setOnClickListener(null);
        } else {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBackListener.close();
                }
            });
            goBackShopcartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops a tap that TimesUtils reports as a fast repeat, so a double tap
                    // triggers goBackToShopCart once.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    goBackListener.goBackToShopCart();
                }
            });
        }
    }

    /**
     * Each call builds a new adapter over the given list; a null list gives zero groups because
     * the adapter checks for null.
     */
    public void setData(List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> data) {
        adapter = new ProductInventoryAdapter(data, this.getContext());
        listView.setAdapter(adapter);
        // Expands every group straight away, because onGroupClick blocks taps and the user could
        // not open them by hand.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning true marks the group click as handled, so the list does not collapse or expand
        // the group.
        return true;
    }

    class ProductInventoryAdapter extends BaseExpandableListAdapter {

        private List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> items;
        private Context context;

        public ProductInventoryAdapter(List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> items,
                                       Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            if (items == null)
                return 0;
            return items.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Returns 0 when the list, the group entry or its product list is null, so such a
            // group shows a header with no rows.
            if (items == null || items.get(groupPosition) == null
                    || items.get(groupPosition).getCmmdtyInfoList() == null)
                return 0;
            return items.get(groupPosition).getCmmdtyInfoList().size();
        }

        @Override
        public OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO.ReSendOrderCmmdtyInfoVO getChild(int groupPosition, int childPosition) {
            return items.get(groupPosition).getCmmdtyInfoList()
                    .get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds returns false, so ids say nothing about an
            // item once the data changes.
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
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            ProductGroupHolder groupHolder;
            // A new row is inflated only when no recycled view is supplied; otherwise the holder
            // saved in the tag is reused and no findViewById lookups run.
            if (convertView == null) {
                groupHolder = new ProductGroupHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.lsy_order_dialog_order_product_failure_item_key,
                        null, false);
                groupHolder.icon = (ImageView) convertView
                        .findViewById(R.id.iv_cart1_shop_icon);
                groupHolder.name = (TextView) convertView
                        .findViewById(R.id.tv_cart1_shop_name);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (ProductGroupHolder) convertView.getTag();
            }

            OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO data = getGroup(groupPosition);
            if (data != null) {
                // A distributor code exactly equal to this literal gets one header icon; any other
                // code, including null, gets the other icon.
                if ("0000000000".equals(data.getDistributorCode())) {
                    groupHolder.icon
                            .setBackgroundResource(R.drawable.lsy_order_psc_cart1_group_suning_title);
                } else {
                    groupHolder.icon
                            .setBackgroundResource(R.drawable.lsy_order_psc_cart1_group_c_title);
                }
                groupHolder.name.setText(data.getDistributorName());
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, final ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null) {
                holder = new ChildViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.lsy_order_dialog_order_product_failure_item_value,
                        null);
                holder.imageView = (ImageView) convertView
                        .findViewById(R.id.iv_cart2_invalid_item_img);
                holder.productNameView = convertView
                        .findViewById(R.id.tv_cart2_product_name);
                holder.descView = convertView
                        .findViewById(R.id.tv_cart2_product_desc);
                holder.desc1View = convertView.findViewById(R.id.tv_desc1);
                holder.desc2View = convertView.findViewById(R.id.tv_desc2);
                holder.dividerView = convertView.findViewById(R.id.product_inventory_line);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO.ReSendOrderCmmdtyInfoVO data = getChild(
                    groupPosition, childPosition);
            if (data != null) {
                if (data.getImgUrl() != null) {
                    // Stores the 400 by 400 image URL in the ImageView's tag before the
                    // asynchronous load starts, so the callback can tell whether the view still
                    // belongs to this product.
                    holder.imageView.setTag(ImageURIBuilder.getSpellImageUrl(data.getImgUrl(),
                            "400", "400"));
                    String imageUrl = ImageURIBuilder.getSpellImageUrl(data.getImgUrl(),
                            "400", "400");
                    ImageLoaderUtil.getInstance().getBitmapFromCache(context,
                            ImageURIBuilder.getSpellImageUrl(data.getImgUrl(),
                                    "400", "400"), new IGetBitmapListener() {
                        @Override
                        public void onBitmap(Bitmap bitmap) {
                            // Sets the bitmap only if it is non-null and the tag still holds this
                            // URL. If the row was reused for product B before product A's image
                            // arrived, the tag holds B's URL and A's image is dropped.
                            if (bitmap != null
                                    && imageUrl.equals(holder.imageView.getTag())) {
                                holder.imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                } else {
                    // Clearing the tag makes any pending load for an earlier product fail the URL
                    // check, so the default image stays.
                    holder.imageView.setTag(null);
                    holder.imageView.setImageResource(R.mipmap.lsy_order_default_backgroud);
                }
                holder.productNameView.setText(data.getCmmdtyName());
                holder.descView.setText(data.getTipsMsg());
                holder.desc1View.setText(data.getDesc1());
                holder.desc2View.setText(data.getDesc2());
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows report as selectable, unlike group headers, whose clicks onGroupClick
            // consumes.
            return true;
        }

        public class ProductGroupHolder {

            public ImageView icon;
            public TextView name;

        }

        class ChildViewHolder {
            private ImageView imageView;
            private TextView productNameView;
            private TextView descView;
            private TextView desc1View, desc2View;
            private View dividerView;
        }
    }


    /**
     * 返回按钮
     */
    public interface GoBackListener {
        void goBackToShopCart();
        void close();
    }
}
