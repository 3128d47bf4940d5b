/*
 * Binds comments into item_comment rows: a circular avatar sized from the given width, nickname,
 * like count, text and time. The like counter's colour and left icon follow whether the item is
 * liked, and type picks which liked colour and icon are used. Clicks on the like counter are
 * registered as child clicks through addOnClickListener.
 */
package com.zenvilix.drill.module_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.entity.CommentsBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    /**
     * Width is used only to size the avatar, at a tenth of it.
     */
    private int width;
    /**
     * Type 1 selects the first liked style; any other value selects the second.
     */
    private int type;
    public CommentAdapter(int type,int width,@Nullable List<CommentsBean> data) {
        super(R.layout.item_comment,data);
        this.width=width;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean item) {
        helper.addOnClickListener(R.id.tv_agree);
        ImageView imgAvatar=helper.getView(R.id.iv_avatar);
        // Integer division: a width of 1080 gives a 108 by 108 avatar, and a width under 10 gives
        // 0.
        imgAvatar.getLayoutParams().width=width/10;
        imgAvatar.getLayoutParams().height=width/10;
        // Falls back to the person icon drawable as placeholder.
        GlideUtil.setImageCircle(mContext,item.getAvatar(),imgAvatar,R.drawable.icon_person);
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_agree,""+item.getLikesNum())
                .setText(R.id.tv_content,item.getText())
                .setText(R.id.tv_time,item.getCreateTime());
        TextView tvAgree=helper.getView(R.id.tv_agree);
        tvAgree.setText(""+item.getLikesNum());
        if (type==1){
            // Liked shows color_333333 with the news agreed icon; not liked shows color_a6a6a6
            // with the plain agree icon.
            tvAgree.setTextColor(ResUtil.getColor(item.isLikes()?R.color.color_333333:R.color.color_a6a6a6));
            tvAgree.setCompoundDrawablesWithIntrinsicBounds(item.isLikes()? R.drawable.icon_lyjk_news_agreed :R.drawable.icon_lyjk_home_agree,0,0,0);
        }else {
            // The unliked look matches type 1; only the liked state differs, using color_12b8ed
            // and the home agreed icon.
            tvAgree.setTextColor(ResUtil.getColor(item.isLikes()?R.color.color_12b8ed:R.color.color_a6a6a6));
            tvAgree.setCompoundDrawablesWithIntrinsicBounds(item.isLikes()? R.drawable.icon_lyjk_home_agreed :R.drawable.icon_lyjk_home_agree,0,0,0);
        }
    }
}
