/*
 * Copies the question database shipped in assets into the app's database path, then reads one
 * lesson's questions from it. createDataBase has to run before laycautheobai. The empty onCreate
 * and onUpgrade never build or change a schema, so the cauhoi table exists only in the copied
 * file. Opening the helper before the copy would give an empty database that has no cauhoi table.
 */
package kinh.phat.dovuiphatphap;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kinh.phat.cauhoi.CauHoi;

/**
 * Opens the question database that ships in assets, copied once to the app's database path.
 */
public class QuanLyDatabase extends SQLiteOpenHelper {
	static final String DB_NAME = "cauhoi.db";
	Context context;

	public QuanLyDatabase(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/** Copies the shipped database when the app has none yet; an existing one is left alone. */
	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		if (file.exists())
			return;
		// The databases folder may not exist yet on a fresh install, and FileOutputStream does not
		// create missing parent folders.
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			// read returns -1 at the end of the asset, which ends the loop. A read of 0 bytes
			// would also end it.
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		} finally {
			in.close();
			out.close();
		}
	}

	/** The questions of lesson idbai in _id order, each with its answer hidden. */
	public ArrayList<CauHoi> laycautheobai(int idbai) {
		ArrayList<CauHoi> ds = new ArrayList<CauHoi>();
		// The lesson number is passed as a bound argument, so it is never spliced into the SQL
		// text.
		Cursor c = getReadableDatabase().rawQuery(
				"SELECT _id, idbai, cauhoi, traloi FROM cauhoi WHERE idbai = ? ORDER BY _id",
				new String[] { String.valueOf(idbai) });
		while (c.moveToNext())
			ds.add(new CauHoi(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), false));
		c.close();
		return ds;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
