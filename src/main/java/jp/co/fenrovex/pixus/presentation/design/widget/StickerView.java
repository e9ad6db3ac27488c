package jp.co.fenrovex.pixus.presentation.design.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.domain.model.design.LayerModel;
import jp.co.fenrovex.pixus.presentation.design.StickerScaleLimitSize;
import jp.co.fenrovex.util.ConvertUtil;

/**
 * Base for a movable layer of the design with a selection border, a delete button and a
 * scale/rotate handle. The view is STICKER_OFFSET dp larger than the layer: the main view sits
 * inside a margin of half the offset on every side, and the buttons sit on the corners over that
 * margin. Positions and sizes of the layer are in design units; designScale turns them into
 * pixels.
 */
public abstract class StickerView extends FrameLayout {

    private static final int STICKER_OFFSET = 38;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_CLICK = 2;

    private LayerModel mLayerData;
    private double mDesignScale = 1.0;
    private String mDesignFolder = "";
    private int frameOffset;
    private View viewBorder;
    private ImageView imageViewDelete;
    private ImageView imageViewScale;

    private OnStickerListener mStickerListener;
    private OnStickerChange mStickerChange;
    private OnClickMainViewListener mMainViewClickListener;
    private boolean mIsSelected = false;
    private boolean mIsActive = true;

    private int mode = MODE_NONE;
    private boolean isMoved = false;
    private float moveStartX;
    private float moveStartY;
    private float downRawX;
    private float downRawY;
    private long lastTapTime = 0L;

    // scale/rotate handle state, taken when the finger goes down on the handle
    private float centerX;
    private float centerY;
    private float scaleStartDistance;
    private float scaleStartAngle;
    private float scaleStartRotation;
    private int scaleStartWidth;
    private int scaleStartHeight;
    private float lastScale = 1f;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from the constructors, before any subclass field is initialised, so getMainView() has
     * to create its view on demand.
     */
    private void init(Context context) {
        frameOffset = ConvertUtil.INSTANCE.getOffsetSizeValueImportant(STICKER_OFFSET, context);
        int margin = frameOffset / 2;

        viewBorder = new View(context);
        GradientDrawable border = new GradientDrawable();
        border.setColor(0x00000000);
        border.setStroke(convertDpToPixel(1f, context), ContextCompat.getColor(context, R.color.colorPrimary));
        viewBorder.setBackground(border);
        viewBorder.setVisibility(View.GONE);
        LayoutParams lpBorder = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lpBorder.setMargins(margin, margin, margin, margin);

        LayoutParams lpMain = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lpMain.setMargins(margin, margin, margin, margin);

        imageViewDelete = new ImageView(context);
        imageViewDelete.setImageResource(R.drawable.ic_canon_icon_trash);
        imageViewDelete.setVisibility(View.GONE);
        LayoutParams lpDelete = new LayoutParams(frameOffset, frameOffset);
        lpDelete.gravity = Gravity.START | Gravity.TOP;

        imageViewScale = new ImageView(context);
        imageViewScale.setImageResource(R.drawable.btn_rotate);
        imageViewScale.setVisibility(View.GONE);
        LayoutParams lpScale = new LayoutParams(frameOffset, frameOffset);
        lpScale.gravity = Gravity.END | Gravity.BOTTOM;

        addView(viewBorder, lpBorder);
        addView(getMainView(), lpMain);
        addView(imageViewDelete, lpDelete);
        addView(imageViewScale, lpScale);

        // The sticker itself and its main view share one listener, so a touch on the margin drags
        // as well; the handle and the delete button have their own.
        setOnTouchListener(mTouchListener);
        getMainView().setOnTouchListener(mTouchListener);
        imageViewScale.setOnTouchListener(mScaleTouchListener);
        imageViewDelete.setOnClickListener(v -> {
            if (mStickerListener != null) mStickerListener.onDeleteSticker(this);
        });
    }

    public abstract View getMainView();

    /**
     * Places the view from the layer: left 100 at scale 2 gives x 200 minus half the offset, so the
     * main view, not the border margin, lands on the layer's position.
     */
    public void setLayerData(LayerModel layerData, double designScale, String designFolder) {
        applyLayer(layerData, designScale, designFolder);
    }

    public void updateTrimmingPicture(LayerModel layerData, double designScale, String designFolder) {
        applyLayer(layerData, designScale, designFolder);
    }

    private void applyLayer(LayerModel layerData, double designScale, String designFolder) {
        mLayerData = layerData;
        mDesignScale = designScale;
        mDesignFolder = designFolder;
        setRotation(layerData.getAngle());
        setX((float) (layerData.getLeft() * designScale - frameOffset / 2.0));
        setY((float) (layerData.getTop() * designScale - frameOffset / 2.0));
    }

    public LayerModel getLayerData() {
        return mLayerData;
    }

    public void setLayerData(LayerModel layerData) {
        mLayerData = layerData;
    }

    // Protected, for subclasses only: inside DesignActivity's run blocks on a sticker, the names
    // designScale and designFolder must reach the activity's own values, not these.
    protected double getDesignScale() {
        return mDesignScale;
    }

