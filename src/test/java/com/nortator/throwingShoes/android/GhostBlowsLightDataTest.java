/*
 * Tests GhostBlowsLightData on slot 2, starting from an empty external folder. It covers saving
 * and reading a slot, including the best score and a too-short file, and setting up a new slot. It
 * also covers the achievements file and the effect of each payMoney code.
 */
package com.nortator.throwingShoes.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.nortator.throwingShoes.ConstData;
import com.nortator.throwingShoes.Cover;
import com.nortator.throwingShoes.hero.Hero;
import com.nortator.throwingShoes.map.Achievement;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class GhostBlowsLightDataTest {
	GhostBlowsLightData data = new GhostBlowsLightData();

	@Before
	public void noSavedProgress() {
		Gdx.files = new LwjglFiles();
		Gdx.files.external(GhostBlowsLightData.DATA_PATH).deleteDirectory();
		// Slot 2 is put in play so that payMoney's MP grant, which goes to Hero.wave's slot, lands
		// where setSlot and slot() look.
		Hero.wave = 2;
		ConstData.money = 0;
		Arrays.fill(Achievement.achievementBoolean, false);
		// This clears level 0 too, so the read below shows whether level 0 is ever restored from
		// the file.
		Arrays.fill(Cover.isOpen, false);
	}

	/**
	 * Fills the five figures of slot 2 and the money shared by all slots, in the same order slot()
	 * returns them.
	 */
	private void setSlot(int wave, int hp, int mp, int score, int scoreMax, int money) {
		ConstData.wave[2] = wave;
		ConstData.HP[2] = hp;
		ConstData.MP[2] = mp;
		ConstData.score[2] = score;
		ConstData.scoreMax[2] = scoreMax;
		ConstData.money = money;
	}

	private int[] slot() {
		return new int[] { ConstData.wave[2], ConstData.HP[2], ConstData.MP[2], ConstData.score[2],
				ConstData.scoreMax[2], ConstData.money };
	}

	@Test
	public void aSavedSlotIsReadBackAndKeepsItsBestScore() {
		setSlot(3, 80, 900, 50, 40, 1234);
		data.save(2);
		setSlot(0, 0, 0, 0, 0, 0);
		assertTrue(data.read(2));
		// The saved score of 50 beats the saved best of 40, so reading raises scoreMax to 50.
		assertArrayEquals("a higher score is the new best", new int[] { 3, 80, 900, 50, 50, 1234 }, slot());
		setSlot(3, 80, 900, 20, 50, 1234);
		data.save(2);
		assertTrue(data.read(2));
		assertEquals("a lower score keeps the best", 50, ConstData.scoreMax[2]);
		setSlot(1, 2, 3, 4, 5, 6);
		// Slot 3 was never saved: read returns false and leaves every figure as it was.
		assertFalse(data.read(3));
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6 }, slot());
		// Seven zero bytes is fewer than a full record, so read must report the slot as not saved.
		Gdx.files.external(GhostBlowsLightData.DATA_PATH + GhostBlowsLightData.gameData + 2)
				.writeBytes(new byte[7], false);
		assertFalse("a cut-off slot is not read as saved", data.read(2));
	}

	@Test
	public void initDataRaisesMoneyTo300ButNeverLowersIt() {
		data.initData(2);
		// The new slot gets wave 0, HP 100, MP 1000, both scores 0, and money raised from 0 to
		// 300.
		assertArrayEquals(new int[] { 0, 100, 1000, 0, 0, 300 }, slot());
		ConstData.money = 500;
		data.initData(2);
		assertEquals(500, ConstData.money);
	}

	@Test
	public void achievementsAndOpenLevelsAreSavedButLevel0IsNot() {
		Achievement.setAchievementBoolean(1);
		Achievement.setAchievementBoolean(5);
		Cover.isOpen[3] = true;
		data.saveAchievement();
		Arrays.fill(Achievement.achievementBoolean, false);
		Achievement.setAchievementBoolean(2);
		Arrays.fill(Cover.isOpen, false);
		data.readAchievement();
		// Flag 2, set after saving, survives the read, so reading only raises flags and never
		// clears them.
		assertArrayEquals(new boolean[] { false, true, true, false, false, true, false, false },
				Achievement.achievementBoolean);
		assertArrayEquals(new boolean[] { false, false, false, true, false }, Cover.isOpen);
		// One byte per boolean from writeBoolean: 8 flags + 5 levels - 1 = 12 bytes.
		assertEquals("flags, then levels 1 to 4",
				Achievement.achievementBoolean.length + Cover.isOpen.length - 1,
				Gdx.files.external(GhostBlowsLightData.DATA_PATH + GhostBlowsLightData.gameData).length());
	}

	@Test
	public void payMoneyGrantsMoneyOrMPByCode() {
		ConstData.MP[2] = 0;
		// Code 2 adds 4500 money, code 7 adds 4500 MP to the slot in play, and code 9 changes
		// neither.
		data.payMoney(2);
		assertEquals(4500, ConstData.money);
		data.payMoney(7);
		assertEquals(4500, ConstData.MP[2]);
		data.payMoney(9);
		assertEquals(4500, ConstData.money);
		assertEquals(4500, ConstData.MP[2]);
	}
}
