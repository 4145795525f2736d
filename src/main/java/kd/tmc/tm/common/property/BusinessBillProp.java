/*
 * Holds, as public static final String constants, the field and entry keys of the business trade
 * bill, so other code can name them instead of repeating literals. The keys run in groups: header
 * fields, the entrydetail entry with its _detail fields, profit-and-loss fields, paired _pay and
 * _rec interest fields, the settlepushentry entry with its e_ fields, the entrybiz entry with its
 * _biz fields, and _src source fields. Each value is a compile-time constant that javac copies
 * into every class reading it, so changing one needs those classes recompiled. Names and values
 * can differ, as PAYOPPBANKACCT holds opppaybankacct, so trace a field by its value.
 */
package kd.tmc.tm.common.property;

/**
 * 业务交易单属性
 */
public class BusinessBillProp {

    //源单主键
    public static final String SRCBILLID="srcbillid";

    //单据编号
    public static final String BILLNO="billno";

    //金融机构
    public static final String ORG="org";

    // 单据状态
    public static final String BILLSTATUS="billstatus";

    //操作
    public static final String OPERATE="operate";

    //货币方向
    public static final String SWAPDIR="swapdir";

    // 交易本金
    public static final String TRADEBILL="tradebill";

    //交易方向货币
    public static final String BUYCURRENCY_INIT="buycurrency_init";

    //类型
    public static final String PROTECTTYPE="protecttype";

    // 交易日
    public static final String BIZDATE="bizdate";

    //起息日
    public static final String SETTLEDATE="settledate";

    //交易方向
    public static final String TRADEDIRECT="tradedirect";

    //交割日
    public static final String SETTLEDATE_DEY="settledate_dey";

    // 客户即期汇率
    public static final String SPOTRATE_C="spotrate_c";

    // 客户掉期点
    public static final String FXQUOTE_C="fxquote_c";

    // 远期日
    public static final String FIXEDDATE="fixeddate";

    //保证金返息利率
    public static final String REFERRATE="referrate";

    //交易本金（买方货币）
    public static final String BUYNALPRINCIPAL="buynalprincipal";

    //交易本金（卖方货币）
    public static final String SELLNALPRINCIPAL="sellnalprincipal";

    // 结算金额
    public static final String SETTLEAMOUNT_ER="settleamount_er";

    //计息日
    public static final String RATEFIXDATE="ratefixdate";

    //存款利率
    public static final String CFGRATE="cfgrate";

    //挂钩利差
    public static final String ADDPOINT="addpoint";

    //合计利率
    public static final String TOTALRATE="totalrate";

    //挂钩标的
    public static final String REFERINDEX="referindex";

    //赎回日
    public static final String REDEEMDATE="redeemdate";

    //障碍价格
    public static final String OBSTACLE="obstacle";

    //确认日
    public static final String OPTDATE="optdate";

    //期权费（结算币种）
    public static final String PREMIUM_FLAT="premium_flat";

    //交易汇率
    public static final String EXECEXRATE="execexrate";

    //是否展期结算
    public static final String ISROLLSETTLE="isrollsettle";

    //执行汇率
    public static final String EXECRATE="execrate";

    //支出结算方式
    public static final String PAYSETTLETYPE="paysettletype";

    //支出银行账号
    public static final String PAYBANKACCT="paybankacct";

    //支出币种
    public static final String PAYCURRENCY="paycurrency";

    //支出银行
    public static final String PAYBANK="paybank";

    //对方收款账号
    public static final String PAYOPPBANKACCT="opppaybankacct";

    //对方收款行
    public static final String PAYOPPBANK="opppaybank";

    //收入结算方式
    public static final String RECSETTLETYPE="recsettletype";

    //收入银行账号
    public static final String RECBANKACCT="recbankacct";

    //收入币种
    public static final String RECCURRENCY="reccurrency";

    //收入银行
    public static final String RECBANK="recbank";

    //对方付款账号
    public static final String RECOPPBANKACCT="opprecbankacct";

    //对方付款行
    public static final String RECOPPBANK="opprecbank";

    //结算日期
    public static final String SETTLEDATE_S="settledate_s";

    //结算币种
    public static final String SETTLECURRENCY="settlecurrency";

    //结算金额
    public static final String SETTLEAMOUNT="settleamount";

    //交割日期
    public static final String DELIVERYDATE="deliverydate";

    //汇率计算方式
    public static final String EXRATECALMTD="exratecalmtd";

    //是否日期区间
    public static final String ISDATERANGE="isdaterange";

    //点数
    public static final String PIPS="pips";

    //约定到期日
    public static final String EXPIREDDATE="expireddate";

    //是否到期区间
    public static final String EXPIREDRANGE="expiredrange";

    //执行起始日
    public static final String EXPIRED_START="expired_start";

    //执行截止日
    public static final String EXPIRED_END="expired_end";

