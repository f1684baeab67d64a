/*
 * Boots the game under libGDX. create builds a CatStage whose touch callbacks turn screen
 * positions into stage coordinates with a mirrored y value and hand them to the Game. It then
 * routes input through an InputMultiplexer that tries the shared MultiInputProcessor before a
 * GestureDetector. Each frame clears the screen, draws the stage, runs game logic and drawing
 * through the stage's batch, then sleeps to hold the rate chosen by setFps. The static instance
 * lets other classes, such as MultiInputProcessor, reach the platform data.
 */
package com.nortator.throwingShoes;

import cat.platform.android.CatStage;
import cat.platform.android.MultiInputProcessor;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.nortator.throwingShoes.android.AndroidData;

import framework.Global;
import framework.Sys;
import framework.util.Tool;

import javax.microedition.lcdui.Graphics;

public class Main implements ApplicationListener, InputProcessor {
	public static boolean LOG_FPS = false;
	public static Main instance;
	private MultiInputProcessor multiInputProcessor = new MultiInputProcessor();
	private long lastTime;
	private long lastFpsTime;
	private int fps = Sys.LIMIT_FPS_COUNT;
	/**
	 * Target frame time in milliseconds, kept in step with fps by setFps.
	 */
	private int dur = 1000 / fps;
	public Game game;
	public CatStage root;
	public OrthographicCamera camera;
	public AndroidData data;

	GestureController controller;
	// 检测器
	GestureDetector gestureDetector;

	public Main(AndroidData data) {
		instance = this;
		this.data = data;
	}

	@Override
	public void create() {
		Global.setDevSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		setFps(Sys.LIMIT_FPS_COUNT);
		// Key callbacks call Main's own handlers before the stage's. Touch callbacks skip the
		// stage's own touch handling and return false, so later processors still get the event.
		root = new CatStage(Global.scrWidth, Global.scrHeight, true,
				new Graphics()) {
			final Vector2 stageCoords = new Vector2();
			@Override
			public boolean keyDown(int keycode) {
				Main.this.keyDown(keycode);
				return super.keyDown(keycode);
			}
			@Override
			public boolean keyTyped(char character) {
				Main.this.keyTyped(character);
				return super.keyTyped(character);
			}
			@Override
			public boolean keyUp(int keycode) {
				Main.this.keyUp(keycode);
				return super.keyUp(keycode);
			}
			@Override
			public final boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				Main.this.camera.update();
				this.screenToStageCoordinates(stageCoords.set(screenX, screenY));
				// The y value is mirrored against scrHeight before it reaches the game: with
				// scrHeight 480, stage y 400 arrives as 80.
				Main.this.game.pointerPressed(stageCoords.x, Global.scrHeight
						- stageCoords.y, pointer);
				return false;
			}
			@Override
			public final boolean touchDragged(int screenX, int screenY, int pointer) {
				Main.this.camera.update();
				this.screenToStageCoordinates(stageCoords.set(screenX, screenY));
				Main.this.game.pointerDragged(stageCoords.x, Global.scrHeight
						- stageCoords.y, pointer);
				return false;
			}
			@Override
			public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
				Main.this.camera.update();
				this.screenToStageCoordinates(stageCoords.set(screenX, screenY));
				Main.this.game.pointerReleased(stageCoords.x, Global.scrHeight
						- stageCoords.y, pointer);
				return false;
			}
		};
		this.camera = root.getCamera();
		// The stage is reached only through multiInputProcessor, which is the first processor in
		// the multiplexer below.
		registerInputProcessor(root);
		game = new Game();
		controller = new GestureController();
		gestureDetector = new GestureDetector(controller);
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(multiInputProcessor);
		// Because MultiInputProcessor returns false for everything but a BACK release, the gesture
		// detector also sees every touch.
		multiplexer.addProcessor(gestureDetector);
		Gdx.input.setInputProcessor(multiplexer);
	}

	public void registerInputProcessor(InputProcessor processor) {
		multiInputProcessor.registerInputProcessor(processor);
	}

	public void unregisterInputProcessor(InputProcessor processor) {
		multiInputProcessor.unregisterInputProcessor(processor);
	}

	public void setFps(int fps) {
		this.fps = fps;
		// Zero fps gives a zero frame time instead of dividing by zero; 30 fps gives 1000 / 30 =
		// 33 ms.
		this.dur = fps == 0 ? 0 : 1000 / fps;
	}

	public void render(Graphics g) {
		// Logic and drawing run only while the asset manager's update reports true. The check is
		// repeated, so drawing is skipped if it stops reporting true after logic runs.
		if (Tool.assetManager.update()) {
			Tool.setImageRes();
			Tool.setPlayerRes();
			game.logic();
			if (Tool.assetManager.update()) {
				g.begin();
				g.enableBlending();
				game.render(g);
				g.end();
			}
		}

	}

	@Override
	public void dispose() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_BLEND);
		root.draw();
		render(root.getSpriteBatch());
		// Elapsed time since the end of the previous frame. This local shadows the dur field,
		// which is read as this.dur.
		long dur = System.currentTimeMillis() - lastTime;
		if (fps > 0) {
			// With a 33 ms target and 20 ms elapsed, the thread sleeps 13 ms; an over-budget frame
			// requests only a one-nanosecond sleep. A non-positive fps skips limiting.
			if (dur < this.dur) {
				try {
					Thread.sleep(this.dur - dur);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					Thread.sleep(0, 1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// Taken after the sleep, so the next frame's elapsed time covers only the time since this
		// frame finished.
		lastTime = System.currentTimeMillis();
		// Prints the libGDX frame rate at most once every 10 seconds while LOG_FPS is on.
		if (LOG_FPS && (System.currentTimeMillis() - lastFpsTime) > 10000) {
			System.out.println("fps=" + Gdx.graphics.getFramesPerSecond());
			lastFpsTime = System.currentTimeMillis();
		}
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	/**
	 * The stage calls Main's key handlers before its own handling; these return false and do
	 * nothing.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	/**
	 * Every gesture callback returns false, so the detector reports no gesture as handled.
	 */
	class GestureController implements GestureDetector.GestureListener {
		@Override
		public boolean fling(float velocityX, float velocityY, int button) {
			return false;
		}

		@Override
		public boolean longPress(float x, float y) {
			return false;
		}

		@Override
		public boolean pan(float x, float y, float deltaX, float deltaY) {
			return false;
		}

		@Override
		public boolean panStop(float x, float y, int pointer, int button) {
			return false;
		}

		@Override
		public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
				Vector2 pointer1, Vector2 pointer2) {
			return false;
		}

		@Override
		public boolean tap(float x, float y, int count, int button) {
			return false;
		}

		@Override
		public boolean touchDown(float x, float y, int pointer, int button) {
			return false;
		}

		@Override
		public boolean zoom(float initialDistance, float distance) {
			return false;
		}
	}
}
