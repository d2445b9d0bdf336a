/*
 * Plain holder for a printer module's id, MAC, IP and module ID; toString gives a one-line listing
 * of them.
 */
package cn.com.quadarix.printer.wifi;

import java.text.DecimalFormat;

public class Module {
    private int id;
    private String mac;
    private String ip;
    private String moduleID;
    /**
     * Pads ids to at least two digits: 3 becomes "03", while 123 stays "123".
     */
    private DecimalFormat idFormat = new DecimalFormat("00");

    public Module(int id, String mac, String ip, String moduleID) {
        this.id = id;
        this.mac = mac;
        this.ip = ip;
        this.moduleID = moduleID;
    }

    public Module() { };

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    @Override
    public String toString() {
        // Example: id 3 with MAC m, IP i and a null module ID gives "03. m  i  ", with two spaces
        // between fields.
        return String.format("%s. %s  %s  %s", idFormat.format(id), this.mac, this.ip, this.moduleID == null ? "" : this.moduleID);
    }
}
