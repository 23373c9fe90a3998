/*
 * One row: cauhoi text, traloi text shown while morong is true, plus _id and idbai.
 */
package kinh.phat.cauhoi;

public class CauHoi {
	String cauhoi;
	String traloi;
	boolean morong=false;
	int _id;
	int idbai;
	public CauHoi(int _id, int idbai, String cauhoi,String traloi,boolean morong){
		this._id=_id;
		this.idbai=idbai;
		this.cauhoi=cauhoi;
		this.traloi=traloi;
		this.morong=morong;
	}
}
