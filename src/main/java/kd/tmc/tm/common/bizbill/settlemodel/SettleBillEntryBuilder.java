/*
 * Collects the fields of one settlement entry through chained setters and turns them into a
 * SettleBillEntry with build. Each build call makes a new entry from the builder's current state,
 * so one builder can be reused after its type is changed.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.tmc.tm.common.enums.SettleTagEnum;

/**
 * 结算单构建器
 */
public class SettleBillEntryBuilder {

    private SettleBillType type;
    private String currencyProp;
    private String amountProp;
    private SettleTagEnum settleTag;
    private Long currencyId;
    private BigDecimal amount;

    public static SettleBillEntryBuilder createBuilder() {
        return new SettleBillEntryBuilder();
    }

    public SettleBillEntryBuilder setType(SettleBillType type) {
        this.type = type;
        return this;
    }

    public SettleBillEntryBuilder setCurrencyProp(String currencyProp) {
        this.currencyProp = currencyProp;
        return this;
    }

    public SettleBillEntryBuilder setAmountProp(String amountProp) {
        this.amountProp = amountProp;
        return this;
    }

    public SettleBillEntryBuilder setSettleTag(SettleTagEnum settleTag) {
        this.settleTag = settleTag;
        return this;
    }

    public SettleBillEntryBuilder setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    public SettleBillEntryBuilder setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Fields that were never set are passed on as null, including amount and currency id, unlike
     * the four-argument entry constructor, which fills in defaults.
     */
    public SettleBillEntry build() {
        return new SettleBillEntry(type, settleTag, currencyProp,
                amountProp, currencyId, amount);
    }

}
