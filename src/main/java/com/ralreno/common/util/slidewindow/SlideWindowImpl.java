/*
 * Bounds how many values, keyed by K, may be held at once. put blocks while the map holds
 * slideWindowSize entries, then calls beforeSendProcess and stores the value. remove takes an
 * entry out and signals one waiting put. dealOverTime removes the entries that slideWindowInvoke
 * reports as over time, wakes all waiters and hands the list to processOverTime. All three take
 * the same lock, so a size check and the insert that follows it are never interleaved with another
 * change.
 */
package com.ralreno.common.util.slidewindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: SlideWindowImpl
 * </p>
 * <p>
 * Description: 消息滑动窗口控制，只管理划窗大小流量，不控制速率；
 * 窗口满时put阻塞，remove移除数据后唤醒等待线程；
 * dealOverTime把超时数据从缓存移除，方便后续消息进行放入。
 * @param <K>  使用requestId类型
 * @param <V>  放入消息类型
 * </p>
 * 
 */


public class SlideWindowImpl<K,V> implements SlideWindow<K,V>  {
    private final static Logger logger = LoggerFactory.getLogger(SlideWindowImpl.class);
    
    private ConcurrentHashMap<K,V> cache = new ConcurrentHashMap<K,V>();
    
    private final Lock lock = new ReentrantLock();
    //当队列满时阻塞
    private final Condition notFull = lock.newCondition();
     
    /**
     * put waits while the entry count is at least this value; with 0, every put waits until it is
     * interrupted.
     */
    private int slideWindowSize;
    private SlideWindowInvoke<V> slideWindowInvoke;
    
    private boolean isRunning = true;
    
    private SlideWindowImpl(){}

    public SlideWindowImpl(int slideWindowSize,SlideWindowInvoke<V> slideWindowInvoke){
        this.slideWindowSize=slideWindowSize;
        this.slideWindowInvoke=slideWindowInvoke;
    }

    @Override
    public void put(K key, V value) {
        lock.lock();  
        logger.debug("lock");
        try {
            // 队列满的时候阻塞   
            while (cache.size() >= slideWindowSize){    
                try {
                    logger.debug("before wait");
                    notFull.await();    
                    logger.debug("after await");
                } catch (InterruptedException e) { 
                    // An interrupt aborts the put: the value is not stored, and the interrupt is
                    // kept for the caller.
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }    
            }   
            // This runs under the lock and before the insert; if it throws, the catch below logs
            // the error and the value is not stored.
            slideWindowInvoke.beforeSendProcess(value);     
            logger.debug("beforeProcess");
            cache.put(key, value);
        } catch (Exception e) {
            logger.error("SlideWindow.put error", e);
        } finally{
            lock.unlock();
            logger.debug("unlock");
        }    
    }

    @Override
    public V remove(K key) {
        lock.lock();
        logger.debug("lock and remove……");
        V value  = null;
        try {
            value = cache.remove(key);
            if(null!=value){
                // One signal matches one freed slot; removing an unknown key wakes no one.
                notFull.signal();
            }
            logger.debug("滑动窗口数据量：{}", cache.size());
        } catch (Exception e) {
            logger.error("SlideWindow.remove error", e);
        } finally{
            logger.debug("unlock");
            lock.unlock();
        }
        return value;
    }

    public void  dealOverTime(){
        try {
            lock.lock(); 
            List<V> overTime = new ArrayList<V>();
            for(Map.Entry<K,V> entry:cache.entrySet()){
                if(slideWindowInvoke.isOverTime(entry.getValue())){
                    overTime.add(entry.getValue());
                    // ConcurrentHashMap allows removal during this iteration without a
                    // ConcurrentModificationException.
                    cache.remove(entry.getKey());
                }
            }
            logger.debug("OverTime Data Count:{}", overTime.size());
            if(overTime.size()>0){
                // Several slots may have been freed, so all waiters wake; each rechecks the size
                // loop in put, so with 3 expired entries and 5 waiters only 3 go through if
                // nothing else is added.
                notFull.signalAll();
                // This still runs under the lock, so put and remove wait until processOverTime
                // returns.
                slideWindowInvoke.processOverTime(overTime);
            }
        } catch (Exception e) {
            logger.error("SlideWindow.dealTimeoutResp error", e);
        }finally{
            lock.unlock();
        }
    }
}
