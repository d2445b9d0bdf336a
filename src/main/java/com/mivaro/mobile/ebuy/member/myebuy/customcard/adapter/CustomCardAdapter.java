/*
 * Shows a card list to edit, built from two caller-owned lists, selected and unselected cards,
 * which are flattened into one items list with a header before each non-empty group. The cardType
 * string picks the view type: "1" and "2" are headers, "3" a selected card, "4" an unselected one.
 * Tapping add moves a card from unselectedCards to selectedCards, and tapping remove moves it
 * back. Both then renumber the selected cards' backgroundType, rebuild items, refresh the whole
 * list and notify the listener. All three lists are shared by reference and changed in place.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.SelectViewHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.UnSelectViewHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardNewBean;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.ui.CardChangeListener;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 卡包
 */
public class CustomCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The flattened display list. rebuildItems clears and refills it, so whatever the caller
     * passed in is overwritten.
     */
    private CopyOnWriteArrayList<CardNewBean> items;
    private CopyOnWriteArrayList<CardNewBean> selectedCards;
    private CopyOnWriteArrayList<CardNewBean> unselectedCards;
    private CardChangeListener listener;

    public CustomCardAdapter(Context context, CopyOnWriteArrayList<CardNewBean> items,
                             CopyOnWriteArrayList<CardNewBean> selectedCards,
                             CopyOnWriteArrayList<CardNewBean> unselectedCards) {
        this.context = context;
        this.selectedCards = selectedCards;
        this.unselectedCards = unselectedCards;
        this.items = items;
        // Runs at once, so all three lists must be non-null here.
        rebuildItems();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final String cardType = items.get(position).getCardType();
        // 标题
        if ("1".equals(cardType) || "2".equals(cardType)) {
            return 0;
        }
        // 已选卡片
        if ("3".equals(cardType)) {
            return 2;
        }
        // 未选卡片
        if ("4".equals(cardType)) {
            return 3;
        }
        // Any other cardType gives -1, which onCreateViewHolder has no layout for.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            String cardType = items.get(position).getCardType();
            // Both headers share one layout. The second keeps its description's space with
            // INVISIBLE rather than GONE.
            if ("1".equals(cardType)) {
                ((TitleViewHolder) holder).titleView.setText(R.string.myebuy_custom_new_card_select);
                ((TitleViewHolder) holder).descView.setVisibility(View.VISIBLE);
            } else if ("2".equals(cardType)) {
                ((TitleViewHolder) holder).titleView.setText(R.string.myebuy_custom_new_card_unselect);
                ((TitleViewHolder) holder).descView.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof SelectViewHolder) {
            bindSelectHolder((SelectViewHolder) holder, position);
        } else if (holder instanceof UnSelectViewHolder) {
            bindUnSelectHolder((UnSelectViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // 大标题
                View titleV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_title, parent, false);
                return new TitleViewHolder(titleV);
            case 2:
                // 已选卡片
                View selectV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_select_card, parent, false);
                return new SelectViewHolder(selectV);
            case 3:
                // 未选卡片
                View unSelectV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_demo, parent, false);
                return new UnSelectViewHolder(unSelectV);
            default:
                return null;
        }
    }

    public void setListener(CardChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedCards(CopyOnWriteArrayList<CardNewBean> selectedCards) {
        // Only replaces the reference. The shown rows change after rebuildItems and a notify.
        this.selectedCards = selectedCards;
    }

    /*分组标题*/
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;

        public TitleViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.item_custom_title_tv);
            descView = v.findViewById(R.id.item_custom_desc_tv);
        }
    }

    /**
     * 重新构建新的数据
     */
    public void rebuildItems() {
        // Example: selected [A, B] and unselected [C] give [header "1", A, B, header "2", C]. A
        // group that is empty gets no header.
        items.clear();
        if (!selectedCards.isEmpty()) {
            CardNewBean item = new CardNewBean();
            item.setCardType("1");
            items.add(item);
            items.addAll(selectedCards);
        }
        if (!unselectedCards.isEmpty()) {
            CardNewBean item = new CardNewBean();
            item.setCardType("2");
            items.add(item);
            items.addAll(unselectedCards);
        }
    }

    private void bindUnSelectHolder(final UnSelectViewHolder holder, int position) {
        final CardNewBean card = items.get(position);
        holder.addButton.setText(R.string.myebuy_custom_new_card_add);
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is changed before the rebuild so the card moves into the selected group
                // with the selected layout.
                card.setCardType("3");
                selectedCards.add(card);
                final int size = selectedCards.size();
                // The first index is checked before the last. With size 1 the only card gets 1,
                // and with size 3 the cards get 1, 2, 3.
                for (int i = 0; i < size; i++) {
                    CardNewBean cardBean = selectedCards.get(i);
                    if (i == 0) {
                        cardBean.setBackgroundType(1);
                    } else if (i == (size - 1)) {
                        cardBean.setBackgroundType(3);
                    } else {
                        cardBean.setBackgroundType(2);
                    }
                }
                // This runs after the card is added and the backgrounds are renumbered. The
                // rebuild below reads both lists in their new state.
                unselectedCards.remove(card);
                rebuildItems();
                // A full refresh is used because a move can add or drop a header and shift every
                // later position.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCardChanged();
                }
                StatisticsTracker.trackClick("36", card.getPointValue());//新卡选择
            }
        });
        bindUnSelectCard(holder, card);
        // The flag on the bean keeps the exposure event to once per card object, even when the row
        // is rebound by scrolling or after a rebuild.
        if (!card.isExposure()) {
            card.setExposure(true);
            StatisticsTracker.trackExposure("36", card.getPointValue());//新卡曝光
        }
    }

    /*已选卡片*/
    private void bindSelectHolder(SelectViewHolder holder, int position) {
        final CardNewBean card = items.get(position);
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card.setCardType("4");
                // The card goes to the end of the unselected group. Only the remaining selected
                // cards are renumbered, so size 0 skips the loop.
                unselectedCards.add(card);
                selectedCards.remove(card);
                final int size = selectedCards.size();
                for (int i = 0; i < size; i++) {
                    CardNewBean cardBean = selectedCards.get(i);
                    if (i == 0) {
                        cardBean.setBackgroundType(1);
                    } else if (i == (size - 1)) {
                        cardBean.setBackgroundType(3);
                    } else {
                        cardBean.setBackgroundType(2);
                    }
                }
                rebuildItems();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCardChanged();
                }
            }
        });

        if (!TextUtils.isEmpty(card.getIconUrl())) {
            Meteor.with(context).loadImage(card.getIconUrl(), holder.iconView, R.drawable.myebuy_default_icon_card);
        } else {
            // With no icon URL, the old image from a reused view is cleared and the default icon
            // is shown as the background instead.
            holder.iconView.setImageDrawable(null);
            holder.iconView.setBackgroundResource(R.drawable.myebuy_default_icon_card);
        }
        // Only type 3 hides the divider. A lone selected card has type 1, so its divider stays
        // visible.
        if (card.getBackgroundType() == 3) {
            // 最后一个
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(card.getCardName());
        // 1第一个 2中间 3最后一个
        if (card.getBackgroundType() == 1) {
            holder.contentLayout.setBackgroundResource(R.drawable.member_bg_btn_ffffff_24px_0px_24px_0px_corner);
        } else if (card.getBackgroundType() == 3) {
            holder.contentLayout.setBackgroundResource(R.drawable.member_bg_btn_ffffff_0px_24px_0px_24px_corner);
        } else {
            holder.contentLayout.setBackgroundResource(R.color.member_white);
        }
    }

    /*未选择*/
    private void bindUnSelectCard(UnSelectViewHolder holder, CardNewBean cardEntity) {
        // A null card leaves the reused view's old name and image in place.
        if (cardEntity == null) {
            return;
        }
        holder.nameView.setText(cardEntity.getCardName());
        Meteor.with(context).loadImage(cardEntity.getImgUrl(), holder.imageView);
    }
}
