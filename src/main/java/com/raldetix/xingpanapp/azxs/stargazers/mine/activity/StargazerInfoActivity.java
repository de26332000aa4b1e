/*
 * Shows a profile page for one stargazer whose id arrives as an intent extra. initView sends the
 * detail and Mai requests, builds both list adapters and waits for the header to be laid out. The
 * detail response fills the header, tip avatars and picture banner, and stores the record in
 * mStargazer, which the fan click, voice playback and stop paths all read. Two tabs swap which
 * list is visible, and each tab tap refetches its list. Voice playback downloads the clip once
 * after a storage-permission request; a Handler message loop then counts the shown seconds down
 * until playback ends or is stopped, while scrolling fades the title bar in.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.LianmaiAdapter;
import com.raldetix.xingpanapp.aui.adapter.PingjiaAdapter;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.aui.adapter.StargazerMaiBean;
import com.raldetix.xingpanapp.aui.adapter.StargazerPingBean;
import com.raldetix.xingpanapp.azxs.stargazers.main.adapter.BannerAdapter;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ZxsActInfoBinding;
import com.raldetix.xingpanapp.utils.AppUtils2;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.custom.ObservableScrollView;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;
import java.util.List;

/**
 * Implements ScrollViewListener so binding.scrollView can report scroll offsets to
 * onScrollChanged, but only after iniScrollview has measured the header and registered this
 * activity.
 */
public class StargazerInfoActivity extends BaseVBActivity<ZxsActInfoBinding> implements ObservableScrollView.ScrollViewListener {
    /**
     * Read from the "stargazer_id" extra and passed unchanged to every request and to
     * OtherFansActivity.
     */
    private String stargazer_id;
    private PingjiaAdapter pingjiaAdapter;
    private LianmaiAdapter lianmaiAdapter;
    private List<StargazerPingBean.DataBean.StargazerPing> stargazerPings;
    private List<StargazerMaiBean.DataBean.StargazerMai> stargazerMais;
    /**
     * Stays null until getTop succeeds; play and clickFans return early while it is null.
     */
    private StargazerDetailBean.DataBean mStargazer;
    /**
     * Zero until the header's first layout pass, then three quarters of ivMain's height, the
     * scroll distance over which the title bar becomes opaque.
     */
    private int imageHeight = 0;
    private DownloadUtil mDownloadUtil;
    /**
     * Null until the first successful download; after that play passes this same file to
     * playVoiceFile, so later taps skip the download.
     */
    private File voiceFiel;
    private VoiceMediaPlayerUtil mPlayerUtil;
    /**
     * True from a start of playback until stopPlayVoiceFile; play uses it to toggle between
     * starting and stopping.
     */
    private boolean isPlaying;
    /**
     * Seconds shown in the countdown label; reset to voice_seconds on start and stop, and
     * decremented once per tick.
     */
    private int voice_seconds_ji;
    /**
     * True only when the cached identity is "2" and the cached stargazer id equals this page's id.
     */
    private boolean isMine;

