package com.ralreno.common.util.flowcontrol;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadHolderImpl implements ThreadHolder {
	private final Lock lock = new ReentrantLock();
	private final Condition hold = lock.newCondition();

	@Override
	public void holdThread() {
		lock.lock();
		try { 
			// Returns on signal, spurious wakeup or interrupt; callers must recheck their own
			// condition. An interrupt is kept for the caller.
			hold.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		} finally{
			lock.unlock();
		}
	}

	@Override
	public void notifyOneThread() {
		lock.lock();
		try { 
			hold.signal();
	    } finally{
	      lock.unlock();
	    }
	}

	@Override
	public void notifyAllThread() {
		lock.lock();
	    try { 
	    	// Wakes every parked thread; resetFlow calls this once a quota is restored.
	    	hold.signalAll();
	    } finally{
	      lock.unlock();
	    }
	}
}
