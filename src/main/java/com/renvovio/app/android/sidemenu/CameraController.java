/*
 * Wraps an activity's content in a side menu that opens by shrinking the content. attach() moves
 * the decor view's first child into a ContentContainer placed inside this view. open(), close()
 * and horizontal drags then scale that container and the shadow about a pivot set by prepareSide,
 * while the left or right scroll view fades in or out. dispatchTouchEvent tracks each gesture in
 * touchState and, on release, snaps the menu open or closed by the current scale.
 * SideMenuAnimationListener adds and removes the scroll views and toggles content touch
 * interception during animations. open() and close() need attach() first, since they use activity
 * and menuContainer.
 */
package com.renvovio.app.android.sidemenu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovio.app.android.R;

import java.util.ArrayList;
import java.util.List;

public final class CameraController extends FrameLayout {

    /**
     * Null until attach(); while it is null, dispatchTouchEvent passes events straight on.
     */
    ContentContainer menuContainer;
    private ViewGroup rootView;

    private ImageView shadowView;

    /**
     * Scroll view of the current side, chosen by prepareSide and faded by open, close and drags.
     */
    View selectedMenu;

    private Activity activity;

    private CameraEventListener menuListener;
    private Activity parentActivity;
    private DisplayMetrics displayMetrics;
    private boolean isOpen;

    /**
     * menuScale is the open content scale; the shadow uses it plus scaleOffsetX/Y, which attach()
     * sets by orientation and which are otherwise 0.
     */
    private float menuScale;
    private float scaleOffsetX;
    private float scaleOffsetY;
    private boolean rotationEnabled;

    /**
     * A gesture that starts inside one of these views while the menu is closed sets moved, so it
     * cannot drag the menu.
     */
    private List<View> touchTargets;
    private float downX;
    private float downY;
    private boolean moved;
    private int side;
    private static final int DIR_LEFT = 0;
    private static final int DIR_RIGHT = 1;
    /**
     * Raw X of the previous event; drags scale by the change since then.
     */
    private float lastTouchX;
    /**
     * CLOSING after each ACTION_DOWN means the gesture is undecided; a horizontal move past 50 px
     * makes it OPENING, a vertical one past 25 px makes it SLIDING, and a release that snaps the
     * menu sets IGNORE.
     */
    private int touchState;
    private static final int STATE_OPENING = 2;
    private static final int STATE_CLOSING = 3;
    private static final int STATE_IGNORE = 4;
    private static final int STATE_SLIDING = 5;

    /**
     * Sides whose drags are ignored, checked against side on each move.
     */
    private List<Integer> disabledSides;

    // Views
    View leftScrollView;
    private static final int LAYOUT_LEFT_MENU = R.layout.residemenu_custom_left_scrollview;
    private static final int LAYOUT_RIGHT_MENU = R.layout.residemenu_custom_right_scrollview;

