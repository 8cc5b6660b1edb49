/*
 * Bundles the data of a click record: user id, the clicked UserItem or UserTitle, page and match
 * type, with a MatchingField, a TF8 item and a separate rate UserItem filled in later through
 * setters. The four constructors differ in what they start from: an id alone, an id with a match
 * type, a UserItem or a UserTitle. The last two copy the page and set match type 1. Fields not set
 * by the chosen constructor stay null or 0 until a setter runs.
 */
package com.cyrirex.fanli.common;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.domain.UserItem;
import com.cyrirex.fanli.domain.UserTitle;
import com.cyrirex.item.domain.ItemTF8;

import org.apache.commons.lang.math.NumberUtils;

public class UserClickRecord extends BaseDO {

    private static final long serialVersionUID = -5575204690403012608L;
    
    private long userId;
    
    private UserItem userItem;
    
    private UserTitle userTitle;
    
    private MatchingField matchingField;
    
    private String page;
    
    /**
     * Boxed so it stays null when only the id-only constructor is used and setMatchType is never
     * called.
     */
    private Long matchType;
    
    private ItemTF8 itemTF8;
    
    /**
     * Kept apart from userItem and null until setFanliRateUserItem is called.
     */
    private UserItem fanliRateUserItem;
    
    public UserClickRecord(long userId) {
        this.userId = userId;
    }

    public UserClickRecord(long userId, long matchType) {
        this.userId = userId;
        this.matchType = Long.valueOf(matchType);
    }
    
    public UserClickRecord(UserItem userItem) {
        // NumberUtils.toLong gives 0 for a null or non-numeric id, so such a record reports
        // hasUserId false.
        this.userId = NumberUtils.toLong(userItem.getUserId());
        this.userItem = userItem;
        this.page = userItem.getPage();
        this.matchType = 1L;
    }
    
    public UserClickRecord(UserTitle userTitle) {
        // A null id becomes 0, matching how an unparsable id is handled for UserItem.
        this.userId = userTitle.getUserId() == null ? 0 : userTitle.getUserId().longValue();
        this.userTitle = userTitle;
        this.page = userTitle.getPage();
        this.matchType = 1L;
    }

    /**
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return the userItem
     */
    public UserItem getUserItem() {
        return userItem;
    }

    /**
     * @return the userTitle
     */
    public UserTitle getUserTitle() {
        return userTitle;
    }
    
    /**
     * Only positive ids count; 0 is what both object constructors store for a missing id.
     */
    public boolean hasUserId() {
        if (userId > 0) {
            return true;
        }
        return false;
    }

    /**
     * @return the matchingField
     */
    public MatchingField getMatchingField() {
        return matchingField;
    }

    /**
     * @param matchingField the matchingField to set
     */
    public void setMatchingField(MatchingField matchingField) {
        this.matchingField = matchingField;
    }

    /**
     * @return the page
     */
    public String getPage() {
        return page;
    }

    /**
     * @param page the page to set
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * @return the matchType
     */
    public Long getMatchType() {
        return matchType;
    }



    /**
     * @param matchType the matchType to set
     */
    public void setMatchType(Long matchType) {
        this.matchType = matchType;
    }

    /**
     * @return the itemTF8
     */
    public ItemTF8 getItemTF8() {
        return itemTF8;
    }

    /**
     * @param itemTF8 the itemTF8 to set
     */
    public void setItemTF8(ItemTF8 itemTF8) {
        this.itemTF8 = itemTF8;
    }

    /**
     * @return the fanliRateUserItem
     */
    public UserItem getFanliRateUserItem() {
        return fanliRateUserItem;
    }

    /**
     * @param fanliRateUserItem the fanliRateUserItem to set
     */
    public void setFanliRateUserItem(UserItem fanliRateUserItem) {
        this.fanliRateUserItem = fanliRateUserItem;
    }
    
    



}
