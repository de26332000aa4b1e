/*
 * Collects the fields for a new archive entry and submits them to the server. These fields are an
 * avatar, a nickname, a sex, a relation, a time zone, a birth time, a birthplace and a residence.
 * initView checks login, starts the background parsing of the city data and the relation/time-zone
 * requests, and wires each row to a picker that writes into shared fields. Birthplace and
 * residence come either from the three-level city picker, followed by an AMap POI search for
 * coordinates, or from a custom address posted through EventMainModel. On submit, addDanan
 * validates the fields, uploads a picked image file first if there is one, then add() builds the
 * request from whatever the pickers left in the fields.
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.adapter.UserInfoChaBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.AddresBean;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * Also acts as the AMap POI search listener, so the async coordinate lookups started in
 * initPoiSearch report back to onPoiSearched on this instance.
 */
public class DanganAddActivity extends BaseVBActivity<ActDananAddBinding> implements PoiSearch.OnPoiSearchListener{

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Routes the next POI result: 0 writes longitude/latitude (birthplace), 1 writes
     * longitude2/latitude2 (residence). onPoiSearched reads it when the result arrives, so the
     * result goes to whichever picker most recently started a search.
     */
    private int location=0;
    /**
     * Read from the intent in initData; when true, the relation is preset and the relation row
     * ignores taps.
     */
    private boolean isMine;
    private String avatar;
    private String nickname;
    /**
     * Relation id sent as people_id; set by the relation picker or to "8" when isMine.
     */
    private String fenleiId;
    /**
     * Time-zone value sent as tz_id; preset by initShiqu and overwritten by the time-zone picker.
     */
    private String shiquId;
    /**
     * Formatted birth time from the date picker; also passed back to the picker so it reopens at
     * the last choice.
     */
    private String birthday;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DanganAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Same as above, but passes isMine so initData can lock the relation to the preset value.
     */
    public static void actionStart(Context context,boolean isMine) {
        Intent intent = new Intent(context, DanganAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isMine",isMine);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        // Returns before any listener is attached, so a logged-out user never sees a working form.
        if (!CommonAppConfig.getInstance().isLogin()){
            LoginActivity.actionStart(this);
            finish();
            return;
        }
        initData();
        initEvent();
        initShiqu();
        // Sets the shared picker singleton to non-lunar mode before this screen's date picker uses
        // it.
        PickerViewTool.getInstance().setLunar(false);
        binding.include.tvTitle.setText("添加档案");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.ivHead.setOnClickListener(v -> {
            addImg();
        });
        // Sex buttons swap the two check icons and store "0" or "1", with "0" also being the
        // field's default.
        binding.btnSexNan.setOnClickListener(v -> {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
            sex="0";
        });
        binding.btnSexNv.setOnClickListener(v -> {
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            sex="1";
        });
        //查询关系列表
        selectFenlei(false);
        // Relation is locked when isMine; otherwise, the data is fetched on first tap if
        // selectFenlei(false) has not filled people yet.
        binding.btnFenlei.setOnClickListener(v -> {
            if (isMine){
                return;
            }
            selectFenlei(true);
        });
        binding.btnShiqu.setOnClickListener(v -> {
            selectShiqu();
        });
        binding.btnBirthday.setOnClickListener(v -> {
            selectBirthday();
        });
        binding.btnChushengdi.setOnClickListener(v -> {
            selectChushengdi();
        });
        binding.btnAddress.setOnClickListener(v -> {
            selectAddress();
        });
        binding.btnSure.setOnClickListener(v -> {
            addDanan();
        });
        binding.btnShare.setOnClickListener(v -> {
            yaoqing();
        });
        // Default bd_type sent with the birthday until a dataNong event replaces it.
        bd_type="1";
    }
    private List<FenleiBean.DataBean.PeopleBean> people;
    private List<FenleiBean.DataBean.TzBean> shiquList;
    /**
     * Subscribes to the shared LiveData events, tied to this activity's lifecycle.
     */
    private void initEvent() {
        // A custom address posted by another screen lands in whichever field was picked last
        // (isChushengdi). Setting the Zidingyi flag makes add() send type "2" with this bean's
        // name and coordinates instead of province/city/area.
        EventMainModel.getInstance().address.observe(this, newData -> {
            if (isChushengdi){
                binding.edChushengdi.setText(newData.name);
                chushengdiZidingyi=true;
                chushengdiBean = newData;
            }else {
                binding.edAddress.setText(newData.name);
                addressZidingyi=true;
                addressBean = newData;
            }
        });
        // Replaces bd_type with the value posted by the date-type event, so the next
        // selectBirthday and add() use it.
        EventMainModel.getInstance().dataNong.observe(this, newData -> {
            bd_type=newData;
        });
    }

    /**
     * Opens the share sheet; the chat option maps to share(1) and the moments option maps to
     * share(2).
     */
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
    /**
     * Builds a WeChat web-page message pointing at the add-profile page for the current user id
     * and sends it through the shared API wrapper.
     */
    private void share(int type) {
        String url= CommonAppConfig.HOST+"profile/profile_add/user_id/" + CommonAppConfig.getInstance().getUid();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "晨光邀请您添加档案";
        msg.description = "添加档案";
        // The thumbnail is decoded from a bundled image and JPEG-encoded at quality 100 into
        // thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        msg.thumbData = byteArray;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // 1 sends to a single chat session; any other value posts to the timeline.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    /**
     * City data filled by the background thread in initData; these stay null until that thread
     * assigns them, and the address pickers receive them as they are at the time of the tap.
     */
    private LevelsListDate levelsListDate;
    private ArrayList<JsonBean> jsonBeans;
    private ArrayList<ArrayList<String>> arrayLists;
    private ArrayList<ArrayList<ArrayList<String>>> arrayLists1;
    /**
     * True when the corresponding field came from a custom address event, false after a picker
     * choice; add() branches on these.
     */
    private boolean chushengdiZidingyi;
    private boolean addressZidingyi;
    /**
     * Custom address beans, read in add() only when the matching Zidingyi flag is true.
     */
    private AddresBean chushengdiBean, addressBean;
    private String l_prov, l_city, l_area;//现居地
    private String b_prov, b_city, b_area;//出生地
    private String sex="0";//性别
    /**
     * Records which address row was opened last, so the address event observer knows which field
     * to fill.
     */
    private boolean isChushengdi;

    /**
     * Residence picker: stores province/city/area in l_*, clears the custom flag and, when both
     * the text and the city are non-empty, starts a POI search with location=1 to get the
     * residence coordinates.
     */
    private void selectAddress() {
        isChushengdi=false;
        PickerViewTool.getInstance().showAddress(mContext, "请选择现居地", jsonBeans, arrayLists, arrayLists1, (options1, options2, options3, tx) -> {
            l_prov = options1;
            l_city = options2;
            l_area = options3;
            binding.edAddress.setText(tx);
            addressZidingyi=false;
            //根据关键字查询经纬度
            if (!TextUtils.isEmpty(tx)&&!TextUtils.isEmpty(l_city)){
                // Must be set before initPoiSearch so onPoiSearched stores the result in
                // longitude2/latitude2.
                location=1;
                initPoiSearch(tx, l_city);
            }
        });
    }

    /**
     * Birthplace picker: mirrors selectAddress but stores into b_* and searches with location=0,
     * so the result fills longitude/latitude.
     */
    private void selectChushengdi() {
        isChushengdi=true;
        PickerViewTool.getInstance().showAddress(mContext, "请选择出生地", jsonBeans, arrayLists, arrayLists1, (options1, options2, options3, tx) -> {
            b_prov = options1;
            b_city = options2;
            b_area = options3;
            binding.edChushengdi.setText(tx);
            chushengdiZidingyi=false;
            //根据关键字查询经纬度
            if (!TextUtils.isEmpty(tx)&&!TextUtils.isEmpty(b_city)){
                // Must be set before initPoiSearch so onPoiSearched stores the result in
                // longitude/latitude.
                location=0;
                initPoiSearch(tx, b_city);
            }
        });
    }
    /**
     * Date type sent with the birthday; "1" from initView unless replaced by a dataNong event.
     */
    private String bd_type;
    private void selectBirthday() {
        // Column flags for the picker: the first five columns are shown and the sixth is hidden.
        boolean[] type = {true, true, true, true, true, false};

        // Range runs from 1900-01-01 to today; bd_type and the previous birthday are passed in so
        // the picker opens in the current mode and at the last choice.
        PickerViewTool.getInstance().onShowDateNongPickerView(mContext,
                "1900-01-01", Y.getData(new Date()), bd_type, birthday,type,
                (index, outString, obj) -> {
                    // The picked Date is formatted by Y.getDataM, and that string is both
                    // displayed and sent as birthday.
                    birthday = Y.getDataM((Date) obj);
                    binding.edBirthday.setText(birthday);
        });
    }

    /**
     * Fetches relation and time-zone lists once and caches them; when isShow is false, it only
     * fills the cache, which is how initView preloads it, and when true, it opens the picker after
     * loading.
     */
    private void selectFenlei(boolean isShow) {
        // people is the cache key; once set, later taps skip the request.
        if (people==null){
            showProgressDialog();
            MyHttpUtil.getDanganGuanxi(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FenleiBean fenleiBean = JSON.parseObject(data, FenleiBean.class);
                    shiquList = fenleiBean.data.tz;
                    people = fenleiBean.data.people;
                    // Only this request stores the preset avatar list that addImg's preset-avatar
                    // option depends on.
                    mAvatarArrs = fenleiBean.data.avatar;
                    if (isShow){
                        showFenleiList();
                    }
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }
            });
        }else {
            showFenleiList();
        }
    }
    /**
     * Loads the time-zone list at start-up and preselects the first entry whose title contains
     * "中国", so the time-zone check in addDanan passes without a manual choice; if none matches,
     * shiquId stays unset.
     */
    private void initShiqu() {
        showProgressDialog();
        MyHttpUtil.getDanganGuanxi(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                FenleiBean fenleiBean = JSON.parseObject(data, FenleiBean.class);
                shiquList = fenleiBean.data.tz;
                people = fenleiBean.data.people;
                for (int i = 0; i < shiquList.size(); i++) {
                    FenleiBean.DataBean.TzBean tz = shiquList.get(i);
                    if (tz.title.contains("中国")){
                        shiquId= tz.val;
                        binding.edShiqu.setText(tz.title);
                        // Stops at the first match, so a later matching entry never overrides it.
                        break;
                    }
                }
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The list is copied into an ArrayList for the picker; the picked index maps straight back
     * into people because both lists have the same order.
     */
    private void showFenleiList() {
        ArrayList<FenleiBean.DataBean.PeopleBean> peopleBeans = new ArrayList<>(people);
        PickerViewTool.getInstance().showPickerView(mContext, peopleBeans, "关系分类", (index, text, obj) -> {
            FenleiBean.DataBean.PeopleBean peopleBean = people.get(index);
            fenleiId=peopleBean.id;
            binding.edFenlei.setText(peopleBean.title);
        });
    }
    /**
     * Same cache-or-fetch pattern as selectFenlei, keyed on shiquList; this path does not fill
     * mAvatarArrs.
     */
    private void selectShiqu() {
        if (shiquList==null){
            showProgressDialog();
            MyHttpUtil.getDanganGuanxi(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    FenleiBean fenleiBean = JSON.parseObject(data, FenleiBean.class);
                    shiquList = fenleiBean.data.tz;
                    people = fenleiBean.data.people;
                    showShiquList();
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg) {

                }
            });
        }else {
            showShiquList();
        }
    }
    /**
     * Index from the picker maps back into shiquList, whose val becomes shiquId and whose title is
     * shown.
     */
    private void showShiquList() {
        ArrayList<FenleiBean.DataBean.TzBean> tzBeans = new ArrayList<>(shiquList);
        PickerViewTool.getInstance().showPickerView(mContext, tzBeans, "时区", (index, text, obj) -> {
            FenleiBean.DataBean.TzBean tzBean = shiquList.get(index);
            shiquId=tzBean.val;
            binding.edShiqu.setText(tzBean.title);
        });
    }

