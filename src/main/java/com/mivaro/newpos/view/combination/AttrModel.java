/*
 * Collects the distinct values of one product characteristic. Each Product passed to addSubAttr is
 * kept only if its characteristic id matches this model's, and only once per characteristic value
 * id, stored as a SubAttrModel. The attrs list is created lazily, so getAttrs never returns null,
 * even after setAttrs(null).
 */
package com.mivaro.newpos.view.combination;

import com.mivaro.newpos.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class AttrModel {

    private String characterId;
    private String characterDisplayName;
    private List<SubAttrModel> attrs;


    public AttrModel(String characterId,String characterDisplayName){
        this.characterId =characterId;
        this.characterDisplayName=characterDisplayName;
    }

    /**
     * The list is created before the id test, so even a product from another characteristic leaves
     * attrs non-null. Example: a model with id "color" given products with values red, blue and
     * red ends up with two entries, kept in first-seen order.
     */
    public void addSubAttr(Product product){
        if (product==null){
            return;
        }
        if (attrs==null){
            attrs=new ArrayList<>();
        }
        if (!characterId.equals(product.characterId)){
            return;
        }
        // A linear scan over the stored values keeps value ids unique; a repeated value id returns
        // without adding anything.
        for (SubAttrModel attr:attrs){
            if (attr.getCharacterValueId().equals(product.characterValueId)){
                return;
            }
        }
        attrs.add(new SubAttrModel(product.characterId,product.characterValueId,product.characterValueDisplayName));
    }

    public List<SubAttrModel> getAttrs() {
        if (attrs==null){
            attrs=new ArrayList<>();
        }
        return attrs;
    }

    public String getCharacterDisplayName() {
        return characterDisplayName;
    }

    public String getCharacterId() {
        return characterId;
    }

    public void setAttrs(List<SubAttrModel> attrs) {
        this.attrs = attrs;
    }

    public void setCharacterDisplayName(String characterDisplayName) {
        this.characterDisplayName = characterDisplayName;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    /**
     * One selectable value of the characteristic, built from the matching Product's id, value id
     * and display name.
     */
    public static class SubAttrModel{
        private String characterId;
        private String characterValueId;
        private String characterValueDisplayName;
        public SubAttrModel(String characterId,String characterValueId,String characterValueDisplayName){
            this.characterId=characterId;
            this.characterValueId=characterValueId;
            this.characterValueDisplayName=characterValueDisplayName;
        }

        public String getCharacterId() {
            return characterId;
        }

        public String getCharacterValueDisplayName() {
            return characterValueDisplayName;
        }

        public String getCharacterValueId() {
            return characterValueId;
        }

        public void setCharacterId(String characterId) {
            this.characterId = characterId;
        }

        public void setCharacterValueDisplayName(String characterValueDisplayName) {
            this.characterValueDisplayName = characterValueDisplayName;
        }

        public void setCharacterValueId(String characterValueId) {
            this.characterValueId = characterValueId;
        }
    }
}