    //是否交割区间
    public static final String DELIVERYRANGE="deliveryrange";

    //交割期间起始日
    public static final String DEYDATE_START="deydate_start";

    // 交割汇率
    public static final String SPOTRATE_DEY="spotrate_dey";

    //交割期间截止日
    public static final String DEYDATE_END="deydate_end";





    // 退保分录标识
    public static final String ENTRY_DETAIL="entrydetail";

    // 退保金额
    public static final String BIZAMT_DETAIL="bizamt_detail";

    // 可退保金额
    public static final String RESTAMT_DETAIL="restamt_detail";

    // 头寸方向
    public static final String DIRECT_DETAIL="direct_detail";

    // 退保货币
    public static final String CURRENCY_DETAIL="currency_detail";






    // 现金流量关联分录——买方/名义本金
    public static final String BIZAMT1="bizamt1";

    // 现金流量关联分录——买方/当前持有额
    public static final String RESTAMT1="restamt1";

    // 现金流量关联分录——卖方/名义本金
    public static final String BIZAMT2="bizamt2";

    // 现金流量关联分录——卖方/当前持有额
    public static final String RESTAMT2="restamt2";

    // 待结算币种金额（卖方）
    public static final String PAYBIZAMT1="paybizamt1";

    // 待结算币种金额（买方）
    public static final String PAYBIZAMT2="paybizamt2";




    //是否确认平仓盈亏
    public static final String ISPLCONFIRM="isplconfirm";

    //平仓盈亏确认状态
    public static final String PLCONFIRMSTATUS="plconfirmstatus";

    //掉期点类型
    public static final String FXQUOTETYPE="fxquotetype";

    // 平仓盈亏日期
    public static final String SETTLEDATE_PL="plsettledate";

    // 平仓盈亏货币
    public static final String CURRENCY_PL="plcurrency";

    // 平仓盈亏金额
    public static final String AMT_PL="plamt";

    //  本次平仓金额
    public static final String PLPAYAMT = "plpayamt";

    //  持仓结算金额
    public static final String ABSSETTLEAMT = "abssettleamt";

    // 平仓盈亏掉期点
    public static final String BASEFQ_PL="basefq";

    // 平仓盈亏汇率
    public static final String BASEEXRATE_PL="baseexrate";

    // 平仓盈亏（本位币）
    public static final String BASEAMT_PL="baseplamt";

    // 平仓盈亏本位币币种
    public static final String BASECURRENCY_PL="basecurrency";

    // 平仓盈亏利率
    public static final String RATE="rate";

    //  市场组合价值
    public static final String MARK_PRICE = "markprice";

    // 赎回天数
    public static final String REDEEM_DAY="redeemday";

    // 现金流量关联分录ID
    public static final String CASHFLOW="cashflow";

    // 交割日期(应付利息)
    public static final String CASHFLOW_PAY="cashflow_pay";

    /**
     * Pay-side counterpart of the header key RATEFIXDATE. Each of the eight keys from CASHFLOW_PAY
     * to TOTALRATE_PAY has a receive-side twin below that swaps the _pay suffix for _rec in both
     * name and value.
     */
    public static final String RATEFIXDATE_PAY="ratefixdate_pay";

    // 获取参考利率(应付)
    public static final String REFERRATE_PAY="referrate_pay";

    // 参考利率生效日
    public static final String REFERRATEDATE_PAY="referratedate_pay";

    // 参考利率值
    public static final String REFERRATEVALUE_PAY="referratevalue_pay";

    // 初始利率
    public static final String FIXEDRATE_PAY="fixedrate_pay";

    // 利率差值
    public static final String RATEMARGIN_PAY="ratemargin_pay";

    // 合计利率
    public static final String TOTALRATE_PAY="totalrate_pay";

    // 交割日期(应收利息)
    public static final String CASHFLOW_REC="cashflow_rec";


    /**
     * Receive-side twin of RATEFIXDATE_PAY. Like every key in this run, its value is the pay-side
     * value with _pay replaced by _rec, so the two sides never share a field key.
     */
    public static final String RATEFIXDATE_REC="ratefixdate_rec";

    // 获取参考利率(应收)
    public static final String REFERRATE_REC="referrate_rec";

    // 参考利率生效日
    public static final String REFERRATEDATE_REC="referratedate_rec";

    // 参考利率值
    public static final String REFERRATEVALUE_REC="referratevalue_rec";

    // 初始利率
    public static final String FIXEDRATE_REC="fixedrate_rec";

    // 利率差值
    public static final String RATEMARGIN_REC="ratemargin_rec";

    // 合计利率
    public static final String TOTALRATE_REC="totalrate_rec";


    /**
     * Sits outside the two interest runs but follows the same _pay and _rec naming rule as its
     * twin PERIOD_REC.
     */
    public static final String PERIOD_PAY="period_pay";

