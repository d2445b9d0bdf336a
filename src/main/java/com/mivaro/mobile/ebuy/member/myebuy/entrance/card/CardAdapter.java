package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FourColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.ThreeColumnCardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the card area, one card each, in the two-, three- or four-column layout.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;

    private List<CardItem> cards = new ArrayList<>();
    /** Handed the coupon a card's user chose to receive. */
    private OnReceiveQuanCallback receiveQuanCallback;

    public void setCards(List<CardItem> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setReceiveQuanCallback(OnReceiveQuanCallback receiveQuanCallback) {
        this.receiveQuanCallback = receiveQuanCallback;
    }

    @Override
    public int getItemViewType(int position) {
        CardItem item = cards.get(position);
        if (item instanceof FourColumnCardItem) {
            return TYPE_FOUR;
        }
        return item instanceof ThreeColumnCardItem ? TYPE_THREE : TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FOUR:
                return new FourColumnCardViewHolder(parent.getContext(),
                        inflater.inflate(R.layout.myebuy_item_card_four_column, parent, false));
            case TYPE_THREE:
                return new ThreeColumnCardViewHolder(parent.getContext(),
                        inflater.inflate(R.layout.myebuy_item_card_three_column, parent, false));
            default:
                return new TwoColumnCardViewHolder(parent.getContext(),
                        inflater.inflate(R.layout.myebuy_item_card_two_column, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItem item = cards.get(position);
        if (holder instanceof FourColumnCardViewHolder) {
            ((FourColumnCardViewHolder) holder).bind(item);
        } else if (holder instanceof ThreeColumnCardViewHolder) {
            ((ThreeColumnCardViewHolder) holder).bind(item);
        } else {
            ((TwoColumnCardViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }
}
