/*
 * Checks that the tm_forwrateagree resolver settles an interest payment by the sign of
 * settleamount, or by the specified type.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;

import java.math.BigDecimal;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class FwAgreeResolverTest {

    /**
     * 30 is received and -30 is paid. Zero gives no entry unless a type is specified, which then
     * yields a zero entry of that type.
     */
    @Test
    public void interestPaySettlesSettleamountBySignOrSpecifiedType() {
        DynamicObject bill = bill(PLAIN_ORG, "interestpay", null);
        bill.set("settleamount", new BigDecimal("30"));
        assertGroup(resolve("tm_forwrateagree", bill, null), "RECBILL NON_PL settlecurrency settleamount 1 30");
        bill.set("settleamount", new BigDecimal("-30"));
        assertGroup(resolve("tm_forwrateagree", bill, null), "PAYBILL NON_PL settlecurrency settleamount 1 -30");
        bill.set("settleamount", BigDecimal.ZERO);
        assertGroup(resolve("tm_forwrateagree", bill, null));
        assertGroup(resolve("tm_forwrateagree", bill, SettleBillType.RECBILL),
                "RECBILL NON_PL settlecurrency settleamount 1 0");
    }
}
