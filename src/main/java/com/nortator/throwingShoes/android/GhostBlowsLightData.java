/*
 * Stores progress for each wave slot in a binary file named DATA_PATH plus gameData plus the wave
 * number, checked for in external storage. For example, wave 2 uses game/data2, while shared
 * achievement and Cover unlock flags live in game/data. Reading fills the static ConstData,
 * Achievement and Cover tables. Saving writes the Hero's live values, and every slot save also
 * rewrites the shared flags file. payMoney turns a purchase code into a money or MP grant.
 */
package com.nortator.throwingShoes.android;

import com.badlogic.gdx.Gdx;
import com.nortator.throwingShoes.ConstData;
import com.nortator.throwingShoes.Cover;
import com.nortator.throwingShoes.hero.Hero;
import com.nortator.throwingShoes.map.Achievement;

import framework.storage.DataBase;

import java.io.DataInputStream;
import java.io.IOException;

public class GhostBlowsLightData implements AndroidData{
	public static final String DATA_PATH = "game/";
	public static final String gameData = "data";
	@Override
	public boolean read(int wave) {
		DataBase src = new DataBase(DATA_PATH, gameData+wave);
		boolean isExist = false;
		String file = DATA_PATH+gameData+wave;
		if(Gdx.files.external(file).exists()){
			DataInputStream din = src.getDataInputStream();
			try {
				// Fields are read in the order save writes them. If an IOException occurs midway,
				// the earlier fields are already overwritten and false is returned.
				ConstData.wave[wave] = din.readInt();
				ConstData.HP[wave] = din.readInt();
				ConstData.MP[wave] = din.readInt();
				ConstData.score[wave] = din.readInt();
				ConstData.scoreMax[wave] = din.readInt();
				ConstData.money = din.readInt();
				isExist = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return isExist;
	}

	@Override
	public void initData(int wave) {
		ConstData.wave[wave] = 0;
		ConstData.HP[wave] = 100;
		ConstData.MP[wave] = 1000;
		ConstData.score[wave] = 0;
		// Money is raised to at least 300 but never lowered; the slot's scoreMax is left as it
		// was.
		if(ConstData.money<300) ConstData.money=300;
	}

	@Override
	public void exitGame() {
		Gdx.app.exit();
	}

	@Override
	public void save(int wave) {
		// The best score is updated before writing, so the file holds the new maximum.
		if (Hero.getScore() > ConstData.scoreMax[wave])
			ConstData.scoreMax[wave] = Hero.getScore();
		DataBase src = new DataBase(DATA_PATH, gameData + wave);

		src.putInt(ConstData.wave[wave]);
		src.putInt(Hero.getHP());
		src.putInt(Hero.getMP());
		src.putInt(Hero.getScore());
		src.putInt(ConstData.scoreMax[wave]);
		src.putInt(Hero.getMoney());
		src.storeRec();
		saveAchievement();
	}
	@Override
	public void saveAchievement(){
		DataBase src = new DataBase(DATA_PATH, gameData);
		for(int i=0;i< Achievement.achievementBoolean.length;i++){
			src.putBool(Achievement.getAchievementBoolean(i));
		}
		// Index 0 of Cover.isOpen is neither written nor read back.
		for(int i=1;i<Cover.isOpen.length;i++){
			src.putBool(Cover.isOpen[i]);
		}
		src.storeRec();
	}
	@Override
	public void readAchievement() {
		DataBase src = new DataBase(DATA_PATH, gameData);
		String file = DATA_PATH+gameData;
		
		if(Gdx.files.external(file).exists()){
			DataInputStream din = src.getDataInputStream();
			try {
				for(int i=0;i<Achievement.achievementBoolean.length;i++){
					// A stored false leaves an achievement as it is, so reading can set flags but
					// never clears them.
					if(din.readBoolean())
						Achievement.setAchievementBoolean(i);
				}
				for(int i=1;i<Cover.isOpen.length;i++){
					Cover.isOpen[i] = din.readBoolean();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void delete(int wave) {
		
	}

	@Override
	public boolean isExist() {
		return false;
	}

	@Override
	public void hideLoad() {
		
	}

	@Override
	public void showLoad() {
		
	}

	@Override
	public void payMoney(int price) {
		// Codes 1 to 5 add money and codes 6 to 8 add MP; any other code grants nothing.
		if(price==1){
			Hero.addMoney(800);
		}else if(price==2){
			Hero.addMoney(4500);
		}else if(price==3){
			Hero.addMoney(6600);
		}else if(price==4){
			Hero.addMoney(16000);
		}else if(price==5){
			Hero.addMoney(50000);
		}else if(price==6){
			Hero.addMP(110000);
		}else if(price==7){
			Hero.addMP(4500);
		}else if(price==8){
			Hero.addMP(27000);
		}		
	}

	@Override
	public void moregame() {
		
	}

	@Override
	public void shop() {
		
	}

}
