/*
 * Holds eight achievement flags shared by the whole program; the setter only ever raises a flag,
 * never clears one.
 */
package com.nortator.throwingShoes.map;

/**
 * The achievements the player has earned.
 */
public class Achievement {
	public static boolean[] achievementBoolean = new boolean[8];

	public static boolean getAchievementBoolean(int i) {
		return achievementBoolean[i];
	}

	public static void setAchievementBoolean(int i) {
		achievementBoolean[i] = true;
	}
}
