/*
 * Draws a hold-to-talk voice overlay: a large arc along the bottom of the screen, a cancel circle
 * above it, and a speech bubble with a live level waveform or a countdown. init derives every
 * position from the display size, so all geometry is in raw screen pixels. Touches arrive through
 * responseTouchEvent: DOWN starts recording, MOVE switches mCurrentStatus between LEFT (over the
 * cancel circle) and CENTER, and UP stops or cancels and hides the view. onDraw picks its layers
 * from mCurrentStatus, while newRefreshElement and refreshTimeOut feed the waveform list and
 * countdown. The callback is used on every touch without a null check, so setOprCallback must come
 * first.
 */
package com.quavator.hqnews.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.base.common.util.Utils;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.VoiceOprCallBack;
import com.quavator.hqnews.util.VoiceViewStatus;

import java.util.LinkedList;

/**
 * 流程图：<br/>
 * 按下 - 正中间移动 - 松开发送
 * 按下 - 左边移动 - 松开取消
 *
 * 显示当前状态
 * 1，松开，发送，还是取消
 */
public class VoiceArcView extends ViewGroup {

    private int screenWidth = 0;
    private int screenHeight = 0;

    private int mBackColor = 0;

    private Path mRealPath = null;
    private Path mInnerPath = null;
    private Path mPath = null;
    private Path mRightPath = null;
    private Path mLeftPath = null;

    private int hLine;
    private int vLine;
    private int mTop;
    private int mLeft;
    private int mRight;
    private int mBottom;
    private android.graphics.RectF mRect = null;
    private android.graphics.RectF mRealRect = null;
    private android.graphics.RectF mInnerRect = null;
    private RectF mLeftVoiceRect = null;
    private RectF mCenterVoiceRect = null;
    private RectF mRightVoiceRect = null;
    private RectF mResultContentRect = null;
    private RectF mResultTextRect = new RectF();
    private Rect mResultSendRect = null;
    private Rect mResultCancelRect = null;

    private boolean mLeftStatus = false;
    private boolean mRightStatus = false;

    private float[] mLeftPosArray = {0, 0};
    private float[] mLeftTanArray = {0, 0};
    private float[] mRightPosArray = {0, 0};
    private float[] mRightTanArray = {0, 0};

    private String mCurrentString = "";
    private VoiceViewStatus mCurrentStatus = VoiceViewStatus.INIT;

    private boolean hasResultContent = false;

    private float cRadiusOrigin = 80;
    private float cRadiusScale = 100;

    private Matrix leftMatrix = null;
    private Matrix leftMatrix1 = null;
    private Matrix rightMatrix = null;

    private Float lineWidth = 5f;
    private Float textSize = 40f;
    private VoiceOprCallBack mVoiceOprCallback;

    private String DEFAULT_TEXT = "";
    private String voiceMessage = DEFAULT_TEXT;
    private int MIN_WAVE_H = 3;
    private int MAX_WAVE_H = 10;
    private int[] DEFAULT_WAVE_HEIGHT = {3, 3, 3, 3, 3, 3, 3, 3, 3, 3};

    private RectF rectRight = new RectF();
    private RectF rectLeft = new RectF();
    private RectF rectCenter = new RectF();
    private LinkedList<Integer> list = new LinkedList<>();

    private int mArrowTriangle = 20;

    // 0 is send, 1 is cancel
    private int resultTouchStatus = 0;

