/*
 * Holds one settlement bill line: its bill type, its settle tag, the names of its currency and
 * amount properties, and the amount and currency id. Instances come from
 * SettleBillEntryBuilder.build or from SettleBillGroup's add methods. The constructors are
 * package-private, and the fields are package-visible, so SettleBillGroup filters on type
 * directly.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.tmc.tm.common.enums.SettleTagEnum;

public class SettleBillEntry {
    SettleBillType type;
    String currencyProp;
    String amountProp;
    SettleTagEnum settleTag;

    BigDecimal amount;
    Long currencyId;

    SettleBillEntry(SettleBillType type, SettleTagEnum settleTag,
                    String currencyProp, String amountProp) {
        // Used for entries without a figure, such as the exchange entry: the currency id defaults
        // to 0 and the amount to zero.
        this(type, settleTag, currencyProp, amountProp, 0L, BigDecimal.ZERO);
    }

    SettleBillEntry(SettleBillType type, SettleTagEnum settleTag, String currencyProp,
                    String amountProp, Long currencyId, BigDecimal amount) {
        this.type = type;
        this.currencyProp = currencyProp;
        this.amountProp = amountProp;
        this.settleTag = settleTag;
        this.currencyId = currencyId;
        this.amount = amount;
    }

    public String getCurrencyProp() {
        return currencyProp;
    }

    public String getAmountProp() {
        return amountProp;
    }

    public SettleTagEnum getSettleTag() {
        return settleTag;
    }

    public SettleBillType getType() {
        return type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getCurrencyId() {
        return currencyId;
    }
}
