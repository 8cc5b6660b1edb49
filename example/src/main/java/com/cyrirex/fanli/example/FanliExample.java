/*
 * The ids that the add calls produce are read back from the same group and hongbao objects, so
 * each add must fill the id in place before the mapping and the grant use it. The context is
 * closed in finally even when a step throws.
 */
package com.cyrirex.fanli.example;

import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.cyrirex.fanli.constant.HongbaoFanliType;
import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;
import com.cyrirex.fanli.manager.FCHongbaoBusinessManager;
import com.cyrirex.fanli.manager.FCHongbaoManager;

/**
 * Opens the fanli context as a web application's root context does, makes a hongbao group, a
 * hongbao and their mapping, grants the hongbao to a user and prints the user's records.
 */
public class FanliExample {

    public static void main(String[] args) throws Exception {
        // Passing false defers loading so that the display name can be set first; refresh() then
        // reads both XML files and creates the beans.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
                new String[] { "fanli-context.xml", "stubs-context.xml" }, false);
        context.setDisplayName("Root WebApplicationContext");
        context.refresh();
        try {
            FCHongbaoManager hongbaoManager = context.getBean(FCHongbaoManager.class);
            FCHongbaoBusinessManager businessManager = context.getBean(FCHongbaoBusinessManager.class);

            HongbaoGroup group = new HongbaoGroup();
            group.setName("example group");
            group.setUseTimeType(HongbaoGroup.DYNAMIC);
            group.setUseDays(30);
            hongbaoManager.addHongbaoGroup(group);

            Hongbao hongbao = new Hongbao();
            hongbao.setAmount(5f);
            hongbao.setRealPay(50f);
            hongbao.setFanliType(HongbaoFanliType.XJ.name());
            hongbaoManager.addHongbao(hongbao);

            hongbaoManager.addHongbaoForGroup(group.getId(), hongbao.getId());

            // The clock modulo one billion gives an id below one billion that usually differs
            // between runs. For example, 1700000123456 ms gives user 123456.
            long userId = System.currentTimeMillis() % 1000000000L;
            businessManager.normalGrantHongbao(userId, group.getId(), hongbao.getId(), null);

            // The read is by user and group, so records this user may hold from other groups are
            // not printed.
            List<HongbaoUserRecord> records = businessManager.getHongbaoRecordByUserIdGroupId(userId, group.getId());
            for (HongbaoUserRecord record : records) {
                // status is a boxed Integer and prints as "null" when the record has none.
                System.out.println("user " + record.getUserId() + " record " + record.getId() + ": hongbao "
                        + record.getHbId() + " of group " + record.getGroupId() + ", amount " + record.getHbAmount()
                        + ", status " + record.getStatus() + ", valid " + record.getStartTime() + " to "
                        + record.getEndTime());
            }
        } finally {
            context.close();
        }
    }
}
