/*
 * Shows a bottom sheet that lists cart items which failed a check, each row with an image, a name
 * and an optional failure message, and turns button taps into calls on a GoBackListener. The
 * constructor inflates the layout, finds the views and sizes the window. The caller then sets the
 * listener and passes data through one of the two setData overloads, each of which builds a new
 * ProductInventoryAdapter for the list. When the fail type is "2", an extra apply button builds an
 * MSTApplyRequestBean from the failed items and hands it to the listener. The close button's text,
 * set by setData, decides which listener method a tap calls.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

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

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.CartItem;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTToCartTwoErrorData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存不足弹框
 *
 */

public class MSTNewProductInventoryDialog extends Dialog {


    private TextView closeButton;

    private TextView applyButton;

    private TextView titleView;

    private ListView listView;

    /**
     * Read when a button is tapped, not when a click handler is attached, so the listener given to
     * setCloseListener is also the one the apply button calls.
     */
    private GoBackListener goBackListener ;

    /**
     * Replaced by each setData call; the ListView always shows the adapter from the latest call.
     */
    private  ProductInventoryAdapter adapter;

    public MSTNewProductInventoryDialog(Context context) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        // setContentView must come first: bindViews looks the views up in this layout and would
        // get null without it.
        setContentView(R.layout.lsy_transaction_mst_dialog_product_inventory_list);
        bindViews();
        configureWindow();
        initEmpty();
    }

    private void configureWindow() {
        // Stretches the window across the screen width, fits its height to the content and anchors
        // it to the bottom edge.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_transaction_dialog_style);
        // Taps outside the dialog do not dismiss it, so leaving goes through the buttons or the
        // back key.
        setCanceledOnTouchOutside(false);
    }

    private void bindViews(){
        closeButton = (TextView)findViewById(R.id.go_back_shopcart);
        titleView = (TextView)findViewById(R.id.tv_title);
        applyButton = (TextView)findViewById(R.id.tv_apply);
        listView = (ListView)findViewById(R.id.list_view);
    }


    /**
     * Turns the failed-item list into rows; it keeps the list it was given rather than copying it.
     */
    class ProductInventoryAdapter extends BaseAdapter {

        private List<MSTToCartTwoErrorData> cart2FailedProdses;

        private Context mContext;


        public ProductInventoryAdapter(List<MSTToCartTwoErrorData>  cart2FailedProdses,Context context){
            this.cart2FailedProdses = cart2FailedProdses;
            this.mContext = context;

        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list asks for no rows and getItem and getView
            // are not called.
            return cart2FailedProdses == null ? 0 : cart2FailedProdses.size();
        }

        @Override
        public Object getItem(int position) {
            return cart2FailedProdses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder2 holder = null;
            // Inflates a row only when no recycled view is offered; the holder stored as the
            // view's tag saves repeating the findViewById lookups on reuse.
            if (convertView == null) {
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_mst_product_inventory, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.productNameView = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.descView = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.descLineView = (ImageView) convertView.findViewById(R.id.iv_desc_line);
                holder.spec1View = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
                holder.spec2View = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_2);
                holder.spec3View = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_3);
                holder.line1View = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_1);
                holder.line2View = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_2);
                holder.specLayout = (LinearLayout) convertView.findViewById(R.id.ll_spec_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            // 填充数据
            if (cart2FailedProdses.get(position) != null) {
                // 商品图片
                if (GeneralUtils.isNotNullOrZeroLenght(cart2FailedProdses.get(position).getGoodsImgUrl())) {
                    // A non-empty image URL goes through ImageURIBuilder.getSpellImageUrl with
                    // "400" and "400" before loading; a null or empty URL sets the default
                    // background image directly.
                    ImageLoaderUtil.getInstance().displayImage(
                            mContext,
                            ImageURIBuilder.getSpellImageUrl(cart2FailedProdses.get(position).getGoodsImgUrl(),
                                    "400","400"),holder.imageView, R.mipmap.lsy_transaction_default_backgroud);
                } else {
                    holder.imageView.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
                }



                // 商品名称
                holder.productNameView.setText(cart2FailedProdses.get(position).getGoodsName());
                // 商品规格
                bindSpecs(holder,cart2FailedProdses.get(position));
                // 商品提示信息
                bindFailMessage(holder,cart2FailedProdses.get(position));
            }
            // A null entry reaches this point with no data bound, and the view is still returned,
            // so the list keeps one row per position.
            return convertView;
        }



        /**
         * Caches a row's views; bindSpecs and bindFailMessage in the outer dialog write into it,
         * which is why its fields are reached from there.
         */
        class ViewHolder2 {
            private ImageView imageView;
            private TextView productNameView;
            private TextView spec1View;
            private TextView spec2View;
            private TextView spec3View;
            private ImageView line1View;
            private ImageView line2View;
            private TextView descView;
            private ImageView descLineView;
            private LinearLayout specLayout;
        }
    }

    /**
     * 商品错误信息VIEW绑定
     *
     */
    private void bindFailMessage(ProductInventoryAdapter.ViewHolder2 holder , MSTToCartTwoErrorData mstToCartTwoErrorData) {
        // 商品提示信息
        if (GeneralUtils.isNotNullOrZeroLenght(mstToCartTwoErrorData.getFailMsg())) {
            // The message and its divider line are shown or hidden together; GONE also frees their
            // space, so a row without a message is shorter.
            holder.descView.setVisibility(View.VISIBLE);
            holder.descLineView.setVisibility(View.VISIBLE);
            holder.descView.setText(mstToCartTwoErrorData.getFailMsg());
        } else {
            holder.descView.setVisibility(View.GONE);
            holder.descLineView.setVisibility(View.GONE);
        }
    }

    /**
     * 商品规格VIEW绑定
     */
    private void bindSpecs(ProductInventoryAdapter.ViewHolder2 holder , MSTToCartTwoErrorData mstToCartTwoErrorData) {
        if (GeneralUtils.isNotNullOrZeroLenght("")) {
            holder.specLayout.setVisibility(View.VISIBLE);
            String[] specs = "".split(",");
            if (specs.length == 1) {
                holder.spec1View.setVisibility(View.VISIBLE);
                holder.spec2View.setVisibility(View.GONE);
                holder.spec3View.setVisibility(View.GONE);
                holder.line1View.setVisibility(View.GONE);
                holder.line2View.setVisibility(View.GONE);
                holder.spec1View.setText(specs[0]);
            } else if (specs.length == 2) {
                holder.spec1View.setVisibility(View.VISIBLE);
                holder.spec2View.setVisibility(View.VISIBLE);
                holder.spec3View.setVisibility(View.GONE);
                holder.line1View.setVisibility(View.VISIBLE);
                holder.line2View.setVisibility(View.GONE);
                holder.spec1View.setText(specs[0]);
                holder.spec2View.setText(specs[1]);
            } else {
                holder.spec1View.setVisibility(View.VISIBLE);
                holder.spec2View.setVisibility(View.VISIBLE);
                holder.spec3View.setVisibility(View.VISIBLE);
                holder.line1View.setVisibility(View.VISIBLE);
                holder.line2View.setVisibility(View.VISIBLE);
                holder.spec1View.setText(specs[0]);
                holder.spec2View.setText(specs[1]);
                holder.spec3View.setText(specs[2]);
            }
        } else {
            holder.specLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null removes the click handler; otherwise the handler decides at tap time, from the
     * button's current text, which callback to make.
     */
    public void setCloseListener(GoBackListener listener){
        goBackListener = listener;
        if(listener == null){
            closeButton.setOnClickListener(null);
        }else {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that TimesUtils.isFastDoubleClick() flags is dropped without calling
                    // the listener.
                    if(TimesUtils.isFastDoubleClick()){
                        return;
                    }
                    // For example, after setData with fail type "3" the text is "关闭" and a tap
                    // calls close(); any other text makes the tap call goBackToShopCart().
                    if("关闭".equals(closeButton.getText())){
                        goBackListener.close();
                    }
                    else {
                        goBackListener.goBackToShopCart();
                    }
                }
            });
        }
    }

    public void setData(MSTValidFailInfo failInfo ){
        // The title comes from failDesc, and the adapter shows failList exactly as given.
        adapter = new ProductInventoryAdapter(failInfo.getFailList(),getContext());
        titleView.setText(failInfo.getFailDesc());
        // Sets the single-button look first; the fail type "2" branch below then switches to split
        // left and right backgrounds for two buttons.
        closeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_FFFFFF));
        closeButton.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_36px_3377ff));
        applyButton.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_36px_3377ff));
        if("2".equals(failInfo.getFailType())){
            applyButton.setVisibility(View.VISIBLE);
            closeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_333333));
            closeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_half_left_border_36px_ffffff));

            applyButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_half_right_36px_3377ff));

            // The request is built at tap time from failInfo's current fail list, so it reflects
            // that list rather than a snapshot taken when setData ran.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TimesUtils.isFastDoubleClick()){
                        return;
                    }
                    MSTApplyRequestBean requestBean = new MSTApplyRequestBean();
                    requestBean.setStoreCode(MSTCommonUtil.getStoreID());
                    requestBean.setCartCode(MSTCommonUtil.getCartCode());
                    // Store and cart codes come from MSTCommonUtil, and the apply type is the
                    // fixed string "2".
                    requestBean.setApplyType("2");
                    List<CartItem>  cartItems = new ArrayList<>();
                    // Makes one CartItem per non-null failed entry, carrying only its deficit cart
                    // item code; for example, a list of A, null and B gives a request with two
                    // items holding A's and B's codes.
                    for(MSTToCartTwoErrorData mstToCartTwoErrorData : failInfo.getFailList()){
                        if(mstToCartTwoErrorData == null){
                            continue;
                        }
                        CartItem newCartItem = new CartItem();
                        newCartItem.setCartItemCode(mstToCartTwoErrorData.getDeficitCartItemCode());
                        cartItems.add(newCartItem);
                    }
                    requestBean.setCartItemList(cartItems);
                    goBackListener.apply(requestBean);
                }
            });

        }
        else {
            // Other fail types hide the apply button; any click handler it already has stays
            // attached but cannot be tapped while the button is GONE.
            applyButton.setVisibility(View.GONE);
            closeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_FFFFFF));
            closeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_36px_3377ff));
            applyButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lsy_transaction_bg_36px_3377ff));
        }

        // Only fail types "2" and "3" set the text, and no call here restores it.
        if("2".equals(failInfo.getFailType()) || "3".equals(failInfo.getFailType())){
            closeButton.setText("关闭");
        }

        listView.setAdapter(adapter);
    }

    /**
     * Only swaps the list contents; the title, button colors and button visibility keep whatever
     * the layout or an earlier setData(MSTValidFailInfo) left.
     */
    public void setData(List<MSTToCartTwoErrorData>  cart2FailedProdses){
        adapter = new ProductInventoryAdapter(cart2FailedProdses,getContext());

        listView.setAdapter(adapter);
    }

    private void initEmpty(){

    }

    /**
     * The close button drives goBackToShopCart and close, and the apply button drives apply with
     * the request it built.
     */
    public  interface  GoBackListener{
         void goBackToShopCart();

         void close();

         void apply(MSTApplyRequestBean goodData);
    }

}
