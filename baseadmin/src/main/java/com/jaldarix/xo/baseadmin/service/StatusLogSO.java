/*
 * Service contract for StatusLog records, built directly on the base-layer BaseSO.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.baseadmin.entity.StatusLog;

public interface StatusLogSO extends com.jaldarix.xo.base.service.BaseSO<StatusLog> {
	
}
