/*
 * Service contract for AdminLog records, built directly on the base-layer BaseSO.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.baseadmin.entity.AdminLog;

public interface AdminLogSO extends com.jaldarix.xo.base.service.BaseSO<AdminLog> {
	
}
