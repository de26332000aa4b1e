/*
 * Registers an approved stargazer, opens the mine tab, then the account screen, then the bank
 * screen, and checks that no payout account is shown yet. It then submits the payout form one
 * field at a time. While the phone, the card number or the bank name is missing, each submit shows
 * one toast, in that order, and nothing is stored. Once all four fields are filled, the screen
 * shows the saved account and the backend's row holds the phone.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.BankActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J62: the payout account, a bank card or Alipay. */
public class J62PayoutAccountTest extends AppTest {

    /**
     * A null view for the id ends in a NullPointerException, and a view that is not an EditText
     * ends in a ClassCastException.
     */
    private static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    @Test
    public void J62_bankCardAddedAfterTheFormsChecks() throws Exception {
        // me[0] is the user id and me[1] the stargazer id that the backend's approval returns.
        String[] me = Zx.stargazer(backend, "星语");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        Zx.tab(main, TabZxMineFragment.class).binding.llZhanghu.performClick();
        MyAccountActivity account = Zx.next(main, MyAccountActivity.class);
        account.binding.btnBank.performClick();
        BankActivity bank = Zx.next(account, BankActivity.class);
        // Polls until the load reports that no account exists, so the form opens on an empty
        // account.
        await(() -> "暂未添加收款账户".equals(bank.binding.tvBank.getText().toString()));

        bank.binding.btnSure.performClick();
        Dialog form = latestDialog();
        fill(form, R.id.ed_name, "张三");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.ed_phone, "13900000001");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入支付宝账号或银行卡号", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.ed_bank_card, "6225880000001234");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
        // Three rejected submits left the banks table empty, so each check runs before any request
        // is sent.
        assertTrue(backend.store.table("banks").isEmpty());

        fill(form, R.id.ed_bank_name, "招商银行");
        form.findViewById(R.id.btn_sure).performClick();
        // The save goes through the backend, so the test polls until the bank screen shows the
        // bank name.
        await(() -> "招商银行".equals(bank.binding.tvBank.getText().toString()));
        assertEquals("张三", bank.binding.tvBankName.getText().toString());
        assertEquals("6225880000001234", bank.binding.tvBankCard.getText().toString());
        assertEquals("修改收款账户", bank.binding.btnSure.getText().toString());
        // The row is found by stargazer_id, so the account is stored against the stargazer id
        // (me[1]), not the user id.
        JSONObject row = backend.store.find("banks", "stargazer_id", me[1]);
        assertEquals("13900000001", row.getString("bank_phone"));
    }
}
