/*
 * Counts down an atomic quota: each isOverFlow call takes from actNum, and resetFlow refills it
 * according to limitType, then wakes any threads parked in the ThreadHolder. holdThread delegates
 * to that holder, so a caller can block until the next reset. changeSpeed only changes limitNum,
 * and the current count keeps its value until resetFlow runs.
 */
package com.ralreno.common.util.flowcontrol;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 各sender端流量控制
 * </p>
 */
public class FlowControlImpl implements FlowControl {
	public static int LIMITTYPE_TOTAL=0;//total类型，给定数值为预期最大流量，重置时在剩余配额上累加
	public static int LIMITTYPE_QUOTA=1;//quota类型，给定数值为单次流量配额，重置时直接恢复为配额
	
	private int limitNum;
	private AtomicInteger actNum;
	private int limitType=LIMITTYPE_QUOTA;
	private ThreadHolder threadHolder;
	
	
	private FlowControlImpl(){}
	
	public FlowControlImpl(int limitNum,int limitType){
		this.limitNum=limitNum;
		this.limitType=limitType;
		actNum=new AtomicInteger(limitNum);
	}
	
	@Override
	public boolean isOverFlow() {
		// Compares the count before the decrement, so with a limit of 100 all 100 calls pass per
		// refill, as with isOverFlow(1).
		int num=actNum.getAndDecrement();
		if (num > 0){
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public boolean isOverFlow(int checkNum) {
		boolean result=false;
		// The check happens before the subtraction, so a batch larger than the remainder still
		// passes; with actNum 3 and checkNum 10 this returns false and leaves actNum at -7.
		if (actNum.get() >0){
			
		} else {
			result=true;
		}
		//不管最终可不可用，先减去
		actNum.addAndGet(-checkNum);
		return result;
	}
	
	/**
	 * 对流量控制还原
	 */
	public void  resetFlow(){
		// TOTAL adds a fresh limit only while the remainder is below it: limit 100 and actNum 40
		// gives 140, and actNum -7 gives 93. Otherwise the count is set to exactly limitNum.
		if (LIMITTYPE_TOTAL==limitType && limitNum>actNum.get()){
			actNum.addAndGet(limitNum);
		} else {
			actNum.set(limitNum);
		}
		if (null != threadHolder){
			threadHolder.notifyAllThread();
		}
	}
	
	@Override
	public void changeSpeed(int speed) {
		limitNum=speed;
	}

	@Override
	public void setThreadHolder(ThreadHolder threadHolder) {
		this.threadHolder=threadHolder;
	}
	
	@Override
	public Integer getSpeed(){
		return limitNum;
	}

	@Override
	public void holdThread() {
		if (null != threadHolder){
			threadHolder.holdThread();
		}
		
	}
	
	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	
}
