package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.app.Activity;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

/**
 * The place suggestions of the combined address page; the same list as SuggestionPopup, reporting
 * through OnSuggestionPickListener.
 */
public class AddressSuggestionPopup extends SuggestionPopup {

    public interface OnSuggestionPickListener {
        void onPicked(String picked);
    }

    public AddressSuggestionPopup(Activity activity, List<SuggestionResult.SuggestionInfo> suggestions, String keyword) {
        super(activity, suggestions, keyword);
    }

    public void setOnPickListener(final OnSuggestionPickListener listener) {
        setOnSuggestionClickListener(suggestion -> listener.onPicked(suggestion));
    }

    public void setData(List<SuggestionResult.SuggestionInfo> suggestions) {
        setSuggestions(suggestions);
    }
}
