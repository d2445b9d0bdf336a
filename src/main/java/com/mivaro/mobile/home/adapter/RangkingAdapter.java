/*
 * Shows three ranking rows in a ListView, one per position: position 0 lists goods, 1 lists models
 * and 2 lists brands, all read from the single PSCRankingModel.DataBean given to setData. Each row
 * has three slots, and slot i of a row is filled from entry i of that row's rank list. Row 0 also
 * takes prices and pictures from the price list, and row 1 takes pictures from the picture list.
 * setData, setPic and setPrice may come in any order; each stores its data and calls
 * notifyDataSetChanged, so getView redraws every row with whatever has been stored so far. Tapping
 * a slot opens another page through the bridge's module manager, with a Bundle built from that
 * slot's entry.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCPriceModel;
import com.mivaro.mobile.home.model.PSCRankingModel;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ranking bean and the two lists beside it. getCount is 3 once setData has stored a
 * non-null bean and 0 before that, so getView never runs without a bean.
 */
public class RangkingAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Context used for inflating, strings, drawables, colors, image loading, the authority check
     * and page routing.
     */
    private Context mContext;

    public RangkingAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Source of all three rows. It stays null until setData is called, and while it is null the
     * list shows no rows.
     */
    private PSCRankingModel.DataBean dataBean;
    /**
     * Prices and images for the goods slots of row 0, matched to goods only by index. Only the
     * first three entries are shown.
     */
    private ArrayList<PSCPriceModel.DataBean> priceList = new ArrayList<>();
    /**
     * Image URLs for the model slots of row 1, matched to models by index. Empty or null entries
     * are skipped.
     */
    private List<String> picList = new ArrayList<>();


    /**
     * Formats with the default locale's NumberFormat with grouping turned off, which rounds to at
     * most three fraction digits. In an English locale 1234.5678 becomes "1234.568" and 12.0
     * becomes "12"; other locales use their own decimal mark.
     */
    private String doubleToString(double tmp) {

        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(tmp);
    }

    /**
     * Puts an up arrow at the right end of the text for flag "1" and a down arrow for "-1". An
     * empty, null or any other flag returns without touching the view's current compound
     * drawables.
     */
    private void setDrawable(TextView txtArrayProfit, String mlFlag) {
        if (!TextUtils.isEmpty(mlFlag)) {
            if ("1".equals(mlFlag)) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.lsy_home_psc_home_up);
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtArrayProfit.setCompoundDrawables(null, null, drawable, null);
            } else if ("-1".equals(mlFlag)) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.lsy_home_psc_home_down);
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtArrayProfit.setCompoundDrawables(null, null, drawable, null);
            }

        }
    }


    /**
     * Caches the views of one inflated row. Index i in every array belongs to the same slot i, so
     * the binding code fills a slot by index. The arrays are filled once at inflation and then
     * reached through the view tag.
     */
    public final class ViewHolder {
        public final TextView[] txtArray = new TextView[3];
        public final TextView[] txtArraySale = new TextView[3];
        public final TextView[] txtArrayProfit = new TextView[3];
        public final TextView[] txtArrayPrice = new TextView[3];
        public final TextView[] txtArrayName = new TextView[3];

        public final ImageView[] imgArray = new ImageView[3];

        public final RelativeLayout[] relArray= new RelativeLayout[3];



    }

    @Override
    public int getCount() {

        // The count is fixed at three rows, whatever the list sizes, because each row stands for
        // one kind of ranking rather than one entry.
        if (dataBean != null) {
            return 3;
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        // Returns the whole bean for every position. getView picks the rank list from the position
        // itself.
        return dataBean;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A new row is inflated and its 21 views (seven arrays of three) are looked up once. A
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.lsy_home_act_psc_item_22, null);
            holder = new ViewHolder();
            holder.relArray[0] = (RelativeLayout) convertView.findViewById(R.id.rel1);
            holder.relArray[1] = (RelativeLayout) convertView.findViewById(R.id.rel2);
            holder.relArray[2] = (RelativeLayout) convertView.findViewById(R.id.rel3);

            holder.txtArray[0] = (TextView) convertView.findViewById(R.id.tv_cmmdty_name1);
            holder.txtArray[1] = (TextView) convertView.findViewById(R.id.tv_cmmdty_name2);
            holder.txtArray[2] = (TextView) convertView.findViewById(R.id.tv_cmmdty_name3);

            holder.imgArray[0] = (ImageView) convertView.findViewById(R.id.iv_cmmdty_pic1);
            holder.imgArray[1] = (ImageView) convertView.findViewById(R.id.iv_cmmdty_pic2);
            holder.imgArray[2] = (ImageView) convertView.findViewById(R.id.iv_cmmdty_pic3);

            holder.txtArraySale[0] = (TextView) convertView.findViewById(R.id.tv_sale_1);
            holder.txtArraySale[1] = (TextView) convertView.findViewById(R.id.tv_sale_2);
            holder.txtArraySale[2] = (TextView) convertView.findViewById(R.id.tv_sale_3);

            holder.txtArrayProfit[0] = (TextView) convertView.findViewById(R.id.tv_profit_1);
            holder.txtArrayProfit[1] = (TextView) convertView.findViewById(R.id.tv_profit_2);
            holder.txtArrayProfit[2] = (TextView) convertView.findViewById(R.id.tv_profit_3);

            holder.txtArrayPrice[0] = (TextView) convertView.findViewById(R.id.tv_price_1);
            holder.txtArrayPrice[1] = (TextView) convertView.findViewById(R.id.tv_price_2);
            holder.txtArrayPrice[2] = (TextView) convertView.findViewById(R.id.tv_price_3);

            holder.txtArrayName[0] = (TextView) convertView.findViewById(R.id.tv_name_1);
            holder.txtArrayName[1] = (TextView) convertView.findViewById(R.id.tv_name_2);
            holder.txtArrayName[2] = (TextView) convertView.findViewById(R.id.tv_name_3);


            // The tag is how the else branch below gets the holder back; without it a recycled row
            // would have no holder.
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // This is not null here: getCount returns 0 while dataBean is null, so no row is requested
        // in that state.
        final PSCRankingModel.DataBean bean = (PSCRankingModel.DataBean) getItem(position);

        // A recycled row may still show another row's entries, so each slot's name and click
        // listener are cleared first. Slots past the end of the rank list then stay blank and do
        // nothing when tapped. The sale, profit, price, label and image views are not cleared here
        // and keep their earlier content until overwritten.
        for (int i = 0; i < 3; i++) {
            holder.txtArray[i].setText("");
            holder.relArray[i].setOnClickListener(null);
        }


        // The position chooses the kind of row: 0 is goods, 1 is models, 2 is brands. Any other
        // position only gets the reset above.
        switch (position) {

            case 0:

                // In the goods row, every slot's price field is labelled with the purchase-price
                // string.
                holder.txtArrayName[0].setText(mContext.getString(R.string.lsy_home_purchase_price));
                holder.txtArrayName[1].setText(mContext.getString(R.string.lsy_home_purchase_price));
                holder.txtArrayName[2].setText(mContext.getString(R.string.lsy_home_purchase_price));

                // A rank list is drawn only when it holds one to three entries; a null, empty or
                // longer list leaves all three slots blank and untappable. With two entries, slots
                // 0 and 1 are filled and slot 2 keeps its cleared name.
                if (bean.getGoods_rank() != null && bean.getGoods_rank().size() > 0 && bean.getGoods_rank().size() <= 3) {
                    final List<PSCRankingModel.DataBean.GoodsRankBean> rankList = bean.getGoods_rank();

                    for (int i = 0; i < bean.getGoods_rank().size(); i++) {

                        if (i < 3) {

                            // The sale lot is shown as a percent, so 12.5 becomes "12.5%", and the
                            // average profit is shown plain. The profit and sale fields then get
                            // arrows from mlFlag and xseFlag.
                            holder.txtArray[i].setText(bean.getGoods_rank().get(i).getGoodsName());
                            holder.txtArraySale[i].setText(doubleToString(bean.getGoods_rank().get(i).getSaleLot()) + "%");
                            holder.txtArrayProfit[i].setText(doubleToString(bean.getGoods_rank().get(i).getAverageProfit()));
                            setDrawable(holder.txtArrayProfit[i], bean.getGoods_rank().get(i).getMlFlag());
                            setDrawable(holder.txtArraySale[i], bean.getGoods_rank().get(i).getXseFlag());

                        }

                    }

                    // 营销排行上的点击事件
                    holder.relArray[0].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Each listener checks the size again and reads the goods id from the
                            // captured list at tap time, so it routes only for slots that have an
                            // entry. The bundle carries a fixed distributor code and the goods id
                            // as cmmdtyCode, under a fixed route code.
                            if (rankList.size() > 0) {
                                String cmmdtyCode = rankList.get(0).getGoodsId();
                                Bundle bundle = new Bundle();
                                bundle.putString("distributorCode", "0000000000");
                                bundle.putString("cmmdtyCode", cmmdtyCode);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1013", bundle);
                            }

                        }
                    });
                    holder.relArray[1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Works like slot 0 for the second entry; index 1 needs a list of at
                            // least two entries.
                            if (1 < rankList.size()) {
                                String cmmdtyCode = rankList.get(1).getGoodsId();
                                Bundle bundle = new Bundle();
                                bundle.putString("distributorCode", "0000000000");
                                bundle.putString("cmmdtyCode", cmmdtyCode);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1013", bundle);
                            }

                        }
                    });
                    holder.relArray[2].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Third entry; this needs a list of three entries.
                            if (2 < rankList.size()) {
                                String cmmdtyCode = rankList.get(2).getGoodsId();
                                Bundle bundle = new Bundle();
                                bundle.putString("distributorCode", "0000000000");
                                bundle.putString("cmmdtyCode", cmmdtyCode);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1013", bundle);
                            }

                        }
                    });

                }


                // Prices are applied apart from the rank list. Entry i of priceList fills slot i
                // even when the goods list is null, too long or shorter, because the two lists are
                // matched only by index.
                if (priceList.size() > 0) {

                    for (int i = 0; i < priceList.size(); i++) {

                        if (i < 3) {

                            // A price is shown only when the user is logged in and also holds the
                            // goods-detail function authority. Otherwise the slot shows the
                            // no-price string in a fixed color resource.
                            if (PSCUserService.getPSCLoginState() && isShowPrice()) {
                                // A price of zero is passed on as an empty string; any other price
                                // becomes text by string concatenation. CommodityUtils.setPrice
                                // renders it together with the find-source code.
                                if (priceList.get(i).getPrice() == 0) {
                                    CommodityUtils.setPrice( mContext,holder.txtArrayPrice[i], priceList.get(i).getFindSourceCode(), "");
                                } else {
                                    CommodityUtils.setPrice(mContext,holder.txtArrayPrice[i], priceList.get(i).getFindSourceCode(), priceList.get(i).getPrice() + "");
                                }


                            } else {
                                holder.txtArrayPrice[i].setText(mContext.getString(R.string.lsy_home_no_price));
                                holder.txtArrayPrice[i].setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
                            }
                            // Only the first image URL of an entry is used, passed through
                            // ImageURIBuilder.getSpellImageUrl with "200" and "200" before
                            // loading. An entry without images leaves the slot's image as it was.
                            if (priceList.get(i).getImgUrl4appList() != null && priceList.get(i).getImgUrl4appList().size() > 0) {
                                String url = ImageURIBuilder.getSpellImageUrl(priceList.get(i).getImgUrl4appList().get(0), "200", "200");
                                ImageLoaderUtil.getInstance().displayImage(mContext, url, holder.imgArray[i]);
                            }


                        }

                    }
                }


                break;

            case 1:

                // The model and brand rows both label the price field with the link-relative-ratio
                // string, which the rate below fills.
                holder.txtArrayName[0].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));
                holder.txtArrayName[1].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));
                holder.txtArrayName[2].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));

                // Same size rule as the goods row: only one to three entries are drawn.
                if (bean.getModel_rank() != null && bean.getModel_rank().size() > 0 && bean.getModel_rank().size() <= 3) {
                    final List<PSCRankingModel.DataBean.ModelRankBean> rankList = bean.getModel_rank();

                    for (int i = 0; i < bean.getModel_rank().size(); i++) {

                        if (i < 3) {

                            // A null model name leaves the slot's text empty.
                            if (bean.getModel_rank().get(i).getModelName() != null) {
                                holder.txtArray[i].setText(bean.getModel_rank().get(i).getModelName());
                            }
                            holder.txtArraySale[i].setText(doubleToString(bean.getModel_rank().get(i).getSaleLot()) + "%");
                            holder.txtArrayProfit[i].setText(doubleToString(bean.getModel_rank().get(i).getAverageProfit()));
                            // The rate is shown as a percent in the price field; a rate of 3 gives
                            // "3%".
                            holder.txtArrayPrice[i].setText(doubleToString(bean.getModel_rank().get(i).getRate()) + "%");
                            setDrawable(holder.txtArrayProfit[i], bean.getModel_rank().get(i).getMlFlag());
                            setDrawable(holder.txtArraySale[i], bean.getModel_rank().get(i).getXseFlag());

                        }

                    }

                    // 营销排行上的点击事件
                    holder.relArray[0].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Tapping a model slot routes with the model name as keyWord, under a
                            // second fixed route code. A null name goes into the bundle as it is.
                            if (rankList.size() > 0) {
                                String modelName = rankList.get(0).getModelName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", modelName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });
                    holder.relArray[1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (1 < rankList.size()) {
                                String modelName = rankList.get(1).getModelName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", modelName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });
                    holder.relArray[2].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (2 < rankList.size()) {
                                String modelName = rankList.get(2).getModelName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", modelName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });

                }


                // Row 1 images come from picList by index, apart from the model list. Empty or
                // null URLs are skipped and leave the image as it was.
                if (picList.size() > 0) {

                    for (int i = 0; i < picList.size(); i++) {

                        if (i < 3) {
                            String uri = picList.get(i);
                            if (!TextUtils.isEmpty(uri)) {
                                ImageLoaderUtil.getInstance().displayImage(mContext, uri, holder.imgArray[i]);
                            }
                        }

                    }
                }




                break;

            case 2:

                // The brand row uses the same labels as the model row.
                holder.txtArrayName[0].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));
                holder.txtArrayName[1].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));
                holder.txtArrayName[2].setText(mContext.getString(R.string.lsy_home_link_relative_ratio));

                // Same one-to-three size rule as the other rows.
                if (bean.getBrand_rank() != null && bean.getBrand_rank().size() > 0 && bean.getBrand_rank().size() <= 3) {
                    final List<PSCRankingModel.DataBean.BrandRankBean> rankList = bean.getBrand_rank();

                    for (int i = 0; i < bean.getBrand_rank().size(); i++) {

                        if (i < 3) {

                            holder.txtArray[i].setText(bean.getBrand_rank().get(i).getBrandName());
                            holder.txtArraySale[i].setText(doubleToString(bean.getBrand_rank().get(i).getSaleLot()) + "%");
                            holder.txtArrayProfit[i].setText(doubleToString(bean.getBrand_rank().get(i).getAverageProfit()));
                            holder.txtArrayPrice[i].setText(doubleToString(bean.getBrand_rank().get(i).getRate()) + "%");
                            setDrawable(holder.txtArrayProfit[i], bean.getBrand_rank().get(i).getMlFlag());
                            setDrawable(holder.txtArraySale[i], bean.getBrand_rank().get(i).getXseFlag());

                            // A brand logo is loaded only when the brand code is not empty. Its
                            // URL is the code placed between a fixed prefix and a fixed size
                            // suffix.
                            if (!TextUtils.isEmpty(bean.getBrand_rank().get(i).getBrandCode())) {

                                String brandUrl = "http://images.example/uimg/pcms/brandLogo/" + bean.getBrand_rank().get(i).getBrandCode() + "_100x100.jpg";
                                ImageLoaderUtil.getInstance().displayImage(mContext, brandUrl, holder.imgArray[i]);
                            }

                        }

                    }

                    // 营销排行上的点击事件
                    holder.relArray[0].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Brand slots route with the brand name as keyWord, under the same
                            // route code as the model slots.
                            if (rankList.size() > 0) {
                                String brandName = rankList.get(0).getBrandName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", brandName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });
                    holder.relArray[1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (1 < rankList.size()) {
                                String brandName = rankList.get(1).getBrandName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", brandName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });
                    holder.relArray[2].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (2 < rankList.size()) {
                                String brandName = rankList.get(2).getBrandName();
                                Bundle bundle = new Bundle();
                                bundle.putString("keyWord", brandName);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1078", bundle);
                            }

                        }
                    });

                }
                break;

        }


        return convertView;

    }

    /**
     * Asks PSCFunctionAuthority whether the f_shop_goods_detail function is granted. getView
     * combines this with the login state before it shows prices.
     */
    public boolean isShowPrice() {

        return PSCFunctionAuthority.hasFunctionAuthority(mContext, EmFunctionType.f_shop_goods_detail);

    }

    /**
     * Replaces the ranking bean. Passing null empties the list, since getCount then returns 0.
     */
    public void setData(PSCRankingModel.DataBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    /**
     * Copies the URLs into the adapter's own list, so later changes to the caller's list are not
     * seen. A null list makes addAll throw after the clear.
     */
    public void setPic(List<String> picList) {
        this.picList.clear();
        this.picList.addAll(picList);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list and redraws. A null list makes addAll throw
     * after the clear.
     */
    public void setPrice(ArrayList<PSCPriceModel.DataBean> priceList) {
        this.priceList.clear();
        this.priceList.addAll(priceList);
        notifyDataSetChanged();
    }

}
