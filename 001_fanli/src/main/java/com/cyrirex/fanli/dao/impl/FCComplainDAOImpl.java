/*
 * Implements complaint persistence on GenericDAO by packing arguments into parameter maps and
 * calling named SQL statements. The two counting methods turn a day count into a cutoff date
 * relative to the current time. Enum arguments are reduced to their stored values before the call.
 * One lookup reads a single Long straight from the SQL map template instead of a Complain.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.constant.ComplainStatus;
import com.cyrirex.fanli.constant.ComplainType;
import com.cyrirex.fanli.dao.FCComplainDAO;
import com.cyrirex.fanli.domain.Complain;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCComplainDAOImpl extends GenericDAO<Complain> implements FCComplainDAO {
    @Override
    public int countSuccessfulComplainForHumanByUserIdAndDays(long userId, int days) {
        Map<String, Object> parameter = new HashMap<String, Object>(4);
        parameter.put("userId", userId);
        Calendar cal = Calendar.getInstance();
        // The cutoff is the current instant moved back by days on the calendar; with days=7 at
        // 10:00 today the date is 10:00 seven days ago, and days=0 gives the present moment.
        cal.add(Calendar.DAY_OF_YEAR, (0 - days));
        parameter.put("date", cal.getTime());
        return count("countSuccessfulComplainForHumanByUserIdAndDays", parameter);
    }

    @Override
    public void updateComplainSystemSuggestionById(long id, String systemSuggestion) {
        Map<String, Object> parameter = new HashMap<String, Object>(4);
        parameter.put("id", id);
        parameter.put("systemSuggestion", systemSuggestion);
        update("updateComplainSystemSuggestionById", parameter);
    }

    @Override
    public void updateComplainStatusById(long id, ComplainStatus complainStatus, long outerId) {
        Map<String, Object> parameter = new HashMap<String, Object>(4);
        parameter.put("id", id);
        // Status is stored as the enum's value and the outer id as its decimal string, so outerId
        // 123 becomes "123". A null complainStatus throws NullPointerException here.
        parameter.put("status", complainStatus.getValue());
        parameter.put("outerId", Long.toString(outerId));
        update("updateComplainStatusById", parameter);
    }

    @Override
    public void rejectComplainStatusById(long id, String rejectReason) {
        Map<String, Object> parameter = new HashMap<String, Object>(8);
        parameter.put("id", id);
        // Rejection always writes the FAIL status value; only the reason comes from the caller.
        parameter.put("status", ComplainStatus.FAIL.getValue());
        parameter.put("rejectReason", rejectReason);
        update("rejectComplainStatusById", parameter);
    }

    @Override
    public List<Complain> getComplainByStratIdForPage(long id, int pageSize, String[] status,
                    ComplainType complainType) {
        Map<String, Object> parameter = new HashMap<String, Object>(8);
        parameter.put("id", id);
        parameter.put("pageSize", pageSize);
        // The status array is passed as is for the statement to use. complainType must be non-null
        // because its value is read here.
        parameter.put("status", status);
        parameter.put("complainType", complainType.getValue());
        return selectList("getComplainByStratIdForPage", parameter);
    }

    @Override
    public Long getMinComplainIdByStatus(String[] status, ComplainType complainType) {
        Map<String, Object> parameter = new HashMap<String, Object>(2);
        parameter.put("status", status);
        parameter.put("complainType", complainType.getValue());
        // Queries the SQL map template directly and casts the single result to Long; a null result
        // passes the cast and is returned as null, so callers must check it.
        return (Long) this.getSqlMapClientTemplate().queryForObject(getWholeSqlId("getMinComplainIdByStatus"),
                        parameter);
    }

    @Override
    public Complain getComplainById(long id) {
        return selectOne("getComplainById", id);
    }

    @Override
    public int countSuccessfulComplainByUserIdAndDays(long userId, int days) {
        Map<String, Object> parameter = new HashMap<String, Object>(4);
        parameter.put("userId", userId);
        Calendar cal = Calendar.getInstance();
        // Same cutoff rule as the human-only count: now minus days, so days=30 gives this same
        // time of day thirty days earlier.
        cal.add(Calendar.DAY_OF_YEAR, (0 - days));
        parameter.put("date", cal.getTime());
        return count("countSuccessfulComplainByUserIdAndDays", parameter);
    }
}
