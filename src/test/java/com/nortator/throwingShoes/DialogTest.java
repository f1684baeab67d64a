/*
 * On the render thread of a real 800x480 window, builds a Dialog from the shipped default style
 * and checks that it is centred. It also checks that BACK adds it to its parent and takes it off
 * again.
 */
package com.nortator.throwingShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import java.util.concurrent.Callable;

import org.junit.Test;

public class DialogTest {
	@Test
	public void theShippedStyleMakesACentredWindowThatBackToggles() throws Exception {
		LwjglApplication app = DesktopTestApp.start(new ApplicationAdapter() {
		});
		try {
			DesktopTestApp.onRenderThread(new Callable<Void>() {
				public Void call() {
					Dialog d = new Dialog("default");
					assertEquals(614.4f, d.dialog.getWidth(), 0.01f);
					assertEquals(307.2f, d.dialog.getHeight(), 0.01f);
					// Centred: (800 - 614.4) / 2 = 92.8, and (480 - 307.2) / 2 = 86.4.
					assertEquals(92.8f, d.dialog.getX(), 0.01f);
					assertEquals(86.4f, d.dialog.getY(), 0.01f);
					// A bare Stack stands in as the parent, so membership can be checked directly;
					// the first BACK adds the dialog, and any other key leaves it as it is.
					d.stage = new Stack();
					d.keyDown(Keys.BACK);
					assertTrue(d.stage.getChildren().contains(d.dialog, true));
					d.keyDown(Keys.A);
					assertTrue(d.stage.getChildren().contains(d.dialog, true));
					d.keyDown(Keys.BACK);
					assertFalse(d.stage.getChildren().contains(d.dialog, true));
					return null;
				}
			});
		} finally {
			app.stop();
		}
	}
}
