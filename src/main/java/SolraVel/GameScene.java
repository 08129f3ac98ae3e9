package SolraVel;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Every screen but the two ads: the splash (0), the menu (1), the level select (2), settings (3),
 * paused (4), help (5), high score (6), credits (7), level complete (8), the flight (9), game over
 * (10) and congratulations (11). The canvas hands on every press and release, paint and the keys.
 */
final class GameScene {

	/**
	 * Anchor for images placed by their centre; the other drawImage calls use 0, the top-left
	 * corner.
	 */
	private static final int CENTER = Graphics.HCENTER | Graphics.VCENTER;

	private final PilotGameCanvas canvas;

	// The pools in the order of their counters in counts(): coins, rings, bonus rings, items, fuel,
	// stars, balloons, ground obstacles, helicopters, airships, stones and the finish flag.
	private final Actor[][] pools;

	private final Image[] screens;
	private final Image[] pages;
	private final Image[] backRings;
	private final Image[] frontRings;
	private final Image[] balloons;
	private Image[] grounds;

	// One world step is tickRate ms of flight, as the canvas sets it.
	private final float stepSeconds;

	private long lastStep;
	private long shownAt;
	private int shownState = -1;

	private int pointerX, pointerY;
	private int pressed;
	private int hit;
	private boolean held;

	private int page;
	private int coins;
	private int score;
	private boolean newHighScore;
	private int blastStep;

	private float viewX, viewY;

	GameScene(PilotGameCanvas canvas) {
		this.canvas = canvas;
		PilotGameCanvas c = canvas;
		// This is fixed when the scene is made, so a later change to tickRate changes how often a
		// step runs, not how far it moves. A tickRate of 40 gives 0.04.
		stepSeconds = c.tickRate / 1000F;
		// These indices must match counts() and the cases of image() and step(). Pools 5 and 11
		// hold one actor each, so their counts stay 0 or 1.
		pools = new Actor[][] { c.fallingSprites, c.sprites, c.ringSprites, c.itemSprites,
				c.fuelSprites, { c.finalSprite }, c.enemies, c.bonusSprites, c.flyerSprites,
				c.floatSprites, c.rockSprites, { c.flagSprite } };
		// Indexed by state. The flight's entry is null because it shows only the world and its
		// buttons.
		screens = new Image[] { c.bgImage, c.bgImage, c.bgImage, c.bgImage, c.gpauseImage,
				c.helpImage, c.highScoreImage, c.creditImage, c.boardImage, null, c.gameOverImage,
				c.congraImage };
		// Each page holds six levels; the last page holds 31 to 35 and a blank sixth cell.
		pages = new Image[] { c.digits1to6Image, c.digits7to12Image, c.digits13to18Image,
				c.digits19to24Image, c.digits25to30Image, c.digits31to35Image };
		backRings = new Image[] { c.bring1Image, c.bring2Image, c.bring3Image, c.bring4Image };
		frontRings = new Image[] { c.rring1Image, c.rring2Image, c.rring3Image, c.rring4Image };
		balloons = new Image[] { c.balloonImage, c.balloonRedImage, c.bombImage };
		try {
			// Frame 3 of a ground obstacle is the barrel and pillar stack, built once as one image.
			int height = c.barrelImage.getHeight();
			// The images are stacked in rows of barrel height. For example, three images 30 high
			// make a 90-high stack drawn at y 0, 30 and 60.
			Image stack = Image.createImage(c.barrelImage.getWidth(), height * c.barrelPillarImages.length);
			for (int i = 0; i < c.barrelPillarImages.length; i++) {
				stack.getGraphics().drawImage(c.barrelPillarImages[i], 0, i * height, 0);
			}
			grounds = new Image[] { c.treeImages[0], c.treeImages[1], c.waterTankImage, stack };
		} catch (Exception e) {
		}
	}

