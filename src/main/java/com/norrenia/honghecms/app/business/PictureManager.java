/*
 * Prepares a picked media list on a shared singleton. compressionImage rebuilds mDllist: videos
 * are copied as they are, and each picture becomes a downsampled JPEG in saveDirTemp when compress
 * succeeds, otherwise the original entry is kept. clearCache empties the list and deletes the
 * temporary files. Compressed entries point into that folder, so clearing it before an upload
 * reads them leaves paths to deleted files.
 */
package com.norrenia.honghecms.app.business;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norrenia.honghecms.app.model.MediaFile;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.selectedmedia.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Prepares picked media for upload: pictures are scaled down and saved as JPEG in a temporary
 * folder, videos are passed on as they are.
 */
public class PictureManager {

	private static final int MAX_SIDE = 1280;
	private static final PictureManager instance = new PictureManager();

	public final String saveDirTemp = UtilHelp.PUBLIC_PATH + "temp/";
	private final ArrayList<MediaModel> mDllist = new ArrayList<MediaModel>();

	public static PictureManager getInstance() {
		return instance;
	}

	public ArrayList<MediaModel> getmDllist() {
		return mDllist;
	}

	public void compressionImage(ArrayList<MediaModel> items) {
		// Earlier results are dropped, so the list reflects only the latest call.
		mDllist.clear();
		File dir = new File(saveDirTemp);
		dir.mkdirs();
		for (int i = 0; i < items.size(); i++) {
			MediaModel item = items.get(i);
			if (item == null || item.url == null) {
				continue;
			}
			if (MediaFile.isVideoFileType(item.url)) {
				mDllist.add(item);
				continue;
			}
			// The index keeps two picks with the same base name apart: item 3 "/dcim/IMG_1.png"
			// becomes "upload_3_IMG_1.jpg", because the regex strips only the last extension.
			File out = new File(dir, "upload_" + i + "_" + new File(item.url).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
			// Order is kept; null items are skipped and leave no entry, so mDllist can be shorter
			// than items.
			mDllist.add(compress(item.url, out) ? new MediaModel(out.getPath(), item.type) : item);
		}
	}

	private boolean compress(String path, File out) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sample = 1;
		// Doubles the sample size until the longest side fits 1280: for 4000x3000, 4000/2 = 2000
		// is still too large and 4000/4 = 1000 fits, so sample is 4. If the bounds can't be read,
		// the sizes are negative and sample stays 1.
		while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		// Returning false makes the caller keep the original file.
		if (bitmap == null) {
			return false;
		}
		try {
			FileOutputStream fos = new FileOutputStream(out);
			// JPEG at quality 80, whatever the source format.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			fos.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// The bitmap is recycled on every path once it has been decoded.
			bitmap.recycle();
		}
	}

	public void clearCache() {
		mDllist.clear();
		UtilHelp.deleteFolderFile(saveDirTemp, false);
	}
}
