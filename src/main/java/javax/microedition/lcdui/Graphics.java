package javax.microedition.lcdui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game's drawing surface: a SpriteBatch.
 */
public class Graphics extends SpriteBatch {
}
