/*
 * A RelativeLayout overlay that plays a looping four-frame loading animation with optional message
 * and percent text, or shows an error state whose refresh button forwards clicks to a registered
 * listener. The show methods and setPercent act only while isShow is false and set it to true, so
 * after one of them runs, further calls do nothing until hide resets it. setLoadError neither
 * checks nor changes isShow.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yunlian.R;

public class MyProgressBar extends RelativeLayout {
    /**
     * True from the first show call until hide.
     */
    private boolean isShow = false;
    private Context mContext;
    private TextView tvProgressPercent;
    private TextView tvProgressMsg;

    private ImageView ivPregressbar;
    private ImageView btnRefresh;
    private RelativeLayout rlProgressbar;

    private AnimationDrawable frameAnim;

    public MyProgressBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent and attached by addView at the end of init.
        View rootView = inflate(mContext, R.layout.progress_bar, null);

        rlProgressbar = (RelativeLayout) rootView.findViewById(R.id.progressbar_rl);
        ivPregressbar = (ImageView) rootView.findViewById(R.id.progressbar_iv);

        // Four frames at 100 ms each give a 400 ms cycle, repeated because setOneShot is false.
        frameAnim = new AnimationDrawable();
        frameAnim.addFrame(getResources().getDrawable(R.mipmap.loading1), 100);
        frameAnim.addFrame(getResources().getDrawable(R.mipmap.loading2), 100);
        frameAnim.addFrame(getResources().getDrawable(R.mipmap.loading3), 100);
        frameAnim.addFrame(getResources().getDrawable(R.mipmap.loading4), 100);
        frameAnim.setOneShot(false);
        if (frameAnim != null && !frameAnim.isRunning()) {
            ivPregressbar.setBackgroundDrawable(frameAnim);
        }

        tvProgressPercent = (TextView) rootView.findViewById(R.id.progressbar_percent_tv);
        btnRefresh = (ImageView) rootView.findViewById(R.id.refresh_button);
        tvProgressMsg = (TextView) rootView.findViewById(R.id.progress_info_tv);
        // With no listener registered, a click does nothing.
        btnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noDateClickLister != null) {
                    noDateClickLister.noDateClickLister();
                }
            }
        });

        addView(rootView);
    }

    /**
     * Because of the isShow guard, percent text is set only once: setPercent("10%") then
     * setPercent("20%") still shows 10% until hide is called.
     */
    public void setPercent(String percent) {
        if (!isShow) {
            showUploading();
            tvProgressPercent.setVisibility(View.VISIBLE);
            tvProgressPercent.setText(percent);
        }
    }

    public void showUploading() {
        if (!isShow) {
            btnRefresh.setVisibility(View.GONE);
            setProgressbarVisible();
            if (frameAnim != null && !frameAnim.isRunning()) {
                frameAnim.start();
            }
            isShow = true;
        }
    }

    /**
     * The message is shown after showUploading, because setProgressbarVisible inside it hides the
     * message view.
     */
    public void showUploading(String msg) {
        if (!isShow) {
            showUploading();
            tvProgressMsg.setVisibility(View.VISIBLE);
            tvProgressMsg.setText(msg);
            isShow = true;
        }
    }

    /**
     * Unlike showUploading, this also re-attaches the animation as the background before starting
     * it.
     */
    public void showLoading() {
        if (!isShow) {
            btnRefresh.setVisibility(View.GONE);
            tvProgressMsg.setVisibility(View.GONE);
            setProgressbarVisible();
            if (frameAnim != null && !frameAnim.isRunning()) {
                ivPregressbar.setBackgroundDrawable(frameAnim);
                frameAnim.start();
            }
            isShow = true;
        }
    }

    public void showLoading(String msg) {
        if (!isShow) {
            showLoading();
            tvProgressMsg.setVisibility(View.VISIBLE);
            tvProgressMsg.setText(msg);
            isShow = true;
        }
    }

    /**
     * Runs whatever isShow is, hiding the whole view and stopping the animation only if it is
     * running.
     */
    public void hide() {
        setProgressbarGone();
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
        isShow = false;
    }

    /**
     * setProgressbarVisible makes the whole view visible but hides the message and shows the
     * spinner, so both are reversed afterwards. A null error leaves the previous message text in
     * place.
     */
    public void setLoadError(String error, int resourceId) {
        setProgressbarVisible();
        rlProgressbar.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setImageResource(resourceId);
        tvProgressMsg.setVisibility(View.VISIBLE);
        if (error != null) {
            tvProgressMsg.setText(error);
        }
    }

    /**
     * Hides the message, so callers that need a message must make it visible after calling this.
     */
    private void setProgressbarVisible() {
        setVisibility(View.VISIBLE);
        tvProgressMsg.setVisibility(View.GONE);
        rlProgressbar.setVisibility(View.VISIBLE);
    }

    private void setProgressbarGone() {
        setVisibility(View.GONE);
        tvProgressMsg.setVisibility(View.GONE);
        rlProgressbar.setVisibility(View.GONE);
    }

    /**
     * Implemented by the owner to react to taps on the refresh button shown by setLoadError.
     */
    interface NoDateClickLister {
        public void noDateClickLister();
    }

    private NoDateClickLister noDateClickLister;

    public void setNoDateClickLister(NoDateClickLister noDateClickLister) {
        this.noDateClickLister = noDateClickLister;
    }
}
