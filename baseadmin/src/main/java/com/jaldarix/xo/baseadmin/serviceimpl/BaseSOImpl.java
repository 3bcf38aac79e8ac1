/*
 * Adds two bulk status changes to each service class that extends it. Each one sets the status for
 * a list of uids through the subclass's getDao() and then logs the change once per uid. The
 * deprecated form logs to StatusLogSO and update logs to AdminLogSO.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.StatusLog;
import com.jaldarix.xo.baseadmin.service.AdminLogSO;
import com.jaldarix.xo.baseadmin.service.StatusLogSO;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseSOImpl<T> extends com.jaldarix.xo.base.serviceimpl.BaseSOImpl<T>{
	
	@Autowired
	private StatusLogSO statusLogSO;
	
	@Autowired
	private AdminLogSO adminLogSO;

	@Deprecated
	public boolean updateStatus(StatusLog statusLog, EStatus toStatus, String... uids){
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		for(String id : uids){
			map.clear();
			map.put("uid", id);
			// Both the uid and the oid key carry the same id, which is unlike the updateStatus
			// overrides in AdminSOImpl and RoleSOImpl.
			map.put("oid", id);
			map.put("status", toStatus);
			getDao().updateFields(map);
			
			// The shared StatusLog gets each id as its fromuid before it is added, giving one
			// entry per uid.
			statusLog.setFromuid(id);
			statusLogSO.add(statusLog);
          }
		return true;
	}
	
	public boolean update(AdminLog adminLog, EStatus toStatus, String... uids){
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		for(String id : uids){
			map.clear();
			map.put("uid", id);
			map.put("oid", id);
			map.put("status", toStatus);
			getDao().updateFields(map);
			
			// The shared AdminLog gets each id as its dataid before it is added, giving one entry
			// per uid. An empty uids array writes and logs nothing.
			adminLog.setDataid(id);
			adminLogSO.add(adminLog);
          }
		return true;
	}
	
	
}
