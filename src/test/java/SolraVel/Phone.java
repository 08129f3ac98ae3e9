package SolraVel;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;

/** Starts the MIDlet as the host does, once a JVM, and drives its canvas. */
final class Phone {

	static SolraVel_2 midlet;
	static PilotGameCanvas canvas;
	private static Graphics screen;

	static PilotGameCanvas start() throws Exception {
		if (canvas == null) {
			// A headless emulator with record stores in memory and an 800 x 480 screen, matching
			// the scene's coordinates.
			org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory",
					"--resizableDevice", "800", "480", "SolraVel.SolraVel_2" });
			midlet = (SolraVel_2) MIDletBridge.getCurrentMIDlet();
			// Waits up to 5 s for the MIDlet to show its canvas.
			for (int i = 0; i < 500 && canvas == null; i++) {
				Thread.sleep(10);
				canvas = (PilotGameCanvas) Display.getDisplay(midlet).getCurrent();
			}
			// The test paints from here on: with another screen current, the game loop's repaints
			// draw nothing.
			Display.getDisplay(midlet).setCurrent(new Form(""));
			Thread.sleep(200);
			// The off-screen target for every paint() here.
			screen = Image.createImage(800, 480).getGraphics();
		}
		return canvas;
	}

	static void paint() {
		canvas.paint(screen);
	}

	static void tap(int x, int y) {
		canvas.pointerPressed(x, y);
		canvas.pointerReleased(x, y);
		// Paints after the tap so the new state's first frame runs, and in flight one step.
		paint();
	}

	/** Paints until the state is reached, for at most five seconds. */
	static boolean paintUntil(int state) throws InterruptedException {
		for (int i = 0; i < 500 && GameState.state != state; i++) {
			paint();
			Thread.sleep(10);
		}
		return GameState.state == state;
	}

	/** Starts a level with three lives through the paused screen's retry, one step per paint. */
	static PilotGameCanvas play(int level) throws Exception {
		// A tickRate of 0 makes every paint a step.
		start().tickRate = 0;
		canvas.lives = 3;
		canvas.level = level;
		// From the paused screen, (400, 220) hits retry, which keeps the lives set above.
		GameState.state = 4;
		tap(400, 220);
		return canvas;
	}

	/** Flies on, holding while the plane is below the height y, until the flight ends. */
	static void fly(float y) {
		for (int i = 0; i < 3000 && GameState.state == 9; i++) {
			if (canvas.plane.posY > y) {
				// The press lands away from the pause button, so it holds the climb.
				canvas.pointerPressed(400, 300);
			} else {
				canvas.pointerReleased(400, 300);
			}
			paint();
		}
		// Let go so the next flight does not start holding.
		canvas.pointerReleased(400, 300);
	}
}