    /**
     * The NEW_TASK flag lets a Context that is not an activity start this page.
     */
    public static void actionStart(Context context, String stargazer_id) {
        Intent intent = new Intent(context, StargazerInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("stargazer_id", stargazer_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
        binding.btnTabChat.setOnClickListener(v -> clickChat());
        binding.btnTabPingjia.setOnClickListener(v -> clickPingjia());
        binding.btnPlayVoice.setOnClickListener(v -> play());
        binding.btnPlayVoice.setOnClickListener(v -> play());
        // Read before any request is sent, because getTop, getMai and getPing all send this id.
        stargazer_id = getIntent().getStringExtra("stargazer_id");

        String shenfen = CommonAppConfig.getInstance().getShenfen();
        String cache = CommonAppConfig.getInstance().getStargazer_id();
        // Both cached values are dereferenced with equals, so getShenfen and getStargazer_id must
        // return non-null strings here.
        if (shenfen.equals("2") && cache.equals(stargazer_id)) {
            isMine = true;
            binding.rlSet.setVisibility(View.GONE);
        } else {
            isMine = false;
            binding.rlSet.setVisibility(View.GONE);
        }
        binding.ivSet.setColorFilter(Color.WHITE);
        binding.rlSet.setOnClickListener(v -> {
            StargazerInfoSetActivity.actionStart(mContext);
        });

        // getMai's success handler writes into lianmaiAdapter, which is created a few lines below
        // in this same call.
        getTop();
        getMai();

        initLianmaiAdapter();
        initPingjiaAdapter();

        iniScrollview();
        binding.llFansi.setOnClickListener(v -> clickFans());
    }

    /**
     * Does nothing before the detail has loaded, and opens the fan list only when s_fans_set is
     * exactly 1; any other value ignores the tap.
     */
    private void clickFans() {
        if(mStargazer==null){
            return;
        }
        if (mStargazer.s_fans_set == 1) {
            OtherFansActivity.actionStart(mContext, stargazer_id, mStargazer.nickname,false);
        }
    }


    /**
     * Highlights the Pingjia tab, shows its list and hides the Mai list; the list is fetched again
     * on every tap, not cached.
     */
    private void clickPingjia() {
        binding.tvTabPingjia.setTextColor(AppUtils2.getColor(R.color.color_main));
        binding.lineTabPingjia.setVisibility(View.VISIBLE);
        binding.tvTabChat.setTextColor(AppUtils2.getColor(R.color.color_3));
        binding.lineTabChat.setVisibility(View.GONE);
        binding.rvPingjia.setVisibility(View.VISIBLE);
        binding.rvLianmai.setVisibility(View.GONE);


        getPing();

    }

    /**
     * Mirror of clickPingjia for the Mai tab; getMai runs on each tap as well as once from
     * initView.
     */
    private void clickChat() {
        binding.tvTabChat.setTextColor(AppUtils2.getColor(R.color.color_main));
        binding.lineTabChat.setVisibility(View.VISIBLE);
        binding.tvTabPingjia.setTextColor(AppUtils2.getColor(R.color.color_3));
        binding.lineTabPingjia.setVisibility(View.GONE);
        binding.rvLianmai.setVisibility(View.VISIBLE);
        binding.rvPingjia.setVisibility(View.GONE);
        getMai();
    }

    /**
     * Plays only when the clip has a non-empty URL and a positive length, the same test getTop
     * uses to show the duration; otherwise the button does nothing.
     */
    private void play() {
        // 详情未加载完成时不处理
        if (mStargazer == null) {
            return;
        }
        if (TextUtils.isEmpty(mStargazer.voice_url)) {
            return;
        }
        if (mStargazer.voice_seconds <= 0) {
            return;
        }
        if (isPlaying) {
            stopPlayVoiceFile();
        } else {
            // voiceFiel is null on the first tap, so playVoiceFile takes the download path and
            // starts playback from there.
            playVoiceFile(voiceFiel);
        }
    }


    /**
     * Parses the response into StargazerPingBean and hands the inner data.data list to the adapter
     * with setNewInstance; errors are ignored, so a failed request leaves the previous list on
     * screen.
     */
    private void getPing() {
        MyHttpUtil.getStargazerPing(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                StargazerPingBean stargazerPingBean = JSON.parseObject(data, StargazerPingBean.class);
                stargazerPings = stargazerPingBean.data.data;
                pingjiaAdapter.setNewInstance(stargazerPings);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }


    /**
     * Same flow as getPing for the Mai list; an empty result shows the adapter's empty view set in
     * initLianmaiAdapter.
     */
    private void getMai() {
        MyHttpUtil.getStargazerMai(stargazer_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                StargazerMaiBean stargazerMaiBean = JSON.parseObject(data, StargazerMaiBean.class);
                stargazerMais = stargazerMaiBean.data.data;
                lianmaiAdapter.setNewInstance(stargazerMais);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    /**
     * Fetches the detail record with the fixed second argument "1", fills the header views, and
     * then builds the banner.
     */
    private void getTop() {
        MyHttpUtil.getStargazerDetail(stargazer_id, "1", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                StargazerDetailBean stargazerDetailBean = JSON.parseObject(data, StargazerDetailBean.class);
                mStargazer = stargazerDetailBean.data;
                //星象师
                ImgLoader.displayHead(mContext, mStargazer.avatar, binding.ivHead);
                binding.tvName.setText(mStargazer.nickname);
                binding.tvTitleName.setText(mStargazer.nickname);
                // Example: a non-empty voice_url with voice_seconds 15 shows "15S"; a missing URL
                // or a length of zero or less clears the label.
                if (!TextUtils.isEmpty(mStargazer.voice_url) && mStargazer.voice_seconds > 0) {
                    String miao = mStargazer.voice_seconds + "S";
                    //语音时长
                    binding.tvVoiceMiao.setText(miao);
                } else {
                    binding.tvVoiceMiao.setText("");
                }

                binding.tvFensiNum.setText(mStargazer.fans_count);
                binding.tvHaopingNum.setText(mStargazer.good_ping + "");
                binding.tvLianmaiNum.setText(mStargazer.mai_count + "分钟");
                binding.tvMsg.setText(mStargazer.discription);
                binding.tvDashangNum.setText(mStargazer.dashang_count + "人已打赏");


                // Only the first three tip records fill avatar slots 1 to 3 in order; further
                // records are skipped, and with fewer records the unused slots keep their layout
                // visibility.
                List<StargazerDetailBean.DataBean.GiftRecordArrBean> gift_record_arr = mStargazer.gift_record_arr;
                for (int i = 0; i < gift_record_arr.size(); i++) {
                    StargazerDetailBean.DataBean.GiftRecordArrBean indexBean = gift_record_arr.get(i);
                    if (i == 0) {
                        binding.ivDashang1.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, indexBean.avatar, binding.ivDashang1);
                    } else if (i == 1) {
                        binding.ivDashang2.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, indexBean.avatar, binding.ivDashang2);
                    } else if (i == 2) {
                        binding.ivDashang3.setVisibility(View.VISIBLE);
                        ImgLoader.displayHead(mContext, indexBean.avatar, binding.ivDashang3);
                    }
                }
                // Must run after mStargazer is assigned, because initBanner reads picarr from it.
                initBanner();
                binding.tvTag2.setText((mStargazer.tag_title));
            }

            @Override
            public void onError(String msg) {
            }

            // Closes the page once the detail request finishes if the app reports no logged-in
            // user.
            @Override
            public void onFinish(String msg) {
                if (!CommonAppConfig.getInstance().isLogin()) {
                    finish();
                }
            }
        });
    }

    /**
     * With pictures, shows a pager and a "position/count" counter; example: with 4 pictures the
     * counter starts at "1/4" and reads "3/4" on the third page. With none, it shows the avatar in
     * ivMain, falling back to R.mipmap.bj when loading fails.
     */
    private void initBanner() {
        if (mStargazer.picarr.size() > 0) {
            binding.tvNum.setText(1 + "/" + mStargazer.picarr.size());
            // A new callback is registered on each call; getTop makes one call per successful
            // detail response.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.tvNum.setText((position + 1) + "/" + mStargazer.picarr.size());
                }
            });
            BannerAdapter adapter = new BannerAdapter(mContext, mStargazer.picarr);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setUserInputEnabled(true);
            binding.viewPager.setVisibility(View.VISIBLE);//设置banner可见
            binding.ivMain.setVisibility(View.GONE);//设置ivMain不可见
        } else {
            ImgLoader.displayWithError(mContext, mStargazer.avatar, binding.ivMain, R.mipmap.bj);
            binding.viewPager.setVisibility(View.GONE);//设置banner不可见
            binding.ivMain.setVisibility(View.VISIBLE);//设置ivMain可见
        }
    }


    /**
     * Waits for the first layout so ivMain has a real height; example: a height of 400 gives
     * imageHeight 300.
     */
    private void iniScrollview() {
        // 获取图片的高度
        binding.ivMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 在布局完成后获取图片的高度
                binding.ivMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageHeight = binding.ivMain.getHeight() * 3 / 4;
                // 设置 ObservableScrollView 的滚动监听
                binding.scrollView.setScrollViewListener(StargazerInfoActivity.this);
            }
        });

    }

    /**
     * The inflated empty view appears whenever the list is empty; the item click handler does
     * nothing.
     */
    private void initPingjiaAdapter() {
        pingjiaAdapter = new PingjiaAdapter(R.layout.item_zhanxingshi_pingjia);
        View emptyView = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tvText = emptyView.findViewById(R.id.tv_text);
        tvText.setText("暂无评价记录~");
        pingjiaAdapter.setEmptyView(emptyView);

        //给RecyclerView设置适配器
        binding.rvPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPingjia.setAdapter(pingjiaAdapter);
        // 设置item的点击事件
        pingjiaAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Same setup as initPingjiaAdapter with its own empty-view text and item layout.
     */
    private void initLianmaiAdapter() {
        lianmaiAdapter = new LianmaiAdapter(R.layout.item_zhanxingshi_lianmai);
        View emptyView = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tvText = emptyView.findViewById(R.id.tv_text);
        tvText.setText("暂无连麦记录~");
        lianmaiAdapter.setEmptyView(emptyView);

        //给RecyclerView设置适配器
        binding.rvLianmai.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLianmai.setAdapter(lianmaiAdapter);
        // 设置item的点击事件
        lianmaiAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

    }

    @Override
    public boolean isShowBar() {
        return true;
    }

    /**
     * Three bands: at the top the bar is transparent with white icons, past imageHeight it is
     * fully opaque with dark icons, and between them the alpha follows the scroll. The middle band
     * needs y > 0 and y <= imageHeight, so it only runs when imageHeight is at least 1 and the
     * division below is never by zero.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // 根据滚动距离设置标题栏的样式和透明度
        if (y <= 0) {
            binding.ivBack.setImageResource(R.mipmap.back_white);
            binding.tvTitleName.setTextColor(Color.WHITE);
            binding.ivSet.setColorFilter(Color.WHITE);
            binding.tvTitleName.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.rlTitle.setBackgroundColor(Color.argb(0, 234, 234, 234));
        } else if (y > 0 && y <= imageHeight) {
            // Example with imageHeight 300: y = 120 gives scale 0.4 and alpha 102, white icons; y
            // = 210 gives scale 0.7 and alpha 178, dark icons and the title shown in the bar.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            // Icons and the title switch halfway through the fade, while the background alpha
            // keeps changing smoothly.
            if (scale > 0.5) {
                binding.ivBack.setImageResource(R.mipmap.back_black);
                binding.tvTitleName.setTextColor(AppUtils2.getColor(R.color.color_3));
                binding.tvTitleName.setVisibility(View.VISIBLE);
                binding.tvName.setVisibility(View.GONE);
                binding.ivSet.setColorFilter(Color.BLACK);
            } else {
                binding.ivBack.setImageResource(R.mipmap.back_white);
                binding.tvTitleName.setTextColor(Color.WHITE);
                binding.ivSet.setColorFilter(Color.WHITE);
                binding.tvTitleName.setVisibility(View.GONE);
                binding.tvName.setVisibility(View.VISIBLE);
            }
            // The cast truncates, so alpha runs from 0 up to 255 at y equal to imageHeight.
            binding.rlTitle.setBackgroundColor(Color.argb((int) alpha, 234, 234, 234));
        } else {
            binding.ivBack.setImageResource(R.mipmap.back_black);
            binding.ivSet.setColorFilter(Color.BLACK);
            binding.tvTitleName.setTextColor(AppUtils2.getColor(R.color.color_3));
            binding.tvTitleName.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.GONE);
            binding.rlTitle.setBackgroundColor(Color.argb(255, 234, 234, 234));
        }

    }

    /**
     * A null file sends control to getVoiceFile, which starts playback itself after downloading.
     * The player is obtained once, and its end listener calls stopPlayVoiceFile so the countdown
     * stops and the label resets.
     */
    public void playVoiceFile(File file) {
        if (file == null) {
            getVoiceFile();
            return;
        }
        if (mPlayerUtil == null) {
            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    stopPlayVoiceFile();
                }

                @Override
                public void onDuration(long duration) {

                }
            });
        }
        isPlaying = true;
        mPlayerUtil.startPlay(file.getAbsolutePath());
        // The countdown always starts from the full clip length, whatever the label showed before.
        voice_seconds_ji = mStargazer.voice_seconds;
        binding.tvVoiceMiao.setText(voice_seconds_ji + "S");
        if (mHandler != null) {
            mHandler.sendEmptyMessageAtTime(0, 1000);
        }

    }

    /**
     * Downloads only after both storage permissions are granted, saving voice_url under MUSIC_PATH
     * with a generated .mp3 name. On success it stores the file and starts playback the same way
     * playVoiceFile does; download errors and progress are ignored, so isPlaying stays false and
     * the next tap tries again.
     */
    private void getVoiceFile() {
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                // The same generated name is passed as both the first and third argument of
                // download.
                String fileName = StringUtil.contact(StringUtil.generateFileName() + ".mp3");
                mDownloadUtil.download(fileName, CommonAppConfig.MUSIC_PATH, fileName, mStargazer.voice_url, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        // Cached here so later taps go straight to playVoiceFile with this file.
                        voiceFiel = file;
                        if (mPlayerUtil == null) {
                            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
                            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                                @Override
                                public void onPlayEnd() {
                                    stopPlayVoiceFile();
                                }

                                @Override
                                public void onDuration(long duration) {

                                }
                            });
                        }
                        isPlaying = true;
                        mPlayerUtil.startPlay(voiceFiel.getAbsolutePath());
                        voice_seconds_ji = mStargazer.voice_seconds;
                        binding.tvVoiceMiao.setText(mStargazer.voice_seconds + "S");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageAtTime(0, 1000);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Pending ticks are removed first, so the countdown stops even if no player exists. The label
     * reset reads mStargazer only when mPlayerUtil is set, and a player is only created after play
     * has passed its non-null mStargazer check.
     */
    public void stopPlayVoiceFile() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        if (mPlayerUtil != null) {
            isPlaying = false;
            mPlayerUtil.stopPlay();
            voice_seconds_ji = mStargazer.voice_seconds;
            binding.tvVoiceMiao.setText(mStargazer.voice_seconds + "S");
        }
    }

    /**
     * Created as a field, so it binds to the thread that builds the activity. Only message 0 is
     * handled, and returning false lets Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {// 创建Handler对象
        public boolean handleMessage(Message msg) {
            // 处理消息
            if (msg.what == 0) {
                changVoicePlay();
            }
            return false;
        }
    });

    /**
     * Queues the next tick before updating the label, so the loop repeats every second until
     * removeMessages(0). It shows the current value and then decrements it; example: a 15-second
     * clip shows 15S, then 14S, and so on.
     */
    private void changVoicePlay() {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 1000);
            binding.tvVoiceMiao.setText(voice_seconds_ji + "S");
            voice_seconds_ji--;
        }
    }

    /**
     * Stops playback and pending ticks, then clears the action listener so the player from
     * getInstance stops calling back into this destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayVoiceFile();
        if (mPlayerUtil != null) {
            mPlayerUtil.setActionListener(null);
        }

    }
}
