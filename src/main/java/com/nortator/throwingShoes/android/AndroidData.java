package com.nortator.throwingShoes.android;

/**
 * Platform services the game calls; waves selects a per-wave save slot.
 */
public interface AndroidData {
	public boolean read(int waves);
	public void save(int waves);
	public void exitGame();
	public void delete(int waves);
	public void readAchievement();
	public void saveAchievement();
	public void initData(int waves);
	public boolean isExist();
	public void showLoad();
	public void hideLoad();
	public void payMoney(int price);
	public void moregame();
	public void shop();
}
