/*
 * Builds two lists of BubbleModel from two JSON arrays and hands both to a CustBubbleView that
 * draws them. setContentData and setByValue each store their array and rerun updateBubbles, which
 * parses only once both arrays are set and passes the lists on only when the content array has
 * more than six entries and the second array more than one. A tap on the view is reported to the
 * Weex component as a didClickCurrentIndex event.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.weex.R;
import com.taobao.weex.ui.component.WXComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Anim weex组件
 */
public class WXAnimationKit<T> extends FrameLayout
{
    /**
     * Parsed from contentData; the first list given to the view.
     */
    private List<BubbleModel> bubbles;
    /**
     * Parsed from byValueData; the second list given to the view.
     */
    private List<BubbleModel> secondBubbles;
    private CustBubbleView bubbleView;
    private WXComponent component;
    private Context context;
    private JSONArray contentData;
    private JSONArray byValueData;

    public WXAnimationKit(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public WXAnimationKit(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public WXAnimationKit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void updateBubbles()
    {
        // Runs only after both setters have been called, in either order; until then a call just
        // stores its array.
        if (contentData != null && byValueData != null)
        {
            bubbles = new ArrayList<BubbleModel>();
            secondBubbles = new ArrayList<BubbleModel>();
            // With six or fewer content entries bubbles stays empty; entries that are not JSON
            // objects are skipped.
            if (contentData.length() > 6)
            {
                for (int i = 0; i < contentData.length(); i++)
                {
                    JSONObject dataItem = contentData.optJSONObject(i);
                    if (dataItem != null)
                    {
                        String background = dataItem.optString("background");
                        String productImg = dataItem.optString("productImg");
                        String title = dataItem.optString("title");
                        String desc = dataItem.optString("desc");
                        String descColor = dataItem.optString("descColor");
                        String isFullPic = dataItem.optString("isFullPic");//是否满屏展示图片
                        BubbleModel model = new BubbleModel();
                        model.setTitle(title);
                        model.setBottomBgUrl(background);
                        model.setProductUrl(productImg);
                        model.setDesc(desc);
                        model.setDescColor(descColor);
                        model.setIsFullPic(isFullPic);
                        bubbles.add(model);
                    }
                }
            }
            // The second array needs at least two entries to be parsed.
            if (byValueData.length() > 1)
            {
                for (int i = 0; i < byValueData.length(); i++)
                {
                    JSONObject dataItem = byValueData.optJSONObject(i);
                    if (dataItem != null)
                    {
                        String background = dataItem.optString("background");
                        String productImg = dataItem.optString("productImg");
                        String title = dataItem.optString("title");
                        String desc = dataItem.optString("desc");
                        String descColor = dataItem.optString("descColor");
                        String isFullPic = dataItem.optString("isFullPic");//是否满屏展示图片
                        BubbleModel model = new BubbleModel();
                        model.setTitle(title);
                        model.setBottomBgUrl(background);
                        model.setProductUrl(productImg);
                        model.setDesc(desc);
                        model.setDescColor(descColor);
                        model.setIsFullPic(isFullPic);
                        secondBubbles.add(model);
                    }
                }
            }
            // The same two thresholds as above, so setData is called only when both lists were
            // filled; otherwise the view is not given new data.
            if (contentData.length() > 6 && byValueData.length() > 1)
            {
                bubbleView.setData(context, bubbles, secondBubbles);
            }
        }
    }

    private void initView(Context context)
    {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.weex_animation_kit, this);

        bubbleView = (CustBubbleView) findViewById(R.id.cbv);
        // Sends the tapped index as a string under "currentIndex"; setWXComponent must have been
        // called before the first tap.
        bubbleView.setOnItemClickListener(new CustBubbleView.OnItemClickListener()
        {
            @Override
            public void onItemClick(int currentIndex)
            {
                HashMap<String, Object> params = new HashMap<>();
                params.put("currentIndex", String.valueOf(currentIndex));
                component.fireEvent("didClickCurrentIndex", params);
            }
        });
    }

    /**
     * Nothing to release: this view starts no handler or animator.
     */
    public void onActivityDestroy()
    {

    }

    /**
     * Each call reruns updateBubbles with the current pair of arrays.
     */
    public void setByValue(JSONArray byValueData)
    {
        this.byValueData = byValueData;
        updateBubbles();
    }

    public void setContentData(JSONArray contentData)
    {
        this.contentData = contentData;
        updateBubbles();
    }

    public void setWXComponent(WXComponent component)
    {
        this.component = component;
    }
}
