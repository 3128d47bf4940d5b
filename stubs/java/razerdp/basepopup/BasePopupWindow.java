/*
 * Wraps the subclass's content view, built by onCreateContentView during construction, in a
 * focusable PopupWindow, shows it centred or under an anchor, then starts the set or overridden
 * show animation.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 2.x (only 3.x, without onCreateContentView, is served): the subclass's content
 * view in a PopupWindow, shown centred or at an anchor, with its show animation.
 */
public abstract class BasePopupWindow {
    public static int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private Animation showAnimation;
    private int gravity = Gravity.NO_GRAVITY;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.contentView = onCreateContentView();
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    public void setBlurBackgroundEnable(boolean enable) {
    }

    public void setPopupFadeEnable(boolean enable) {
    }

    public Animation getDefaultScaleAnimation() {
        return getDefaultScaleAnimation(true);
    }

    public Animation getDefaultScaleAnimation(boolean in) {
        Animation animation = in ? new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        return animation;
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    /**
     * The animation is dropped in this stub, so dismissal is immediate, unlike BasePopup, which
     * plays it before closing.
     */
    public void setDismissAnimation(Animation animation) {
    }

    public int getPopupGravity() {
        return gravity;
    }

    public void setPopupGravity(GravityMode mode, int gravity) {
        this.gravity = gravity;
    }

    /** Centred over the activity. */
    public void showPopupWindow() {
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        animateIn();
    }

    /** Under the anchor. */
    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView, 0, 0, gravity);
        animateIn();
    }

    private void animateIn() {
        Animation animation = showAnimation != null ? showAnimation : onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }
}
