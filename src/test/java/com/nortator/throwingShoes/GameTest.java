/*
 * Runs Game over an empty external data folder. A first Game sets up the slot as new, with HP 100,
 * and a later one reads that slot's save. The test also follows the shoe through press, drag,
 * release and flight until it is back in hand.
 */
package com.nortator.throwingShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.nortator.throwingShoes.android.GhostBlowsLightData;

import org.junit.Before;
import org.junit.Test;

public class GameTest {
	GhostBlowsLightData data = new GhostBlowsLightData();

	@Before
	public void noSavedProgress() {
		Gdx.files = new LwjglFiles();
		// With the folder gone there is no save, so Game must fall back to initData.
		Gdx.files.external(GhostBlowsLightData.DATA_PATH).deleteDirectory();
		// Game takes its store from Main.instance.data, so a Main over this data is built before
		// each Game.
		new Main(data);
	}

	@Test
	public void aNewGameStartsTheSlotInPlayOrReadsItsSave() {
		ConstData.HP[0] = 7;
		new Game();
		assertEquals(100, ConstData.HP[0]);
		ConstData.HP[0] = 42;
		data.save(0);
		ConstData.HP[0] = 7;
		new Game();
		assertEquals(42, ConstData.HP[0]);
	}

	@Test
	public void theShoeIsCarriedThenThrownUpUntilItLeavesTheScreen() {
		Game game = new Game();
		game.pointerDragged(10, 10, 0);
		assertFalse("nothing to drag before a press", game.held);
		game.pointerPressed(100, 50, 0);
		game.pointerDragged(120, 45, 0);
		assertTrue(game.held);
		assertEquals(120, game.shoeX, 0);
		assertEquals(45, game.shoeY, 0);
		game.logic();
		assertEquals("a held shoe stays in hand", 45, game.shoeY, 0);
		game.pointerReleased(120, 45, 0);
		assertFalse(game.held);
		// Each frame of flight lowers shoeY by THROW_SPEED (20): 45 becomes 25 here.
		game.logic();
		assertTrue(game.flying);
		assertEquals(45 - Game.THROW_SPEED, game.shoeY, 0);
		game.pointerDragged(300, 300, 0);
		assertEquals("a thrown shoe is not dragged", 120, game.shoeX, 0);
		// From 25 to 5, then to -15; below 0, flying ends.
		game.logic();
		game.logic();
		assertFalse("off the top, back in hand", game.flying);
	}
}
