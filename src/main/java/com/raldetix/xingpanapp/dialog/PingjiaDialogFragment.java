/*
 * Bottom-sheet dialog for rating a LianmaiBean's order or question reply. It reads a tag catalogue
 * and the LianmaiBean from its arguments, shows the avatar and name, and rebuilds a grid of
 * selectable tags whenever the star rating changes. Submitting checks the text, then posts the
 * rating, the text and the comma-joined selected tags to one of two endpoints chosen by type.
 * After a successful post it may run a coupon check and show a layer that claims the coupon and
 * opens the app market page. The follow button toggles following the same stargazer and flips the
 * local is_attention flag to match.
 */
package com.raldetix.xingpanapp.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.PingjiaTagAdapter;
import com.raldetix.xingpanapp.aui.bean.CouponAppCheckModel;
import com.raldetix.xingpanapp.aui.bean.EvaluateCreateBean;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagBean;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagSelectBean;
import com.raldetix.xingpanapp.aui.bean.QiandaoReasonBean;
import com.raldetix.xingpanapp.aui.dashang.DashangActivity;
import com.raldetix.xingpanapp.aui.wode.a.bean.LianmaiBean;
import com.raldetix.xingpanapp.dialog.imgshow.AbsDialogFragment;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.MarketHelper;
import com.raldetix.xingpanapp.utils.Utils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class PingjiaDialogFragment extends AbsDialogFragment {
    /**
     * Person being rated, read from the "lianmai" argument. It supplies the avatar, name,
     * stargazer id, the order or reply id, and the follow flag that guanzhu() flips.
     */
    private LianmaiBean lianmai;
    private RoundedImageView iv_head;
    private TextView tv_name;
    private TextView btn_dashang;
    private TextView btn_guanzhu;
    private RecyclerView rv_content;
    private TextView btn_sure;
    private EditText ed_pingjia;
    private View iv_close;
    private NiceRatingBar ratingBar;
    /**
     * Copied from lianmai in initView and used by both the tip button and the follow request.
     */
    private String stargazer_id;
    private PingjiaTagAdapter tagAdapter;
    /**
     * Tag rows for the current rating. The same list instance is the adapter's data, so switchTag
     * refills it in place and item clicks toggle entries by position.
     */
    private List<PingjiaTagSelectBean> selectBeans;
    /**
     * Tag catalogue from the "object" argument, holding one title list per star level, star_1 to
     * star_5.
     */
    private PingjiaTagBean object;
    /**
     * Rating last passed to switchTag and sent with the evaluation; switchTag(5) in initAdapter
     * makes 5 the starting value.
     */
    private int pingfen;
    private View btn_close;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pingjia;
    }

    /**
     * Chooses the submit endpoint in pingjia(): 1 posts against lianmai.question_reply_id, and any
     * other value posts against lianmai.voice_order_id. It defaults to 0 and must be set before
     * the user submits.
     */
    private int type = 0;

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, content-height window pinned to the bottom of the screen, entering with the
        // bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is initialised, so no views get listeners or data.
        if (bundle == null) {
            return;
        }
        object = (PingjiaTagBean) bundle.getSerializable("object");
        lianmai = (LianmaiBean) bundle.getSerializable("lianmai");
        // initView must run first, because initAdapter uses rv_content and btn_guanzhu, which
        // initView looks up.
        initView();
        initAdapter();
    }

    private void initAdapter() {
        selectBeans = new ArrayList<>();
        tagAdapter = new PingjiaTagAdapter(R.layout.item_pingjia_tag);
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_content.setAdapter(tagAdapter);
        // A click flips select on the bean at the clicked position and redraws only that row;
        // getTags later reads these flags.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            PingjiaTagSelectBean bean = selectBeans.get(position);
            bean.select = !bean.select;
            selectBeans.set(position, bean);
            tagAdapter.notifyItemChanged(position);
        });
        // The adapter is given selectBeans itself, so later clear and add calls in switchTag show
        // up after notifyDataSetChanged.
        tagAdapter.setNewInstance(selectBeans);
        // Starts at five stars, filling the grid with the star_5 titles and setting pingfen to 5.
        switchTag(5);
        // The button offers the opposite of the current state: 1 means already following, so it
        // offers to unfollow.
        if (lianmai.is_attention == 1) {
            btn_guanzhu.setText("我要取关");
        } else {
            btn_guanzhu.setText("我要关注");
        }
    }

    /**
     * Rebuilds the tag list for a star level. It clears selectBeans, which drops any selections,
     * records the rating, then adds one unselected bean per title in the matching star_N list. A
     * rating outside 1 to 5, such as 0, leaves the list empty but still stores the rating. When
     * the catalogue is absent it returns before touching either.
     */
    private void switchTag(int rating) {
        if (object == null) {
            return;
        }
        selectBeans.clear();
        this.pingfen = rating;
        switch (rating) {
            case 1:
                for (int i = 0; i < object.data.star_1.size(); i++) {
                    PingjiaTagSelectBean bean = new PingjiaTagSelectBean();
                    bean.title = object.data.star_1.get(i);
                    selectBeans.add(bean);
                }
                break;
            case 2:
                for (int i = 0; i < object.data.star_2.size(); i++) {
                    PingjiaTagSelectBean bean = new PingjiaTagSelectBean();
                    bean.title = object.data.star_2.get(i);
                    selectBeans.add(bean);
                }
                break;
            case 3:
                for (int i = 0; i < object.data.star_3.size(); i++) {
                    PingjiaTagSelectBean bean = new PingjiaTagSelectBean();
                    bean.title = object.data.star_3.get(i);
                    selectBeans.add(bean);
                }
                break;
            case 4:
                for (int i = 0; i < object.data.star_4.size(); i++) {
                    PingjiaTagSelectBean bean = new PingjiaTagSelectBean();
                    bean.title = object.data.star_4.get(i);
                    selectBeans.add(bean);
                }
                break;
            case 5:
                for (int i = 0; i < object.data.star_5.size(); i++) {
                    PingjiaTagSelectBean bean = new PingjiaTagSelectBean();
                    bean.title = object.data.star_5.get(i);
                    selectBeans.add(bean);
                }
                break;
        }
        // Whole-list refresh, because the row count can change between star levels.
        tagAdapter.notifyDataSetChanged();
    }

    private void initView() {
        iv_head = (RoundedImageView) findViewById(R.id.iv_head);
        iv_close = findViewById(R.id.iv_close);
        btn_close = findViewById(R.id.btn_close);
        tv_name = (TextView) findViewById(R.id.tv_name);
        btn_dashang = (TextView) findViewById(R.id.btn_dashang);
        btn_guanzhu = (TextView) findViewById(R.id.btn_guanzhu);
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        ed_pingjia = (EditText) findViewById(R.id.ed_pingjia);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        ratingBar = (NiceRatingBar) findViewById(R.id.ratingBar);
        // The bar reports a float and the cast truncates it, so 3.5 stars selects the star_3 tags
        // and submits 3.
        ratingBar.setOnRatingChangedListener(rating -> switchTag((int) rating));
        iv_close.setOnClickListener(v -> dismiss());
        btn_close.setOnClickListener(v -> dismiss());
        btn_dashang.setOnClickListener(v -> DashangActivity.actionStart(mContext, stargazer_id));
        btn_guanzhu.setOnClickListener(v -> guanzhu());
        btn_sure.setOnClickListener(v -> pingjia());

        // lianmai must be non-null here, since its avatar, nickname and stargazer_id fill the
        // header.
        ImgLoader.display(getContext(), lianmai.avatar, iv_head);
        tv_name.setText(lianmai.nickname);
        stargazer_id = lianmai.stargazer_id;
    }

    /**
     * Checks the text and posts the evaluation. Empty text stops with a toast, and text flagged by
     * Utils.CommentsProhibited stops with a confirm-only prompt. Otherwise a progress dialog
     * covers the request and is removed in onFinish of either endpoint's callback.
     */
    private void pingjia() {
        String con = ed_pingjia.getText().toString();
        if (TextUtils.isEmpty(con)) {
            Y.t("请输入评价内容");
            return;
        }

        if (Utils.CommentsProhibited(con)) {
            // The cancel button is hidden, so the only action is confirm, which closes the prompt
            // and leaves this dialog open for editing.
            TishiDialog dialog = DialogUtils.showTsQuan(mContext, "输入内容含有违禁词,请重新输入");
            dialog.setCancelGone(true);
            dialog.setmListener(new TishiDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View view, TishiDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickCancel(View view, TishiDialog dialog) {

                }

                @Override
                public void onDismiss(TishiDialog dialog) {

                }
            });
            return;
        }

        showProgressDialog();
        Y.e("请输入评价内容"+type);
        if(type == 1){
            MyHttpUtil.pingjiaWenti(lianmai.question_reply_id, pingfen, con, getTags(), new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {

                    // Response lines are joined, each followed by a newline, so ["a","b"] becomes
                    // "a\nb\n". This text fills the coupon layer instead of the coupon check's own
                    // data.
                    EvaluateCreateBean bean = JSON.parseObject(data, EvaluateCreateBean.class);
                    String con = "";
                    for (int i = 0; i < bean.data.size(); i++) {
                        con = con + bean.data.get(i) + "\n";
                    }
                    String finalCon = con;
                    // The coupon check is only started here. The lines after it run at once, so
                    // this dialog closes and the refresh and setPingjia events fire before the
                    // coupon response arrives. The coupon layer is built on mContext.
                    WtHttpUtil.coupon_app_check(new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            CouponAppCheckModel model = JSON.parseObject(data, CouponAppCheckModel.class);
                            // Centered layer with a dimmed background. iv_close, an outside touch
                            // and the back key all dismiss it, and btn_sure claims the coupon.
                            new DialogLayer(mContext)
                                    .setContentView(R.layout.dialog_give_coupons)
                                    .setBackgroundDimDefault()
                                    .setGravity(Gravity.CENTER)
                                    .setCancelableOnTouchOutside(true)
                                    .setCancelableOnKeyBack(true)
                                    .addOnClickToDismissListener(R.id.iv_close)
                                    .addOnShowListener(new Layer.OnShowListener() {
                                        @Override
                                        public void onPreShow(Layer layer) {

                                        }

                                        @Override
                                        public void onPostShow(Layer layer) {
                                            TextView tv_content = layer.findViewById(R.id.tv_content);
                                            tv_content.setText(finalCon);
                                        }
                                    })
                                    .addOnClickListener(new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(final Layer layer, View v) {
                                            // On success it publishes the coupon text on lingjuan,
                                            // opens this app's page in the app market by its
                                            // package name, then closes the layer. Errors are
                                            // ignored and the layer stays open.
                                            LxsHttpUtil.appstoreGetCoupon(new HttpCallback() {
                                                @Override
                                                public void onSuccess(String data, String msg) {
                                                    EventMainModel.getInstance().lingjuan.setValue(model.data);
                                                    MarketHelper.INSTANCE.open(mContext, AppUtils.getAppPackageName());
                                                    layer.dismiss();
                                                }

                                                @Override
                                                public void onError(String data) {

                                                }

                                                @Override
                                                public void onFinish(String data) {

                                                }
                                            });
                                        }
                                    }, R.id.btn_sure)
                                    .show();
                        }

                        @Override
                        public void onError(String errNo) {
                        }

                        @Override
                        public void onFinish(String data) {
                        }
                    });
                    Y.t("评价成功");
                    dismiss();
                    // Observers of refresh reload. The same response is parsed again as
                    // QiandaoReasonBean, and setPingjia receives its data re-serialised as JSON,
                    // or an empty string when there is none.
                    EventMainModel.getInstance().refresh.setValue("");
                    QiandaoReasonBean bean1 = JSON.parseObject(data, QiandaoReasonBean.class);
                    EventMainModel.getInstance().setPingjia.setValue(bean1.data != null ? JSONObject.toJSONString(bean1.data) : "");
                }

                @Override
                public void onError(String errNo) {
                    Y.t(errNo);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        }else{
            // Voice-order branch: the coupon flow runs only when the response's give_coupon is
            // above zero.
            MyHttpUtil.pingjia(lianmai.voice_order_id, pingfen, con, getTags(), new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {

                    JSONObject object = JSON.parseObject(data);
                    int give_coupon = object.getInteger("give_coupon");
                    if (give_coupon > 0) {
                        // In this branch the refresh event fires in the coupon check's onFinish,
                        // after its response. When give_coupon is not above zero, no refresh event
                        // is posted at all.
                        WtHttpUtil.coupon_app_check(new HttpCallback() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                CouponAppCheckModel model = JSON.parseObject(data, CouponAppCheckModel.class);
                                new DialogLayer(mContext)
                                        .setContentView(R.layout.dialog_give_coupons)
                                        .setBackgroundDimDefault()
                                        .setGravity(Gravity.CENTER)
                                        .setCancelableOnTouchOutside(true)
                                        .setCancelableOnKeyBack(true)
                                        .addOnClickToDismissListener(R.id.iv_close)
                                        .addOnShowListener(new Layer.OnShowListener() {
                                            @Override
                                            public void onPreShow(Layer layer) {

                                            }

                                            @Override
                                            public void onPostShow(Layer layer) {
                                                TextView tv_content = layer.findViewById(R.id.tv_content);
                                                // This branch shows the coupon check's own data as
                                                // the layer text.
                                                tv_content.setText(model.data);
                                            }
                                        })
                                        .addOnClickListener(new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(final Layer layer, View v) {
                                                LxsHttpUtil.appstoreGetCoupon(new HttpCallback() {
                                                    @Override
                                                    public void onSuccess(String data, String msg) {
                                                        MarketHelper.INSTANCE.open(mContext, AppUtils.getAppPackageName());
                                                        EventMainModel.getInstance().lingjuan.setValue(model.data);
                                                        layer.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(String data) {

                                                    }

                                                    @Override
                                                    public void onFinish(String data) {

                                                    }
                                                });
                                            }
                                        }, R.id.btn_sure)
                                        .show();
                            }

                            @Override
                            public void onError(String errNo) {
                            }

                            @Override
                            public void onFinish(String data) {
                                EventMainModel.getInstance().refresh.setValue("");
                            }
                        });
                        // In both cases this dialog closes right away with a success toast; the
                        // coupon layer, if any, appears later on mContext.
                        dismiss();
                        Y.t("评价成功");
                    } else {
                        dismiss();
                        Y.t("评价成功");
                    }
                }

                @Override
                public void onError(String errNo) {
                    Y.t(errNo);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Joins the titles of the selected tags with commas and drops the trailing comma. Selecting A
     * and C gives "A,C"; selecting nothing gives an empty string.
     */
    private String getTags() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectBeans.size(); i++) {
            if (selectBeans.get(i).select) {
                stringBuffer.append(selectBeans.get(i).title);
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() == 0) {
            return "";
        }
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * Sends the same request for both follow and unfollow. The direction is taken only after
     * success, by flipping lianmai.is_attention and the button text. On error the state and text
     * stay unchanged, and the progress dialog is removed in onFinish either way.
     */
    private void guanzhu() {
        showProgressDialog();
        MyHttpUtil.guanzhu(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (lianmai.is_attention == 1) {
                    lianmai.is_attention = 0;
                    btn_guanzhu.setText("我要关注");
                    Y.t("取消关注");
                } else {
                    lianmai.is_attention = 1;
                    btn_guanzhu.setText("我要取关");
                    Y.t("关注成功");
                }
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String errNo) {
            }
        });
    }

}
