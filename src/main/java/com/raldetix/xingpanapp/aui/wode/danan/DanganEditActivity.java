/*
 * Loads one saved profile by the id in the launching intent, fills the edit form with it, lets the
 * user change each field through pickers and dialogs, and posts the whole form back to the server.
 * Region picks for birthplace and residence start an AMap POI keyword search, and the first hit's
 * coordinates are stored for the matching place. The `location` and `isChushengdi` flags route
 * these asynchronous results and the shared address events to the right field. On save, a locally
 * chosen avatar file is uploaded first, and its returned URL replaces `avatar` before `edit()`
 * sends every field.
 */
package com.raldetix.xingpanapp.aui.wode.danan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.UserInfoChaBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.AddresBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganDetailsBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.FenleiBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActDananAddBinding;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.address.JsonBean;
import com.raldetix.xingpanapp.utils.address.LevelsListDate;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * Registers itself as the POI listener, so every search started by `initPoiSearch` reports back to
 * `onPoiSearched` on this activity.
 */
public class DanganEditActivity extends BaseVBActivity<ActDananAddBinding> implements PoiSearch.OnPoiSearchListener {

    /**
     * Holds "0" or "1" once a sex button or `setData` has run, and is sent unchanged as the "sex"
     * parameter.
     */
    private String sex = "";
    private PoiSearch.Query query;//Poi查询条件类
    private PoiSearch poiSearch;//POI搜索
    /**
     * Routes the next POI result. 0 writes `longitude`/`latitude` (birthplace) and 1 writes
     * `longitude2`/`latitude2` (residence).
     */
    private int location = 0;
    /**
     * Residence coordinates from a POI hit. They stay empty until a search succeeds, and `edit()`
     * sends them only when both are non-empty.
     */
    private String longitude2 = "";
    private String latitude2 = "";
    private String l_prov, l_city, l_area;

