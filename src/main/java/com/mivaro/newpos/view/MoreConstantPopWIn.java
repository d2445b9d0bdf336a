/*
 * Builds a popup that lists constant entries for one product and sends a tap either to the
 * caller's listener or to a web page. The constructor fills mDatas once: the product's own
 * constant bean first, then the passed list, then extra locally built entries, each tagged with an
 * operationType, added when product flags, store parameters or a price-source switch allow. It
 * also captures product codes that are later appended to web URLs. GlobalConstantAdapter renders
 * mDatas and handles taps, while showAtTopLocation and showRandomLocation place the window from
 * the size measured at the end of the constructor.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.CustomGlobalConstantBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.payment.utils.TracerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多常量弹窗
 *
 */
public class MoreConstantPopWIn extends PopupWindow {

    private final String TAG = "TiChengGuiZePopWIn";
    private final Context context;
    private RecyclerView mRvConstant;
    private List<CustomGlobalConstantBean> mDatas;
    private GlobalConstantAdapter mAdapter;
    private Product mProduct;
    private LinearLayout llMoreConstantPop;
    /**
     * Product values captured once in the constructor and appended to every H5 URL; each is an
     * empty string when the constructor gets a null product.
     */
    private final String cmmdtyCode;
    private final String supplierCode;
    private final String locationCode;
    private String cmmdtyLable;
    private final String plantCode;
    private final boolean fromShelf;
    private final ConstantOnListener mConstantOnListener;
    /**
     * Both sizes come from measure(0, 0) at the end of the constructor and are only read by the
     * show methods to position the window.
     */
    private final int popupHeight; // 弹框高度
    private final int popupWidth; // 弹框宽度
    /**
     * xoff and yoff are -10dp and -5dp in pixels and are used only by the drop-down branch of
     * showRandomLocation.
     */
    private final int xoff; // 水平偏移量
    private final int yoff; // y方向的偏移量

    public interface ConstantOnListener {
        /**
         * 点击常量信息
         *
         * @param customGlobalConstantBean 点击的常量item
         */
        void onClickConstant(Product product, CustomGlobalConstantBean customGlobalConstantBean);
    }

    /**
     * mProduct may be null; then the code fields become empty strings and no product-based entries
     * are added.
     */
    public MoreConstantPopWIn(Context context, boolean fromShelf, Product mProduct,
                              List<CustomGlobalConstantBean> customGlobalConstantBeans,
                              ConstantOnListener constantOnListener) {
        super(context);
        this.context = context;
        this.fromShelf = fromShelf;
        this.mProduct = mProduct;
        this.cmmdtyCode = mProduct == null ? "" : mProduct.getCmmdtyCode();
        this.supplierCode = mProduct == null ? "" : mProduct.supplierCode;
        this.locationCode = mProduct == null ? "" : mProduct.stdLocatCode;
        this.cmmdtyLable = "";
        if (mProduct != null && !TextUtils.isEmpty(mProduct.getLabelCode())) {
            // 获取商品标签
            this.cmmdtyLable = ProductUtil.getInstance().getOriJSAVLabel(mProduct.getLabelCode());
        }
        // chargePlantCode wins when it is non-empty; for example chargePlantCode "" and plantCode
        // "P1" gives "P1".
        this.plantCode = mProduct == null ? "" : TextUtils.isEmpty(mProduct.chargePlantCode) ? mProduct.plantCode : mProduct.chargePlantCode;
        this.mConstantOnListener = constantOnListener;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_ti_cheng_gui_ze, null);
        mRvConstant = view.findViewById(R.id.rv_constant);
        llMoreConstantPop = view.findViewById(R.id.ll_more_constant_pop);
        this.setContentView(view);

