/*
 * Converts label selections between three forms: the router string handled by PageRouterUtil, a
 * comma-joined string of label codes, and the selected flags on LabelResultVo attribute lists.
 * parseResultVo2LabelList and updateLabelSelected mirror each other: one reads the selected codes
 * out as a string, and the other marks the codes from such a string as selected.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLabelUtils {

    public static String parseAaid2LabelList(String aaid) {
        if (GeneralUtils.isNotNullOrZeroLenght(aaid)) {
            List<String> labelList = PageRouterUtil.handleFilterValue(aaid);
            return parseList2String(labelList);
        } else {
            return "";
        }
    }

    public static String parseList2String(List<String> labelList) {
        String trim ="";
        // A null or empty list gives an empty string.
        if (GeneralUtils.isNotNullOrZeroSize(labelList)) {
            String labelText = Arrays.toString(labelList.toArray());
            // Arrays.toString gives "[a, b]", and removing space runs and brackets leaves "a,b";
            // spaces or brackets inside a label are removed too.
            trim = labelText.replaceAll(" +", "").replace("[", "").replace("]", "");
            SuningLog.i("strFileList", trim);
        }
        return trim;
    }

    public static String parseResultVo2LabelList(ArrayList<LabelListResp.LabelResultVo> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            List<String> labelList = new ArrayList<>();
            for (LabelListResp.LabelResultVo labelResultVo : data) {
                if (GeneralUtils.isNotNullOrZeroSize(labelResultVo.getAttrList())) {
                    for (LabelListResp.LabelResultVo.LabelAttrResultVo labelAttrResultVo : labelResultVo.getAttrList()) {
                        if (labelAttrResultVo.isSeleted()) {
                            labelList.add(labelAttrResultVo.getLabelAttrCode());
                        }
                    }
                }
            }
            return parseList2String(labelList);
        }
        return "";

    }

    /**
     * Only sets flags and never clears existing selections; each group that gains a match is
     * opened, and an empty or null label does nothing.
     */
    public static void updateLabelSelected(ArrayList<LabelListResp.LabelResultVo> data, String label) {
        if(GeneralUtils.isNullOrZeroLenght(label)){
            return;
        }
        String[] string;
        if (label.contains(",")) {
            string = label.split(",");
        } else {
            string = new String[]{label};
        }
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            // Needed because a label of only commas, such as ",", splits to an empty array.
            if(string.length>0) {
                for (LabelListResp.LabelResultVo labelResultVo : data) {
                    if (GeneralUtils.isNotNullOrZeroSize(labelResultVo.getAttrList())) {
                        for (LabelListResp.LabelResultVo.LabelAttrResultVo labelAttrResultVo : labelResultVo.getAttrList()) {
                            for (String labelStr : string) {
                                // Parts are trimmed, so "a, b" matches codes a and b.
                                if (labelStr.trim().equals(labelAttrResultVo.getLabelAttrCode())) {
                                    labelAttrResultVo.setSeleted(true);
                                    if(!labelResultVo.isOpen()){
                                        labelResultVo.setOpen(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
