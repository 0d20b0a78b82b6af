import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpaceTest {

	@Test
	public void delayWaitsCountNanoseconds() {
		long start = System.nanoTime();
		Space.delay(50000000);
		assertTrue(System.nanoTime() - start >= 50000000);
	}
}
