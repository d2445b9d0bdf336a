/*
 * Backs a grid or list of hot search words, showing at most nine entries from the list given to
 * the constructor or to setmHotList. getView reuses rows through a holder, fills in the word and
 * gives it a link colour when the entry carries a usable link. Tapping a row either routes to the
 * link through SearchPageRouterParase and then asks the activity to hide the keyboard, or hands
 * the word to the activity callback as a hot-word search. Unless the visitor check stops the tap
 * first, a click statistic is recorded afterwards in either case.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StsPointUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.common.pageroute.SearchPageRouterParase;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHotWordModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCGoSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门词Adapter
 */

public class PSCHotWordAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Both the constructor and setmHotList store the caller's list reference without copying it,
     * so later changes the caller makes to that list show up here.
     */
    private List<PSCHotWordModel.DataBean.TagBean> mHotList = new ArrayList<>();
    private PSCGoSearchActivity.MySkipSearchjList callBackForList;
    private PSCGoSearchActivity.HideKeyBoardImp hideKeyBoardImp;
    public PSCHotWordAdapter(Context context, List<PSCHotWordModel.DataBean.TagBean> items,
                             LayoutInflater inflater, PSCGoSearchActivity.MySkipSearchjList callback,
                             PSCGoSearchActivity.HideKeyBoardImp hideKeyBoardImp) {
        this.mContext = context;
        this.mInflater = inflater;
        this.mHotList = items;
        this.callBackForList = callback;
        this.hideKeyBoardImp = hideKeyBoardImp;
    }

    @Override
    public int getCount() {
        if (mHotList != null) {
            if(mHotList.size()>9){
                return 9;
            }else{
                return mHotList.size();
            }

        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds check is made here; positions come from getCount, so they stay below both nine
        // and the list size.
        return mHotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PSCHotWordHolder commonHolder;
        View view;
        if (convertView == null) {
            commonHolder = new PSCHotWordHolder();
            // Inflating with a null parent means the root layout parameters in the item layout are
            // not resolved against the grid.
            view = mInflater.inflate(R.layout.lsy_search_psc_search_key_item, null);
            commonHolder.wordView = (TextView) view.findViewById(R.id.history_item_word);
            commonHolder.layout = (LinearLayout) view.findViewById(R.id.history_item_layout);
            view.setTag(commonHolder);
        } else {
            view = convertView;
            commonHolder = (PSCHotWordHolder) view.getTag();
        }

        final PSCHotWordModel.DataBean.TagBean model = (PSCHotWordModel.DataBean.TagBean) getItem(position);
        if (model != null) {
            final String word = model.getElementName();
            final String linkUrl = model.getLinkUrl();
            // An empty name clears the text and disables the row, so a click listener left over
            // from a recycled row does not fire.
            if (TextUtils.isEmpty(word)) {
                commonHolder.wordView.setText("");
                commonHolder.layout.setEnabled(false);
            } else {
                commonHolder.wordView.setText(word);
                commonHolder.layout.setEnabled(true);
               // A non-empty link counts as a link only if it lacks the substring
               // "snstoreTypeCode=1004". Links that contain it fall through to a plain hot-word
               // search, just like entries with no link.
               final boolean isLink = GeneralUtils.isNotNullOrZeroLenght(linkUrl) && !linkUrl.contains("snstoreTypeCode=1004");
                if (isLink) { // 文字链
                    commonHolder.wordView.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff8a00));
                } else {
                    commonHolder.wordView.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
                }
                // A new listener is attached on every bind so that it captures this row's word,
                // link and position rather than those of a recycled row.
                commonHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the visitor check reports no authority, the tap stops here, with no
                        // navigation and no statistic.
                        if (Utils.showVisitorNoAuthorityToast(linkUrl)) {
                            return;
                        }
                        if (isLink) {
                            SearchPageRouterParase.getInstance().gotoDestPage(mContext, linkUrl, word);
                            if(hideKeyBoardImp!=null){
                                hideKeyBoardImp.onSureHideKeyBoard();
                            }
                        } else {
                            // Plain words go to the activity callback, with TYPE_HOT names passed
                            // as both the search type and the secondary search type.
                            callBackForList.toSearchResultList(word, EmSearchType.TYPE_HOT.name(), EmZsSearchType.TYPE_HOT.name());
                        }
                        // The rank is reported one-based, so the third row reports "3".
                        StsUtils.stsNewClickEvent("inputPage_hotword_%1$s_%2$s_0", word, String.valueOf(position + 1));

                        if(ObjectUtils.isNotEmpty(linkUrl)){
                            // Links that carry both markers get a point event built from the text
                            // after "addId=". For example, a link ending "addId=abc_def" yields
                            // typCode "abc" and qureyTypeCode "def", and the event is sent as
                            // {word, "def", "abc"}. Any parts after a second underscore are
                            // ignored.
                            if(linkUrl.contains("snstoreTypeCode=2b1002")&&linkUrl.contains("NeedPoint")){
                                String startName = "addId=";
                                int startIndex = linkUrl.indexOf(startName);
                                String subTypeMessage = linkUrl.substring(startIndex + startName.length());
                                String[] split = subTypeMessage.split("_");
                                String typCode="";
                                String qureyTypeCode="";
                                if(split.length>0){
                                    typCode=split[0];
                                }
                                if(split.length>1){
                                    qureyTypeCode=split[1];
                                }
                                StsPointUtils.setClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_SECOND01, new String[]{word,qureyTypeCode,typCode});
                            }else{
                                // All other clicks record the generic second-level statistic with
                                // only the word.
                                StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_SECOND, word);
                            }
                        }else{
                            StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FRAGMENT_SECOND, word);
                        }

                    }
                });
            }
        }
        return view;
    }

    /**
     * Caches the row views so that reused rows skip findViewById.
     */
    static class PSCHotWordHolder {
        TextView wordView;
        LinearLayout layout;
    }

    /**
     * Replaces the backing list reference and refreshes the rows; getCount still applies the
     * nine-row cap.
     */
    public void setmHotList(List<PSCHotWordModel.DataBean.TagBean> mHotList) {
        this.mHotList = mHotList;
        notifyDataSetChanged();
    }
}