    protected void setDesignScale(double designScale) {
        mDesignScale = designScale;
    }

    protected String getDesignFolder() {
        return mDesignFolder;
    }

    protected void setDesignFolder(String designFolder) {
        mDesignFolder = designFolder;
    }

    public ImageView getImageViewScale() {
        return imageViewScale;
    }

    public LayerModel getLayerObject() {
        return mLayerData;
    }

    public String getLayerId() {
        return mLayerData == null ? null : mLayerData.getId();
    }

    /**
     * The inverse of setLayerData. It writes the current geometry into the layer itself and returns
     * that same object; copyLayerToCache builds a new one instead.
     */
    public LayerModel getLayerObjectToSave() {
        mLayerData.setLeft((getX() + frameOffset / 2.0) / mDesignScale);
        mLayerData.setTop((getY() + frameOffset / 2.0) / mDesignScale);
        mLayerData.setAngle(Math.round(getRotation()));
        mLayerData.setWidth((currentWidth() - frameOffset) / mDesignScale);
        mLayerData.setHeight((currentHeight() - frameOffset) / mDesignScale);
        return mLayerData;
    }

    /**
     * A copy of the layer with the current geometry, kept by the undo cache.
     */
    public LayerModel copyLayerToCache() {
        LayerModel layer = mLayerData.cloneLayer();
        layer.setLeft((getX() + frameOffset / 2.0) / mDesignScale);
        layer.setTop((getY() + frameOffset / 2.0) / mDesignScale);
        layer.setAngle(Math.round(getRotation()));
        layer.setWidth((currentWidth() - frameOffset) / mDesignScale);
        layer.setHeight((currentHeight() - frameOffset) / mDesignScale);
        layer.setFontFamily(mLayerData.getFontFamily());
        layer.setLineCount(mLayerData.getLineCount());
        layer.setTextStyle(mLayerData.getTextStyle());
        layer.setTextSizeAddNew(mLayerData.getTextSizeAddNew());
        layer.setAddLocal(mLayerData.isAddLocal());
        layer.setTrimmedModel(mLayerData.getTrimmedModel());
        return layer;
    }

