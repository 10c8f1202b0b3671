package com.ralreno.common.util.flowcontrol;

/**
 * Callers take quota through isOverFlow; resetFlow in the implementation restores it.
 * Rate limiter contract: changeSpeed sets the limit and holdThread blocks the caller.
 */
public interface FlowControl {
	/**
	 * 判断是否超出流量限制
	 * @return
	 * true:超出配额，需要限制流量
	 * false:未超出配额
	 */
	public boolean isOverFlow();
	
	/**
	 * 判断是否超出流量限制，批量
	 * @return
	 * true:超出配额，需要限制流量
	 * false:未超出配额
	 */
	public boolean isOverFlow(int checkNum);
	
	/**
	 * 修改允许消息发送速度
	 * @param speed
	 */
	public void changeSpeed(int speed);
	
	/**
	 * 配置线程处理
	 * @param threadHolder
	 */
	public void setThreadHolder(ThreadHolder threadHolder);
	
	public Integer getSpeed();
	
	/**
	 * Parks the calling thread; the implementation wakes it when the quota is restored.
	 */
	public void holdThread();

	public void resetFlow();
}
