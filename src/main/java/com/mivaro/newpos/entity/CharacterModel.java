/*
 * Public-field holder that pairs a display name with its list of CmmtyCharacterModel values.
 */
package com.mivaro.newpos.entity;

import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.List;

public class CharacterModel {
    public String characterDisplayName;

    public List<CmmtyCharacterModel> characterValueList;
}
