/*
 * Static fields shared by every class: a numeric state code and an active flag.
 */
package SolraVel;

public final class GameState {

  public static int state = 0;
  
  public static boolean active = true;
  
}
