/*
 * Shows a dialog with seven date labels and a time label, and lets the user highlight one date by
 * tapping it. The constructor binds the views, puts the seven date labels into listTextView in
 * on-screen order and fills each one from two DateUtils lists. It also attaches the click
 * handlers. Taps on the close icon are passed to the registered onBtnClickListener, while date
 * taps are handled entirely inside the dialog by recoloring the labels. The listener is only read
 * at click time, so setBtnClickListener can be called after construction.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.DateUtils;

import java.util.ArrayList;

public class DialogPayWaySettingTime extends DialogBase {
    @Bind(R.id.dialog_payway_close)
    ImageView dialogPaywayClose;
    @Bind(R.id.dialog_payway_date1)
    TextView dialogPaywayDate1;
    @Bind(R.id.dialog_payway_date2)
    TextView dialogPaywayDate2;
    @Bind(R.id.dialog_payway_date3)
    TextView dialogPaywayDate3;
    @Bind(R.id.dialog_payway_date4)
    TextView dialogPaywayDate4;
    @Bind(R.id.dialog_payway_date5)
    TextView dialogPaywayDate5;
    @Bind(R.id.dialog_payway_date6)
    TextView dialogPaywayDate6;
    @Bind(R.id.dialog_payway_date7)
    TextView dialogPaywayDate7;
    @Bind(R.id.dialog_payway_time)
    TextView dialogPaywayTime;
    private ArrayList<TextView> listTextView;
    private ArrayList<String> dateWeek;
    private onBtnClickListener listener;
    private Context context;

    public DialogPayWaySettingTime(View view, Context context, int width, int height) {
        super(view, context, width, height);
        // The binding must come before any field access below, or every view field would still be
        // null.
        ButterKnife.bind(this, view);
        this.context = context;
        listTextView = new ArrayList<TextView>();
        dateWeek = new ArrayList<String>();
        listTextView.add(dialogPaywayDate1);
        listTextView.add(dialogPaywayDate2);
        listTextView.add(dialogPaywayDate3);
        listTextView.add(dialogPaywayDate4);
        listTextView.add(dialogPaywayDate5);
        listTextView.add(dialogPaywayDate6);
        listTextView.add(dialogPaywayDate7);
        for (int i = 0; i < listTextView.size(); i++) {
            // Both DateUtils lists are fetched again on each pass and must hold at least seven
            // entries, or get(i) throws. Label i joins entry i of each list as "A[B]". For
            // example, entries "A" and "B" give the text "A[B]".
            listTextView.get(i).setText(DateUtils.getSevendate().get(i)+"["+DateUtils.get7week().get(i)+"]");
        }
        dialogPaywayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the close icon does nothing, and the dialog does
                // not dismiss itself.
                if (listener != null) {
                    listener.btnClose();
                }

            }
        });
        // Each label gets its own handler instance, but they all work on the shared listTextView.
        // As a result, selecting one date always resets the other six.
        dialogPaywayDate1.setOnClickListener(new myOnclickLister());
        dialogPaywayDate2.setOnClickListener(new myOnclickLister());
        dialogPaywayDate3.setOnClickListener(new myOnclickLister());
        dialogPaywayDate4.setOnClickListener(new myOnclickLister());
        dialogPaywayDate5.setOnClickListener(new myOnclickLister());
        dialogPaywayDate6.setOnClickListener(new myOnclickLister());
        dialogPaywayDate7.setOnClickListener(new myOnclickLister());
    }

    class myOnclickLister implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // This is a single-selection highlight. The tapped label (matched by equals against
            // the clicked view) gets color_f02b2b text on white, and every other label gets
            // color_333333 on color_f1f1f1. No selected index is stored, so the selection exists
            // only as these colors.
            for (int i = 0; i < listTextView.size(); i++) {
                if (listTextView.get(i).equals(view)) {
                    listTextView.get(i).setTextColor(context.getResources().getColor(R.color.color_f02b2b));
                    listTextView.get(i).setBackgroundColor(context.getResources().getColor(R.color.white));

                } else {
                    listTextView.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                    listTextView.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_f1f1f1));

                }
            }

        }
    }

    /**
     * Replaces any listener set earlier. Passing null turns the close action into a no-op.
     */
    public void
    setBtnClickListener(onBtnClickListener listener) {
        this.listener = listener;
    }

    public interface onBtnClickListener {
        void btnClose();

    }
}