    /**
     * Reads isMine and starts parsing citys_data.json off the main thread into the three lists the
     * address pickers need.
     */
    private void initData() {
        isMine = getIntent().getBooleanExtra("isMine", false);
        if (isMine){
            binding.edFenlei.setText("自己");
            // Preset relation id for "self"; add() compares against this same value on success.
            fenleiId="8";
        }
        //在后台线程初始化数据
        new Thread(() -> {
            // A parse failure is only printed, leaving the lists null or partly filled.
            try {
                // 获取解析出来的数据实体
                levelsListDate = new LevelsListDate(mContext);
                jsonBeans = levelsListDate.initJsonData("citys_data.json");
                arrayLists = levelsListDate.initJsonData1("citys_data.json");
                arrayLists1 = levelsListDate.initJsonData2("citys_data.json");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private File avatarFile;
    /**
     * Offers three avatar sources: a preset grid, the camera or the album. Camera and album
     * results arrive in mImageResultCallback.
     */
    private void addImg() {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.av_profile,R.string.alumb, R.string.camera}, (text, tag) -> {
            if (tag == R.string.camera) {
                MediaUtil.getImageByCamera(this, true, mImageResultCallback);
            }else if (tag == R.string.av_profile) {
                // The preset option does nothing when mAvatarArrs is null or empty, as when the
                // preload request has not finished.
                if (mAvatarArrs!=null&&mAvatarArrs.size()>0){
                    new DialogLayer(this)
                            .setContentView(R.layout.dialog_select_avprofile)
                            .setBackgroundDimDefault()
                            .setGravity(Gravity.CENTER)
                            .addOnClickToDismissListener(new int[]{R.id.iv_close})
                            .addOnShowListener(new Layer.OnShowListener() {
                                @Override
                                public void onPreShow(Layer layer) {

                                }

                                @Override
                                public void onPostShow(Layer layer) {
                                    RecyclerView rv_layout = layer.findViewById(R.id.rv_layout);
                                    // Three-column grid; the click handler below closes the layer
                                    // after one choice.
                                    GridLayoutManager layoutManager = new GridLayoutManager(DanganAddActivity.this, 3);
                                    rv_layout.setLayoutManager(layoutManager);
                                    DslAdapter mAdapter = new DslAdapter();
                                    mAdapter.getItemSelectorHelper().setSelectorModel(1);//单选
                                    for (int i = 0; i < mAvatarArrs.size(); i++) {
                                        UserInfoChaBean.DataBean.AvatarArr avatarArr = mAvatarArrs.get(i);
                                        DslAdapterItem item = new DslAdapterItem();
                                        item.setItemTag(String.valueOf(i));
                                        // Marks as selected the preset whose URL equals the
                                        // current avatar, so reopening the grid shows the earlier
                                        // choice.
                                        item.setItemIsSelected(avatarArr.getPicurl().equals(avatar));
                                        item.setItemLayoutId(R.layout.item_select_av);
                                        item.setItemBindOverride(new Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit>() {
                                            @Override
                                            public Unit invoke(DslViewHolder holder, Integer position, DslAdapterItem adapterItem, List<?> payloads) {
                                                ImageView img = holder.img(R.id.iv_av);
                                                ImgLoader.displayHead(DanganAddActivity.this, avatarArr.picurl, img);
                                                // Cell side is a third of the screen width minus 44
                                                // px; for example, (1080 - 44) / 3 = 345 px wide,
                                                // and width*55/55 keeps the height at 345 px, so the
                                                // cells are square.
                                                int width= (ScreenUtils.getScreenWidth()-44)/3;
                                                int height=width*55/55;
                                                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                                                layoutParams.width=width;
                                                layoutParams.height=height;
                                                img.setLayoutParams(layoutParams);
                                                ImageView select_check = holder.img(R.id.select_check);
                                                // The check icon is chosen from this item's selected
                                                // state each time the cell is bound.
                                                int resId = item.getItemIsSelected() ? R.mipmap.wallet_select_sel : R.mipmap.wallet_select_nor;
                                                select_check.setImageResource(resId);
                                                return null;
                                            }
                                        });
                                        item.setItemData(avatarArr);
                                        // Stores the preset URL, previews it and closes the
                                        // dialog. A file picked earlier is dropped, so the preset
                                        // is what submit sends.
                                        item.setItemClick(itemView -> {
                                                    avatar=avatarArr.getPicurl();
                                                    avatarFile = null;
                                                    item.updateItemSelector(!item.getItemIsSelected(), false);
                                                    ImgLoader.display(mContext, avatar, binding.ivHead);
                                                    layer.dismiss();
                                                    return null;
                                        });
                                        mAdapter.addLastItem(item);
                                    }
                                    rv_layout.setAdapter(mAdapter);
                                }
                            })
                            .show();
                }
            } else {
                MediaUtil.getImageByAlumb(this, true, mImageResultCallback);
            }
        });
    }
    /**
     * Receives camera and album results; a non-null file becomes avatarFile and is previewed,
     * while null results and failures leave the current avatar unchanged.
     */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {
        }

        @Override
        public void onSuccess(File file) {
            if (file != null) {
                // avatar is not cleared here, but addDanan uploads avatarFile whenever it is set,
                // so the file takes priority over an earlier preset URL.
                avatarFile = file;
                ImgLoader.display(mContext, file, binding.ivHead);
            }
        }

        @Override
        public void onFailure() {
        }
    };
    /**添加档案*/
    private void addDanan() {
        // Validation runs in this order: nickname, relation, birth time, birthplace, residence,
        // time zone. The first missing field shows a toast and stops the submit.
        nickname = binding.edName.getText().toString().trim();
        String chushengdi = binding.edChushengdi.getText().toString();
        String address = binding.edAddress.getText().toString();
        nickname.replace(" ","");
        // An empty nickname is rejected before the whitespace cleanup below.
        if (TextUtils.isEmpty(nickname)){
            Y.t("请输入昵称");
            return;
        }
        //去除空格
        if (Y.containsWhitespace(nickname)){
            // The nickname and the text field have their spaces removed; the cursor is moved to
            // the end after setText. The check then continues.
            nickname = nickname.replace(" ","");
            binding.edName.setText(nickname);
            binding.edName.setSelection(binding.edName.length());
        }
        if (TextUtils.isEmpty(fenleiId)){
            Y.t("请选择与您的关系");
            return;
        }
        if (TextUtils.isEmpty(birthday)){
            Y.t("请选择您的出生时间");
            return;
        }
        if (TextUtils.isEmpty(chushengdi)){
            Y.t("请选择您的出生地点");
            return;
        }
        if (TextUtils.isEmpty(address)){
            Y.t("请选择您的现居地");
            return;
        }
        if (TextUtils.isEmpty(shiquId)){
            Y.t("请选择时区");
            return;
        }
        // The progress dialog shown here is dismissed by add()'s onFinish, or by the upload's
        // onError if the upload fails.
        showProgressDialog();
        // Without a file, the current preset URL is sent as-is, or an empty string if none was
        // chosen.
        if (avatarFile==null){
            avatar = avatar == null ? "" : avatar;
            add();
        }else {
            //有头像,先上传
            MyHttpUtil.upLoad(avatarFile, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The uploaded file's view_url replaces avatar before add() runs, so the
                    // record points at the server copy.
                    avatar=JSON.parseObject(data).getString("view_url");
                    add();
                }
                // Left empty so the dialog stays up across the chained add() request.
                @Override
                public void onFinish(String data) {

                }
                @Override
                public void onError(String msg) {
                    // Upload failure ends the flow here, without calling add().
                    dismissProgressDialog();
                    Y.t(msg);
                }
            });
        }
    }
    /**
     * Sends the collected fields. The birthplace and residence each use either the custom-address
     * bean (type "2") or the picker's province/city/area plus any POI coordinates (type "1").
     */
    private void add() {
        HttpParams params=new HttpParams();
        params.put("user_id", CommonAppConfig.getInstance().getUid());
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("people_id", fenleiId);//dictionary -> getDanganGuanxi
        params.put("sex", sex);
        params.put("tz_id", shiquId);
        params.put("notice", "");
        //1 地址库 2自定义地址 type1的话,自定义类型不传;
        if (chushengdiZidingyi){
            // Custom birthplace sends only its name and coordinates; b_prov/b_city/b_area are not
            // sent in this branch.
            params.put("b_type", "2");
            params.put("b_f_place", chushengdiBean.name);
            params.put("longitude", chushengdiBean.longitude);
            params.put("latitude", chushengdiBean.latitude);
        }else {
            params.put("b_type", "1");
            // These come from the birthplace POI search and stay null if no search result arrived.
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("b_prov", b_prov);
            params.put("b_city", b_city);
            params.put("b_area", b_area);
        }
        if (addressZidingyi){
            params.put("l_type", "2");
            params.put("l_f_place", addressBean.name);
            params.put("l_longitude", addressBean.longitude);
            params.put("l_latitude", addressBean.latitude);
        }else {
            params.put("l_type", "1");
            // Residence coordinates are added only when both are non-empty, which starts as "" and
            // is set by a location=1 search.
            if (!TextUtils.isEmpty(longitude2)&&!TextUtils.isEmpty(latitude2)){
                params.put("l_longitude", longitude2);
                params.put("l_latitude", latitude2);
            }
            params.put("l_prov", l_prov);
            params.put("l_city", l_city);
            params.put("l_area", l_area);
        }
        // bd_type and birthday are sent together, so the server sees the date mode the picker
        // used.
        params.put("bd_type", bd_type);
        params.put("birthday", birthday);
        MyHttpUtil.addDangan(params, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // When the relation id is "8" (the isMine preset), the user-data event is also
                // posted; the archive-list refresh event is posted for every success.
                if (fenleiId.equals("8")){
                    EventMainModel.getInstance().userUpData.setValue("upData");
                }
                EventMainModel.getInstance().danganUpdata.setValue("upData");
                DialogUtils.showTsClose(DanganAddActivity.this,msg, new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {

                    }

                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {

                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {
                        // The screen closes only once the success dialog is dismissed.
                        finish();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });

    }
    //获取经纬度
    private void initPoiSearch(String keyword, String city) {
        // Errors while building the query are only printed; the progress dialog shown first is
        // then left to onPoiSearched, which does not run in that case.
        try {
            showProgressDialog();
            query = new PoiSearch.Query(keyword, "", city);//第一个参数表示搜索字key,第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
            // Only the first page of at most 10 items is requested, since onPoiSearched uses just
            // the first item.
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 定位
    private String longitude,latitude;
    /**
     * Initialised to "" rather than null so the isEmpty check in add() skips residence coordinates
     * until a search succeeds.
     */
    private String longitude2="",latitude2="";
    /**
     * Preset avatars from the relation request, read by the preset grid in addImg.
     */
    private List<UserInfoChaBean.DataBean.AvatarArr> mAvatarArrs;


    /**
     * Always dismisses the progress dialog. It stores coordinates only when the code equals 1000
     * and at least one POI is returned; otherwise, the earlier coordinates are kept.
     */
    @Override
    public void onPoiSearched(PoiResult result, int i) {
        dismissProgressDialog();
        if (i == 1000) {
            if (result == null) {
                return;
            }
            ArrayList<PoiItem> pois = result.getPois();
            if (pois == null || pois.isEmpty()) {
                return;
            }
            //拿到第一个就够了
            PoiItem poiItem = pois.get(0);
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            // Uses the location value set by the picker that started the search, so birthplace and
            // residence coordinates land in separate fields.
            if (location==0){
                longitude= String.valueOf(latLonPoint.getLongitude());
                latitude= String.valueOf(latLonPoint.getLatitude());
            }else {
                longitude2= String.valueOf(latLonPoint.getLongitude());
                latitude2= String.valueOf(latLonPoint.getLatitude());
            }
        }
    }

    /**
     * Single-item lookups are never started here, so this callback is left empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
