/*
 * Collects a place name plus a longitude and latitude typed as whole degrees and minutes, and
 * hands them back as signed decimal-degree strings. Four text watchers cap each field at its upper
 * bound while typing, and the hemisphere buttons only swap selection icons and set the isWest and
 * isSouth flags. On confirm, add() checks the fields, converts each pair to decimal degrees,
 * applies the sign from the flags, publishes an AddresBean through EventMainModel's address holder
 * and closes the screen.
 */
package com.raldetix.xingpanapp.aui.wode.danan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.bean.AddresBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActAddressZidingyiBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;

import java.math.BigDecimal;

public class AddressZidingyiActivity extends BaseVBActivity<ActAddressZidingyiBinding> {

    /**
     * Both stay false until a west or south button is tapped, so by default the output is east
     * longitude and north latitude.
     */
    private boolean isWest, isSouth;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context mContext) {
        Intent it = new Intent(mContext, AddressZidingyiActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(it);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("自定义地点");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnLongitudeEast.setOnClickListener(v -> selectLonEast());
        binding.btnLongitudeWest.setOnClickListener(v -> selectLonWest());
        binding.btnLatitudeNorth.setOnClickListener(v -> selectlatNorth());
        binding.btnLatitudeSouth.setOnClickListener(v -> selectlatSouth());
        binding.btnSure.setOnClickListener(v -> add());

        initEdListener();
    }

    private void initEdListener() {
        binding.edLongitudeDu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only results above 179 trigger the reset; the replacement text fires this
                // watcher again, but 179 passes the check, so the rewrite does not loop.
                int du = Y.getInt(s.toString());
                if (du > 179) {
                    Y.t("请输入0-179！");
                    binding.edLongitudeDu.setText("179");
                    // Puts the cursor after the three characters of "179" so typing continues at
                    // the end.
                    binding.edLongitudeDu.setSelection(3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.edLongitudeFen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int du = Y.getInt(s.toString());
                // Minutes are capped at 59, with the same re-entry behaviour and a two-character
                // cursor position for "59".
                if (du > 59) {
                    Y.t("请输入0-59！");
                    binding.edLongitudeFen.setText("59");
                    binding.edLongitudeFen.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.edLatitudeDu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int du = Y.getInt(s.toString());
                // Latitude degrees are capped at 89 rather than 179.
                if (du > 89) {
                    Y.t("请输入0-89！");
                    binding.edLatitudeDu.setText("89");
                    binding.edLatitudeDu.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.edLatitudeFen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int du = Y.getInt(s.toString());
                if (du > 59) {
                    Y.t("请输入0-59！");
                    binding.edLatitudeFen.setText("59");
                    binding.edLatitudeFen.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The name is checked first, then all four coordinate fields must be non-empty; any failure
     * passes a message to Y.t and returns without publishing anything.
     */
    private void add() {
        String name = binding.edAddressName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Y.t("请输入地点名称");
            return;
        }
        String lonDu = binding.edLongitudeDu.getText().toString();
        String lonFen = binding.edLongitudeFen.getText().toString();
        String latDu = binding.edLatitudeDu.getText().toString();
        String latFen = binding.edLatitudeFen.getText().toString();
        if (!TextUtils.isEmpty(lonDu) && !TextUtils.isEmpty(lonFen)
                && !TextUtils.isEmpty(latDu) && !TextUtils.isEmpty(latFen)) {
            //经度
            int londuInt = Y.getInt(lonDu);
            double lonfenInt = Y.getDouble(lonFen);
            // Minutes become a fraction of a degree, rounded half-up to six places before the
            // whole degrees are added; e.g. 116 degrees 23 minutes gives 23/60 = 0.3833333…,
            // rounded to 0.383333, so lon = 116.383333.
            double f1 = lonfenInt / 60;
            BigDecimal b1 = BigDecimal.valueOf(f1);
            double lon = b1.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue() + londuInt;

            //纬度
            int latduInt = Y.getInt(latDu);
            double latfenInt = Y.getDouble(latFen);
            // Same conversion for latitude: 39 degrees 30 minutes gives 30/60 = 0.5, so lat =
            // 39.5.
            double f2 = latfenInt / 60;
            BigDecimal b2 = BigDecimal.valueOf(f2);
            double lat = b2.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue() + latduInt;
            String lonConfig = "";
            String latConfig = "";
            // West and south are encoded by prefixing "-" to the text form of the positive value,
            // e.g. "-116.383333".
            if (isWest) {
                // A zero value is left unsigned, so the string reads "0.0" rather than "-0.0".
                if (lon != 0)
                    lonConfig = "-" + lon;
                else
                    lonConfig = lon + "";

            } else {
                lonConfig = lon + "";
            }
            if (isSouth) {
                if (lat != 0)
                    latConfig = "-" + lat;
                else
                    latConfig = lat + "";
            } else {
                latConfig = lat + "";
            }

            // Both strings keep Java's double-to-text form, so whole values end in ".0"; e.g. 39
            // degrees 0 minutes yields "39.0".
            AddresBean addresBean = new AddresBean(name, lonConfig, latConfig);
            // The result is handed back through this shared holder, and finish() follows so the
            // previous screen resumes after the value is set.
            EventMainModel.getInstance().address.setValue(addresBean);
            finish();
        } else {
            Y.t("请输入经纬度度");
        }
    }

    /**
     * Each hemisphere pair is exclusive: the tapped button gets the sel icon, its partner the nor
     * icon, and the flag follows.
     */
    private void selectLonEast() {
        binding.ivLongitudeEast.setImageResource(R.mipmap.wenda_select_sel);
        binding.ivLongitudeWest.setImageResource(R.mipmap.wenda_select_nor);
        isWest = false;
    }

    private void selectLonWest() {
        binding.ivLongitudeWest.setImageResource(R.mipmap.wenda_select_sel);
        binding.ivLongitudeEast.setImageResource(R.mipmap.wenda_select_nor);
        isWest = true;
    }

    private void selectlatNorth() {
        binding.ivLatitudeNorth.setImageResource(R.mipmap.wenda_select_sel);
        binding.ivLatitudeSouth.setImageResource(R.mipmap.wenda_select_nor);
        isSouth = false;
    }

    private void selectlatSouth() {
        binding.ivLatitudeSouth.setImageResource(R.mipmap.wenda_select_sel);
        binding.ivLatitudeNorth.setImageResource(R.mipmap.wenda_select_nor);

        isSouth = true;
    }
}
