/*
 * Checks that the tm_structdeposit resolver settles pay from settleamount and gives an empty group
 * for any other operation.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class StructDepositResolverTest {

    @Test
    public void payReceivesSettleamount() {
        DynamicObject bill = bill(PLAIN_ORG, "pay", null);
        bill.set("settleamount", new BigDecimal("-50"));
        assertGroup(resolve("tm_structdeposit", bill, null), "RECBILL NON_PL settlecurrency settleamount 1 -50");
    }

    @Test
    public void operationTheResolverDoesNotHandleGivesAnEmptyGroup() {
        // The group is empty but still carries bill id 10.
        assertGroup(resolve("tm_structdeposit", bill(PLAIN_ORG, "flat", null), null));
    }
}
