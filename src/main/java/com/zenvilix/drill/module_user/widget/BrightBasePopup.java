/*
 * A dropdown list popup shows the titles of ModelType items and marks one as chosen. The caller
 * stores items with setNewData, and they reach the adapter only when one of the show methods runs.
 * A tap on a row clears every choose flag, sets the tapped one, reports the title and position to
 * the registered listener, and dismisses the popup. Showing the popup without an anchor uses scale
 * animations. Showing it at an anchor uses translate animations derived from the popup gravity.
 */
package com.zenvilix.drill.module_user.widget;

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
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.entity.ModelType;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BrightBasePopup<T extends ModelType> extends BasePopupWindow {
    private onClickListener onClickListeners;
    private FinanceTextAdapter financeTextAdapter;
    /**
     * Held here until show time, so calling setNewData while the popup is open does not refresh
     * the list.
     */
    private List<T> data;

    public BrightBasePopup(Context context) {
        super(context);
        // The static default is overwritten with transparent before it is applied, so this popup
        // shows no dimmed backdrop.
        DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT;

        setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        setBlurBackgroundEnable(false);
        setPopupFadeEnable(true);
        // bindEvent looks the RecyclerView up from the content view, so it depends on the content
        // view already existing at the end of the base constructor.
        bindEvent();
    }

    /**
     * Only stores the list. See showPopupWindow for when the adapter receives it.
     */
    public void setNewData(List<T> data){
        this.data=data;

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
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        financeTextAdapter = new FinanceTextAdapter(null);
        recyclerView.setAdapter(financeTextAdapter);
        financeTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                T bean = (T) financeTextAdapter.getItem(position);
                // Selection is single-choice: every item is reset before the tapped one is
                // flagged, and then the whole list is redrawn so the colours in convert update.
                for (int i = 0; i < financeTextAdapter.getData().size(); i++) {
                    ((ModelType) financeTextAdapter.getData().get(i)).setChoose(false);
                }
                ((ModelType) financeTextAdapter.getData().get(position)).setChoose(true);
                financeTextAdapter.notifyDataSetChanged();

                // The listener is optional. When none is set, a tap still updates the selection
                // and closes the popup.
                if (onClickListeners != null) {
                    onClickListeners.onClick(bean.getTitle(), position);
                }
                dismiss();
            }
        });

    }

    @Override
    public void showPopupWindow() {
        // The adapter is refreshed on every show, so the list always reflects the last setNewData
        // call.
        financeTextAdapter.setNewData(data);
        setShowAnimation(getDefaultScaleAnimation());
        setDismissAnimation(getDefaultScaleAnimation(false));
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View anchorView) {
        financeTextAdapter.setNewData(data);
        // Anchored showing replaces the scale animations with slides that depend on the current
        // popup gravity.
        initAnimate();
        super.showPopupWindow(anchorView);
    }

    private void initAnimate() {
        float fromX;
        float fromY;
        float toX;
        float toY;

        int gravity = getPopupGravity();
        // Offsets are fractions of the parent size. Left gravity gives 1, so the popup slides in
        // from one parent width to the right and leaves the same way. Right gravity gives -1, and
        // centre gives 0, which means no horizontal movement.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
            case Gravity.START:
                fromX = 1f;
                toX = 1f;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                fromX = -1f;
                toX = -1f;
                break;
            default:
                fromX = 0f;
                toX = 0f;
                break;
        }

        // The vertical sign follows the same rule: top gravity enters from one parent height
        // below, bottom enters from above.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                fromY = 1f;
                toY = 1f;
                break;
            case Gravity.BOTTOM:
                fromY = -1f;
                toY = -1f;
                break;
            default:
                fromY = 0f;
                toY = 0f;
                break;
        }
        // Show moves from the offset to the resting place, and dismiss moves from the resting
        // place back to the same offset.
        setShowAnimation(createTranslateAnimate(fromX, 0, fromY, 0));
        setDismissAnimation(createTranslateAnimate(0, toX, 0, toY));
    }

    /**
     * All four values are relative to the parent, so 1f is a full parent width or height. Each
     * slide lasts 200 ms.
     */
    public Animation createTranslateAnimate(float fromX, float toX, float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                fromX, Animation.RELATIVE_TO_PARENT,
                toX,
                Animation.RELATIVE_TO_PARENT,
                fromY,
                Animation.RELATIVE_TO_PARENT,
                toY
        );
        animation.setDuration(200);
        return animation;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListeners = onClickListener;
    }

    class FinanceTextAdapter<T extends ModelType> extends BaseQuickAdapter<T, BaseViewHolder> {

        public FinanceTextAdapter(@Nullable List<T> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Logs every bound title at error level.
            Log.e("信息", item.getTitle() + "-------");
            helper.setText(R.id.tv_menu_textview, item.getTitle());
            TextView textView = helper.getView(R.id.tv_menu_textview);
            // The chosen row is drawn in the highlight colour and all other rows in the regular
            // text colour.
            if (item.isChoose()) {
                textView.setTextColor(ResUtil.getColor(R.color.color_385cd4));
            } else {
                textView.setTextColor(ResUtil.getColor(R.color.color_333333));
            }

        }
    }

    /**
     * Receives the tapped item's title and its position in the adapter.
     */
    public interface onClickListener {
        void onClick(String title, int position);
    }
}
