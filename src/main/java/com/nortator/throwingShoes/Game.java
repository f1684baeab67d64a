package com.nortator.throwingShoes;

import com.nortator.throwingShoes.android.AndroidData;
import com.nortator.throwingShoes.hero.Hero;

import framework.Global;
import framework.util.Tool;

import javax.microedition.lcdui.Graphics;

/**
 * Throwing shoes: touch picks the shoe up, dragging carries it and letting go throws it up the
 * screen. Points are in the game's top-left coordinates; the shoe stands on its point.
 */
public class Game {
	/**
	 * Pixels a thrown shoe rises each frame.
	 */
	static final int THROW_SPEED = 20;
	float shoeX, shoeY;
	boolean held, flying;

	/**
	 * Achievements load first; the slot in play gets fresh data when its save does not read.
	 */
	public Game() {
		AndroidData data = Main.instance.data;
		data.readAchievement();
		if (!data.read(Hero.wave))
			data.initData(Hero.wave);
	}

	/**
	 * A press cancels any flight and puts the shoe at the touch point.
	 */
	public void pointerPressed(float x, float y, int pointer) {
		held = true;
		flying = false;
		pointerDragged(x, y, pointer);
	}

	public void pointerDragged(float x, float y, int pointer) {
		if (held) {
			shoeX = x;
			shoeY = y;
		}
	}

	/**
	 * Only a held shoe is thrown, so a release with no press starts no flight.
	 */
	public void pointerReleased(float x, float y, int pointer) {
		flying = held;
		held = false;
	}

	public void logic() {
		if (flying) {
			// Rising lowers shoeY: from 45 it goes to 25, then 5, then -15, which ends the flight.
			shoeY -= THROW_SPEED;
			// Its bottom above the top of the screen: the shoe is back in hand.
			if (shoeY < 0)
				flying = false;
		}
	}

	/**
	 * The Y flip turns top-left into libgdx's bottom-left: on a 480-high screen, shoeY 45 is drawn
	 * at 435.
	 */
	public void render(Graphics g) {
		g.draw(Tool.imgPlayer, (Global.scrWidth - Tool.imgPlayer.getWidth()) / 2, 0);
		if (held || flying)
			g.draw(Tool.imgShoe, shoeX - Tool.imgShoe.getWidth() / 2,
					Global.scrHeight - shoeY);
	}
}
