/*
 * Builds one row view per evaluation entry, showing its star score, nickname, plain-text content
 * and a grid of its pictures, and opens a full-screen image browser when a picture is tapped. At
 * construction the pictures of all entries are concatenated into one flat list, and each entry is
 * stamped with the offset of its first picture in that list. A tap on a row's Nth picture can then
 * be mapped to a global index, which the browser receives together with the flat list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivaro.mobile.components.view.EbuyGridView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.LinearListViewBaseAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter.EvaluatePicAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.EvaImageSwitcherActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeEvaListAdapter extends LinearListViewBaseAdapter<EvaListItemInfo> {
    /**
     * Pictures of all entries in list order; filled once in the constructor and shared by the
     * click handler of every row.
     */
    private ArrayList<EvaEachImageInfo> imageList;

    public HomeEvaListAdapter(Context context, List<EvaListItemInfo> list) {
        super(context, list);
        initPicPositions(list);
    }

    private boolean isNonEmpty(String str) {
        return str != null && !"".equals(str);
    }

    /**
     * Offset just past this entry's pictures: its start offset plus its picture count, with a null
     * picture list counting as zero.
     */
    private int getPicEndPosition(EvaListItemInfo info) {
        int picSize = info.eachImageList == null ? 0 : info.eachImageList.size();
        return info.picTotalPosition + picSize;
    }

    /**
     * Single forward pass, because each entry's offset depends on the offset already stamped on
     * the previous entry. Example: entries with 2, 0 and 3 pictures get offsets 0, 2 and 2, and
     * the flat list holds 5 pictures.
     */
    private void initPicPositions(List<EvaListItemInfo> data) {
        if (imageList == null) {
            imageList = new ArrayList<EvaEachImageInfo>();
        }
        int size = data == null ? 0 : data.size();
        for (int i = 0; i < size; ++i) {
            int dataSize = data.size();
            final int pos;
            if (i == 0) {
                pos = 0;
            } else {
                pos = getPicEndPosition(data.get(i - 1));
            }
            EvaListItemInfo eachData = data.get(i);
            if (eachData != null) {
                eachData.picTotalPosition = pos;
                SuningLog.i("EvalistAdapter", "update" + i + "_" + pos);
                if (eachData.eachImageList != null) {
                    imageList.addAll(data.get(i).eachImageList);
                }
            }
        }
    }

    @Override
    public View getView(int position, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cydl_activity_goodsdetail_evaluate_item, null);
        RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.evaluater_ratingBar);
        TextView phoneTV = (TextView) inflate.findViewById(R.id.evaluate_phone_tv);
        TextView contentTV = (TextView) inflate.findViewById(R.id.evaluate_content_tv);
        EbuyGridView pictureGV = (EbuyGridView) inflate.findViewById(R.id.evaluate_gridView);

        final EvaListItemInfo item = list.get(position);
        int score = item.score;
        // A score of zero or less hides the rating bar instead of showing empty stars.
        if (score > 0) {
            ratingBar.setStar(score);
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        if (isNonEmpty(item.nickName)) {
            phoneTV.setText(item.nickName);
        } else {
            phoneTV.setText(context.getResources().getString(R.string.cydl_act_myebuy_evaluate_no_name));
        }

        if (isNonEmpty(item.contentStr)) {
            // Line-break tags become spaces and outer whitespace is cut, so "good<br/>fast " shows
            // as "good fast".
            contentTV.setText(item.contentStr.replace("<br/>", " ").trim());
        } else {
            contentTV.setText("");
        }

        EvaluatePicAdapter adapter = new EvaluatePicAdapter(context,
                R.layout.cydl_eva_pic_list_item, new ImageSwitcherInfo(item, false), pictureGV);
        pictureGV.setAdapter(adapter);

        pictureGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // With no pictures in any entry the tap does nothing.
                if (list == null || imageList == null || imageList.size() == 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, EvaImageSwitcherActivity.class);
                ImageSwitcherInfo imageSwitcherInfo = new ImageSwitcherInfo(item, true, imageList);
                intent.putExtra("mImageSwitcherInfo", imageSwitcherInfo);
                // Global index of the tapped picture; with the example offsets, tapping the second
                // picture of the third entry gives 2 + 1 = 3. If the index falls outside the flat
                // list or lands on a null picture, the extra is left out and the browser starts
                // without it.
                int picPosition = item.picTotalPosition + index;
                if (picPosition >= 0 && picPosition < imageList.size() && imageList.get(picPosition) != null) {
                    intent.putExtra("picPosition", picPosition);
                }
                context.startActivity(intent);
            }
        });
        return inflate;
    }
}
