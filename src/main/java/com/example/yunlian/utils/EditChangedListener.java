/*
 * TextWatcher that enables a button only when every EditText in its list has text, switching the
 * button between a red enabled style and a gray disabled one. Each field should have this watcher
 * added so that any edit re-checks all of them.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.example.yunlian.R;

import java.util.ArrayList;

public class EditChangedListener implements TextWatcher {
    private CharSequence temp;
    private Context context;
    private ArrayList<EditText> dateEditText;
    private Button button;
    private int editStart;
    private int editEnd;

    public EditChangedListener(Context context, Button button, ArrayList<EditText> dateEditText) {
        super();
        this.context = context;
        this.button = button;
        this.dateEditText = dateEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Checks every field in the list on each change, not only the edited one. With an empty list,
     * isEmpty stays false and the button is enabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isEmpty = false;
        for (int i = 0; i < dateEditText.size(); i++) {
            String text = dateEditText.get(i).getText().toString();
            if (UiUtils.isStringEmpty(dateEditText.get(i).getText().toString())) {
                isEmpty = true;
            }
        }
        // A single empty field is enough to disable the button.
        if (isEmpty) {
            button.setBackgroundResource(R.drawable.button_gray_solid_bg);
            button.setTextColor(context.getResources().getColor(R.color.color_6666666));
            button.setEnabled(false);
        } else {
            button.setBackgroundResource(R.drawable.button_red_soild_bg);
            button.setTextColor(context.getResources().getColor(R.color.white));
            button.setEnabled(true);
        }

    }
}
