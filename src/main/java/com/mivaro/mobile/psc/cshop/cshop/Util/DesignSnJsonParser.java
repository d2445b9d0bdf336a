/*
 * Turns a module's JSON design description into a tree of DesignNode objects that carry layout
 * attributes, view types, data bindings and click actions. parseSnfloor deserializes the module
 * with Gson and hands its config to parseModuleConfig, which stores the edit properties in fields
 * and builds the root node. parseNodes, parseNode, parseConditions, parseSnLoop and parseLoopNode
 * then call one another recursively for nested children. Values beginning with "$" are references,
 * resolved against the edit properties or, inside a loop, against the current loop element held in
 * loopItem. That state lives in instance fields, so parseModuleConfig must run before the other
 * parsing methods, and concurrent parses on one instance would mix their state.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.mivaro.mobile.psc.cshop.cshop.engine.attribute.DesignNodeAttribute;
import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;
import com.mivaro.mobile.psc.cshop.cshop.model.design.DesignNode;
import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnDesignFloor;
import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnModule;
import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnModuleConfig;
import com.mivaro.mobile.psc.cshop.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DesignSnJsonParser {
    /**
     * Edit properties of the module being parsed, set by parseModuleConfig; "$name" references in
     * styles, data maps, loop counts and event URLs are looked up here.
     */
    private JsonObject editProperties;

    /**
     * Built over editProperties in parseModuleConfig; condition operands and event URLs go through
     * it so that a ".snArrLen" suffix yields an array length.
     */
    private DesignSnPropertiesUtil propertiesUtil;

    /**
     * Element of the array an snloop is currently walking, or null outside a loop; parseSnLoop
     * sets it for each iteration, and it is cleared when a module or a new loop starts, so
     * references that are not edit properties fall back to it.
     */
    private JsonObject loopItem;

    /**
     * Copies a dataMap object into a string map, resolving "$" references. A reference ending in
     * "[?]" has the marker replaced by the position and is read from editProperties, so "$pic[?]"
     * at position 2 reads property "pic2" (parseNode passes -1, giving "pic-1"). A reference with
     * "[?]" in the middle is a loop field: "$goods.[?].title" keeps only "title" and reads it from
     * loopItem. Any other reference is a plain property. A name found nowhere stays as the
     * stripped text when no loop is active, but becomes null when loopItem lacks it.
     */
    private HashMap<String, String> buildDataMap(JsonObject dataMapObj, int position) {
        String countStr;
        HashMap<String, String> dataMap = new HashMap<String, String>();
        for (Map.Entry<String, JsonElement> entry : dataMapObj.entrySet()) {
            boolean isLoop = true;
            String key = entry.getKey();
            String value = entry.getValue().getAsString();
            if (value.startsWith("$")) {
                value = value.substring(1);//去掉$
                //配置项
                if (value.endsWith("[?]")) {
                    value = value.replace("[?]", String.valueOf(position));//替换
                    isLoop = false;
                } else if (value.contains("[?]")) {
                    // After ".[?]." becomes "##", the last split segment is the field name, so
                    // "a.[?].b.[?].c" resolves only "c".
                    countStr = value.replace(".[?].", "##");
                    String[] data = Pattern.compile("##").split(countStr);
                    value = data[data.length - 1];

                } else {
                    isLoop = false;
                }
                // Loop references skip editProperties even when a property of the same name
                // exists, so such a field still comes from the current element.
                if (editProperties.has(value) && !isLoop) {
                    value = editProperties.get(value).getAsString();
                } else {
                    if (loopItem != null) {
                        value = resolveLoopValue(value);
                    }
                }
            }
            dataMap.put(key, value);
        }
        return dataMap;
    }

    /**
     * Reads a field of the current loop element as a string. A name ending in "_index" that is not
     * itself a field maps to the "array_index" value parseSnLoop adds, so "goods_index" in the
     * fourth iteration gives "3"; other missing names give null. Callers check loopItem for null
     * first.
     */
    private String resolveLoopValue(String value) {
        String realValue = null;
        if (loopItem.has(value)) {
            realValue = loopItem.get(value).getAsString();
        } else if (value.endsWith("_index")) {
            realValue = loopItem.get("array_index").getAsString();
        }
        return realValue;
    }


    /**
     * Strips an optional "$" and returns the named edit property as a string; its only caller
     * casts the result to String.
     */
    private Object getPropertyValue(String value) {
        if (value.startsWith("$")) {
            value = value.substring(1);//去掉$
        }
        return editProperties.get(value).getAsString();
    }


    /**
     * Copies each style entry into a DesignNodeAttribute, replacing "$" values with the named edit
     * property, and notes whether the style set an orientation. A "list" container gets a
     * horizontal orientation unless the style gave one. A null style yields a relative layout that
     * fills the parent's width and wraps its height.
     */
    private DesignNodeAttribute buildAttributes(JsonObject styleObj, String containerType) {
        boolean hasOrientation = false;
        DesignNodeAttribute attributes = new DesignNodeAttribute();
        if (styleObj != null) {
            for (Map.Entry<String, JsonElement> entry : styleObj.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue().getAsString();
                if (value.startsWith("$")) {
                    value = value.substring(1);//去掉$
                    value = editProperties.get(value).getAsString();
                }
                attributes.addAttr(key, value);

                if ("orientation".equals(key)) {
                    hasOrientation = true;
                }
            }

            //水平listView添加orientation
            if (!TextUtils.isEmpty(containerType) && "list".equals(containerType)) {
                if (!hasOrientation) {
                    attributes.addAttr("orientation", "horizontal");
                }
            }

        } else {
            attributes.addAttr("layout", "relative");
            attributes.addAttr("width", "-1");//LayoutParams.MATCH_PARENT
            attributes.addAttr("height", "-2");//-2 LayoutParams.WRAP_CONTENT

            //水平listView添加orientation
            if (!TextUtils.isEmpty(containerType) && "list".equals(containerType)) {
                attributes.addAttr("orientation", "horizontal");
            }

        }
        return attributes;
    }

    /**
     * Parses each child and concatenates the results, since one JSON object can expand to no nodes
     * (failed conditions), one node, or many (a loop, or a container without style whose children
     * take its place).
     */
    private List<DesignNode> parseNodes(JsonArray array) {
        int childrenLength = array.size();
        List<DesignNode> nodes = new ArrayList<>(childrenLength);
        for (int i = 0; i < childrenLength; i++) {
            JsonObject nodeObj = array.get(i).getAsJsonObject();
            List<DesignNode> tempNodes = parseNode(nodeObj);
            if (tempNodes != null) {
                nodes.addAll(tempNodes);
            }
        }
        return nodes;
    }


    /**
     * Evaluates each condition entry on its own and collects the children of every entry that
     * passes, so several entries can add nodes, and none passing gives an empty list. Each entry
     * needs left, right, type and children. "$" operands are resolved first through
     * propertiesUtil, which also turns "name.snArrLen" into the array's length, then through the
     * current loop element. Example: left "$goods.snArrLen" with a three-element array, right "2"
     * and type ">" compares 3 > 2 and shows the children.
     */
    private List<DesignNode> parseConditions(JsonArray array) {
        List<DesignNode> nodes = new ArrayList<>();
        int childrenLength = array.size();
        for (int i = 0; i < childrenLength; i++) {
            JsonObject nodeObj = array.get(i).getAsJsonObject();
            String left = nodeObj.get("left").getAsString();
            String right = nodeObj.get("right").getAsString();
            String type = nodeObj.get("type").getAsString();
            boolean showView = false;
            if (!TextUtils.isEmpty(left)) {
                if (left.startsWith("$")) {
                    left = left.substring(1);//去掉$
                    //配置项
                    if (propertiesUtil.checkProperties(left)) {
                        left = propertiesUtil.getPropertiesValue(left);
                    } else {
                        //循环项
                        if (loopItem != null) {
                            left = resolveLoopValue(left);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(right)) {
                if (right.startsWith("$")) {
                    right = right.substring(1);//去掉$
                    //配置项
                    if (propertiesUtil.checkProperties(right)) {
                        right = propertiesUtil.getPropertiesValue(right);
                    } else {
                        //循环项
                        if (loopItem != null) {
                            right = resolveLoopValue(right);
                        }
                    }
                }
            }
            // Two numeric operands are compared as integers with any of the six operators;
            // otherwise only "==" and "!=" apply, as string comparison, and every other operator
            // leaves the entry hidden.
            if (Utility.isNumber(left) && Utility.isNumber(right)) {
                int leftNum = Integer.parseInt(left);
                int rightNum = Integer.parseInt(right);
                if (type.equals("==")) {
                    if (leftNum == rightNum) {
                        showView = true;
                    }
                } else if (type.equals("!=")) {
                    if (leftNum != rightNum) {
                        showView = true;
                    }
                } else if (type.equals(">")) {
                    if (leftNum > rightNum) {
                        showView = true;
                    }
                } else if (type.equals(">=")) {
                    if (leftNum >= rightNum) {
                        showView = true;
                    }
                } else if (type.equals("<")) {
                    if (leftNum < rightNum) {
                        showView = true;
                    }
                } else if (type.equals("<=")) {
                    if (leftNum <= rightNum) {
                        showView = true;
                    }
                }
            } else {
                // A loop reference missing from the current element can resolve to null, and a
                // null operand hides the entry.
                if (left != null && right != null) {
                    if (type.equals("==")) {
                        if (left.equals(right)) {
                            showView = true;
                        }
                    } else if (type.equals("!=")) {
                        if (!left.equals(right)) {
                            showView = true;
                        }
                    }
                }
            }
            if (showView) {
                // When "children" is a single object, that object is parsed as the node.
                if (nodeObj.get("children") instanceof JsonObject) {
                    List<DesignNode> tempNodes = parseNode(nodeObj.get("children").getAsJsonObject());
                    if (tempNodes != null) {
                        nodes.addAll(tempNodes);
                    }
                } else {
                    JsonArray children = nodeObj.get("children").getAsJsonArray();
                    for (int j = 0; j < children.size(); j++) {
                        List<DesignNode> tempNodes = parseNode(children.get(j).getAsJsonObject());
                        if (tempNodes != null) {
                            nodes.addAll(tempNodes);
                        }
                    }
                }
            }
        }
        return nodes;
    }

    /**
     * Expands a loop into its template's nodes, once per iteration. The count starts as the size
     * of the edit-property array named by jsonArrayName and is replaced by "count" when that key
     * is present, either a literal or a "$" property. With an array, iterations also stop at its
     * end: an array of 2 with count "4" gives 2 iterations, and an array of 5 with count "3" gives
     * 3. Without jsonArrayName, loopItem stays null and only the position changes between
     * iterations.
     */
    private List<DesignNode> parseSnLoop(JsonObject snloop) {
        loopItem = null;
        JsonObject template = snloop.get("template").getAsJsonObject();
        int loopCount = 0;
        if (snloop.has("jsonArrayName")) {
            String jsonArrayName = snloop.get("jsonArrayName").getAsString();
            if (!TextUtils.isEmpty(jsonArrayName)) {
                jsonArrayName = jsonArrayName.substring(1);//去掉$
                JsonArray jsonArray = editProperties.get(jsonArrayName).getAsJsonArray();
                loopCount = jsonArray.size();
            }
        }
        if (snloop.has("count")) {
            String countStr = snloop.get("count").getAsString();
            int countNum;
            if (countStr.startsWith("$")) {
                String propertiesValue = (String) getPropertyValue(countStr);
                countNum = Integer.parseInt(propertiesValue);
            } else {
                countNum = Integer.parseInt(countStr);
            }
            loopCount = countNum;
        }
        List<DesignNode> nodes = new ArrayList<>(loopCount);
        for (int i = 0; i < loopCount; i++) {
            if (snloop.has("jsonArrayName")) {
                String jsonArrayName = snloop.get("jsonArrayName").getAsString();
                jsonArrayName = jsonArrayName.substring(1);//去掉$
                JsonArray jsonArray = editProperties.get(jsonArrayName).getAsJsonArray();
                if (i >= jsonArray.size()) {
                    break;
                }
                // Gson returns the array's own element, so adding array_index writes the index
                // into the module's edit properties; resolveLoopValue reads it back for "_index"
                // names.
                loopItem = jsonArray.get(i).getAsJsonObject();
                //为每条数据添加一条当先数字索引
                loopItem.addProperty("array_index", String.valueOf(i));
            }
            // The template is parsed with the iteration number as position, so "[?]" references in
            // its data map and events resolve per item.
            List<DesignNode> tempNodes = parseLoopNode(template, i);
            if (tempNodes != null) {
                nodes.addAll(tempNodes);
            }
        }
        return nodes;
    }

    /**
     * Builds event objects outside loops. Each action's url may be a "$" reference, resolved
     * through propertiesUtil and then through the current loop element; an unresolved reference
     * stays as the bare name. A url beginning with "{" is parsed as JSON into a UrlMapBean instead
     * of kept as text. Actions without a url are left out of the list and only printed, and an
     * event without actions gets no action list.
     */
    private List<DesignNodeEvent> getNodeEvent(JsonArray eventArray) {
        List<DesignNodeEvent> nodeEventList = new ArrayList<>();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < eventArray.size(); i++) {
            JsonObject eventObj = eventArray.get(i).getAsJsonObject();
            DesignNodeEvent event = new DesignNodeEvent();
            event.setType(eventObj.get("type").getAsString());
            if (eventObj.has("actions")) {
                List<DesignNodeEvent.ActionsBean> actionList = new ArrayList<>();
                JsonArray actions = eventObj.getAsJsonArray("actions");
                for (int j = 0; j < actions.size(); j++) {
                    DesignNodeEvent.ActionsBean action = new DesignNodeEvent.ActionsBean();
                    JsonObject actionObj = actions.get(j).getAsJsonObject();
                    if (actionObj.has("url")) {
                        String url = actionObj.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("$")) {
                                url = url.substring(1);//去掉$
                                //配置项
                                if (propertiesUtil.checkProperties(url)) {
                                    url = propertiesUtil.getPropertiesValue(url);
                                } else {
                                    //循环项
                                    if (loopItem != null && loopItem.has(url)) {
                                        url = loopItem.get(url).getAsString();
                                    }
                                }
                            }
                        }
                        if (url.startsWith("{")) {
                            UrlMapBean logMapBean = new UrlMapBean();
                            logMapBean = gson.fromJson(url, UrlMapBean.class);
                            action.setUrlMapBean(logMapBean);
                        } else {
                            action.setUrl(url);
                        }
                        action.setTarget(actionObj.get("target").getAsString());
                        action.setType(actionObj.get("type").getAsString());
                        actionList.add(action);
                    } else {
                        System.out.println("=====================eventArray:" + eventArray.toString());
                    }
                }
                event.setActions(actionList);
            }
            nodeEventList.add(event);
        }
        return nodeEventList;
    }


    /**
     * Builds the nodes for one JSON object through a fixed order of checks. A conditions key takes
     * over the whole object: its other keys are ignored, and null is returned when no condition
     * passes. An snloop without style returns the loop's nodes directly; with style they become a
     * container's children. Style, events, children, dataMap and animation then fill in the node,
     * with dataMap built at position -1 because no loop position applies.
     */
    private List<DesignNode> parseNode(JsonObject object) {
        List<DesignNode> nodes = new ArrayList<>();
        DesignNode node = new DesignNode();
        if (object.has("conditions")) {
            JsonArray nodeArray = object.get("conditions").getAsJsonArray();
            List<DesignNode> tempNodes = null;
            tempNodes = parseConditions(nodeArray);
            if (tempNodes.isEmpty()) {
                return null;
            } else {
                return tempNodes;
            }
        }
        List<DesignNode> tempNodes = null;
        if (object.has("snloop")) {
            loopItem = null;
            JsonObject snloopObj = object.get("snloop").getAsJsonObject();
            tempNodes = parseSnLoop(snloopObj);
            if (!object.has("style")) {
                return tempNodes;
            } else {
                node.childList = tempNodes;
            }
        }

        if (object.has("style")) {
            JsonObject styleObj = object.get("style").getAsJsonObject();
            // A styled object must also carry containerType, which drives the view type and the
            // list orientation default.
            node.containerType = object.get("containerType").getAsString();
            node.attributeSet = buildAttributes(styleObj, object.get("containerType").getAsString());
        }
        if (object.has("events")) {
            JsonArray eventArray = object.getAsJsonArray("events");
            node.events = getNodeEvent(eventArray);
        }
        if (object.has("children")) {
            JsonArray children = object.get("children").getAsJsonArray();

            node.childList = parseNodes(children);
        }
        if (object.has("dataMap")) {
            JsonObject dataMapObj = object.get("dataMap").getAsJsonObject();
            node.dataMap = buildDataMap(dataMapObj, -1);
            if (node.attributeSet != null) {
                node.attributeSet.setDataMap(node.dataMap);
            }

        }
        if (object.has("animation")) {
            String animation = object.get("animation").getAsString();
            if (!TextUtils.isEmpty(animation) && node.attributeSet != null) {
                node.attributeSet.addAttr("animation", animation);
            }
        }
        // An object without style becomes no node of its own and only its children are returned,
        // so its events, dataMap and animation are dropped.
        if (node.attributeSet == null) {
            //没有style属性时就不添加该容器，但是children还是需要的
            nodes.addAll(node.childList);
        } else {
            setDesignNodeViewType(node);
            nodes.add(node);
        }
        return nodes;
    }


    /**
     * Builds one iteration of a loop template. A styled template becomes a single node whose data
     * map and events receive the loop position, so "[?]" references pick this iteration's element.
     * A template with children but no style returns its parsed children, and any other template
     * gives an empty list. Conditions and loops at the template's top level are not examined,
     * though its children still go through parseNode.
     */
    private List<DesignNode> parseLoopNode(JsonObject object, int position) {
        List<DesignNode> nodes = new ArrayList<>();
        if (object.has("style")) {
            DesignNode node = new DesignNode();
            JsonElement ele = object.get("containerType");
            JsonObject styleObj = object.get("style").getAsJsonObject();
            String containerType = "";
            if (ele != null) {
                containerType = object.get("containerType").getAsString();
            }
            node.attributeSet = buildAttributes(styleObj, containerType);
            node.containerType = object.get("containerType").getAsString();


            setDesignNodeViewType(node);

            if (object.has("events")) {
                JsonArray eventArray = object.getAsJsonArray("events");
                node.events = getNodeEvent(eventArray, position);
            }

            if (object.has("children")) {
                JsonArray children = object.get("children").getAsJsonArray();
                node.childList = parseNodes(children);
            }

            if (object.has("dataMap")) {
                JsonObject dataMapObj = object.get("dataMap").getAsJsonObject();
                node.dataMap = buildDataMap(dataMapObj, position);

                if (node.attributeSet != null) {
                    node.attributeSet.setDataMap(node.dataMap);
                }

            }

            if (object.has("animation")) {
                String animation = object.get("animation").getAsString();
                if (!TextUtils.isEmpty(animation) && node.attributeSet != null) {
                    node.attributeSet.addAttr("animation", animation);
                }
            }

            nodes.add(node);
        } else if (object.has("children")) {
            JsonArray children = object.get("children").getAsJsonArray();
            List<DesignNode> tempNodes = parseNodes(children);
            if (tempNodes != null) {
                nodes = tempNodes;
            }
        }
        return nodes;
    }

    /**
     * Derives the view type from the container type. A "container" with layout "absolute" becomes
     * "relative"; any other "container" becomes "linear" and gets a vertical orientation unless
     * one is set. Any other container type is used unchanged, so "list" stays "list", and a
     * "container" without attributes keeps its view type unset.
     */
    public static void setDesignNodeViewType(DesignNode node) {
        if (node.containerType.equals("container")) {
            if (node.attributeSet != null) {
                String attrLayout = node.attributeSet.getAttrValue("layout");
                if (!TextUtils.isEmpty(attrLayout) && attrLayout.equals("absolute")) {
                    node.viewType = "relative";
                } else {
                    node.viewType = "linear";
                    if (!node.attributeSet.hasAttr("orientation")) {
                        node.attributeSet.addAttr("orientation", "vertical");
                    }
                }
            }
        } else {
            node.viewType = node.containerType;
        }
    }

    /**
     * Entry point for one module config: resets the loop state, installs the edit properties and a
     * properties helper, and builds the root from its style and container type. The content comes
     * from children, else snloop, else conditions, whichever is first non-null. Any exception is
     * logged, and the node built so far is returned from the finally block, so a failure can leave
     * a root with no children instead of reaching the caller.
     */
    public DesignNode parseModuleConfig(SnModuleConfig moduleConfig) {
        DesignNode node = new DesignNode();
        try {
            loopItem = null;
            editProperties = moduleConfig.getEditProperty();
            propertiesUtil = new DesignSnPropertiesUtil(editProperties);
            node.containerType = moduleConfig.getContainerType();
            node.attributeSet = buildAttributes(moduleConfig.getStyle(), moduleConfig.getContainerType());
            setDesignNodeViewType(node);
            if (moduleConfig.getChildren() != null) {
                node.childList = parseNodes(moduleConfig.getChildren());
            } else if (moduleConfig.getSnLoop() != null) {
                loopItem = null;
                node.childList = parseSnLoop(moduleConfig.getSnLoop());
            } else if (moduleConfig.getConditions() != null) {
                node.childList = parseConditions(moduleConfig.getConditions());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("desing", e.getMessage());
        } finally {
            return node;
        }
    }

    /**
     * Deserializes an org.json module into SnModule by way of its string form, builds its design
     * tree, and copies the module's identifiers, mode and base size into a new floor. On a
     * JsonSyntaxException, the floor created beforehand is returned with nothing set, not null.
     */
    public SnDesignFloor parseSnfloor(JSONObject object) {
        SnDesignFloor designFloor = null;
        try {
            designFloor = new SnDesignFloor();
            String ObjStr = object.toString();
            Gson gson = new GsonBuilder().create();
            SnModule module = gson.fromJson(ObjStr, SnModule.class);
            designFloor.setDesignNode(parseModuleConfig(module.getModuleConfig()));
            designFloor.setModuleCode(module.getModuleCode());
            designFloor.setModuleId(module.getComponentId());
            designFloor.setComponentId(module.getComponentId());
            designFloor.setComponentType(module.getType());
            designFloor.setModuleModule(module.getMode());
            designFloor.setBaseSize(module.getBaseSize());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            return designFloor;
        }
    }

    /**
     * Loop variant of getNodeEvent that also receives the iteration position. Besides property and
     * loop-element lookups, it resolves "name.[?].field" by taking element loopPosition of the
     * edit-property array "name" and reading its "purl" field, or "url" when purl is absent;
     * objects and arrays become JSON text. For "$goods.[?].link" at position 1 that is
     * goods[1].purl, and the part after the marker is not consulted.
     */
    private List<DesignNodeEvent> getNodeEvent(JsonArray eventArray, int loopPosition) {
        List<DesignNodeEvent> nodeEventList = new ArrayList<>();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < eventArray.size(); i++) {
            JsonObject eventObj = eventArray.get(i).getAsJsonObject();
            DesignNodeEvent event = new DesignNodeEvent();
            event.setType(eventObj.get("type").getAsString());
            if (eventObj.has("actions")) {
                List<DesignNodeEvent.ActionsBean> actionList = new ArrayList<DesignNodeEvent.ActionsBean>();
                JsonArray actions = eventObj.getAsJsonArray("actions");
                for (int j = 0; j < actions.size(); j++) {
                    DesignNodeEvent.ActionsBean action = new DesignNodeEvent.ActionsBean();
                    JsonObject actionObj = actions.get(j).getAsJsonObject();
                    String url = "";
                    if (actionObj.has("url")) {
                        url = actionObj.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("$")) {
                                url = url.substring(1);//去掉$
                                //配置项
                                if (propertiesUtil.checkProperties(url)) {
                                    url = propertiesUtil.getPropertiesValue(url);
                                } else {
                                    //循环项
                                    if (loopItem != null && loopItem.has(url)) {
                                        url = loopItem.get(url).getAsString();
                                    } else {
                                        try {
                                            if (url.contains("[?]")) {
                                                url = url.replace(".[?].", "##");
                                                String[] urlKeys = Pattern.compile("##").split(url);
                                                if (editProperties.has(urlKeys[0])) {
                                                    JsonArray jsonArray = editProperties.getAsJsonArray(urlKeys[0]);
                                                    // A failure here, such as a position beyond the
                                                    // array or a non-object element, is caught below and
                                                    // leaves url as the "##"-joined text.
                                                    JsonObject jsonIndexChild = (JsonObject) jsonArray.get(loopPosition);
                                                    if (jsonIndexChild.has("purl")) {
                                                        JsonElement purlChild = jsonIndexChild.get("purl");
                                                        if (purlChild instanceof JsonObject) {
                                                            url = purlChild.toString();
                                                        } else if (purlChild instanceof JsonArray) {
                                                            url = purlChild.toString();
                                                        } else {
                                                            url = purlChild.getAsString();
                                                        }
                                                    } else if (jsonIndexChild.has("url")) {
                                                        JsonElement urlChild = jsonIndexChild.get("url");
                                                        if (urlChild instanceof JsonObject) {
                                                            url = urlChild.toString();
                                                        } else if (urlChild instanceof JsonArray) {
                                                            url = urlChild.toString();
                                                        } else {
                                                            url = urlChild.getAsString();
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.getStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        if (url.startsWith("{")) {
                            UrlMapBean logMapBean = new UrlMapBean();
                            logMapBean = gson.fromJson(url, UrlMapBean.class);
                            action.setUrlMapBean(logMapBean);
                        } else {
                            action.setUrl(url);
                        }
                        action.setTarget(actionObj.get("target").getAsString());
                        action.setType(actionObj.get("type").getAsString());
                        actionList.add(action);
                    } else {
                        System.out.println("=====================eventArray:" + eventArray.toString());
                    }
                }
                event.setActions(actionList);
            }
            nodeEventList.add(event);
        }
        return nodeEventList;
    }

}
