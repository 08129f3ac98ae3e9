/*
 * Holds one sprite's position, per-step speed, animation frame and dead/hit/visible flags, and
 * setMotion places it and clears its dead and hit flags.
 */
package SolraVel;

public final class Actor {

  float x, y;
  float speedX, speedY;
  int frame;
  boolean dead;
  boolean hit;
  boolean visible;

  /**
   * A new actor starts hidden, unhit and alive until setMotion sets its visibility.
   */
  Actor() {
       visible = false;
       hit = false;
       dead = false;
  }

    final void setFrame(int f) {
      frame = f;
    }

     final void setMotion(float x, float y, 
                             float sx, float sy,
                             boolean touchable,
                             boolean laser,
                             boolean vis) {
      this.x = x;
      this.y = y;
      speedX = sx; 
      speedY = sy; 
      dead = false;
      hit = false;
      visible = vis;
    }

}
