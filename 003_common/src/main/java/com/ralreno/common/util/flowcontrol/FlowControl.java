package com.ralreno.common.util.flowcontrol;

/**
 * Rate limiter contract: changeSpeed sets the limit and holdThread blocks the caller.
 */
public interface FlowControl {
    public boolean isOverFlow();

    public boolean isOverFlow(int count);

    public void changeSpeed(int speed);

    public void setThreadHolder(ThreadHolder threadHolder);

    public Integer getSpeed();

    public void holdThread();

    public void resetFlow();
}
