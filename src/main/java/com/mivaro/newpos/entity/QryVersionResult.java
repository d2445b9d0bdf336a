/*
 * Serializable holder of update details with every field as text, forcedUpdate included; the fixed
 * serialVersionUID keeps serialized forms compatible.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;

public class QryVersionResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public String updateTitle;
    public String version;
    public String updateDesc;
    public String appUrl;
    public String forcedUpdate;
    public String targetVersion;
}
