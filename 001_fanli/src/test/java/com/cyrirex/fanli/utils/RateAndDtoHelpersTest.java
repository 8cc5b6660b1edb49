/*
 * Pins down, through JUnit assertions, how several rebate helpers derive values. FanliRate picks a
 * rate from the most specific source that has a positive rate and returns rates as whole numbers.
 * Trade converts an order detail's cents and ten-thousandths into yuan and fractions, and
 * MatchingField rejects unusable outer codes. MallAndAdsInfoDTO picks an active ad by weight, and
 * HongbaoFanliDTO copies a user record. Most tests change the same objects between assertions, so
 * later cases depend on the setter calls made by earlier lines.
 */
package com.cyrirex.fanli.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.cyrirex.common.ConfigManager;
import com.cyrirex.fanli.common.FanliRate;
import com.cyrirex.fanli.common.FanliRateType;
import com.cyrirex.fanli.common.MatchingField;
import com.cyrirex.fanli.constant.HongbaoFanliType;
import com.cyrirex.fanli.constant.MallAdsClientType;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.domain.Trade;
import com.cyrirex.fanli.domain.UserItem;
import com.cyrirex.fanli.domain.UserTitle;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;
import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.domain.mall.MallAdsInfo;
import com.cyrirex.fanli.model.HongbaoFanliDTO;
import com.cyrirex.fanli.model.MallAndAdsInfoDTO;
import com.cyrirex.item.domain.ItemTF8;

/**
 * FanliRate, Trade from an order detail, MatchingField, MallAndAdsInfoDTO's weighted pick,
 * HongbaoFanliDTO.
 */
public class RateAndDtoHelpersTest {

    /**
     * Builds an order detail whose cents and ten-thousandths values have known conversions checked
     * in tradeFromOrderDetail; only thirdPartyService varies between calls.
     */
    private static MmsItemOrderDetail orderDetail(String thirdPartyService) {
        MmsItemOrderDetail detail = new MmsItemOrderDetail();
        detail.setOrderNo("700");
        detail.setItemId(9L);
        detail.setPrice(1999L);
        detail.setIncomeRate(1500L);
        detail.setEffect(250L);
        detail.setPayAmount(1800L);
        detail.setSaleCount(2L);
        detail.setShopName("shop");
        detail.setThirdPartyService(thirdPartyService);
        return detail;
    }

    /**
     * Only status and weight matter to the weighted pick, so the other ad fields stay unset.
     */
    private static MallAdsInfo ad(String status, int weight) {
        MallAdsInfo ad = new MallAdsInfo();
        ad.setStatus(status);
        ad.setWeight(weight);
        return ad;
    }

