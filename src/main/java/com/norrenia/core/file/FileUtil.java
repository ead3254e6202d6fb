/*
 * Every call finds its file through getFile, which first creates the folder if it is missing. The
 * methods then write or read one object with Java serialization and close the stream in finally,
 * whatever happens.
 */
package com.norrenia.core.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serialized object per file under the app's private dir/<dir>/<file>.
 */
public class FileUtil {

	private static File getFile(Context context, String fileName, String dir) {
		File folder = new File(context.getFilesDir(), dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		return new File(folder, fileName);
	}

	public static boolean saveFileByAccountId(Context context, String fileName, String dir, Object obj) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(getFile(context, fileName, dir)));
			out.writeObject(obj);
			// The file is truncated and replaced. A value that is not Serializable fails at
			// writeObject, and the method returns false.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (out != null) out.close();
			} catch (Exception ignored) {
			}
		}
	}

	public static Object getFileByAccountId(Context context, String fileName, String dir) {
		File file = getFile(context, fileName, dir);
		// A missing file, a read error or an unknown class all give null, so null does not tell
		// absence from failure; the caller casts the result.
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (in != null) in.close();
			} catch (Exception ignored) {
			}
		}
	}

	public static boolean delFileByAccontId(Context context, String fileName, String dir) {
		return getFile(context, fileName, dir).delete();
	}
}
