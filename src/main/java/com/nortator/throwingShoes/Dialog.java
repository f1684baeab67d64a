/*
 * Holds a scene2d Window styled with a bitmap font and a nine-patch background, and toggles it on
 * and off the Stack in stage each time keyDown sees the BACK key.
 */
package com.nortator.throwingShoes;

import cat.platform.android.resource.CatFileReader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import framework.Sys;

public class Dialog {
	Stack stage;
	/**
	 * True while the window is on the stage.
	 */
	boolean hasdialog;
	BitmapFont bf;
	Window dialog;
	/**
	 * Loads the font pair <fontStyle>.fnt/.png from Sys.fontRoot and builds a window centred on
	 * screen.
	 */
	public Dialog (String fontStyle) {
		bf = new BitmapFont(CatFileReader
				.read(Sys.fontRoot + fontStyle + ".fnt"), CatFileReader
				.read(Sys.fontRoot + fontStyle + ".png"), false);
		// A 10 by 10 region at the texture's origin becomes the nine-patch drawn behind the
		// window.
		TextureRegion txr = new TextureRegion(new Texture(Gdx.files
				.internal("xiezi.png")), 10, 10);
		dialog = new Window("dialog", new Window.WindowStyle(bf,
				new Color(), new NinePatchDrawable(new NinePatch(txr))));
		// Both sides scale with screen width against 800, which keeps a 2:1 shape: an 800-wide
		// screen gives 614.4 by 307.2, and a 1280-wide one gives 983.04 by 491.52.
		dialog.setWidth(614.4f * Gdx.graphics.getWidth() / 800);
		dialog.setHeight(307.2f * Gdx.graphics.getWidth() / 800);
		dialog.setX((Gdx.graphics.getWidth() - dialog.getWidth()) / 2);
		dialog.setY((Gdx.graphics.getHeight() - dialog.getHeight()) / 2);
	}
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			if (!hasdialog) {
				stage.addActor(dialog);
				hasdialog = true;
			} else {
				stage.removeActor(dialog);
				hasdialog = false;
			}
		}
		// Returns false even after toggling, so the key is not marked as handled.
		return false;
	}
}
