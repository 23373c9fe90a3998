/*
 * Robolectric tests of the lesson list. They check every row's title and icon, the intent a tap
 * starts, and the settings menu on both screens. openLesson is also used by CauHoiActivityTest to
 * open CauHoiActivity with a real intent.
 */
package kinh.phat.dovuiphatphap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import kinh.phat.cauhoi.CauHoiActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Taps row position on a launched MainActivity and returns the intent it starts. */
	public static Intent openLesson(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = main.findViewById(R.id.listView1);
		// performItemClick returns true only when an item click listener handled the tap.
		assertTrue(shadowOf(lv).performItemClick(position));
		// Robolectric records the started intent without launching the activity, so the test reads
		// its extras directly.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void listsEveryLessonWithTitleAndIcon() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = main.findViewById(R.id.listView1);
		assertEquals(37, lv.getAdapter().getCount());
		// Only the laid-out rows are children. All 37 rows are checked through getView.
		assertTrue(lv.getChildCount() > 0);
		int[] icons = { R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e,
				R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j };
		View row = null;
		for (int i = 0; i < 37; i++) {
			// Passing the previous row back as convertView checks that a recycled row takes the
			// new title and icon.
			row = lv.getAdapter().getView(i, row, lv);
			assertEquals(main.chuong.get(i).ten, ((TextView) row.findViewById(R.id.tv_tieude1)).getText().toString());
			ImageView iv = row.findViewById(R.id.list_image);
			// Icons repeat every 10 rows. For example, row 23 gives 23 % 10 = 3, which is
			// R.drawable.d.
			assertEquals(icons[i % 10], shadowOf(iv.getDrawable()).getCreatedFromResId());
		}
		assertEquals("BÀI 1: GIỚI THIỆU ĐẠO PHẬT",
				((TextView) lv.getChildAt(0).findViewById(R.id.tv_tieude1)).getText().toString());
	}

	@Test
	public void tappingARowOpensThatLesson() {
		Intent intent = openLesson(9);
		assertEquals(CauHoiActivity.class.getName(), intent.getComponent().getClassName());
		// Row 9 carries idbai 10, one more than its position.
		assertEquals(10, intent.getIntExtra("idbai", 0));
		assertEquals("BÀI 10: VÔ THƯỜNG", intent.getStringExtra("tieude"));
	}

	@Test
	public void settingsMenuItemIsHandledOnBothScreens() {
		Activity[] screens = { Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(CauHoiActivity.class, openLesson(0)).setup().get() };
		for (Activity screen : screens) {
			// RoboMenu is Robolectric's in-memory menu. The screen inflates its options into it.
			RoboMenu menu = new RoboMenu(screen);
			assertTrue(screen.onCreateOptionsMenu(menu));
			MenuItem settings = menu.findItem(R.id.action_settings);
			assertEquals("Cài đặt", settings.getTitle().toString());
			// Returning true means the screen handled the settings item itself.
			assertTrue(screen.onOptionsItemSelected(settings));
		}
	}
}