	final void paint(Graphics g) {
		try {
			PilotGameCanvas c = canvas;
			long now = System.currentTimeMillis();
			// Stepping comes first so this frame shows its result. lastStep starts at 0, so the
			// first paint of a flight steps at once, and a tickRate of 0 steps on every paint.
			if (GameState.state == 9 && now - lastStep >= c.tickRate) {
				lastStep = now;
				step();
			}
			int state = GameState.state;
			// The time before the splash or congratulations leaves is counted from the first paint
			// of that state, not from when the state was set.
			if (state != shownState) {
				shownState = state;
				shownAt = now;
			}
			// The splash and the congratulations leave by themselves.
			if ((state == 0 || state == 11) && now - shownAt > 1500) {
				// The splash goes on to state 16 and the congratulations back to the menu.
				GameState.state = state == 0 ? 16 : 1;
			}
			// Paused, level complete, flight and game over all draw the world under their panel.
			if (state == 4 || (state >= 8 && state <= 10)) {
				drawWorld(g);
			}
			// This indexes by state, so only states 0 to 11 may be painted here.
			if (screens[state] != null) {
				// (400, 240) is the middle of the 800 x 480 screen.
				g.drawImage(screens[state], 400, 240, CENTER);
			}
			if (state == 1) {
				g.drawImage(c.exitImages[c.exitPressed], 740, 7, 0);
			} else if (state == 6) {
				number(g, c.scoreStore.readScore(), 340, 220);
			} else if (state == 8) {
				g.drawImage(c.levelCompleteImage, 240, 95, 0);
				number(g, score, 350, 180);
				if (newHighScore) {
					g.drawImage(c.newHighScoreImage, 280, 230, 0);
				}
			}
			// The buttons are drawn last, over the screen image.
			buttons(g);
		} catch (Exception e) {
		}
	}

	/**
	 * A press inside a button holds it; the release inside the held button acts. During the flight
	 * a press anywhere else holds the plane's climb until the release.
	 */
	final void handlePointer(int type, int x, int y) {
		pointerX = x;
		pointerY = y;
		// Reset first, because buttons(null) only sets hit when the pointer is inside an area, and
		// the last match wins.
		hit = 0;
		buttons(null);
		// Type 1 is the press; any other type counts as the release.
		if (type == 1) {
			pressed = hit;
			// A press on a button, or outside the flight, never climbs.
			held = hit == 0 && GameState.state == 9;
		} else {
			held = false;
			// Acts only when the press and the release land on the same button; the press alone
			// just shows the button's down image.
			if (hit != 0 && hit == pressed) {
				canvas.playClickSound();
				act(hit);
			}
			pressed = 0;
		}
	}

	final void keyPressed(int keyCode) {
		// Any key holds the climb, but only during the flight.
		held = GameState.state == 9;
	}

	final void keyReleased(int keyCode) {
		held = false;
	}

