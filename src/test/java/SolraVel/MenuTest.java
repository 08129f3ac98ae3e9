/*
 * Drives the menu with taps: each button opens its screen, a button acts only when both press and
 * release land on it, the sound switch flips, and only unlocked levels start.
 */
package SolraVel;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

	@Before
	public void menu() throws Exception {
		Phone.start();
		GameState.state = 1;
		Phone.paint();
	}

	@Test
	public void eachMenuButtonOpensItsScreenAndBackReturns() {
		// Each point lies inside a button drawn from its top left corner, paired with the state
		// its id leads to.
		int[][] buttons = { { 280, 130, 2 }, { 280, 210, 3 }, { 280, 290, 5 }, { 520, 130, 6 }, { 520, 210, 7 } };
		for (int[] button : buttons) {
			Phone.tap(button[0], button[1]);
			assertEquals(button[2], GameState.state);
			Phone.tap(80, 430);
			assertEquals(1, GameState.state);
		}
		// More opens the publisher's store and stays on the menu.
		Phone.tap(520, 290);
		assertEquals(1, GameState.state);
	}

	@Test
	public void aButtonActsOnlyWhenPressedAndReleasedInside() {
		Phone.canvas.pointerPressed(280, 130);
		// Both orders fail, since act() runs only when the release hits the same id as the press.
		Phone.canvas.pointerReleased(600, 400);
		assertEquals(1, GameState.state);
		Phone.canvas.pointerPressed(600, 400);
		Phone.canvas.pointerReleased(280, 130);
		assertEquals(1, GameState.state);
	}

	@Test
	public void theSoundSwitchFlipsTheSound() {
		Phone.tap(280, 210);
		boolean active = GameState.active;
		Phone.tap(400, 230);
		assertEquals(!active, GameState.active);
		Phone.tap(400, 230);
		assertEquals(active, GameState.active);
	}

	@Test
	public void aLockedLevelDoesNotStartAndLevelOneDoes() {
		Phone.tap(280, 130);
		// Locked tiles register no area, so the tap hits nothing; unlocked tiles act as 100 +
		// level.
		Phone.tap(400, 130);
		assertEquals(2, GameState.state);
		// The next page holds levels 7 to 12, all locked; back on the first page, level 1 is free.
		Phone.tap(750, 210);
		Phone.tap(200, 130);
		assertEquals(2, GameState.state);
		Phone.tap(50, 210);
		Phone.canvas.lives = 0;
		Phone.tap(200, 130);
		assertEquals(9, GameState.state);
		assertEquals(1, Phone.canvas.level);
		// Starting a level from the level select restores three lives, whatever they were.
		assertEquals(3, Phone.canvas.lives);
	}
}
