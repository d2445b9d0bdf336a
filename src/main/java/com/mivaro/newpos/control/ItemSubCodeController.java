/*
 * Turns a flat list of sub-code records, one per part number and characteristic pair, into two
 * views: characteristics with their distinct values, and part-number models with their attached
 * characteristic values. rebuildItemSubcodeData resets and fills both lists, and the getters
 * return them. containsValue reads characterList, which is null until rebuild runs, so rebuild
 * must be called before any other use. Records with an empty characteristic name, or with a value
 * id that is already known under a different value name, cause the matching part-number entry to
 * be dropped.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.entity.CharacterModel;
import com.mivaro.newpos.entity.ItemSubCodeModel;
import com.mivaro.newpos.entity.ItemSubcodeBean;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品子编码相关类
 */

public class ItemSubCodeController {
    /**
     * Both lists are replaced wholesale by each rebuild call; the getters return these same
     * instances, so changes made by callers affect the controller's state.
     */
    private List<CharacterModel> characterList;
    private List<ItemSubCodeModel> subCodeModelList;

    /**
     * 将接口返回的子编码数据转换成特征列表和子编码商品列表
     */
    public void rebuildItemSubcodeData(List<ItemSubcodeBean> oldList) {
        // The lists are recreated before the empty check, so an empty or null input leaves the
        // getters returning empty lists rather than results from an earlier call.
        characterList = new ArrayList<>();
        subCodeModelList = new ArrayList<>();
        List<String> removePatenumbers = new ArrayList<>();
        if (CommUtil.isEmpty(oldList)) {
            return;
        }
        CharacterModel characterModel;
        CmmtyCharacterModel cmmtyCharacterModel;
        for (ItemSubcodeBean temp : oldList) {
            // Finds an existing characteristic group by display name; groups are only created for
            // non-empty names, so a record with a null or empty name never matches and falls to
            // the removal branch below.
            characterModel = containsValue(temp.characterDisplayName);
            //包含character名字
            if (characterModel != null) {
                List<CmmtyCharacterModel> characterModelList = characterModel.characterValueList;
                // findCharacterModelByValueId returns null for an empty value id, so every record
                // with an empty id is appended as a new value of the group instead of being merged
                // with an earlier one.
                cmmtyCharacterModel = findCharacterModelByValueId(characterModelList, temp.characterValueId);
                if (cmmtyCharacterModel == null) {
                    characterModelList.add(transformModel(temp));
                    addToCmmdtyModelList(temp);
                } else {
                    //valueId相同 valueName也要相同
                    if (TextUtils.equals(temp.characterValueDisplayName, cmmtyCharacterModel.getCharacterValueName())) {
                        addToCmmdtyModelList(temp);
                    } else {
                        removeCmmdtyModelList(temp.partNumber);
                        removePatenumbers.add(temp.partNumber);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(temp.characterDisplayName)) {
                    List<CmmtyCharacterModel> cmmtyModels = new ArrayList<>();
                    cmmtyModels.add(transformModel(temp));
                    characterModel = new CharacterModel();
                    characterModel.characterDisplayName = temp.characterDisplayName;
                    characterModel.characterValueList = cmmtyModels;
                    characterList.add(characterModel);
                    addToCmmdtyModelList(temp);
                } else {
                    // Only an entry that already exists for this part number is removed; a later
                    // record with the same part number can still add a new entry.
                    removeCmmdtyModelList(temp.partNumber);
                    removePatenumbers.add(temp.partNumber);
                }
            }
        }

        //去重
        List<ItemSubCodeModel> cloneList = new ArrayList<>();
        cloneList.addAll(subCodeModelList);

        List<ItemSubCodeModel> tempList = new ArrayList<>();
        // The loop walks backwards and removes by the same index in subCodeModelList, which is
        // safe because the removals only shift positions already visited. Duplicates are judged by
        // ItemSubCodeModel.equals, and the last occurrence is kept: for [A, B, A2] where A equals
        // A2, the result is [B, A2].
        for (int i = cloneList.size() - 1; i >= 0; i--) {
            ItemSubCodeModel cmodel = cloneList.get(i);
            if (!tempList.contains(cmodel)) {
                tempList.add(cmodel);
            } else {
                subCodeModelList.remove(i);
            }
        }
    }

    /**
     * 转换成商品信息model
     */
    private void addToCmmdtyModelList(ItemSubcodeBean cbean) {
        // Records are grouped by part number: the first record creates the model with its price,
        // status and error fields, and later records for that part number only add another
        // characteristic value.
        ItemSubCodeModel itemSubCodeModel = findItemSubCodeModelByPartNum(subCodeModelList, cbean.partNumber);
        if (itemSubCodeModel == null) {
            itemSubCodeModel = new ItemSubCodeModel();
            itemSubCodeModel.partNumber = cbean.partNumber;
            itemSubCodeModel.price = cbean.partNumberCmmdtyPrice;
            itemSubCodeModel.partNumberStatus = cbean.partNumberStatus;
            itemSubCodeModel.errCode = cbean.errCode;
            itemSubCodeModel.errMsg = cbean.errMsg;
            itemSubCodeModel.addCmmtyCharacterModel(transformModel(cbean));
            subCodeModelList.add(itemSubCodeModel);
        } else {
            itemSubCodeModel.addCmmtyCharacterModel(transformModel(cbean));
        }
    }

    /**
     * 根据partNum移除商品model<br/>
     */
    private void removeCmmdtyModelList(String partnumber) {
        if (TextUtils.isEmpty(partnumber)) {
            return;
        }
        if (subCodeModelList == null || subCodeModelList.isEmpty()) {
            return;
        }
        // The scan does not stop at the first match, so the last entry with this part number is
        // the one removed, and only one entry is removed per call.
        int removeIndex = -1;
        for (int i = 0; i < subCodeModelList.size(); i++) {
            if (partnumber.equals(subCodeModelList.get(i).partNumber)) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1) {
            subCodeModelList.remove(removeIndex);
        }
    }

    /**
     * 转换成商品对应的特征model
     */
    private CmmtyCharacterModel transformModel(ItemSubcodeBean inbean) {
        CmmtyCharacterModel characterModel = new CmmtyCharacterModel();
        characterModel.setCharacterName(inbean.characterDisplayName);
        characterModel.setCharacterValueId(inbean.characterValueId);
        characterModel.setCharacterValueName(inbean.characterValueDisplayName);
        return characterModel;
    }

    /////////////////////提供公开方法
    public List<CharacterModel> getCharacterList() {
        return characterList;
    }

    public List<ItemSubCodeModel> getSubCodeModelList() {
        return subCodeModelList;
    }

    /**
     * Returns every model that reports holding the given characteristic name and value id, in list
     * order; an empty input gives an empty list, and a null input list throws.
     */
    public List<ItemSubCodeModel> findItemSubcodeModelListByCharacterValueId(List<ItemSubCodeModel> charractList, String characterDisplayName, String characterValueId) {
        List<ItemSubCodeModel> removeChararModelList = new ArrayList<>();
        ItemSubCodeModel itemSubCodeModel;
        for (int i = 0; i < charractList.size(); i++) {
            itemSubCodeModel = charractList.get(i);
            if (itemSubCodeModel.isContainCharacterModel(characterDisplayName, characterValueId)) {
                removeChararModelList.add(itemSubCodeModel);
            }
        }
        return removeChararModelList;
    }

    /**
     * Returns the first model whose part number equals partNum, or null when partNum is null or
     * empty or when nothing matches.
     */
    public ItemSubCodeModel findItemSubCodeModelByPartNum(List<ItemSubCodeModel> charractList, String partNum) {
        if (TextUtils.isEmpty(partNum)) {
            return null;
        }
        ItemSubCodeModel itemSubCodeModel;
        for (int i = 0; i < charractList.size(); i++) {
            itemSubCodeModel = charractList.get(i);
            if (partNum.equals(itemSubCodeModel.partNumber)) {
                return itemSubCodeModel;
            }
        }
        return null;
    }

    private CmmtyCharacterModel findCharacterModelByValueId(List<CmmtyCharacterModel> cmmtyCharacterModels, String characterValueId) {
        if (TextUtils.isEmpty(characterValueId)) {
            return null;
        }
        for (CmmtyCharacterModel temp : cmmtyCharacterModels) {
            if (characterValueId.equals(temp.getCharacterValueId())) {
                return temp;
            }
        }
        return null;
    }

    ///////////////内部使用方法
    private CharacterModel containsValue(String value) {
        // Compares names with TextUtils.equals, so two null names would count as equal; it throws
        // if characterList is still null.
        CharacterModel characterModel;
        for (int i = 0; i < characterList.size(); i++) {
            characterModel = characterList.get(i);
            if (TextUtils.equals(characterModel.characterDisplayName, value)) {
                return characterModel;
            }
        }
        return null;
    }

}
