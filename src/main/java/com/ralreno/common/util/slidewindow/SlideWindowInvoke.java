/*
 * Hooks that a sliding window calls before storing a value, to test expiry, and to handle expired
 * batches.
 */
package com.ralreno.common.util.slidewindow;

import java.util.List;

/**
 * 用于实现多种场景下滑动窗口存在的业务方法
 */
public interface SlideWindowInvoke<V> {
     public boolean isOverTime(V v);
     public void beforeSendProcess(V v);
     public void processOverTime(List<V> vList);
}