    /**
     * Province, city and district lists are assigned on a background thread in `initData` and
     * handed to both address pickers.
     */
    private ArrayList<JsonBean> jsonBeans;
    private List<FenleiBean.DataBean.TzBean> shiquList;
    private List<FenleiBean.DataBean.PeopleBean> people;
    private ArrayList<ArrayList<String>> arrayLists;
    private ArrayList<ArrayList<ArrayList<String>>> arrayLists1;
    /**
     * `fenleiId` is a people item's id and `shiquId` is a tz item's `val`. Both start from the
     * loaded profile and are replaced by picker choices.
     */
    private String fenleiId;
    private String shiquId;
    /**
     * A value of "2" makes `setData` show `nong_birthday` instead of `birthday`. The `dataNong`
     * event also overwrites it.
     */
    private String bd_type;
    private String birthday;
    /**
     * Set by whichever address picker was opened last, and read by the address event observer to
     * decide which field a custom place fills.
     */
    private boolean isChushengdi;
    private AddresBean chushengdiBean;
    private AddresBean addressBean;
    /**
     * When true, the place is a named point with its own coordinates in the `AddresBean` and is
     * sent as type "2". When false, province, city and area are sent as type "1".
     */
    private boolean chushengdiZidingyi;
    private boolean addressZidingyi;
    private LevelsListDate levelsListDate;
    /**
     * A non-null value means a local image must be uploaded before saving. Choosing a preset
     * avatar sets it back to null.
     */
    private File avatarFile;
    /**
     * Birthplace coordinates. They start at fixed defaults in `initData` and are then overridden
     * by the profile when it has non-empty values, or by a birthplace POI hit.
     */
    private String longitude;
    private String latitude;
    private String nickname;
    private String b_prov, b_city, b_area;
    /**
     * The profile loaded from the server. `setData` and `editDangan` both return early while it is
     * null.
     */
    private DanganDetailsBean.DataBean dataBean;
    private List<UserInfoChaBean.DataBean.AvatarArr> mAvatarArrs;
    private String avatar;

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets a non-activity context start this screen. `initData` reads the
     * "profile_id" extra.
     */
    public static void actionStart(Context context, String profile_id) {
        Intent intent = new Intent(context, DanganEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("profile_id", profile_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The picker tool is a shared singleton, so lunar mode is switched off here before any
        // picker on this screen is shown.
        PickerViewTool.getInstance().setLunar(false);
        binding.include.tvTitle.setText("编辑档案");
        binding.include.rlBack.setOnClickListener(v -> finish());

        binding.ivHead.setOnClickListener(v -> addImg());

        binding.btnSexNan.setOnClickListener(v -> {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
            sex = "0";
        });
        binding.btnSexNv.setOnClickListener(v -> {
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            sex = "1";
        });

        // Prefetches the relation list and preset avatars without opening the picker, so the
        // preset-avatar option in `addImg` has data once the request returns.
        selectFenlei(false);
        binding.btnFenlei.setOnClickListener(v -> selectFenlei(true));

        binding.btnShiqu.setOnClickListener(v -> selectShiqu());

        binding.btnBirthday.setOnClickListener(v -> selectBirthday());

        binding.btnChushengdi.setOnClickListener(v -> selectChushengdi());

        binding.btnAddress.setOnClickListener(v -> selectAddress());

        binding.btnSure.setText("编辑档案");
        binding.btnSure.setOnClickListener(v -> editDangan());

        binding.btnShare.setOnClickListener(v -> yaoqing());

        // Listeners are attached before the data load, so a tap after the profile arrives always
        // reaches a wired button.
        initData();

        initEvent();
    }

    /**
     * Searches only the first page of up to 10 POIs for the picked address text inside the given
     * city. The progress dialog shown here is dismissed in `onPoiSearched`.
     */
    private void initPoiSearch(String keyword, String city) {
        try {
            showProgressDialog();
            query = new PoiSearch.Query(keyword, "", city);
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);//设置查询页码
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        // Custom places come back through this shared event. `isChushengdi` decides whether the
        // event fills the birthplace or the residence, and sets the matching custom flag so
        // `edit()` sends type "2".
        EventMainModel.getInstance().address.observe(this, addresBean -> {
            if (isChushengdi) {
                binding.edChushengdi.setText(addresBean.name);
                chushengdiZidingyi = true;
                chushengdiBean = addresBean;
            } else {
                binding.edAddress.setText(addresBean.name);
                addressZidingyi = true;
                addressBean = addresBean;
            }
        });

        // An emitted value replaces `bd_type` directly, so the type sent on save follows the
        // latest event rather than the loaded profile.
        EventMainModel.getInstance().dataNong.observe(this, s -> bd_type = s);
    }

    private void initData() {
        // Default birthplace coordinates, used until the loaded profile or a POI hit replaces
        // them.
        longitude = "126.642464";
        latitude = "45.756967";

        // Parses the city data from the "citys_data.json" asset off the main thread. Any failure
        // is only printed, and the lists stay unassigned.
        new Thread(() -> {
            try {
                levelsListDate = new LevelsListDate(mContext);
                jsonBeans = levelsListDate.initJsonData("citys_data.json");
                arrayLists = levelsListDate.initJsonData1("citys_data.json");
                arrayLists1 = levelsListDate.initJsonData2("citys_data.json");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        showProgressDialog();
        // Errors are shown as a toast. onFinish dismisses the progress dialog on either outcome.
        MyHttpUtil.detailDangan(getIntent().getStringExtra("profile_id"), new HttpCallback() {
            @Override
            public void onSuccess(String s, String msg) {
                // `detailsBean.data` is kept as `dataBean`, and `setData` copies it into the form
                // and into the editable fields.
                DanganDetailsBean detailsBean = JSON.parseObject(s, DanganDetailsBean.class);
                dataBean = detailsBean.data;
                avatar = dataBean.avatar;
                setData();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }
        });
    }

    private void setData() {
        // Guards against a response whose data field is missing.
        if (dataBean == null) return;
        avatar = dataBean.avatar;
        ImgLoader.display(mContext, avatar, binding.ivHead);
        nickname = dataBean.nickname;
        binding.edName.setText(nickname);
        fenleiId = dataBean.people_id;
        binding.edFenlei.setText(dataBean.people);
        shiquId = dataBean.tz_id;
        binding.edShiqu.setText(dataBean.tz);
        // The relation button is disabled when the profile's people value is "自己", so that
        // relation cannot be changed here.
        binding.btnFenlei.setEnabled(!dataBean.people.equals("自己"));
        sex = dataBean.sex;
        // Any sex value other than "0" shows the second option as selected.
        if (sex.equals("0")) {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
        } else {
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
        }
        bd_type = dataBean.bd_type;
        if (bd_type.equals("2")) {
            birthday = dataBean.nong_birthday;
        } else {
            birthday = dataBean.birthday;
        }
        binding.edBirthday.setText(birthday);
        // `b_type` 1 means birthplace is stored as province, city and area. Any other value
        // rebuilds a custom `AddresBean` from `b_f_place` and the profile's own
        // `longitude`/`latitude`.
        if (dataBean.b_type == 1) {
            chushengdiZidingyi = false;
            b_prov = dataBean.b_prov;
            b_city = dataBean.b_city;
            b_area = dataBean.b_area;
            String addr = b_prov + b_city + b_area;
            binding.edChushengdi.setText(addr);
        } else {
            chushengdiZidingyi = true;
            chushengdiBean = new AddresBean(dataBean.b_f_place, dataBean.longitude, dataBean.latitude);
            binding.edChushengdi.setText(dataBean.b_f_place);
        }

        // Residence follows the same rule with `l_type`, using `l_f_place` and the
        // `l_longitude`/`l_latitude` coordinates.
        if (dataBean.l_type == 1) {
            addressZidingyi = false;
            l_prov = dataBean.l_prov;
            l_city = dataBean.l_city;
            l_area = dataBean.l_area;
            String addr = l_prov + l_city + l_area;
            binding.edAddress.setText(addr);
        } else {
            addressZidingyi = true;
            addressBean = new AddresBean(dataBean.l_f_place, dataBean.l_longitude, dataBean.l_latitude);
            binding.edAddress.setText(dataBean.l_f_place);
        }
        // Empty coordinate strings from the server keep the defaults set in `initData`.
        if (!TextUtils.isEmpty(dataBean.longitude))
            longitude = dataBean.longitude;
        if (!TextUtils.isEmpty(dataBean.latitude))
            latitude = dataBean.latitude;
    }

    private void yaoqing() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setmListener(new ShareDialog.ShareListener() {
            @Override
            public void shareWX() {
                share(1);
            }

            @Override
            public void sharePyq() {
                share(2);
            }
        });
        shareDialog.show();
    }

    private void share(int type) {
        // The shared link is the host plus a fixed path ending in the current user's uid.
        String url = CommonAppConfig.HOST + "profile/profile_add/" + "user_id" + "/" + CommonAppConfig.getInstance().getUid();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "晴开邀请您添加档案";
        msg.description = "添加档案";
        // The app's share logo is JPEG-compressed at quality 100 and attached as the message
        // thumbnail.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        msg.thumbData = stream.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Type 1 targets a chat session. Any other value, here 2 from `sharePyq`, posts to the
        // timeline.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        IWXAPI api = WxApiWrapper.getInstance().getWxApi();
        api.sendReq(req);
    }

    private void selectAddress() {
        isChushengdi = false;
        // A pick always stores the three region values, shows the text and switches residence back
        // to region mode. A POI search follows only when both the text and the city are non-empty;
        // for example, an empty city keeps the fields but makes no search.
        PickerViewTool.getInstance().showAddress(mContext, "请选择现居地", jsonBeans, arrayLists, arrayLists1, (provinceId, cityId, distId, Address01) -> {
            l_prov = provinceId;
            l_city = cityId;
            l_area = distId;
            binding.edAddress.setText(Address01);
            addressZidingyi = false;
            if (TextUtils.isEmpty(Address01)) return;
            if (TextUtils.isEmpty(l_city)) return;
            // Set before the search starts, so the asynchronous result is written to
            // `longitude2`/`latitude2`.
            location = 1;
            initPoiSearch(Address01, l_city);
        });
    }

    private void selectChushengdi() {
        isChushengdi = true;
        PickerViewTool.getInstance().showAddress(mContext, "请选择出生地", jsonBeans, arrayLists, arrayLists1, (provinceId, cityId, distId, Address01) -> {
            b_prov = provinceId;
            b_city = cityId;
            b_area = distId;
            binding.edChushengdi.setText(Address01);
            chushengdiZidingyi = false;
            if (TextUtils.isEmpty(Address01)) return;
            if (TextUtils.isEmpty(b_city)) return;
            // 0 makes the result for this pick overwrite the birthplace `longitude`/`latitude`.
            location = 0;
            initPoiSearch(Address01, b_city);
        });
    }

    private void selectBirthday() {
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        // The upper bound is today's date formatted by `Y.getData`. The chosen `Date` is formatted
        // by `Y.getDataM` into `birthday`, which is sent as is together with `bd_type`.
        PickerViewTool.getInstance().onShowDateNongPickerView(mContext, "1900-01-01", Y.getData(new Date()), bd_type, birthday, type, (options1, options2, v) -> {
            birthday = Y.getDataM((Date) v);
            binding.edBirthday.setText(birthday);
        });
    }

    private void selectFenlei(boolean show) {
        // Relations are fetched once and then cached in `people`. Later taps open the picker
        // straight away.
        if (people == null) {
            showProgressDialog();
            MyHttpUtil.getDanganGuanxi(new HttpCallback() {
                @Override
                public void onSuccess(String s, String msg) {
                    FenleiBean fenleiBean = JSON.parseObject(s, FenleiBean.class);
                    people = fenleiBean.data.people;
                    mAvatarArrs = fenleiBean.data.avatar;
                    // `show` is false for the prefetch in `initView`, which only fills the caches.
                    if (show) {
                        showFenleiList();
                    }

                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }

                // Failures are silent here, and `onFinish` still closes the progress dialog.
                @Override
                public void onError(String msg) {
                }
            });
        } else {
            showFenleiList();
        }
    }

    private void showFenleiList() {
        // The beans themselves are handed to the picker. The chosen index `options1` is then
        // looked up in `people` to get the id and title.
        ArrayList strings = new ArrayList<>(people);
        PickerViewTool.getInstance().showPickerView(mContext, strings, "关系分类", (options1, option2, v) -> {
            FenleiBean.DataBean.PeopleBean bean = people.get(options1);
            fenleiId = bean.id;
            binding.edFenlei.setText(bean.title);
        });
    }

    private void selectShiqu() {
        if (shiquList == null) {
            showProgressDialog();
            MyHttpUtil.getDanganGuanxi(new HttpCallback() {
                @Override
                public void onSuccess(String s, String msg) {
                    FenleiBean fenleiBean = JSON.parseObject(s, FenleiBean.class);
                    // Both the tz list and `people` come from the same relations request, so
                    // opening this picker first also fills the relation cache.
                    shiquList = fenleiBean.data.tz;
                    people = fenleiBean.data.people;
                    showShiquList();
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg) {
                }
            });
        } else {
            showShiquList();
        }
    }

    private void showShiquList() {
        ArrayList strings = new ArrayList<>(shiquList);
        PickerViewTool.getInstance().showPickerView(mContext, strings, "时区", (options1, option2, v) -> {
            FenleiBean.DataBean.TzBean bean = shiquList.get(options1);
            shiquId = bean.val;
            binding.edShiqu.setText(bean.title);
        });
    }

    private void addImg() {
        // The tapped entry is matched by its string resource id. Camera and album both report
        // through `mImageResultCallback`.
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.av_profile, R.string.alumb, R.string.camera}, (string, tag) -> {
            if (tag == R.string.camera) {
                MediaUtil.getImageByCamera(DanganEditActivity.this, true, mImageResultCallback);
            } else if (tag == R.string.av_profile) {
                // Preset avatars come from the relations request. With no list yet, or an empty
                // one, the option does nothing.
                if (mAvatarArrs == null) return;
                if (mAvatarArrs.size() <= 0) return;
                DialogLayer layer = new DialogLayer(this);
                layer.setContentView(R.layout.dialog_select_avprofile)
                        .setBackgroundDimDefault()
                        .setGravity(Gravity.CENTER)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onPreShow(Layer layer) {

                            }

                            @Override
                            public void onPostShow(Layer layer) {
                                final RecyclerView recyclerView = layer.findViewById(R.id.rv_layout);
                                // Presets are laid out three per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(DanganEditActivity.this, 3));
                                DslAdapter adapter = new DslAdapter();
                                adapter.getItemSelectorHelper().setSelectorModel(1);
                                for (int i = 0; i < mAvatarArrs.size(); i++) {
                                    UserInfoChaBean.DataBean.AvatarArr dataBean = mAvatarArrs.get(i);
                                    DslAdapterItem item = new DslAdapterItem();
                                    item.setItemTag(String.valueOf(i));
                                    // The preset whose URL equals the current `avatar` starts out
                                    // marked as selected.
                                    item.setItemIsSelected(dataBean.getPicurl().equals(avatar));
                                    item.setItemLayoutId(R.layout.item_select_av);
                                    item.setItemBindOverride(new Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit>() {
                                        @Override
                                        public Unit invoke(DslViewHolder itemHolder, Integer itemPosition, DslAdapterItem adapterItem, List<?> payloads) {
                                            final ImageView iv_av = itemHolder.img(R.id.iv_av);
                                            ImgLoader.displayHead(DanganEditActivity.this, dataBean.getPicurl(), iv_av);

                                            // Each cell takes a third of the screen width minus 44
                                            // px. For a 1080 px screen, (1080 - 44) / 3 = 345, and
                                            // the height equals the width, so the cell is 345×345.
                                            int pintW = 44;
                                            int w = (ScreenUtils.getScreenWidth() - pintW) / 3;
                                            int w2 = 55;
                                            int h = w * w2 / w2;
                                            ViewGroup.LayoutParams layoutParams = iv_av.getLayoutParams();
                                            layoutParams.width = w;
                                            layoutParams.height = h;
                                            iv_av.setLayoutParams(layoutParams);

                                            // The check icon reflects the item's selected state at
                                            // bind time.
                                            itemHolder.img(R.id.select_check)
                                                    .setImageResource(item.getItemIsSelected() ? R.mipmap.wallet_select_sel : R.mipmap.wallet_select_nor);
                                            return null;
                                        }
                                    });
                                    item.setItemData(dataBean);
                                    item.setItemClick(new Function1<View, Unit>() {
                                        @Override
                                        public Unit invoke(View view) {
                                            // Choosing a preset replaces the avatar URL and drops
                                            // any camera or album file chosen earlier, so
                                            // editDangan sends this URL.
                                            avatar = dataBean.getPicurl();
                                            avatarFile = null;
                                            item.updateItemSelector(!item.getItemIsSelected(), false);
                                            ImgLoader.display(mContext, avatar, binding.ivHead);
                                            layer.dismiss();
                                            return null;
                                        }
                                    });
                                    adapter.addLastItem(item);
                                }
                                recyclerView.setAdapter(adapter);
                            }
                        }).show();
            } else {
                MediaUtil.getImageByAlumb(DanganEditActivity.this, true, mImageResultCallback);
            }
        });
    }

