/*
 * Suggests previously used recipient phone numbers while the user types in an auto-complete field.
 * getFilter hands the framework a PhoneFilter, which prefix-matches the typed text against
 * sourceList off the UI thread. publishResults then replaces filteredList and keyword on the UI
 * thread and notifies the view. getView colours the typed prefix and the rest of each number
 * differently. setSourceList must be called before typing starts, or no suggestions appear.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户历史购物人手机号码适配器
 */
public class AddressPhoneAdapter extends BaseAdapter implements Filterable {
    private static final int COLOR_REQUIRED = 0xffff5500;
    private static final int COLOR_UNREQUIRED = 0xff666666;
    /**
     * Rows shown by the drop-down; publishResults replaces this whole reference with each filter
     * result rather than editing it.
     */
    private List<String> filteredList = new ArrayList<>();
    /**
     * Full history held as this adapter's own copy, filled by setSourceList and searched by
     * PhoneFilter.
     */
    private List<String> sourceList = new ArrayList<>();
    private Activity activity;
    /**
     * Last query text that was published; highlight uses its length as the coloured prefix length.
     */
    private String keyword;
    private PhoneFilter filter;

    public AddressPhoneAdapter(Activity activity) {

        this.activity = activity;
    }

    @Override
    public int getCount() {

        // Caps the drop-down at 20 rows, so 25 matches still show only the first 20.
        return filteredList == null ? 0 : (filteredList.size() > 20 ? 20 : filteredList.size());
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so every query goes through the same PhoneFilter
        // instance.
        if (filter == null) {
            filter = new PhoneFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int position) {

        return getPhone(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is, so only inflation happens here and the text is always
        // reset below.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(activity).inflate(
                            R.layout.address_view_accountchoose_item, null);

        }

        TextView text = (TextView) convertView.findViewById(R.id.text1);
        // A null span means there is no keyword or no number, and the row is cleared instead of
        // showing stale text from a recycled view.
        Spannable span = highlight(filteredList.get(position));
        if (span != null) {
            text.setText(span);
        } else {
            text.setText("");

        }
        // Logs an exposure each time a row is bound, with the row position added to a base id, so
        // position 2 sends "13904183"; recycled rows that are rebound log again.
        StatisticsTracker.trackExposure("139", "4", String.valueOf(position+13904181));
        return convertView;
    }

    public void setSourceList(List<String> list) {

        // The list is copied rather than kept, so later changes to the caller's list do not reach
        // the adapter until this is called again.
        sourceList.clear();
        sourceList.addAll(list);
    }


    public String getPhone(int position) {

        // position must be below the size of filteredList, the same range getView receives.
        return filteredList == null ? null : filteredList.get(position);
    }

    /**
     * 手机号码高亮
     */
    private Spannable highlight(String string) {

        // Returns a span only when both a keyword and a number exist.
        if ((!TextUtils.isEmpty(keyword)) && !TextUtils.isEmpty(string)) {
            Spannable spannable = new SpannableString(string);

            // Because filtering is by prefix, the keyword is never longer than a matched number.
            // For keyword "138" and "13812345678", characters 0–3 get the first colour and 3–11
            // get the second.
            int start = keyword.length();
            int end = string.length();
            spannable.setSpan(new ForegroundColorSpan(COLOR_REQUIRED), 0, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(COLOR_UNREQUIRED), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        return null;
    }

    private class PhoneFilter extends Filter {

        /**
         * Returns a new list on every call and matches by prefix only.
         */
        public List<String> filterPhones(String keyword) {

            // Replaces a missing source with an empty list so the checks below never see null.
            if (sourceList == null) {
                sourceList = new ArrayList<>();
            }

            List<String> filteredList = new ArrayList<>();

            // Gives no suggestions for empty input, for input containing '*', or for input already
            // 11 characters long.
            if (sourceList.isEmpty() || TextUtils.isEmpty(keyword) || keyword.contains("*") || keyword.length() == 11) {
                return filteredList;
            }

            int count = sourceList.size();

            for (int i = 0; i < count; i++) {
                String  phone = sourceList.get(i);
                // Blank history entries are skipped, and matches keep the history order.
                if (!TextUtils.isEmpty(phone) && phone.startsWith(keyword)) {
                    filteredList.add(sourceList.get(i));
                }
            }

            return filteredList;
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // performFiltering runs on the Filter's worker thread, so it only builds a result and
            // touches no views.
            Filter.FilterResults results = new Filter.FilterResults();
            // A null constraint yields an empty result with count 0, which makes publishResults
            // invalidate the list.
            if (constraint == null) {
                List<String> filteredList = new ArrayList<>();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            List<String> search = filterPhones(constraint.toString());
            // keyword is set when results are published, so highlight colors the prefix of the latest query.
            if (search != null) {
                results.values = search;
                results.count = search.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the UI thread; results that arrive after the activity starts finishing are
            // dropped, leaving the adapter unchanged.
            if (activity != null && !activity.isFinishing()) {
                filteredList = (List<String>) results.values;
                if (constraint != null) {
                    keyword = constraint.toString();
                }
                try {
                    // With matches the rows refresh; with none the data is invalidated so the
                    // drop-down can close.
                    if (results.count > 0)
                        notifyDataSetChanged();
                    else
                        notifyDataSetInvalidated();

                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
            }
        }
    }
}
