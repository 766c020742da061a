package com.example.yunlian.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.Toast;

import com.example.yunlian.view.TitleView;

/**
 * Base of every screen. setContentView(int) puts a TitleView above the inflated layout, then hands
 * it to setTitleView(View), which subclasses override to fill in the bar. Each instance is kept in
 * ActivityStackControlUtil while it lives.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Bound to android.R.id.tabs by ShoppingDetailActivity$$ViewBinder, which lives in another
     * package, so it is public.
     */
    public TabWidget tabs;

    private TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackControlUtil.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackControlUtil.remove(this);
        super.onDestroy();
    }

    /**
     * The layout is inflated into the same root as the title, so findViewById and ButterKnife
     * still find its ids.
     */
    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TitleView(this);
        root.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        setTitleView(titleView);
    }

    /**
     * Hook for subclasses to set up the title bar; the view is always a TitleView.
     */
    public void setTitleView(View view) {
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void displayToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * dp to px with the screen density.
     */
    public static int getDensity_int(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
