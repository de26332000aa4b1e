/*
 * Shows the signed-in stargazer's profile page. initView links each row to its screen and paints
 * the grade text with a gradient. getData runs on every onVisible and onResume, fetches the
 * profile by the stargazer id from CommonAppConfig and fills the views. It also stores card_id for
 * the account row and the two targets wanshan_bi and renqi, then starts two counters on one
 * Handler that raise the progress bars one step per message. onDestroy removes both message types,
 * so neither counter outlives the page.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MeFansActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAnswerActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyChattingActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyIncomeActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MySettlementActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.PresentRecordActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.StargazerInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.TheAgreementActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.StargazerInfoBean;
import com.raldetix.xingpanapp.azxs.wanshan.WanshanActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabMineZxBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.ToastUtil;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

public class TabZxMineFragment extends BaseVBFragment<FragTabMineZxBinding> {

    /**
     * Target for bgaProgressBar, read by updateProgress on every tick; getData sets it before the
     * first tick is queued.
     */
    public int wanshan_bi = 0;
    public int renqi = 0;
    /**
     * Stays null until the first successful fetch, so a tap on the account row before then passes
     * null to MyAccountActivity.
     */
    private String card_id;
    // 进度动画的消息类型
    private final int WHAT_UPDATE = 1,WHAT_UPDATE_RENQI = 2;
    /**
     * Built without a Looper, so it posts to the looper of the thread that constructs the
     * fragment. An exception from a tick is printed and not rethrown.
     */
    private final Handler handler = new Handler(msg -> {
        try{
            if (msg.what == WHAT_UPDATE) {
                updateProgress();
            }else  if (msg.what == WHAT_UPDATE_RENQI) {
                updateProgressRenQi();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning false only marks the message as not consumed by this callback, so Handler then
        // calls its own handleMessage, which does nothing by default.
        return false;
    });

    @Override
    protected void initView() {

        binding.llFensi.setOnClickListener(v-> MeFansActivity.actionStart(getContext(),1));
        binding.llGuanzhu.setOnClickListener(v-> MeFansActivity.actionStart(getContext(),2));
        binding.llHmd.setOnClickListener(v-> MeFansActivity.actionStart(getContext(),3));
        binding.llJieda.setOnClickListener(v-> MyAnswerActivity.actionStart(getContext()));
        binding.llJiesuan.setOnClickListener(v-> MySettlementActivity.actionStart(getContext()));
        binding.llLwjl.setOnClickListener(v-> PresentRecordActivity.actionStart(getContext()));
        binding.llXieyi.setOnClickListener(v->TheAgreementActivity.actionStart(getContext()));
        binding.llLianmai.setOnClickListener(v-> MyChattingActivity.actionStart(getContext()));
        binding.llSouyi.setOnClickListener(v->MyIncomeActivity.actionStart(getContext()));
        binding.llZhanghu.setOnClickListener(v-> MyAccountActivity.actionStart(getContext(),card_id));
        binding.btTitleRight.setOnClickListener(v-> StargazerInfoActivity.actionStart(getContext(), CommonAppConfig.getInstance().getStargazer_id()));
        binding.ivHead.setOnClickListener(v-> StargazerInfoActivity.actionStart(getContext(), CommonAppConfig.getInstance().getStargazer_id()));
        // Posts the string "msg" to the shared msg LiveData instead of opening a screen here;
        // observers of that LiveData decide what happens.
        binding.btnMsg.setOnClickListener(v-> {EventMainModel.getInstance().msg.setValue("msg");});
        binding.btnWanshan.setOnClickListener(v->WanshanActivity.actionStart(getContext()));
        // The gradient is sized from the text tvGrade holds at this call, not from the "LV" text
        // that getData sets later.
        setTextViewStyles(binding.tvGrade);

    }

    /**
     * 对TextView进行文字渐变色填充
     */
    private void setTextViewStyles(TextView textView) {
        // The gradient runs from x 0 to text size times character count; for example, 36 px and 3
        // characters give 108 px. CLAMP paints anything past that in the end colour.
        LinearGradient shader = new LinearGradient(
                0, 0,
                textView.getPaint().getTextSize() * textView.getText().length() , 0,
                Color.parseColor("#FF6900"),
                Color.parseColor("#FFBA8D"),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        // Both onVisible and onResume call getData, so one return to this tab can fetch twice;
        // each fetch resumes the counters from the bars' current values.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        MyHttpUtil.getStargazerInfo(CommonAppConfig.getInstance().getStargazer_id(), new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {

                // code carries the response body, and every value below is read from its data
                // object.
                StargazerInfoBean stargazerInfoBean = JSON.parseObject(code,StargazerInfoBean.class);

                ImgLoader.displayHead(getContext(),stargazerInfoBean.data.avatar,binding.ivHead);
                binding.tvNickname.setText(stargazerInfoBean.data.nickname);
                card_id = stargazerInfoBean.data.card_id;

                binding.tvBlackCount.setText(stargazerInfoBean.data.black_count);
                binding.tvFensiCount.setText(stargazerInfoBean.data.fensi_count);
                binding.tvAttentionCount.setText(stargazerInfoBean.data.attention_count);

                // The label, a line break and the count share one TextView; a fensi_count of 12
                // shows "我的粉丝", then " 12人" on the next line.
                String Wenxin = "我的粉丝 \n " + stargazerInfoBean.data.fensi_count+"人";
                binding.tvFensiNum.setText(Wenxin);
                String WenzMs = "我的关注 \n " + stargazerInfoBean.data.attention_count+"人";
                binding.tvGuanzhuNum.setText(WenzMs);
                String WenzSs = "黑名单 \n " + stargazerInfoBean.data.black_count+"人";
                binding.tvBlackNum.setText(WenzSs);
                wanshan_bi = stargazerInfoBean.data.wanshan_bi;
                binding.bgaProgressBar.setMax(100);
                // Starts after 100 ms. The bar continues from its current value, so a repeat fetch
                // does not restart from 0, and a lower target drops it to that target at once.
                handler.removeMessages(WHAT_UPDATE);
                // Example: with the bar at 80 and a target of 50, the bar is set to 50, and the
                // first tick computes 51 > 50 and stops. With the bar at 40 and a target of 70,
                // ticks run from 41 to 70, 30 steps.
                if (binding.bgaProgressBar.getProgress() > wanshan_bi) {
                    binding.bgaProgressBar.setProgress(wanshan_bi);
                }
                handler.sendEmptyMessageDelayed( WHAT_UPDATE,100);

                renqi = stargazerInfoBean.data.renqi;
                binding.renqiProgressBar.setMax(100);
                // Same handling as the completion bar above, applied to renqiProgressBar and the
                // renqi target.
                handler.removeMessages(WHAT_UPDATE_RENQI);
                if (binding.renqiProgressBar.getProgress() > renqi) {
                    binding.renqiProgressBar.setProgress(renqi);
                }
                handler.sendEmptyMessageDelayed( WHAT_UPDATE_RENQI,100);

                String gradeT = "LV" + stargazerInfoBean.data.stargazer_deng_level ;
                binding.tvGrade.setText(gradeT);

                // Only an is_ban of exactly 1 shows the toast, which joins the text with ban_days.
                if(stargazerInfoBean.data.is_ban==1){
                    ToastUtil.show(StringUtil.contact("号被封禁了",String.valueOf(stargazerInfoBean.data.ban_days),"天"));
                }

            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // 销毁页面时停止循环更新进度的操作！
        handler.removeMessages(WHAT_UPDATE);
        // Each tick queues the next one itself, so a single pending message is enough to keep a
        // counter running.
        handler.removeMessages(WHAT_UPDATE_RENQI);
        super.onDestroy();
    }

    /**
     * Adds 1 every 15 ms while the next value does not exceed wanshan_bi. With 60 this takes about 60
     * ticks, roughly 0.9 s. A zero or negative target leaves the bar untouched.
     */
    private void updateProgress() {
        int progress = binding.bgaProgressBar.getProgress();
        progress++;
        if (progress <= wanshan_bi) {
            handler.sendEmptyMessageDelayed(WHAT_UPDATE, (long) 15);
            binding.bgaProgressBar.setProgress(progress);
        }
    }

    /**
     * Steps renqiProgressBar one unit at a time toward renqi, the same way updateProgress does. On
     * every call, including the last one that queues nothing, it writes the final renqi value into
     * renqiTv rather than the bar's current value.
     */
    private void updateProgressRenQi() {
        int progress = binding.renqiProgressBar.getProgress();
        progress++;
        if (progress <= renqi) {
            handler.sendEmptyMessageDelayed(WHAT_UPDATE_RENQI, (long) 15);
            binding.renqiProgressBar.setProgress(progress);
        }
        String gradeT = "" +  renqi ;
        binding.renqiTv.setText(gradeT);
    }
}
