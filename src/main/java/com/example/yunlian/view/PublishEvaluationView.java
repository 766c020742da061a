/*
 * One image-picking block for an evaluation form: it inflates its layout, binds the RecyclerView
 * and shows a 4-column grid of selected images through GridImageAdapter, capped at maxSelectNum.
 * When the adapter's add tile is pressed, the view passes the adapter and its own index i to
 * OnBtnClickListener, so the host can fill the right grid.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.utils.ContextUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishEvaluationView extends LinearLayout {
    private View view;
    private Context context;
    @Bind(R.id.publish_evalution_recyclerView)
    RecyclerView recyclerView;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * The same list instance is handed to the adapter in initView, so the adapter and this view
     * share it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private OnBtnClickListener onBtnClickListener;
    // 最大上传图片数量
    private int maxSelectNum = 9;
    int themeId = R.style.picture_default_style;
    /**
     * Index given by the creator and returned with each add-photo click to tell several of these
     * views apart.
     */
    private int i;

    public PublishEvaluationView(Context context, int i) {
        super(context);
        this.context = context;
        this.i = i;
        this.view = ContextUtil.inflate(context, R.layout.publish_evaluation_view, this);
        // Binding has to finish before initView, which uses recyclerView.
        ButterKnife.bind(view);
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The field initializer for onAddPicClickListener has already run by the time the
        // constructor body calls initView, so the adapter receives a non-null listener.
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // With no listener set, tapping the add tile does nothing.
            if (onBtnClickListener != null) {
                onBtnClickListener.itemPhotoClick(adapter, i);
            }

        }
    };


    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void itemPhotoClick(GridImageAdapter adapter, int i);
    }
}
