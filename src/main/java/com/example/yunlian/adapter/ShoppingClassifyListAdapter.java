/*
 * Shows category entries (ShoppingClasslyBean.DataBean) in a RecyclerView, each row displaying
 * getCat_name and reporting a tap on its text to a single listener. setDate replaces the entries
 * and addDate appends to them, and both call notify so the rows rebind. Each holder gets its
 * TextView from ButterKnife in the holder constructor.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ShoppingClasslyBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingClassifyListAdapter extends RecyclerView.Adapter<ShoppingClassifyListAdapter.MyViewHolder>{

private Context mContext;
private OnItemClickListener mOnItemClickListener;

public interface OnItemClickListener {
    void onItemClick(ShoppingClasslyBean.DataBean item);
}

public ShoppingClassifyListAdapter(Context context) {
  mContext = context;
}

public OnItemClickListener getmOnItemClickListener() {
    return mOnItemClickListener;
}

public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
}

/**
 * Initialized where it is declared, so getItemCount returns 0 before any setDate. getDate hands
 * out this same list, not a copy.
 */
List<ShoppingClasslyBean.DataBean> dateList = new ArrayList<>();

public void setDate(List<ShoppingClasslyBean.DataBean> date){
    dateList.clear();
    dateList.addAll(date);
    notifyDataSetChanged();
}
public void addDate(List<ShoppingClasslyBean.DataBean> dataBeen){
    dateList.addAll(dataBeen);
    notifyDataSetChanged();
}

public List<ShoppingClasslyBean.DataBean> getDate(){
return dateList;
}

@Override
public int getItemCount() {
    return dateList.size();
}

@Override
public ShoppingClassifyListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

    // Passing the parent with attachToRoot false gives the row the parent's layout params and
    // leaves attaching the row to RecyclerView.
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_classify, parent, false);
    ShoppingClassifyListAdapter.MyViewHolder myViewHolder = new ShoppingClassifyListAdapter.MyViewHolder(view);

    return myViewHolder;
}

@Override
public void onBindViewHolder(MyViewHolder holder, int position) {
    final ShoppingClasslyBean.DataBean dataBean = dateList.get(position);

    holder.itemShoppingName.setText(dataBean.getCat_name());

    // A new listener replaces the previous one on every bind, so a recycled holder always reports
    // the item it now shows. mOnItemClickListener is checked at tap time, so a listener set after
    // binding still works, and a null listener makes taps do nothing.
    holder.itemShoppingName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(dataBean);
            }
        }
    });
}

public class MyViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_shopping_name)
    TextView itemShoppingName;
    public MyViewHolder(View view) {
        super(view);
        // Fills itemShoppingName through the matching ViewBinder; the field must not be used
        // before this call.
        ButterKnife.bind(this, view);
    }
}
}