    @Test
    public void fanliRatePrecedenceAndScaling() {
        // The configured rate 0.15 is the fallback; it is expected back as 1500, that is,
        // multiplied by 10000.
        ConfigManager config = new ConfigManager();
        config.setFanliRate("0.15");
        Trade trade = new Trade();
        trade.setRate(0.3f);
        UserItem userItem = new UserItem();
        userItem.setTfbRate(7000);
        userItem.setTkRate(200);
        UserTitle userTitle = new UserTitle();
        userTitle.setTfbRate(6000);

        // With all three sources set, the user item's 7000 wins over the title's 6000 and the
        // configured 1500, the trade's 0.3 becomes a tkRate of 3000, and the type is
        // FanliRateType.trade.
        FanliRate rate = new FanliRate(config, userItem, userTitle, trade);
        assertEquals(7000L, rate.getTfbRate());
        assertEquals(3000L, rate.getTkRate());
        assertEquals(FanliRateType.trade, rate.getType());
        // A zero user-item rate is skipped, so the title's 6000 is used next; null sources, or a
        // null title rate, fall through to the configured 1500.
        userItem.setTfbRate(0);
        assertEquals(6000L, new FanliRate(config, userItem, userTitle, trade).getTfbRate());
        assertEquals(1500L, new FanliRate(config, null, null, trade).getTfbRate());
        userTitle.setTfbRate(null);
        assertEquals(1500L, new FanliRate(config, userItem, userTitle, trade).getTfbRate());

        // The constructor with the boolean flag gives a rate that is calculated from the record
        // and needs no compensation.
        FanliRate chongZhi = new FanliRate(config, trade, true);
        assertTrue(chongZhi.calculateByRecord());
        assertFalse(chongZhi.needDealCompensate());
        ItemTF8 itemTF8 = new ItemTF8();
        itemTF8.setTfbRate(4000);
        itemTF8.setRate(2.5f);
        // An ItemTF8 rate of 2.5 is expected as a tkRate of 250, so it is multiplied by 100,
        // unlike the trade's rate.
        assertEquals(250L, new FanliRate(itemTF8).getTkRate());
        userItem.setTfbRate(5000);
        // The click-record constructor takes tkRate straight from the user item (200) and, unlike
        // the boolean one, needs compensation.
        FanliRate click = new FanliRate(userItem);
        assertEquals(200L, click.getTkRate());
        assertTrue(click.needDealCompensate());
        // With tkRate 0 the click-record constructor must throw IllegalArgumentException.
        userItem.setTkRate(0);
        try {
            new FanliRate(userItem);
            fail("click record without a positive tkRate");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void tradeFromOrderDetail() throws Exception {
        // tradeId 10700 is taken as given and parentTradeId is parsed from orderNo "700"; cents
        // 1999, 250 and 1800 become yuan 19.99, 2.5 and 18, and incomeRate 1500 becomes 0.15.
        Trade trade = new Trade(5L, 10700L, orderDetail(null));
        assertEquals(19.99f, trade.getPaymentPrice(), 0.0001f);
        assertEquals(0.15f, trade.getRate(), 0.0001f);
        assertEquals(2.5f, trade.getCommission(), 0.0001f);
        assertEquals(18f, trade.getRealPayFee(), 0.0001f);
        assertEquals(Long.valueOf(2L), trade.getItemNum());
        assertEquals(Long.valueOf(700L), trade.getParentTradeId());
        assertEquals(Long.valueOf(10700L), trade.getTradeId());
        assertEquals("shop", trade.getSeller());
        // A null thirdPartyService gives match type 10; the two listed service texts give 11, and
        // any other text gives 10 again.
        assertEquals(10L, trade.getMatchType());
        assertEquals(11L, new Trade(5L, 1L, orderDetail("红包推广")).getMatchType());
        assertEquals(11L, new Trade(5L, 1L, orderDetail("权益推广")).getMatchType());
        assertEquals(10L, new Trade(5L, 1L, orderDetail("other")).getMatchType());
    }

    @Test
    public void matchingFieldKeepsOnlyUsableOuterCodes() {
        Trade trade = new Trade();
        trade.setTradeId(1L);
        trade.setParentTradeId(2L);
        trade.setItemId(3L);
        trade.setTradeCreateTime(new Date());
        trade.setOuterCode("abc");
        // getParentTradeId returns the trade's parent id, 2, not its trade id.
        MatchingField field = new MatchingField(trade);
        assertTrue(field.hasOuterCode());
        assertEquals(2L, field.getParentTradeId());
        // Null, blank, "0" and the marker text all count as no outer code; each code is passed as
        // the assertion message, so a failure names it.
        for (String code : new String[] { null, " ", "0", "xNULLCODEx" }) {
            trade.setOuterCode(code);
            assertFalse(code, new MatchingField(trade).hasOuterCode());
        }
        // A trade creation time is required: without one the constructor throws
        // IllegalArgumentException.
        trade.setTradeCreateTime(null);
        try {
            new MatchingField(trade);
            fail("no creation time");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void weightedPickSkipsInactiveAds() {
        MallAndAdsInfoDTO dto = new MallAndAdsInfoDTO();
        MallAdsInfo heavyInactive = ad("N", 1000);
        MallAdsInfo zeroWeight = ad(MallAdsInfo.STATUS_ACTIVE, 0);
        MallAdsInfo picked = ad(MallAdsInfo.STATUS_ACTIVE, 5);
        // The inactive ad carries by far the largest weight, so a pick that counted it would
        // nearly always return it.
        dto.setPcAdsInfoList(Arrays.asList(heavyInactive, zeroWeight, picked));
        // Without a mall the pick returns null, even though the PC list holds an active ad.
        assertNull(dto.getOneActiveMallAdsInfoByWeight(MallAdsClientType.PC));
        dto.setMall(new Mall());
        // Twenty repeats check that neither the inactive ad nor the zero-weight ad is drawn while
        // an active ad with positive weight exists.
        for (int i = 0; i < 20; i++) {
            assertSame(picked, dto.getOneActiveMallAdsInfoByWeight(MallAdsClientType.PC));
        }
        // WAP reads the app list, which is still unset here; a null client type also gives null.
        assertNull(dto.getOneActiveMallAdsInfoByWeight(MallAdsClientType.WAP));
        assertNull(dto.getOneActiveMallAdsInfoByWeight(null));
        // An active ad of weight 0 is still returned when it is the only active one; a list
        // holding only inactive ads gives null.
        dto.setAppAdsInfoList(Arrays.asList(heavyInactive, zeroWeight));
        assertSame(zeroWeight, dto.getOneActiveMallAdsInfoByWeight(MallAdsClientType.WAP));
        dto.setAppAdsInfoList(Arrays.asList(heavyInactive));
        assertNull(dto.getOneActiveMallAdsInfoByWeight(MallAdsClientType.WAP));
    }

    @Test
    public void hongbaoFanliDtoCopiesTheRecord() {
        HongbaoUserRecord record = new HongbaoUserRecord();
        record.setId(11L);
        record.setUserId(12L);
        record.setHbId(13L);
        record.setHbAmount(5.5f);
        record.setRealPay(20f);
        record.setFanliType("XJ");
        Date start = new Date();
        record.setStartTime(start);
        // The DTO takes recordId from the record's id and amount from hbAmount; the start time is
        // the same Date object, not a copy.
        HongbaoFanliDTO dto = new HongbaoFanliDTO(record);
        assertEquals(11L, dto.getRecordId());
        assertEquals(13L, dto.getHbId());
        assertEquals(5.5f, dto.getAmount(), 0f);
        assertEquals(20f, dto.getRealPay(), 0f);
        assertEquals(HongbaoFanliType.XJ, dto.getFanliType());
        assertSame(start, dto.getStartTime());
        // A fanliType text that names no HongbaoFanliType gives null rather than an exception, and
        // a null record gives a DTO whose userId is 0.
        record.setFanliType("unknown");
        assertNull(new HongbaoFanliDTO(record).getFanliType());
        assertEquals(0L, new HongbaoFanliDTO(null).getUserId());
    }
}
