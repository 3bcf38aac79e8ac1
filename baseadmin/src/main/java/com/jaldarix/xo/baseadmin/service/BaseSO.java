/*
 * Extends the base service contract with two bulk status changes over uids. The deprecated one
 * records to StatusLog and the other records to AdminLog.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.StatusLog;

public interface BaseSO<T> extends com.jaldarix.xo.base.service.BaseSO<T>{

	@Deprecated
	boolean updateStatus(StatusLog statusLog, EStatus toStatus, String... uids);

	boolean update(AdminLog adminLog, EStatus toStatus, String... uids);

}
