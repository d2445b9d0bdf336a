/*
 * Shows one row per product character, with that character's values as tags. selectCharacterList
 * runs parallel to characterList: entry i is the value chosen for row i. The constructor fills it
 * with each row's first value, or an empty CmmtyCharacterModel when a row has none, and reports it
 * to the listener at once. Each tag click replaces that row's entry and reports the whole list
 * again. The same list object is passed every time, so a listener holding it sees later changes.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CharacterModel;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

public class SubcodeListAdapter extends RecyclerView.Adapter<SubcodeListAdapter.MyHolder> {
    private Context mContext;
    private List<CharacterModel> characterList;
    /**
     * Holds one entry per characterList row after the constructor runs, so set(pos, ...) always
     * hits an existing index.
     */
    private List<CmmtyCharacterModel> selectCharacterList = new ArrayList<>();
    private SelectCharacterListener mListener;

    /**
     * characterList and listener must be non-null, because both are used before the constructor
     * returns.
     */
    public SubcodeListAdapter(Context context, List<CharacterModel> characterList, SelectCharacterListener listener) {
        mContext = context;
        this.characterList = characterList;
        mListener = listener;
        initSelectCharacterList(characterList);
        mListener.selectCharacter(selectCharacterList);
    }

    /**
     * Adds an empty placeholder for a character with no values, so indices stay aligned with
     * characterList.
     */
    private void initSelectCharacterList(List<CharacterModel> characterList) {
        for (CharacterModel characterModel : characterList) {
            if (CommUtil.isEmpty(characterModel.characterValueList)) {
                selectCharacterList.add(new CmmtyCharacterModel());
            } else {
                selectCharacterList.add(characterModel.characterValueList.get(0));
            }
        }
    }

    @Override
    public int getItemCount() {
        return characterList.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int pos) {
        final CharacterModel characterModel = characterList.get(pos);
        if (null == characterModel) {
            return;
        }
        holder.mTvSubCode.setText(characterModel.characterDisplayName);
        holder.mTagGroup.setTagsByCharacter(characterModel.characterValueList);
        if (CommUtil.isEmpty(characterModel.characterValueList)) {
            return;
        }
        // Each bind checks the tag of the value held in selectCharacterList for this row.
        int checkedIndex = characterModel.characterValueList.indexOf(selectCharacterList.get(pos));
        // indexOf compares with equals. When the stored value is not in this row's values (result
        // -1), the first tag is checked instead, but the stored entry is left unchanged.
        holder.mTagGroup.setOwnCheckedTag(checkedIndex < 0 ? 0 : checkedIndex);
        // Set on each bind, capturing this row's pos and model. The tag position indexes
        // characterValueList directly, so tapping tag 2 stores value 2 for this row.
        holder.mTagGroup.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
            @Override
            public void onTagItemClickListener(int position, TagGroup.TagView tagView) {
                holder.mTagGroup.setOwnCheckedTag(position);
                selectCharacterList.set(pos, characterModel.characterValueList.get(position));
                mListener.selectCharacter(selectCharacterList);
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_subcode_list, parent, false);
        return new MyHolder(inflate);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvSubCode;
        TagGroup mTagGroup;

        public MyHolder(View itemView) {
            super(itemView);
            mTvSubCode = (TextView) itemView.findViewById(R.id.tv_subcode);
            mTagGroup = (TagGroup) itemView.findViewById(R.id.tag_group);
        }
    }

    /**
     * Receives the full row-aligned selection list after construction and after every tag click.
     */
    public interface SelectCharacterListener {
        void selectCharacter(List<CmmtyCharacterModel> selectCharacterList);
    }

}