	/**
	 * Draws the buttons of the current state or, with no Graphics, sets hit to the one under the
	 * pointer. A button's id is the state it leads to, or above 19 an action of act().
	 */
	private void buttons(Graphics g) {
		PilotGameCanvas c = canvas;
		// The same switch both draws and hit-tests, so what is drawn and what can be tapped always
		// agree.
		switch (GameState.state) {
		case 1:
			button(g, 2, c.playImages[0], c.playImages[1], 180, 100);
			button(g, 3, c.settingImage, c.settingImage, 180, 180);
			button(g, 5, c.helpImages[0], c.helpImages[1], 180, 260);
			button(g, 6, c.highImages[0], c.highImages[1], 420, 100);
			button(g, 7, c.infoImages[0], c.infoImages[1], 420, 180);
			button(g, 20, c.moreImages[0], c.moreImages[1], 420, 260);
			break;
		case 2:
			// Six levels a page, 3 columns x 2 rows of the page image.
			Image pageImage = pages[page];
			int width = pageImage.getWidth() / 3;
			int height = pageImage.getHeight() / 2;
			if (g != null) {
				g.drawImage(pageImage, 100, 60, 0);
			}
			for (int i = 0; i < 6; i++) {
				// For example, page 1, cell 4 is level 11 at x 100 + width, y 60 + height.
				int level = page * 6 + i + 1;
				int x = 100 + i % 3 * width;
				int y = 60 + i / 3 * height;
				// Only unlocked levels get a tap area. Its id of 100 + level makes act() start
				// that level.
				if (level <= c.unlockedLevel) {
					if (g == null) {
						area(100 + level, x, y, width, height);
					}
				} else if (g != null && level <= 35) {
					g.drawImage(c.worldLockImage, x + width / 2, y + height / 2, CENTER);
				}
			}
			button(g, 22, c.leftImage, c.leftImage, 20, 165);
			button(g, 23, c.rightImage, c.rightImage, 720, 165);
			button(g, 1, c.backImage, c.backImage, 20, 410);
			break;
		case 3:
			// The sound images come in up/down pairs: 0 and 1 while sound is on, 2 and 3 while it
			// is off.
			int sound = GameState.active ? 0 : 2;
			button(g, 21, c.soundImages[sound], c.soundImages[sound + 1], 300, 200);
			button(g, 1, c.backImage, c.backImage, 20, 410);
			break;
		case 5:
		case 6:
		case 7:
			button(g, 1, c.backImage, c.backImage, 20, 410);
			break;
		case 4:
			button(g, 9, c.contiImages[0], c.contiImages[1], 300, 110);
			// The paused screen has game over's buttons below continue.
		case 10:
			button(g, 24, c.retryImages[0], c.retryImages[1], 300, 190);
			button(g, 1, c.menuImages[0], c.menuImages[1], 300, 270);
			break;
		case 8:
			button(g, 25, c.nextLevelImages[0], c.nextLevelImages[1], 200, 320);
			button(g, 1, c.menuImages[0], c.menuImages[1], 400, 320);
			break;
		case 9:
			button(g, 4, c.pauseImage, c.pauseImage, 730, 10);
			break;
		}
	}

	private void button(Graphics g, int id, Image up, Image down, int x, int y) {
		if (g != null) {
			g.drawImage(pressed == id ? down : up, x, y, 0);
		} else {
			// The tap area is the size of the up image.
			area(id, x, y, up.getWidth(), up.getHeight());
		}
	}

	private void area(int id, int x, int y, int width, int height) {
		if (PilotGameCanvas.isInside(pointerX, pointerY, x, y, width, height)) {
			hit = id;
		}
	}

	private void act(int id) {
		switch (id) {
		case 20:
			canvas.openPublisherStore();
			break;
		case 21:
			GameState.active = !GameState.active;
			break;
		case 22:
			// Adding pages.length keeps the value from going negative, so page 0 wraps to 5.
			page = (page + pages.length - 1) % pages.length;
			break;
		case 23:
			page = (page + 1) % pages.length;
			break;
		case 24:
			// Retry restores three lives only after game over; from the pause, the lives left
			// stay.
			if (GameState.state == 10) {
				canvas.lives = 3;
			}
			start(canvas.level);
			break;
		case 25:
			start(canvas.level + 1);
			break;
		default:
			// Ids over 100 come only from the level select, and they always give three fresh
			// lives.
			if (id > 100) {
				canvas.lives = 3;
				start(id - 100);
			} else {
				// Any other id is the state to show.
				GameState.state = id;
			}
		}
	}

	private void start(int level) {
		canvas.level = level;
		canvas.resetLevel();
		// The counters start again on every start, retry included.
		coins = 0;
		score = 0;
		GameState.state = 9;
	}

	/** How many slots of each pool are in play, in the order of pools. */
	private int[] counts() {
		PilotGameCanvas c = canvas;
		// Each counter is how many leading slots of its pool are live, and the order must match
		// pools.
		return new int[] { c.coinCount, c.waveCount, c.bonusFlag, c.itemCount, c.powerupFlag,
				c.starCount, c.rowCount, c.phase, c.swarmCount, c.shieldLevel, c.gunLevel, c.spawnFlag };
	}

