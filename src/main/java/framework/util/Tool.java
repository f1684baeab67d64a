/*
 * Queues the shoe and player images on the shared AssetManager when the class loads, then copies
 * each finished texture into a static field for drawing.
 */
package framework.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads the game's images and holds the ones it draws.
 */
public class Tool {
	static final String SHOE = "xiezi.png";
	static final String PLAYER = "player.png";
	public static AssetManager assetManager = new AssetManager();
	public static Texture imgShoe;
	public static Texture imgPlayer;
	static {
		assetManager.load(SHOE, Texture.class);
		assetManager.load(PLAYER, Texture.class);
	}

	/**
	 * AssetManager.get throws for an asset that is not loaded yet, so call these setters only
	 * after the queued loads have finished.
	 */
	public static void setImageRes() {
		imgShoe = assetManager.get(SHOE, Texture.class);
	}

	public static void setPlayerRes() {
		imgPlayer = assetManager.get(PLAYER, Texture.class);
	}
}
