/*
 * Hosts a three-step certification form in one frame, swapping three view holders in and out of
 * flMain and updating the step indicator to match. Each holder posts its finished bean to a
 * matching EventMainModel value. The observers here store that bean and advance one step, and the
 * third observer calls sure, which sends fields from all three beans in one starAuth request and
 * finishes on success. Holders are created once, so entered data stays in them when the back
 * buttons switch steps. onActivityResult screens an mp3 picked with the file picker by its size
 * before opening LuyinActivity.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng1Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng2Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng3Bean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActRenzhengBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.PlayUtils;

import java.util.List;
import java.util.stream.Collectors;

import me.rosuh.filepicker.config.FilePickerManager;

public class RenzhengActivity extends BaseVBActivity<ZxsActRenzhengBinding> {
    /**
     * Set by the observers in initEvent as each step posts its bean; sure reads fields from all
     * three.
     */
    private Renzheng1Bean renzheng1Bean;
    private Renzheng2Bean renzheng2Bean;
    private Renzheng3Bean renzheng3Bean;
    private Renzheng1ViewHolder renzheng1ViewHolder;
    private Renzheng2ViewHolder renzheng2ViewHolder;
    private Renzheng3ViewHolder renzheng3ViewHolder;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RenzhengActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("认证资料");
        binding.include.rlBack.setOnClickListener(v -> finish());
        // All holders share flMain as parent, and select clears it before adding one, so only one
        // step shows at a time.
        renzheng1ViewHolder = new Renzheng1ViewHolder(mContext, binding.flMain);
        renzheng2ViewHolder = new Renzheng2ViewHolder(mContext, binding.flMain);
        renzheng3ViewHolder = new Renzheng3ViewHolder(mContext, binding.flMain);
        // Back buttons: step 2 returns to step 1, and step 3 returns to step 2.
        renzheng2ViewHolder.binding.btnLast.setOnClickListener(v -> select(1));
        renzheng3ViewHolder.binding.btnLast.setOnClickListener(v -> select(2));
        select(1);
        // Runs after the holders exist, because its observers call select and
        // renzheng1ViewHolder.setVoice.
        initEvent();
    }

    private void initEvent() {
        // Steps 1 and 2 only store the bean and move forward; step 3 stores its bean and submits
        // everything.
        EventMainModel.getInstance().renzheng1.observe(this, r1 -> {
            renzheng1Bean = r1;
            select(2);
        });
        EventMainModel.getInstance().renzheng2.observe(this, r2 -> {
            renzheng2Bean = r2;
            select(3);
        });
        EventMainModel.getInstance().renzheng3.observe(this, r3 -> {
            renzheng3Bean = r3;
            sure();
        });
        EventMainModel.getInstance().getVoice.observe(this, event -> {
            // When voiceTime is -1 the duration is read with PlayUtils.getPlayTime from voiceUrl.
            // A second -1 drops the event, and any other result is cast to int and written into
            // the event before setVoice. Any voiceTime other than -1 is passed on unchanged.
            if (event.voiceTime == -1) {
                long playTime = PlayUtils.getPlayTime(event.voiceUrl);
                if (playTime != -1) {
                    event.voiceTime = (int) playTime;
                    renzheng1ViewHolder.setVoice(event);
                }
            } else {
                renzheng1ViewHolder.setVoice(event);
            }
        });
    }

    /**
     * Sends one starAuth request built from the three beans' fields in a fixed positional order,
     * so this argument list must follow starAuth's parameter order. On success the response's data
     * field is parsed again as a nested JSON string, userUpData is set so other observers refresh,
     * and the activity finishes. On error the message is shown as given.
     */
    private void sure() {
        showProgressDialog();
        MyHttpUtil.starAuth(renzheng1Bean.picarr, renzheng1Bean.nickname,
                renzheng1Bean.sex, renzheng1Bean.voice_url, renzheng1Bean.voice_seconds,
                renzheng1Bean.intro, renzheng2Bean.truename, renzheng2Bean.mobile,
                renzheng2Bean.idCard, renzheng2Bean.email, renzheng2Bean.address,
                renzheng2Bean.wechat_number, renzheng2Bean.education,
                renzheng2Bean.school, renzheng2Bean.zhuanye,
                renzheng2Bean.discription, renzheng2Bean.idcard_true,
                renzheng2Bean.idcard_false, renzheng2Bean.idcard_hand, renzheng3Bean.fileUrl1,
                renzheng3Bean.startTime1, renzheng3Bean.endTime1, renzheng3Bean.fileUrl2,
                renzheng3Bean.startTime2, renzheng3Bean.endTime2, new HttpCallback() {
                    @Override
                    public void onSuccess(String code, String msg) {
                        com.alibaba.fastjson.JSONObject json = JSON.parseObject(code);
                        String dataString = json.getString("data");
                        com.alibaba.fastjson.JSONObject dataJson = JSON.parseObject(dataString);
                        String stargazer_id = dataJson.getString("stargazer_id");
                        String state = dataJson.getString("state");
                        Y.t("认证申请成功");
                        EventMainModel.getInstance().userUpData.setValue("upData");
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        Y.t(error);
                    }

                    @Override
                    public void onFinish(String code) {
                        // Dismisses the dialog opened at the start of sure, for both the success
                        // path and the error path.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * First resets the indicators for steps 2 and 3 to the gray style, then highlights up to the
     * requested step. Step 1 leaves both gray, step 2 highlights tv2, and step 3 highlights tv2
     * and tv3 and colours the connecting line. An id outside 1 to 3 leaves flMain empty.
     */
    private void select(int id) {
        binding.flMain.removeAllViews();
        binding.tv2.setBackgroundResource(R.drawable.bg_gray_oval);
        binding.tv3.setBackgroundResource(R.drawable.bg_gray_oval);
        binding.tv2.setTextColor(Y.getColor(R.color.color_9));
        binding.tv3.setTextColor(Y.getColor(R.color.color_9));
        binding.tvName2.setTextColor(Y.getColor(R.color.color_a));
        binding.tvName3.setTextColor(Y.getColor(R.color.color_a));
        switch (id) {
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
                binding.tvName2.setTextColor(Y.getColor(R.color.color_main_zxs));
                binding.tvName3.setTextColor(Y.getColor(R.color.color_main_zxs));
                binding.line.setBackgroundColor(Y.getColor(R.color.color_main_zxs));
                break;
        }
        // Scrolls back to the top so each newly shown step starts at its first field.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10401 with RESULT_OK is handled here; other codes, including the 3333
        // request started below, get only the super call.
        if (requestCode == 10401 && resultCode == RESULT_OK) {
            // 选择文件数据
            List<String> list = FilePickerManager.obtainData().stream()
                    .filter(s -> s.substring(s.lastIndexOf(".") + 1).equals("mp3"))
                    .collect(Collectors.toList());
            // The list keeps only paths whose text after the last dot is exactly mp3, compared
            // case-sensitively. When several remain only the first is used, and when none remain
            // an error message is shown.
            if (!list.isEmpty()) {
                // The unit comes from stripping digits and dots from the size text, e.g. "3.52MB"
                // gives unit "MB" and number 3.52. Any unit other than B, KB, MB or GB shows the
                // toast. B and KB sizes, and MB sizes of 10 or less, open LuyinActivity with
                // request 3333. A GB size, or an MB size above 10, also shows the toast.
                String unit = FileUtils.getSize(list.get(0)).replaceAll("[0-9.]", "");
                if (!unit.equals("MB") && !unit.equals("GB") && !unit.equals("KB") && !unit.equals("B")) {
                    Y.t("文件大小错误,只能选择10M以下的音频文件,请重新选择");
                } else {
                    double size = Double.parseDouble(FileUtils.getSize(list.get(0)).replaceAll("[^0-9.]", ""));
                    if (unit.equals("B") || unit.equals("KB") || (unit.equals("MB") && size <= 10)) {
                        Intent intent = new Intent(RenzhengActivity.this, LuyinActivity.class);
                        intent.putExtra("audio_path", list.get(0));
                        // The chosen path goes to LuyinActivity under the audio_path extra, and
                        // its result returns with request code 3333.
                        startActivityForResult(intent, 3333);
                    } else {
                        Y.t("文件大小错误,只能选择10M以下的音频文件,请重新选择");
                    }
                }
            } else {
                Y.t("文件错误");
            }
        }
    }
}
