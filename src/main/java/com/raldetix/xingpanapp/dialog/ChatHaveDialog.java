/*
 * Shows a web page for one stargazer_id inside a MyXingpanView, along with a close area, a confirm
 * button and a toggle icon. The public constructor stores the id before init runs, because init
 * builds the URL from it. Clicks on the close area or the confirm button dismiss the dialog, while
 * the toggle flips agree and swaps the icon.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

import java.util.function.Consumer;

public class ChatHaveDialog extends Dialog implements View.OnClickListener {
    private View rl_finish;
    private View btn_sure;
    private ImageView iv_select;
    /**
     * Set to false in init to match the unselected icon; each tap on iv_select flips it.
     */
    private boolean agree;
    private Consumer<String> block;

    public void setBlock(Consumer<String> block) {
        this.block = block;
    }

    private String stargazer_id;

    public ChatHaveDialog(@NonNull Context context,String stargazer_id) {
        this(context, R.style.dialogBaseBlur);
        // Assigned before init runs, because init appends it to the loaded URL. A null id would be
        // appended as the text null.
        this.stargazer_id = stargazer_id;
        init();
    }

    private ChatHaveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        setContentView(R.layout.dialog_chat_have);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        rl_finish = findViewById(R.id.rl_finish);
        btn_sure = findViewById(R.id.btn_sure);
        iv_select = findViewById(R.id.iv_select);
        MyXingpanView myXingpanView = findViewById(R.id.web);
        rl_finish.setOnClickListener(this);
        iv_select.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        agree = false;
        // The & separator adds the id as an extra query parameter to whatever HtmlUrl.GMXZ holds.
        // The id is concatenated as-is, without encoding.
        myXingpanView.loadUrl(HtmlUrl.GMXZ+"&stargazer_id="+stargazer_id);
    }


    @Override
    public void onClick(View v) {
        if (v == rl_finish) {
            dismiss();
        }else if (v == btn_sure) {
            dismiss();
        }else if (v == iv_select) {
            // Example: two taps move agree from false to true and back to false, showing
            // danan_select_sel and then danan_select_nor.
            agree = !agree;
            if(agree){
                iv_select.setImageResource(R.mipmap.danan_select_sel);
            }else{
                iv_select.setImageResource(R.mipmap.danan_select_nor);
            }
        }
    }
}
