package com.nortator.throwingShoes;

/**
 * The player's progress: one figure per save slot, and the money shared by all slots.
 */
public class ConstData {
	/**
	 * Each array has five entries, indexed by save slot 0 to 4.
	 */
	public static int[] wave = new int[5];
	public static int[] HP = new int[5];
	public static int[] MP = new int[5];
	public static int[] score = new int[5];
	public static int[] scoreMax = new int[5];
	public static int money;
}
