/*
 * A dialog whose only behaviour is closing itself when its message text is tapped.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogAddCardUserMessage extends DialogBase {

    private Context context;
    @Bind(R.id.dialog_add_user_message)
    TextView dialogAddUserMessage;


    public DialogAddCardUserMessage(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        // Binding must come before initContextView, which sets a click listener on the bound field
        // and would otherwise find it null.
        ButterKnife.bind(this, contentView);
        this.context = context;

        initContextView();
    }

    private void initContextView() {
        dialogAddUserMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
