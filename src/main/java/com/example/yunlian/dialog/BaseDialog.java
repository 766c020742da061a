/*
 * Base for dialogs that build their content after construction. onCreate calls setTitleContent,
 * then setContainer, then setWindowParams, so a subclass's views exist before the window width is
 * set. Clicks routed through viewOnClickListen are forwarded to OnClickListenEvent.
 */
package com.example.yunlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yunlian.R;
import com.example.yunlian.utils.Config;

public abstract class BaseDialog extends Dialog implements DialogInterface {
	/**
	 * 显示的视图
	 */
	private Window window = null;
	

	public BaseDialog(Context context) {
		super(context, R.style.my_dialog);
		this.window = getWindow();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleContent();
		setContainer();
		setWindowParams();
	}
	

	@Override
	protected void onStop() {
		
	}
	

	public void setWindowParams() {
		
		WindowManager.LayoutParams p = window.getAttributes();
		// The width is 80% of Config.SCREEN_WIDTH; for example, 1080 px gives 864.
		p.width = (int) (Config.SCREEN_WIDTH * 0.8);
		window.setAttributes(p);
	}
	

	public void addView(View view) {
		if (window != null)
			window.setContentView(view);
	}

    public View.OnClickListener viewOnClickListen = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            OnClickListenEvent(v);
        }
    };
}
