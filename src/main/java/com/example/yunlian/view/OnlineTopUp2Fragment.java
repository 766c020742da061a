/*
 * Shows the remittance panel, whose two buttons do different things. The submit button is bound
 * through ButterKnife and opens the transfer-voucher screen. The operation button is looked up
 * directly, and its taps are forwarded to an optional listener that a host registers through
 * setmOnItemClickListener.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;

/**
 * 汇款
 */
public class OnlineTopUp2Fragment extends LinearLayout {

    private View view;
    public Button onlineTopUpCaozuo;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    @Bind(R.id.online_top_up_submit)
    Button onlineTopUpSubmit;


    public OnlineTopUp2Fragment(Context context) {
        super(context);
        this.context = context;
        //返回一个view
        view = ContextUtil.inflate(context, R.layout.layout_online_top_up2, this);
        ButterKnife.bind(view);

        displayViews();

    }

    /**
     * Callback for the operation button; it receives no arguments, so the host only learns that
     * the button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private void displayViews() {
        // This button is not a ButterKnife field, so it is resolved here from the inflated view
        // after binding.
        onlineTopUpCaozuo = (Button) view.findViewById(R.id.online_top_up_caozuo);
        onlineTopUpCaozuo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setting it any time after construction
                // still takes effect; with no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });

        onlineTopUpSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startSubmitTransferVoucherActivity(context);
            }
        });
    }


}
