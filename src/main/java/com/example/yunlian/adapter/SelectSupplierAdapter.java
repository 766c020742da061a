/*
 * Lists MoreSortChild entries by title and highlights every entry whose title equals a chosen
 * string, using red text and a visible check image. setData replaces the items and the chosen
 * title together, while addData appends items and keeps the current title. Both methods call
 * notifyDataSetChanged so that getView redraws the rows. Rows are recycled through a holder kept
 * as the view's tag, so view lookups happen only once for each inflated row.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.MoreSortChild;

import java.util.ArrayList;
import java.util.List;

public class SelectSupplierAdapter extends BaseAdapter {
	
	private static final String	TAG	= SelectSupplierAdapter.class.getName();
	private List<MoreSortChild>	list;
	private SelectSupplierHisHolder	 holder;
	private LayoutInflater		 inflater;
	private Context context;
	/**
	 * Title of the highlighted entry. It stays null until setData is called, and
	 * String.equals(null) is false, so no row is highlighted before then.
	 */
	private String electString = null;
	
	public SelectSupplierAdapter(Context context) {
		   inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		   this.context=context;
		   list=new ArrayList<>();
	}
	/**
	 * The items and the highlight title are swapped in one call, so the highlight is always
	 * matched against the new set of items.
	 */
	public void setData(List<MoreSortChild> list ,String elect) {
		this.list.clear();
		this.electString = elect;
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	public void addData(List<MoreSortChild> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public List<MoreSortChild> getData() {
		return list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The title of this entry must not be null, because getView calls equals and toString on
		// it.
		MoreSortChild  entity = list.get(position); 
		if (entity != null) {
			if (convertView == null) {
				convertView= inflater.inflate(R.layout.fragmentright_item, null);
				holder=new SelectSupplierHisHolder();	
				holder.SupplierName = (TextView) convertView.findViewById(R.id.fragmentleft_item_sortname);
				holder.GoodsNum=(TextView) convertView.findViewById(R.id.fragmentleft_item_dealnum);
				holder.electImage=(ImageView) convertView.findViewById(R.id.fragmentleft_item_elect);
				convertView.setTag(holder);
				convertView.setId(position);
			} else {
				holder=(SelectSupplierHisHolder) convertView.getTag();
			}
			// Both branches set the color and the image visibility, so a recycled row always gets
			// reset. For example, with electString "A", a row reused from entry "A" for entry "B"
			// changes back to grey text with the image GONE.
			if(entity.getTitle().equals(electString)){
				holder.SupplierName.setTextColor(context.getResources().getColor(R.color.color_f02b2b));
				holder.electImage.setVisibility(View.VISIBLE);
			}else{
				holder.SupplierName.setTextColor(context.getResources().getColor(R.color.color_6666666));
				holder.electImage.setVisibility(View.GONE);
			}
			holder.SupplierName.setText(list.get(position).getTitle().toString());
			return convertView;
		}
		return null;
	}

	@SuppressWarnings("unused")
	private class SelectSupplierHisHolder {
		TextView SupplierName;
		TextView GoodsNum;
		ImageView electImage;
	}
	
}
