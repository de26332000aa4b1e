/*
 * Runs a three-step form that loads the user's existing profile from the server, lets the user
 * edit it across three view holders swapped into one container, and submits everything in one
 * request. getData fetches the record into data, and peizhi copies it into one bean per step. Each
 * holder reports completion through EventMainModel: accept1 and accept2 store their bean and
 * advance with select, and accept3 stores the last bean and calls sure to submit. When the loaded
 * state is 2, step 2 is skipped going forward and going back, and the loaded step-2 values are
 * reused. onActivityResult checks a picked audio file before passing it to the recording screen.
 */
package com.raldetix.xingpanapp.azxs.wanshan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.LuyinActivity;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng1Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng2Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng3Bean;
import com.raldetix.xingpanapp.azxs.wanshan.bean.InfoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActRenzhengBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.PlayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.rosuh.filepicker.config.FilePickerManager;

public class WanshanActivity extends BaseVBActivity<ZxsActRenzhengBinding> {

    private Wanshan1ViewHolder renzheng1ViewHolder;
    private Wanshan2ViewHolder renzheng2ViewHolder;
    private Wanshan3ViewHolder renzheng3ViewHolder;

    /**
     * Starts this screen from any context; FLAG_ACTIVITY_NEW_TASK lets a non-activity context,
     * such as an application context, start it.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WanshanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        binding.include.tvTitle.setText("提交资料");
        binding.include.rlBack.setOnClickListener(view -> finish());
        // All three holders are built up front against the same flMain container, and select
        // attaches one at a time, so switching steps reuses these holder objects instead of
        // rebuilding them.
        renzheng1ViewHolder = new Wanshan1ViewHolder(mContext, binding.flMain);
        renzheng2ViewHolder = new Wanshan2ViewHolder(mContext, binding.flMain);
        renzheng3ViewHolder = new Wanshan3ViewHolder(mContext, binding.flMain);
        renzheng2ViewHolder.binding.btnLast.setOnClickListener(view -> {
            select(1);
        });
        renzheng3ViewHolder.binding.btnLast.setOnClickListener(view -> {
            // Going back from step 3 lands on step 1 when data.state is 2, matching accept1's skip
            // of step 2; before data has loaded it lands on step 2.
            select(data!=null&&data.state==2?1:2);
        });
        // Step 1 is shown and the observers are registered before the request is sent, so the form
        // is visible while getData runs; the holders are filled only when the response arrives.
        select(1);
        initEvent();
        getData();
    }

    /**
     * Profile loaded by getData; it is null until a successful response and stays null if the
     * request fails, so every state check then treats the user as not in state 2.
     */
    private InfoBean.DataBean data;


