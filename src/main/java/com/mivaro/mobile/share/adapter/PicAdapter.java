/*
 * Shows a horizontal strip of candidate images from which the user picks up to five to share, each
 * picked image carrying a badge with its pick number. setmData installs the paths and preselects
 * the first one. Each tap toggles the tapped path in the ordered selection list, rebinds every row
 * and hands the whole selection to the attached ICardManager so the preview card follows. The
 * order of the selection list is the pick order, which binding turns into badges 1 to 5, and a tap
 * never removes the last selected image.
 */
package com.mivaro.mobile.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.manager.ICardManager;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.share.util.SPMUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter {

    private List<String> images = new ArrayList<>();

    /**
     * 选中的图片列表
     */
    private List<String> selectedImages = new ArrayList<>();
    private Context context;
    private ICardManager cardManager;

    public PicAdapter(Context context){
        this.context = context;
    }

    /**
     * Index is the 1-based pick number from getSelectedIndex: 0 (not picked) gets the white frame,
     * 1 to 5 the red one.
     */
    private int getBackgroundRes(int index){
        switch (index){
            case 0: return R.drawable.bg_btn_white_round_corner_share_multi;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: return R.drawable.bg_btn_red_round_corner_share_multi;
        }

        return -1;
    }

    /**
     * Returns the image's 1-based place in the selection, or 0 if it is unpicked; with
     * selectedImages = [b, a], the row showing a gets indexOf 1, so 2. Matching is by string
     * equality, so duplicate paths share one number.
     */
    private int getSelectedIndex(int position){
        if (null != images && images.size() > position){
            String path = images.get(position);
            if (selectedImages.contains(path)){
                return selectedImages.indexOf(path) + 1;
            }
        }

        return 0;
    }

    /**
     * Maps the pick number to the state badge: 0 gives the empty marker, 1 to 5 the numbered
     * badges.
     */
    private int getShareIconRes(int index){
        switch (index){
            case 0: return R.drawable.multi_share_no;
            case 1: return R.drawable.multi_share_1;
            case 2: return R.drawable.multi_share_2;
            case 3: return R.drawable.multi_share_3;
            case 4: return R.drawable.multi_share_4;
            case 5: return R.drawable.multi_share_5;
        }

        return -1;
    }

    /**
     * Passes this adapter's own list, not a copy; CardManager copies it before changing anything.
     */
    private void updateCardManager(){
        if (null != cardManager && null != selectedImages){
            cardManager.setImage(selectedImages);
        }
    }

    /**
     * Only called from setmData, and it reports the click as check1, just as a tap on the first
     * row would.
     */
    private void selectFirstImage(){
        if (null != images && images.size() != 0){
            if (null != images.get(0)){
                selectedImages.add(images.get(0));
                SPMUtil.setSpmClick("as8zfRaaaa", "SharePic", "check1");
            }
        }
    }

    @Override
    public int getItemCount() {
        return null != images ? images.size() : 0;
    }

    /**
     * A read-only view of the live selection, so it shows later taps but cannot be changed by
     * callers.
     */
    public List<String> getSelected(){
        return Collections.unmodifiableList(selectedImages);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PicHolder picHolder = (PicHolder) holder;
        Meteor.with(context).loadImage(images.get(position), picHolder.image);

        picHolder.stateView.setImageResource(getShareIconRes(getSelectedIndex(position)));
        picHolder.lightView.setBackgroundResource(getBackgroundRes(getSelectedIndex(position)));

        picHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position may lie past the end if the list was replaced after
                // binding, so the tap is dropped then.
                if (null == images || null == selectedImages || images.size() <= position) {
                    return;
                }

                String path = images.get(position);
                if (selectedImages.contains(path)) {
                    // Refusing to drop the only selected image keeps at least one picture on the
                    // card.
                    if (selectedImages.size() > 1) {
                        selectedImages.remove(path);
                        SPMUtil.setSpmClick("as8zfRaaaa", "SharePic", "uncheck" + (position + 1));
                    } else {
                        SuningToaster.showMessage(context, R.string.share_choose_notice);
                    }
                } else {
                    // Only five badges exist, so at most five images can be selected.
                    if (selectedImages.size() >= 5) {
                        return;
                    }
                    SPMUtil.setSpmClick("as8zfRaaaa", "SharePic", "check" + (position + 1));
                    selectedImages.add(path);
                }
                // Every row is redrawn, not just the tapped one, because removing an image
                // renumbers all later badges: with [a, b, c] picked, removing a turns b into 1 and
                // c into 2.
                notifyDataSetChanged();

                updateCardManager();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_pic_item,parent,false);

        PicHolder holder = new PicHolder(view);
        return holder;
    }

    public void setCardManager(ICardManager cardManager) {
        this.cardManager = cardManager;
    }

    /**
     * Preselection runs before the refresh so the first row is drawn already badged as 1.
     */
    public void setmData(List<String> images) {
        this.images = images;
        selectFirstImage();
        notifyDataSetChanged();
    }

    private class PicHolder extends RecyclerView.ViewHolder{
        public RoundImageView image;
        public ImageView lightView, stateView;
        public PicHolder(View itemView) {
            super(itemView);
            image = (RoundImageView) itemView.findViewById(R.id.iv_pic);
            image.setRoundRadius(DimenUtils.dip2px(context, 6));
            stateView = (ImageView) itemView.findViewById(R.id.iv_state);
            lightView = (ImageView) itemView.findViewById(R.id.iv_light);
        }
    }
}
