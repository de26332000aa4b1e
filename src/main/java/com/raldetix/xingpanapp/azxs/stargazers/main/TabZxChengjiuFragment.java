/*
 * Shows a consultant's certification achievements: question-answer counts and earnings, voice-chat
 * minutes, counts and earnings, per-category achievement rows with levels and credit scores,
 * safety points, and a level badge and grade. initView wires the buttons and loads the question
 * statistics. The two tab buttons switch between the question panel and the chat panel, and each
 * switch fetches that panel's statistics again. Each time the fragment becomes visible, it
 * requests achievements and level in parallel. The level reply is stored in a field that both
 * level renderers and the achievement renderer read. Every request's error and finish callbacks
 * are empty, so a failed request changes no views.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.AllDataActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.ChengjiuWendaBean;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.LevelBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAnswerActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyChattingActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.databinding.FragTabRenzhengZxBinding;
import com.raldetix.xingpanapp.entitiy.LianMainData;
import com.raldetix.xingpanapp.entitiy.LianMainResponse;
import com.raldetix.xingpanapp.entitiy.WoDeChengJiuData;
import com.raldetix.xingpanapp.entitiy.WoDeChengJiuResponse;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

public class TabZxChengjiuFragment extends BaseVBFragment<FragTabRenzhengZxBinding> {

    /**
     * Last level reply, null until the first getLevel succeeds. It is kept across visits, so a
     * later achievement reply can render tvGrade from it before the new level reply arrives.
     */
    private LevelBean.DataBean level;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("认证");
        // INVISIBLE rather than GONE keeps the back button's space in the header layout while
        // hiding it.
        binding.include.rlBack.setVisibility(View.INVISIBLE);

        binding.btnLeft.setOnClickListener((view) -> {
            select(0);
        });
        binding.btnRight.setOnClickListener(view -> {
            select(1);
        });
        binding.btChakanDetail.setOnClickListener((view) -> {
            ChengjiuLevelActivity.actionStart(getContext());
        });
        binding.btnWdJieda.setOnClickListener(view -> {
            MyAnswerActivity.actionStart(getContext());
        });
        binding.btnWdLianmai.setOnClickListener(view -> {
            MyChattingActivity.actionStart(getContext());
        });
        binding.btnAllData.setOnClickListener(view -> {
            AllDataActivity.actionStart(getContext());
        });
        // The first load fetches only the question statistics and does not call select, so both
        // tab buttons keep the styling from the layout until one is tapped. Chat statistics are
        // not requested until the right tab is chosen.
        getWenDa();
    }

    /**
     * Position 1 selects the chat panel; any other value, such as 0 or 2, selects the question
     * panel. Every call sends a new request, so tapping the already selected tab fetches its data
     * again.
     */
    private void select(int position) {
        // Both buttons are reset first, so only the chosen one ends up highlighted whatever was
        // selected before.
        binding.btnLeft.setBackground(null);
        binding.btnRight.setBackground(null);
        binding.btnLeft.setTextColor(Y.getColor(R.color.color_6));
        binding.btnRight.setTextColor(Y.getColor(R.color.color_6));
        if (position == 1) {//连麦
            binding.btnRight.setBackgroundResource(R.drawable.zxs_chengjiu_bg_right);
            binding.btnRight.setTextColor(Y.getColor(R.color.white));
            binding.llMai.setVisibility(View.VISIBLE);
            binding.llTi.setVisibility(View.GONE);
            getLianMai();
        } else {//问答
            binding.btnLeft.setBackgroundResource(R.drawable.zxs_chengjiu_bg_left);
            binding.btnLeft.setTextColor(Y.getColor(R.color.white));
            binding.llTi.setVisibility(View.VISIBLE);
            binding.llMai.setVisibility(View.GONE);
            getWenDa();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getRenzhengChengjiu();
        getLevel();
    }

    /**
     * 获取认证成就问答
     */
    private void getWenDa() {
        // Parses the reply with fastjson into ChengjiuWendaBean. The today, week and month blocks
        // fill three rows laid out the same way: total count, count per question type, then money.
        // For example, today.total_count 3 becomes "3题" and shaizi_count 1 becomes "骰子1题".
        MyHttpUtil.getSRenzheng(new HttpCallback() {
            @Override
            public void onSuccess(String data, String message) {
                ChengjiuWendaBean chengjiuWenda = JSON.parseObject(data, ChengjiuWendaBean.class);
                //今日
                ChengjiuWendaBean.DataBean.TodayBean today = chengjiuWenda.data.today;
                binding.tvTi11.setText(today.total_count + "题");
                binding.tvTi12.setText("骰子" + today.shaizi_count + "题");
                binding.tvTi13.setText("塔罗" + today.taluo_count + "题");
                binding.tvTi14.setText("快问" + today.kuaiwen_count + "题");
                binding.tvTi15.setText("单人星盘" + today.dan_count + "题");
                binding.tvTi16.setText("双人星盘" + today.shuang_count + "题");
                binding.tvTi17.setText(StringUtil.contact("单人提问", today.single_count, "题"));
                binding.tvTi18.setText(StringUtil.contact("追问", today.zhuiwen_count, "题"));
                // The money value is appended as it arrives, followed by 元, with no number
                // formatting here.
                binding.tvTi1Money.setText(today.total_money + "元");
                //本周
                ChengjiuWendaBean.DataBean.WeekBean week = chengjiuWenda.data.week;
                binding.tvTi21.setText(week.total_count + "题");
                binding.tvTi22.setText("骰子" + week.shaizi_count + "题");
                binding.tvTi23.setText("塔罗" + week.taluo_count + "题");
                binding.tvTi24.setText("快问" + week.kuaiwen_count + "题");
                binding.tvTi25.setText("单人星盘" + week.dan_count + "题");
                binding.tvTi26.setText("双人星盘" + week.shuang_count + "题");
                binding.tvTi27.setText(StringUtil.contact("单人提问", week.single_count, "题"));
                binding.tvTi28.setText(StringUtil.contact("追问", week.zhuiwen_count, "题"));
                binding.tvTi2Money.setText(week.total_money + "元");
                //月
                ChengjiuWendaBean.DataBean.MonthBean month = chengjiuWenda.data.month;
                binding.tvTi31.setText(month.total_count + "题");
                binding.tvTi32.setText("骰子" + month.shaizi_count + "题");
                binding.tvTi33.setText("塔罗" + month.taluo_count + "题");
                binding.tvTi34.setText("快问" + month.kuaiwen_count + "题");
                binding.tvTi35.setText("单人星盘" + month.dan_count + "题");
                binding.tvTi36.setText("双人星盘" + month.shuang_count + "题");
                binding.tvTi37.setText(StringUtil.contact("单人提问", month.single_count, "题"));
                binding.tvTi38.setText(StringUtil.contact("追问", month.zhuiwen_count, "题"));
                binding.tvTi3Money.setText(month.total_money + "元");
            }

            @Override
            public void onFinish(String message) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void getLianMai() {
        MyHttpUtil.getLianmai(new HttpCallback() {
            @Override
            public void onSuccess(String data, String message) {
                // The chat reply is parsed with Gson through GsonUtils, while the question and
                // level replies use fastjson. The data part goes to setLianMainData.
                LianMainResponse lianMainResponse = GsonUtils.fromJson(data, LianMainResponse.class);
                setLianMainData(lianMainResponse.getData());
            }

            @Override
            public void onFinish(String message) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * 认证成就
     */
    private void getRenzhengChengjiu() {
        MyHttpUtil.getRenzhengChengjiu(new HttpCallback() {
            @Override
            public void onSuccess(String data, String message) {
                WoDeChengJiuResponse woDeChengJiuResponse = GsonUtils.fromJson(data, WoDeChengJiuResponse.class);
                setRenzhengChengjiu(woDeChengJiuResponse.getData());
            }

            @Override
            public void onFinish(String message) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void setRenzhengChengjiu(WoDeChengJiuData woDeChengJiuData) {
        // llChengjiu is hidden only when all four show flags are 0. Each category row below is
        // shown only when its flag is exactly 1. For example, with xingpan_show 0, shaizi_show 2
        // and the other two 0, llChengjiu stays visible but all four rows are gone.
        if (woDeChengJiuData.getXingpan_show() == 0 && woDeChengJiuData.getShaizi_show() == 0 &&
                woDeChengJiuData.getTaluo_show() == 0 && woDeChengJiuData.getKuaiwen_show() == 0) {
            binding.llChengjiu.setVisibility(View.GONE);
        } else {
            binding.llChengjiu.setVisibility(View.VISIBLE);
        }
        binding.llXingpan.setVisibility(woDeChengJiuData.getXingpan_show() == 1 ? View.VISIBLE : View.GONE);
        binding.llShaizi.setVisibility(woDeChengJiuData.getShaizi_show() == 1 ? View.VISIBLE : View.GONE);
        binding.llTaluo.setVisibility(woDeChengJiuData.getTaluo_show() == 1 ? View.VISIBLE : View.GONE);
        binding.llKuaiwen.setVisibility(woDeChengJiuData.getKuaiwen_show() == 1 ? View.VISIBLE : View.GONE);

        // Each category level is prefixed with "LV", so xingpan_xing 3 shows "LV3".
        binding.tvLevel1.setText("LV"+woDeChengJiuData.getXingpan_xing());
        binding.tvLevel2.setText("LV"+woDeChengJiuData.getShaizi_xing());
        binding.tvLevel3.setText("LV"+woDeChengJiuData.getTaluo_xing());
        binding.tvLevel4.setText("LV"+woDeChengJiuData.getKuaiwen_xing());

        // Credit values go to the views with no unit appended, unlike safety points below, which
        // get 分.
        binding.tvFen1.setText(woDeChengJiuData.getXingpan_xinyong());
        binding.tvFen2.setText(woDeChengJiuData.getShaizi_xinyong());
        binding.tvFen3.setText(woDeChengJiuData.getTaluo_xinyong());
        binding.tvFen4.setText(woDeChengJiuData.getKuaiwen_xinyong());

        // The achievement and level requests run together in onVisible, and their replies can come
        // back in either order. If this reply arrives before any level has been stored, tvGrade
        // falls back to 试用. If a level from an earlier visit is stored, that older value is used
        // until the level reply arrives and updates tvGrade.
        lianLevel2();
        // Safety points get a 分 suffix, so an anquan_integral of 80 shows "80分".
        binding.tvSafetyPoints.setText(woDeChengJiuData.getAnquan_integral() + "分");
    }

    /**
     * Fills the chat panel's three rows (today, week, month), each with minutes, call count and
     * money. The price line appends zuan_price to its label with no unit.
     */
    private void setLianMainData(LianMainData lianMainData) {
        binding.tvMai11.setText(lianMainData.getToday().getFenzhong() + "分钟");
        binding.tvMai12.setText(lianMainData.getToday().getCishu() + "次");
        binding.tvMai13.setText(lianMainData.getToday().getMoney() + "元");

        binding.tvMai21.setText(lianMainData.getWeek().getFenzhong() + "分钟");
        binding.tvMai22.setText(lianMainData.getWeek().getCishu() + "次");
        binding.tvMai23.setText(lianMainData.getWeek().getMoney() + "元");

        binding.tvMai31.setText(lianMainData.getMonth().getFenzhong() + "分钟");
        binding.tvMai32.setText(lianMainData.getMonth().getCishu() + "次");
        binding.tvMai33.setText(lianMainData.getMonth().getMoney() + "元");

        binding.tvLianmaiPrice.setText("当前连麦价格" + lianMainData.getZuan_price());
    }

    /**
     * 获取认证等级
     */
    private void getLevel() {
        // Parses with fastjson and stores the data in the level field before rendering. The order
        // matters because lianLevel and lianLevel2 both read the field and do not take it as a
        // parameter.
        MyHttpUtil.getLevel(new HttpCallback() {
            @Override
            public void onSuccess(String data, String message) {
                LevelBean levelBean = JSON.parseObject(data, LevelBean.class);
                level = levelBean.data;
                lianLevel();
                lianLevel2();
            }

            @Override
            public void onFinish(String message) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void lianLevel() {
        // The badge background is set before the switch so the default case can replace it with
        // the unhighlighted image.
        binding.tvLevelMain.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
        // Codes 1 to 5 each show their name on the highlighted badge. Any other code shows 试用 on
        // the zxs_chengjiu_level_nor background. For example, 1 gives 试用 on the normal badge,
        // while 0 gives 试用 on the nor badge.
        switch (level.lian_level) {
            case 1://试用
                binding.tvLevelMain.setText("试用");
                break;
            case 2://初级
                binding.tvLevelMain.setText("初级");
                break;
            case 3://中级
                binding.tvLevelMain.setText("中级");
                break;
            case 4://高级
                binding.tvLevelMain.setText("高级");
                break;
            case 5://资深
                binding.tvLevelMain.setText("资深");
                break;
            default:
                binding.tvLevelMain.setText("试用");
                binding.tvLevelMain.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);
                break;
        }
    }
    /**
     * Writes tvGrade from the stored level and falls back to 试用 while no level has been stored.
     * Code 5 is shown here as 大师, while lianLevel shows it as 资深. A code outside 1 to 5 matches no
     * case, so tvGrade keeps whatever text it had before.
     */
    private void lianLevel2() {
        if (level != null) {
            switch (level.lian_level) {
                case 1://试用
                    binding.tvGrade.setText("试用");
                    break;
                case 2://初级
                    binding.tvGrade.setText("初级");
                    break;
                case 3://中级
                    binding.tvGrade.setText("中级");
                    break;
                case 4://高级
                    binding.tvGrade.setText("高级");
                    break;
                case 5://大师
                    binding.tvGrade.setText("大师");
                    break;
            }
        } else {
            binding.tvGrade.setText("试用");
        }
    }
}
