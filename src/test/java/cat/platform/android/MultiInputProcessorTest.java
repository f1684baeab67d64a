/*
 * Tests MultiInputProcessor's fan-out: every registered processor gets each event in registration
 * order, and the result is still false. The BACK key is the exception: its press is forwarded, but
 * its release is not. The release calls Gdx.app.exit and returns true.
 */
package cat.platform.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.nortator.throwingShoes.Main;
import com.nortator.throwingShoes.android.GhostBlowsLightData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MultiInputProcessorTest {
	final List<String> events = new ArrayList<String>();

	/**
	 * Logs each event under its own name and claims it by returning true, so the log shows that a
	 * claimed event still reaches the processors after it.
	 */
	class Recorder extends InputAdapter {
		final String name;

		Recorder(String name) {
			this.name = name;
		}

		@Override
		public boolean keyDown(int keycode) {
			events.add(name + " keyDown " + keycode);
			return true;
		}

		@Override
		public boolean keyUp(int keycode) {
			events.add(name + " keyUp " + keycode);
			return true;
		}

		@Override
		public boolean touchDown(int x, int y, int pointer, int button) {
			events.add(name + " touchDown " + x + "," + y);
			return true;
		}
	}

	@Test
	public void everyProcessorSeesEachEventInOrderUntilUnregistered() {
		MultiInputProcessor multi = new MultiInputProcessor();
		Recorder first = new Recorder("first");
		multi.registerInputProcessor(first);
		multi.registerInputProcessor(new Recorder("second"));
		// False even though both recorders returned true: their answers do not decide the result.
		assertFalse(multi.touchDown(3, 4, 0, 0));
		assertFalse(multi.keyDown(Keys.A));
		assertFalse(multi.keyUp(Keys.A));
		// After this, only second remains, so the log ends with its keyDown of B (keycode 30; A is
		// 29).
		multi.unregisterInputProcessor(first);
		assertFalse(multi.keyDown(Keys.B));
		assertEquals("[first touchDown 3,4, second touchDown 3,4, first keyDown 29, second keyDown 29,"
				+ " first keyUp 29, second keyUp 29, second keyDown 30]", events.toString());
	}

	@Test
	public void backIsForwardedOnPressButOnReleaseEndsTheApplication() {
		new Main(new GhostBlowsLightData());
		final List<String> appCalls = new ArrayList<String>();
		// A proxy Application that records each method name and does nothing else, so the exit
		// call can be seen without ending the test JVM.
		Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Application.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						appCalls.add(method.getName());
						return null;
					}
				});
		MultiInputProcessor multi = new MultiInputProcessor();
		multi.registerInputProcessor(new Recorder("stage"));
		assertFalse(multi.keyDown(Keys.BACK));
		// The release of BACK is not passed on, so the stage logs only the press, and exit is
		// called exactly once.
		assertTrue(multi.keyUp(Keys.BACK));
		assertEquals("[stage keyDown " + Keys.BACK + "]", events.toString());
		assertEquals("[exit]", appCalls.toString());
	}
}
