/*
 * Tests two sliding windows that cap how many keyed entries are in flight and free slots on remove
 * or on an over-time sweep. It also tests FlowControlImpl, a call budget that resetFlow refills. A
 * window's put is run on a helper thread. If the thread is still alive after a 300 ms join, put is
 * blocked on a full window. The Invoke callback records what each put sent and what each sweep
 * reported as over time.
 */
package com.ralreno.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.common.util.flowcontrol.FlowControlImpl;
import com.ralreno.common.util.flowcontrol.ThreadHolderImpl;
import com.ralreno.common.util.slidewindow.SlideWindow;
import com.ralreno.common.util.slidewindow.SlideWindowImpl;
import com.ralreno.common.util.slidewindow.SlideWindowImplUseSemaphore;
import com.ralreno.common.util.slidewindow.SlideWindowInvoke;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SlideWindowAndFlowTest {

	/** Values starting with "old" are over time; "bad" ones fail before sending. */
	private static class Invoke implements SlideWindowInvoke<String> {
		/**
		 * beforeSendProcess is called for a put, so this list shows which puts got as far as
		 * sending, and in what order.
		 */
		final List<String> sent = new ArrayList<String>();
		final List<String> overTime = new ArrayList<String>();

		public boolean isOverTime(String v) {
			return v.startsWith("old");
		}

		public void beforeSendProcess(String v) {
			if (v.startsWith("bad")) {
				throw new IllegalStateException(v);
			}
			sent.add(v);
		}

		public void processOverTime(List<String> vList) {
			overTime.addAll(vList);
		}
	}

	/**
	 * Starts a thread that puts key as both key and value, then waits up to 300 ms. The caller
	 * reads isAlive on the returned thread: alive means put is still blocked.
	 */
	private static Thread putLater(final SlideWindow<String, String> window, final String key) throws Exception {
		Thread thread = new Thread() {
			public void run() {
				window.put(key, key);
			}
		};
		thread.start();
		thread.join(300);
		return thread;
	}

	@Test
	public void putBlocksWhileFullAndRemoveFreesASlot() throws Exception {
		Invoke invoke = new Invoke();
		SlideWindow<String, String> window = new SlideWindowImpl<String, String>(2, invoke);
		Invoke semInvoke = new Invoke();
		SlideWindow<String, String> semaphoreWindow = new SlideWindowImplUseSemaphore<String, String>(2, semInvoke);
		for (SlideWindow<String, String> w : new SlideWindow[] { window, semaphoreWindow }) {
			w.put("a", "a");
			w.put("b", "b");
			Thread third = putLater(w, "c");
			assertTrue("put went through a full window", third.isAlive());
			// Removing an absent key gives null, and the next check shows it did not free a slot.
			assertNull(w.remove("missing"));
			third.join(300);
			assertTrue(third.isAlive());
			assertEquals("a", w.remove("a"));
			third.join(2000);
			// Removing "a" must let the blocked third put finish within 2 seconds.
			assertFalse("remove did not free a slot", third.isAlive());
		}
		// Each window saw a, b and c sent once each, in the order they were put.
		assertEquals("[a, b, c]", invoke.sent.toString());
		assertEquals("[a, b, c]", semInvoke.sent.toString());
	}

	@Test
	public void overTimeSweepFreesSlots() throws Exception {
		Invoke invoke = new Invoke();
		SlideWindowImpl<String, String> window = new SlideWindowImpl<String, String>(2, invoke);
		Invoke semInvoke = new Invoke();
		SlideWindowImplUseSemaphore<String, String> semaphoreWindow = new SlideWindowImplUseSemaphore<String, String>(2, semInvoke);
		for (SlideWindow<String, String> w : new SlideWindow[] { window, semaphoreWindow }) {
			w.put("old1", "old1");
			w.put("new1", "new1");
			Thread third = putLater(w, "new2");
			assertTrue(third.isAlive());
			// dealOverTime belongs to the concrete classes, not to SlideWindow, so each window is
			// called through its own typed variable.
			if (w == window) {
				window.dealOverTime();
			} else {
				semaphoreWindow.dealOverTime();
			}
			third.join(2000);
			assertFalse("sweep did not free a slot", third.isAlive());
			// The sweep also removed "old1" from the window, so it can no longer be removed.
			assertNull(w.remove("old1"));
		}
		assertEquals("[old1]", invoke.overTime.toString());
		assertEquals("[old1]", semInvoke.overTime.toString());
	}

	@Test
	public void semaphoreWindowGetsEachSlotBackOnce() throws Exception {
		final List<SlideWindow<String, String>> windows = new ArrayList<SlideWindow<String, String>>();
		// This callback removes the entry itself while the sweep is still looking at it, so the
		// remove and the sweep both try to release the same slot.
		Invoke invoke = new Invoke() {
			public boolean isOverTime(String v) {
				// The response for this entry arrives while the sweep looks at it.
				windows.get(0).remove(v);
				return true;
			}
		};
		SlideWindowImplUseSemaphore<String, String> w = new SlideWindowImplUseSemaphore<String, String>(1, invoke);
		windows.add(w);
		w.put("bad", "bad");
		// The "bad" put hits the throwing callback, yet the test expects it to return and give
		// back the only slot, because "a" then gets through.
		assertFalse("a failed put kept its slot", putLater(w, "a").isAlive());
		w.dealOverTime();
		// "a" was removed during the sweep and is not reported as over time.
		assertEquals("[]", invoke.overTime.toString());
		w.put("b", "b");
		Thread third = putLater(w, "c");
		// After the remove and the sweep both ran, the size-1 window must still take only one
		// entry, so the slot was returned only once.
		assertTrue("the window took more than its size", third.isAlive());
		w.remove("b");
		third.join(2000);
	}

	@Test
	public void interruptedPutGivesUpAndKeepsTheInterrupt() throws Exception {
		for (final SlideWindow<String, String> w : new SlideWindow[] { new SlideWindowImpl<String, String>(1, new Invoke()),
				new SlideWindowImplUseSemaphore<String, String>(1, new Invoke()) }) {
			w.put("a", "a");
			final boolean[] interrupted = new boolean[1];
			Thread second = new Thread() {
				public void run() {
					w.put("b", "b");
					// Records whether the interrupt flag is still set once put returns.
					interrupted[0] = isInterrupted();
				}
			};
			second.start();
			second.join(300);
			assertTrue(second.isAlive());
			second.interrupt();
			second.join(2000);
			assertFalse("an interrupted put kept waiting", second.isAlive());
			assertTrue("the interrupt was lost", interrupted[0]);
			// The interrupted put stored nothing under "b".
			assertNull(w.remove("b"));
		}
	}

	@Test
	public void quotaOfNLetsNSingleCallsThroughPerRefill() {
		FlowControlImpl flow = new FlowControlImpl(3, FlowControlImpl.LIMITTYPE_QUOTA);
		for (int round = 0; round < 2; round++) {
			for (int i = 0; i < 3; i++) {
				assertFalse("call " + (i + 1), flow.isOverFlow());
			}
			// The fourth call in a round is the first one refused.
			assertTrue(flow.isOverFlow());
			flow.resetFlow();
		}
		// A batch passes while any quota is left, and its whole size is taken.
		assertFalse(flow.isOverFlow(5));
		// The batch of 5 used up more than the quota of 3, so a single call is now refused.
		assertTrue(flow.isOverFlow(1));
		flow.changeSpeed(5);
		assertEquals(Integer.valueOf(5), flow.getSpeed());
		// The new speed of 5 shows up at once in getSpeed, but the current period's budget is
		// unchanged until the next refill.
		assertTrue("speed changes only at the next refill", flow.isOverFlow());
		flow.resetFlow();
		for (int i = 0; i < 5; i++) {
			assertFalse(flow.isOverFlow());
		}
	}

	@Test
	public void totalLimitCarriesTheBalanceForward() {
		// Worked case: start with 3 and use 1, leaving 2. A refill adds 3 for 5, so five calls
		// pass and the sixth fails.
		FlowControlImpl flow = new FlowControlImpl(3, FlowControlImpl.LIMITTYPE_TOTAL);
		assertFalse(flow.isOverFlow());
		flow.resetFlow();
		for (int i = 0; i < 5; i++) {
			assertFalse("call " + (i + 1), flow.isOverFlow());
		}
		assertTrue(flow.isOverFlow());
		flow.isOverFlow(10);
		flow.resetFlow();
		// The batch of 10 pushes the balance far below zero, and one refill of 3 does not bring it
		// back.
		assertTrue("a deficit stays after a refill", flow.isOverFlow());
	}

	@Test
	public void heldThreadWakesOnReset() throws Exception {
		final FlowControlImpl flow = new FlowControlImpl(1, FlowControlImpl.LIMITTYPE_QUOTA);
		// holdThread parks threads through this ThreadHolder, and resetFlow must release them.
		flow.setThreadHolder(new ThreadHolderImpl());
		Thread held = new Thread() {
			public void run() {
				flow.holdThread();
			}
		};
		held.start();
		held.join(300);
		assertTrue(held.isAlive());
		flow.resetFlow();
		held.join(2000);
		assertFalse("resetFlow did not wake the held thread", held.isAlive());

		// With the interrupt flag already set, holdThread returns at once. Thread.interrupted then
		// checks the flag and clears it, so later tests on this thread are not interrupted.
		Thread.currentThread().interrupt();
		flow.holdThread();
		assertTrue("the interrupt was lost", Thread.interrupted());
	}
}
