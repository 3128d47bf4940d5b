/*
 * Shows the signed-in account's related users as a paged pull-to-refresh list, with a
 * "related/allowed" counter above it. Requests go out through the UserAction presenter, and the
 * replies come back asynchronously through two string-keyed event observers. getDataSuccess either
 * replaces the list (page 1) or appends to it (later pages). The shared fields pageNo, isRefresh
 * and employerNum decide which page is requested, how the reply is merged, and whether a trailing
 * type-1 "add user" row is shown. Child clicks strip that row and pass the remaining users, plus
 * the tapped position, to detail screens.
 */
package com.zenvilix.drill.module_user.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.res.MySp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.actions.UserAction;
import com.zenvilix.drill.module_user.adapter.UserAdapter;
import com.zenvilix.drill.module_user.databinding.UserFragmentMainBinding;
import com.zenvilix.drill.module_user.entity.UserListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMainFragment extends BaseLazyFragment<UserAction, UserFragmentMainBinding> {

    /**
     * Created in initRv; holds the type-0 user rows, optionally followed by one type-1 add-user
     * row.
     */
    private UserAdapter homeMainUserAdapter;
    /**
     * One-based page to request: reset to 1 on refresh, incremented on load-more, and stepped back
     * in onShowTipToast when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * Maximum user count from the latest accepted user-info event; stays 0 until one arrives, so a
     * page-1 reply that comes earlier gets no add-user row.
     */
    private int employerNum = 0;
    /**
     * Mode of the last request issued, read by getDataSuccess to choose between replacing and
     * appending.
     */
    private boolean isRefresh = true;
    private int width;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be an RxAppCompatActivity, otherwise a ClassCastException
        // is thrown; createPresenter and getDataCall use this field.
        this.mActivity = (RxAppCompatActivity) activity;
        this.mContext = getContext();
    }

    @Override
    public void initEventRespone() {
        //获取用户列表
        registerObserver("EVENT_KEY_HOME_GET_USER_LIST", Object.class).observe(this, o -> {
            try {
                getDataSuccess((UserListDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //获取用户人数
        registerObserver("EVENT_KEY_MINE_USERINFO", Object.class).observe(this, o -> {
            try {
                UserInfoDto data = (UserInfoDto) o;
                if (data!=null && !TextUtils.isEmpty(data.getNickname())){
                    setUserInfoData(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });



    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();

        // Both requests start together, so their replies can arrive in either order.
        getUserInfo();
        refresh(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Every time the fragment becomes visible, the counter and page 1 are reloaded, which
        // discards pages added by earlier load-mores.
        getUserInfo();
        refresh(true);
    }

    public void getUserInfo(){
        // Skipped entirely when not logged in or offline, so the counter keeps its previous text.
        if (MySp.iSLoginLive(mContext) && CheckNetwork.checkNetwork2(getActivity())) {
            getPresenter().getUserInfo1();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_main;
    }

    @Override
    public UserAction createPresenter() {
        return new UserAction(mActivity);
    }

    @Override
    public void init(View view) {
        ImmersionBar.setStatusBarView(getActivity(),binding.topView);
        // The layout's click binding calls handerClick on this handler.
        binding.setHander(new EventClick());

    }

    @Override
    protected void initView() {
        super.initView();
        initRv();
    }

    public class EventClick {

        public void handerClick(View view) {
            // Same route as tapping the add-user row in the list.
            if (view.getId() == R.id.tv_addUser) {
                ARouter.getInstance().build("/module_user/ui/home/activity/AddUserActivity").navigation();
            }
        }
    }


    private void initRv() {
        // Pull down reloads page 1; pull up requests the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }
        });
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows appear when the first list reply is handled.
        homeMainUserAdapter = new UserAdapter(null);
        binding.recyview.setAdapter(homeMainUserAdapter);

        //跳转
        homeMainUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDto userDto = homeMainUserAdapter.getItem(position);
                // Only the add-user placeholder reacts to a whole-row tap; user rows react through
                // their child views.
                if (userDto.getItemType() == 1) {
                    ARouter.getInstance().build("/module_user/ui/home/activity/AddUserActivity").navigation();
                }
            }
        });
        //功能 体检资料 训练资料 检测资料
        homeMainUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // A copy is made so that dropping the placeholder leaves the adapter's data
                // intact. Because the placeholder can only be last, removing it keeps each user's
                // index equal to position: for 3 users plus the placeholder, index 3 is removed
                // and positions 0 to 2 still match.
                if (viewId == R.id.ll_physical_examination) {//体检资料
                        // 如果最后一条是加号图标，则需要去除
                        List<UserDto> peRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                        if (peRemovedList.get(peRemovedList.size() - 1).getItemType() == 1) {
                            peRemovedList.remove(peRemovedList.size() - 1);
                        }
                        ARouter.getInstance().build("/module_user/ui/home/activity/PhysicalExaminationActivity").withSerializable("data", (Serializable) peRemovedList).withInt("position", position).navigation();
                } else if (viewId == R.id.ll_training_data) {// 训练资料，先选择设备

                        // Index 0 opens TrainDataActivity, and any other choice opens
                        // TelephotoCameraActivity, each with the same trimmed list and position.
                        new XPopup.Builder(getContext())
                                .hasStatusBarShadow(true)
                                .asCenterList("请选择设备", new String[]{"护眼仪", "远像仪/VR"},
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int ptPosition, String text) {
                                                if (ptPosition == 0) {
                                                    // 如果最后一条是加号图标，则需要去除
                                                    List<UserDto> teRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                                                    if (teRemovedList.get(teRemovedList.size() - 1).getItemType() == 1) {
                                                        teRemovedList.remove(teRemovedList.size() - 1);
                                                    }
                                                    ARouter.getInstance().build("/module_user/ui/home/activity/TrainDataActivity").
                                                            withSerializable("data", (Serializable) teRemovedList).withInt("position", position).navigation();
                                                } else {
                                                    // 如果最后一条是加号图标，则需要去除
                                                    List<UserDto> teRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                                                    if (teRemovedList.get(teRemovedList.size() - 1).getItemType() == 1) {
                                                        teRemovedList.remove(teRemovedList.size() - 1);
                                                    }
                                                    ARouter.getInstance().build("/module_user/ui/home/activity/TelephotoCameraActivity")
                                                            .withSerializable("data", (Serializable) teRemovedList).withInt("position", position).navigation();
                                                }
                                            }
                                        })
                                .show();

                } else if (viewId == R.id.ll_jiance_data) { // 检测数据

                        // Choices 0, 1 and any other index open the vision, colour and
                        // disinhibition record screens respectively.
                        new XPopup.Builder(getContext())
                                .hasStatusBarShadow(true)
                                .asCenterList("选择远像仪检测记录", new String[]{"视力检测", "色盲色弱", "脱抑制"},
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int ptPosition, String text) {
                                                if (ptPosition == 0) {
                                                    // 如果最后一条是加号图标，则需要去除
                                                    List<UserDto> teRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                                                    if (teRemovedList.get(teRemovedList.size() - 1).getItemType() == 1) {
                                                        teRemovedList.remove(teRemovedList.size() - 1);
                                                    }
                                                    ARouter.getInstance().build("/module_user/ui/home/activity/VisionTestRecordActivity").
                                                            withSerializable("data", (Serializable) teRemovedList).withInt("position", position).navigation();
                                                } else if(ptPosition ==1) {
                                                    // 如果最后一条是加号图标，则需要去除
                                                    List<UserDto> teRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                                                    if (teRemovedList.get(teRemovedList.size() - 1).getItemType() == 1) {
                                                        teRemovedList.remove(teRemovedList.size() - 1);
                                                    }
                                                    ARouter.getInstance().build("/module_user/ui/home/activity/ColorBlindnessActivity")
                                                            .withSerializable("data", (Serializable) teRemovedList).withInt("position", position).navigation();
                                                } else {
                                                    // 如果最后一条是加号图标，则需要去除
                                                    List<UserDto> teRemovedList = new ArrayList<>(homeMainUserAdapter.getData());
                                                    if (teRemovedList.get(teRemovedList.size() - 1).getItemType() == 1) {
                                                        teRemovedList.remove(teRemovedList.size() - 1);
                                                    }
                                                    ARouter.getInstance().build("/module_user/ui/home/activity/DisinhibitionActivity").withSerializable("data", (Serializable) teRemovedList).withInt("position", position).navigation();
                                                }
                                            }
                                        })
                                .show();

                }
            }
        });


    }

    /**
     * When offline, pageNo and isRefresh stay unchanged and only the spinners are stopped.
     * Otherwise, for example, pageNo 3 becomes 4 on load-more, or 1 on refresh.
     */
    private void refresh(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failed load-more rolls the page back: if pageNo went from 2 to 3 and the request
        // failed, it returns to 2 so the next pull-up asks for page 3 again. A failed refresh
        // leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void setRefreshLayout(boolean hasNext) {
        // Both spinners are closed whichever one started the request, so the merge code does not
        // need to know which one did.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext) {
            // Stops further pull-up loads until a later refresh resets the layout's state.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setNullView(boolean isNullView) {
        // The list and the empty view are shown exclusively of each other.
        binding.refreshLayout.setVisibility(isNullView ? View.GONE : View.VISIBLE);
        binding.rlEmpty.setVisibility(isNullView ? View.VISIBLE : View.GONE);
    }

    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            getPresenter().getUserListCall(pageNo);
        }
    }

    private void setUserInfoData( UserInfoDto userInfoDto){
        setUserNum(userInfoDto.getRelevanceNum(),userInfoDto.getEmployerNum());
    }

    /**
     * 设置用户数量
     *
     * @param spaceCount 已关联
     * @param maxCount   可增加
     */
    public void setUserNum(int spaceCount, int maxCount) {
        // For example, 3 related users out of 5 allowed shows "3/5". The maximum is also kept for
        // the add-user row check.
        binding.tvNum.setText(spaceCount + "/" + maxCount);
        this.employerNum = maxCount;
    }

    /**
     * 处理用户列表数据
     */
    private void getDataSuccess(UserListDto userListDto) {
        // Spinner state is settled from hasNext before the rows are merged.
        setRefreshLayout(userListDto.isHasNext());
        if (isRefresh) {
            // 关联的用户
            List<UserDto> relatedUserList = userListDto.getResult();
            if (CollectionsUtils.isNotEmpty(relatedUserList)) {
                setNullView(false);
                for (UserDto userDto : userListDto.getResult()) {
                    // Server rows are marked type 0 so they can be told apart from the type-1
                    // placeholder.
                    userDto.setItemType(0);
                }
                // 如果还可以增加用户，则在可关联用户列表后面添加一条空用户
                if (relatedUserList.size() < employerNum) {
                    relatedUserList.add(new UserDto(1));
                }
                // 设置列表数据
                homeMainUserAdapter.setNewData(relatedUserList);
            } else {
                // An empty first page hides the list behind the empty view without clearing the
                // adapter.
                setNullView(true);
            }
        } else {
            // Appended pages are marked type 0 as well and never get a placeholder of their own.
            for (UserDto userDto : userListDto.getResult()) {
                userDto.setItemType(0);
            }
            List<UserDto> shown = homeMainUserAdapter.getData();
            // New rows go in before a trailing placeholder: with 4 shown rows whose last is type
            // 1, they are inserted at index 3; with no placeholder, they go at the end.
            homeMainUserAdapter.addData(shown.size() - (shown.get(shown.size() - 1).getItemType() == 1 ? 1 : 0), userListDto.getResult());
            setNullView(homeMainUserAdapter.getData().size() == 0 ? true : false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
