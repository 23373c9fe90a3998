/*
 * Turns the list of Chuong entries into ListView rows, each inflated from list_row_loai with the
 * entry's ten as text and hinh as image. A View_Mot_O holder stored as the row's tag keeps the
 * looked-up views, so a recycled row skips findViewById and only gets its text and image replaced.
 */
package kinh.phat.dovuiphatphap;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterChuong extends BaseAdapter{

	Context context;
	ArrayList<Chuong> chuong ;
	AdapterChuong(Context c, ArrayList<Chuong> chuong){
		context = c;
		this.chuong = chuong;
	}
	@Override
	public int getCount() {
		return chuong.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View_Mot_O mot_o;
		// The context must be an Activity, since the layout inflater is taken through a cast;
		// MainActivity passes itself.
		LayoutInflater inf = ((Activity) context).getLayoutInflater();
		if(convertView==null)
		{
			mot_o = new View_Mot_O();
			convertView = inf.inflate(R.layout.list_row_loai, null);
			
			mot_o.tv_tieude1 = convertView.findViewById(R.id.tv_tieude1);
			mot_o.tv_tieude2 = convertView.findViewById(R.id.tv_tieude2);
			mot_o.iv = convertView.findViewById(R.id.list_image);
			convertView.setTag(mot_o);
		}
		else
		{
			mot_o = (View_Mot_O) convertView.getTag();
		}
		mot_o.tv_tieude1.setText(chuong.get(position).ten);
		mot_o.iv.setImageResource(chuong.get(position).hinh);
		return convertView;
	}
	/**
	 * Holder for one row's views, filled once when that row is first inflated.
	 */
	public static class View_Mot_O{
		TextView tv_tieude1;
		TextView tv_tieude2;
		ImageView iv;
	}
}
