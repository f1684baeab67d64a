/*
 * Fans each libGDX input event out to every registered processor in registration order, so several
 * handlers see the same event. The processors' return values are ignored and each handler returns
 * false, so an enclosing multiplexer passes the event on. The one exception is releasing the BACK
 * key, which asks the game's platform data to exit and reports the event as handled without
 * forwarding it.
 */
package cat.platform.android;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.nortator.throwingShoes.Main;

import java.util.Vector;

public class MultiInputProcessor implements InputProcessor {
	/**
	 * Vector permits duplicates, so a processor registered twice receives each event twice;
	 * unregistering removes only its first occurrence.
	 */
	private Vector<InputProcessor> processorsList;
	
	public MultiInputProcessor() {
		processorsList = new Vector<InputProcessor>();
	}
	
	public void registerInputProcessor(InputProcessor processor) {
		processorsList.add(processor);
	}
	
	public void unregisterInputProcessor(InputProcessor processor) {
		processorsList.remove(processor);
	}

	@Override
	public boolean keyDown(int keycode) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).keyDown(keycode);
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).keyTyped(character);
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// BACK is intercepted on release only; the matching keyDown still reaches every registered
		// processor.
		if(keycode == Keys.BACK){
			Main.instance.data.exitGame();
			return true;
		}else{
			for(int i=0; i<processorsList.size(); i++) {
				processorsList.get(i).keyUp(keycode);
			}
			return false;
		}
	}

	@Override
	public boolean scrolled(int amount) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).scrolled(amount);
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).touchDown(screenX, screenY, pointer, button);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).touchDragged(screenX, screenY, pointer);
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).touchUp(screenX, screenY, pointer, button);
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		for(int i=0; i<processorsList.size(); i++) {
			processorsList.get(i).mouseMoved(screenX, screenY);
		}
		return false;
	}
}