        mDatas = new ArrayList<>();
        // List order sets display order: the product's own bean first, then the passed beans, then
        // the local entries with operationType 03, 04, 05 and 06 in that order.
        if (mProduct != null && mProduct.getConstantBean() != null) {
            // 常量信息
            mDatas.add(mProduct.getConstantBean());
        }
        if (!CommUtil.isEmpty(customGlobalConstantBeans)) {
            // 常量信息
            mDatas.addAll(customGlobalConstantBeans);
        }
        // 毛利信息
        if (mProduct != null && mProduct.supportGrossProfit) {
            // A non-empty operationType is what routes a tap to the listener instead of opening an
            // H5 page, so every locally built entry sets one.
            CustomGlobalConstantBean customGlobalConstantBean = new CustomGlobalConstantBean();
            customGlobalConstantBean.name = context.getString(R.string.pos_gross_profit_title);
            customGlobalConstantBean.operationType = "03";
            mDatas.add(customGlobalConstantBean);
        }
        if (mProduct != null && mProduct.supportGrossProfit_) {
            CustomGlobalConstantBean customGlobalConstantBean = new CustomGlobalConstantBean();
            customGlobalConstantBean.name = context.getString(R.string.pos_gross_profit_title1);
            customGlobalConstantBean.operationType = "04";
            mDatas.add(customGlobalConstantBean);
        }
        // 门店B类型为01时，显示查看佣金比例
        if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(context)) && TextUtils.equals("01",
                ParamUtil.getStoreBType(context))) {
            CustomGlobalConstantBean customGlobalConstantBean = new CustomGlobalConstantBean();
            customGlobalConstantBean.name = context.getString(R.string.pos_commission_rate);
            customGlobalConstantBean.operationType = "05";
            mDatas.add(customGlobalConstantBean);
        }
        // The 06 entry needs a product, the cached switch on, an EBUY_PRICE price source, and an
        // ebuy price that is neither empty nor "no_price".
        if (mProduct != null && CacheData.getEOYJSwitch(context) && Product.PRICE_SOURCE.EBUY_PRICE == mProduct.getPriceSource() && !TextUtils.isEmpty(mProduct.getEbuyPrice()) && !TextUtils.equals("no_price", mProduct.getEbuyPrice())) {
            CustomGlobalConstantBean customGlobalConstantBean = new CustomGlobalConstantBean();
            customGlobalConstantBean.name = context.getString(R.string.pos_gross_commission);
            customGlobalConstantBean.operationType = "06";
            mDatas.add(customGlobalConstantBean);
        }

        // 分割线的实现
        mRvConstant.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A one-column GridItemDecoration with the cut-line drawable draws the dividers between
        // rows of the vertical list.
        GridItemDecoration itemDecoration = new GridItemDecoration(context, 1);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.pos_item_cut_line));
        mRvConstant.addItemDecoration(itemDecoration);
        // 设置适配器
        mAdapter = new GlobalConstantAdapter();
        mRvConstant.setAdapter(mAdapter);

        // 根据布局情况设置popupWindow
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A non-null background together with outside-touchable lets a touch outside the window
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        // 设置popupWindow出现的位置
        xoff = ScreenUtil.dp2px(context, -10);
        yoff = ScreenUtil.dp2px(context, -5);
        // Measuring with unspecified specs before the window is shown gives the size that the
        // placement math in showAtTopLocation and showRandomLocation needs.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
    }

    /**
     * Holds the single text view of each row, which shows the bean name and receives the click.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        public TextView mTvConstant;

        public MyHolder(View itemView) {
            super(itemView);

            mTvConstant = itemView.findViewById(R.id.tv_constant);
        }
    }

    /**
     * Reads mDatas, which is filled only in the constructor, so the item count stays fixed for the
     * life of the popup.
     */
    public class GlobalConstantAdapter extends RecyclerView.Adapter<MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_window_constant, parent, false));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            holder.mTvConstant.setText(mDatas.get(position).name);
            holder.mTvConstant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read again by the position bound in onBindViewHolder.
                    CustomGlobalConstantBean customGlobalConstantBean = mDatas.get(position);
                    // Entries with an operationType go to the listener, and the popup dismisses
                    // only when a listener exists; the method returns either way, so such entries
                    // never open a web page.
                    if (!TextUtils.isEmpty(customGlobalConstantBean.operationType)) {
                        if (mConstantOnListener != null) {
                            mConstantOnListener.onClickConstant(mProduct, customGlobalConstantBean);
                            dismiss();
                        }
                        return;
                    }
                    // 跳转到H5页面
                    String name = customGlobalConstantBean.name;
                    // fromShelf only selects which module id string is sent with the click event;
                    // the other three values are the same, with the bean name as text.
                    if (fromShelf) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "text"},
                                new String[]{"AIl6uAaAAa", "5385lm9", "1", name});
                    } else {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "text"},
                                new String[]{"AIl6uAaAAa", "218aauj", "1", name});
                    }
                    // 拼接参数
                    String s = urlSplicedParam(mDatas.get(position));
                    TracerUtil.trace(TAG, "WebView加载URL: " + s);
                    WebViewUtil.displayWebViewPage(context, s,
                            false);
                    dismiss();
                }
            });
        }

        /**
         * 加载网络URL的时候拼接上固定参数
         *
         * @param globalConstantBean 常量bean
         */
        private String urlSplicedParam(CustomGlobalConstantBean globalConstantBean) {
            // Starts from h5Url and picks the separator by whether it already has a query, so
            // "a/b?x=1" gets "&" and "a/b" gets "?". The fixed parameter list then follows in
            // order.
            StringBuilder builder = new StringBuilder();
            builder.append(globalConstantBean.h5Url);
            String cityCode = "";
            String storeCode = "";
            // Without cached role info, cityCode and storeCode are sent as empty values.
            RoleInfo roleInfo = CacheData.getRoleInfo(context);
            if (roleInfo != null) {
                cityCode = roleInfo.cityCode;
                storeCode = roleInfo.storeCode;
            }
            if (globalConstantBean.h5Url.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            // 拼接参数
            builder.append("cmmdtyCode=").append(cmmdtyCode)
                    .append("&cityCode=").append(cityCode)
                    .append("&storeCode=").append(storeCode)
                    .append("&supplierCode=").append(supplierCode)
                    .append("&locationCode=").append(locationCode)
                    .append("&plantCode=").append(plantCode)
                    .append("&partnerModel=").append(globalConstantBean.partnerModel)
                    .append("&cmmdtyLabel=").append(cmmdtyLable);
            return builder.toString();
        }
    }

    /**
     * 显示在顶部
     *
     * @param anchor
     */
    public void showAtTopLocation(View anchor) {
        // 使popupWindow显示在锚点上方
        llMoreConstantPop.setBackgroundResource(R.drawable.ic_pao_pao_top);
        // Puts the window's bottom at the anchor's top. For example, an anchor at (300, 900) with
        // a 200x400 popup gives 300 > 100, so x becomes 200 and y becomes 500.
        int[] locations = new int[2];
        anchor.getLocationOnScreen(locations);
        int xPos = locations[0];
        int yPos = locations[1] - popupHeight;
        int offsetX = 0;
        if (locations[0] > popupWidth / 2) {
            // 更加偏向右侧
            offsetX -= popupWidth / 2;
            xPos += offsetX;
        }
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    /**
     * 根据下方剩余空间在上方或者下方显示
     *
     * @param anchor
     */
    public void showRandomLocation(View anchor) {
        int[] locations = new int[2];
        anchor.getLocationOnScreen(locations);
        // Uses an 80-pixel margin below the popup. With a screen height of 1920, an anchor at y
        // 1500 and a popup height of 400, the sum is 1980, which exceeds 1920, so the popup goes
        // on top.
        if (locations[1] + popupHeight + 80 > Common.SCREEN_HEIGHT) {
            // 显示在顶部
            showAtTopLocation(anchor);
        } else {
            // 显示在底部
            llMoreConstantPop.setBackgroundResource(R.drawable.ic_pao_pao_bottom);
            // The bottom bubble background is set before showing so its pointer faces the anchor
            // above.
            this.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
