/*
 * Checks the status updates and base service calls on WorkOrder and WorkFlow, rows that hold only
 * uid and status.
 */
package com.jaldarix.xo.baseadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.StatusLog;
import com.jaldarix.model.baseadmin.entity.WorkFlow;
import com.jaldarix.model.baseadmin.entity.WorkOrder;
import com.jaldarix.xo.baseadmin.service.StatusLogSO;
import com.jaldarix.xo.baseadmin.service.WorkFlowSO;
import com.jaldarix.xo.baseadmin.service.WorkOrderSO;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class WorkOrderSOTest extends ServiceTestBase {

	private final WorkOrderSO workOrderSO = bean(WorkOrderSO.class);

	private final WorkFlowSO workFlowSO = bean(WorkFlowSO.class);

	private static WorkOrder order(String uid, EStatus status) {
		WorkOrder order = new WorkOrder();
		order.setUid(uid);
		order.setStatus(status);
		return order;
	}

	@Test
	void statusUpdatesSetTheStatusAndLogEachUid() {
		WorkFlow flow = new WorkFlow();
		flow.setUid("f1");
		workFlowSO.add(flow);
		workOrderSO.add(order("o1", EStatus.NORMAL));
		workOrderSO.add(order("o2", EStatus.NORMAL));
		// The deprecated StatusLog path logs fromuid, the AdminLog path logs dataid, one entry per
		// uid.
		workFlowSO.updateStatus(new StatusLog(), EStatus.DISABLED, "f1");
		workOrderSO.update(new AdminLog(), EStatus.DISABLED, "o1", "o2");

		// A pager map has no status condition, so the disabled flow is still listed.
		assertEquals(EStatus.DISABLED, workFlowSO.getList(new Pager(0, 5)).get(0).getStatus());
		// Both orders are disabled and getList() keeps only NORMAL rows, so it is empty.
		assertEquals(Arrays.asList(), uids(workOrderSO.getList()));
		assertEquals(Arrays.asList("f1"), bean(StatusLogSO.class).getList().stream()
				.map(StatusLog::getFromuid).collect(Collectors.toList()));
		assertEquals(Arrays.asList("o1", "o2"), loggedDataids());
	}

	@Test
	void baseServiceCalls() {
		workOrderSO.add(order("o1", EStatus.NORMAL));
		workOrderSO.add(order("o2", EStatus.DISABLED));
		workOrderSO.add(order("o3", EStatus.NORMAL));
		assertEquals(Arrays.asList("o1", "o3"), uids(workOrderSO.getList()));
		// Three rows of any status; starting at index 1 leaves two.
		assertEquals(2, workOrderSO.getList(new Pager(1, 5)).size());

		// update replaces the stored row, so o1 becomes DISABLED and drops out of getList().
		workOrderSO.update(order("o1", EStatus.DISABLED));
		assertEquals(Arrays.asList("o3"), uids(workOrderSO.getList()));
		workOrderSO.delete("o2", "o3");
		// o1 is disabled, so only the pager listing, which ignores status, still shows it.
		assertEquals(Arrays.asList("o1"), uids(workOrderSO.getList(new Pager(0, 5))));
	}

}