    /**
     * The size asked of the parent wins over the measured one: a scale gesture sets it before the
     * next layout pass.
     */
    private int currentWidth() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp != null && lp.width > 0 ? lp.width : getWidth();
    }

    private int currentHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp != null && lp.height > 0 ? lp.height : getHeight();
    }

    public void setVisibleBorderAndButton() {
        viewBorder.setVisibility(View.VISIBLE);
        imageViewDelete.setVisibility(View.VISIBLE);
        imageViewScale.setVisibility(View.VISIBLE);
    }

    public void setGoneBorderAndButton() {
        viewBorder.setVisibility(View.GONE);
        imageViewDelete.setVisibility(View.GONE);
        imageViewScale.setVisibility(View.GONE);
    }

    public void setSelect() {
        mIsSelected = true;
        setVisibleBorderAndButton();
    }

    public void clearSelect() {
        mIsSelected = false;
        setGoneBorderAndButton();
    }

    public boolean isSelect() {
        return mIsSelected;
    }

    /**
     * An inactive sticker ignores touches, which then reach the views below it.
     */
    public void isActiveSticker(boolean active) {
        mIsActive = active;
    }

    public void setStickerListener(OnStickerListener listener) {
        mStickerListener = listener;
    }

    public void setStickerChanged(OnStickerChange listener) {
        mStickerChange = listener;
    }

    /**
     * With a main view listener the sticker no longer moves: a tap hands its layer to the listener.
     */
    public void setMainViewOnClickListener(OnClickMainViewListener listener) {
        mMainViewClickListener = listener;
    }

    /**
     * Takes the position, size and rotation of another sticker, as the edit overlay and the layer
     * it edits follow each other.
     */
    public void doUpdateSticker(StickerView source) {
        setX(source.getX());
        setY(source.getY());
        setRotation(source.getRotation());
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = source.currentWidth();
            lp.height = source.currentHeight();
            setLayoutParams(lp);
        }
    }

    private final OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isEnabled() || !mIsActive) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    isMoved = false;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    moveStartX = downRawX;
                    moveStartY = downRawY;
                    if (mMainViewClickListener != null) {
                        mode = MODE_CLICK;
                        return true;
                    }
                    mode = MODE_DRAG;
                    if (mStickerListener != null) mStickerListener.onStickerSelected(StickerView.this);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!isMoved) {
                        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                        if (Math.abs(event.getRawX() - downRawX) <= slop && Math.abs(event.getRawY() - downRawY) <= slop) {
                            return true;
                        }
                        isMoved = true;
                        if (mode == MODE_DRAG && mStickerChange != null) mStickerChange.onBeforeChanged();
                    }
                    if (mode == MODE_DRAG) {
                        // Raw coordinates, because this view moves under the finger; the start is
                        // reset on every move, so each delta is incremental.
                        setX(getX() + (event.getRawX() - moveStartX));
                        setY(getY() + (event.getRawY() - moveStartY));
                        moveStartX = event.getRawX();
                        moveStartY = event.getRawY();
                        if (mStickerListener != null) mStickerListener.onStickerMoving(StickerView.this);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (mode == MODE_CLICK) {
                        if (!isMoved) mMainViewClickListener.onMainViewClicked(mLayerData);
                    } else if (mode == MODE_DRAG) {
                        if (isMoved) {
                            if (mStickerChange != null) mStickerChange.onAfterChanged();
                            if (mStickerListener != null) mStickerListener.onStickerShowActions(StickerView.this);
                        } else {
                            long now = event.getEventTime();
                            boolean isDoubleTap = now - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
                            lastTapTime = isDoubleTap ? 0L : now;
                            if (mStickerListener != null) {
                                if (isDoubleTap) mStickerListener.onStickerDoubleClick(StickerView.this);
                                else mStickerListener.onStickerShowActions(StickerView.this);
                            }
                        }
                    }
                    mode = MODE_NONE;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (mode == MODE_DRAG && isMoved && mStickerChange != null) mStickerChange.onAfterChanged();
                    mode = MODE_NONE;
                    return true;
                default:
                    return true;
            }
        }
    };

    /**
     * The handle scales the sticker by the finger's distance from the centre and turns it by the
     * change of the finger's angle around the centre; the centre stays in place.
     */
    private final OnTouchListener mScaleTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isEnabled() || !mIsActive) return false;
            float[] finger = mapToWindow(v, event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    float[] center = mapToWindow(StickerView.this, getWidth() / 2f, getHeight() / 2f);
                    centerX = center[0];
                    centerY = center[1];
                    scaleStartDistance = (float) Math.hypot(finger[0] - centerX, finger[1] - centerY);
                    scaleStartAngle = angleOf(finger[0] - centerX, finger[1] - centerY);
                    scaleStartRotation = getRotation();
                    scaleStartWidth = currentWidth();
                    scaleStartHeight = currentHeight();
                    lastScale = 1f;
                    if (mStickerChange != null) mStickerChange.onBeforeChanged();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (scaleStartDistance <= 0f) return true;
                    float scale = (float) Math.hypot(finger[0] - centerX, finger[1] - centerY) / scaleStartDistance;
                    int newWidth = Math.round((scaleStartWidth - frameOffset) * scale) + frameOffset;
                    int newHeight = Math.round((scaleStartHeight - frameOffset) * scale) + frameOffset;
                    // Never smaller than the buttons around it, and never past the print limit.
                    if (newWidth > 2 * frameOffset && newHeight > 2 * frameOffset
                            && !StickerScaleLimitSize.Companion.isOverLimitSize(newWidth, newHeight)) {
                        float middleX = getX() + currentWidth() / 2f;
                        float middleY = getY() + currentHeight() / 2f;
                        ViewGroup.LayoutParams lp = getLayoutParams();
                        lp.width = newWidth;
                        lp.height = newHeight;
                        setLayoutParams(lp);
                        setX(middleX - newWidth / 2f);
                        setY(middleY - newHeight / 2f);
                        lastScale = scale;
                    }
                    setRotation(scaleStartRotation + angleOf(finger[0] - centerX, finger[1] - centerY) - scaleStartAngle);
                    if (mStickerListener != null) mStickerListener.onScaleSticker(StickerView.this);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mStickerListener != null) mStickerListener.onFontChangeStickerVerticalText(lastScale);
                    if (mStickerChange != null) mStickerChange.onAfterChanged();
                    return true;
                default:
                    return true;
            }
        }
    };

    /**
     * Maps a point of a view into window coordinates through the transforms (rotation, zoom) of
     * the view and all its parents, as touch dispatch does.
     */
    private static float[] mapToWindow(View view, float x, float y) {
        float[] point = {x, y};
        View current = view;
        while (true) {
            current.getMatrix().mapPoints(point);
            point[0] += current.getLeft();
            point[1] += current.getTop();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) break;
            current = (View) parent;
            point[0] -= current.getScrollX();
            point[1] -= current.getScrollY();
        }
        return point;
    }

    private static float angleOf(float dx, float dy) {
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /**
     * Distance between the first two pointers; the event must hold at least two.
     */
    protected float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from -180 to 180.
     */
    protected float getRotationFromTwoFinger(MotionEvent event) {
        return angleOf(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public static int convertDpToPixel(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public interface OnStickerListener {
        void onStickerSelected(StickerView sticker);

        void onStickerShowActions(StickerView sticker);

        void onStickerMoving(StickerView sticker);

        void onScaleSticker(StickerView sticker);

        void onDeleteSticker(StickerView sticker);

        void onStickerDoubleClick(StickerView sticker);

        void onFontChangeStickerVerticalText(float scale);
    }

    public interface OnStickerChange {
        void onBeforeChanged();

        void onAfterChanged();
    }

    public interface OnClickMainViewListener {
        void onMainViewClicked(LayerModel layerModel);
    }
}
