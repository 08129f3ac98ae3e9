/*
 * Holds a position and velocity; setPosition moves it and zeroes the velocity.
 */
package SolraVel;

public final class Motion {

    float posX;
    float posY;
    float velX;
    float velY;

    final void setPosition(float x, float y, float s, float a) {
      posX = x;
      posY = y;
      velX = 0; 
      velY = 0;  
    }
}
