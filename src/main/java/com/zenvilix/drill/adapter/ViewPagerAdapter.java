/*
 * Feeds a recycling pager one page per UserDto, inflating item_train_banner or reusing a recycled
 * view, then filling in a circular avatar, the name, the gender and the age. setData swaps the
 * list and notifies the pager. Because getItemPosition answers POSITION_NONE, every existing page
 * is then rebuilt.
 */
package com.zenvilix.drill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.salvage.RecyclingPagerAdapter;
import com.zenvilix.drill.R;
import com.syrator.garylianglib.entity.UserDto;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclingPagerAdapter {
    /**
     * Context used both for inflation and for image loading.
     */
    private Context mContext;

    /**
     * These view fields are overwritten on each getView call and only refer to the most recently
     * bound page.
     */
    private View viewPar;
    private ImageView ivHead;
    private TextView tvUserName;
    private TextView tvSexAge;
    private int mChildCount = 0;

    List<UserDto> data;

    public List<UserDto> getData() {
        // Returns a fresh empty list when no data is set, so callers can iterate without a null
        // check; items added to that empty list never reach the adapter.
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<UserDto> data) {
        this.data = data;
        // Notifying straight after the swap is what triggers the rebuild of all pages through
        // getItemPosition below.
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * data must be non-null here; getCount keeps position below data.size().
     */
    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            viewPar = LayoutInflater.from(mContext).inflate(R.layout.item_train_banner, null);
        } else {
            viewPar = convertView;
        }
        // The tag stores position % data.size(); for every position below getCount this equals
        // position itself, e.g. 2 of 5 tags 2.
        viewPar.setTag(position % data.size());
        UserDto userDto = data.get(position);
        ivHead = viewPar.findViewById(R.id.iv_head);
        tvUserName = viewPar.findViewById(R.id.tv_userName);
        tvSexAge = viewPar.findViewById(R.id.tv_sexAge);
        GlideUtil.setImageCircle(mContext, userDto.getAvatar(), ivHead, R.drawable.icon_defaul_placeholder);
        tvUserName.setText(userDto.getRealName());
        String gender = ResUtil.getString(userDto.getSex() == 0 ? R.string.main_gender_1 : R.string.main_gender_2);
        // Gender and age are separated by three tab characters, and the age is followed by the
        // main_age string.
        tvSexAge.setText(gender+"\t\t\t"+userDto.getAge()+ResUtil.getString(R.string.main_age));

        return viewPar;
    }

    @Override
    public int getCount() {
        // Page count equals the list size; a null list gives zero pages.
        return data == null ? 0 : data.size();
    }

    /**
     * Together with setData, returning this for every object makes the pager drop and recreate
     * pages it already built, so a new list appears on them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //始终刷新所有页面
        return POSITION_NONE;
    }

}
