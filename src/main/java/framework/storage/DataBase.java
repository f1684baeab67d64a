package framework.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One record in the external file path + name: values are appended in order, then stored
 * together, replacing what the file held.
 */
public class DataBase {
	private FileHandle file;
	/**
	 * Values collect in memory; nothing reaches the file until storeRec.
	 */
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private DataOutputStream out = new DataOutputStream(bytes);

	public DataBase(String path, String name) {
		file = Gdx.files.external(path + name);
	}

	public void putInt(int value) {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void putBool(boolean value) {
		try {
			out.writeBoolean(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the whole file. The buffer is never cleared, so each call writes everything put
	 * since construction.
	 */
	public void storeRec() {
		file.writeBytes(bytes.toByteArray(), false);
	}

	/**
	 * The stored record, read back in the order it was written.
	 */
	public DataInputStream getDataInputStream() {
		// Reads the whole file at once; libgdx throws if the file does not exist.
		return new DataInputStream(new ByteArrayInputStream(file.readBytes()));
	}
}
