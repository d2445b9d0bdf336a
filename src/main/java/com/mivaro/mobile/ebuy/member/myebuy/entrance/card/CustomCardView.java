/*
 * Shows a horizontal strip of cards built from two inputs. loadCards fetches the card list through
 * CardListTask, and updateCardMap supplies a map of flags. The flags can hide the whole strip,
 * drop given card types and pass one shared dzcard value to each card. refreshCards merges the two
 * inputs whenever either arrives, then shows a snapping pager with a dot indicator, or a
 * no-content panel that opens CustomCardActivity. Because the card list and the map are shared
 * state, the result depends on both, whichever arrives first.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.ui.CustomCardActivity;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.BankCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.CouponCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FinanceCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FollowCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.HistoryCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.ThreeColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.TwoColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.XingHeCardItem;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CustomCardView extends LinearLayout {

    /**
     * Flag map from the caller. Keys read here are card, dzcard, dyjr, dyyhq, dylsg, dybk, yjhxjj,
     * dygzdr, xingHeCard and mydz, and the whole map may be replaced by null.
     */
    private HashMap<String, Object> cardMap = new HashMap<>();

    private RelativeLayout contentLayout;
    private RelativeLayout noContentLayout;
    private RecyclerView cardPager;
    private CardIndicator indicator;
    private TextView noContentTitle;
    private TextView noContentMore;

    /**
     * Cards currently shown. refreshCards removes flagged types from this list in place, so they
     * stay gone until loadCards fetches the list again.
     */
    private final List<CardItem> cards = new ArrayList<>();

    private CardAdapter cardAdapter;

    private OnReceiveQuanCallback receiveQuanCallback;

    public CustomCardView(Context context) {
        super(context);
        initView();
    }

    public CustomCardView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomCardView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * When isScan is false nothing is fetched and the strip is hidden. On success the result data
     * is taken as a list of CardItem; on failure the strip is hidden and the existing cards are
     * left as they were.
     */
    public void loadCards(boolean isScan) {
        if (!isScan){
            setVisibility(GONE);
            return;
        }
        SuningNetTask<JSONObject> task = new CardListTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    List<CardItem> cardItems = (List<CardItem>) result.getData();
                    setCardData(cardItems);
                } else {
                    setVisibility(GONE);
                }
            }
        });
        task.execute();
    }

    /**
     * Hiding comes after refreshCards because refreshCards may set the view visible. The map is
     * still stored and applied to the cards either way.
     */
    public void updateCardMap(HashMap<String, Object> hashMap, boolean isScan) {
        cardMap = hashMap;
        refreshCards();
        if (!isScan){
            setVisibility(GONE);
        }
    }

    /**
     * findFirstVisibleItemPosition returns -1 when no item is shown, which leaves every indicator
     * dot grey.
     */
    private int getPagerPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) cardPager.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    private void setCardData(List<CardItem> cardItems) {
        cards.clear();
        cards.addAll(cardItems);
        refreshCards();
    }

    /**
     * The callback is only stored here, and it reaches the adapter on the next refreshCards that
     * has a non-empty list.
     */
    public void setReceiveQuanCallback(OnReceiveQuanCallback callback) {
        receiveQuanCallback = callback;
    }

    private void refreshCards() {
        if (cards == null) {
            setVisibility(GONE);
            return;
        }

        // A true card flag hides the strip before any card is updated or removed.
        if (cardMap != null) {
            Boolean card = (Boolean) cardMap.get("card");
            if (card != null && card) {
                setVisibility(GONE);
                return;
            }
        }
        setVisibility(VISIBLE);

        // Each flag stays false unless the map holds Boolean true under its key, so a missing key
        // or a null map keeps every card. FinanceCardItem is controlled by the key yjhxjj.
        String dzCard = "";
        boolean dyjr = false;
        boolean dyyhq = false;
        boolean dylsg = false;
        boolean dybk = false;
        boolean dyhxjj = false;
        boolean dygzdr = false;
        boolean xingHeCard = false;
        if (cardMap != null) {
            String card = (String) cardMap.get("dzcard");
            if (!TextUtils.isEmpty(card)) {
                dzCard = card;
            }
            Boolean hasDyjr = (Boolean) cardMap.get("dyjr");
            if (hasDyjr != null && hasDyjr) {
                dyjr = true;
            }
            Boolean hasDyyhq = (Boolean) cardMap.get("dyyhq");
            if (hasDyyhq != null && hasDyyhq) {
                dyyhq = true;
            }
            Boolean hasDylsg = (Boolean) cardMap.get("dylsg");
            if (hasDylsg != null && hasDylsg) {
                dylsg = true;
            }
            Boolean hasDybk = (Boolean) cardMap.get("dybk");
            if (hasDybk != null && hasDybk) {
                dybk = true;
            }
            Boolean hasDyhxjj = (Boolean) cardMap.get("yjhxjj");
            if (hasDyhxjj != null && hasDyhxjj) {
                dyhxjj = true;
            }
            Boolean hasDygzdr = (Boolean) cardMap.get("dygzdr");
            if (hasDygzdr != null && hasDygzdr) {
                dygzdr = true;
            }
            Boolean hasXingHeCard = (Boolean) cardMap.get("xingHeCard");
            if (hasXingHeCard != null && hasXingHeCard) {
                xingHeCard = true;
            }
        }

        // drop the card types whose flag is set in the map
        List<CardItem> removeItems = new ArrayList<>();
        for (CardItem item : cards) {
            // Every card, including one about to be removed, gets updateData with the map first.
            // The else-if chain finds at most one reason per card; for example, with dyjr true
            // both two-column and three-column cards are dropped.
            item.updateData(cardMap);
            if (dyjr && (item instanceof TwoColumnCardItem || item instanceof ThreeColumnCardItem)) {
                removeItems.add(item);
            } else if (dyyhq && item instanceof CouponCardItem) {
                removeItems.add(item);
            } else if (dylsg && item instanceof HistoryCardItem) {
                removeItems.add(item);
            }else if (dybk && item instanceof BankCardItem) {
                removeItems.add(item);
            }else if (dyhxjj && item instanceof FinanceCardItem) {
                removeItems.add(item);
            }else if (dygzdr && item instanceof FollowCardItem) {
                removeItems.add(item);
            }else if (xingHeCard && item instanceof XingHeCardItem) {
                removeItems.add(item);
            }
        }
        cards.removeAll(removeItems);
        for (CardItem item : cards) {
            // Every remaining card gets the same dzcard value, or an empty string when the map has
            // none.
            item.setDzCard(dzCard);
        }

        if (cards.isEmpty()) {
            noContentLayout.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
        } else {
            noContentLayout.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);

            cardAdapter.setCards(cards);

            if (receiveQuanCallback != null) {
                cardAdapter.setReceiveQuanCallback(receiveQuanCallback);
            }

            // setIndicatorSize marks dot 0, so the saved position is reapplied. Example: position
            // 2 after a rebuild to 4 cards marks dot 2, but after a rebuild to 2 cards all dots
            // stay grey until the next scroll.
            indicator.setIndicatorSize(cards.size());
            indicator.setPosition(indicator.getPosition());
        }
    }

    private void initView() {
        View inflate = inflate(getContext(), R.layout.myebuy_card_layout, null);
        addView(inflate);

        contentLayout = findViewById(R.id.card_content_layout);

        noContentLayout = findViewById(R.id.card_no_content_layout);
        // Tapping the empty panel opens CustomCardActivity, with the mydz value as its title when
        // present. FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an activity.
        noContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CustomCardActivity.class);
                if (cardMap != null) {
                    String title = (String) cardMap.get("mydz");
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra("title", title);
                    }
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        noContentTitle = findViewById(R.id.card_no_content_title);
        noContentMore = findViewById(R.id.card_no_content_more);

        cardAdapter = new CardAdapter();
        cardPager = findViewById(R.id.card_main_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        cardPager.setLayoutManager(layoutManager);
        // The snap helper settles each scroll with one card centred.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(cardPager);

        cardPager.setAdapter(cardAdapter);
        // Every scroll event updates the indicator from the first visible card. indicator is
        // looked up just below, which is in time because no scroll can occur before initView
        // returns.
        cardPager.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                indicator.setPosition(getPagerPosition());
            }
        });
        indicator = findViewById(R.id.card_indicator);
    }
}
