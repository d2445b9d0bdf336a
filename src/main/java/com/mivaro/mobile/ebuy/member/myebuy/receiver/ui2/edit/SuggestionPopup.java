package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.mivaro.mobile.ebuy.member.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the map service's place suggestions under the address field. The part of each
 * place that matches the typed keyword is highlighted; a tap hands the place name to the listener
 * and closes the list.
 */
public class SuggestionPopup extends PopupWindow {
    private final Activity activity;
    private final List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    private final SuggestionAdapter adapter = new SuggestionAdapter();
    private String keyword;
    private OnSuggestionClickListener listener;

    public interface OnSuggestionClickListener {
        void onSuggestionClick(String suggestion);
    }

    public SuggestionPopup(Activity activity, List<SuggestionResult.SuggestionInfo> suggestions, String keyword) {
        super(activity.getLayoutInflater().inflate(R.layout.myebuy_popup_address_suggestion, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.activity = activity;
        this.keyword = keyword;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        ListView listView = (ListView) getContentView().findViewById(R.id.lv_address_suggestion);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onSuggestionClick(SuggestionPopup.this.suggestions.get(position).getKey());
                }
            }
        });
        setSuggestions(suggestions);
    }

    public void setOnSuggestionClickListener(OnSuggestionClickListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** Entries without a place name are left out. */
    public void setSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        this.suggestions.clear();
        if (suggestions != null) {
            for (SuggestionResult.SuggestionInfo info : suggestions) {
                if (info != null && !TextUtils.isEmpty(info.getKey())) {
                    this.suggestions.add(info);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private CharSequence highlight(String text) {
        if (TextUtils.isEmpty(keyword) || !text.contains(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(keyword);
        span.setSpan(new ForegroundColorSpan(0xFFFF5500), start, start + keyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private class SuggestionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return suggestions.size();
        }

        @Override
        public Object getItem(int position) {
            return suggestions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.myebuy_item_address_suggestion, parent, false);
            SuggestionResult.SuggestionInfo info = suggestions.get(position);
            ((TextView) view.findViewById(R.id.tv_suggestion_name)).setText(highlight(info.getKey()));
            String area = (info.getCity() == null ? "" : info.getCity())
                    + (info.getDistrict() == null ? "" : info.getDistrict());
            TextView areaView = (TextView) view.findViewById(R.id.tv_suggestion_area);
            areaView.setText(area);
            areaView.setVisibility(TextUtils.isEmpty(area) ? View.GONE : View.VISIBLE);
            return view;
        }
    }
}
