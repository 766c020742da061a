/*
 * Reusable title bar that inflates its own layout and lets the host fill a left slot (image, text
 * or the sao text), a centre area (title or search box) and a right slot (image, text or a more
 * button with a popup). The visibility setters keep each slot to one visible control by hiding its
 * siblings whenever one is made VISIBLE. Clicks on the side controls and the search box go through
 * this class's onClick, which forwards them to listeners the host registers; a missing left
 * listener finishes the host Activity instead. The more button's handler reads the popup items and
 * item listener from fields at click time, so the setters for those can be called in any order.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;

public class TitleView extends FrameLayout implements View.OnClickListener {

    /**
     * Host callbacks stay null until their setters run, and every call site checks for null, so an
     * unset listener just drops the click, except on the left side.
     */
    private OnLeftClickListener onLeftClickListener = null;
    private OnRightClickListener onRightClickListener = null;
    private OnMoreBtnItemClickListener onMoreBtnItemClickListener = null;
    private OnSeachClickListener onSeachClickListener = null;

    /**
     * Child views are looked up once in initViews; both constructors call it, so every setter
     * below can rely on these fields being set.
     */
    private TextView leftTextView, titleTextView, leftTextSao, btnNews;
    private EditText searchView;
    private ImageView leftImageView, rightImageView;
    private TextView rightTextView;
    private FrameLayout newsLayout;

    /**
     * pv holds the popup most recently opened by the more button; the two arrays are stored by
     * setMoreBtnPop and read only when the button is clicked.
     */
    private PopView pv = null;
    private String[] customPopItemNames = null;
    private int[] customPopResIds = null;

    /**
     * Code-only constructor; passing null attrs reaches the same setup as inflation from XML.
     */
    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates the title layout straight into this FrameLayout and caches its children. The left,
     * right and news controls start GONE, so a fresh bar shows only the centre area until the
     * setters below reveal something.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.title, this);
        titleTextView = (TextView) this.findViewById(R.id.title_tv);
        searchView = (EditText) this.findViewById(R.id.title_search_edt);
        searchView.setOnClickListener(this);

        leftImageView = (ImageView) this.findViewById(R.id.title_left_iv);
        leftImageView.setVisibility(View.GONE);
        leftImageView.setOnClickListener(this);

        leftTextView = (TextView) this.findViewById(R.id.title_left_tv);
        leftTextView.setVisibility(View.GONE);
        leftTextView.setOnClickListener(this);

        leftTextSao = (TextView) this.findViewById(R.id.title_sao_tv);
        leftTextSao.setVisibility(View.GONE);
        leftTextSao.setOnClickListener(this);

        rightImageView = (ImageView) this.findViewById(R.id.title_right_iv);
        rightImageView.setVisibility(View.GONE);
        rightImageView.setOnClickListener(this);

        rightTextView = (TextView) this.findViewById(R.id.title_right_tv);
        rightTextView.setVisibility(View.GONE);
        rightTextView.setOnClickListener(this);

        // btnNews gets no click handler here; one is attached only by setMoreBtnVisibility or
        // setMoreBtnPop.
        btnNews = (TextView) this.findViewById(R.id.title_news);
        newsLayout = (FrameLayout) this.findViewById(R.id.title_news_fl);
        newsLayout.setVisibility(View.GONE);

    }

    /**
     * Single dispatcher for the views registered in initViews, switching on view id. Right image
     * and right text both reach onTitleRightClick, so a listener can tell them apart only by the
     * view it receives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_left_iv:
            case R.id.title_left_tv:
                // Without a left listener the bar acts as a back button: it casts its context to
                // Activity and finishes it, so this path needs the view to be created with an
                // Activity context.
                if (onLeftClickListener != null) {
                    onLeftClickListener.onTitleLeftClick(v);
                } else {
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.title_right_iv:
                if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }
                break;
            case R.id.title_right_tv:
                if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }
                break;
            case R.id.title_search_edt:
                if (onSeachClickListener != null) {
                    onSeachClickListener.onSeachClick(v);
                }
                break;
            default:
                break;
        }
    }

    public void setLeftTextDrawableLeft(int drawbleId) {

        this.leftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawbleId, 0);
    }

    public void setLeftTextDrawableTop(int drawbleId) {
        this.leftTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawbleId, 0, 0);
    }

    /**
     * The three left controls share one slot: making one VISIBLE turns the other two INVISIBLE,
     * which keeps their space in the layout. Passing GONE or INVISIBLE changes only this view. The
     * next two setters follow the same pattern.
     */
    public void setLeftImageVisibility(int visibility) {
        this.leftImageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftTextView.setVisibility(View.INVISIBLE);
            leftTextSao.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftTextVisibility(int visibility) {
        this.leftTextView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftImageView.setVisibility(View.INVISIBLE);
            leftTextSao.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftSaoTextVisibility(int visibility) {
        this.leftTextSao.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftImageView.setVisibility(View.INVISIBLE);
            leftTextView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Showing the right image makes the right text INVISIBLE, so its width stays reserved;
     * setRightTextVisibility instead removes the image with GONE.
     */
    public void setRightImageVisibility(int visibility) {
        this.rightImageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            rightTextView.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightTextVisibility(int visibility) {
        this.rightTextView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            rightImageView.setVisibility(View.GONE);
        }
    }


    /**
     * Each content setter reveals its control first, which through the visibility setters hides
     * the other controls in the same slot.
     */
    public void setLeftImage(int rid) {
        setLeftImageVisibility(View.VISIBLE);
        this.leftImageView.setImageResource(rid);
    }

    public void setLeftText(String text) {
        setLeftTextVisibility(View.VISIBLE);
        this.leftTextView.setText(text);
    }

    public String getSeachText() {
        return searchView.getText().toString();
    }

    public void setLeftSaoText() {
        setLeftSaoTextVisibility(View.VISIBLE);
    }

    public void setRightImage(int rid) {
        setRightImageVisibility(View.VISIBLE);
        this.rightImageView.setImageResource(rid);
    }

    public void setRightText(String text) {
        setRightTextVisibility(View.VISIBLE);
        this.rightTextView.setText(text);
    }

    /**
     * Changing only the colour still forces the right text visible and removes the right image.
     */
    public void setRightTextColor(int text) {
        setRightTextVisibility(View.VISIBLE);
        this.rightTextView.setTextColor(text);
    }

    /**
     * The title text is made unfocusable on every call, whatever the visibility. When the search
     * box becomes VISIBLE it takes the hint and the title goes INVISIBLE; hiding the search box
     * does not bring the title back, which needs a call to setTitle.
     */
    public void setSearchVisibility(int visibility,String hitText) {
        this.searchView.setVisibility(visibility);
        titleTextView.setCursorVisible(false);
        titleTextView.setFocusable(false);
        titleTextView.setFocusableInTouchMode(false);
        if (visibility == View.VISIBLE) {
            this.searchView.setHint(hitText);
            this.titleTextView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The reverse of setSearchVisibility: shows the title and hides the search box, so whichever
     * of the two runs last decides what fills the centre.
     */
    public void setTitle(String text) {
        this.titleTextView.setText(text);
        this.titleTextView.setVisibility(View.VISIBLE);
        this.searchView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows or hides the more button's container and attaches its click handler. The handler first
     * forwards the click to the right listener, then opens a popup built from whatever
     * setMoreBtnPop has stored by the time of the click.
     */
    public void setMoreBtnVisibility(int visibility) {

        setNewsLayoutVisibility(visibility);

        btnNews.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }

                displayMoreBtnPoP(customPopItemNames, customPopResIds, onMoreBtnItemClickListener);
            }
        });

    }


    /**
     * Stores items and icons and attaches the same handler as setMoreBtnVisibility, so either
     * call, or both in any order, gives the button the same behaviour; this one leaves visibility
     * unchanged.
     */
    public void setMoreBtnPop(String[] popItemNames, int[] resIds) {

        customPopItemNames = popItemNames;
        customPopResIds = resIds;

        btnNews.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }

                displayMoreBtnPoP(customPopItemNames, customPopResIds, onMoreBtnItemClickListener);
            }
        });

    }

    /**
     * Making the news container VISIBLE removes both right-side controls with GONE so the more
     * button holds the slot alone; hiding it does not restore them.
     */
    private void setNewsLayoutVisibility(int visibility) {
        this.newsLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            this.setRightImageVisibility(View.GONE);
            this.setRightTextVisibility(View.GONE);
        }
    }


    /**
     * Builds a new PopView on each click, anchors it to the more button and replaces the reference
     * in pv. The item listener is captured as a parameter when the popup opens, so a listener set
     * later applies only to popups opened after that.
     */
    private void displayMoreBtnPoP(String[] itemNames, int[] resIds,
                                   final OnMoreBtnItemClickListener moreBtnItemOnclick) {

        pv = new PopView(getContext(), itemNames, resIds, 13);

        pv.showPop(btnNews);

        pv.setPopItemOnclick(new PopView.PopItemOnclick() {

            @Override
            public void setOnclickLister(int itemId) {
                if (moreBtnItemOnclick != null) {
                    moreBtnItemOnclick.onItemClick(itemId);
                }
            }
        });
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public void setOnMoreBtnItemClickListener(OnMoreBtnItemClickListener onMoreBtnItemClickListener) {
        this.onMoreBtnItemClickListener = onMoreBtnItemClickListener;
    }

    public void setOnSeachEditClickListener(OnSeachClickListener onSeachEditClickListener) {
        this.onSeachClickListener = onSeachEditClickListener;
    }

    /**
     * Receives the clicked left image or left text view.
     */
    public interface OnLeftClickListener {
        void onTitleLeftClick(View v);
    }

    public interface OnRightClickListener {
        void onTitleRightClick(View v);
    }

    /**
     * Receives the item id that PopView reports for a tapped popup row.
     */
    public interface OnMoreBtnItemClickListener {
        void onItemClick(int itemId);
    }

    public interface OnSeachClickListener {
        void onSeachClick(View v);
    }
}
