/*
 * Hands complaint reads and updates straight to FCComplainDAO with no checks or changes of its
 * own. A caller can page through complaints by status and type: getMinComplainIdByStatus gives a
 * starting id, and getComplainByStratIdForPage then fetches pages from that id. Status changes,
 * rejections and system suggestions are written by complaint id.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.constant.ComplainStatus;
import com.cyrirex.fanli.constant.ComplainType;
import com.cyrirex.fanli.dao.FCComplainDAO;
import com.cyrirex.fanli.domain.Complain;
import com.cyrirex.fanli.manager.FCComplainManager;

import java.util.List;

import javax.annotation.Resource;

public class FCComplainManagerImpl implements FCComplainManager {

	@Resource
	private FCComplainDAO fCComplainDAO;

	@Override
	public int countSuccessfulComplainForHumanByUserIdAndDays(long userId, int days) {
		return fCComplainDAO
				.countSuccessfulComplainForHumanByUserIdAndDays(userId, days);
	}

	@Override
	public void updateComplainSystemSuggestionById(long id,
			String systemSuggestion) {
		fCComplainDAO.updateComplainSystemSuggestionById(id, systemSuggestion);

	}

	@Override
	public void updateComplainStatusById(long id,
			ComplainStatus complainStatus, long outerId) {
		// The complaint row is looked up by its own id, and outerId is passed along as a separate
		// value.
		fCComplainDAO.updateComplainStatusById(id, complainStatus, outerId);

	}

	@Override
	public void rejectComplainStatusById(long id, String rejectReason) {
		fCComplainDAO.rejectComplainStatusById(id, rejectReason);

	}

	@Override
	public List<Complain> getComplainByStratIdForPage(long id, int pageSize,
			String[] status, ComplainType complainType) {
		// The status array and complaint type are passed through unchanged, so the DAO query
		// decides how a null or empty array is treated.
		return fCComplainDAO.getComplainByStratIdForPage(id, pageSize, status,
				complainType);
	}

	@Override
	public Long getMinComplainIdByStatus(String[] status, ComplainType complainType) {
		// The result is a boxed Long passed through unchanged, so callers that unbox it should be
		// ready for a null value.
		return fCComplainDAO.getMinComplainIdByStatus(status, complainType);
	}

	@Override
	public Complain getComplainById(long id) {
		return fCComplainDAO.getComplainById(id);
	}

	@Override
	public int countSuccessfulComplainByUserIdAndDays(long userId, int days) {
		return fCComplainDAO.countSuccessfulComplainByUserIdAndDays(userId, days);
	}
}