	private Image image(int pool, Actor actor) {
		PilotGameCanvas c = canvas;
		switch (pool) {
		case 0:
			// Frames follow the step count, and the coin changes frame every 3 steps. With 4
			// frames, step 7 shows frame 7 / 3 % 4 = 2.
			return c.coinFrames[c.frameCount / 3 % c.coinFrames.length];
		case 1:
			return backRings[actor.frame];
		case 2:
			return c.hideRingImage;
		case 3:
			return c.itemImage;
		case 4:
			return c.fuelImage;
		case 5:
			return c.starImage;
		case 6:
			return balloons[actor.frame];
		case 7:
			return grounds[actor.frame];
		case 8:
			// This changes every 2 steps; the flag below changes every 4.
			return c.rotterFrames[c.frameCount / 2 % c.rotterFrames.length];
		case 9:
			return c.shipImage;
		case 10:
			return c.stoneImage;
		default:
			return c.flageFrames[c.frameCount / 4 % c.flageFrames.length];
		}
	}

	/**
	 * One step of the flight: the plane climbs while held and sinks otherwise, the actors drift,
	 * and what the plane touches is taken, passed or crashes it. A crash shows the blast for 52
	 * steps, then costs a life.
	 */
	private void step() {
		PilotGameCanvas c = canvas;
		Motion plane = c.plane;
		// While crashed only the blast counter runs, so the world and its animations hold still.
		if (c.gameOver) {
			if (++blastStep == 52) {
				// The level restarts while lives remain; the last life sends the game to game
				// over.
				if (--c.lives > 0) {
					start(c.level);
				} else {
					GameState.state = 10;
				}
			}
			return;
		}
		c.frameCount++;
		float halfHeight = PilotGameCanvas.toNormY(c.planeImage.getHeight() / 2);
		// y grows downward: holding pulls velY toward up, and letting go lets gravity push it back
		// down.
		plane.velY += (held ? -c.jumpPower : c.gravity) * stepSeconds;
		// Clamped to ±jumpSpeed, which keeps the plane frame index in drawWorld within 0 to 44.
		plane.velY = Math.max(-c.jumpSpeed, Math.min(c.jumpSpeed, plane.velY));
		plane.posX += c.speedX * stepSeconds;
		// The top of the sky stops the plane without a crash; only the bottom crashes it.
		plane.posY = Math.max(-1F + halfHeight, plane.posY + plane.velY * stepSeconds);
		// The end: the flag, or on a boss level the last coin.
		float end = c.bossLevel ? 0F : c.flagSprite.x;
		int[] counts = counts();
		for (int p = 0; p < pools.length; p++) {
			for (int i = 0; i < counts[p]; i++) {
				Actor a = pools[p][i];
				a.x += a.speedX;
				a.y += a.speedY;
				if (p == 0 && c.bossLevel && a.x > end) {
					end = a.x;
				}
				// Taken pickups and the flag never collide, since the flag only marks the end.
				if (a.hit || p == 11 || !touches(a, image(p, a))) {
					continue;
				}
				if (p == 0) {
					coins++;
					c.playCoinSound();
				} else if (p <= 2) {
					c.playRingSound();
					score += 10;
				} else if (p <= 5) {
					score += 50;
				} else {
					crash();
				}
				// Coins, rings and pickups count only once. Obstacles are never marked, and
				// crash() ignores repeats.
				a.hit = p <= 5;
			}
		}
		// A crash in this step, whether from the ground or an obstacle, stops the finish.
		if (plane.posY + halfHeight > c.sky0Bottom) {
			crash();
		} else if (!c.gameOver && plane.posX > end) {
			finish();
		}
	}

	private boolean touches(Actor a, Image image) {
		Motion plane = canvas.plane;
		Image planeImage = canvas.planeImage;
		// A hit needs the centres closer than a third of the summed sizes, which is two thirds of
		// full box overlap. Widths of 60 and 90 px give 50 px, not 75.
		return Math.abs(a.x - plane.posX) < PilotGameCanvas.toNormX(image.getWidth() + planeImage.getWidth()) / 3
				&& Math.abs(a.y - plane.posY) < PilotGameCanvas.toNormY(image.getHeight() + planeImage.getHeight()) / 3;
	}

