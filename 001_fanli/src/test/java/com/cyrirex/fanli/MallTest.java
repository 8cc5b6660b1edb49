/*
 * Exercises mall and ads administration, the mall manager's catalogue caches, and user mall visits
 * with their outer codes. Helpers create malls and JD-channel ads through the admin manager, which
 * fills in their generated ids, while category and relation rows go in directly as SQL through
 * JdbcTemplate. One test opens a new context after inserting its rows so that the catalogue loads
 * them; another shows that a cached lookup keeps serving a mall's old name after an update. A
 * visit is stored through the user mall manager, which returns its outer code, and the DAO is used
 * directly to test that the code is unique.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.constant.MallChannel;
import com.cyrirex.fanli.dao.FCUserMallDAO;
import com.cyrirex.fanli.domain.UserMall;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;
import com.cyrirex.fanli.domain.mall.MallCat;
import com.cyrirex.fanli.domain.mall.MobileMallCat;
import com.cyrirex.fanli.manager.FCMallAdminManager;
import com.cyrirex.fanli.manager.FCMallManager;
import com.cyrirex.fanli.manager.FCUserMallManager;
import com.cyrirex.fanli.model.MallAndAdsInfoDTO;
import com.cyrirex.fanli.model.MallSimple;
import com.cyrirex.item.manager.ICTf8RateConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.jdbc.core.JdbcTemplate;

/** Mall and ads admin, the cached catalogue, user mall visits. */
public class MallTest extends ContextSupport {

    private final FCMallAdminManager admin = bean(FCMallAdminManager.class);

    @Test
    public void addsUpdatesAndPagesMallsAndTheirAds() {
        // nanoTime makes the tag unique to this run, so the name filter matches only the malls
        // made here; c's name leaves the tag out.
        String tag = "Malls" + System.nanoTime();
        Mall a = mall(tag + " Alpha"), b = mall(tag + " Beta"), c = mall("Gamma " + System.nanoTime());
        assertNotNull(a.getId());
        a.setName(tag + " Alpha2");
        a.setUrl("http://alpha2");
        // The update stores the new name and URL and sets an update time.
        admin.updateMall(a);
        Mall read = admin.getMallByMallId(a.getId());
        assertEquals(tag + " Alpha2", read.getName());
        assertEquals("http://alpha2", read.getUrl());
        assertNotNull(read.getUpdateTime());

        // The name filter matches a substring; the list is newest first and paged.
        String part = tag.substring(1);
        assertEquals(2, admin.countMall(part));
        // b was added after a, so it comes first. Offset 1 with size 1 returns a, so the first int
        // is a row offset.
        assertEquals(Arrays.asList(b.getId(), a.getId()), mallIds(admin.getMallList(part, 0, 10)));
        assertEquals(Arrays.asList(a.getId()), mallIds(admin.getMallList(part, 1, 1)));
        // A blank name filters nothing.
        int all = admin.countMall(null);
        assertTrue(all >= 3);
        // A filter of only spaces counts as blank. An empty filter lists every mall, newest first,
        // so c and b come first.
        assertEquals(all, admin.countMall(" "));
        assertEquals(Arrays.asList(c.getId(), b.getId()), mallIds(admin.getMallList("", 0, 2)));
        assertEquals(all, admin.getMallList(null, 0, all + 5).size());

        // A PC ad of weight 3 and a WAP ad of weight 1 on mall a.
        MallAdsInfo pc = ad(a, 7001, MallAdsClientType.PC, 3, "Y"), wap = ad(a, 7002, MallAdsClientType.WAP, 1, "Y");
        assertNotNull(pc.getId());
        pc.setWeight(9);
        pc.setStatus("N");
        // An end time three days ahead, which must be stored and read back.
        pc.setEndTime(days(3));
        admin.updateMallAdsInfo(pc);
        MallAdsInfo readAd = admin.getMallAdsInfoById(pc.getId());
        assertEquals(9, readAd.getWeight());
        assertEquals("N", readAd.getStatus());
        assertEquals(7001, readAd.getAdsId());
        // The channel column holds MallChannel.JD.getValue(), read back as "jd".
        assertEquals("jd", readAd.getChannel());
        assertNotNull(readAd.getEndTime());
        // The ads of a mall are listed in the order they were added.
        assertEquals(Arrays.asList(pc.getId(), wap.getId()), adIds(admin.getMallAdsInfoListByMallId(a.getId())));
    }

