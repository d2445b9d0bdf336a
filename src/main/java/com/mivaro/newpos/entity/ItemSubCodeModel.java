/*
 * Describes one part number with its price, status and error fields, plus a lazily built list of
 * character models that can be searched by name and value id.
 */
package com.mivaro.newpos.entity;

import android.text.TextUtils;

import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.ArrayList;
import java.util.List;

public class ItemSubCodeModel {

    public String partNumber;
    public String price;
    public String partName;
    public String partNumberStatus;
    public String errCode;
    public String errMsg;

    public List<CmmtyCharacterModel> cmmtyCharacterModelList;

    /**
     * Creates the list on the first add, so it stays null until something is added. Duplicates are
     * appended, not merged.
     */
    public void addCmmtyCharacterModel(CmmtyCharacterModel cmmtyCharacterModel) {
        if (this.cmmtyCharacterModelList == null) {
            this.cmmtyCharacterModelList = new ArrayList<>();
        }
        this.cmmtyCharacterModelList.add(cmmtyCharacterModel);
    }

    /**
     * Returns false when the name or value id is empty or the list is null; otherwise it scans in
     * order. For example, a list holding (color, 101) gives true for (color, 101) and false for
     * (color, 102).
     */
    public boolean isContainCharacterModel(String characterName, String characterValueId) {
        if (TextUtils.isEmpty(characterName) || TextUtils.isEmpty(characterValueId)
                || this.cmmtyCharacterModelList == null) {
            return false;
        } else {
            for (CmmtyCharacterModel characterModel : this.cmmtyCharacterModelList) {
                if (TextUtils.equals(characterName, characterModel.getCharacterName())
                        && TextUtils.equals(characterValueId, characterModel.getCharacterValueId())) {
                    return true;
                }
            }
            return false;
        }
    }
}