    /**
     * A null file is ignored, so the previous avatar stays. A non-null file is kept for upload on
     * save and previewed at once.
     */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {

        }

        @Override
        public void onSuccess(File file) {
            if (file != null) {
                avatarFile = file;
                ImgLoader.display(mContext, file, binding.ivHead);
            }
        }

        @Override
        public void onFailure() {

        }
    };


    /**
     * Validates the nickname, then either saves directly or first uploads the chosen image and
     * saves once the upload succeeds.
     */
    private void editDangan() {
        if (dataBean == null) return;
        nickname = binding.edName.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            Y.t("请输入昵称");
            return;
        }
        // Spaces are removed from the nickname and the visible field, and the cursor is moved to its end.
        if (Y.containsWhitespace(nickname)) {
            nickname = nickname.replace(" ", "");
            binding.edName.setText(nickname);
            binding.edName.setSelection(binding.edName.length());
        }
        // One progress dialog covers the upload and the save, and `edit()`'s `onFinish` closes it.
        showProgressDialog();
        if (avatarFile == null) {
            edit();
        } else {
            MyHttpUtil.upLoad(avatarFile, new HttpCallback() {
                @Override
                public void onSuccess(String s, String msg) {
                    JSONObject jsonObject = JSON.parseObject(s);
                    // The uploaded image's "view_url" replaces `avatar`, so `edit()` sends the
                    // server copy rather than the old URL.
                    avatar = jsonObject.getString("view_url");
                    edit();
                }

                // Left empty so the dialog stays up while `edit()` runs. On failure, `onError`
                // closes it instead.
                @Override
                public void onFinish(String msg) {

                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    Y.t(msg);
                }
            });
        }
    }

    /**
     * Builds the full profile from the form fields, so every value is sent again even when it has
     * not changed.
     */
    private void edit() {
        HttpParams params = new HttpParams();
        params.put("user_id", CommonAppConfig.getInstance().getUid());
        params.put("profile_id", dataBean.profile_id);
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("people_id", fenleiId);
        params.put("sex", sex);
        params.put("tz_id", shiquId);
        params.put("notice", "");
        // A custom birthplace sends its name and its own coordinates as type "2". A region
        // birthplace sends province, city and area as type "1", plus `longitude`/`latitude` when
        // both are non-empty.
        if (chushengdiZidingyi) {
            params.put("b_type", "2");
            params.put("b_f_place", chushengdiBean.name);
            params.put("longitude", chushengdiBean.longitude);
            params.put("latitude", chushengdiBean.latitude);
        } else {
            params.put("b_type", "1");
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                params.put("longitude", longitude);
                params.put("latitude", latitude);
            }
            params.put("b_prov", b_prov);
            params.put("b_city", b_city);
            params.put("b_area", b_area);
        }

        // Residence follows the same rule, with `longitude2`/`latitude2` as the coordinates for
        // region mode.
        if (addressZidingyi) {
            params.put("l_type", "2");
            params.put("l_f_place", addressBean.name);
            params.put("l_longitude", addressBean.longitude);
            params.put("l_latitude", addressBean.latitude);
        } else {
            params.put("l_type", "1");
            if (!TextUtils.isEmpty(longitude2) && !TextUtils.isEmpty(latitude2)) {
                params.put("l_longitude", longitude2);
                params.put("l_latitude", latitude2);
            }
            params.put("l_prov", l_prov);
            params.put("l_city", l_city);
            params.put("l_area", l_area);
        }
        params.put("bd_type", bd_type);
        params.put("birthday", birthday);
        MyHttpUtil.editDangan(params, new HttpCallback() {
            @Override
            public void onSuccess(String s, String msg) {
                // A people id of "8" also posts `userUpData`. Every successful save posts
                // `danganUpdata`.
                if (fenleiId.equals("8")) {
                    EventMainModel.getInstance().userUpData.setValue("upData");
                }
                EventMainModel.getInstance().danganUpdata.setValue("upData");
                // The screen closes when the server's message dialog is dismissed.
                DialogUtils.showTsClose(DanganEditActivity.this, msg, new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onDismiss(TishiDialog tsDialog) {
                        finish();
                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog tsDialog) {

                    }

                    @Override
                    public void onClickConfirm(View v, TishiDialog tsDialog) {

                    }
                });
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }
        });
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Closes the dialog opened in `initPoiSearch` on every outcome. Only code 1000 with at
        // least one POI changes coordinates, and the first POI is used.
        dismissProgressDialog();
        if (i == 1000) {
            if (poiResult != null) {
                List<PoiItem> poiItems;
                poiItems = poiResult.getPois();
                if (poiItems == null || poiItems.isEmpty()) {
                    return;
                }
                PoiItem poiItem = poiItems.get(0);
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // `location` still holds the value set by the picker that started this search.
                if (location == 0) {
                    longitude = String.valueOf(latLonPoint.getLongitude());
                    latitude = String.valueOf(latLonPoint.getLatitude());
                } else {
                    longitude2 = String.valueOf(latLonPoint.getLongitude());
                    latitude2 = String.valueOf(latLonPoint.getLatitude());
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
