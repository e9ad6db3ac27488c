// Stand-in for the CircleView library's view (com.mikhaellopez.circleview.CircleView): a view that draws a
// filled circle in circleColor (white until set; a layout may give it with android:color).
package com.mikhaellopez.circleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        int colorRes = attrs != null ? attrs.getAttributeResourceValue(ANDROID_NS, "color", 0) : 0;
        paint.setColor(colorRes != 0 ? context.getColor(colorRes)
                : attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "color", Color.WHITE) : Color.WHITE);
    }

    public int getCircleColor() {
        return paint.getColor();
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, Math.min(width, height) / 2f, paint);
    }
}
