/*
 * Checks that SettleSettingHelper reports exchange bill only for an enabled setting of the
 * organisation that has a row for the given module and operation. The forex and rate lookups read
 * different row collections.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import static kd.tmc.tm.common.bizbill.settlemodel.Fixture.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

public class SettleSettingHelperTest {

    private static final SettleSettingModuleEnum BIZBILL = SettleSettingModuleEnum.BIZBILL;
    private static final SettleSettingModuleEnum SWAP = SettleSettingModuleEnum.BIZBILL_CURRENCYSWAP;

    /**
     * EXERCISE is among EXCHANGE_ORG's forex rows under BIZBILL. CAPITAL_PAY is among its rate
     * rows under the currency-swap module.
     */
    @Test
    public void readsTheEnabledSettingRowOfTheOrgModuleAndOperation() {
        assertTrue(SettleSettingHelper.isFXSetupExchangeBill(EXCHANGE_ORG, BIZBILL, SettleSettingOpEnum.EXERCISE));
        assertTrue(SettleSettingHelper.isRateSetupExchangeBill(EXCHANGE_ORG, SWAP, SettleSettingOpEnum.CAPITAL_PAY));
    }

    @Test
    public void noEnabledSettingOrNoMatchingRowIsNoExchange() {
        // PLAIN_ORG has no setting at all.
        assertFalse(SettleSettingHelper.isFXSetupExchangeBill(PLAIN_ORG, BIZBILL, SettleSettingOpEnum.BE_DEY));
        // DISABLED_ORG has matching rows but enable false.
        assertFalse(SettleSettingHelper.isFXSetupExchangeBill(DISABLED_ORG, BIZBILL, SettleSettingOpEnum.BE_DEY));
        // The forex rows hold only BE_DEY, EXPIRE_DEY and EXERCISE, so a CAPITAL_PAY lookup finds
        // no row.
        assertFalse(SettleSettingHelper.isFXSetupExchangeBill(EXCHANGE_ORG, BIZBILL, SettleSettingOpEnum.CAPITAL_PAY));
        // OTHER_MODULE_ORG files its forex rows under the currency-swap module and its rate rows
        // under BIZBILL, so neither lookup's module matches.
        assertFalse(SettleSettingHelper.isFXSetupExchangeBill(OTHER_MODULE_ORG, BIZBILL, SettleSettingOpEnum.BE_DEY));
        assertFalse(SettleSettingHelper.isRateSetupExchangeBill(OTHER_MODULE_ORG, SWAP, SettleSettingOpEnum.CAPITAL_PAY));
    }
}
