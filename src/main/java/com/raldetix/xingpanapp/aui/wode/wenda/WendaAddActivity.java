/*
 * Lets the user write a question, with server-supplied sample questions to pick from, and post it.
 * The draft is saved under the "k_wen" key in SPUtils when the screen pauses and restored on every
 * resume. It is removed only after a successful post, which then opens WendaSelectActivity with
 * the returned order_type and typeids. getData fills the sample list and the age-range tags; the
 * sex and age labels are then changed through pickers. A closeWenti event closes the screen from
 * elsewhere.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.interfaces.IPickerViewData;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.aui.wode.wenda.adapter.WendaAddAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWendaAddBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.picker.PickerType;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问答界面
 */
public class WendaAddActivity extends BaseVBActivity<ActWendaAddBinding> {


    /**
     * Holds the sample questions; it is filled by getData, and tapping a row copies that row's
     * title into the input.
     */
    private WendaAddAdapter adapter;

    /**
     * The same list object is handed to the adapter, so a tapped row position indexes it directly.
     */
    private List<ProblemContentBean.DataBean.QuestionBean> list;

    /**
     * Age-range tags from the server, in the same order as itemList, so a picker index can be read
     * back from this list.
     */
    private List<ProblemContentBean.DataBean.TagsBean> tagsAllList;

    private String sex;

    /**
     * Empty until the tags arrive, then set to the first tag's title and later to whatever the
     * picker chooses.
     */
    private String age;

    /**
     * Stays null until at least one tag arrives, and selectXingzuo ignores taps while it is null.
     * Copying tagsAllList into a List<IPickerViewData> compiles only because the tag bean is an
     * IPickerViewData.
     */
    private List<IPickerViewData> itemList;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a context that is not an
     * Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WendaAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public boolean isShowBar() {
        return true;
    }

    @Override
    protected void initView() {

        binding.include.tvTitle.setText("快问");
        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.include.ivRighttijiao2.setVisibility(View.VISIBLE);
        binding.include.ivRighttijiao2.setOnClickListener(v -> {
            sure();
        });
        // The adapter must exist before getData, because getData's success callback calls
        // adapter.setNewInstance.
        initAdapter();
        initEvent();

        getData();
        sex = "男生";
        age = "";
        // The age label stays hidden until getData receives a non-empty tag list.
        binding.tvTagAge.setVisibility(View.GONE);
        binding.tvTagSex.setOnClickListener(v -> {
            selectSex();
        });
        binding.tvTagAge.setOnClickListener(v -> {
            selectXingzuo();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft only when the input has text, so an empty input leaves any earlier draft
        // under "k_wen" in place.
        if (!binding.edInput.getContentText().isEmpty()) {
            SPUtils.getInstance().put("k_wen", binding.edInput.getContentText());
        }
    }

    private void selectSex() {
        PickerViewTool.getInstance().showPickerViewType(mContext, PickerType.SEX, "性别", (options1, options2, options3) -> {
            // options1 indexes sexList, the list the SEX picker type shows.
            sex = (String) PickerViewTool.getInstance().sexList().get(options1);
            binding.tvTagSex.setText(sex);
        });

    }


    private void selectXingzuo() {
        // A tap does nothing before the tags load, or when the server returned none.
        if (itemList != null) {
            PickerViewTool.getInstance().showPickerView(mContext, itemList, "年龄段", (options1, option2, options3) -> {
                // options1 maps to tagsAllList because itemList was copied from it in the same
                // order.
                age = tagsAllList.get(options1).title;
                binding.tvTagAge.setText(age);
            });

        }

    }

    /**
     * 确定
     */
    private void sure() {
        // Only the blank check trims the text; the length check counts the raw text. For example,
        // 29 characters plus a trailing space give length 30 and pass.
        if (binding.edInput.getContentText().trim().isEmpty()) {
            Y.t("请输入当前遇到的问题");
        } else {
            if (binding.edInput.getContentText().length() < 30) {
                Y.t("问题不能少于30个字");
                KeyboardUtils.hideSoftInput(this);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("question", binding.edInput.getContentText().trim());
                map.put("tags", getTags());
                // is_privacy is "1" when the input's isShowQiao() is true and "0" otherwise.
                map.put("is_privacy", binding.edInput.isShowQiao() ? "1" : "0");
                WtHttpUtil.questionAllCreate(map, 0, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Removing the key and clearing the input keeps onPause from saving the
                        // text again and onResume from restoring it.
                        SPUtils.getInstance().remove("k_wen");
                        binding.edInput.setContentText("");
                        WendaTijiaoBean wendaTijiaoBean = JSON.parseObject(data, WendaTijiaoBean.class);
                        WendaSelectActivity.actionStart(mContext, wendaTijiaoBean.data.order_type, wendaTijiaoBean.data.typeids, "0");
                    }

                    @Override
                    public void onError(String code) {
                        Y.t(code);
                    }

                    @Override
                    public void onFinish(String data) {

                    }
                });
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtils.getString returns an empty string for a missing key, so with no saved draft the
        // input is left alone. A saved draft replaces the current input text on every resume.
        String s = SPUtils.getInstance().getString("k_wen");
        if (!s.isEmpty()) {
            binding.edInput.setContentText(s);
        }
    }

    private void initEvent() {
        // Observed with this activity as lifecycle owner, so the event only reaches it while the
        // screen is alive.
        EventMainModel.getInstance().closeWenti.observe(this, event -> {
            finish();
        });
    }

    private void getData() {
        WtHttpUtil.questionAllDataList(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ProblemContentBean problemContentBean = JSON.parseObject(data, ProblemContentBean.class);
                list = problemContentBean.data.question;
                adapter.setNewInstance(list);

                tagsAllList = problemContentBean.data.tags;
                if (tagsAllList != null && tagsAllList.size() > 0) {
                    // The first tag becomes the default age and is shown on the now-visible label.
                    age = tagsAllList.get(0).title;
                    binding.tvTagAge.setVisibility(View.VISIBLE);
                    binding.tvTagAge.setText(age);

                    itemList = new ArrayList<>(tagsAllList);
                } else {
                    binding.tvTagAge.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String code) {
                Y.t(code);
            }

            @Override
            public void onFinish(String data) {

            }
        });
    }

    private void initAdapter() {
        adapter = new WendaAddAdapter(R.layout.item_wenda_add);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Replaces the whole input with the tapped sample question rather than appending to
            // it.
            binding.edInput.setContentText(list.get(position).title);
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * 获取标签
     */
    private String getTags() {
        // Supplies the tags field that sure() sends; it returns an empty string.
        return "";
    }
}
