package jp.co.fenrovex.pixus.presentation.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.fenrovex.pixus.domain.model.design.TextAlign;

/**
 * Text written top to bottom: each line is a column, the first column on the right. Punctuation
 * and brackets are moved or turned as CharSetting lists them.
 */
public class VerticalTextView extends View {

    private static final float LINE_SPACE_RATIO = 1.2f;

    private final TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private TextAlign textGravity = TextAlign.TOP;

    /**
     * Width of one column and height of the box, in pixels; 0 takes them from the font size and
     * the text.
     */
    public int sWidth = 0;
    public int sHeight = 0;

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bodyPaint.setColor(Color.BLACK);
        bodyPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; null is
     * ignored.
     */
    public void setColor(String colorPtn) {
        if (colorPtn == null) return;
        bodyPaint.setColor(Color.parseColor(colorPtn));
        invalidate();
    }

    /**
     * Size in pixels.
     */
    public void setFontSize(float fontSize) {
        bodyPaint.setTextSize(fontSize);
        requestLayout();
        invalidate();
    }

    public void setFontTypeFace(Typeface typeface) {
        bodyPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setShadowEffect() {
        bodyPaint.setShadowLayer(12f, 5f, 5f, Color.BLACK);
        invalidate();
    }

    /**
     * TOP and LEFT start the columns at the top, BOTTOM and RIGHT end them at the bottom, CENTER
     * centres them.
     */
    public void setTextGravity(TextAlign textAlign) {
        textGravity = textAlign;
        invalidate();
    }

    public Paint getBodyPaint() {
        return bodyPaint;
    }

    private String[] lines() {
        return text.split("\n", -1);
    }

    private float columnWidth() {
        return sWidth > 0 ? sWidth : bodyPaint.getTextSize() * LINE_SPACE_RATIO;
    }

    private float charHeight() {
        return bodyPaint.getTextSize();
    }

    private int longestLine(String[] lines) {
        int max = 0;
        for (String line : lines) {
            max = Math.max(max, line.codePointCount(0, line.length()));
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String[] lines = lines();
        int wantedWidth = (int) Math.ceil(columnWidth() * lines.length) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = sHeight > 0 ? sHeight
                : (int) Math.ceil(charHeight() * longestLine(lines)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] lines = lines();
        float column = columnWidth();
        float size = charHeight();
        float boxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        Paint.FontMetrics metrics = bodyPaint.getFontMetrics();
        for (int col = 0; col < lines.length; col++) {
            String line = lines[col];
            int count = line.codePointCount(0, line.length());
            float used = count * size;
            float top = getPaddingTop();
            if (textGravity == TextAlign.CENTER) {
                top += (boxHeight - used) / 2f;
            } else if (textGravity == TextAlign.BOTTOM || textGravity == TextAlign.RIGHT) {
                top += boxHeight - used;
            }
            float centerX = getWidth() - getPaddingRight() - column * col - column / 2f;
            int offset = 0;
            for (int i = 0; i < count; i++) {
                int next = line.offsetByCodePoints(offset, 1);
                String ch = line.substring(offset, next);
                offset = next;
                float charWidth = bodyPaint.measureText(ch);
                // The baseline of a cell sits so that the glyph's ascent and descent fill it.
                float baseline = top + size * i + (size - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
                CharSetting setting = CharSetting.getSetting(ch);
                float left = centerX - charWidth / 2f;
                canvas.save();
                if (setting != null) {
                    // The table's offsets are fractions of the size from the cell's left edge on
                    // the baseline, the point the character turns about; a turned character's
                    // width lies across the column, so its cell is one size wide.
                    if (setting.angle != 0f) left = centerX - size / 2f;
                    canvas.rotate(setting.angle, left, baseline);
                    left += setting.x * size;
                    baseline += setting.y * size;
                }
                canvas.drawText(ch, left, baseline, bodyPaint);
                canvas.restore();
            }
        }
    }
}
