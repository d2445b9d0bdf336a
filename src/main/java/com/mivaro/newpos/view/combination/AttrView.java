/*
 * Renders one AttrModel as a titled group of tappable items. The constructor inflates the layout,
 * sets the characteristic's display name as the title and adds one item per value to the
 * FlowLayout, each tagged with its SubAttrModel. Selection is single-choice and lives only in the
 * children's selected state, which getSelectedAttr reads back. The listener is looked up at click
 * time, so it can be set after construction.
 */
package com.mivaro.newpos.view.combination;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.FlowLayout;

import java.util.List;

public class AttrView extends FrameLayout {

    private FlowLayout flowLayout;

    private OnAttrClickListener onAttrClickListener;

    public AttrView(@NonNull Context context,AttrModel attrModel) {
        super(context);
        init(attrModel);
    }

    /**
     * Clears the selection on every item so that a click leaves at most one item selected.
     */
    private void cleanChildSelectState(){
        int count = flowLayout.getChildCount();
        for (int index=0;index<count;index++){
            View child = flowLayout.getChildAt(index);
            child.setSelected(false);
        }
    }

    private View getItemView(AttrModel.SubAttrModel subAttrModel){
        // Passing false for attachToRoot gives the item layout params from this view but leaves it
        // unattached, because it is added to the FlowLayout rather than to this frame.
        View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_sub_attr,this,false);
        TextView textView = itemLayout.findViewById(R.id.textview_versionname);
        textView.setText(subAttrModel.getCharacterValueDisplayName());
        return itemLayout;
    }

    private void init(final AttrModel attrModel){
        LayoutInflater.from(getContext()).inflate(R.layout.pos_attr_view,this);
        flowLayout = findViewById(R.id.group_attr);
        TextView textView = findViewById(R.id.tv_attr_parent);
        textView.setText(attrModel.getCharacterDisplayName());

        // getAttrs never returns null, so a model with no values yields a title with no items.
        List<AttrModel.SubAttrModel> subAttrs = attrModel.getAttrs();
        if (!subAttrs.isEmpty()){
            for (AttrModel.SubAttrModel subAttrModel:subAttrs){
                View item = getItemView(subAttrModel);
                item.setTag(subAttrModel);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing comes before selecting, so tapping the item that is already
                        // selected keeps it selected and still notifies the listener.
                        cleanChildSelectState();
                        v.setSelected(true);
                        if (onAttrClickListener!=null&&v.getTag() instanceof AttrModel.SubAttrModel){
                            onAttrClickListener.onAttrClick((AttrModel.SubAttrModel) v.getTag());
                        }
                    }
                });
                flowLayout.addView(item);
            }
        }
    }

    /**
     * Returns the tag of the first selected child, or null when no item has been tapped yet.
     */
    public AttrModel.SubAttrModel getSelectedAttr(){
        int count = flowLayout.getChildCount();
        for (int index=0;index<count;index++){
            View child = flowLayout.getChildAt(index);
            if (child.isSelected()&& child.getTag() instanceof AttrModel.SubAttrModel){
                return (AttrModel.SubAttrModel) child.getTag();
            }
        }
        return null;
    }

    public void setOnAttrClickListener(OnAttrClickListener onAttrClickListener) {
        this.onAttrClickListener = onAttrClickListener;
    }

    public interface OnAttrClickListener{
        void onAttrClick(AttrModel.SubAttrModel subAttrModel);
    }
}
