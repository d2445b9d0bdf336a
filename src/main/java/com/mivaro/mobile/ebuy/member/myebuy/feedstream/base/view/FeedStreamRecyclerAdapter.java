package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamNoMoreDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad.AdDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad.AdModuleView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan.BangDanDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan.BangDanView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbuyershow.BuyerShowDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbuyershow.BuyerShowView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon.CouponDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon.CouponView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian.DurianDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian.DurianView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive.LiveDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive.LiveView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime.ProductAnytimeDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime.ProductAnytimeView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour.ProductCarrefourDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour.ProductCarrefourView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel.ProductChannelDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel.ProductChannelView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy.ProductOftenBuyDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy.ProductOftenBuyView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy.ProductPinBuyDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy.ProductPinBuyView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace.ProductPlaceFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace.ProductPlaceView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist.ProductRankingListFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist.ProductRankingListView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper.SuperFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper.SuperView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen.TuWenFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen.TuWenView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue.VenueDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue.VenueView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits.FruitsDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits.FruitsView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon.NewPersonCouponFloor;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon.NewPersonCouponView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.goods.NewPersonGoodsFloor;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.goods.NewPersonGoodsView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops.ShopsDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops.ShopsView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.tradedispute.TradeDisputeDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.tradedispute.TradeDisputeView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay.WaywardPayDataFactory;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay.WaywardPayView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.whalehi.WhaleHiFloor;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the feed stream. Each floor holder type has its own view type, view holder and
 * layout; a failed page load ends the list with the no-more footer, which the next page replaces.
 */
public class FeedStreamRecyclerAdapter extends RecyclerView.Adapter<FeedStreamBaseView> {

    private static final List<Class<? extends FeedStreamDataHolder>> HOLDER_TYPES = new ArrayList<>();

    static {
        HOLDER_TYPES.add(CouponDataFactory.class);
        HOLDER_TYPES.add(BangDanDataFactory.class);
        HOLDER_TYPES.add(BuyerShowDataFactory.class);
        HOLDER_TYPES.add(DurianDataFactory.class);
        HOLDER_TYPES.add(TuWenFactory.class);
        HOLDER_TYPES.add(ShopsDataFactory.class);
        HOLDER_TYPES.add(NormalProductDataFactory.class);
        HOLDER_TYPES.add(WhaleHiFloor.class);
        HOLDER_TYPES.add(ProductChannelDataFactory.class);
        HOLDER_TYPES.add(ProductPlaceFactory.class);
        HOLDER_TYPES.add(ProductRankingListFactory.class);
        HOLDER_TYPES.add(ProductCarrefourDataFactory.class);
        HOLDER_TYPES.add(ProductOftenBuyDataFactory.class);
        HOLDER_TYPES.add(ProductAnytimeDataFactory.class);
        HOLDER_TYPES.add(ProductPinBuyDataFactory.class);
        HOLDER_TYPES.add(LiveDataFactory.class);
        HOLDER_TYPES.add(NewPersonCouponFloor.class);
        HOLDER_TYPES.add(NewPersonGoodsFloor.class);
        HOLDER_TYPES.add(WaywardPayDataFactory.class);
        HOLDER_TYPES.add(SuperFactory.class);
        HOLDER_TYPES.add(FruitsDataFactory.class);
        HOLDER_TYPES.add(AdDataFactory.class);
        HOLDER_TYPES.add(VenueDataFactory.class);
        HOLDER_TYPES.add(TradeDisputeDataFactory.class);
    }

    private final FeedStreamPresenter presenter;
    private final List<FeedStreamDataHolder> items = new ArrayList<>();

    public FeedStreamRecyclerAdapter(FeedStreamPresenter presenter) {
        this.presenter = presenter;
    }

    public List<FeedStreamDataHolder> getData() {
        return items;
    }

