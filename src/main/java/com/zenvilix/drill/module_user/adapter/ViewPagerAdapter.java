/*
 * Supplies user cards to a recycling pager. Each page reuses the convertView it is given or
 * inflates a new card, then fills it with the avatar, the name, and a gender-and-age line. setData
 * replaces the list and triggers a refresh. Because getItemPosition returns POSITION_NONE, every
 * page is rebuilt on refresh instead of keeping old content.
 */
package com.zenvilix.drill.module_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.salvage.RecyclingPagerAdapter;
import com.zenvilix.drill.module_user.R;

import java.util.ArrayList;
import java.util.List;

//主页vp适配器
public class ViewPagerAdapter extends RecyclingPagerAdapter {
    private int mChildCount = 0;
    private Context mContext;
    /**
     * These view fields are overwritten on each getView call, so they hold only the most recently
     * bound page.
     */
    private View viewPar;

    private ImageView ivHead;
    private TextView tvUserName;
    private TextView tvSexAge;
    List<UserDto> data;

    public List<UserDto> getData() {
        // A missing list is reported as empty, so getCount is 0 until setData is called; getView
        // reads data directly.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<UserDto> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            viewPar = LayoutInflater.from(mContext).inflate(R.layout.item_train_banner, null);
        } else {
            viewPar = view;
        }
        // The tag is the position modulo the list size. Since getCount equals the size, positions
        // are already in range, so for example position 2 of 5 users is tagged 2.
        viewPar.setTag(i%data.size());
        UserDto userDto=data.get(i);
        ivHead = viewPar.findViewById(R.id.iv_head);
        tvUserName = viewPar.findViewById(R.id.tv_userName);
        tvSexAge=viewPar.findViewById(R.id.tv_sexAge);
        GlideUtil.setImageCircle(mContext, userDto.getAvatar(), ivHead, R.drawable.icon_robot1);
        tvUserName.setText(userDto.getRealName());
        String sex;
        if (userDto.getSex()==0){
            sex= ResUtil.getString(R.string.main_gender_1);
        } else {
            sex=ResUtil.getString(R.string.main_gender_2);
        }
        // Three tab characters separate the gender word from the age, for example the gender, then
        // the tabs, then "7" followed by the main_age string.
        tvSexAge.setText(sex+"\t\t\t"+userDto.getAge()+ResUtil.getString(R.string.main_age));
        return viewPar;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as stale after
        // notifyDataSetChanged, so new data replaces what was shown.
        return POSITION_NONE;
    }

}