    @Test
    public void catalogueIsLoadedWhenTheRootContextStarts() {
        JdbcTemplate jdbc = jdbc();
        // Each category table gets an active row and an inactive row; PC rows use 'Y' and 'N', and
        // mobile rows use 1 and 0.
        jdbc.update("INSERT INTO mms.mall_cat (id, name, status) VALUES (9201, 'pc on', 'Y'), (9202, 'pc off', 'N')");
        jdbc.update("INSERT INTO mms.mobile_mall_cat (id, name, status) VALUES (9203, 'app on', 1), (9204, 'app off', 0)");
        Mall m = mall("Simple " + System.nanoTime());
        // The new context starts after the rows above exist, and closing it in finally releases it
        // even when an assertion fails.
        ClassPathXmlApplicationContext context = openContext();
        try {
            FCMallManager manager = context.getBean(FCMallManager.class);
            Set<Long> ids = new HashSet<Long>();
            for (MallCat cat : manager.getAllActiveMallCat()) {
                ids.add(cat.getId());
            }
            for (MobileMallCat cat : manager.getAllActiveMobileMallCat()) {
                ids.add(cat.getId());
            }
            // Narrows to this test's four ids so that categories from other data do not affect the
            // comparison; only the two active ones are expected to remain.
            ids.retainAll(Arrays.asList(9201L, 9202L, 9203L, 9204L));
            assertEquals(new HashSet<Long>(Arrays.asList(9201L, 9203L)), ids);
            MallSimple simple = null;
            // Keeps the entry whose id matches m, or null if there is none, in which case the name
            // check that follows fails.
            for (MallSimple s : manager.getAllMallSimpleFromCache()) {
                simple = m.getId().equals(s.getId()) ? s : simple;
            }
            assertEquals(m.getName(), simple.getName());
            assertEquals(m.getLogo(), simple.getLogo());
        } finally {
            context.close();
        }
    }

    @Test
    public void categoryListsAndMallLookupsFromTheCaches() {
        FCMallManager manager = bean(FCMallManager.class);
        Mall a = mall("Mall A"), b = mall("Mall B"), c = mall("Mall C");
        // Mall a has active PC ads of weights 0 and 5 and an inactive one of weight 100.
        MallAdsInfo a1 = ad(a, 8101, MallAdsClientType.PC, 0, "Y"), a2 = ad(a, 8102, MallAdsClientType.PC, 5, "Y");
        ad(a, 8103, MallAdsClientType.PC, 100, "N");
        MallAdsInfo bPc = new MallAdsInfo(), bWap = new MallAdsInfo();
        // bPc ended yesterday and bWap started two days ago, so only bWap is current.
        bPc.setEndTime(days(-1));
        bWap.setStartTime(days(-2));
        bPc = ad(bPc, b, 8104, MallAdsClientType.PC, 1, "Y");
        bWap = ad(bWap, b, 8105, MallAdsClientType.WAP, 1, "Y");
        ad(c, 8106, MallAdsClientType.PC, 1, "Y");
        JdbcTemplate jdbc = jdbc();
        // c's relation has status N.
        jdbc.update("INSERT INTO mms.mall_cat_relation (cat_id, mall_id, status) VALUES (9301, ?, 'Y'), (9301, ?, 'Y'), (9301, ?, 'N')",
                a.getId(), b.getId(), c.getId());
        jdbc.update("INSERT INTO mms.mobile_mall_cat_relation (cat_id, mall_id, status) VALUES (9302, ?, 1), (9302, ?, 1)",
                a.getId(), b.getId());

        // Only related malls with active ads of the list's client type: A for PC, B for mobile.
        List<MallAndAdsInfoDTO> pcList = manager.getMallListByCatIdFromLocalCache(9301);
        assertEquals(1, pcList.size());
        assertEquals(a.getId(), pcList.get(0).getMall().getId());
        // a's list keeps the weight-0 ad a1 as well as a2, but not the inactive ad. b is missing
        // because its only PC ad has ended.
        assertEquals(Arrays.asList(a1.getId(), a2.getId()), adIds(pcList.get(0).getPcAdsInfoList()));
        List<MallAndAdsInfoDTO> appList = manager.getMobileMallListByCatIdFromLocalCache(9302);
        assertEquals(1, appList.size());
        assertEquals(b.getId(), appList.get(0).getMall().getId());
        assertEquals(Arrays.asList(bWap.getId()), adIds(appList.get(0).getAppAdsInfoList()));
        // An unknown category gives null, not an empty list.
        assertNull(manager.getMallListByCatIdFromLocalCache(9399));

        // By ads id and channel, cached: a renamed mall still reads as before.
        assertEquals(a.getId(), manager.getMallByAdsIdAndChannel(8101, MallChannel.JD).getId());
        // The same ads id under the VIP channel matches nothing.
        assertNull(manager.getMallByAdsIdAndChannel(8101, MallChannel.VIP));
        a.setName("Mall A renamed");
        admin.updateMall(a);
        assertEquals("Mall A", manager.getMallByAdsIdAndChannel(8101, MallChannel.JD).getName());

        MallAndAdsInfoDTO dto = manager.getMallAndAdsInfoFromCache(b.getId());
        assertEquals(b.getId(), dto.getMall().getId());
        // This cached view still lists bPc, whose end time has passed, while the active pick below
        // returns no PC ad for b.
        assertEquals(Arrays.asList(bPc.getId()), adIds(dto.getPcAdsInfoList()));
        assertEquals(Arrays.asList(bWap.getId()), adIds(dto.getAppAdsInfoList()));
        // An unknown mall gives a non-null DTO whose mall is null, so callers must check getMall.
        MallAndAdsInfoDTO missing = manager.getMallAndAdsInfoFromCache(987654321L);
        assertNotNull(missing);
        assertNull(missing.getMall());
        assertNull(manager.getOneActiveMallAdsInfo(987654321L, MallAdsClientType.PC));

        // The pick skips the inactive ad of weight 100 and never takes the one of weight 0.
        for (int i = 0; i < 20; i++) {
            assertEquals(a2.getId(), manager.getOneActiveMallAdsInfo(a.getId(), MallAdsClientType.PC).getId());
        }
        // b's only PC ad has ended.
        assertNull(manager.getOneActiveMallAdsInfo(b.getId(), MallAdsClientType.PC));
        assertEquals(bWap.getId(), manager.getOneActiveMallAdsInfo(b.getId(), MallAdsClientType.WAP).getId());
    }

