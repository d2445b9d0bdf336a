/*
 * Backs a grouped, draggable list of home-page functions. Each row is a section header, a group
 * title, an empty-group placeholder, a function entry or a cached user entry. The row type comes
 * from the entity's getItemType and is mapped to a layout through layoutIds. Row 0 is expected to
 * be a GsHomeModuleGroup whose sub-items form the editable first section, and inRange limits drags
 * to that section. move and onItemDragMoving reorder mData by adjacent swaps and then notify the
 * list, while remove and removeDataFromParent keep each group's sub-item list in step with the
 * flat list. setEdit flips a flag that convert reads for every row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MyDateUtil;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseItemDraggableAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.components.adapter.entity.IExpandable;
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能列表数据适配器
 */
public class AllFunctionAdapter extends BaseItemDraggableAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; each entity reports one of them through
     * getItemType, and getDefItemViewType passes it straight on.
     */
    public static final int TYPE_LEVEL_HEAD_GROUP = 0;

    public static final int TYPE_LEVEL_GROUP = 1;

    public static final int TYPE_LEVEL_CHILD = 2;

    public static final int TYPE_LEVEL_CACHE_CHILD = 3;

    public static final int TYPE_LEVEL_GROUP_EMPTY = 4;

    /**
     * Position bound shared by inRange and move: when the first group holds exactly this many
     * items, the second group's items join the drag range, and move shifts one item across this
     * index.
     */
    public static final int MAX_NUM = 9;
    /**
     * Do not find the view
     */
    public static final int TYPE_NOT_FOUND = -404;

    /**
     * Maps each view type to its layout resource; filled lazily by addItemType and read by
     * getLayoutId when a holder is created.
     */
    private SparseIntArray layoutIds;

    //是否编辑模式
    private boolean editMode = false;

    /**
     * Starts with an empty backing list and registers a layout for each of the five view types.
     */
    public AllFunctionAdapter() {
        super(new ArrayList<>());
        //各种item的布局文件
        addItemType(TYPE_LEVEL_HEAD_GROUP, R.layout.item_function_group_head);
        addItemType(TYPE_LEVEL_GROUP, R.layout.item_function_group);
        addItemType(TYPE_LEVEL_GROUP_EMPTY, R.layout.item_function_group_empty);
        addItemType(TYPE_LEVEL_CHILD, R.layout.item_default_function);
        addItemType(TYPE_LEVEL_CACHE_CHILD, R.layout.item_function_user_cache);
    }

    /**
     * Returns TYPE_NOT_FOUND when viewType was never registered through addItemType.
     */
    private int getLayoutId(int viewType) {
        return layoutIds.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * 添加item的样式
     *
     * @param type
     * @param layoutResId
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        // Created on first use, so the constructor's calls right after super work without separate
        // setup.
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }

    /**
     * 用funcIndex查找位置
     */
    public int findPosition(int start, List<MultiItemEntity> datas, int funcIndex){
        SuningLog.d("8888","start:"+start+"funcIndex:"+funcIndex);
        for (int i = start; i < datas.size(); i++) {
            if (datas.get(i) instanceof GsHomeModule) {
                GsHomeModule gshomeModule = (GsHomeModule) datas.get(i);
                if (funcIndex < gshomeModule.getFuncIndex()) {
                    return i - 1;
                }
            } else if (datas.get(i) instanceof GsHomeModuleGroup) {
                GsHomeModuleGroup gshomeModuleGroup = (GsHomeModuleGroup) datas.get(i);
                if (funcIndex < gshomeModuleGroup.getFuncIndex()) {
                    return i - 1;
                }
            }
        }
        return datas.size() - 1;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A null entry maps to -0xff, the same key setDefaultViewTypeLayout registers, so such
        // rows use that layout if one was set.
        MultiItemEntity multiItemEntity = mData.get(position);
        if (multiItemEntity != null) {
            return multiItemEntity.getItemType();
        }
        return -0xff;
    }

    /**
     * Carries an entry from fromPosition to toPosition by adjacent swaps, so every item in between
     * shifts one step and keeps its order. Moving down, the item is only reordered; moving up, it
     * is first taken out of its parent group's sub-item list. Row 0 and toPosition are rebound
     * afterwards, so the header's empty-state hint and the moved row refresh. synchronized only
     * serialises calls to move on this adapter.
     */
    public synchronized void move(int fromPosition, int toPosition, int funcIndex) {

        if (inRangeALL(fromPosition) && inRangeALL(toPosition)) {
            if (fromPosition < toPosition) { //从缓存栏下面移动到first之前
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
                notifyItemMoved(fromPosition, toPosition);
                notifyItemChanged(0);
                notifyItemChanged(toPosition);

                //超过9个以后，缓存栏下面的第一个item从first移到缓存栏该移动到的位置
                if (fromPosition <= MAX_NUM && funcIndex > MAX_NUM) {
                    // Runs when the item started within the first MAX_NUM rows and its funcIndex
                    // is beyond MAX_NUM; the loop runs exactly once, swapping rows 10 and 9 so the
                    // entry at row 10 moves up to row 9.
                    for (int i = MAX_NUM + 1; i > MAX_NUM; i--) {
                        Collections.swap(mData, i, i - 1);
                    }
                    notifyItemMoved(MAX_NUM + 1, MAX_NUM);
                }

            } else {  //item从first移动到缓存栏
                //first减去移动的item
                removeDataFromParent((GsHomeModule) getItem(fromPosition));
                // The entry was already removed from its group's sub-items above; these swaps
                // bubble it up from fromPosition to toPosition.
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);

                }
                notifyItemMoved(fromPosition, toPosition);
                notifyItemChanged(0);
                notifyItemChanged(toPosition);
            }
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Inflates the layout registered for viewType via getLayoutId.
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions must lie in the editable range from inRange, and the item is carried
        // there by adjacent swaps so the rows in between keep their order. The drag listener below
        // is notified whether or not the move happened.
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }

        //代理
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public boolean inRange(int position) {
        boolean inRange = false;

        // Assumes row 0 is the first group; its items follow it at rows 1..count, so the count is
        // the last row of its section.
        GsHomeModuleGroup groupItem = (GsHomeModuleGroup) getItem(0);
        int cacheEnd = groupItem.getSubItems().size();

        // When the first section is full at MAX_NUM items, the next group sits at row MAX_NUM + 1
        // and its items are added to the range. Example: 9 items plus a second group of 3 give
        // cacheEnd 12 and a valid range of 0..13.
        if (cacheEnd == MAX_NUM) {
            GsHomeModuleGroup nextGroup = (GsHomeModuleGroup) mData.get(cacheEnd + 1);
            if(nextGroup.getSubItems() != null) {
                cacheEnd += nextGroup.getSubItems().size();
            }
        }
        inRange = position >= 0 && position <= cacheEnd + 1;

        return inRange;
    }

    public boolean inRangeALL(int position) {
        return position >= 0 && position <= mData.size();
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        MultiItemEntity removeItem = mData.get(position);
        // An expanded group's children sit right after it in the flat list and are removed first.
        // The entry is then dropped from its own parent's sub-items, and only then from mData.
        if (removeItem instanceof IExpandable) {
            IExpandable item = (IExpandable) removeItem;
            removeAllChild(item, position);
        }
        removeDataFromParent(removeItem);
        super.remove(position);
    }

    /**
     * remove item from parent when Multi-level
     */
    protected IExpandable removeDataFromParent(MultiItemEntity data) {
        IExpandable parentItem = null;
        // getParentPosition comes from the base class, and a negative result means there is no
        // parent. The check against data stops an entry whose parent row is itself from being
        // removed from its own list.
        int parentPos = getParentPosition(data);
        if (parentPos >= 0) {
            parentItem = (IExpandable) mData.get(parentPos);
            if (parentItem != data) {
                parentItem.getSubItems().remove(data);
            }
        }
        return parentItem;
    }

    /**
     * If remove child item, remove all child.
     */
    protected void removeAllChild(@NonNull IExpandable item, int position) {
        // A collapsed group has no child rows in the flat list, so nothing is removed. Each
        // remove(position + 1) shifts the following rows up, so the same index is removed once per
        // sub-item, and nested expanded children are handled through remove itself.
        if (item.isExpanded()) {
            List<MultiItemEntity> subItems = item.getSubItems();
            if (subItems == null || subItems.size() == 0) return;
            for (int i = 0, n = subItems.size(); i < n; i++) {
                remove(position + 1);
            }
        }
    }

    /**
     * Registers a layout for entries with no readable type; getDefItemViewType returns -0xff for a
     * null entry.
     */
    protected void setDefaultViewTypeLayout(@LayoutRes int layoutResId) {
        addItemType(-0xff, layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {

        // Binds by the holder's view type: the first-section header, a group title, or a function
        // entry. The empty-group placeholder and cached user rows get no binding here.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_HEAD_GROUP:
                GsHomeModuleGroup headGroupItem = (GsHomeModuleGroup) item;

                holder.setText(R.id.group_head_name, TextUtils.isEmpty(headGroupItem.getFunctionName()) ? "未知" : headGroupItem.getFunctionName())
                        .addOnClickListener(R.id.tv_edit);


                LinearLayout empty = holder.getView(R.id.ll_empty);
                View space = holder.getView(R.id.view_space);
                View line = holder.getView(R.id.view_line);
                TextView edit = holder.getView(R.id.tv_edit);
                TextView addState = holder.getView(R.id.tv_add_state);
                RelativeLayout rlEdit = holder.getView(R.id.rl_edit);
                RelativeLayout editState = holder.getView(R.id.rl_edit_state);
                // Group id 0 is the editable section header: an edit button, an empty hint when it
                // has no items, and an edit-mode bar swapped in for the normal bar. Group id 2
                // shows a divider and a hint whose text follows editMode. Any other id changes no
                // visibility.
                if (headGroupItem.getGroupId() == 0) {
                    space.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                    addState.setVisibility(View.GONE);
                    if (headGroupItem.getSubItems() == null || headGroupItem.getSubItems().size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    if (editMode) {
                        rlEdit.setVisibility(View.GONE);
                        editState.setVisibility(View.VISIBLE);
                    } else {
                        rlEdit.setVisibility(View.VISIBLE);
                        editState.setVisibility(View.GONE);
                    }
                } else if (headGroupItem.getGroupId() == 2) {
                    space.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    rlEdit.setVisibility(View.VISIBLE);
                    editState.setVisibility(View.GONE);
                    empty.setVisibility(View.GONE);
                    edit.setVisibility(View.GONE);
                    addState.setVisibility(View.VISIBLE);
                    if (editMode) {
                        addState.setText("点击添加应用");
                    } else {
                        addState.setText("长按图标可查看操作手册");
                    }
                }

                break;
            case TYPE_LEVEL_GROUP:
                GsHomeModuleGroup groupItem = (GsHomeModuleGroup) item;

                holder.setText(R.id.group_name, TextUtils.isEmpty(groupItem.getFunctionName()) ? "未知" : groupItem.getFunctionName());

                break;
            case TYPE_LEVEL_CHILD: //首页功能
                GsHomeModule childItem = (GsHomeModule) item;

                ImageView reduce = holder.getView(R.id.iv_function_reduce);
                ImageView add = holder.getView(R.id.iv_function_add);
                TextView tvNew = holder.getView(R.id.tv_function_new);
                TextView tvNewUser = holder.getView(R.id.tv_function_new_user);

                // isUser "Y" binds the user-styled layout, with its own text, icon, badge and
                // listeners; any other value, null included, binds the default layout. Only the
                // layout being bound gets the click and long-click listeners.
                if ("Y".equals(childItem.getIsUser())) {
                    holder.setGone(R.id.ll_function, "N".equals(childItem.getIsUser())).setGone(R.id.ll_function_user, "Y".equals(childItem.getIsUser()))
                            .setText(R.id.tv_function_user, TextUtils.isEmpty(childItem.getFunctionName()) ? "" : childItem.getFunctionName())
                            .addOnClickListener(R.id.ll_function_user)
                            .addOnLongClickListener(R.id.ll_function_user);

                    ImageView imageView = holder.getView(R.id.iv_function_user);
                    ImageLoaderUtil.getInstance().displayImage(SuningApplication.getInstance(), childItem.getFunctionIcon(), imageView, R.drawable.icon_app_placeholder);

                    // The "new" badge follows the module's create time as judged by
                    // MyDateUtil.isNew.
                    if(MyDateUtil.isNew(childItem.getCreateTime())) {
                        tvNewUser.setVisibility(View.VISIBLE);
                    }else {
                        tvNewUser.setVisibility(View.GONE);
                    }

                } else {
                    holder.setGone(R.id.ll_function, !"Y".equals(childItem.getIsUser())).setGone(R.id.ll_function_user, "Y".equals(childItem.getIsUser()))
                            .setText(R.id.tv_function, TextUtils.isEmpty(childItem.getFunctionName()) ? "" : childItem.getFunctionName())
                            .addOnClickListener(R.id.ll_function)
                            .addOnLongClickListener(R.id.ll_function);

                    ImageView imageView = holder.getView(R.id.iv_function);
                    ImageLoaderUtil.getInstance().displayImage(SuningApplication.getInstance(), childItem.getFunctionIcon(), imageView, R.drawable.icon_app_placeholder);

                    if(MyDateUtil.isNew(childItem.getCreateTime())) {
                        tvNew.setVisibility(View.VISIBLE);
                    }else {
                        tvNew.setVisibility(View.GONE);
                    }
                }

                // Comes after the badge logic, so in edit mode the add and remove icons show and
                // both "new" badges are hidden, overriding what was set above.
                if (editMode) {
                    reduce.setVisibility(View.VISIBLE);
                    add.setVisibility(View.VISIBLE);
                    tvNew.setVisibility(View.GONE);
                    tvNewUser.setVisibility(View.GONE);
                } else {
                    reduce.setVisibility(View.GONE);
                    add.setVisibility(View.GONE);
                }
                break;

            default:

                break;
        }
    }

    /**
     * Whether the item can hold child items
     *
     * @param all item to check
     */
    @Override
    public boolean isExpandable(MultiItemEntity all) {
        // Any IExpandable counts as expandable; null and plain modules do not.
        if (all != null && all instanceof IExpandable) {
            return true;
        }
        return false;
    }

    /**
     * Walks back through the flat list from itemPosition. For a group, it returns the nearest
     * earlier group with a lower level; the group itself never matches because its level is equal.
     * For any other item, it returns the nearest earlier group. Returns -1 when nothing matches.
     */
    public int getParentPositionInAll(int itemPosition) {
        List<MultiItemEntity> data = getData();
        MultiItemEntity item = getItem(itemPosition);
        if (isExpandable(item)) {
            IExpandable target = (IExpandable) item;
            for (int i = itemPosition; i >= 0; i--) {
                MultiItemEntity entity = data.get(i);
                if (isExpandable(entity)) {
                    IExpandable temp = (IExpandable) entity;
                    if (target.getLevel() > temp.getLevel()) {
                        return i;
                    }
                }
            }
        } else {
            for (int i = itemPosition; i >= 0; i--) {
                MultiItemEntity entity = data.get(i);
                if (isExpandable(entity)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 设置adapter为编辑模式
     *
     * @param edit
     */
    public void setEdit(boolean edit) {
        // Every row's look depends on editMode, so the whole list is rebound rather than single
        // rows.
        editMode = edit;
        notifyDataSetChanged();
    }
}
