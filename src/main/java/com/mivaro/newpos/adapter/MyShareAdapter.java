/*
 * Shows the user's shared-product rows, each a RowData whose first commodity drives the display; a
 * row with several commodities shows a count and a detail arrow, while a single-commodity row
 * shows its code, stock and share price, and every row shows a countdown to its end date. When
 * Common.FROM returns 2, a single-commodity row looks up the code in a local price cache, and on a
 * miss it fires one search per code; a successful reply is added to the cache and only the
 * matching visible row is redrawn through updateItem. setDatas creates the request and cache lists
 * that getView uses, so it must run before the first row is drawn, and setListView is needed for
 * the per-row refresh. Button clicks are passed to the OnMyShareCallBack.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyShareAdapter extends BaseAdapter {

    private Context context;
    private List<QueryMyShareProductsResult.RowData> dataList;

    /**
     * Codes already searched for in the current data set, so rebinding the same row while
     * scrolling does not send the request again.
     */
    private List<String> requestComdtyCodeList;
    /**
     * Products returned by searchProduct; getCachePriceProduct reads this list and setDatas
     * empties it.
     */
    private List<Product> priceList;
    /**
     * Used by updateItem to find visible children; while it is null, replies are cached but no row
     * is redrawn.
     */
    private ListView listView;

    public MyShareAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 获取缓存的商品对象
     */
    private Product getCachePriceProduct(String cmmdtyCode){
        // This is a linear scan that compares normalized codes on both sides, so two codes match
        // whenever getNormalCode maps them to the same value. It returns the first match, or null
        // when the cache is empty or has no match.
        if(priceList != null && priceList.size() > 0){
            for(Product product : priceList){
                if(TextUtils.equals(ProductController.getInstance().getNormalCode(cmmdtyCode), ProductController.getInstance().getNormalCode(product.getCmmdtyCode()))){
                    return product;
                }
            }
        }
        return null;
    }

    private void searchProduct(final String cmmdtyCode, Context context){
        // The request carries the normalized code and the currently selected shop code, and the
        // reply arrives asynchronously in the callback below.
        SearchActualRequest request = new SearchActualRequest();
        request.setCmmdtyCode(ProductController.getInstance().getNormalCode(cmmdtyCode));
        request.setSalesShopCode(ParamUtil.getSlectedShopCode(context));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Product>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String tag) {
                super.onError(call, response, e, tag);
            }
            @Override
            public void onSuccess(BaseResultT<Product> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                // A null result or one that is not OK ends silently, and because the code stays in
                // requestComdtyCodeList it is not searched again until setDatas resets the lists.
                if(result == null){
                    return;
                }
                if(result.isOK){
                    Product Product = result.data;
                    // priceList is read when the reply arrives, so a reply that comes in after
                    // setDatas is added to the new, empty cache.
                    if(Product != null && priceList != null){
                        priceList.add(Product);
                        //刷新对应的列表项
                        updateItem(cmmdtyCode);
                    }
                }
            }
        });
    }

    /**
     * 更新指定商品的ListView item项, 数据有变化时使用
     */
    private void updateItem(String itemCode) {
        // Only rows currently on screen are rebound; off-screen rows pick up the cached price when
        // they are next bound by the list.
        if (listView == null || TextUtils.isEmpty(itemCode)) {
            return;
        }
        // 得到第一个可显示控件的位置，
        int visiblePosition = listView.getFirstVisiblePosition();
        // 得到指定的最后一个可显示控件的位置
        int lastVisiblePosition = listView.getLastVisiblePosition();
        // ListView positions count header views but adapter positions do not. For example, with
        // the first visible position at 3, one header and i = 5, the child index is 2 and the
        // adapter position is 4.
        int headerCount = listView.getHeaderViewsCount();
        // 更新指定item项
        for (int i = visiblePosition; i <= lastVisiblePosition; i++) {
            QueryMyShareProductsResult.RowData entity = (QueryMyShareProductsResult.RowData) listView.getItemAtPosition(i);
            if (entity != null) {
                QueryMyShareProductsResult.CommodityData commodity = getCommodityData(entity);
                if (commodity != null && itemCode.equals(commodity.getCommodityCode())) {
                    View view = listView.getChildAt(i - visiblePosition);
                    // Passing the existing child as convertView rebinds it in place, so the
                    // returned view can be ignored.
                    getView(i - headerCount, view, listView);
                }
            }
        }

    }

    /**
     * 获取实体信息
     */
    protected QueryMyShareProductsResult.CommodityData getCommodityData(QueryMyShareProductsResult.RowData entity) {
        // The first commodity stands for the whole row, and the method returns null when the row
        // has none.
        if (CommUtil.isEmpty(entity.getCommoditys())) {
            return null;
        }

        return entity.getCommoditys().get(0);
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public QueryMyShareProductsResult.RowData getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new MyViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pos_item_myshare, null);
            holder.sharePosterImageView = view.findViewById(R.id.imageview_poster_share);
            holder.cmmdtyNameTextView = view.findViewById(R.id.textview_cmmtyName);
            holder.cmmdtyCodeTextView = view.findViewById(R.id.textview_cmmtycode);
            holder.leftCountTextView = view.findViewById(R.id.textview_leftcount);
            holder.sharePriceView = view.findViewById(R.id.layout_shareprice);
            holder.sharePriceTextView = view.findViewById(R.id.textview_shareprice_value);
            holder.endTimeLableTextView = view.findViewById(R.id.textview_endtime_label);
            // The label's default colors are captured once at inflation, so an expired row's grey
            // can be undone when the view is recycled for an active row.
            holder.endTimeLableDefaultColors = holder.endTimeLableTextView.getTextColors();
            holder.endTimeValueTextView = view.findViewById(R.id.textview_endtime_value);
            holder.cancelShareTextView = view.findViewById(R.id.textview_cancelshare);
            holder.continueShareTextView = view.findViewById(R.id.textview_continushare);
            holder.bottomShareLayout = view.findViewById(R.id.layout_bottom_share);
            holder.reShareTextView = view.findViewById(R.id.textview_reshare);
            holder.cmmdtyNumTextView = view.findViewById(R.id.textview_cmmdty_num);
            holder.toDetailImageView = view.findViewById(R.id.imageview_to_detail);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }
        QueryMyShareProductsResult.RowData rowData = getItem(position);
        if (rowData != null && !CommonUtil.isEmpty(rowData.getCommoditys())) {
            QueryMyShareProductsResult.CommodityData commodityData = rowData.getCommoditys().get(0);
            setBaseInfoView(holder, commodityData, rowData);
            // Reshare is hidden on every bind and shown again only when the conditions below hold,
            // so a recycled row does not keep the button from an earlier row.
            holder.reShareTextView.setVisibility(View.GONE);
            // The price lookup runs only when Common.FROM returns 2, and only for rows with
            // exactly one commodity.
            if(Common.FROM(context) == 2){
                if(rowData.getCommoditys().size()==1) {
                    Product cachePriceProduct = getCachePriceProduct(commodityData.getCommodityCode());
                    // When a cached product has price control "02" the reshare button is shown. On
                    // the first bind the cache misses, so the code is recorded and searched; when
                    // the reply arrives, updateItem rebinds the row, which then finds the cached
                    // product.
                    if(cachePriceProduct!=null && TextUtils.equals("02", cachePriceProduct.getPriceControl())){
                        holder.reShareTextView.setVisibility(View.VISIBLE);
                    }else {
                        // If the product is cached but its price control is not "02", the code is
                        // already in the request list, so no new search is sent.
                        if(!requestComdtyCodeList.contains(commodityData.getCommodityCode())){
                            requestComdtyCodeList.add(commodityData.getCommodityCode());
                            searchProduct(commodityData.getCommodityCode(), context);
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Fills the parts of the row that do not depend on the price cache, using the first commodity
     * plus the row's commodity count and end date.
     */
    protected void setBaseInfoView(MyViewHolder holder, final QueryMyShareProductsResult.CommodityData commodityData, final QueryMyShareProductsResult.RowData rowData) {
        final String cmmdtyCode = commodityData.getCommodityCode();
        GlideUtil.load(context, commodityData.getCommodityPicUrl(), holder.sharePosterImageView);
        int cmmdtySize = rowData.getCommoditys().size();
        holder.cmmdtyNameTextView.setText(commodityData.getCommodityName());
        // Each branch sets the visibility of all five views it touches, so a recycled row cannot
        // mix the single-commodity and multi-commodity layouts.
        if (1 < cmmdtySize) {
            holder.cmmdtyNumTextView.setVisibility(View.VISIBLE);
            holder.cmmdtyNumTextView.setText(String.format(context.getString(R.string.pos_share_cmmdty_num), cmmdtySize));
            holder.toDetailImageView.setVisibility(View.VISIBLE);
            holder.cmmdtyCodeTextView.setVisibility(View.GONE);
            holder.leftCountTextView.setVisibility(View.GONE);
            holder.sharePriceView.setVisibility(View.GONE);
        } else {
            holder.cmmdtyNumTextView.setVisibility(View.GONE);
            holder.toDetailImageView.setVisibility(View.GONE);
            holder.cmmdtyCodeTextView.setVisibility(View.VISIBLE);
            // The tag stores the raw code while the text shows the normalized one.
            holder.cmmdtyCodeTextView.setTag(cmmdtyCode);
            holder.cmmdtyCodeTextView.setText(context.getString(R.string.product_code) + ProductController.getInstance().getNormalCode(cmmdtyCode));
            holder.leftCountTextView.setVisibility(View.VISIBLE);
            holder.leftCountTextView.setText(context.getString(R.string.left_count) + commodityData.getQuantity());
            holder.sharePriceView.setVisibility(View.VISIBLE);
            holder.sharePriceTextView.setText(StringUtil.getDecimalMoney(commodityData.getSharePrice(),context));
        }

        // The end date is parsed as epoch milliseconds. For example, 90,061,000 ms remaining gives
        // 1 day, leaving 3,661,000 ms, which gives 1 hour, leaving 61,000 ms, which gives 1
        // minute; the leftover seconds are dropped.
        long timeInterval = StringUtil.toLong(rowData.getEndDate()) - System.currentTimeMillis();
        // An expired share greys the text, switches the label and hides both the countdown and the
        // bottom action bar.
        if (timeInterval <= 0) {
            holder.cmmdtyNameTextView.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.sharePriceTextView.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.endTimeLableTextView.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.endTimeLableTextView.setText(R.string.share_is_over);
            holder.endTimeValueTextView.setVisibility(View.GONE);
            holder.bottomShareLayout.setVisibility(View.GONE);
        } else {
            long day = timeInterval / (1000 * 60 * 60 * 24);
            timeInterval = timeInterval - day * (1000 * 60 * 60 * 24);
            long hour = timeInterval / (1000 * 60 * 60);
            timeInterval = timeInterval - hour * (1000 * 60 * 60);
            long minute = timeInterval / (1000 * 60);
            // The colors are set again for an active row because a recycled view may still carry
            // the grey used for expired rows.
            holder.cmmdtyNameTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.sharePriceTextView.setTextColor(context.getResources().getColor(R.color.new_price_color));
            holder.endTimeLableTextView.setTextColor(holder.endTimeLableDefaultColors);
            holder.endTimeLableTextView.setText(R.string.share_over_time);
            holder.endTimeValueTextView.setVisibility(View.VISIBLE);
            holder.endTimeValueTextView.setText(String.format(context.getString(R.string.share_endtime_value), StringUtil.formatNumber(day), StringUtil.formatNumber(hour), StringUtil.formatNumber(minute)));
            holder.bottomShareLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so they capture this row's data; otherwise a
        // recycled view would report clicks for the row it showed before.
        holder.cancelShareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback has been set, the click does nothing.
                if (null != onMyShareCallBack) {
                    onMyShareCallBack.onClickCancelShare(rowData);
                }
            }
        });
        holder.continueShareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMyShareCallBack) {
                    onMyShareCallBack.onClickContinueShare(rowData);
                }
            }
        });
        holder.reShareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMyShareCallBack) {
                    onMyShareCallBack.onClickReShare(rowData);
                }
            }
        });
        holder.toDetailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMyShareCallBack) {
                    onMyShareCallBack.onClickCmmdtyDetail(rowData);
                }
            }
        });
    }

    /**
     * Set through setCallBack; it may stay null, and every click handler checks for that.
     */
    private OnMyShareCallBack onMyShareCallBack;

    /**
     * The host implements this to handle the four row actions, and each method receives the whole
     * row data.
     */
    public interface OnMyShareCallBack {
        /**
         * 取消分享
         *
         * @param rowData
         */
        void onClickCancelShare(QueryMyShareProductsResult.RowData rowData);

        /**
         * 继续分享
         *
         * @param rowData
         */
        void onClickContinueShare(QueryMyShareProductsResult.RowData rowData);

        /**
         * 调整售价重新上架
         *
         * @param rowData
         */
        void onClickReShare(QueryMyShareProductsResult.RowData rowData);

        /**
         * 查看商品详情
         *
         * @param rowData
         */
        void onClickCmmdtyDetail(QueryMyShareProductsResult.RowData rowData);
    }

    public void setCallBack(OnMyShareCallBack onMyShareCallBack) {
        this.onMyShareCallBack = onMyShareCallBack;
    }

    /**
     * This also resets the request and price caches, so codes are searched again for the new data
     * set; it does not notify the list, so the caller has to.
     */
    public void setDatas(List<QueryMyShareProductsResult.RowData> dataList) {
        this.dataList = dataList;
        requestComdtyCodeList = new ArrayList<>();
        priceList = new ArrayList<>();
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * Static holder caching one row's views and its label's default colors.
     */
    static class MyViewHolder {
        ImageView sharePosterImageView;
        TextView cmmdtyNameTextView;
        TextView cmmdtyCodeTextView;
        TextView leftCountTextView;
        View sharePriceView;
        TextView sharePriceTextView;
        TextView endTimeLableTextView;
        ColorStateList endTimeLableDefaultColors;
        TextView endTimeValueTextView;
        TextView cancelShareTextView;
        TextView continueShareTextView;
        LinearLayout bottomShareLayout;
        TextView reShareTextView;
        TextView cmmdtyNumTextView;
        ImageView toDetailImageView;
    }
}
