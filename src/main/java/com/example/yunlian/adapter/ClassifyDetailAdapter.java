/*
 * Backs a BaseAdapter in which each row is a category title above a nested, non-scrolling grid of
 * its sub-categories. getView reuses row views through the holder stored as the view's tag, then
 * builds a new ClassifyDetailItemAdapter for the row's children on every call. A tap on a child
 * opens the classify list for that child's id through IntentClassChangeUtils, so navigation
 * happens here rather than in the caller.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX> dateList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ClassifyDetailAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    }

    public void setDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX> date) {
        dateList.addAll(date);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The list is created at declaration and never reassigned here, so this reports its size,
        // and empty data gives zero rows.
        return dateList != null ? dateList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever setDate or addDate shifts the items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView == null) {
            // Inflating with a null parent means the inflater does not apply the row root's XML
            // layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_dateil, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX classifyDetailBean = dateList.get(position);
        mHolder.titleTv.setText(classifyDetailBean.getName());
        // A new layout manager and child adapter are created on every call, including for recycled
        // rows, so nothing from the row's previous category carries over. addDate on the fresh
        // adapter therefore acts as a plain fill.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, 3);
        gridLayoutManager.setScrollEnabled(false);
        mHolder.recyclerView.setLayoutManager(gridLayoutManager);
        ClassifyDetailItemAdapter classifyDetailItemAdapter = new ClassifyDetailItemAdapter(mContext);
        classifyDetailItemAdapter.addDate(classifyDetailBean.getCat_tree());
        mHolder.recyclerView.setAdapter(classifyDetailItemAdapter);

        // The child's click hands over the tapped sub-category bean, and only its id is used.
        classifyDetailItemAdapter.setmOnItemClickListener(new ClassifyDetailItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean dataBean) {
                IntentClassChangeUtils.startClassifyList(mContext, dataBean.getId(), "");
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.classify_dateil_title_tv)
        TextView titleTv;
        @Bind(R.id.classify_detail_list)
        RecyclerView recyclerView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