	private void crash() {
		// Only the first crash starts the blast and its sound; later ones change nothing.
		if (!canvas.gameOver) {
			canvas.gameOver = true;
			blastStep = 0;
			canvas.playBlastSound();
		}
	}

	private void finish() {
		PilotGameCanvas c = canvas;
		// The score must be strictly greater, so a tie keeps the stored score.
		newHighScore = score > c.scoreStore.readScore();
		if (newHighScore) {
			c.scoreStore.updateScoreRecord(String.valueOf(score));
		}
		// Unlocks only when finishing the highest open level, so replaying an earlier one changes
		// nothing. Level 35 is the last.
		if (c.level < 35 && c.level >= c.unlockedLevel) {
			c.unlockedLevel = c.level + 1;
			c.scoreStore.updateLevelRecord(String.valueOf(c.unlockedLevel));
		}
		GameState.state = c.level < 35 ? 8 : 11;
	}

	/** The sky, the actors, the plane and the HUD, seen from a view that follows the plane. */
	private void drawWorld(Graphics g) {
		PilotGameCanvas c = canvas;
		Motion plane = c.plane;
		// In world units, 1 is 800 px across and 480 px down. The plane therefore sits 320 px from
		// the left and, unless the view is clamped, at mid-height.
		viewX = plane.posX - 0.4F;
		// viewY is kept between -1 and sky0Bottom - 1.
		viewY = Math.max(-1F, Math.min(c.sky0Bottom - 1F, plane.posY - 0.5F));
		draw(g, c.sky0Image, -1.4F, -1F, 0);
		draw(g, c.sky1Image, -1.9F, -1F, 0);
		draw(g, c.sky2Image, -1.9F, -1F, 0);
		int[] counts = counts();
		for (int p = 0; p < pools.length; p++) {
			for (int i = 0; i < counts[p]; i++) {
				Actor a = pools[p][i];
				// Taken coins and pickups are gone; passed rings stay.
				if (!a.hit || p == 1 || p == 2) {
					draw(g, image(p, a), a.x, a.y, CENTER);
				}
			}
		}
		if (c.gameOver) {
			// Clamped because blastStep reaches 52 on its last step. blast * length / 52 stays
			// below length, and blast / 4 runs from 0 to 12.
			int blast = Math.min(blastStep, 51);
			draw(g, c.planeBlastFrames[blast * c.planeBlastFrames.length / 52], plane.posX, plane.posY, CENTER);
			draw(g, c.blastFrames[blast / 4], plane.posX, plane.posY, CENTER);
		} else {
			// velY from -jumpSpeed to jumpSpeed picks frames 0 to 44, and level flight shows frame
			// 22.
			draw(g, c.planeFrames[(int) ((plane.velY / c.jumpSpeed + 1F) * 22F)], plane.posX, plane.posY, CENTER);
		}
		// The front half of each ring goes over the plane.
		for (int i = 0; i < counts[1]; i++) {
			draw(g, frontRings[c.sprites[i].frame], c.sprites[i].x, c.sprites[i].y, CENTER);
		}
		for (int i = 0; i < c.lives; i++) {
			g.drawImage(c.lifeImage, 10 + i * 36, 10, 0);
		}
		g.drawImage(c.coinFrames[0], 10, 50, 0);
		number(g, coins, 52, 52);
		number(g, score, 340, 10);
		g.drawImage(c.levelImage, 560, 10, 0);
		number(g, c.level, 665, 10);
	}

	private void draw(Graphics g, Image image, float x, float y, int anchor) {
		// World to pixels: x 2.0 with viewX 1.6 lands at 320 px, and the cast truncates.
		g.drawImage(image, (int) ((x - viewX) * 800F), (int) ((y - viewY) * 480F), anchor);
	}

	private void number(Graphics g, int value, int x, int y) {
		String digits = String.valueOf(value);
		// Only digits are drawn, so the value must be zero or more. Each digit sits one font image
		// width right of the last.
		for (int i = 0; i < digits.length(); i++) {
			g.drawImage(canvas.fontImages[digits.charAt(i) - '0'], x + i * canvas.fontImages[0].getWidth(), y, 0);
		}
	}
}
