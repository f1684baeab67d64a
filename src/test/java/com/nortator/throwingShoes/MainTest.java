/*
 * Runs Main in a real window and waits until both images are loaded. It then sends a touch through
 * the installed input processor and checks that the game holds the shoe at that point.
 */
package com.nortator.throwingShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.nortator.throwingShoes.android.GhostBlowsLightData;

import framework.util.Tool;

import java.util.concurrent.Callable;

import org.junit.Test;

public class MainTest {
	@Test
	public void theGameLoadsItsImagesAndATouchPicksUpTheShoeWhereItLands() throws Exception {
		final Main main = new Main(new GhostBlowsLightData());
		LwjglApplication app = DesktopTestApp.start(main);
		try {
			Callable<Boolean> loaded = new Callable<Boolean>() {
				public Boolean call() {
					return Tool.imgShoe != null && Tool.imgPlayer != null;
				}
			};
			// Polls on the render thread, where loading happens, at most 600 times with 100 ms
			// between checks, so about a minute.
			for (int i = 0; i < 600 && !DesktopTestApp.onRenderThread(loaded); i++)
				Thread.sleep(100);
			assertTrue("images loaded", DesktopTestApp.onRenderThread(loaded));
			DesktopTestApp.onRenderThread(new Callable<Boolean>() {
				public Boolean call() {
					// The touch is sent on the render thread, because the input processor and the
					// game state belong to that thread.
					return Gdx.input.getInputProcessor().touchDown(100, 100, 0, Buttons.LEFT);
				}
			});
			assertTrue(main.game.held);
			assertEquals(100, main.game.shoeX, 0.01f);
			// The stage's flip (libgdx counts rows from 0) and Main's (from 1) cancel within a pixel.
			assertEquals(100, main.game.shoeY, 1);
		} finally {
			app.stop();
		}
	}
}
