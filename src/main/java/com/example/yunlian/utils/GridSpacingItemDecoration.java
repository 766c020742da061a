/*
 * Gives RecyclerView items a left offset. With includeEdge set, odd adapter positions get the
 * spacing and even positions none, so in a two-column grid only the right column shifts. Without
 * it no item is offset.
 */
package com.example.yunlian.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        Log.e("mxmf","getItemOffsets============="+includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(includeEdge){
            int position = parent.getChildAdapterPosition(view);
            // Example: positions 1, 3 and 5 get spacing, and 0, 2 and 4 get 0. A removed view
            // reports position -1, and -1 % 2 is -1, so it also gets spacing.
            if(position % 2 !=0) {

                outRect.left =spacing;
            }else{
                outRect.left =0;

            }
            Log.e("mxmf","===true==========");
        }else{
            int position = parent.getChildAdapterPosition(view);

            // Only left is set; the other sides keep the zero that RecyclerView writes before
            // asking each decoration.
            outRect.left =0;
            Log.e("mxmf","===flase==========");
        }


    }
}
