package com.nortator.throwingShoes.android;

/**
 * Platform services the game calls; wave selects a per-wave save slot.
 */
public interface AndroidData {
	public boolean read(int wave);
	public void save(int wave);
	public void exitGame();
	public void delete(int wave);
	public void readAchievement();
	public void saveAchievement();
	public void initData(int wave);
	public boolean isExist();
	public void showLoad();
	public void hideLoad();
	public void payMoney(int price);
	public void moregame();
	public void shop();
}
