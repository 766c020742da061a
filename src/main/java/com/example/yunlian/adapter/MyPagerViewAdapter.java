/*
 * Builds the pages of a looping RollPagerView from an array of layout resource ids, inflating one
 * layout per position. Only page 0 gets extra handling. Its upgrade area is hidden when userType
 * equals a fixed string. Otherwise the area is shown and its button forwards taps to the
 * registered OnItemClickListener. The page count is the array length.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class MyPagerViewAdapter extends LoopPagerAdapter {
    /**
     * Layout resource ids, one per page, indexed by position in getView.
     */
    private int[] mImages = null;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * These two fields are overwritten each time page 0 is inflated, so they point at the most
     * recent copy of that page.
     */
    private LinearLayout shengJiLinear;
    private Button shengJiBtn;
    private String userType;

    public MyPagerViewAdapter(Context context, RollPagerView viewPager, int[] mImages,String userType) {
        super(viewPager);
        this.context = context;
        this.mImages = mImages;
        this.userType = userType;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view;
        view = ContextUtil.inflate(context, mImages[position], null);
        if(position==0){
            shengJiLinear = (LinearLayout) view.findViewById(R.id.my_member_one_shengji_linear);
            shengJiBtn = (Button) view.findViewById(R.id.my_member_one_shengji_btn);
            // equals is called on userType, so a null userType throws here.
            if(userType.equals("\u94c2\u94bb\u4f1a\u5458")){
                shengJiLinear.setVisibility(View.GONE);
            }else{
                shengJiLinear.setVisibility(View.VISIBLE);
                shengJiBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is checked at tap time, so one set after the page was built
                        // is still called. The tapped button is passed as the view.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view);
                        }

                    }
                });
            }
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return mImages.length;
    }

    public MyPagerViewAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setmOnItemClickListener(MyPagerViewAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
