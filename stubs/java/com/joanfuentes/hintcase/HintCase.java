// Replacement for HintCase: show() lays a dimmed layer over the given view (the activity's decor
// view), with a hole in the target's shape and the hint block's view placed above or below the
// target; hide() (or a touch, if setCloseOnTouchView(true)) removes it and calls the
// OnClosedListener. The shape animators grow the hole on show and shrink it on hide. Written for
// this project from its call sites; not the real library.
package com.joanfuentes.hintcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HintCase {

    static final long ANIMATION_DURATION = 300;

    public interface OnClosedListener {
        void onClosed();
    }

    private final View view;
    private View parentView;
    private View target;
    private Shape shape;
    private ShapeAnimator showShapeAnimator;
    private ShapeAnimator hideShapeAnimator;
    private ContentHolder hintBlock;
    private boolean closeOnTouchView = true;
    private int backgroundColor = 0xCC000000;
    private OnClosedListener onClosedListener;
    private HintCaseView hintCaseView;
    private boolean hiding;

    public HintCase(View view) {
        this.view = view;
    }

    /** target may be null: then the whole layer is dimmed and the hint block is centred. */
    public HintCase setTarget(View target, Shape shape) {
        this.target = target;
        this.shape = shape;
        return this;
    }

    public HintCase setShapeAnimators(ShapeAnimator showShapeAnimator, ShapeAnimator hideShapeAnimator) {
        this.showShapeAnimator = showShapeAnimator;
        this.hideShapeAnimator = hideShapeAnimator;
        return this;
    }

    public HintCase setHintBlock(ContentHolder hintBlock) {
        this.hintBlock = hintBlock;
        return this;
    }

    public HintCase setCloseOnTouchView(boolean closeOnTouchView) {
        this.closeOnTouchView = closeOnTouchView;
        return this;
    }

    /** Puts the layer on decorView instead of the view given to the constructor. */
    public HintCase setOverDecorView(boolean overDecorView, View decorView) {
        this.parentView = overDecorView ? decorView : null;
        return this;
    }

    public HintCase setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public HintCase setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
        return this;
    }

    public void show() {
        if (hintCaseView != null) {
            return;
        }
        View host = parentView != null ? parentView : view;
        ViewGroup parent = host instanceof ViewGroup ? (ViewGroup) host : (ViewGroup) host.getRootView();
        hintCaseView = new HintCaseView(parent.getContext(), this, target, shape, backgroundColor);
        parent.addView(hintCaseView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (hintBlock != null) {
            View content = hintBlock.getView(parent.getContext(), this, hintCaseView);
            if (content != null) {
                hintCaseView.setContentView(content, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                hintBlock.onLayout();
            }
        }
        if (showShapeAnimator != null) {
            animate(showShapeAnimator, false);
        } else {
            hintCaseView.setFraction(1f, 1f);
        }
    }

    public void hide() {
        if (hintCaseView == null || hiding) {
            return;
        }
        hiding = true;
        if (hideShapeAnimator != null) {
            animate(hideShapeAnimator, true);
        } else {
            close();
        }
    }

    void onTouched() {
        if (closeOnTouchView) {
            hide();
        }
    }

    private void animate(ShapeAnimator shapeAnimator, final boolean closing) {
        final HintCaseView animated = hintCaseView;
        ValueAnimator animator = ValueAnimator.ofFloat(shapeAnimator.from, shapeAnimator.to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                float alpha = closing ? 1f - animation.getAnimatedFraction() : 1f;
                animated.setFraction(value, alpha);
            }
        });
        if (closing) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    close();
                }
            });
        }
        animator.start();
    }

    private void close() {
        if (hintCaseView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) hintCaseView.getParent();
        if (parent != null) {
            parent.removeView(hintCaseView);
        }
        hintCaseView = null;
        hiding = false;
        if (onClosedListener != null) {
            onClosedListener.onClosed();
        }
    }
}