    private void getData() {
        showProgressDialog();
        MyHttpUtil.getInfoff(new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                InfoBean infoBean = JSON.parseObject(result, InfoBean.class);
                data = infoBean.data;
                peizhi();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Splits the flat server record into the three step beans and hands each bean to its holder;
     * the step-2 bean is also kept in bean2 so accept1 can reuse it when step 2 is skipped. Some
     * names change on the way, for example data.id_card becomes idCard and xin_url becomes
     * fileUrl1, and sure maps them back to the server names.
     */
    private void peizhi() {
        Renzheng3Bean renzheng3 = new Renzheng3Bean();
        renzheng3.endTime1 = data.xin_end;
        renzheng3.startTime1 = data.xin_begin;
        renzheng3.fileUrl1 = data.xin_url;
        renzheng3.fileUrl2 = data.hunyin_url;
        renzheng3.startTime2 = data.hunyin_begin;
        renzheng3.endTime2 = data.hunyin_end;
        renzheng3ViewHolder.setBean(renzheng3);

        bean2 = new Renzheng2Bean();
        bean2.idcard_false = data.idcard_false;
        bean2.idcard_true = data.idcard_true;
        bean2.idcard_hand = data.idcard_hand;
        bean2.discription = data.discription;
        bean2.zhuanye = data.zhuanye;
        bean2.school = data.school;
        bean2.address = data.address;
        bean2.truename = data.truename;
        bean2.education = data.education;
        bean2.wechat_number = data.wechat_number;
        bean2.idCard = data.id_card;
        bean2.email = data.email;
        bean2.mobile = data.mobile;
        renzheng2ViewHolder.setBean(bean2);

        Renzheng1Bean renzheng1Bean = new Renzheng1Bean();
        renzheng1Bean.picarr = data.picarr;
        renzheng1Bean.sex = data.sex;
        renzheng1Bean.intro = data.intro;
        renzheng1Bean.nickname = data.nickname;
        renzheng1Bean.voice_seconds = data.voice_seconds;
        renzheng1Bean.voice_url = data.voice_url;
        renzheng1ViewHolder.setBean(renzheng1Bean);
    }


    /**
     * Values confirmed by each step and read by sure; each stays null until its accept method
     * runs.
     */
    private Renzheng1Bean renzheng1Bean;
    private Renzheng2Bean renzheng2Bean;
    private Renzheng3Bean renzheng3Bean;
    /**
     * Step-2 values as loaded from the server, kept separate from renzheng2Bean, which holds what
     * step 2 submitted.
     */
    private Renzheng2Bean bean2;

    /**
     * Each observer is registered with this activity as its lifecycle owner, so it only delivers
     * while the activity is alive.
     */
    private void initEvent() {
        EventMainModel.getInstance().renzheng1.observe(this, this::accept1);
        EventMainModel.getInstance().renzheng2.observe(this, this::accept2);
        EventMainModel.getInstance().renzheng3.observe(this, this::accept3);
        EventMainModel.getInstance().getVoice.observe(this, event -> {
            // A voiceTime of -1 means the duration is not known yet, so it is measured from
            // voiceUrl; if measuring also returns -1 the event is dropped and the holder is not
            // updated. Example: voiceTime -1 measured as 15 sets event.voiceTime to 15 and passes
            // the event on.
            if (event.voiceTime==-1){
               long time = PlayUtils.getPlayTime(event.voiceUrl);
                if (time!=-1){
                    event.voiceTime = (int) time;
                    renzheng1ViewHolder.setVoice(event);
                }
            }else {
                renzheng1ViewHolder.setVoice(event);
            }
        });
    }

    private void accept3(Renzheng3Bean renzheng3Bean) {
        this.renzheng3Bean = renzheng3Bean;
        sure();
    }

    private void accept1(Renzheng1Bean renzheng1Bean) {
        this.renzheng1Bean = renzheng1Bean;
        // In state 2 the loaded step-2 values stand in for user input, because step 2 is never
        // shown and accept2 never runs.
        if(data!=null&&data.state==2) this.renzheng2Bean = bean2;
        select(data!=null&&data.state==2?3:2);
    }

    private void accept2(Renzheng2Bean renzheng2Bean) {
        this.renzheng2Bean = renzheng2Bean;
        select(3);
    }

    /**
     * Reads all three beans, which are set by accept1, by accept2 or the state-2 shortcut in
     * accept1, and by accept3, so it depends on the steps completing in that order.
     */
    private void sure() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("picarr", renzheng1Bean.picarr);
        map.put("nickname", renzheng1Bean.nickname);
        map.put("sex", renzheng1Bean.sex);
        map.put("voice_url", renzheng1Bean.voice_url);
        map.put("voice_seconds", String.valueOf(renzheng1Bean.voice_seconds));
        map.put("intro", renzheng1Bean.intro);
        map.put("truename", renzheng2Bean.truename);
        map.put("mobile", renzheng2Bean.mobile);
        map.put("id_card", renzheng2Bean.idCard);
        map.put("email", renzheng2Bean.email);
        map.put("address", renzheng2Bean.address);
        map.put("wechat_number", renzheng2Bean.wechat_number);
        map.put("education", renzheng2Bean.education);
        map.put("school", renzheng2Bean.school);
        map.put("zhuanye", renzheng2Bean.zhuanye);
        map.put("discription", renzheng2Bean.discription);
        map.put("idcard_true", renzheng2Bean.idcard_true);
        map.put("idcard_false", renzheng2Bean.idcard_false);
        map.put("idcard_hand", renzheng2Bean.idcard_hand);

        map.put("xin_url", renzheng3Bean.fileUrl1);
        map.put("xin_begin", renzheng3Bean.startTime1);
        map.put("xin_end", renzheng3Bean.endTime1);
        map.put("hunyin_url", renzheng3Bean.fileUrl2);
        map.put("hunyin_begin", renzheng3Bean.startTime2);
        map.put("hunyin_end", renzheng3Bean.endTime2);
        // The map is only logged; starAuth receives the same values as positional arguments, so a
        // new field must be added in both places to keep the log matching the request.
        LogUtils.json(JSONObject.toJSONString(map));
        MyHttpUtil.starAuth(renzheng1Bean.picarr, renzheng1Bean.nickname, renzheng1Bean.sex, renzheng1Bean.voice_url
                , renzheng1Bean.voice_seconds, renzheng1Bean.intro, renzheng2Bean.truename, renzheng2Bean.mobile, renzheng2Bean.idCard
                , renzheng2Bean.email, renzheng2Bean.address, renzheng2Bean.wechat_number, renzheng2Bean.education, renzheng2Bean.school
                , renzheng2Bean.zhuanye, renzheng2Bean.discription, renzheng2Bean.idcard_true, renzheng2Bean.idcard_false, renzheng2Bean.idcard_hand,
                renzheng3Bean.fileUrl1, renzheng3Bean.startTime1, renzheng3Bean.endTime1, renzheng3Bean.fileUrl2
                , renzheng3Bean.startTime2, renzheng3Bean.endTime2, new HttpCallback() {
                    @Override
                    public void onSuccess(String result, String message) {
                        JSONObject json = JSON.parseObject(JSON.parseObject(result).getString("data"));
                        String stargazer_id = json.getString("stargazer_id");
                        String state = json.getString("state");
                        Y.t("认证申请成功");
                        // Setting userUpData before finish lets observers of the shared model
                        // react to the submitted application.
                        EventMainModel.getInstance().userUpData.setValue("upData");
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        Y.t(error);
                    }

                    @Override
                    public void onFinish(String result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Shows step i: empties the container, resets the step-2 and step-3 markers to gray, then
     * attaches holder i and highlights the markers up to i. Step 1 changes no marker, and the
     * connector line takes the main color only at step 3. Any value other than 1 to 3 leaves the
     * container empty.
     */
    private void select(int i) {
        binding.flMain.removeAllViews();
        binding.tv2.setBackgroundResource(R.drawable.bg_gray_oval);
        binding.tv3.setBackgroundResource(R.drawable.bg_gray_oval);
        binding.tv2.setTextColor(Y.getColor(R.color.color_9));
        binding.tv3.setTextColor(Y.getColor(R.color.color_9));
        binding.tvName2.setTextColor(Y.getColor(R.color.color_a));
        binding.tvName3.setTextColor(Y.getColor(R.color.color_a));
        switch (i) {
            case 1:
                renzheng1ViewHolder.addToParent();
                binding.line.setBackgroundColor(Color.parseColor("#fff6f5fa"));
                break;
            case 2:
                renzheng2ViewHolder.addToParent();
                binding.tv2.setBackgroundResource(R.drawable.bg_mainzxs_oval);
                binding.tv2.setTextColor(Y.getColor(R.color.white));
                binding.tvName2.setTextColor(Y.getColor(R.color.color_main_zxs));
                binding.line.setBackgroundColor(Color.parseColor("#fff6f5fa"));
                break;
            case 3:
                renzheng3ViewHolder.addToParent();
                binding.tv2.setBackgroundResource(R.drawable.bg_mainzxs_oval);
                binding.tv2.setTextColor(Y.getColor(R.color.white));
                binding.tv3.setBackgroundResource(R.drawable.bg_mainzxs_oval);
                binding.tv3.setTextColor(Y.getColor(R.color.white));
                binding.tvName3.setTextColor(Y.getColor(R.color.color_main_zxs));
                binding.line.setBackgroundColor(Y.getColor(R.color.color_main_zxs));
                break;
        }
        // Scrolling to the top stops a new step from opening at the previous step's scroll offset.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10401 && resultCode == RESULT_OK) {
            // Keeps only paths whose text after the last dot is exactly "mp3", case sensitive, so
            // "a.MP3" is dropped; only the first remaining path is used.
            List<String> pathList = FilePickerManager.INSTANCE.obtainData().stream().filter(it -> it.substring(it.lastIndexOf(".") + 1).equals("mp3")).collect(Collectors.toList());
            if (!pathList.isEmpty()) {
                // The unit is found by deleting digits and dots from the size text, and the number
                // by deleting everything else. Example: "8.5MB" gives unit "MB" and size 8.5,
                // which is accepted; "12MB" gives 12 and is rejected; any "GB" size is rejected;
                // "300KB" is accepted without parsing. Any other unit leaves sizeOk false.
                String unit = FileUtils.getSize(pathList.get(0)).replaceAll("[0-9.]","");
                boolean sizeOk = unit.equals("B")||unit.equals("KB");
                if (unit .equals("MB")||unit.equals("GB")){
                     double size = Double.parseDouble(FileUtils.getSize(pathList.get(0)).replaceAll("[^0-9.]",""));
                     sizeOk = unit.equals("MB") && size<=10;
                }
                if (sizeOk){
                    // A size given in B or KB, or in MB and at most 10, opens the recording screen.
                    // Its result arrives under request code 3333.
                    Intent intent = new Intent(this, LuyinActivity.class);
                    intent.putExtra("audio_path",pathList.get(0));
                    startActivityForResult(intent,3333);
                }else{
                    Y.t("文件大小错误,只能选择10M以下的音频文件,请重新选择");
                }
            } else {
                Y.t("文件错误");
            }
        }
    }
}
