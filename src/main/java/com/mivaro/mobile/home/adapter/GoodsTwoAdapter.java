/*
 * Binds a list of commodity tags into grid cells: each cell shows the product name, a 200 by 200
 * picture, a price or a no-price notice, and a purchased count. Tapping a cell routes to a product
 * page with the vendor code and part number. getView reuses cells through a view holder stored as
 * the view tag, and sets each field again on every bind of a non-null tag. The hosting context
 * must be a PSCMallActivity, because getView casts it to read the login state and the show-price
 * setting. setmDataList swaps in a new list and refreshes the view.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.PSCMallActivity;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.view.RatioImageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTwoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<PSCFloorModelNew.DataBean.TagBean> mDataList;

    /**
     * The adapter keeps the list reference it is given, not a copy, so changes the caller makes to
     * that list appear after the next notifyDataSetChanged.
     */
    public GoodsTwoAdapter(Context context,
                           List<PSCFloorModelNew.DataBean.TagBean> data) {
        mDataList = new ArrayList<PSCFloorModelNew.DataBean.TagBean>();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList=data;
    }

    @Override
    public int getCount() {
        // Reads the list size directly, so the list must be non-null before the view asks for a
        // count.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsTwoViewHolder holder = null;
        View view = null;
        // A new cell inflates the layout and caches its child views in a holder attached with
        // setTag. A recycled cell reads that holder back, so findViewById runs only once per cell.
        if (convertView == null) {
            holder = new GoodsTwoViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_home_act_psc_commdty_item_2, null);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_grid_view);
            holder.name = (TextView) convertView.findViewById(R.id.goods_name);
            holder.picture = (RatioImageView) convertView.findViewById(R.id.goods_pic);
            holder.price = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.saleOut = (TextView) convertView.findViewById(R.id.tv_sale_out);
            convertView.setTag(holder);
            view = convertView;
        } else {
            holder = (GoodsTwoViewHolder) convertView.getTag();
            view = convertView;
        }

        final PSCFloorModelNew.DataBean.TagBean tag = (PSCFloorModelNew.DataBean.TagBean) getItem(position);
        if (tag != null) {

            if (TextUtils.isEmpty(tag.getCommdityName())) {
                holder.name.setText("");
            } else {
                // Names whose vendor code matches this fixed code get an inline icon before the
                // text. All other names are set as plain text.
                if (tag.getVendorCode().equals("0000000000")) {
                    showProductTitle(holder.name,tag.getCommdityName(), R.drawable.lsy_home_icon_self_support);
                }else{
                    holder.name.setText(tag.getCommdityName());
                }

            }
            if (!TextUtils.isEmpty(tag.getPicUrl1())) {
                // The URL builder requests the picture at 200 by 200. When there is no URL the
                // image is cleared, so a recycled cell does not keep the previous item's picture.
                String url = ImageURIBuilder.getSpellImageUrl(tag.getPicUrl1(), "200", "200");
                ImageLoaderUtil.getInstance().displayImage(mContext, url, holder.picture);
            } else {
                holder.picture.setImageDrawable(null);
            }

            // The price is shown only when the user is logged in and the activity allows prices.
            // Otherwise the fixed no-price string, in its own color, takes its place.
            SuningLsyBaseActivity activity = (PSCMallActivity) mContext;
            if (activity.isLogin() && GeneralUtils.isShowPrice(activity)) {
                CommodityUtils.setPrice(mContext, holder.price, tag.getFindSourceCode(), tag.getPrice());
            } else {
                holder.price.setText(mContext.getString(R.string.lsy_home_no_price));
                holder.price.setTextColor(mContext.getResources().getColor(R.color.pub_color_EB2102));
            }
            if (!TextUtils.isEmpty(tag.getSaleOut())) {
                // The count is wrapped in a font tag so that Html.fromHtml colors only the number,
                // which is followed by a fixed label. An empty count clears the text.
                holder.saleOut.setText(Html.fromHtml("<font color='#ffb300'>" + tag.getSaleOut() + "</font>" + "件已采购"));
            } else {
                holder.saleOut.setText("");
            }
            // The listener is attached again on each bind, so a recycled cell routes with the
            // current tag's vendor code and part number.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("distributorCode", tag.getVendorCode());
                    bundle.putString("cmmdtyCode", tag.getPartnumber());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1012", bundle);
                }
            });
        }
        return view;
    }

    public List<PSCFloorModelNew.DataBean.TagBean> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<PSCFloorModelNew.DataBean.TagBean> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    public void showProductTitle(TextView tv_content, final String prodName, final int drawableRes) {
        // The drawable resource id is written as the img source. The ImageGetter parses it back
        // with Integer.parseInt and loads that drawable, so the icon appears before the name.
        // Bounds are set to the drawable's intrinsic size so that Html lays the icon out at its
        // natural size.
        String content = "<img src=\"" + drawableRes + "\"> " + prodName;
        // A drawableRes of -1 means no icon: the name is set as plain text and the HTML string is
        // not used.
        if (-1 != drawableRes) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable drawable = mContext.getResources().getDrawable(id);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            tv_content.setText(Html.fromHtml(content, imgGetter, null));
        } else {
            tv_content.setText(prodName);

        }

    }

    /**
     * Caches the child views of one cell so that rebinding skips view lookups.
     */
    class GoodsTwoViewHolder {
        RelativeLayout itemLayout;
        TextView name;
        TextView saleOut;
        TextView price;
        RatioImageView picture;
    }
}
