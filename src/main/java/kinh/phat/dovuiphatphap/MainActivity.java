/*
 * Shows the lesson list, loads a banner ad and prepares the database. onCreate fills chuong with
 * 37 fixed entries through taomang, binds them to the ListView through AdapterChuong, and on a tap
 * starts CauHoiActivity with the lesson number and title as extras. It then has QuanLyDatabase run
 * createDataBase on every onCreate and close, showing a short toast if that throws IOException.
 * The AdView is paused, resumed and destroyed along with the activity.
 */
package kinh.phat.dovuiphatphap;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import kinh.phat.cauhoi.CauHoiActivity;

public class MainActivity extends MyActionBarActivity {

	ListView lv;
	/**
	 * Filled only by taomang; its order is the row order and decides the idbai sent when a row is
	 * tapped.
	 */
	public ArrayList<Chuong> chuong;
	QuanLyDatabase db;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		lv = findViewById(R.id.listView1);
		
		 // Look up the AdView as a resource and load a request.
	    adView = this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("7D38600D0D0CEC7734A5A416DF3AC370")
	    .build());
		chuong = new ArrayList<Chuong>();
		// chuong is filled before the adapter is set, since the adapter holds this same list, so
		// the first layout already sees all 37 rows.
		taomang();
		lv.setAdapter(new AdapterChuong(this,chuong));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i= new Intent(MainActivity.this,CauHoiActivity.class);
				// The lesson number is the row position plus one, not Chuong._id; the two agree
				// because taomang adds ids 1 to 37 in order, so the top row at position 0 sends 1
				// and the last row at position 36 sends 37.
				i.putExtra("idbai", position+1);
				// The row's ten becomes the title that CauHoiActivity shows in its header.
				i.putExtra("tieude", chuong.get(position).ten);
				startActivity(i);
			}
			
			
		});
		// The connection is closed right after createDataBase; CauHoiActivity opens its own
		// QuanLyDatabase when it loads rows.
		try{
			 db = new QuanLyDatabase(this);
			db.createDataBase();
			db.close();}
		catch (IOException f) {
				// On IOException only a short toast is shown, and the activity keeps running with
				// the list already set up.
				Toast.makeText(this, "bi loi rui", Toast.LENGTH_SHORT).show();
		}	
		
	}
	
	

	/**
	 * Adds the 37 entries in id order; the images cycle through the ten drawables a to j, so entry
	 * 11 reuses a and entry 37 uses g.
	 */
	public void taomang(){
		//id cua bai va dinh o hinh
		chuong.add(new Chuong(1, "BÀI 1: GIỚI THIỆU ĐẠO PHẬT", R.drawable.a));
		chuong.add(new Chuong(2, "BÀI 2: LỊCH SỬ ĐỨC PHẬT", R.drawable.b));
		chuong.add(new Chuong(3, "BÀI 3: THỜ PHẬT, LẠY PHẬT, CÚNG PHẬT", R.drawable.c));
		chuong.add(new Chuong(4, "BÀI 4: TAM QUY, NGŨ GIỚI", R.drawable.d));
		chuong.add(new Chuong(5, "BÀI 5: BỔN PHẬN PHẬT TỬ TẠI GIA", R.drawable.e));
		chuong.add(new Chuong(6, "BÀI 6: THẬP THIỆN NGHIỆP", R.drawable.f));
		chuong.add(new Chuong(7, "BÀI 7: TỨ NHIẾP PHÁP", R.drawable.g));
		chuong.add(new Chuong(8, "BÀI 8: NHÂN QUẢ", R.drawable.h));
		chuong.add(new Chuong(9, "BÀI 9: LUÂN HỒI", R.drawable.i));
		chuong.add(new Chuong(10, "BÀI 10: VÔ THƯỜNG", R.drawable.j));
		chuong.add(new Chuong(11, "BÀI 11: TỤNG KINH, NIỆM PHẬT, ĂN CHAY", R.drawable.a));
		chuong.add(new Chuong(12, "BÀI 12: THIỂU DỤC TRI TÚC", R.drawable.b));
		chuong.add(new Chuong(13, "BÀI 13: VU LAN", R.drawable.c));
		chuong.add(new Chuong(14, "BÀI 14: TỪ BI HỶ XẢ - VĂN TƯ TU", R.drawable.d));
		chuong.add(new Chuong(15, "BÀI 15: CÚNG DƯỜNG", R.drawable.e));
		chuong.add(new Chuong(16, "BÀI 16: CÁC TỪ NGỮ THƯỜNG GẶP", R.drawable.f));
		chuong.add(new Chuong(17, "BÀI 17: MỘT SỐ HÌNH TƯỢNG PHẬT", R.drawable.g));
		chuong.add(new Chuong(18, "BÀI 18: TỨ CHÁNH CẦN", R.drawable.h));
		chuong.add(new Chuong(19, "BÀI 19: TỨ TRỌNG ÂN", R.drawable.i));
		chuong.add(new Chuong(20, "BÀI 20: TỊNH ĐỘ", R.drawable.j));
		chuong.add(new Chuong(21, "BÀI 21: BÁT QUAN TRAI GIỚI", R.drawable.a));
		chuong.add(new Chuong(22, "BÀI 22: TỨ NIỆM XỨ", R.drawable.b));
		chuong.add(new Chuong(23, "BÀI 23: LỤC HÒA", R.drawable.c));
		chuong.add(new Chuong(24, "BÀI 24: TỨ DIỆU ĐẾ - KHỔ ĐẾ", R.drawable.d));
		chuong.add(new Chuong(25, "BÀI 25: TỨ DIỆU ĐẾ - TẬP ĐẾ", R.drawable.e));
		chuong.add(new Chuong(26, "BÀI 26: TỨ DIỆU ĐẾ – DIỆT ĐẾ", R.drawable.f));
		chuong.add(new Chuong(27, "BÀI 27: TỨ DIỆU ĐẾ – ĐẠO ĐẾ", R.drawable.g));
		chuong.add(new Chuong(28, "BÀI 28: LỊCH SỬ PHẬT GIÁO ẤN ĐỘ", R.drawable.h));
		chuong.add(new Chuong(29, "BÀI 29: LỊCH SỬ PHẬT GIÁO TRUNG QUỐC", R.drawable.i));
		chuong.add(new Chuong(30, "BÀI 30: LỊCH SỬ PHẬT GIÁO VIỆT NAM", R.drawable.j));
		chuong.add(new Chuong(31, "BÀI 31: LỊCH SỬ PHẬT GIÁO VIỆT NAM", R.drawable.a));
		chuong.add(new Chuong(32, "BÀI 32: LỊCH SỬ PHẬT GIÁO VIỆT NAM", R.drawable.b));
		chuong.add(new Chuong(33, "BÀI 33: LỊCH SỬ PHẬT GIÁO VIỆT NAM", R.drawable.c));
		chuong.add(new Chuong(34, "BÀI 34: PHONG TRÀO CHẤN HƯNG PHẬT GIÁO TRÊN THẾ GIỚI VÀ TẠI VIỆT NAM", R.drawable.d));
		// Entries from here on send idbai 35 or more, for which CauHoiActivity opens with its
		// first row expanded.
		chuong.add(new Chuong(35, "BỔ SUNG BÀI LỊCH SỬ ĐỨC PHẬT", R.drawable.e));
		chuong.add(new Chuong(36, "NIỀM VUI DIỆU PHÁP", R.drawable.f));
		chuong.add(new Chuong(37, "GIÁO ÁN GỢI Ý CHO GIẢNG VIÊN", R.drawable.g));
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is marked handled, with no further action taken.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause() {
	    // The ad pauses before super.onPause and resumes after super.onResume, the same order
	    // CauHoiActivity uses.
	    adView.pause();
	    super.onPause();
	  }

	  @Override
	  protected void onResume() {
	    super.onResume();
	    adView.resume();
	  }

	  /** Called before the activity is destroyed. */
	  @Override
	  protected void onDestroy() {
	    // The AdView is destroyed before the activity's own teardown in super.onDestroy.
	    adView.destroy();
	    super.onDestroy();
	  }
}
