/*
 * Shows a list of MoreSortEntity items as simple rows in a list widget, each row displaying the
 * entity's title. setData replaces the backing list and addData appends to it, and both call
 * notifyDataSetChanged so the widget asks getCount and getView again. A selected index can be
 * stored with setSelectItemId and read back with getSelectId, but getView does not use it.
 */
package com.example.yunlian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.MoreSortEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaAdapter extends BaseAdapter {
	
	private static final String	TAG	= SelectAreaAdapter.class.getName();
	/**
	 * Created empty in the constructor and only cleared or appended to afterwards, so setData
	 * copies the caller's items into this list instead of keeping the caller's list.
	 */
	private ArrayList<MoreSortEntity>	dateFatherList;
	private SelectAreaHisHolder	 holder;
	private LayoutInflater		 inflater;
	private Context context;
	/**
	 * -1 means no row is selected until setSelectItemId is called.
	 */
	private int selectItem = -1;
	
	public SelectAreaAdapter(Context context) {
		   inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		   this.context=context;
		   dateFatherList=new ArrayList<>();
	}
	public void setData(ArrayList<MoreSortEntity> data) {
		dateFatherList.clear();
		dateFatherList.addAll(data);
		notifyDataSetChanged();
	}
	public void setSelectItemId(int id){
		selectItem =id;
		notifyDataSetChanged();
	}
	public int getSelectId(){
		return selectItem;
	}
	public void addData(List<MoreSortEntity> list) {
		dateFatherList.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Returns the adapter's own list, so a caller that changes it must call notifyDataSetChanged
	 * itself for the rows to update.
	 */
	public List<MoreSortEntity> getData() {
		return dateFatherList;
	}

	@Override
	public int getCount() {

		return dateFatherList == null ? 0 : dateFatherList.size();
	}

	@Override
	public Object getItem(int position) {

		return dateFatherList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The id is the row position, so ids change whenever items are inserted or removed ahead
		// of a row.
		return position;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public View getView(final int position, View convertView, ViewGroup parent) {
		final	MoreSortEntity entity = dateFatherList.get(position); 
		if (entity != null) {
			// A recycled row already carries its holder as its tag, so the TextView lookup runs
			// only when a new row is inflated.
			if (convertView == null) {              
				convertView= inflater.inflate(R.layout.item_area_left, null);
				holder=new SelectAreaHisHolder();	
				holder.AreaName = (TextView) convertView.findViewById(R.id.fragmentleft_item_sortname);
				convertView.setTag(holder);
			} else {
				holder=(SelectAreaHisHolder) convertView.getTag();
			}
			holder.AreaName.setText(entity.getTitle());
			return convertView;
		}
		return null;
	}

	private class SelectAreaHisHolder {
		TextView AreaName;/*配送地区*/
		TextView textId;
		TextView GoodsNum;
		ImageView img;
	}
	
}
