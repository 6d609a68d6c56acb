/*
 * Draws a dimmed full-window overlay for one target view, with a white frame around the target and
 * a white box holding a title and a text. The Builder gathers the settings, and build copies them
 * into a new overlay; a text size of zero or less keeps the default size. show needs the Builder's
 * Context to be an Activity, because it adds the overlay to that activity's decor view. On each
 * layout, the box moves above the target when the target's centre lies in the lower half, and
 * below it otherwise. A tap on the overlay dismisses it only when the DismissType is anywhere.
 * dismiss then removes the overlay and passes the target view to the listener.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib, served only by
 * JitPack): a dimmed overlay over the activity's window that frames the target view and shows a
 * title and a text next to it, above the target when it sits in the lower half, else below. It is
 * dismissed as its DismissType says and then calls the GuideListener.
 */
public class GuideView extends FrameLayout {
    private final LinearLayout messageBox;
    private final TextView titleView;
    private final TextView contentView;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final int margin;
    private View targetView;
    private DismissType dismissType;
    private GuideListener guideListener;

    private GuideView(Context context) {
        super(context);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setWillNotDraw(false);
        setBackgroundColor(0xB3000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(margin / 4f);
        framePaint.setColor(Color.WHITE);

        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        messageBox.setPadding(margin, margin, margin, margin);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        messageBox.addView(titleView);
        messageBox.addView(contentView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        addView(messageBox, params);

        setOnClickListener(v -> {
            if (dismissType == DismissType.anywhere) {
                dismiss();
            }
        });
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (guideListener != null) {
            guideListener.onDismiss(targetView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] target = targetBounds();
        boolean lowerHalf = (target[1] + target[3]) / 2 > getHeight() / 2;
        messageBox.setY(lowerHalf ? target[1] - margin - messageBox.getHeight() : target[3] + margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] target = targetBounds();
        canvas.drawRect(target[0] - margin / 2f, target[1] - margin / 2f, target[2] + margin / 2f, target[3] + margin / 2f, framePaint);
    }

    /** The target's left, top, right and bottom in this overlay's coordinates. */
    private int[] targetBounds() {
        getLocationInWindow(location);
        int x = -location[0];
        int y = -location[1];
        targetView.getLocationInWindow(location);
        x += location[0];
        y += location[1];
        return new int[]{x, y, x + targetView.getWidth(), y + targetView.getHeight()};
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private int titleTextSize;
        private int contentTextSize;
        private View targetView;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /** In sp. */
        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /** In sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            GuideView guideView = new GuideView(context);
            guideView.titleView.setText(title);
            guideView.contentView.setText(contentText);
            if (titleTextSize > 0) {
                guideView.titleView.setTextSize(titleTextSize);
            }
            if (contentTextSize > 0) {
                guideView.contentView.setTextSize(contentTextSize);
            }
            guideView.targetView = targetView;
            guideView.dismissType = dismissType;
            guideView.guideListener = guideListener;
            return guideView;
        }
    }
}
