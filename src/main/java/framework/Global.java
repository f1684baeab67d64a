package framework;

/**
 * Screen sizes shared by the game.
 */
public class Global {
	/**
	 * The game's screen size, used by the stage and the Y flip; it is the device's size.
	 */
	public static int scrWidth;
	public static int scrHeight;

	/**
	 * Both sizes stay 0 until this is called.
	 */
	public static void setDevSize(int width, int height) {
		scrWidth = width;
		scrHeight = height;
	}
}
