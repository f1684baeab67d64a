package com.nortator.throwingShoes.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.nortator.throwingShoes.Main;
import com.nortator.throwingShoes.android.GhostBlowsLightData;

/**
 * Starts the game in an 800x480 desktop window; GL10, not GL20, as Main draws with GL10.
 */
public class DesktopMain {
	public static void main(String[] args) {
		// The final false picks GL10 over GL20, which Main draws with.
		new LwjglApplication(new Main(new GhostBlowsLightData()), "throwingShoes", 800, 480, false);
	}
}
