package com.nortator.throwingShoes;

import static org.junit.Assume.assumeNoException;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglNativesLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs a listener in a real 800x480 LWJGL window (GL10) for a test, which is skipped where
 * libgdx's natives don't load.
 */
final class DesktopTestApp {
	static LwjglApplication start(ApplicationListener listener) {
		try {
			// Where the natives cannot load, assumeNoException marks the test skipped rather than
			// failed.
			LwjglNativesLoader.load();
		} catch (Throwable e) {
			assumeNoException(e);
		}
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// disableAudio is static, so it holds for every later application in this JVM.
		LwjglApplicationConfiguration.disableAudio = true;
		config.width = 800;
		config.height = 480;
		config.useGL20 = false;
		// Otherwise the test JVM exits with the application.
		config.forceExit = false;
		return new LwjglApplication(listener, config);
	}

	/**
	 * Runs call on the render thread, where GL work is allowed. It gives up after two minutes with
	 * TimeoutException and wraps failures in ExecutionException.
	 */
	static <T> T onRenderThread(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		Gdx.app.postRunnable(task);
		return task.get(2, TimeUnit.MINUTES);
	}
}
