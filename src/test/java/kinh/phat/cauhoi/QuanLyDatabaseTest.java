/*
 * Robolectric tests of QuanLyDatabase. They check that the asset copy serves real lessons in _id
 * order, and that an existing database file is never overwritten.
 */
package kinh.phat.cauhoi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kinh.phat.dovuiphatphap.QuanLyDatabase;

@RunWith(RobolectricTestRunner.class)
public class QuanLyDatabaseTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void laycautheobaiReturnsOnlyThatLessonInIdOrder() throws Exception {
		QuanLyDatabase db = new QuanLyDatabase(context);
		db.createDataBase();
		ArrayList<CauHoi> ds = db.laycautheobai(35);
		assertEquals(3, ds.size());
		for (int i = 0; i < ds.size(); i++) {
			assertEquals(35, ds.get(i).idbai);
			assertFalse(ds.get(i).morong);
			// Each _id must be larger than the one before it, which checks the ORDER BY in
			// laycautheobai.
			if (i > 0)
				assertTrue(ds.get(i - 1)._id < ds.get(i)._id);
		}
		assertEquals("Đức Phật thành đạo dưới cội cây nào?", ds.get(0).cauhoi);
		// Every lesson that MainActivity lists has a question to open with.
		for (int idbai = 1; idbai <= 37; idbai++)
			assertFalse("lesson " + idbai, db.laycautheobai(idbai).isEmpty());
		db.close();
	}

	@Test
	public void createDataBaseLeavesAnExistingDatabaseAlone() throws Exception {
		File file = context.getDatabasePath("cauhoi.db");
		file.getParentFile().mkdirs();
		// The file is built by hand before the helper runs. createDataBase then finds it existing
		// and must skip the asset copy.
		SQLiteDatabase own = SQLiteDatabase.openOrCreateDatabase(file, null);
		own.execSQL("CREATE TABLE cauhoi (_id INTEGER PRIMARY KEY, idbai INTEGER, cauhoi TEXT, traloi TEXT)");
		own.close();
		// The file's bytes are kept so they can be compared after createDataBase, which proves
		// nothing was written over them.
		byte[] before = Files.readAllBytes(file.toPath());
		QuanLyDatabase db = new QuanLyDatabase(context);
		db.createDataBase();
		assertArrayEquals(before, Files.readAllBytes(file.toPath()));
		// The hand-made table has no rows. An empty result shows the query read the kept file, not
		// the copied asset.
		assertTrue(db.laycautheobai(1).isEmpty());
		db.close();
	}
}
