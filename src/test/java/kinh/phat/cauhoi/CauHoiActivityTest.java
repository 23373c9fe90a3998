/*
 * Robolectric tests of the lesson screen. The screen is reached as a user reaches it: open builds
 * its intent by tapping a row in MainActivity, so the tests also check that row positions match
 * lesson numbers. The expected titles, texts and counts come from the shipped database and the
 * lesson list.
 */
package kinh.phat.cauhoi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kinh.phat.dovuiphatphap.MainActivityTest;
import kinh.phat.dovuiphatphap.R;

@RunWith(RobolectricTestRunner.class)
public class CauHoiActivityTest {

	/** Opens lesson idbai the way the app does: a tap on its row in MainActivity. */
	static CauHoiActivity open(int idbai) {
		// Row positions count from 0, so lesson 1 is row 0. For example, open(35) taps row 34.
		return Robolectric.buildActivity(CauHoiActivity.class, MainActivityTest.openLesson(idbai - 1)).setup().get();
	}

	static View row(ListView lv, int position) {
		// Runs the queued main-thread work first, such as layout after setup or a click, so the
		// child rows exist and show their current state.
		shadowOf(Looper.getMainLooper()).idle();
		return lv.getChildAt(position);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int answerVisibility(View row) {
		return row.findViewById(R.id.textView2).getVisibility();
	}

	@Test
	public void showsTheLessonTitleAndItsQuestionsWithAnswersHidden() {
		CauHoiActivity activity = open(1);
		assertEquals("BÀI 1: GIỚI THIỆU ĐẠO PHẬT", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		ListView lv = activity.findViewById(R.id.listView1);
		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("Đạo Phật do ai sáng lập?", text(row(lv, 0), R.id.textView1));
		assertEquals("Tam Bảo gồm những gì?", text(row(lv, 2), R.id.textView1));
		assertEquals("Phật, Pháp và Tăng.", text(row(lv, 2), R.id.textView2));
		for (int i = 0; i < 3; i++)
			assertEquals(View.GONE, answerVisibility(row(lv, i)));
	}

	@Test
	public void tappingAQuestionShowsThenHidesItsAnswer() {
		ListView lv = open(1).findViewById(R.id.listView1);
		// Tapping row 1 shows only that row's answer. Row 0 stays hidden.
		shadowOf(lv).performItemClick(1);
		assertEquals(View.VISIBLE, answerVisibility(row(lv, 1)));
		assertEquals(View.GONE, answerVisibility(row(lv, 0)));
		// A row recycled for another question takes that question's text and state.
		View recycled = lv.getAdapter().getView(0, row(lv, 1), lv);
		assertEquals("Đạo Phật do ai sáng lập?", text(recycled, R.id.textView1));
		assertEquals(View.GONE, answerVisibility(recycled));
		// Binding position 1 into the same view that just showed question 0 brings the answer
		// back. The shown state therefore belongs to the question, not to the row view.
		recycled = lv.getAdapter().getView(1, recycled, lv);
		assertEquals(View.VISIBLE, answerVisibility(recycled));
		// A second tap on the same row hides its answer again.
		shadowOf(lv).performItemClick(1);
		assertEquals(View.GONE, answerVisibility(row(lv, 1)));
	}

	@Test
	public void onlyLessonsFrom35OpenWithTheFirstAnswerShown() {
		ListView lv = open(35).findViewById(R.id.listView1);
		assertEquals(View.VISIBLE, answerVisibility(row(lv, 0)));
		assertEquals(View.GONE, answerVisibility(row(lv, 1)));
		// Lesson 34 is the last lesson that opens with every answer hidden.
		lv = open(34).findViewById(R.id.listView1);
		assertEquals(View.GONE, answerVisibility(row(lv, 0)));
	}
}
