/*
 * One list entry: its _id, the ten text and hinh drawable id.
 */
package kinh.phat.dovuiphatphap;

public class Chuong {
	public String ten;
	public int hinh;
	public int _id;
	Chuong(int _id,String ten,int hinh){
		this._id=_id;
		this.ten=ten;
		this.hinh=hinh;
	}
}