    /**
     * Completes the period pair, which gives the pay and receive sides nine twin keys each, with
     * no value shared between them.
     */
    public static final String PERIOD_REC="period_rec";



    // 汇兑损益掉期点（远期点数）
    public static final String FQ = "fq";

    // 买方本位币掉期点
    public static final String BUY_LOCAL_FQ = "buy_local_fq";

    // 显示汇兑损益面板
    public static final String SHOW_VOUCHER_PL_PANEL = "show_voucher_pl_panel";

    // 买方本位币汇率
    public static final String BUY_LOCAL_EXRATE = "buy_local_exrate";

    // 卖方本位币掉期点
    public static final String SELL_LOCAL_FQ = "sell_local_fq";

    // 卖方本位币汇率
    public static final String SELL_LOCAL_EXRATE = "sell_local_exrate";

    // 汇兑损益金额
    public static final String VOUCHER_PL = "voucher_pl";

    // 汇兑单据编号
    public static final String EXCHANGEBILLNO = "exchangebillno";

    // 期权费成本掉期点
    public static final String PREMIUM_PL_FQ = "premium_pl_fq";

    // 期权费成本汇率
    public static final String PREMIUM_PL_EXRATE = "premium_pl_exrate";

    // 期权费成本金额
    public static final String PREMIUM_PL = "premium_pl";





    // 是否由初始化操作生成的平仓回购单
    public static final String ISGENERATEBYINITBILL = "isgeneratebyinitbill";

    // 由回购初始化操作平仓时引用回购单的初始回购金额的分录ID
    public static final String INITBILLENTRYID = "initbillentryid";

    // 暂存付息单编号
    public static final String PAYBILLNO = "paybillno";

    // 暂存收息单编号
    public static final String RECBILLNO = "recbillno";





    //  结算清单下推分录
    public static final String SETTLEPUSH_ENTRY = "settlepushentry";

    /**
     * First of seven keys after SETTLEPUSH_ENTRY that carry an e_ prefix in both name and value,
     * unlike the entry key settlepushentry itself.
     */
    public static final String E_TARGETBILLTYPE = "e_targetbilltype";

    /**
     * Pairs with E_TARGETBILLTYPE; the two values differ only in their last part, billtype versus
     * billid.
     */
    public static final String E_TARGETBILLID = "e_targetbillid";

    /**
     * Of the seven e_ values, e_settleamttag is the only one not built on target, prop or push.
     */
    public static final String E_SETTLEAMTTAG= "e_settleamttag";

    /**
     * Forms a pair with E_CURRENCYPROP, as E_PUSHAMOUNT does with E_PUSHCURRENCY. Within each pair
     * the values differ only in amt or amount versus currency.
     */
    public static final String E_AMTPROP = "e_amtprop";

    public static final String E_CURRENCYPROP = "e_currencyprop";

    public static final String E_PUSHAMOUNT = "e_pushamount";

    /**
     * Last of the e_ keys; the entrybiz keys that follow mark their fields with a _biz suffix
     * instead of a prefix.
     */
    public static final String E_PUSHCURRENCY = "e_pushcurrency";






    // 业务记录分录
    public static final String ENTRY_BIZ = "entrybiz";

    // 记录日期
    public static final String RECORD_BIZ = "record_biz";

    // 记录日期标签
    public static final String DATELAB = "datelab";

    // 记录日期
    public static final String DATE_BIZ = "date_biz";

    // 记录结束日期
    public static final String ENDDATE_BIZ = "enddate_biz";

    // 记录币种
    public static final String CURRENCY_BIZ = "currency_biz";

    // 记录可行权余额
    public static final String RESTAMT_BIZ = "restamt_biz";

    // 记录汇率
    public static final String EXRATE_BIZ = "exrate_biz";

    // 记录标题
    public static final String TITLE_BIZ = "title_biz";

    // 本金结算币种
    public static final String RECCURRENCY_BIZ = "reccurrency_biz";

    // 本金结算金额
    public static final String RECAMT_BIZ = "recamt_biz";

    // 记录日期
    public static final String BIZDATE_BIZ = "bizdate_biz";






    // 源信息-记录编号
    public static final String BIZRECORDID_SRC = "bizrecordid";
    
    // 源信息-当前持有额
    public static final String RESTAMT_SRC = "restamt_src";
    
    // 源信息-记录汇率
    public static final String EXRATE_SRC = "exrate_src";
    
    //源信息-记录日
    public static final String DATE_SRC = "date_src";

    // 源信息-计息日
    public static final String ENDDATE_SRC = "enddate_src";
    
    // 期权费货币
    public static final String PREMCURRENCY_SRC = "premcurrency_src";
    
    // 期权费
    public static final String PREMIUM_SRC = "premium_src";
    
    // 记录日期
    public static final String BIZDATE_SRC = "bizdate_src";
}
