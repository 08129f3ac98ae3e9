/*
 * Checks a first start: the seeded stores, then the splash and the start ad on the way to the
 * menu.
 */
package SolraVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void firstStartSeedsTheStoresAndGoesThroughTheSplashAndTheStartAdToTheMenu() throws Exception {
		PilotGameCanvas canvas = Phone.start();
		assertEquals(1, canvas.scoreStore.readZulux());
		assertEquals(1, canvas.scoreStore.readLevel());
		assertEquals(0, canvas.scoreStore.readScore());
		assertEquals(1, canvas.unlockedLevel);
		assertEquals(0, GameState.state);
		// The splash switches to state 16 once it has been shown for over 1500 ms, which
		// paintUntil waits out.
		assertTrue(Phone.paintUntil(16));
		Phone.tap(720, 450);
		assertEquals(1, GameState.state);

		// The exit button at (740, 7) leads to the exit ad.
		Phone.tap(760, 30);
		assertEquals(17, GameState.state);
	}
}
