/*
 * Maps a business entity type name to a new settlement resolver for it, wrapped in an Optional.
 * Names that are not listed yield an empty Optional, and a null name makes the string switch throw
 * NullPointerException. A new resolver is created on every call, and defaultFactory likewise
 * returns a new factory each time.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.util.Optional;

/**
 * 创建交易结算单解析器
 */
public class SettleResolverFactory  {

    public Optional<ISettleBillResolver> createResolver(String entityType) {
        ISettleBillResolver strategy = null;

        switch (entityType) {
            case "tm_forex":
                strategy = new ForexSpotResolver();
                break;
            case "tm_forex_forward":
                strategy = new ForexFwdResolver();
                break;
            case "tm_forex_options":
                strategy = new ForexOptionResolver();
                break;
            case "tm_forex_swaps":
                strategy = new ForexSwapResolver();
                break;
            case "tm_structdeposit":
                strategy = new StructDepositResolver();
                break;
            case "tm_forwrateagree":
                strategy = new FwAgreeResolver();
                break;
            case "tm_rateswap":
                strategy = new RateSwapResolver();
                break;
            default:
                break;
        }

        // ofNullable turns the unmatched case into Optional.empty rather than null.
        return Optional.ofNullable(strategy);
    }

    public static SettleResolverFactory defaultFactory() {
        return new SettleResolverFactory();
    }
}