    /**
     * These initializers run before any constructor body, so init and initMatrix can already read
     * the icons' intrinsic sizes.
     */
    private final Drawable bottomVoiceIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_volume_up_24, null);
    private final Drawable leftVoiceIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_del_gray_light, null);
    private final Drawable leftVoiceIcon1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_del_gray_deep, null);
    private final Drawable rightVoiceIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_translate_24, null);
    /**
     * Countdown seconds shown in the CENTER bubble; -1 means no countdown, and the waveform is
     * drawn instead.
     */
    private int mTime = -1;

    public VoiceArcView(Context context) {
        super(context);
        init(context);
    }

    public VoiceArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Reads the display size and builds the arcs, the anchor points with their icon matrices, and
     * the default waveform, all in screen coordinates.
     */
    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;

        // Example for a 1080x1920 display: hLine 540, vLine 1440, mLeft -540, mRight 1620, mTop
        // 1440, mBottom 3600, so each oval below is 2160 square, a circle of radius screenWidth
        // centred on x 540.
        hLine = screenWidth / 2;
        vLine = screenHeight * 3 / 4;
        mLeft = (0 - screenWidth) / 2;
        Log.i("tagg", mLeft + "=mLeft");
        mRight = screenWidth * 3 / 2;
        mTop = screenHeight * 3 / 4;
        mBottom = mTop + screenWidth * 2;

        mRect = new android.graphics.RectF(mLeft, mTop - 200, mRight, mBottom - 200); // -200
        mRealRect = new android.graphics.RectF(mLeft, mTop - 100, mRight, mBottom - 100); // -100
        mInnerRect = new android.graphics.RectF(mLeft, mTop - 80, mRight, mBottom - 80); // -80
        mBackColor = 0xFF444444;

        mPath = new Path();
        // 圆形的ＸＹ
        float cX = screenWidth / 2;
        // Centre y is mTop + screenWidth - 200, which matches the centre of mRect (1240..3400
        // gives 2320 in the example).
        float cY = mTop + (float) screenWidth - 200;
        Log.i("tagg", screenWidth + "==" + screenHeight);
        mPath.addCircle(cX, cY, (float) screenWidth, Path.Direction.CW);

        mRealPath = new Path();
        float cX1 = screenWidth / 2;
        // The visible bottom circle sits 30 px lower than mTop + screenWidth, so its top edge is
        // at mTop + 30 (1470 in the example).
        float cY1 = mTop + (float) screenWidth + 30;
        mRealPath.addCircle(cX1, cY1, (float) screenWidth, Path.Direction.CW);

        mInnerPath = new Path();
        float cX2 = screenWidth / 2;
        float cY2 = mTop + (float) screenWidth - 20;
        mInnerPath.addCircle(cX2, cY2, (float) screenWidth, Path.Direction.CW);

        mLeftPath = new Path();
        // In Android angles, 270° is the top of the oval, so the start point is (screenWidth/2,
        // mTop - 200), e.g. (540, 1240), with a clockwise tangent of about (1, 0).
        mLeftPath.addArc(mRect, 270, 10);
        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(mLeftPath, true);
        Log.i("tagg", "mLeftPosArray1=" + mLeftPosArray[0] + "  " + mLeftTanArray[0]);
        // The start position and tangent are read at distance 0; the boolean result gates whether
        // updateLeftItem draws the cancel circle.
        mLeftStatus = pathMeasure.getPosTan(0, mLeftPosArray, mLeftTanArray);
        Log.i("tagg", "mLeftPosArray2=" + mLeftPosArray[0] + "  " + mLeftTanArray[0]);
        // leftMatrix and leftMatrix1 are identical, one for the light icon and one for the dark
        // icon, because both icons sit on the same point.
        leftMatrix = initMatrix(mLeftPosArray, mLeftTanArray, true);
        leftMatrix1 = initMatrix(mLeftPosArray, mLeftTanArray, true);

        mLeftVoiceRect = new RectF();
        float lVX = mLeftPosArray[0];
        float lVY = mLeftPosArray[1];
        // The cancel bubble is 150 dp wide centred on the anchor x, and lies between 200 dp and
        // 125 dp above the anchor point.
        mLeftVoiceRect.left = lVX - Utils.dp2px(75f);
        mLeftVoiceRect.right = lVX + Utils.dp2px(75f);
        mLeftVoiceRect.top = lVY - Utils.dp2px(200f);
        mLeftVoiceRect.bottom = lVY - Utils.dp2px(125f);

        mCenterVoiceRect = new RectF();
        float hlVX = screenWidth / 2;
        float hlVY = mLeftPosArray[1];
        mCenterVoiceRect.left = hlVX - Utils.dp2px(75f);
        mCenterVoiceRect.right = hlVX + Utils.dp2px(75f);
        mCenterVoiceRect.top = hlVY - Utils.dp2px(200f);
        mCenterVoiceRect.bottom = hlVY - Utils.dp2px(125f);

        mRightPath = new Path();
        // The right anchor starts at 290° and is measured the same way; initMatrix adds 180° to
        // its tangent angle when rotating the icon.
        mRightPath.arcTo(mRect, 290, -10);
        PathMeasure pathMeasure1 = new PathMeasure();
        pathMeasure1.setPath(mRightPath, true);
        mRightStatus = pathMeasure1.getPosTan(0, mRightPosArray, mRightTanArray);
        rightMatrix = initMatrix(mRightPosArray, mRightTanArray, false);

        // The waveform list must hold at least ten entries, because drawWaveLine reads indices 0
        // to 9.
        resetList(list, DEFAULT_WAVE_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        // The four touch states share the arc layout and differ only inside the helpers; RESULT
        // draws its own layout instead.
        switch (mCurrentStatus) {
            case INIT:
            case LEFT:
            case RIGHT:
            case CENTER:
                updateLeftItem(canvas, paint);
                updateBottomLayout(canvas, paint);
                updateVoiceLayout(canvas, paint);
                break;
            case RESULT:
                updateResultLayout(canvas, paint);
                break;
        }
    }

    /**
     * In LEFT, draws a white circle of radius cRadiusScale with the dark icon; otherwise it draws
     * a grey circle of radius cRadiusOrigin with the light icon. setMatrix replaces the whole
     * canvas matrix, and restore brings it back.
     */
    private void updateLeftItem(Canvas canvas, Paint paint) {
        paint.reset();
        float cX = mLeftPosArray[0];
        float cY = mLeftPosArray[1];
        int iconW = leftVoiceIcon.getIntrinsicWidth();
        int iconH = leftVoiceIcon.getIntrinsicHeight();
        if (mLeftStatus) {
            switch (mCurrentStatus) {
                case LEFT: {
                    paint.setColor(getResources().getColor(R.color.white));
                    canvas.drawCircle(cX, cY, cRadiusScale, paint);
                    canvas.save();
                    leftVoiceIcon1.setBounds(0, 0, iconW, iconH);
                    canvas.setMatrix(leftMatrix1);
                    leftVoiceIcon1.draw(canvas);
                }
                break;
                default: {
                    paint.setColor(getResources().getColor(R.color.color_595959));
                    canvas.drawCircle(cX, cY, cRadiusOrigin, paint);
                    canvas.save();
                    leftVoiceIcon.setBounds(0, 0, iconW, iconH);
                    canvas.setMatrix(leftMatrix);
                    leftVoiceIcon.draw(canvas);
                }
                break;
            }
        }
        canvas.restore();
    }

    /**
     * Draws a circle at the right anchor, green and enlarged in RESULT and grey otherwise, then
     * the right icon placed by rightMatrix.
     */
    private void updateRightItem(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        float hX = mRightPosArray[0];
        float hY = mRightPosArray[1];
        if (mRightStatus) {
            switch (mCurrentStatus) {
                case RESULT: {
                    paint.setColor(0xFF00FF00);
                    canvas.drawCircle(hX, hY, cRadiusScale, paint);
                }
                break;
                default: {
                    paint.setColor(0xFFCCCCCC);
                    canvas.drawCircle(hX, hY, cRadiusOrigin, paint);
                }
                break;
            }
        }
        canvas.save();
        int iW = rightVoiceIcon.getIntrinsicWidth();
        int iH = rightVoiceIcon.getIntrinsicHeight();
        rightVoiceIcon.setBounds(0, 0, iW, iH);
        canvas.setMatrix(rightMatrix);
        rightVoiceIcon.draw(canvas);
        canvas.restore();
    }

    /**
     * Fills mRealPath and then strokes it 10 px wide with the same Paint, which is left in STROKE
     * style for the next helper.
     */
    private void updateBottomLayout(Canvas canvas, Paint paint) {
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.color_c3));
        canvas.drawPath(mRealPath, paint);
        paint.setColor(getResources().getColor(R.color.color_B9B8B8));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        canvas.drawPath(mRealPath, paint);

        // The speaker icon shows only once a touch has moved the state away from INIT. It is
        // centred on hLine and placed screenHeight/8 below the inner arc's top.
        if(mCurrentStatus != VoiceViewStatus.INIT) {
            canvas.save();
            int iW = bottomVoiceIcon.getIntrinsicWidth();
            int iH = bottomVoiceIcon.getIntrinsicHeight();
            bottomVoiceIcon.setBounds(0, 0, iW, iH);
            canvas.translate((hLine - iW / 2), mInnerRect.top + screenHeight / 8);
            bottomVoiceIcon.draw(canvas);
            canvas.restore();
        }
    }

    private void showNoContentView() {
    }

    /**
     * Draws the speech bubble for the current state. LEFT shows a red bubble over the cancel point
     * with the wave and a release-to-cancel label; CENTER shows a green bubble with the wave or
     * the countdown.
     */
    private void updateVoiceLayout(Canvas canvas, Paint paint) {
        paint.reset();
        switch (mCurrentStatus) {
            case LEFT:
                paint.setColor(getResources().getColor(R.color.color_voice_red));
                canvas.drawRoundRect(mLeftVoiceRect, 10, 10, paint);
                // Integer centre of the bubble, used as the waveform's middle.
                int lH = (int)((mLeftVoiceRect.right + mLeftVoiceRect.left) / 2);
                int lV = (int)((mLeftVoiceRect.bottom + mLeftVoiceRect.top) / 2);
                drawTrigAngle(mLeftPosArray[0], mLeftVoiceRect, paint, canvas);
                drawWaveLine(lH, lV, canvas, paint);
                paint.setColor(getResources().getColor(R.color.color_c3));
                paint.setTextSize(40);
                canvas.drawText("松开取消", mLeftPosArray[0] - 80, mLeftPosArray[1] - 120, paint);
                break;
            case CENTER:
                paint.setColor(0xFF00FF00);
                canvas.drawRoundRect(mCenterVoiceRect, 10, 10, paint);
                drawTrigAngle((float)hLine, mCenterVoiceRect, paint, canvas);
                float mH = (mCenterVoiceRect.right + mCenterVoiceRect.left) / 2;
                float mV = (mCenterVoiceRect.bottom + mCenterVoiceRect.top) / 2;
                // 显示倒计时
                if(mTime > -1) {
                    paint.setColor(getResources().getColor(R.color.color_voice_green_deep));
                    paint.setTextSize(50);
                    canvas.drawText(mTime + "S 后将停止录音", mH - Utils.dp2px(50f), mV + Utils.dp2px(5f), paint);
                } else {
                    drawWaveLine((int) mH, (int) mV, canvas, paint);
                }
                break;
            case RIGHT:
                break;
            default:
                // Schedules another frame for states that draw no bubble here.
                invalidate();
                break;
        }
    }

    /**
     * Draws a downward triangle under the bubble's bottom edge, 2 * mArrowTriangle wide and
     * mArrowTriangle deep (40 by 20), with its apex at offsetX, in the bubble's current colour.
     */
    private void drawTrigAngle(Float offsetX, RectF rectF, Paint paint, Canvas canvas) {
        Path path = new Path();
        path.moveTo(offsetX - mArrowTriangle, rectF.bottom);
        path.lineTo(offsetX + mArrowTriangle, rectF.bottom);
        path.lineTo(offsetX, rectF.bottom + mArrowTriangle);
        path.lineTo(offsetX, rectF.bottom + mArrowTriangle);
        path.lineTo(offsetX - mArrowTriangle, rectF.bottom);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws ten mirrored bar pairs plus a fixed centre bar. Each bar is lineWidth wide, and bar i
     * is list.get(i) * lineWidth tall. With lineWidth 5, bar 0 on the right spans mid+5..mid+10
     * and is 15 tall at the default height of 3.
     */
    private void drawWaveLine(int iMiddleX, int iMiddleY, Canvas canvas, Paint paint) {
        paint.reset();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        for (int i = 0; i < 10; i++) {
            rectRight.left = (float) (iMiddleX + lineWidth * 2.0 * i + 0 + lineWidth);
            rectRight.top = iMiddleY - list.get(i) * lineWidth / 2;
            rectRight.right = iMiddleX + lineWidth * 2.0f * i + 0 + lineWidth * 2.0f;
            rectRight.bottom = iMiddleY + list.get(i) * lineWidth / 2;

            rectLeft.left = iMiddleX - (float) (lineWidth * 2.0 * i + 0 + lineWidth * 2);
            rectLeft.top = iMiddleY - list.get(i) * lineWidth / 2;
            rectLeft.right = iMiddleX - (lineWidth * 2.0f * i + 0 + lineWidth);
            rectLeft.bottom = iMiddleY + list.get(i) * lineWidth / 2;
            canvas.drawRoundRect(rectRight, 5, 5, paint);
            canvas.drawRoundRect(rectLeft, 5, 5, paint);
        }
        // The centre bar is always 8 * lineWidth tall (40 px), whatever the input level.
        rectCenter.left = iMiddleX - lineWidth / 2;
        rectCenter.top = iMiddleY - 4 * lineWidth;
        rectCenter.right = iMiddleX + lineWidth / 2;
        rectCenter.bottom = iMiddleY + 4 * lineWidth;
        canvas.drawRoundRect(rectCenter, 5, 5, paint);
    }

    /**
     * When recognised content exists, fills a white circle at the right anchor with radius
     * cRadiusScale.
     */
    private void updateResultLayout(Canvas canvas, Paint paint) {
        paint.setAntiAlias(true);
        float sX = mRightPosArray[0];
        float sY = mRightPosArray[1];
        float cX = mLeftPosArray[0];
        float cY = mLeftPosArray[1];

        drawResultTarget(canvas, paint);

        if (hasResultContent) {
            paint.setColor(0xFFFFFFFF);
            Path path1 = new Path();
            path1.addCircle(sX, sY, cRadiusScale, Path.Direction.CW);
            canvas.drawPath(path1, paint);

            Path path = new Path();
            paint.setColor(0xFF444444);
            path.addCircle(cX, cY, cRadiusScale, Path.Direction.CW);
            canvas.save();
            canvas.restore();

        }
    }

    /**
     * Replaces the list's contents with the given values in order, so its size equals the array
     * length.
     */
    private void resetList(LinkedList<Integer> li, int[] value) {
        li.clear();
        for (int i : value) {
            li.add(i);
        }
    }

    /**
     * Places each child across the bottom of the view, inside a text area whose height depends on
     * the number of lines the message needs at textSize.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        mResultContentRect = new RectF(0, 0, r - l, b - t);
        Log.e(getClass().getSimpleName(), "childCount  " + cCount);
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // Without recognised content, the line count is measured on the placeholder text.
            String text = hasResultContent ? voiceMessage : "未识别到文字";
            Paint paintForMeasureText = new Paint();
            paintForMeasureText.setTextSize(textSize);
            int fontHeight = computeFontHeight(paintForMeasureText);
            // Get the number of lines of multi-line text
            int allLines = (int) (computeFontWidth(paintForMeasureText, text) / ((float) mResultContentRect.width() - 120) + 1);
            // 120 px of padding plus one font height per line. The text rect grows upward from the
            // view's bottom by this amount.
            int totalHeight = 120 + fontHeight * allLines;
            mResultTextRect.left = mResultContentRect.left;
            mResultTextRect.right = mResultContentRect.right;
            mResultTextRect.bottom = mResultContentRect.bottom;
            mResultTextRect.top = mResultContentRect.bottom - totalHeight;
            Log.e(getClass().getSimpleName(), "drawCustomText   mResultTextRect   " + mResultTextRect);
            // The child is inset 60 px on each side and 30 px from the top of the text rect, and
            // reaches the view's bottom edge.
            childView.layout((int)(mResultTextRect.left + 60),
                    (int)(mResultTextRect.top + 30),
                    (int)(mResultTextRect.right - 60),
                    (int)(mResultTextRect.bottom));

            Log.e(getClass().getSimpleName(), "onLayout   mResultTextRect   " + mResultTextRect);

        }
    }

    private void drawResultTarget(Canvas canvas, Paint paint) {
    }

    /**
     * Rotates the icon about its own centre by the tangent angle, plus 0° (left) or 180° (right),
     * then translates it so that centre lands on position. Example: the left tangent is about (1,
     * 0), so atan2 gives 0° and there is only a shift by half the icon size.
     */
    private Matrix initMatrix(float[] position, float[] tan, boolean isLeft) {
        float cx = position[0];
        float cy = position[1];
        int iW = 0;
        int iH = 0;
        int degrees = 0;
        if (isLeft) {
            iW = leftVoiceIcon.getIntrinsicWidth();
            iH = leftVoiceIcon.getIntrinsicHeight();
            degrees = 0;
        } else {
            iW = rightVoiceIcon.getIntrinsicWidth();
            iH = rightVoiceIcon.getIntrinsicHeight();
            degrees = 180;
        }
        Matrix matrix = new Matrix();
        float tanDegrees = degrees + (float) ((Math.atan2(tan[1], tan[0]) * 180) / Math.PI);
        matrix.postRotate(tanDegrees, iW / 2, iH / 2);
        matrix.postTranslate((cx - iW / 2), (cy - iH / 2));
        return matrix;
    }

    /**
     * Full line height from the font's top to its bottom metrics, truncated to int.
     */
    private int computeFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.bottom - fm.top);
    }

    /**
     * Sums the per-character advance widths, rounding each up, so the result can slightly
     * overestimate the real width. Null or empty input gives 0.
     */
    private int computeFontWidth(Paint paint, String msg) {
        int width = 0;
        if (msg != null && !msg.isEmpty()) {
            // Text length
            int len = msg.length();
            float[] widths = new float[len];
            paint.getTextWidths(msg, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }


    /**
     * Tests the event's raw screen position against the rect grown by 25 px on every side.
     */
    private boolean inTarget(MotionEvent event, Rect rect) {
        Rect fin = new Rect();
        fin.left = rect.left - 25;
        fin.right = rect.right + 25;
        fin.top = rect.top - 25;
        fin.bottom = rect.bottom + 25;
        return fin.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * Gives each child the parent's own measure specs unchanged; the actual placement is done in
     * onLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Entry point for touches forwarded from elsewhere. Only DOWN, MOVE and UP are handled; other
     * actions, such as CANCEL, change nothing.
     */
    public void responseTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mVoiceOprCallback.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                doUpAction(event);
                break;
            case MotionEvent.ACTION_MOVE:
                doMoveAction(event);
                break;
        }
    }

    /**
     * Raw screen coordinates are compared with anchor positions computed from the display size in
     * init.
     */
    private void doMoveAction(MotionEvent event) {
        float xPos = event.getRawX();
        float yPos = event.getRawY();
        float yCancel = mLeftPosArray[1];
        float xCancel = mLeftPosArray[0];
        Log.i("tagg", "yPos=" + yPos + "   yCancel=" + yCancel);
        // The cancel zone runs cRadiusScale either side of the anchor x, and from 100 above to 300
        // below its y. Example: with anchor (540, 1240), x must be 441..639 and y 1141..1539.
        if (xPos > xCancel - cRadiusScale
                && xPos < xCancel + cRadiusScale
                && yPos < yCancel + 3 * cRadiusScale
                && yPos > yCancel - cRadiusScale) {
            mCurrentStatus = VoiceViewStatus.LEFT;
            resultTouchStatus = 1;
        } else {
            mCurrentStatus = VoiceViewStatus.CENTER;
            resultTouchStatus = 0;
        }
        invalidate();
    }

    /**
     * Releasing in LEFT, or with no MOVE seen since INIT, cancels recording without hiding the
     * view. Any other state stops or cancels according to resultTouchStatus, returns to INIT and
     * hides the view.
     */
    private void doUpAction(MotionEvent event) {
        mTime = -1;
        // Only CENTER is reached through doMoveAction here, and it always leaves resultTouchStatus
        // at 0, so this path normally stops recording.
        if(mCurrentStatus != VoiceViewStatus.LEFT && mCurrentStatus!= VoiceViewStatus.INIT) {
            mCurrentStatus = VoiceViewStatus.RESULT;
            switch (resultTouchStatus) {
                case 0:
                    Log.e("tagg", "===发送消息===");
                    mCurrentStatus = VoiceViewStatus.INIT;
                    setVisibility(View.GONE);
                    mVoiceOprCallback.stopRecord();
                    break;
                case 1:
                    Log.e("tagg", "===取消消息===");
                    resultTouchStatus = 0;
                    mCurrentStatus = VoiceViewStatus.INIT;
                    setVisibility(View.GONE);
                    mVoiceOprCallback.cancelRecord();
                    break;
            }
            invalidate();
        } else {
            mVoiceOprCallback.cancelRecord();
        }
    }

    /**
     * Returns to the initial state and clears the text and the countdown. Visibility and the
     * waveform list are left as they are.
     */
    public void doReset() {
        resultTouchStatus = 0;
        mCurrentStatus = VoiceViewStatus.INIT;
        hasResultContent = false;
        voiceMessage = "";
        mCurrentString = "";
        mTime = -1;
    }

    /**
     * Like initMatrix, but only centres the icon on position, without rotation.
     */
    private Matrix initResultMatrix(float[] position, float[] tan, boolean isLeft) {
        float cx = position[0];
        float cy = position[1];
        int iW = 0;
        int iH = 0;
        if (isLeft) {
            iW = leftVoiceIcon.getIntrinsicWidth();
            iH = leftVoiceIcon.getIntrinsicHeight();
        } else {
            iW = rightVoiceIcon.getIntrinsicWidth();
            iH = rightVoiceIcon.getIntrinsicHeight();
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate((cx - iW / 2), (cy - iH / 2));
        return matrix;
    }

    /**
     * Maps a level to a bar height: f = level / 20 capped at 1, height = 3 + (int)(f * 7). Level
     * 10 gives 6, and any level of 20 or more gives 10.
     */
    public final synchronized void newRefreshElement(int voiceLevel) {
        float f = (float)(voiceLevel / 20.0);
        if(f > 1) {
            f =  1;
        }
        int num = MIN_WAVE_H + (int)(f * (MAX_WAVE_H - MIN_WAVE_H));
        // The newest height goes in at index 0, the innermost bar, and the oldest is dropped, so
        // the list keeps its length and the wave moves outward.
        list.add(0, num);
        list.removeLast();
        // postInvalidate is used so that this may be called off the UI thread.
        postInvalidate();
    }

    /**
     * Any value of 0 or more shows the countdown text in CENTER; -1 returns to the waveform.
     */
    public void refreshTimeOut(int time) {
        this.mTime = time;
        postInvalidate();
    }

    public void setOprCallback(VoiceOprCallBack callback) {
        this.mVoiceOprCallback = callback;
    }

}
