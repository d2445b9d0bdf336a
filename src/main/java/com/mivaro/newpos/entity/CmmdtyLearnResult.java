/*
 * Carries a commodity learning result: a video link, today's study count for the item, the number
 * of people who met the target, and a status code, each behind a plain getter and setter.
 */
package com.mivaro.newpos.entity;

public class CmmdtyLearnResult {

	/**
	 * 主动学习的视频链接
	 */

	private String learnUrl;

	/**
	 * 当日该商品学习次数
	 */

	private int readTimes;

	/**
	 * 达标人数
	 */

	private int readersNum;

	/**
	 * 学习状态
	 */

	private int status;

	public String getLearnUrl() {
		return learnUrl;
	}

	public int getReadTimes() {
		return readTimes;
	}

	public int getReadersNum() {
		return readersNum;
	}

	/**
	 * Boxes the primitive status into an Integer, so the result is never null; an unset status
	 * reads as 0.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setLearnUrl(String learnUrl) {
		this.learnUrl = learnUrl;
	}

	public void setReadTimes(int readTimes) {
		this.readTimes = readTimes;
	}

	public void setReadersNum(int readersNum) {
		this.readersNum = readersNum;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	
}
