/*
 * Shows the rows of one lesson as a list where a tap reveals or hides a row's traloi text.
 * onCreate reads the lesson number idbai and the title from the launching intent's extras, loads
 * the rows through QuanLyDatabase, and keeps them in ds_cau. CauHoiAdapter builds or refills one
 * CauHoiView per row straight from ds_cau, and toggle flips a row's morong flag there and redraws.
 * The AdView follows the activity's pause, resume and destroy calls.
 */
package kinh.phat.cauhoi;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import kinh.phat.dovuiphatphap.MyActionBarActivity;
import kinh.phat.dovuiphatphap.QuanLyDatabase;
import kinh.phat.dovuiphatphap.R;

public class CauHoiActivity extends MyActionBarActivity {


	ListView lv;
	TextView tv_tieude;
	CauHoiAdapter cauhoiadapter;
	CauHoiView cauhoiview;
	/**
	 * The one list that the adapter, the click handler and onCreate all read and change; list
	 * order is row order on screen.
	 */
	ArrayList<CauHoi> ds_cau;
	int idbai;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cau_hoi);
		lv=findViewById(R.id.listView1);
		tv_tieude=findViewById(R.id.textView1);
		 // Look up the AdView as a resource and load a request.
	    adView = this.findViewById(R.id.adView);
	    // The request marks the emulator and one listed device as test devices, so those receive
	    // test ads.
	    adView.loadAd(new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("7D38600D0D0CEC7734A5A416DF3AC370")
	    .build());
		ds_cau=new ArrayList<CauHoi>();
		// Both extras are read without a check, so the intent must carry a bundle; MainActivity
		// sends idbai as the tapped row's position plus one.
		idbai=getIntent().getExtras().getInt("idbai");
		ds_cau=taoCauHoi(idbai);
		// Lessons 35 and above open with their first row expanded: idbai 36 shows its first traloi
		// at once, while idbai 34 starts fully collapsed. This step needs at least one row in
		// ds_cau.
		if(idbai>=35)
		ds_cau.get(0).morong=true;
		tv_tieude.setText(getIntent().getExtras().getString("tieude"));
		
		// The adapter keeps no copy of the rows; it reads ds_cau on each call, so changes to that
		// list show after notifyDataSetChanged.
		cauhoiadapter = new CauHoiAdapter(this);
      
        lv.setAdapter(cauhoiadapter);	
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

 			@Override
 			public void onItemClick(AdapterView<?> parent, View view,
 					int position, long id) {
 				// A second tap on the same row flips morong back and hides the traloi again.
 				cauhoiadapter.toggle(position);
 				
 			}
        	
        	
        });

	}

	/**
	 * Opens a new QuanLyDatabase on this activity and returns laycautheobai's rows for lesson id.
	 */
	public ArrayList<CauHoi> taoCauHoi(int id)
	{
		QuanLyDatabase db = new QuanLyDatabase(this);
		return db.laycautheobai(id);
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
	/**
	 * Inner class, so it reads the enclosing activity's ds_cau directly; getItem and getItemId
	 * both return the position itself.
	 */
	private class CauHoiAdapter extends BaseAdapter {
        
        
        private Context mContext;
        

        
        public CauHoiAdapter(Context c) {
            mContext = c;
           
        }
        
        @Override
        public int getCount() {
            return ds_cau.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

        	CauHoiView sv;
            // No recycled row is available, so a new CauHoiView is built with this row's texts and
            // expanded state.
            if (convertView == null) {
                sv = new CauHoiView(mContext,  ds_cau.get(position).cauhoi,ds_cau.get(position).traloi,ds_cau.get(position).morong);
            } else {
                // The cast holds because getView returns only CauHoiView rows, so any view handed
                // back for reuse is one of them.
                sv = (CauHoiView) convertView;
               
                sv.setCauHoi( ds_cau.get(position).cauhoi);
                
                sv.setTraLoi( ds_cau.get(position).traloi);
                 // Visibility must be reset as well: a reused view keeps the previous row's shown
                 // or hidden traloi, so without this an expanded row could lend its state to a
                 // collapsed one.
                 sv.setExpanded(ds_cau.get(position).morong);
            }


            return sv;
        }
        public void toggle(int position) {
        	// morong lives on the CauHoi object, not on the view, so the expanded state survives
        	// scrolling and view reuse.
        	ds_cau.get(position).morong = !ds_cau.get(position).morong;
            notifyDataSetChanged();
        }
}

	
	/**
	 * One list row that inflates cauhoi_item into itself and keeps its two TextViews; the second
	 * is set to GONE while collapsed, so it takes no space.
	 */
	public class CauHoiView extends LinearLayout { 


	   
	    private TextView tvcauhoi;
	    private TextView tvtraloi;

	    
	    public CauHoiView(Context context, String cauhoi,String traloi,boolean morong) {
	        super(context);

	        // Inflating with this as root attaches the layout under this LinearLayout and returns
	        // that root, so the lookups below run on this view.
	        LinearLayout topView = (LinearLayout) inflate(context,
	                R.layout.cauhoi_item, this);
	        tvcauhoi = topView.findViewById(R.id.textView1);
	        tvtraloi = topView.findViewById(R.id.textView2);
	        
	        tvcauhoi.setText(cauhoi);
	        tvtraloi.setText(traloi);
	        tvtraloi.setVisibility(morong?View.VISIBLE:View.GONE);


	    }


	   
	    public void setCauHoi(String text) {
	        tvcauhoi.setText(text);
	    }

	    public void setTraLoi(String text) {
	        tvtraloi.setText(text);
	    }

	    

	    public void setExpanded(boolean morong){
	        tvtraloi.setVisibility(morong?View.VISIBLE:View.GONE);

	    }
	}
	@Override
	protected void onPause() {
	    // The ad is paused before super.onPause and resumed after super.onResume, so it runs
	    // between those two points.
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
	    // The AdView is destroyed before super.onDestroy, while the activity is still intact.
	    adView.destroy();
	    super.onDestroy();
	  } 

}
