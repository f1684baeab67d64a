package com.nortator.throwingShoes;

/**
 * Which levels are open, one per save slot; level 0 is open from the start.
 */
public class Cover {
	/**
	 * Five entries, indexed by slot; only index 0 starts open.
	 */
	public static boolean[] isOpen = { true, false, false, false, false };
}
