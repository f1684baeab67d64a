package com.nortator.throwingShoes.hero;

import com.nortator.throwingShoes.ConstData;

/**
 * The player of the save slot in play; its figures are that slot's in ConstData.
 */
public class Hero {
	/**
	 * The save slot in play.
	 */
	public static int wave;

	/**
	 * Every getter and adder here indexes by wave, so wave must be 0 to 4.
	 */
	public static int getHP() {
		return ConstData.HP[wave];
	}

	public static int getMP() {
		return ConstData.MP[wave];
	}

	public static int getScore() {
		return ConstData.score[wave];
	}

	public static int getMoney() {
		return ConstData.money;
	}

	/**
	 * Money is shared by all slots, so wave plays no part.
	 */
	public static void addMoney(int money) {
		ConstData.money += money;
	}

	public static void addMP(int mp) {
		ConstData.MP[wave] += mp;
	}
}
