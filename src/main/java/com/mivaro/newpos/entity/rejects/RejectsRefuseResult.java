/*
 * Holds only a return flag as text, with a no-arg constructor and plain accessors.
 */
package com.mivaro.newpos.entity.rejects;

public class RejectsRefuseResult {
  private String returnFlag ;

  public RejectsRefuseResult() {

  }

  public String getReturnFlag() {
    return returnFlag;
  }

  public void setReturnFlag(String returnFlag) {
    this.returnFlag = returnFlag;
  }
}