    @Test
    public void userMallVisitsWithOuterCodes() {
        FCUserMallManager manager = bean(FCUserMallManager.class);
        long userId = 4400123L; // base 62: isFJ
        UserMall old = visit(userId, days(-10)), recent = visit(userId, new Date());
        // addUserMall returns the generated outer code, expected here to be 12 characters with the
        // shown start and end.
        String code = manager.addUserMall(old);
        manager.addUserMall(recent);
        assertEquals(12, code.length());
        assertTrue(code, code.startsWith("isFJ") && code.endsWith("23"));
        UserMall read = manager.getUserMallByOutercode(code);
        assertEquals(userId, read.getUserId());
        // The stored rate is the current common rate taken from ICTf8RateConfigManager.
        assertEquals(bean(ICTf8RateConfigManager.class).getCurrentCommonTf8Rate(), read.getTfbRate());
        assertEquals(Long.valueOf(9401), read.getAdsId());
        assertEquals("jd", read.getChannel());
        // Visits of a user are listed newest first, and only the recent one falls after the
        // one-day-ago bound.
        assertEquals(Arrays.asList(recent.getCode(), code), codes(manager.getUserMallByUserId(userId)));
        assertEquals(Arrays.asList(recent.getCode()), codes(manager.getUserMallByUserIdAndVisitTime(userId, days(-1))));

        // Codes are unique, and case counts.
        FCUserMallDAO dao = bean(FCUserMallDAO.class);
        UserMall other = visit(userId + 1, new Date());
        other.setCode(code);
        try {
            // Storing a second visit with the same code must raise
            // DataIntegrityViolationException.
            dao.addUserMall(other);
            fail("a repeated code was stored");
        } catch (DataIntegrityViolationException expected) {
        }
        // The upper-case code is stored as a separate row, and each code reads back its own user.
        other.setCode(code.toUpperCase());
        dao.addUserMall(other);
        assertEquals(userId, manager.getUserMallByOutercode(code).getUserId());
        assertEquals(userId + 1, manager.getUserMallByOutercode(code.toUpperCase()).getUserId());
    }

    /**
     * Each mall gets the logo "logo-" plus its name, which the cache test compares.
     */
    private Mall mall(String name) {
        Mall mall = new Mall();
        mall.setName(name);
        mall.setLogo("logo-" + name);
        mall.setUrl("http://mall");
        admin.addMall(mall);
        return mall;
    }

    private MallAdsInfo ad(Mall mall, long adsId, MallAdsClientType type, int weight, String status) {
        return ad(new MallAdsInfo(), mall, adsId, type, weight, status);
    }

    /**
     * Takes an ad that the caller has already set up, so that start or end times set beforehand
     * are kept when it is stored.
     */
    private MallAdsInfo ad(MallAdsInfo ad, Mall mall, long adsId, MallAdsClientType type, int weight, String status) {
        ad.setMallId(mall.getId());
        ad.setAdsId(adsId);
        ad.setChannel(MallChannel.JD.getValue());
        ad.setClientType(type.getValue());
        ad.setWeight(weight);
        ad.setStatus(status);
        admin.addMallAdsInfo(ad);
        return ad;
    }

    /**
     * Builds an unsaved visit for ads 9401 on the JD channel.
     */
    private static UserMall visit(long userId, Date time) {
        UserMall um = new UserMall();
        um.setUserId(userId);
        um.setAdsId(9401L);
        um.setChannel(MallChannel.JD.getValue());
        um.setVisitTime(time);
        return um;
    }

    private static Date days(int days) {
        // days is multiplied by a long, so the offset is computed in long arithmetic and cannot
        // overflow int.
        return new Date(System.currentTimeMillis() + days * 86400000L);
    }

    /**
     * Collects ids in list order so that whole lists can be compared with assertEquals.
     */
    private static List<Long> mallIds(List<Mall> malls) {
        List<Long> ids = new ArrayList<Long>();
        for (Mall m : malls) {
            ids.add(m.getId());
        }
        return ids;
    }

    private static List<Long> adIds(List<MallAdsInfo> ads) {
        List<Long> ids = new ArrayList<Long>();
        for (MallAdsInfo ad : ads) {
            ids.add(ad.getId());
        }
        return ids;
    }

    private static List<String> codes(List<UserMall> visits) {
        List<String> codes = new ArrayList<String>();
        for (UserMall um : visits) {
            codes.add(um.getCode());
        }
        return codes;
    }
}
