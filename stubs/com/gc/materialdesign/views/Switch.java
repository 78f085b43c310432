/*
 * Stand-in for the MaterialDesign library's Switch, which no registry serves: only what the
 * settings screen calls. A touch flips it and tells its OnCheckListener (not its click listener);
 * it shows its state as one rounded bar, teal when on and grey when off.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Switch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;
    private OnCheckListener onCheckListener;

    public Switch(Context context, AttributeSet attrs) {
        // Layout attributes such as the starting check state and the colour are not read here,
        // unlike the library's Switch, so it always starts off and teal.
        super(context, attrs);
    }

    public void setChecked(boolean check) {
        this.check = check;
        invalidate();
    }

    public boolean isCheck() {
        return check;
    }

    public void setOncheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setChecked(!check);
            if (onCheckListener != null) {
                onCheckListener.onCheck(this, check);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(check ? 0xFF009688 : 0xFFBDBDBD);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }

    public interface OnCheckListener {
        void onCheck(Switch view, boolean check);
    }
}
