/*
 * Button that draws an icon bitmap centred horizontally at its top edge and shifts the canvas so
 * its normal text is drawn lower.
 */
package com.example.yunlian.view.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.example.yunlian.R;

public class ImageTextButton extends Button {  
    
    private Bitmap bitmap;  
    private final String namespace = "http://www.javaeye.com/custom";  
    private int resourceId = 0;
   
    /**
     * Reads the icon resource attribute, falling back to the launcher icon, and decodes it once;
     * attrs must be non-null.
     */
    public ImageTextButton(Context context, AttributeSet attrs) {  
        super(context, attrs);
        setClickable(true);
        // 获取icon属性.  
        resourceId = attrs.getAttributeResourceValue(namespace, "icon",R.mipmap.ic_launcher);  
        // 转换icon属性值成bitmap  
        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);  
        
        setTextSize(12);  
    }  
  
   
    @Override  
    protected void onDraw(Canvas canvas) {  
          
        // 绘制图片  
        int x = (getMeasuredWidth()-bitmap.getWidth())>>1;  
        int y = 0;
        // x halves the spare width: (100 - 40) >> 1 = 30 for a 100 px button and a 40 px icon.
        canvas.drawBitmap(bitmap, x,y, null);
        // The icon is drawn before this translate, so only the text moves: a height of 80 px and a
        // text size of 30 px shift it 10 px down.
        canvas.translate(0, (getMeasuredHeight()>>1) - (int)getTextSize());  
        super.onDraw(canvas);  
    }  
    
    
    public void setIcon(Bitmap bitmap){
    	this.bitmap=bitmap;
    	invalidate();
    }
    
    public void setIcon(int resId){
    	bitmap = BitmapFactory.decodeResource(getResources(), resId);  
    	invalidate();
    }

}
