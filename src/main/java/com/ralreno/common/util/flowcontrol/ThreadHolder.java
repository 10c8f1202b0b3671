/*
 * Parks callers and wakes them; FlowControlImpl wakes all of them on resetFlow.
 */
package com.ralreno.common.util.flowcontrol;

public interface ThreadHolder {
	public void holdThread();
	public void notifyOneThread();
	public void notifyAllThread();
}
