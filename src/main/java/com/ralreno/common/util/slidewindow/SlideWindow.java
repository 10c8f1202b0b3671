package com.ralreno.common.util.slidewindow;

/**
 * <p>
 * Title: SlideWindow
 * </p>
 * <p>
 * Description: 滑动窗口接口类
 * </p>
 * 
 */
public interface SlideWindow<K,V> {
	/**
	 * Blocks while the window is full; remove frees a slot for a waiting put.
	 */
	public void put(K key,V value);
	public V remove(K key);
}
