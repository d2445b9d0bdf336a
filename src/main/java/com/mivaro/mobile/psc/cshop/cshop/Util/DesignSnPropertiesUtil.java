/*
 * Resolves names against a module's edit properties, where a ".snArrLen" suffix asks for the
 * length of the named array rather than its value; the design parser uses it for condition
 * operands and event URLs.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DesignSnPropertiesUtil {
    public static final String ARRAY_LENGTH = ".snArrLen";
    private JsonObject properties;

    public DesignSnPropertiesUtil(JsonObject properties) {
        this.properties = properties;
    }

    /**
     * The suffix is stripped first, so "goods.snArrLen" counts as present when "goods" exists.
     */
    public boolean checkProperties(String properyName) {
        if (properyName.endsWith(ARRAY_LENGTH)) {
            properyName = properyName.substring(0, properyName.length() - ARRAY_LENGTH.length());
        }
        return properties.has(properyName);
    }

    /**
     * A missing property or a null properties object gives 0; a leading "$" is also accepted.
     */
    public int getArrayLen(String properName) {
        int len = 0;
        if (properName.startsWith("$")) {
            properName = properName.substring(1);
        }
        if (properName.endsWith(ARRAY_LENGTH)) {
            properName = properName.substring(0, properName.length() - ARRAY_LENGTH.length());
        }
        if (properties != null && properties.has(properName)) {
            len = properties.getAsJsonArray(properName).size();
        }
        return len;
    }

    /**
     * Objects and arrays come back as JSON text, JSON null as "", and other values as strings;
     * "goods.snArrLen" with four elements gives "4".
     */
    public String getPropertiesValue(String properName) {
        String returnValue;
        if (properName.endsWith(ARRAY_LENGTH)) {
            returnValue = String.valueOf(getArrayLen(properName));
        } else {
            JsonElement element = properties.get(properName);
            if (element instanceof JsonObject) {
                returnValue = element.toString();
            } else if (element instanceof JsonArray) {
                returnValue = element.toString();
            } else if (element.isJsonNull()) {
                returnValue = "";
            } else {
                returnValue = element.getAsString();
            }
        }
        return returnValue;
    }
}
