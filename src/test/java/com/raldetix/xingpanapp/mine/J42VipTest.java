package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity;

import org.junit.Test;

import java.util.List;

/** J42: a VIP package is ordered unpaid; once paid (backend.markPaid) the VIP center shows the membership. */
public class J42VipTest extends MineTest {

    private VipCenterActivity vipCenter(MainActivity main, int rows) {
        mineTab(main).binding.ivOpenVip.performClick();
        VipCenterActivity vip = next(main, VipCenterActivity.class);
        await(() -> vip.binding.rvLayout.getAdapter().getItemCount() == rows);
        return vip;
    }

    private List<JSONObject> vipOrders() {
        return backend.store.where("orders", o -> uid.equals(o.getString("user_id")) && "vip".equals(o.getString("kind")));
    }

    @Test
    public void vipOrderIsUnpaidUntilPaidThenTheCenterShowsTheMembership() {
        loginUser("小星");
        MainActivity main = main();
        VipCenterActivity vip = vipCenter(main, 4); // user, packages, payment, agreement

        assertFalse(texts(rowView(vip.binding.rvLayout, 0)).contains("续费")); // no days left before joining
        RecyclerView goods = rowView(vip.binding.rvLayout, 1).findViewById(R.id.rv_layout);
        // each card's discount label; 立返 only on a card that returns something
        assertTrue(texts(rowView(goods, 0)).contains("限时6折"));
        assertFalse(texts(rowView(goods, 0)).contains("立返0"));
        assertTrue(texts(rowView(goods, 1)).containsAll(List.of("季度会员", "限时5折", "立返5")));
        rowView(goods, 1).performClick();
        assertTrue(texts(rowView(vip.binding.rvLayout, 2)).contains("￥45"));
        rowView(vip.binding.rvLayout, 2).findViewById(R.id.layout_pay).performClick();
        await(() -> vipOrders().size() == 1);
        assertEquals("2", vipOrders().get(0).getString("ref"));
        assertEquals(45, vipOrders().get(0).getIntValue("amount"));
        assertEquals(0, vipOrders().get(0).getIntValue("status"));
        assertEquals(0, user().getIntValue("is_vip"));

        backend.markPaid(vipOrders().get(0).getString("order_number"));
        VipCenterActivity member = vipCenter(main, 2); // user and agreement: nothing left to buy
        View top = rowView(member.binding.rvLayout, 0);
        assertTrue(texts(top).containsAll(List.of("90", "续费")));
        assertEquals(View.VISIBLE, top.findViewById(R.id.ic_vipx).getVisibility());
        top.findViewById(R.id.btn_xunfei).performClick(); // 续费 brings back the cards and the pay row
        assertTrue(texts(rowView(member.binding.rvLayout, 2)).contains("立即支付"));
        assertEquals(5, user().getIntValue("zuan_integral")); // the package gives 5 back
    }
}
