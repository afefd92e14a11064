/*
 * Checks that a Monitor of capacity 2 blocks a third addCounter until a slot is freed, and that
 * finish blocks until the remaining counters are removed.
 */
package com.fp.common.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MonitorTest {

	@Test(timeout = 10000)
	public void thirdWorkerWaitsForAFreeSlot() throws Exception {
		Monitor monitor = new Monitor(2);
		Integer first = monitor.addCounter();
		monitor.addCounter();
		Thread third = new Thread(() -> {
			try {
				monitor.addCounter();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		third.start();
		third.join(300);
		// Still alive after 300 ms, so the third call is blocked.
		assertTrue(third.isAlive());
		monitor.removeCounter(first);
		third.join(5000);
		// Once the first slot is freed, the third thread takes it, bringing the count back to 2.
		assertEquals(Long.valueOf(2), monitor.getCount());
		Thread finisher = new Thread(() -> {
			try {
				monitor.finish();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		finisher.start();
		monitor.removeCounter(1);
		finisher.join(300);
		// finish still waits after one removal and returns once the second is removed.
		assertTrue(finisher.isAlive());
		monitor.removeCounter(2);
		finisher.join(5000);
		assertTrue(!finisher.isAlive());
	}
}
