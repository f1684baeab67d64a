package cat.platform.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Finds the resources the program ships.
 */
public class CatFileReader {
	/**
	 * A read-only handle into the packaged resources; the file itself is not read here.
	 */
	public static FileHandle read(String path) {
		return Gdx.files.internal(path);
	}
}
