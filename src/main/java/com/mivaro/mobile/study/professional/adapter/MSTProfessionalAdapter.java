/*
 * Backs the expandable level list in ProfessionDetailActivity; each group is one level, drawn as a
 * header with a certificate image, level name, description and an expand arrow. Every group has
 * one child, a nested list of all the level's items flattened from its item groups into an
 * MSTItemAdapter. The activity serves as the context and as the source of the current level and
 * sign-up status. Those two values decide whether a level is locked and whether taps do anything,
 * and taps go back to the activity to open a lesson or check an exam. notifyData replaces the
 * group list and refreshes.
 */
package com.mivaro.mobile.study.professional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalGroup;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalItemBean;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalItemGroupBean;
import com.mivaro.mobile.study.professional.ui.ProfessionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MSTProfessionalAdapter extends BaseExpandableListAdapter {

    private ProfessionDetailActivity mActivity;
    private List<MSTProfessionalGroup> professionalGroupLists;
    /**
     * getChildType returns 1 and child types must lie below this count, so the count cannot drop
     * under 2.
     */
    private static int CHILD_TYPE_COUNT = 2;

    public MSTProfessionalAdapter(ProfessionDetailActivity activity) {
        this.mActivity = activity;
        professionalGroupLists = new ArrayList<>();
    }

    @Override
    public int getChildTypeCount() {
        return CHILD_TYPE_COUNT;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public int getGroupCount() {
        return professionalGroupLists.size();
    }

    /**
     * Always one child per group, even when the level has no item groups; that child then renders
     * as a hidden view.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public MSTProfessionalGroup getGroup(int groupPosition) {
        return professionalGroupLists.get(groupPosition);
    }

    /**
     * Returns the level's whole item-group list rather than a single child, since the one child
     * row shows all of it.
     */
    @Override
    public List<MSTProfessionalItemGroupBean> getChild(int groupPosition, int childPosition) {
        return professionalGroupLists.get(groupPosition).getItemGroupList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getNormalShopView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getNormalChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    /**
     * Inflates the child row on every call and ignores convertView. The holder lives only within
     * this call and is never set as a tag.
     */
    private View getNormalChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ProductNormalHolder holder;
        holder = new ProductNormalHolder();
        View rootView = LayoutInflater.from(mActivity)
                .inflate(R.layout.lsystudy_mst_list_professional_item, null, false);
        holder.items = (ListViewForScrollView) rootView.findViewById(R.id.lv_items);
        holder.lock = (ImageView) rootView.findViewById(R.id.iv_lock);
        // Tapping the lock logs a statistics event and shows a long toast asking the user to
        // finish the earlier courses first.
        holder.lock.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //统计事件
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_SIX);
                Toast.makeText(mActivity, "完成前面的课程，才能继续学习哦",
                        Toast.LENGTH_LONG).show();

            }
        });

        final List<MSTProfessionalItemGroupBean> groupList = getChild(groupPosition, childPosition);
        if (GeneralUtils.isNotNullOrZeroSize(groupList)) {
            final List<MSTProfessionalItemBean> itemList = new ArrayList<MSTProfessionalItemBean>();
            if (GeneralUtils.isNotNullOrZeroSize(groupList)) {
                // Same flattening as in MSTMyProfessionalListAdapter: it flags the first and last
                // bean of each non-empty sub-list, appends every sub-list and skips null groups
                // and null lists.
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i) != null) {
                        List<MSTProfessionalItemBean> prolist = groupList.get(i)
                                .getItemList();
                        if (GeneralUtils.isNotNullOrZeroSize(prolist)) {
                            prolist.get(prolist.size() - 1).setLast(true);
                            prolist.get(0).setFirst(true);
                        }
                        if (prolist != null) {
                            itemList.addAll(prolist);
                        }
                    }
                }
                MSTItemAdapter adapter = new MSTItemAdapter(mActivity, itemList);
                // A level is locked when its group position is above the activity's current level
                // and sign-up status is "1". With current level 1, groups 0 and 1 stay open and
                // groups from 2 on are locked. A locked adapter hides every exam result icon.
                if (groupPosition > mActivity.getCurrentLevel()
                        && "1".equals(mActivity.getSignUpStatus())) {
                    adapter.setLock(true);
                } else {
                    adapter.setLock(false);
                }
                holder.items.setAdapter(adapter);
                holder.items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                            long arg3) {
                        MSTProfessionalItemBean proBean = itemList.get(pos);
                        // Sign-up status "0" turns every item tap into a no-op; any other status
                        // goes on to dispatch by item type.
                        if ("0".equals(mActivity.getSignUpStatus())) {
                            return;
                        }
                        // Courseware ("1") asks the activity for the lesson link, and an exam
                        // ("2") passes the item id and this group's level id to checkExam. Other
                        // types are ignored.
                        if ("1".equals(proBean.getItemType())) {
                            // 课件
                            //统计事件
                            StatisticsToolsUtil.setClickEvent("课件", "1740104");
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_FOUR);
                            mActivity.getLessonLink(proBean.getItemId(),
                                    proBean.getCourseType());
                        } else if ("2".equals(proBean.getItemType())) {
                            //统计事件
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_FIVE);
                            // 考试
                            mActivity.checkExam(proBean.getItemId(),
                                    professionalGroupLists.get(groupPosition).getLevelId());
                        }
                    }
                });

            }
            // Same lock test as for the adapter, used here to show the lock icon.
            if (groupPosition > mActivity.getCurrentLevel()
                    && "1".equals(mActivity.getSignUpStatus())) {
                holder.lock.setVisibility(View.VISIBLE);
            } else {
                holder.lock.setVisibility(View.GONE);

            }

        } else {
            // An empty or null item-group list hides the child row; no nested adapter is attached
            // and the lock visibility is left unset.
            rootView.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Binds a group header, reusing the recycled view and its tagged holder. The arrow follows
     * isExpanded, and a missing certificate URL falls back to the default image.
     */
    private View getNormalShopView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        ShopNormalHolder holder = null;
        View rootView = convertView;
        if (convertView == null) {

            holder = new ShopNormalHolder();
            rootView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.lsystudy_mst_list_professional_group, null, false);
            holder.clickIcon = (ImageView) rootView.findViewById(R.id.iv_click);
            holder.icon = (ImageView) rootView.findViewById(R.id.iv_level_type);
            holder.name = (TextView) rootView.findViewById(R.id.tv_level_name);
            holder.desc = (TextView) rootView.findViewById(R.id.tv_level_detail);
            rootView.setTag(holder);

        } else {
            holder = (ShopNormalHolder) convertView.getTag();
        }
        if (isExpanded) {
            holder.clickIcon.setImageResource(R.mipmap.lsystudy_group_up);
        } else {
            holder.clickIcon.setImageResource(R.mipmap.lsystudy_group_down);
        }

        MSTProfessionalGroup shopBean = getGroup(groupPosition);
        if (GeneralUtils.isNotNullOrZeroLenght(shopBean.getCertificateImgUrl())) {
            holder.icon.setTag(shopBean.getCertificateImgUrl());
            ImageLoaderUtil.getInstance().displayImage(mActivity,shopBean.getCertificateImgUrl(), holder.icon,
                    R.mipmap.lsystudy_default_backgroud);
        } else {
            holder.icon.setImageResource(R.mipmap.lsystudy_default_backgroud);
        }
        holder.name.setText(shopBean.getLevelName());
        holder.desc.setText(shopBean.getLevelDesc());

        return rootView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null list is ignored and the current groups stay. Otherwise the entries are copied into
     * the adapter's own list, so the caller's list object is not held.
     */
    public void notifyData(List<MSTProfessionalGroup> groupList) {
        if (groupList != null){
            professionalGroupLists.clear();
            professionalGroupLists.addAll(groupList);

            notifyDataSetChanged();
        }
    }

    public class ShopNormalHolder {
        public ImageView clickIcon;
        public ImageView icon;
        public TextView name;
        public TextView desc;

    }

    public class ProductNormalHolder {
        ListViewForScrollView items;
        ImageView lock;
    }

}
