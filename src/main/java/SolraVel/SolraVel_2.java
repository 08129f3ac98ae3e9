package SolraVel;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SolraVel_2 extends MIDlet {

  private PilotGameCanvas gameCanvas;
  public boolean gamestart;
  public SolraVel_2()
  {}

  public void startApp() {
  try {
      // Guarded so that a resume after pauseApp keeps the existing canvas and game thread instead
      // of starting a second loop.
      if (!gamestart) {
        gameCanvas = new PilotGameCanvas(this);
        Display display = Display.getDisplay(this);
        display.setCurrent(gameCanvas);
        Thread gameThread = new Thread(gameCanvas);
        gameThread.start();
        gamestart = true;
      }
    }
    catch (Exception ignore) {}
  }

  protected void pauseApp() {
   try { // When paused during play, stop the game and its players and switch to state 4
      // Outside state 9 a pause changes nothing.
      if (GameState.state != 9) {
        return;
      }
      gameCanvas.levelDone = false;
      gameCanvas.gameOver = false;
      // Set before the players stop: a player slot left null (no audio line) must not keep
      // the game running.
      GameState.state = 4;
      gameCanvas.players[0].stop();
      gameCanvas.players[1].stop();
      gameCanvas.players[2].stop();
      gameCanvas.players[3].stop();
      gameCanvas.players[4].stop();
      gameCanvas.players[5].stop();
      }
    catch (Exception ignore) {}
  }

  protected void destroyApp(boolean unconditional) {
  }
}
