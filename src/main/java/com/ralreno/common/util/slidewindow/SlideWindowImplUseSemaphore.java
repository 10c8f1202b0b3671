/*
 * Provides the same window contract as the lock-based version, but counts free slots with a
 * Semaphore that starts with slideWindowSize permits. put acquires a permit before
 * beforeSendProcess and the store, remove releases one when the key was present, and dealOverTime
 * releases one for each entry it removed itself. No lock is held, so the callbacks can run at the
 * same time as other puts and removes.
 */
package com.ralreno.common.util.slidewindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SlideWindowImplUseSemaphore<K,V> implements SlideWindow<K,V>  {
    private final static Logger logger = LoggerFactory.getLogger(SlideWindowImplUseSemaphore.class);
    
    private ConcurrentHashMap<K,V> cache = new ConcurrentHashMap<K,V>();
    
    private int slideWindowSize;
    private SlideWindowInvoke<V> slideWindowInvoke;
    
    private boolean isRunning = true;
    
    private SlideWindowImplUseSemaphore(){}

    public SlideWindowImplUseSemaphore(int slideWindowSize,SlideWindowInvoke<V> slideWindowInvoke){
        this.slideWindowSize=slideWindowSize;
        this.slideWindowInvoke=slideWindowInvoke;
        // The semaphore is not fair, so a newly arriving put may take a freed permit ahead of
        // threads that are already waiting.
        semaphore = new Semaphore(slideWindowSize, false);
    }
    
    Semaphore semaphore;
    @Override
    public void put(K key, V value) {
        try {
            // 队列满的时候阻塞   
            semaphore.acquire();
            slideWindowInvoke.beforeSendProcess(value);     
            logger.debug("beforeProcess");
            cache.put(key, value);
        } catch (InterruptedException e) {
            // Interrupted while waiting: no permit was taken, and the interrupt is kept for the
            // caller.
            Thread.currentThread().interrupt();
            logger.error("SlideWindow.put error", e);
        } catch (Exception e) {
            // The value was not stored, so the permit it took goes back.
            semaphore.release();
            logger.error("SlideWindow.put error", e);
        } 
    }

    @Override
    public V remove(K key) {
        
        V value  = null;
        try {
            value = cache.remove(key);
            if(null!=value){
                // Only a value that was actually removed gives back a permit, so removing an
                // unknown key leaves the count unchanged.
                semaphore.release();
            }
            logger.debug("滑动窗口数据量：{}", cache.size());
        } catch (Exception e) {
            logger.error("SlideWindow.remove error", e);
        } 
        return value;
    }
    

    public void  dealOverTime(){
        try {
            List<V> overTime = new ArrayList<V>();
            // The iteration is weakly consistent: entries put during the sweep may or may not be
            // visited.
            for(Map.Entry<K,V> entry:cache.entrySet()){
                // Only an entry this sweep itself removes counts; one that remove() took first has
                // already given its permit back.
                if(slideWindowInvoke.isOverTime(entry.getValue()) && cache.remove(entry.getKey(), entry.getValue())){
                    overTime.add(entry.getValue());
                }
            }
            logger.debug("OverTime Data Count:{}", overTime.size());
            if(overTime.size()>0){
                // Permits go back before processOverTime runs, so blocked puts can resume while
                // the list is still being handled; sweeping 3 entries frees 3 permits.
                semaphore.release(overTime.size());
                slideWindowInvoke.processOverTime(overTime);
            }
        } catch (Exception e) {
            logger.error("SlideWindow.dealTimeoutResp error", e);
        }
    }
}
