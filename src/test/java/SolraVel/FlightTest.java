/*
 * Plays levels through Phone, where tickRate 0 makes every paint one world step, and checks how
 * flights end: a finish unlocks and stores the next level, the record only rises, crashes cost
 * lives before game over, pause freezes the plane, a held key climbs, and actors are taken, passed
 * or crash the plane.
 */
package SolraVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlightTest {

	@Test
	public void levelOneFlownToItsFlagUnlocksAndStoresLevelTwo() throws Exception {
		PilotGameCanvas canvas = Phone.play(1);
		// fly holds while the plane is below height 0.9 and lets it sink above it, stepping until
		// the state leaves 9.
		Phone.fly(0.9F);
		assertEquals(8, GameState.state);
		assertEquals(3, canvas.lives);
		// finish() raises the unlock to level + 1 only when the finished level is not below it, so
		// these expect level 1 to be the highest unlocked so far.
		assertEquals(2, canvas.unlockedLevel);
		assertEquals(2, canvas.scoreStore.readLevel());
		// Next level.
		Phone.tap(300, 350);
		assertEquals(9, GameState.state);
		assertEquals(2, canvas.level);
	}

	@Test
	public void theHighScoreIsStoredOnlyWhenBeaten() throws Exception {
		PilotGameCanvas canvas = Phone.play(1);
		// A record of 0 lets any positive score of the first flight be written.
		canvas.scoreStore.updateScoreRecord("0");
		Phone.fly(0.9F);
		int score = canvas.scoreStore.readScore();
		assertTrue(score > 0);
		// finish() writes only a strictly greater score, so a flight that scores no more than this
		// keeps the record.
		canvas.scoreStore.updateScoreRecord(String.valueOf(score + 1));
		Phone.play(1);
		Phone.fly(0.9F);
		assertEquals(8, GameState.state);
		assertEquals(score + 1, canvas.scoreStore.readScore());
	}

	@Test
	public void aCrashCostsALifeAndStartsTheLevelAgainAndTheLastEndsTheGame() throws Exception {
		PilotGameCanvas canvas = Phone.play(1);
		// Never holding, the plane sinks to the bottom of the sky.
		for (int i = 0; i < 2000 && !canvas.gameOver; i++) {
			Phone.paint();
		}
		assertTrue(canvas.gameOver);
		// The life is not taken yet: the blast plays for 52 steps first.
		assertEquals(3, canvas.lives);
		for (int i = 0; i < 100 && canvas.gameOver; i++) {
			Phone.paint();
		}
		assertEquals(9, GameState.state);
		assertEquals(2, canvas.lives);
		assertEquals(-1.0F, canvas.plane.posX, 0.01F);

		canvas.lives = 1;
		// With one life left, the next crash brings --lives to 0, so the state becomes game over
		// (10) rather than a restart.
		assertTrue(Phone.paintUntil(10));
		// Retry gives three lives again.
		Phone.tap(400, 220);
		assertEquals(9, GameState.state);
		assertEquals(3, canvas.lives);
	}

	@Test
	public void pauseAndContinueResumeTheFlightWhereItWas() throws Exception {
		PilotGameCanvas canvas = Phone.play(1);
		for (int i = 0; i < 10; i++) {
			Phone.paint();
		}
		// The pause button sits at (730, 10); in state 4 paint() runs no step, so the plane stays
		// put.
		Phone.tap(750, 30);
		assertEquals(4, GameState.state);
		float x = canvas.plane.posX;
		Phone.paint();
		assertEquals(x, canvas.plane.posX, 0F);
		// Continue at (300, 110) returns to state 9, and the tap's own paint runs one step.
		Phone.tap(400, 140);
		assertEquals(9, GameState.state);
		assertTrue(canvas.plane.posX > x);

		Phone.midlet.pauseApp();
		assertEquals(4, GameState.state);
		// Menu.
		Phone.tap(400, 300);
		assertEquals(1, GameState.state);
	}

	@Test
	public void aHeldKeyClimbs() throws Exception {
		PilotGameCanvas canvas = Phone.play(1);
		Phone.paint();
		// Without a hold, gravity makes velY positive, which moves the plane down the screen.
		assertTrue(canvas.plane.velY > 0);
		canvas.keyPressed(Canvas_KEY_NUM5);
		for (int i = 0; i < 60; i++) {
			Phone.paint();
		}
		float y = canvas.plane.posY;
		Phone.paint();
		// Sixty held steps turn the velocity upward, so posY falls as the plane climbs.
		assertTrue(canvas.plane.posY < y);
		canvas.keyReleased(Canvas_KEY_NUM5);
		Phone.paint();
		assertTrue(canvas.plane.velY > 0);
	}

	/**
	 * GameScene's keyPressed ignores the code and holds whenever the state is 9, so any key would
	 * do.
	 */
	private static final int Canvas_KEY_NUM5 = javax.microedition.lcdui.Canvas.KEY_NUM5;

	@Test
	public void aBossLevelEndsPastItsLastCoin() throws Exception {
		PilotGameCanvas canvas = Phone.play(6);
		assertTrue(canvas.bossLevel);
		canvas.plane.posX = 2.99F;
		canvas.plane.posY = 1.5F;
		Phone.paint();
		// On a boss level the furthest coin is the end; one step still leaves the plane short of
		// it and the next carries it past.
		assertEquals(9, GameState.state);
		Phone.paint();
		assertEquals(8, GameState.state);
	}

	@Test
	public void finishingLevelThirtyFiveShowsTheCongratulationsThenTheMenu() throws Exception {
		PilotGameCanvas canvas = Phone.play(35);
		canvas.plane.posX = 4.8F;
		canvas.plane.posY = 1.5F;
		Phone.paint();
		// Level 35 has no next level, so finish() leads to congratulations (11) instead of level
		// complete (8) and unlocks nothing.
		assertEquals(11, GameState.state);
		// Congratulations turns into the menu by itself after 1500 ms, within paintUntil's five
		// seconds.
		assertTrue(Phone.paintUntil(1));
	}

	@Test
	public void aCoinIsTakenOnceARingPassedOnceAndABalloonCrashes() throws Exception {
		PilotGameCanvas canvas = Phone.play(2);
		canvas.scoreStore.updateScoreRecord("0");
		Actor coin = canvas.fallingSprites[0];
		Actor ring = canvas.sprites[0];
		canvas.plane.posX = coin.x;
		canvas.plane.posY = coin.y;
		Phone.paint();
		// A taken coin adds to coins, not to score.
		assertTrue(coin.hit);
		canvas.plane.posX = ring.x;
		canvas.plane.posY = ring.y;
		Phone.paint();
		// The second step skips the ring already marked hit, so its 10 points count once.
		Phone.paint();
		assertTrue(ring.hit);
		assertFalse(canvas.gameOver);
		// Past the flag, the level's score is the one ring.
		canvas.plane.posX = canvas.flagSprite.x;
		canvas.plane.posY = 1.5F;
		Phone.paint();
		assertEquals(8, GameState.state);
		// The flag is never touched, so the plane passes it; finish() then stores 10 over the
		// record of 0.
		assertEquals(10, canvas.scoreStore.readScore());

		// Phone.play reuses the one canvas, so canvas still names the restarted level; balloons
		// are pool 6, where a touch crashes.
		Actor balloon = Phone.play(2).enemies[0];
		canvas.plane.posX = balloon.x;
		canvas.plane.posY = balloon.y;
		Phone.paint();
		assertTrue(canvas.gameOver);
	}
}
