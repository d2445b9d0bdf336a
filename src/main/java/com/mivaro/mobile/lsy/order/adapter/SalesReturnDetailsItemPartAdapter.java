/*
 * Binds the order items of an after-sales detail to rows of a list view, one item per row. The
 * adapter holds the caller's list as given and treats a null list as empty. getView inflates a row
 * once, caches its child views in a holder stored as the view tag, and rebinds recycled rows from
 * that holder. Each bound row shows the name, formatted unit price, quantity, image and a combined
 * description.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsInfo;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
    Adaper  售后详情商品
 */
public class SalesReturnDetailsItemPartAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list without copying it, so the field may
     * end up null.
     */
    private List<SalesReturnDetailsInfo.DataBean.OrderItemBean> orderItem = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public SalesReturnDetailsItemPartAdapter(List<SalesReturnDetailsInfo.DataBean.OrderItemBean> orderItem, Context context, LayoutInflater layoutInflater) {
        this.orderItem = orderItem;
        this.mContext = context;
        this.mInflater = layoutInflater;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which keeps the list view from asking for any position.
        return orderItem == null ? 0 : orderItem.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItem == null ? null : orderItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder goodsViewHolder = null;
        // A row is inflated only when there is no recycled view; a recycled view carries its
        // holder in its tag, so findViewById runs once per inflated row.
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row take the parent's layout
            // params without being added to it here.
            convertView = mInflater.inflate(R.layout.lsy_order_adapter_sales_return_details_item, parent, false);
            goodsViewHolder = new GoodsViewHolder();
            goodsViewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            goodsViewHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            goodsViewHolder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            goodsViewHolder.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            goodsViewHolder.descText = (TextView) convertView.findViewById(R.id.tv_desc);
            goodsViewHolder.orderStatusDesc = (TextView) convertView.findViewById(R.id.order_statu_desc);
            goodsViewHolder.detailOrderReturn = (TextView) convertView.findViewById(R.id.tv_detail_order_return);
            convertView.setTag(goodsViewHolder);
        } else {
            goodsViewHolder = (GoodsViewHolder) convertView.getTag();
        }
        // Guards against a position past the end of the list as well as a null list; in either
        // case the row is returned unbound.
        if (orderItem != null && orderItem.size() > position) {
            SalesReturnDetailsInfo.DataBean.OrderItemBean orderItemBean = orderItem.get(position);
            // A null entry returns the row unchanged, so a recycled view keeps the contents it
            // last showed.
            if (orderItemBean == null) {
                return convertView;
            }
            goodsViewHolder.goodsName.setText(orderItemBean.getCmmdtyName());
            goodsViewHolder.goodsPrice.setText(Utils.formatPrice(mContext, orderItemBean.getUnitPrice()));
            // The quantity label comes from a string resource and the raw quantity is appended
            // after it; an empty quantity clears the text so a recycled row does not show an old
            // count.
            if (!TextUtils.isEmpty(orderItemBean.getCmmdtyQuantity())) {
                goodsViewHolder.goodsNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x));
                goodsViewHolder.goodsNum.append(orderItemBean.getCmmdtyQuantity());
            } else {
                goodsViewHolder.goodsNum.setText("");
            }

            // Without a URL the placeholder icon is set directly; the loader is given the same
            // placeholder for URLs it cannot show.
            if (!TextUtils.isEmpty(orderItemBean.getImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, orderItemBean.getImgUrl(),
                        goodsViewHolder.goodsImage, R.mipmap.lsy_order_detail_product_icon);
            } else {
                goodsViewHolder.goodsImage.setImageResource(R.mipmap.lsy_order_detail_product_icon);
            }
            // Builds the description as desc1, then a tab, a bar and a tab, then desc2, each part
            // only when it is non-empty. For example, desc1 "Red" and desc2 "128G" give
            // "Red\t|\t128G", while desc2 alone gives "\t|\t128G".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(orderItemBean.getDesc1())) {
                sb.append(orderItemBean.getDesc1());
            }
            if (!TextUtils.isEmpty(orderItemBean.getDesc2())) {
                sb.append("\t");
                sb.append("|");
                sb.append("\t");
                sb.append(orderItemBean.getDesc2());
            }
            goodsViewHolder.descText.setText(sb.toString());
        }
        return convertView;
    }

    /**
     * Caches the row's child views so rebinding skips the view lookups.
     */
    class GoodsViewHolder {
        ImageView goodsImage;
        TextView goodsName, goodsPrice, goodsNum, descText, orderStatusDesc, detailOrderReturn;
    }
}
