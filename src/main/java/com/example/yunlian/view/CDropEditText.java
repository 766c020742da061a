/*
 * Combines an EditText with a button that toggles a drop-down list under the field; choosing a row
 * copies that row's text into the field and closes the list. The two-argument constructor inflates
 * the layout, finds the field and button, and builds the popup with its ListView. onFinishInflate
 * then attaches the button and list listeners, so it needs that constructor to have run first.
 * Callers supply rows through setAdapter.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.yunlian.R;

public class CDropEditText extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private Context context;
    private EditText mEt;
    private ImageButton mIb;
    private ListView mLv;
    private PopupWindow popWindow;

    public CDropEditText(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used for XML inflation: mEt, mIb and mLv are all set here, before onFinishInflate reads
     * them.
     */
    public CDropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custome_dropedittext, this);
        mEt = (EditText) this.findViewById(R.id.login_account_et);
        mIb = (ImageButton) this.findViewById(R.id.login_password_other_account);
        initPopWindow(mIb);
    }

    public CDropEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIb.setOnClickListener(this);
        mLv.setOnItemClickListener(this);
    }

    /**
     * A null watcher is ignored; each non-null one is added alongside earlier watchers rather than
     * replacing them.
     */
    public void setEditChange(TextWatcher textWatcher) {
        if (textWatcher != null) {
            mEt.addTextChangedListener(textWatcher);
        }
    }

    public void setAdapter(BaseAdapter baseAdapter) {
        mLv.setAdapter(baseAdapter);
    }

    private void initPopWindow(View view) {
        // Inflated without a parent, so the list lives only inside the popup and not in this
        // view's hierarchy.
        View tempview = LayoutInflater.from(this.getContext()).inflate(R.layout.pop_view, null, false);
        mLv = (ListView) tempview.findViewById(R.id.cd_pop);

        // The popup is sized to its content and made focusable by the last argument, true.
        popWindow = new PopupWindow(tempview, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showPop() {
        // Anchored under this whole view and 5 pixels down, the same spot onClick uses.
        popWindow.showAsDropDown(this, 0, 5);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_password_other_account) {
            // A tap while the list is showing dismisses it; otherwise the list opens, so the
            // button works as a toggle.
            if (null != popWindow && (true == popWindow.isShowing())) {
                popWindow.dismiss();
                return;
            } else
                popWindow.showAsDropDown(this, 0, 5);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's adapter item is turned into text with toString, and that text replaces the
        // field's contents.
        mEt.setText(mLv.getAdapter().getItem(position).toString());
        popWindow.dismiss();
    }
}
