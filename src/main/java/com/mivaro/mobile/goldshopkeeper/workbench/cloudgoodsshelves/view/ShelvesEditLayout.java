/*
 * A row of five selectable picture slots, numbered 0 to 4, from which the user picks one image
 * URL. Tapping a slot records a click statistic, stores its index and URL, clears every highlight,
 * notifies the listener and then highlights the tapped slot. setConfigPic swaps in new URLs and
 * loads each one into its slot's background with Glide. setSelection marks the slot whose URL
 * matches a given one. getSelectionPic and getGiftImgUrl expose the chosen index and URL; before
 * anything is picked they return -1 and null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class ShelvesEditLayout extends LinearLayout implements View.OnClickListener {

    private ImageView editImageView, pic1ImageView, pic2ImageView, pic3ImageView, pic4ImageView;

    private String giftImgUrl;
    /**
     * -1 means no slot has been chosen yet; 0 to 4 follow the slot order in onClick.
     */
    private int selectionPic = -1;
    private OnMyClickListener myClickListener;

    /**
     * Built-in slot URLs, used until setConfigPic replaces them; onClick copies whichever URL is
     * current into giftImgUrl.
     */
    private String pic0Url = "http://img.cdn.example/uimg/cms/img/" +
            "162329485583035258.png";
    private String pic1Url = "http://img.cdn.example/uimg/cms/img/" +
            "162329484055966516.png";
    private String pic2Url = "http://img.cdn.example/uimg/cms/img/" +
            "162329485010856729.png";
    private String pic3Url = "http://img.cdn.example/uimg/cms/img/" +
            "164688181420357155.png";
    private String pic4Url = "http://img.cdn.example/uimg/cms/img/" +
            "162329486518272603.png";

    //兼容
    private String pic0AltUrl = "http://img.cdn" +
            ".example/uimg/cms/img/162329485583035258.png";
    /**
     * Each alt string concatenates to the same text as the matching built-in default. This lets
     * setSelection still recognise the old default URL after setConfigPic has replaced the main
     * one. Slot 1 has no alt because it is the fallback.
     */
    private String pic2AltUrl = "http://img.cdn" +
            ".example/uimg/cms/img/162329485010856729.png";
    private String pic3AltUrl = "http://img.cdn" +
            ".example/uimg/cms/img/164688181420357155.png";
    private String pic4AltUrl = "http://img.cdn" +
            ".example/uimg/cms/img/162329486518272603.png";

    public ShelvesEditLayout(Context context) {
        this(context, null);
    }

    public ShelvesEditLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelvesEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
    }

    /**
     * Inflates with this layout as the root, so the slots become children of this LinearLayout,
     * then binds the views; every constructor ends here.
     */
    private void inflateLayout(Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View inflate = inflater.inflate(R.layout.item_layout_shelves_edit, this);
        initView(inflate);
    }

    /**
     * Unhighlights all five slots and fires the listener. The listener is therefore called on
     * every selection change and on each setSelection call, at a moment when no slot is
     * highlighted yet.
     */
    private void clearSelection() {
        editImageView.setSelected(false);
        pic1ImageView.setSelected(false);
        pic2ImageView.setSelected(false);
        pic3ImageView.setSelected(false);
        pic4ImageView.setSelected(false);

        if (myClickListener != null) {
            myClickListener.onMyClick();
        }
    }

    /**
     * Clicks go to the wrapping layouts, not the images. ll_edit_00 is slot 0, and ll_edit_0 to
     * ll_edit_3 are slots 1 to 4.
     */
    private void initView(View root) {
        LinearLayout editLayout = root.findViewById(R.id.ll_edit_00);
        LinearLayout pic1Layout = root.findViewById(R.id.ll_edit_0);
        LinearLayout pic2Layout = root.findViewById(R.id.ll_edit_1);
        LinearLayout pic3Layout = root.findViewById(R.id.ll_edit_2);
        LinearLayout pic4Layout = root.findViewById(R.id.ll_edit_3);

        editImageView = root.findViewById(R.id.iv_edit_00);
        pic1ImageView = root.findViewById(R.id.iv_edit_0);
        pic2ImageView = root.findViewById(R.id.iv_edit_1);
        pic3ImageView = root.findViewById(R.id.iv_edit_2);
        pic4ImageView = root.findViewById(R.id.iv_edit_3);

        pic1Layout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        pic2Layout.setOnClickListener(this);
        pic3Layout.setOnClickListener(this);
        pic4Layout.setOnClickListener(this);
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    /**
     * Returns -1 until a slot is tapped or setSelection runs.
     */
    public int getSelectionPic() {
        return selectionPic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_00:
                // The statistic is recorded even when the slot is already chosen; the early return
                // then skips the listener and any state change. Index and URL are set before
                // clearSelection so the listener reads the new values.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_EDIT);
                if (selectionPic == 0) return;
                selectionPic = 0;
                giftImgUrl = pic0Url;

                clearSelection();
                editImageView.setSelected(true);
                break;
            case R.id.ll_edit_0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_PIC_1);
                if (selectionPic == 1) return;
                selectionPic = 1;
                giftImgUrl = pic1Url;

                clearSelection();
                pic1ImageView.setSelected(true);
                break;
            case R.id.ll_edit_1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_PIC_2);
                if (selectionPic == 2) return;
                selectionPic = 2;
                giftImgUrl = pic2Url;

                clearSelection();
                pic2ImageView.setSelected(true);
                break;
            case R.id.ll_edit_2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_PIC_3);
                if (selectionPic == 3) return;
                selectionPic = 3;
                giftImgUrl = pic3Url;

                clearSelection();
                pic3ImageView.setSelected(true);
                break;
            case R.id.ll_edit_3:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_PIC_4);
                if (selectionPic == 4) return;
                selectionPic = 4;
                giftImgUrl = pic4Url;

                clearSelection();
                pic4ImageView.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only the URLs and images change. The current selectionPic and giftImgUrl stay as they were,
     * so an earlier selection keeps the old URL. Loads are asynchronous, each result becomes its
     * slot's background, and a null drawable is skipped.
     */
    public void setConfigPic(Context context, String pic0, String pic1, String pic2, String pic3,
                             String pic4) {
        pic0Url = pic0;
        pic1Url = pic1;
        pic2Url = pic2;
        pic3Url = pic3;
        pic4Url = pic4;

        Glide.with(context).load(pic0Url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                if (resource != null) {
                    editImageView.setBackground(resource);
                }
            }
        });

        Glide.with(context).load(pic1Url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                if (resource != null) {
                    pic1ImageView.setBackground(resource);
                }
            }
        });

        Glide.with(context).load(pic2Url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                if (resource != null) {
                    pic2ImageView.setBackground(resource);
                }
            }
        });

        Glide.with(context).load(pic3Url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                if (resource != null) {
                    pic3ImageView.setBackground(resource);
                }
            }
        });

        Glide.with(context).load(pic4Url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                if (resource != null) {
                    pic4ImageView.setBackground(resource);
                }
            }
        });
    }

    public void setOnMyClickListener(OnMyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The URL must not be null. It is stored as given and matched against each slot's current URL
     * or alt URL in the order 0, 2, 3, 4. Anything else, for example an unknown URL "x", selects
     * slot 1 while giftImgUrl stays "x".
     */
    public void setSelection(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
        clearSelection();
        if (giftImgUrl.equals(pic0Url) || giftImgUrl.equals(pic0AltUrl)) {
            editImageView.setSelected(true);
            selectionPic = 0;
        } else if (giftImgUrl.equals(pic2Url) || giftImgUrl.equals(pic2AltUrl)) {
            pic2ImageView.setSelected(true);
            selectionPic = 2;
        } else if (giftImgUrl.equals(pic3Url) || giftImgUrl.equals(pic3AltUrl)) {
            pic3ImageView.setSelected(true);
            selectionPic = 3;
        } else if (giftImgUrl.equals(pic4Url) || giftImgUrl.equals(pic4AltUrl)) {
            pic4ImageView.setSelected(true);
            selectionPic = 4;
        } else {
            pic1ImageView.setSelected(true);
            selectionPic = 1;
        }
    }

    /**
     * Called with no arguments from clearSelection; read the new choice through getSelectionPic or
     * getGiftImgUrl.
     */
    public interface OnMyClickListener {
        void onMyClick();
    }
}
