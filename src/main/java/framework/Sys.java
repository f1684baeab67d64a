package framework;

/**
 * Fixed settings of the game.
 */
public class Sys {
	/**
	 * Frames per second the main loop is capped at.
	 */
	public static final int LIMIT_FPS_COUNT = 60;
	/**
	 * Resource folder holding the font styles, each a <name>.fnt/.png pair.
	 */
	public static final String fontRoot = "font/";
}