    public void setData(List<FeedStreamDataHolder> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<FeedStreamDataHolder> data) {
        removeFooter();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void onLoadFailed() {
        if (!items.isEmpty() && !(items.get(items.size() - 1) instanceof FeedStreamNoMoreDataHolder)) {
            items.add(new FeedStreamNoMoreDataHolder());
            notifyItemInserted(items.size() - 1);
        }
    }

    private void removeFooter() {
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof FeedStreamNoMoreDataHolder) {
            items.remove(last);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The index of the holder type; -1 for the footer and for unknown holders. */
    @Override
    public int getItemViewType(int position) {
        return HOLDER_TYPES.indexOf(items.get(position).getClass());
    }

    @NonNull
    @Override
    public FeedStreamBaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FeedStreamBaseView holder;
        switch (viewType) {
            case 0:
                holder = new CouponView(inflater.inflate(R.layout.myebuy_feed_stream_item_coupon, parent, false), presenter);
                break;
            case 1:
                holder = new BangDanView(inflater.inflate(R.layout.myebuy_feed_stream_item_bangdan, parent, false), presenter);
                break;
            case 2:
                holder = new BuyerShowView(inflater.inflate(R.layout.myebuy_feed_stream_item_buyer_show, parent, false), presenter);
                break;
            case 3:
                holder = new DurianView(inflater.inflate(R.layout.myebuy_feed_stream_item_durian, parent, false), presenter);
                break;
            case 4:
                holder = new TuWenView(inflater.inflate(R.layout.myebuy_feed_stream_item_tuwen, parent, false), presenter);
                break;
            case 5:
                holder = new ShopsView(inflater.inflate(R.layout.myebuy_feed_stream_item_shops, parent, false), presenter);
                break;
            case 6:
                holder = new NormalProductView(inflater.inflate(R.layout.myebuy_feed_stream_item_normal_product, parent, false), presenter);
                break;
            case 7:
                holder = new NormalProductView(inflater.inflate(R.layout.myebuy_feed_stream_item_normal_product, parent, false), presenter);
                break;
            case 8:
                holder = new ProductChannelView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_channel, parent, false), presenter);
                break;
            case 9:
                holder = new ProductPlaceView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_place, parent, false), presenter);
                break;
            case 10:
                holder = new ProductRankingListView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_ranking_list, parent, false), presenter);
                break;
            case 11:
                holder = new ProductCarrefourView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_carrefour, parent, false), presenter);
                break;
            case 12:
                holder = new ProductOftenBuyView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_often_buy, parent, false), presenter);
                break;
            case 13:
                holder = new ProductAnytimeView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_anytime, parent, false), presenter);
                break;
            case 14:
                holder = new ProductPinBuyView(inflater.inflate(R.layout.myebuy_feed_stream_item_product_pin_buy, parent, false), presenter);
                break;
            case 15:
                holder = new LiveView(inflater.inflate(R.layout.myebuy_feed_stream_item_live, parent, false), presenter);
                break;
            case 16:
                holder = new NewPersonCouponView(inflater.inflate(R.layout.myebuy_feed_stream_item_new_person_coupon, parent, false), presenter);
                break;
            case 17:
                holder = new NewPersonGoodsView(inflater.inflate(R.layout.myebuy_feed_stream_item_new_person_goods, parent, false), presenter);
                break;
            case 18:
                holder = new WaywardPayView(inflater.inflate(R.layout.myebuy_feed_stream_item_wayward_pay, parent, false), presenter);
                break;
            case 19:
                holder = new SuperView(inflater.inflate(R.layout.myebuy_feed_stream_item_super, parent, false), presenter);
                break;
            case 20:
                holder = new FruitsView(inflater.inflate(R.layout.myebuy_feed_stream_item_fruits, parent, false), presenter);
                break;
            case 21:
                holder = new AdModuleView(inflater.inflate(R.layout.myebuy_feed_stream_item_ad, parent, false), presenter);
                break;
            case 22:
                holder = new VenueView(inflater.inflate(R.layout.myebuy_feed_stream_item_venue, parent, false), presenter);
                break;
            case 23:
                holder = new TradeDisputeView(inflater.inflate(R.layout.myebuy_feed_stream_item_trade_dispute, parent, false), presenter);
                break;
            default:
                holder = new FooterView(inflater.inflate(R.layout.myebuy_feed_stream_item_no_more, parent, false), presenter);
                break;
        }
        holder.initView(holder.itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedStreamBaseView holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(holder instanceof FooterView);
        }
        holder.bind(items.get(position).getData());
    }

    /** End of the stream, across both columns. */
    private static class FooterView extends FeedStreamBaseView {

        FooterView(View itemView, FeedStreamPresenter presenter) {
            super(itemView, presenter);
        }

        @Override
        public boolean initView(View itemView) {
            return true;
        }

        @Override
        public void bindData(FeedStreamBaseData data) {
        }
    }
}
