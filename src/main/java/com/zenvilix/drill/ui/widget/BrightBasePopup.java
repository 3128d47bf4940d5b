/*
 * Lists ModelType items in a drop-down popup, highlights the tapped item, reports its title and
 * position to an optional listener, then dismisses itself. Items given to setNewData are only
 * pushed into the adapter when a show method runs, so data must be set before showing. An anchored
 * show slides in and out according to the popup gravity, while an unanchored show scales in and
 * out.
 */
package com.zenvilix.drill.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.R;
import com.zenvilix.drill.module_user.entity.ModelType;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BrightBasePopup<T extends ModelType> extends BasePopupWindow {

    private FinanceTextAdapter financeTextAdapter;
    private onClickListener onClickListeners;
    private List<T> data;


    public BrightBasePopup(Context context) {
        super(context);
        // Makes the area behind the popup transparent with no blur, so only the list itself is
        // visible.
        DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT;
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        setBlurBackgroundEnable(false);
        setPopupFadeEnable(true);
        // Runs in the constructor so the adapter and click handling exist before any show call
        // uses financeTextAdapter.
        bindEvent();
    }

    /**
     * Only stores the list; the adapter sees it on the next showPopupWindow call.
     */
    public void setNewData(List<T> data) {
        this.data = data;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_finance);
    }

    private void bindEvent() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        financeTextAdapter = new FinanceTextAdapter<>(null);
        recyclerView.setAdapter(financeTextAdapter);
        financeTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item before the flags change so the reported title matches the
                // tapped row.
                T item = (T) financeTextAdapter.getItem(position);
                // Clears every item's chosen flag, then sets only the tapped one, so at most one
                // item is highlighted. The flags live on the item objects, so the choice persists
                // when the same items are shown again.
                for (int i = 0; i < financeTextAdapter.getData().size(); i++) {
                    ((ModelType) financeTextAdapter.getData().get(i)).setChoose(false);
                }
                ((ModelType) financeTextAdapter.getData().get(position)).setChoose(true);
                // Redraws every row because both the old and the new selection change colour.
                financeTextAdapter.notifyDataSetChanged();
                if (onClickListeners != null) {
                    onClickListeners.onClick(item.getTitle(),position);
                }
                // Dismisses after the listener runs, so the listener sees the popup still showing.
                dismiss();
            }
        });
    }

    @Override
    public void showPopupWindow() {
        financeTextAdapter.setNewData(data);
        // Restores the scale animations, since an earlier anchored show may have replaced them
        // with translate animations.
        setShowAnimation(getDefaultScaleAnimation());
        setDismissAnimation(getDefaultScaleAnimation(false));
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View v) {
        financeTextAdapter.setNewData(data);
        // Chooses slide directions from the current gravity before showing.
        initAnimate();
        super.showPopupWindow(v);
    }

    /**
     * Builds a show animation that slides from an offset back to its place and a dismiss animation
     * that slides out to the same offset. Offsets are fractions of the parent size: for LEFT|TOP
     * gravity, fromX = 1 and fromY = 1, so the show starts one parent width right and one parent
     * height down. Gravity that matches no case leaves that axis at 0, with no motion.
     */
    private void initAnimate() {
        //x 动画
        float fromX = 0;
        float toX = 0;
        //y动画
        float fromY = 0;
        float toY = 0;
        int gravity = getPopupGravity();
        // 水平
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            // Left or start aligned popups enter from the right; right or end aligned ones enter
            // from the left (-1).
            case Gravity.START:
            case Gravity.LEFT: {
                fromX = 1;
                toX = 1;
                break;
            }
            case Gravity.END:
            case Gravity.RIGHT: {
                fromX = -1;
                toX = -1;
                break;
            }
            case Gravity.CENTER_HORIZONTAL: {
                fromX = 0;
                toX = 0;
                break;
            }
            default:
                break;
        }
        // 垂直
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {

            // Top-aligned popups enter from below; bottom-aligned ones enter from above (-1).
            case Gravity.TOP: {
                fromY = 1;
                toY = 1;
                break;
            }
            case Gravity.BOTTOM: {
                fromY = -1;
                toY = -1;
                break;
            }

            case Gravity.CENTER_VERTICAL: {
                fromY = 0;
                toY = 0;
                break;
            }
            default:
                break;
        }

        Animation showAnimate = createTranslateAnimate(fromX, 0, fromY, 0);
        setShowAnimation(showAnimate);
        Animation dismissAnimate = createTranslateAnimate(0, toX, 0, toY);
        setDismissAnimation(dismissAnimate);
    }

    /**
     * Every value is measured relative to the parent, so 1 means one full parent width or height;
     * each slide lasts 200 ms.
     */
    public Animation createTranslateAnimate(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromX,
                Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY
        );
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }


    /**
     * Binds each item's title to the row text and colours it by the item's chosen flag.
     */
    class FinanceTextAdapter<T extends ModelType> extends BaseQuickAdapter<T, BaseViewHolder> {
        public FinanceTextAdapter(@Nullable List<T> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            Log.e("信息",item.getTitle()+"-------");
            helper.setText(R.id.tv_menu_textview, item.getTitle());
            TextView view = helper.getView(R.id.tv_menu_textview);
            // Chosen items use the highlight colour and all others use the normal text colour;
            // both branches set a colour so recycled rows never keep a stale highlight.
            if(item.isChoose()){
                view.setTextColor(ResUtil.getColor(R.color.color_385cd4));
            }else{
                view.setTextColor(ResUtil.getColor(R.color.color_333333));
            }
        }
    }

    /**
     * Optional; with no listener, a tap still updates the selection and dismisses the popup.
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListeners = onClickListener;
    }

    public interface onClickListener {
        void onClick(String text,int position);
    }
}
