package com.mivaro.mobile.ebuy.member.myebuy.customcard.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter.CustomCardAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardNewBean;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardsInfoNewBean;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.task.CustomCardQueryTask;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.task.SaveCustomCardTask;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lets the member choose the cards of the card area: chosen cards above, the others below; the
 * save button (enabled after a change) sends the choice.
 */
public class CustomCardActivity extends SNBaseActivity implements CardChangeListener {
    private static final int TASK_QUERY = 1;
    private static final int TASK_SAVE = 2;

    private final CopyOnWriteArrayList<CardNewBean> items = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CardNewBean> selectedCards = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CardNewBean> unselectedCards = new CopyOnWriteArrayList<>();
    private CustomCardAdapter adapter;
    private View saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_custom_card, true);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setHeaderTitle(R.string.myebuy_custom_card_title);
        } else {
            setHeaderTitle(title);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_custom_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomCardAdapter(this, items, selectedCards, unselectedCards);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        saveButton = findViewById(R.id.tv_custom_card_save);
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCards();
            }
        });
        CustomCardQueryTask task = new CustomCardQueryTask();
        task.setId(TASK_QUERY);
        executeNetTask(task);
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_custom_card_title);
    }

    @Override
    public void onCardChanged() {
        saveButton.setEnabled(true);
    }

    private void saveCards() {
        SaveCustomCardTask task = new SaveCustomCardTask();
        task.setIds("", joinIds(selectedCards), joinIds(unselectedCards));
        task.setId(TASK_SAVE);
        executeNetTask(task);
    }

    /** The cards' ids joined by commas, in list order. */
    private static String joinIds(List<CardNewBean> cards) {
        StringBuilder ids = new StringBuilder();
        for (CardNewBean card : cards) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(card.getCardId());
        }
        return ids.toString();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null || isFinishing()) {
            return;
        }
        if (task.getId() == TASK_QUERY) {
            if (result.isSuccess()) {
                CardsInfoNewBean info = (CardsInfoNewBean) result.getData();
                selectedCards.clear();
                unselectedCards.clear();
                if (info.getMySelectedCardsDto() != null) {
                    selectedCards.addAll(info.getMySelectedCardsDto());
                }
                if (info.getMyUnSelectedCardsDto() != null) {
                    unselectedCards.addAll(info.getMyUnSelectedCardsDto());
                }
                adapter.rebuildItems();
                adapter.notifyDataSetChanged();
            } else {
                displayToast(result.getErrorMessage());
            }
        } else if (task.getId() == TASK_SAVE) {
            if (result.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            } else {
                displayToast(result.getErrorMessage());
            }
        }
    }
}
