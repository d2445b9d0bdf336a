/*
 * Plain mutable event value pairing an event name with its content string and an integer type,
 * read and changed through getters and setters.
 */
package com.mivaro.mobilepos.libsmartpos.global;

public class GlobalSmpEvent {

  // 事件名
  private String eventName;

  // 事件参数
  private String eventContent;

  //事件状态
  private int type;

  public GlobalSmpEvent() {
  }

  public GlobalSmpEvent(int type,String eventName, String eventContent) {
    this.type=type;
    this.eventName = eventName;
    this.eventContent = eventContent;
  }

  /**
   * Leaves type at its default of 0, as the no-argument constructor also does.
   */
  public GlobalSmpEvent(String eventName, String eventContent) {
    this.eventName = eventName;
    this.eventContent = eventContent;
  }

  public String getEventContent() {
    return eventContent;
  }

  public String getEventName() {
    return eventName;
  }

  public int getType() {
    return type;
  }

  public void setEventContent(String eventContent) {
    this.eventContent = eventContent;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public void setType(int type) {
    this.type = type;
  }
}