    /**
     * A null context skips inflation and leaves both scroll views and shadowView null, although
     * attach() and open() use them.
     */
    public CameraController(Context context) {
        super(context);

        this.displayMetrics = new DisplayMetrics();

        // default values
        this.isOpen = false;
        this.moved = false;
        this.side = 0;
        this.touchState = STATE_CLOSING;
        this.disabledSides = new ArrayList<Integer>();
        this.menuScale = 0.5f;

        if (context != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.residemenu_custom, this);

            // get values/views
            this.leftScrollView = inflater.inflate(LAYOUT_LEFT_MENU, this, false);
            this.leftScrollView.findViewById(R.id.layout_left_menu);
            this.rightScrollView = inflater.inflate(LAYOUT_RIGHT_MENU, this, false);
            this.shadowView = (ImageView)findViewById(R.id.iv_shadow);
            findViewById(R.id.iv_background);

            // Both go under the same holder, which lets attach() detach both of them through
            // leftScrollView's parent alone.
            RelativeLayout menuHolder = (RelativeLayout)findViewById(R.id.sv_menu_holder);
            menuHolder.addView(this.leftScrollView);
            menuHolder.addView(this.rightScrollView);
        }
    }

    /**
     * On API 21 and later this needs parentActivity and menuContainer from attach(). It always
     * returns true, reporting the insets as consumed, even below API 21 where no padding is
     * applied.
     */
    @Override
    public boolean fitSystemWindows(Rect insets) {
        int bottomPadding = insets.bottom;
        int leftPadding = insets.left;
        int rightPadding = insets.right;
        int topPadding = insets.top;
        if (Build.VERSION.SDK_INT >= 21) {
            KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

            final Display display = parentActivity.getWindowManager().getDefaultDisplay();
            int screenSize;
            // Orientation comes from display width versus height; equal sides count as square.
            if (display.getWidth() == display.getHeight()) {
                screenSize = Configuration.ORIENTATION_SQUARE;
            } else if (display.getWidth() < display.getHeight()) {
                screenSize = Configuration.ORIENTATION_PORTRAIT;
            } else {
                screenSize = Configuration.ORIENTATION_LANDSCAPE;
            }

            // pad the layout for the system bars, depending on the screen orientation
            if (screenSize != Configuration.ORIENTATION_LANDSCAPE) {
                // Portrait or square adds the left, top and right insets, landscape the left, top
                // and bottom ones: with top 63 and bottom 126, portrait pads 63 above and
                // landscape also pads 126 below, on top of menuContainer's own padding.
                setPadding(menuContainer.getPaddingLeft() + leftPadding, menuContainer.getPaddingTop() + topPadding, menuContainer.getPaddingRight() + rightPadding, menuContainer.getPaddingBottom());
            } else {
                setPadding(menuContainer.getPaddingLeft() + leftPadding, menuContainer.getPaddingTop() + topPadding, menuContainer.getPaddingRight(), menuContainer.getPaddingBottom() + bottomPadding);
            }
            // The Rect is changed in place, so the caller sees every inset as zero afterwards.
            insets.bottom = 0;
            insets.right = 0;
            insets.top = 0;
            insets.left = 0;
        }

        return true;
    }

    public void showShadow(boolean fullScreen) {
        this.shadowView.setBackgroundResource(R.drawable.shadow);
    }

    public void setMenuListener(CameraEventListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Opens the residemenu
     *
     * @param side Side defined by DIR_LEFT or DIR_RIGHT
     */
    public void open(int side) {
        // prepareSide runs first to pick selectedMenu and set the pivots that the scaling shrinks
        // toward.
        prepareSide(side);
        // isOpen is set before start because the listener's onAnimationStart reads it to add the
        // scroll view.
        this.isOpen = true;

        AnimatorSet scaleSet = scaleAnimation(menuContainer, menuScale, menuScale);
        // In portrait the shadow ends at 0.56 by 0.57 against the content's 0.5, so it stays
        // slightly larger.
        AnimatorSet shadowSet = scaleAnimation(shadowView, menuScale + scaleOffsetX, menuScale + scaleOffsetY);
        AnimatorSet fadeSet = fadeAnimation(selectedMenu, 1F);

        shadowSet.addListener(animationListener);

        scaleSet.playTogether(shadowSet);
        scaleSet.playTogether(fadeSet);
        scaleSet.start();
    }

    /**
     * Closes the displayed residemenu
     */
    public void close() {
        // Clearing isOpen first makes onAnimationEnd take its closing branch, which stops touch
        // interception and removes the scroll views.
        this.isOpen = false;

        AnimatorSet scaleSet = resetAnimation(menuContainer, 1F, 1F);
        AnimatorSet shadowSet = resetAnimation(shadowView, 1F, 1F);
        AnimatorSet fadeSet = fadeAnimation(selectedMenu, 0F);

        scaleSet.addListener(animationListener);

        scaleSet.playTogether(shadowSet);
        scaleSet.playTogether(fadeSet);
        scaleSet.start();
    }

    /**
     * Disables swiping for the left side
     */
    public void disableSide(int side) {
        this.disabledSides.add(DIR_LEFT);
    }

    /**
     * Puts the pivot of the content and shadow off screen so that shrinking pulls them away from
     * the chosen menu: with a 1080 by 1920 display, left gives pivot (1620, 960) and right gives
     * (-540, 960).
     */
    private void prepareSide(int side) {
        int menuWidth = getMenuWidth();

        // setting the rotation pivot point -.5 of the residemenu width
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        float pivotY = this.displayMetrics.heightPixels * 0.5f;
        float pivotX;
        if (side == DIR_LEFT) {
            this.selectedMenu = this.leftScrollView;
            pivotX = menuWidth * 1.5f;
        }else {
            this.selectedMenu = this.rightScrollView;
            pivotX = menuWidth * -.5f;
        }

        this.menuContainer.setPivotX(pivotX);
        this.menuContainer.setPivotY(pivotY);
        this.shadowView.setPivotX(pivotX);
        this.shadowView.setPivotY(pivotY);
        this.side = side;
    }

    /**
     * Returns true when residemenu is opened
     *
     * @return bool
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Scales from the current values to the targets over 250 ms with deceleration; it reads side
     * for the rotation sign, so prepareSide must already have run.
     */
    private AnimatorSet scaleAnimation(View target, float targetScaleX, float targetScaleY) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", targetScaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", targetScaleY);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);

        if (this.rotationEnabled) {
            ObjectAnimator rotationY = ObjectAnimator.ofFloat(target, "rotationY", this.side == DIR_LEFT ? -10 : 10);
            set.playTogether(rotationY);
        }
        set.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.decelerate_interpolator));
        set.setDuration(250);
        return set;
    }

    /**
     * Returns the view to scale 1, and to rotation 0 when rotation is enabled, over 250 ms with
     * the default interpolator.
     */
    private AnimatorSet resetAnimation(View target, float fromScale, float toScale) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);

        if (this.rotationEnabled) {
            ObjectAnimator rotationY = ObjectAnimator.ofFloat(target, "rotationY", 0);
            set.playTogether(rotationY);
        }
        set.setDuration(250);
        return set;
    }

    /**
     * fromAlpha is the end value; the animator starts from the view's current alpha.
     */
    private static AnimatorSet fadeAnimation(View target, float fromAlpha) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", fromAlpha);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha);
        set.setDuration(250);
        return set;
    }

    private Animator.AnimatorListener animationListener = new SideMenuAnimationListener(this);

    /**
     * Sees each event before the children do. Only the drag moves it consumes return true without
     * calling super; other events, including the first drag move rewritten to ACTION_CANCEL, still
     * reach the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.menuContainer != null) {
            float currentScaleX = this.menuContainer.getScaleX();

            // The side is chosen again only at full size: moving right or standing still picks the
            // left menu, and moving left picks the right one.
            if (currentScaleX == 1f) {
                boolean rightDirection = !(ev.getRawX() < this.lastTouchX);
                if (rightDirection) {
                    prepareSide(DIR_LEFT);
                } else {
                    prepareSide(DIR_RIGHT);
                }
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    Rect rect = new Rect();
                    boolean isInImageView = false;
                    for (View target : this.touchTargets) {
                        target.getGlobalVisibleRect(rect);
                        if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                            isInImageView = true;
                            break;
                        }
                    }
                    this.moved = isInImageView && !this.isOpen;
                    this.touchState = STATE_CLOSING;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!this.moved && this.touchState == STATE_OPENING) {
                        this.touchState = STATE_IGNORE;

                        // When open, a scale of 0.56 or less reopens and a larger one closes; when
                        // closed, a scale under 0.94 opens. E.g. from closed a drag to 0.9 opens,
                        // and from open a drag back to 0.6 closes.
                        if (this.isOpen) {
                            if (!(currentScaleX > 0.56f)) {
                                open(this.side);
                            } else {
                                close();
                            }
                        } else {
                            if (currentScaleX < 0.94f) {
                                open(this.side);
                            } else {
                                close();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Skips gestures blocked at ACTION_DOWN, disabled sides, and states other than
                    // CLOSING and OPENING.
                    if (this.moved) break;

                    int curSide = this.side;
                    if (this.disabledSides.contains(curSide)) break;
                    if (!(this.touchState == STATE_CLOSING || this.touchState == STATE_OPENING)) break;

                    int xDiff = (int) (ev.getX() - this.downX);
                    int yDiff = (int) (ev.getY() - this.downY);

                    if (this.touchState == STATE_CLOSING) {
                        // E.g. x +60 with y +10 becomes OPENING, y +30 becomes SLIDING, and x +40
                        // with y +10 waits for more movement.
                        if (yDiff <= 25 && yDiff >= -25) {
                            if (xDiff >= -50 && xDiff <= 50) {
                                break;
                            }
                        } else {
                            this.touchState = STATE_SLIDING;
                            break;
                        }
                        this.touchState = STATE_OPENING;
                        // Rewriting the event to ACTION_CANCEL makes the children drop the gesture
                        // that the menu now owns.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    } else if (this.touchState == STATE_OPENING) {
                        // Below 0.95 the menu is added to this layout so it shows as the content
                        // shrinks.
                        if (currentScaleX < 0.95) {
                            showScrollView(this.selectedMenu);
                        }

                        // Scale changes by 0.75 of the finger's travel as a share of screen width,
                        // reversed for the right side, then clamps to 0.5..1: with width 1080 on
                        // the left side, 144 px rightward gives 0.1, so 1.0 becomes 0.9.
                        float interpolatedDifference = ((ev.getRawX() - this.lastTouchX) / this.getMenuWidth() * 0.75f);
                        if (this.side == 1) {
                            interpolatedDifference = -interpolatedDifference;
                        }

                        float currentScale = this.menuContainer.getScaleX();
                        float newScale = currentScale - interpolatedDifference;

                        if (newScale > 1.0f) {
                            newScale = 1.0f;
                        }
                        if (newScale < 0.5f) {
                            newScale = 0.5f;
                        }

                        if (this.rotationEnabled) {
                            int height = side == DIR_LEFT ? -10 : 10;
                            // At scale 0.75 the left side rotates -10 * 0.5 = -5 degrees.
                            int rotation = (int) (height * ((1f - newScale) * 2));
                            menuContainer.setRotationY(rotation);
                            shadowView.setScaleX(newScale - scaleOffsetX);
                            shadowView.setScaleY(newScale - scaleOffsetY);
                        } else {
                            shadowView.setScaleX(newScale + scaleOffsetX);
                            shadowView.setScaleY(newScale + scaleOffsetY);
                        }
                        this.menuContainer.setScaleX(newScale);
                        this.menuContainer.setScaleY(newScale);

                        // Scale 1.0 gives alpha 0 and scale 0.5 gives alpha 1.
                        this.selectedMenu.setAlpha((1 - newScale) * 2);
                        // Updated here because this branch returns before the shared update below.
                        this.lastTouchX = ev.getRawX();
                        return true;
                    }
                    break;
            }

            this.lastTouchX = ev.getRawX();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses the display width in pixels and refreshes displayMetrics; needs activity from attach().
     */
    private int getMenuWidth() {
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        return this.displayMetrics.widthPixels;
    }

    public void setMenuScale(float scale) {
        this.menuScale = 0.5F;
    }

    /**
     * Disables the rotation animation
     */
    public void disableRotation(boolean bool) {
        this.rotationEnabled = false;
    }

    /**
     * The parent check means repeated calls during drags and animations add the view only once.
     */
    void showScrollView(View scrollView) {
        if (scrollView != null && scrollView.getParent() == null) {
            Log.d("View", "[showScrollViewMenu]child count=" + getChildCount());
            addView(scrollView);
        }
    }

    /**
     * The animation listener sets this on menuContainer while the menu is open, so a tap on the
     * shrunk content closes the menu.
     */
    View.OnClickListener clickListener = new SideMenuClickListener(this);
    View rightScrollView;

    /**
     * Call once: it moves the decor view's first child into a new ContentContainer inside this
     * view, then puts this view at decor index 0.
     */
    public void attach(Activity activity) {
        this.activity = activity;

        this.touchTargets = new ArrayList<View>();
        ArrayList<Integer> menuItems = new ArrayList<Integer>();
        ArrayList<Integer> viewIds = new ArrayList<Integer>();

        // get the visible content of the activity content, not the whole view
        rootView = (ViewGroup) activity.getWindow().getDecorView();

        this.menuContainer = new ContentContainer(this.activity);

        View content = rootView.getChildAt(0);
        // The content is removed before setContent because a view may have only one parent.
        rootView.removeViewAt(0);

        this.menuContainer.setContent(content);

        Log.d("View", "child count=" + this.getChildCount());
        this.addView(this.menuContainer);

        // the scrollviews need a parent but should not be displayed
        android.view.ViewGroup parent = (android.view.ViewGroup) this.leftScrollView.getParent();
        parent.removeView(this.leftScrollView);
        parent.removeView(this.rightScrollView);

        this.parentActivity = activity;


        // Only attach() sets the shadow offsets; other orientation values leave them at 0.
        int rotation = this.getResources().getConfiguration().orientation;
        if(rotation == Configuration.ORIENTATION_LANDSCAPE){
            scaleOffsetX = 0.034f;
            scaleOffsetY = 0.12f;
        }else if(rotation == Configuration.ORIENTATION_PORTRAIT){
            scaleOffsetX = 0.06f;
            scaleOffsetY = 0.07f;
        }
        // finally add the ReSideMenu to the activity
        rootView.addView(this, 0);
    }

}
