/*
 * Runs a sign-up form for store entry that collects a name, an ID, a phone number, an SMS code, a
 * password, a yes/no choice and an agreement checkbox. Tapping the code button checks the phone
 * number and asks LoginAction to send a code. When the "EVENT_KEY_STORE_ENTER_CODE" observer
 * fires, the screen shows a toast and starts a 60-second countdown on that button. Tapping next
 * checks every field and the agreement, then sends the phone and code for checking. When
 * "EVENT_KEY_STORE_ENTER_CHECK_CODE" fires, the form is packed into a StoreEnterPost and handed to
 * EnterInfoActivity.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityEnterBinding;
import com.zenvilix.drill.module_mine.entity.CheckCodePost;
import com.zenvilix.drill.module_mine.entity.StoreEnterPost;

import java.lang.ref.WeakReference;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/module_mine/ui/activity/EnterActivity")
public class EnterActivity extends DatabingBaseActivity<LoginAction, ActivityEnterBinding> {
    /**
     * Agreement checkbox state. It starts true, so the agreement counts as accepted until the user
     * taps iv_agreement; while it is false, the next button stops with a toast.
     */
    private boolean isCheck =true;
    /**
     * The single active countdown. getTime replaces it, and stopTime cancels it.
     */
    private MyCountDownTimer timer;
    /**
     * Yes/no choice: true selects tv_yes and false selects tv_no. The value is copied into
     * StoreEnterPost.
     */
    private boolean exp = true;
    private StoreEnterPost storeEnterPost;
    @Override
    public int intiLayout()
    {
        return R.layout.activity_enter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A WeakReference is used so the activity stack does not by itself keep this activity from
        // being garbage-collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init()
    {
        super.init();
        // Layout click bindings reach handerClick through this handler object.
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView()
    {
        // Brings the two choice views in line with the default exp = true, so tv_yes starts
        // selected.
        setChosedStatus();
    }

    @Override
    public void initTitlebar()
    {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("EnterActivity").init();
        TextView f_title_tv = binding.getRoot().findViewById(R.id.f_title_tv);
        f_title_tv.setTextColor(ResUtil.getColor(R.color.black));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_title_tv.setText(ResUtil.getString(R.string.mine_distributor_title_25));
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    protected LoginAction initAction()
    {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone()
    {
        // If the toast or the countdown throws, the received data goes to loadJson instead.
        registerObserver("EVENT_KEY_STORE_ENTER_CODE", Object.class).observe(this, data -> {
            try
            {
                showTipToast(R.string.mine_register_6);
                getTime();
            } catch (Exception e)
            {
                e.printStackTrace();
                loadJson(data);
            }
        });
        // The pass-through to loadJson on failure works the same way as for the code-sent event
        // above.
        registerObserver("EVENT_KEY_STORE_ENTER_CHECK_CODE", Object.class).observe(this, data -> {
            try
            {
                checkSuccess();
            } catch (Exception e)
            {
                e.printStackTrace();
                loadJson(data);
            }
        });
    }


    /**
     * Any earlier timer is cancelled first, so two countdowns never write to tvCode at once. The
     * new one runs 60,000 ms with 1,000 ms ticks, and the button stays disabled until onFinish or
     * stopTime.
     */
    public void getTime()
    {
        if (timer != null)
        {
            timer.cancel();
        }
        timer = new MyCountDownTimer(1 * 60 * 1000, 1000);
        binding.tvCode.setEnabled(false);
        timer.start();
    }

    /**
     * Resets the code button label and enables it whether or not a countdown was running.
     */
    public void stopTime()
    {
        if (timer != null)
        {
            timer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_new_pwd_8));
        binding.tvCode.setEnabled(true);
    }

    @Override
    public void finish()
    {
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Cancelling the timer here stops its callbacks from updating the views after the screen
        // closes.
        stopTime();
    }

    private void setChosedStatus()
    {
        binding.tvYes.setSelected(exp);
        binding.tvNo.setSelected(!exp);
    }

    /**
     * A non-static inner class, so its callbacks write straight to the outer activity's binding.
     */
    class MyCountDownTimer extends CountDownTimer
    {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Integer division drops the fraction. For example, 42,300 ms left gives the label
            // followed by "(42s)".
            binding.tvCode.setText(ResUtil.getString(R.string.mine_new_pwd_8) + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish()
        {
            binding.tvCode.setText(getString(R.string.mine_new_pwd_8));
            binding.tvCode.setEnabled(true);
        }
    }

    public class EventClick
    {
        /**
         * Picks the action by the clicked view's id. Ids not listed here are ignored.
         */
        public void handerClick(View v)
        {

            int id = v.getId();
            if (id == R.id.tv_next)
            {
                 // Fields are checked in this order: name, ID, phone, code, password. The first
                 // empty one shows its own message and ends the click.
                 if (StringUtil.isEmpty(binding.etName.getText().toString()))
                {
                    showTipToast(ResUtil.getString(R.string.mine_distributor_title_2));
                    return;
                }
                if (StringUtil.isEmpty(binding.etId.getText().toString()))
                {
                    showTipToast(ResUtil.getString(R.string.mine_distributor_title_4));
                    return;
                }
                if (StringUtil.isEmpty(binding.etPhone.getText().toString()))
                {
                    showTipToast(ResUtil.getString(R.string.mine_login_1));
                    return;
                }
                if (StringUtil.isEmpty(binding.etCode.getText().toString()))
                {
                    showTipToast(ResUtil.getString(R.string.input_code));
                    return;
                }
                if (StringUtil.isEmpty(binding.etPassword.getText().toString()))
                {
                    showTipToast(ResUtil.getString(R.string.mine_login_2));
                    return;
                }

                // The agreement is checked only after every field is filled in.
                if(!isCheck){
                    showTipToast(mContext.getString(R.string.mine_register_5));
                    return;
                }

                // The request is sent only when checkNetwork2 returns true.
                if (CheckNetwork.checkNetwork2(mContext))
                {
                    // The result does not come back here. Success arrives through the check-code
                    // event observed in initEventRespone, which then calls checkSuccess.
                    CheckCodePost checkCodePost = new CheckCodePost(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
                    baseAction.checkCodeCall(checkCodePost);
                }
            }
            else if (id == R.id.tv_code)
            {
                if (TextUtils.isEmpty(binding.etPhone.getText().toString()))
                {
                    showTipToast(R.string.mine_login_1);
                    return;
                }
                // Only the code request needs exactly 11 characters. The next button checks only
                // that the phone field is not empty.
                if (binding.etPhone.getText().toString().length() != 11)
                {
                    showTipToast(R.string.mine_login_8);
                    return;
                }

                if (CheckNetwork.checkNetwork2(mContext))
                {
                    // The event key tells LoginAction which observer should get the result, here
                    // the one that starts the countdown.
                    baseAction.registerCodeCall("EVENT_KEY_STORE_ENTER_CODE", binding.etPhone.getText().toString());
                }
            }
            else if (id == R.id.tv_yes)
            {
                exp = true;
                setChosedStatus();
            }
            else if (id == R.id.tv_no)
            {
                exp = false;
                setChosedStatus();
            }
            else if (id == R.id.tv_agreement)
            {
                // Opens the web page screen with type 1 for the agreement.
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type",1)
                        .navigation();
            }
            else if (id == R.id.iv_agreement)
            {
                // The icon is picked from the old value before it flips. If isCheck was true, the
                // nor icon is shown and isCheck becomes false.
                binding.ivAgreement.setImageDrawable(ResUtil.getDrawable(isCheck ? R.drawable.icon_choose_nor:R.drawable.icon_choose_pre));
                isCheck = !isCheck;
            }

        }

    }

    /**
     * Reads the fields when the check-code event arrives, so any edits made after tapping next are
     * what get sent. The constructor order is phone, password, ID, name, exp, code.
     */
    private void checkSuccess()
    {

        storeEnterPost = new StoreEnterPost(binding.etPhone.getText().toString(),
                binding.etPassword.getText().toString(),
                binding.etId.getText().toString(),
                binding.etName.getText().toString(),
                exp, binding.etCode.getText().toString());
        //检查下一步
        ARouter.getInstance().build("/module_mine/ui/activity/EnterInfoActivity")
                .withSerializable("info", storeEnterPost)
                .navigation();


    }


    private void checkInput()
    {

    }
}
